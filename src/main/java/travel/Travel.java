/*
 * Remote interface of the travel session bean. It hands out person and trip data as DTOs instead
 * of entity references, and every call may throw RemoteException.
 */
package travel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

import travel.dto.PersonDTO;

public interface Travel extends EJBObject  {

    public String test() throws RemoteException;

    public Collection getPeople() throws RemoteException;

    /**
     * Returns null when the person cannot be found.
     */
    public PersonDTO getPersonById(Integer personId) throws RemoteException;

    public Collection getTripsByPerson(Integer personId) throws RemoteException;
}
