/*
 * LitePal-stored time range kept as two strings. The hour and minute getters parse a string with
 * the "HH:mm" pattern and reformat the parsed time to pull out one part. Parsing and formatting
 * both use the default time zone, so the clock value survives the round trip. On a
 * `ParseException` each getter returns 0, which cannot be told apart from a real 00 hour or
 * minute.
 */
package tai.mengzhu.circle.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class SetTimeModel extends LitePalSupport {
    private String startTime;
    private String endTime;
    private long id;
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * The only pattern used to parse. `DateFormat.parse(String)` stops once the pattern is
     * matched, so "18:30:45" parses as 18:30 and the seconds are ignored.
     */
    private SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat sdfHour = new SimpleDateFormat("HH");
    private SimpleDateFormat sdfMin = new SimpleDateFormat("mm");

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * For example, endTime "18:30" parses to 18:30, `sdfHour` formats that as "18", and the method
     * returns 18. The parser is lenient by default, so "25:00" rolls into the next day and returns
     * 1. An unparseable value such as "6pm" returns 0.
     */
    public int getendHour() {
        int endHour = 0;
        try {
            Date date = sdfTime.parse(endTime);
            endHour = Integer.parseInt(sdfHour.format(date.getTime()));
        } catch (ParseException e) {
        }
        return endHour;
    }

    /**
     * For example, "18:30" gives 30 through the same parse-and-format path as `getendHour`. A
     * failed parse gives 0.
     */
    public int getendMin() {
        int endMin = 0;
        try {
            Date date = sdfTime.parse(endTime);
            endMin = Integer.parseInt(sdfMin.format(date.getTime()));
        } catch (ParseException e) {
        }
        return endMin;
    }

    /**
     * Uses the same steps as `getendHour`, applied to `startTime`. For example, "08:05" gives 8.
     */
    public int getstartHour() {
        int startHour = 0;
        try {
            Date date = sdfTime.parse(startTime);
            startHour = Integer.parseInt(sdfHour.format(date.getTime()));
        } catch (ParseException e) {
        }
        return startHour;

    }

    /**
     * Uses the same steps as `getendMin`, applied to `startTime`. For example, "08:05" formats as
     * "05" and returns 5.
     */
    public int getstartMin() {
        int startMin = 0;
        try {
            Date date = sdfTime.parse(startTime);
            startMin = Integer.parseInt(sdfMin.format(date.getTime()));
        } catch (ParseException e) {
        }
        return startMin;
    }
}
