package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class GwEntity extends LitePalSupport {

    private int num;
    private String title;

    public GwEntity(int num, String title) {
        super();

        this.num = num;
        this.title = title;
    }

    /**
     * Each set mask bit replaces an argument with its default. Bit 1 sets num to 0, and bit 2 sets
     * title to "".
     */
    public GwEntity(int num, String title, int mask, DefaultConstructorMarker marker) {
        this(((mask & 1) != 0) ? 0 : num, ((mask & 2) != 0) ? "" : title);
    }

    public GwEntity() {
        // Mask 3 sets both defaults, so the null title passed here becomes "" and num becomes 0.
        this(0, null, 3, null);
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
