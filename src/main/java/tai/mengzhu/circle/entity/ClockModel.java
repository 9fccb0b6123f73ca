/*
 * LitePal-stored record of one day's clock data: a date string, a month string, on and off time
 * strings, and morning and afternoon state ints. Every member is a plain getter or setter with no
 * parsing or validation. Any string, including null, and any int is stored as given. The meaning
 * of the state values and the string formats are not defined in this class.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class ClockModel extends LitePalSupport {


    /**
     * LitePal maps fields to columns by name, so renaming this field changes the column it is
     * stored in.
     */
    private String datemouth;
    private String offDate;
    private String onDate;
    private int amState;
    private String date;
    private int pmState;
    private long id;


    public int getAmState() {
        return amState;
    }

    public String getDate() {
        return date;
    }

    public String getDatemouth() {
        return datemouth;
    }

    public long getId() {
        return id;
    }


    public String getOffDate() {
        return offDate;
    }

    public String getOnDate() {
        return onDate;
    }

    public int getPmState() {
        return pmState;
    }

    public void setAmState(int amState) {
        this.amState = amState;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatemouth(String datemouth) {
        this.datemouth = datemouth;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOffDate(String offDate) {
        this.offDate = offDate;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public void setPmState(int pmState) {
        this.pmState = pmState;
    }


}
