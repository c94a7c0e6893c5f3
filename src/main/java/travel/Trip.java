/*
 * Local view of a trip entity: a read-only id, an editable departure date and cities, and links to
 * one trip type and one person.
 */
package travel;

import javax.ejb.EJBLocalObject;

public interface Trip extends EJBLocalObject {
    
    public Integer getTripId();    

    public java.util.Date getDepDate();
    public void setDepDate(java.util.Date depDate);

    public String getDepCity();    
    public void setDepCity(String depCity);

    public String getDestCity();
    public void setDestCity(java.lang.String destCity);

    /**
     * TravelBean reads only the type's name through this link.
     */
    public TripType getTripType();
    public void setTripType(TripType tripType);

    public Person getPerson();
    public void setPerson(Person person);
}
