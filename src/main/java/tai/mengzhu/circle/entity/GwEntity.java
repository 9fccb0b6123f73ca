/*
 * LitePal-stored number and title pair. The no-argument constructor yields 0 and "".
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public final class GwEntity extends LitePalSupport {

    private int num;
    private String title;

    public GwEntity(int num, String title) {
        super();

        this.num = num;
        this.title = title;
    }

    public GwEntity() {
        // New instances default to 0 and "" rather than null, so `getTitle` is non-null unless
        // `setTitle(null)` is called.
        this(0, "");
    }

    public final int getNum() {
        return num;
    }

    public final String getTitle() {
        return title;
    }

    public final void setNum(int n) {
        num = n;
    }

    public final void setTitle(String s) {
        title = s;
    }
}
