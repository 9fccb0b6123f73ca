/*
 * LitePal-stored entry with public fields for a title, a date string, a count `js`, and an hour
 * and minute, with no accessors or checks.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class JsModel extends LitePalSupport implements Serializable {

    public long id;
    public String title;
    public String date;
    public int js;
    public int minute;
    public int hour;


}
