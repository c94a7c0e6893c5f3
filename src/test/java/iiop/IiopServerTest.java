/*
 * Checks that the IIOP server answers for the Travel home both to a separate client ORB and to its
 * own ORB. The test takes a free port, starts the server on it, and seeds a person, a trip type
 * and a trip through the local homes. It then runs the same checks through each ORB. The client
 * ORB's stub must be remote, while the server ORB's stub must be local.
 */
package iiop;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.Test;
import org.omg.CORBA.ORB;

import travel.PersonHome;
import travel.Travel;
import travel.TravelHome;
import travel.TripHome;
import travel.TripTypeHome;
import travel._Travel_Stub;
import travel.dto.PersonDTO;
import travel.dto.TripDTO;

public class IiopServerTest {

  @Test
  public void travelAnswersOverIiopAndDirectly() throws Exception {
    int port;
    // Binding port 0 lets the system pick a free port, and the socket is closed again so the
    // server can bind that port.
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    Properties settings = new Properties();
    settings.setProperty(IiopServer.PORT, String.valueOf(port));
    IiopServer server = new IiopServer(settings);

    Properties jndi = new Properties();
    jndi.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    Context ctx = new InitialContext(jndi);
    PersonHome people = (PersonHome) ctx.lookup("PersonLocalHome");
    TripTypeHome tripTypes = (TripTypeHome) ctx.lookup("TripTypeLocalHome");
    ((TripHome) ctx.lookup("TripLocalHome")).create(110, people.create(101, "Dee", "Chef", Boolean.TRUE),
      tripTypes.create(101, "Fair", "A trade fair"), new Date(5000L), "Bern", "Nice");

    Properties props = new Properties();
    props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
    ORB client = ORB.init(new String[0], props);
    Travel remote = check(client, port);
    // A separate ORB reaches the server over the network, so its stub is not local.
    assertFalse(Util.isLocal((Stub) remote));
    Travel direct = check(server.orb(), port);
    // The server ORB sets ORBAllowLocalOptimization and hosts the tie itself, so its stub counts
    // as local.
    assertTrue(Util.isLocal((Stub) direct));
    client.destroy();
  }

  /**
   * Runs every Travel check through the given ORB and returns the removed stub, so the caller can
   * still test where it points.
   */
  private Travel check(ORB orb, int port) throws Exception {
    Object ref = orb.string_to_object("corbaloc:iiop:1.2@localhost:" + port + "/TravelHome");
    TravelHome home = (TravelHome) PortableRemoteObject.narrow(ref, TravelHome.class);
    Travel travel = home.create();
    assertTrue(travel instanceof _Travel_Stub);
    assertEquals("Yes, I'm working.", travel.test());

    List<String> names = new ArrayList<>();
    for (Object o : travel.getPeople()) {
      names.add(((PersonDTO) o).getName());
    }
    assertTrue(names.contains("Dee"));
    assertEquals("Chef", travel.getPersonById(101).jobTitle());
    // An unknown id gives null rather than an exception.
    assertNull(travel.getPersonById(999));
    TripDTO trip = (TripDTO) travel.getTripsByPerson(101).iterator().next();
    // Both sides format new Date(5000L) in the same JVM, so the default time zone does not change
    // the result.
    assertEquals("110 Bern Nice Fair Dee " + new Date(5000L), trip.getTripId() + " " + trip.getDepCity()
      + " " + trip.getDestCity() + " " + trip.getTripType() + " " + trip.getPersonName() + " " + trip.getDepDate());

    assertEquals("Yes, I'm working.", ((TravelHome) travel.getEJBHome()).create().test());
    // The server intercepts getHandle and returns a TravelHandle that crosses IIOP by value and
    // gives back the served Travel.
    Travel again = (Travel) travel.getHandle().getEJBObject();
    assertEquals("Yes, I'm working.", again.test());
    // The test expects two Travel objects created from the same home to be identical.
    assertTrue(travel.isIdentical(home.create()));
    try {
      // A session object has no primary key, so this call must fail with a RemoteException.
      travel.getPrimaryKey();
      fail("a session object gave a primary key");
    } catch (RemoteException expected) {
    }
    travel.remove();
    return travel;
  }
}
