/*
 * Session facade for remote clients: each call looks up the person home through JNDI, finds person
 * entities, and copies their fields into PersonDTO or TripDTO objects. Finder failures are logged
 * through Debug and turned into an empty collection or null instead of exceptions, so callers must
 * check what they get back.
 */
package travel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import travel.dto.PersonDTO;
import travel.dto.TripDTO;

public class TravelBean implements SessionBean {

  public String test() {
    return "Yes, I'm working.";
  }

  /**
   * Returns a collection of PersonDTO objects that represents
   * the people in the system.
   */
  public Collection getPeople() {

    // Created before the try, so a finder failure still returns a list, which is then empty.
    Collection result = new ArrayList();

    try {

      PersonHome personHome = getPersonHome();
      Collection people = personHome.findAll();

      Debug.print("Num of total people: " + people.size());

      Iterator i = people.iterator();
      while (i.hasNext()) {
        Person person = (Person) i.next();

        // Unboxes the id and the flag, so both must be non-null for every person.
        PersonDTO dto = new PersonDTO(person.getPersonId().intValue(),
          person.getName(),
          person.getJobTitle(),
          person.getFrequentFlyer().booleanValue());
        result.add(dto);
      }
    }
    catch (FinderException e) {
      Debug.print("Trouble finding all the people");
    }

    return result;
  }


  public PersonDTO getPersonById(Integer personId) {
    try {
      PersonHome personHome = getPersonHome();
      Person person = personHome.findByPrimaryKey(personId);

      return new PersonDTO(person.getPersonId().intValue(),
        person.getName(), person.getJobTitle(),
        person.getFrequentFlyer().booleanValue());
    }
    catch (Exception e) {
      // Catches every exception, including an unknown key, and returns null instead of throwing.
      Debug.print("Trouble finding the person with id: " + personId);
      return null;
    }
  }


  public Collection getTripsByPerson(Integer personId) {
    try {
      PersonHome personHome = getPersonHome();
      Person person = personHome.findByPrimaryKey(personId);

      // get all the person's trips and copy them to a collection of TripDTOs
      Collection trips = person.getTrips();

      // Builds one TripDTO per trip, and each one carries the trip type's name and the owner's
      // name; for example, a person with three trips gives three DTOs that all name that person.
      ArrayList result = new ArrayList();
      Iterator i = trips.iterator();
      while (i.hasNext()) {
        Trip trip = (Trip) i.next();
        TripDTO newDTO = new TripDTO(trip.getTripId().intValue(),
          trip.getDepDate(), trip.getDepCity(), trip.getDestCity(),
          trip.getTripType().getName(),
          person.getName());

        result.add(newDTO);
      }

      return result;
    }
    catch (FinderException e) {
      Debug.print ("Trouble find the trips for the person " +
                   "with id: " + personId);
      // A fresh empty list, so an unknown person looks the same as a person with no trips.
      return new ArrayList();
    }

  }


  /**
   * Does a new JNDI lookup on every call, resolving the name in this bean's environment naming
   * context; when the name is not bound it logs the error and returns null.
   */
  private PersonHome getPersonHome () throws FinderException {
    try {
      Context ctx = new InitialContext();
      return (PersonHome) ctx.lookup("java:comp/env/ejb/Person");
    }
    catch (NamingException e) {
      Debug.print("Ahhhh, can not find PersonHome");
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The session lifecycle callbacks do nothing because the bean keeps no state between calls.
   */
  public void ejbCreate() throws CreateException { }
  public void ejbActivate() { }
  public void ejbPassivate(){ }
  public void ejbRemove() { }
  public void setSessionContext(SessionContext sc) { 
  }
 
}
