/*
 * Carries one trip's id, departure date, departure and destination cities, trip type and traveller
 * name as a serializable value object. The six-argument constructor sets every field, and the
 * getters only read them.
 */
package travel.dto;

import java.io.Serializable;
import java.util.Date;

public class TripDTO implements Serializable {


    private int tripId;
    private Date depDate;
    private String depCity;
    private String destCity;
    private String tripType;
    private String personName;


    /**
     * Fields stay at defaults here: the id is 0 and the others are null.
     */
    public TripDTO(){}

    public TripDTO(int tripId, Date depDate, String depCity, String destCity, String tripType, String personName){
        this.tripId = tripId;
        // The caller's Date reference is stored as given, so later changes to that Date object
        // show through getDepDate.
        this.depDate = depDate;
        this.depCity = depCity;
        this.destCity = destCity;
        this.tripType = tripType;
        this.personName = personName;
    }

    public int getTripId() {
        return tripId;
    }

    public Date getDepDate() {
        return depDate;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public String getTripType() {
        return tripType;
    }

    public String getPersonName() {
        return personName;
    }
}
