/*
 * Gson model wrapping one exposed string, systemSubject, with a plain getter and setter; the value
 * is null when the JSON key is absent.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

public class Subject {

    @Expose
    private String systemSubject;

    /**
     * @return The systemSubject
     */
    public String getSystemSubject() {
        return systemSubject;
    }

    /**
     * @param systemSubject The systemSubject
     */
    public void setSystemSubject(String systemSubject) {
        this.systemSubject = systemSubject;
    }

}
