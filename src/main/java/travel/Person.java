/*
 * Local client view of a person entity: an id that can be read but not set, an editable name, job
 * title and frequent-flyer flag, and the person's trips.
 */
package travel;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface Person extends EJBLocalObject {

    public Integer getPersonId();
    public String getName();
    public void setName(String name);

    public String getJobTitle();
    public void setJobTitle(String jobTitle);

    public Boolean getFrequentFlyer();
    public void setFrequentFlyer(Boolean frequentFlyer);

    /**
     * TravelBean casts each element of this collection to Trip.
     */
    public Collection getTrips();
    public void setTrips(Collection trips);
}
