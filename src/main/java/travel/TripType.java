/*
 * Local view of a trip type entity with a fixed id and an editable name and description.
 */
package travel;

import javax.ejb.EJBLocalObject;

public interface TripType extends EJBLocalObject {

  public Integer getTripTypeId();    

  public String getName();
  public void setName(String name);

  public String getDescription();
  public void setDescription(String description);
    
}
