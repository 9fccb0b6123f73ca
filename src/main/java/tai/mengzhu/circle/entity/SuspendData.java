/*
 * Pairs a `TaibenModel` with a display type chosen from three int constants. A new instance starts
 * with type none and null data. The values do not follow size order: big is 1 and small is 2, so
 * compare against the constants and not by magnitude.
 */
package tai.mengzhu.circle.entity;

/**
 * Suspend module
 */
public final class SuspendData {
    /**
     * no
     */
    public static final int typeNone = 0;

    /**
     * small
     */
    public static final int typeMin = 2;
    /**
     * big
     */
    public static final int typeBig = 1;
    /**
     * `setShowType` accepts any int, and nothing restricts it to the three constants.
     */
    private int showType = typeNone;
    /**
     * Null until set, including while `showType` is `typeNone`.
     */
    private TaibenModel data;

    public SuspendData() {
    }

    public SuspendData(int showType, TaibenModel taibenModel) {
        this.showType = showType;
        this.data = taibenModel;
    }

    public final TaibenModel getData() {
        return data;
    }

    public final int getShowType() {
        return showType;
    }

    public final void setData(TaibenModel taibenModel) {
        data = taibenModel;
    }

    public final void setShowType(int i) {
        showType = i;
    }
}
