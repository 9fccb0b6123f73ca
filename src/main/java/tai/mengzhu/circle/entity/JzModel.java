package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One ledger entry; tvzc is the amount as text, summed as a number by SQL.
 */
public class JzModel extends LitePalSupport {
    public long id;
    public String title;
    public String tvzc;
    public String time;
    public String date;
    /**
     * This holds "yyyy-MM", e.g. "2024-05", as written from DateUtils.getCurrentYearMonth().
     */
    public String month_year;
}
