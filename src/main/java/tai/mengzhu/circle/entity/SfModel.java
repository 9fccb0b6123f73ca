/*
 * LitePal-stored entry with public fields for a title, a date string, a count `sf`, and an hour
 * and minute, with no accessors or checks.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class SfModel extends LitePalSupport implements Serializable {

    public long id;
    public String title;
    public String date;
    public int sf;
    public int hour;
    public int minute;

}
