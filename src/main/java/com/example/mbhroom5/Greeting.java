/*
 * Holds one greeting record as strings: a guest name, five text lines, latecheckout and tourlist
 * values, a reservation id and five notices, each read through its own getter. Api.getGreeting is
 * declared to return a list of these.
 */
package com.example.mbhroom5;

public class Greeting {

    private String guestname;
    private String line1;
    private String line2;
    private String line3;
    private String line4;
    private String line5;
    private String latecheckout;
    private String tourlist;
    private String reservationid;
    private String notice1;
    private String notice2;
    private String notice3;
    private String notice4;
    private String notice5;
    /**
     * Takes eight arguments, guestname through tourlist, in that order. All are Strings, so two
     * swapped arguments still compile and land in the wrong fields.
     */
    public Greeting (String guestname, String line1, String line2, String line3, String line4,String line5,String latecheckout,String tourlist) {
        this.guestname = guestname;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.latecheckout = latecheckout;
        this.tourlist = tourlist;
        this.reservationid = reservationid;
        this.notice1 = notice1;
        this.notice2 = notice2;
        this.notice3 = notice3;
        this.notice4 = notice4;
        this.notice5 = notice5;
    }

    /**
     * getName is the getter for guestname, and every other getter is named after its field.
     */
    public String getName() {
        return guestname;
    }
    public String getLine1() {
        return line1;
    }
    public String getLine2() {
        return line2;
    }
    public String getLine3() {
        return line3;
    }
    public String getLine4() {
        return line4;
    }
    public String getLine5() {
        return line5;
    }
    /**
     * latecheckout and tourlist come back as raw strings, and nothing here parses them.
     */
    public String getLateCheckout() {
        return latecheckout;
    }
    public String getTourList() {
        return tourlist;
    }
    public String getReservationID() {
        return reservationid;
    }
    public String getNotice1() {
        return notice1;
    }
    public String getNotice2() {
        return notice2;
    }
    public String getNotice3() {
        return notice3;
    }
    public String getNotice4() {
        return notice4;
    }
    public String getNotice5() {
        return notice5;
    }
}
