/*
 * Container-managed persistence implementation of trips. Creation takes two steps with the same
 * arguments: ejbCreate stores the key and the plain fields, and then the container calls
 * ejbPostCreate, which links the person and the trip type. Relationship fields may only be
 * assigned once the entity exists.
 */
package travel;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class TripBean implements EntityBean {
  private EntityContext context;

  public TripBean() {
  }

  // Methods for accessing persistent fields
  public abstract Integer getTripId();
  public abstract void setTripId(Integer tripId);

  public abstract Date getDepDate();
  public abstract void setDepDate(Date depDate);

  public abstract String getDepCity();
  public abstract void setDepCity(String depCity);

  public abstract String getDestCity();
  public abstract void setDestCity(String destCity);

  public abstract TripType getTripType();
  public abstract void setTripType(TripType tripType);

  public abstract Person getPerson();
  public abstract void setPerson(Person person);

  /**
   * Sets the key and the plain fields; the relationships wait for ejbPostCreate.
   */
  public Integer ejbCreate(Integer tripId, Person person,
    TripType tripType, Date depDate, String depCity, String destCity)
    throws CreateException {

    setTripId(tripId);

    setDepDate(depDate);
    setDepCity(depCity);
    setDestCity(destCity);

    // Null is the required return for container-managed entities; the container builds the key
    // from the tripId stored above.
    return null;
  }

  /**
   * Runs after the entity has its identity; sets the person and trip type relationships.
   */
  public void ejbPostCreate(Integer tripId, Person person,
    TripType tripType, Date depDate, String depCity, String destCity)
    throws CreateException {
    // Assigning these local objects persists both relationships, so the trip becomes reachable
    // from the given person and type.
    setPerson(person);
    setTripType(tripType);
  }

  /**
   * The lifecycle callbacks are empty because the container loads and stores every field itself.
   */
  public void ejbRemove() throws RemoveException, EJBException,
  RemoteException { }

  public void ejbActivate() throws EJBException, RemoteException { }

  public void ejbPassivate() throws EJBException, RemoteException { }

  public void setEntityContext(EntityContext ctx)
              throws EJBException, RemoteException { 
    // The context is only kept in this field; nothing in this class reads it back.
    context = ctx;
  }

  public void unsetEntityContext() throws EJBException, RemoteException {
    context = null;
  }

  public void ejbLoad() throws EJBException, RemoteException { }

  public void ejbStore() throws EJBException, RemoteException { }

}
