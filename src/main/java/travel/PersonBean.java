/*
 * Container-managed persistence implementation of the person entity. The container supplies the
 * abstract accessors, and ejbCreate stores the key and the plain fields through them.
 */
package travel;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class PersonBean implements EntityBean {
  private EntityContext context;

  public PersonBean() {
  }

  // Abstract accessor methods for persistent fields
  public abstract Integer getPersonId();
  public abstract void setPersonId(Integer personId);

  public abstract String getName();
  public abstract void setName(String name);

  public abstract String getJobTitle();
  public abstract void setJobTitle(String jobTitle);

  public abstract Boolean getFrequentFlyer();
  public abstract void setFrequentFlyer(Boolean frequentFlyer);

  public abstract java.util.Collection getTrips();
  public abstract void setTrips(java.util.Collection trips);

  /**
   * Returns null, as container-managed entities must; the container takes the primary key from the
   * personId just stored. The trips relationship is not set here or in ejbPostCreate, so a new
   * person starts with no assigned trips.
   */
  public java.lang.Integer ejbCreate(java.lang.Integer personId,
    java.lang.String name, java.lang.String jobTitle,
    java.lang.Boolean frequentFlyer) throws javax.ejb.CreateException {

    setPersonId(personId);
    setName(name);
    setJobTitle(jobTitle);
    setFrequentFlyer(frequentFlyer);
    return null;
  }

  /**
   * Nothing runs after creation, because this bean sets no relationship fields.
   */
  public void ejbPostCreate(java.lang.Integer personId,
    java.lang.String name, java.lang.String jobTitle,
    java.lang.Boolean frequentFlyer) throws javax.ejb.CreateException {
  }

  public void ejbRemove() { }
  public void ejbActivate() { }
  public void ejbPassivate() { }
  /**
   * The context is only kept in this field; nothing in this class reads it back.
   */
  public void setEntityContext(EntityContext ctx) { context = ctx; }
  public void unsetEntityContext() { context = null; }
  public void ejbLoad() { }
  public void ejbStore() { }

}
