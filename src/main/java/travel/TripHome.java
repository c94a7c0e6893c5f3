/*
 * Local home for trips: it creates a trip linked to a person and a trip type, and finds trips by
 * key or by the owning person's id.
 */
package travel;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface TripHome extends javax.ejb.EJBLocalHome {

  public Trip create(Integer tripId, Person person, TripType tripType,
    Date depDate, String depCity, String destCity) throws CreateException;

  public Trip findByPrimaryKey(Integer id) throws FinderException;

  /**
   * Returns a collection because one person can own many trips.
   */
  public java.util.Collection findByPersonId(Integer id) throws FinderException;
}
