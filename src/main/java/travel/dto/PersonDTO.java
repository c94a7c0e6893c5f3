/*
 * Holds one person's id, name, job title and frequent-flyer flag as a serializable value object.
 * The four-argument constructor sets every field, and the accessors only read them.
 */
package travel.dto;

import java.io.Serializable;

public class PersonDTO implements Serializable {
    private int personId;
    private String name;
    private String jobTitle;
    private boolean freqFlyer;

    /**
     * The no-argument constructor leaves the id at 0, the name and title null and the flag false.
     */
    public PersonDTO() {}

    public PersonDTO(int personId, String name, String jobTitle, boolean ff) {
        this.personId = personId;
        this.name = name;
        this.jobTitle = jobTitle;
        this.freqFlyer = ff;
    }


    public int getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String jobTitle() {
        return jobTitle;
    }

    public boolean isFreqFlyer() {
        return freqFlyer;
    }
}
