/*
 * Immutable title and number pair fixed at construction. It does not extend `LitePalSupport`.
 */
package tai.mengzhu.circle.entity;

public final class MonthModel {

    private final String title;
    private final int num;

    public MonthModel(String title, int num) {
        this.title = title;
        this.num = num;
    }

    public final int getNum() {
        return num;
    }

    public final String getTitle() {
        return title;
    }
}
