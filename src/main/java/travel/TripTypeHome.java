/*
 * Local home that creates trip types from an id, a name and a description, and finds one by its
 * key.
 */
package travel;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TripTypeHome extends EJBLocalHome {

  public TripType create(Integer tripTypeId, String name, String description)
    throws CreateException;

  public TripType findByPrimaryKey(Integer id)
    throws FinderException;

}
