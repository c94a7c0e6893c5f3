/*
 * Remote home that creates Travel session objects with no arguments.
 */
package travel;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TravelHome extends EJBHome {

  public Travel create() throws RemoteException, CreateException;

}
