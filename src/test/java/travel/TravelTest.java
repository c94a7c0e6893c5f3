/*
 * Exercises the travel beans through the embedded container's local JNDI. The boot method creates
 * the shared data once for the whole class: two trip types, two people, and two trips that both
 * belong to Ann. Each test then reads that data either through the Travel session, which answers
 * with DTOs, or directly through the entity homes. Some tests add rows with new keys (person 3,
 * trip 12, trip type 3), and the data persists across test methods.
 */
package travel;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import travel.dto.PersonDTO;
import travel.dto.TripDTO;

public class TravelTest {
  static Context ctx;
  static PersonHome people;
  static TripHome trips;
  static TripTypeHome tripTypes;

  @BeforeClass
  public static void boot() throws Exception {
    Properties p = new Properties();
    p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    ctx = new InitialContext(p);
    people = (PersonHome) ctx.lookup("PersonLocalHome");
    trips = (TripHome) ctx.lookup("TripLocalHome");
    tripTypes = (TripTypeHome) ctx.lookup("TripTypeLocalHome");

    // Fixture: trip 10 is a Business trip from Oslo to Rome and trip 11 is a Leisure trip from
    // Rome to Lima, both for Ann, while Bob has no trips.
    TripType business = tripTypes.create(1, "Business", "Paid by the firm");
    TripType leisure = tripTypes.create(2, "Leisure", "Paid by the traveller");
    Person ann = people.create(1, "Ann", "Engineer", Boolean.TRUE);
    people.create(2, "Bob", "Clerk", Boolean.FALSE);
    trips.create(10, ann, business, new Date(1000L), "Oslo", "Rome");
    trips.create(11, ann, leisure, new Date(2000L), "Rome", "Lima");
  }

  /**
   * Turns entity Trips into their ids and sorts them in natural order, so the assertions do not
   * depend on finder order; for example, trips 11 and 10 become [10, 11].
   */
  static List<Integer> tripIds(Collection c) {
    List<Integer> ids = new ArrayList<>();
    for (Object o : c) {
      ids.add(((Trip) o).getTripId());
    }
    ids.sort(null);
    return ids;
  }

  @Test
  public void travelSessionAnswersWithDTOs() throws Exception {
    Travel travel = ((TravelHome) ctx.lookup("TravelRemoteHome")).create();
    assertEquals("Yes, I'm working.", travel.test());

    List<String> names = new ArrayList<>();
    for (Object o : travel.getPeople()) {
      names.add(((PersonDTO) o).getName());
    }
    assertTrue(names.containsAll(List.of("Ann", "Bob")));

    PersonDTO ann = travel.getPersonById(1);
    assertEquals("Ann", ann.getName());
    assertEquals("Engineer", ann.jobTitle());
    assertTrue(ann.isFreqFlyer());

    List<String> found = new ArrayList<>();
    for (Object o : travel.getTripsByPerson(1)) {
      TripDTO t = (TripDTO) o;
      found.add(t.getTripId() + " " + t.getDepCity() + "-" + t.getDestCity() + " " + t.getTripType()
        + " " + t.getPersonName());
    }
    // The order of trips from the session is not fixed, so sorting the strings puts "10 …" before
    // "11 …".
    found.sort(null);
    assertEquals(List.of("10 Oslo-Rome Business Ann", "11 Rome-Lima Leisure Ann"), found);
    travel.remove();
  }

  @Test
  public void travelSessionGivesNothingForAnUnknownPerson() throws Exception {
    Travel travel = ((TravelHome) ctx.lookup("TravelRemoteHome")).create();
    assertNull(travel.getPersonById(99));
    assertTrue(travel.getTripsByPerson(99).isEmpty());
    // Bob exists but has no trips, so his trip collection is empty just like the one for unknown
    // person 99, whereas getPersonById answers null for an unknown person.
    assertTrue(travel.getTripsByPerson(2).isEmpty());
  }

  @Test
  public void peopleAreCreatedFoundAndUpdated() throws Exception {
    Person cid = people.create(3, "Cid", "Pilot", Boolean.FALSE);
    // The setters act on the entity, so a fresh findByPrimaryKey below sees the new job title and
    // flyer flag.
    cid.setJobTitle("Captain");
    cid.setFrequentFlyer(Boolean.TRUE);
    Person found = people.findByPrimaryKey(3);
    assertEquals("Captain", found.getJobTitle());
    assertEquals(Boolean.TRUE, found.getFrequentFlyer());
    assertEquals(1, people.findByName("Cid").size());
    assertTrue(people.findByName("Nobody").isEmpty());
    // The check is only a lower bound of Ann, Bob and Cid, because the container's data can hold
    // more people.
    assertTrue(people.findAll().size() >= 3);
    // Ann's relationship collection must hold the same trips that the fixture created for her.
    assertEquals(List.of(10, 11), tripIds(people.findByPrimaryKey(1).getTrips()));
  }

  @Test
  public void tripsAreCreatedFoundAndUpdated() throws Exception {
    Trip trip = trips.findByPrimaryKey(10);
    assertEquals("Ann", trip.getPerson().getName());
    assertEquals("Business", trip.getTripType().getName());
    assertEquals(new Date(1000L), trip.getDepDate());
    assertEquals(List.of(10, 11), tripIds(trips.findByPersonId(1)));
    assertTrue(trips.findByPersonId(2).isEmpty());

    // The new trip joins Bob with the Business type, both fetched by key, and its destination is
    // then changed from Baku.
    Trip moved = trips.create(12, people.findByPrimaryKey(2), tripTypes.findByPrimaryKey(1),
      new Date(3000L), "Kiev", "Baku");
    moved.setDestCity("Riga");
    assertEquals("Riga", trips.findByPrimaryKey(12).getDestCity());
  }

  @Test
  public void tripTypesAreFoundByKey() throws Exception {
    tripTypes.create(3, "Training", "A course");
    assertEquals("A course", tripTypes.findByPrimaryKey(3).getDescription());
    try {
      // An unknown key throws ObjectNotFoundException instead of returning null.
      tripTypes.findByPrimaryKey(42);
      fail("an unknown trip type was found");
    } catch (ObjectNotFoundException expected) {
    }
  }
}
