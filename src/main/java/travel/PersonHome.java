/*
 * Local home for person entities: it creates a person from its key and fields, and finds people by
 * key, by name or all at once.
 */
package travel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface PersonHome extends javax.ejb.EJBLocalHome {

  // Methods for creating a Person
  public Person create(Integer personId, String name, String jobTitle,
    Boolean frequentFlyer) throws CreateException;


  // Finder methods for finding people
  public Person findByPrimaryKey(Integer personId) throws FinderException;
  public Collection findByName(String name) throws FinderException;

  /**
   * TravelBean casts each element of the returned collection to Person.
   */
  public Collection findAll() throws FinderException;
}
