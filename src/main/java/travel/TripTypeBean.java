/*
 * Entity bean for a trip type whose three persistent fields (id, name, description) are reached
 * only through abstract accessors that the container implements. ejbCreate stores all three
 * values, and the remaining lifecycle callbacks do nothing apart from keeping or clearing the
 * entity context.
 */
package travel;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class TripTypeBean implements EntityBean {
  private EntityContext context;

  public TripTypeBean() {
  }

  // Abstract accessor methods for persistent fields
  public abstract Integer getTripTypeId();
  public abstract void setTripTypeId(Integer tripTypeId);

  public abstract String getName();
  public abstract void setName(String name);

  public abstract String getDescription();
  public abstract void setDescription(String description);

  public java.lang.Integer ejbCreate(java.lang.Integer tripTypeId,
    java.lang.String name, java.lang.String description)
    throws javax.ejb.CreateException {

    setTripTypeId(tripTypeId);
    setName(name);
    setDescription(description);
    // Under container-managed persistence the create method returns null, and the container builds
    // the key from the persisted fields.
    return null;
  }

  public void ejbPostCreate(java.lang.Integer tripTypeId,
    java.lang.String name, java.lang.String description)
    throws javax.ejb.CreateException {
  }

  public void ejbRemove() { }
  public void ejbActivate() { }
  public void ejbPassivate() { }
  public void setEntityContext(EntityContext ctx) { context = ctx; }
  public void unsetEntityContext() { context = null; }
  public void ejbLoad() { }
  public void ejbStore() { }

}
