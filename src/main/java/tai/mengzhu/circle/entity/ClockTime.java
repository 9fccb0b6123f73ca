/*
 * Clock time held as separate hour and minute strings plus a selected flag, stored through LitePal
 * and also `Serializable`. Alongside the per-row fields sits a static list that every instance
 * reads and writes. Hour and minute are not checked, so "7" and "07" are stored as different
 * values.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ClockTime extends LitePalSupport implements Serializable {

    private long id;
    private String Hour;
    private String Min;
    private boolean isSelect;


    public ClockTime(){

    }

    /**
     * The id stays 0 here; it is only changed through `setId`.
     */
    public ClockTime(String Hour,String Min,boolean isSelect){
        this.Hour = Hour;
        this.Min = Min;
        this.isSelect = isSelect;
    }

    /**
     * Static: `setClockTimeList` called on any instance replaces the single list that
     * `getClockTimeList` returns for all instances.
     */
    private static List<ClockTime> clockTimeList;

    public List<ClockTime> getClockTimeList() {
        return clockTimeList;
    }

    public String getHour() {
        return Hour;
    }

    public long getId() {
        return id;
    }

    public String getMin() {
        return Min;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClockTimeList(List<ClockTime> clockTimeList) {
        ClockTime.clockTimeList = clockTimeList;
    }

    public void setHour(String hour) {
        Hour = hour;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMin(String min) {
        Min = min;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
