/*
 * Connects to a Travel home published at a corbaloc IIOP address built from the host and port
 * arguments, then creates a Travel session through it. Using that session, it prints the test
 * answer, every person, and the trips of the person whose id is the third argument. Finally it
 * removes the session and destroys the ORB.
 */
package client;

import java.util.Iterator;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

import travel.Travel;
import travel.TravelHome;
import travel.dto.PersonDTO;
import travel.dto.TripDTO;

/**
 * Calls the Travel bean over IIOP through the static stubs: java client.TravelClient HOST PORT ID
 */
public class TravelClient {

  public static void main(String[] args) throws Exception {
    // Static stubs (travel._TravelHome_Stub, travel._Travel_Stub); set before any ORB class loads.
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    // ORB.init instantiates the class named by org.omg.CORBA.ORBClass, so this client runs on the
    // same ORB implementation as the server.
    ORB orb = ORB.init(new String[0], props);

    // The object key TravelHome must match the initial reference the server registers, so
    // arguments localhost 1050 give corbaloc:iiop:1.2@localhost:1050/TravelHome.
    Object ref = orb.string_to_object("corbaloc:iiop:1.2@" + args[0] + ":" + args[1] + "/TravelHome");
    TravelHome home = (TravelHome) PortableRemoteObject.narrow(ref, TravelHome.class);
    Travel travel = home.create();
    System.out.println(travel.test());

    for (Iterator i = travel.getPeople().iterator(); i.hasNext();) {
      PersonDTO p = (PersonDTO) i.next();
      System.out.println("Person " + p.getPersonId() + ": " + p.getName() + ", " + p.jobTitle());
    }
    // A non-numeric third argument throws NumberFormatException only after the people have already
    // been printed.
    Integer id = Integer.valueOf(args[2]);
    PersonDTO person = travel.getPersonById(id);
    System.out.println("Person " + id + ": " + (person == null ? "none" : person.getName()));
    for (Iterator i = travel.getTripsByPerson(id).iterator(); i.hasNext();) {
      TripDTO t = (TripDTO) i.next();
      System.out.println("Trip " + t.getTripId() + ": " + t.getDepCity() + " to " + t.getDestCity()
        + " on " + t.getDepDate() + ", " + t.getTripType());
    }
    // The session is removed through the ORB, so destroying the ORB must come after this call.
    travel.remove();
    orb.destroy();
  }
}
