/*
 * Supplies the twelve month entries that the attendance month picker lists.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.MonthModel;

public final class MonthDataProvider {

    /** The twelve months, "1月" (1) to "12月" (12). */
    public static List<MonthModel> getMonths() {
        List<MonthModel> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // The list index is the month minus one, so picker row 4 is "5月" with number 5.
            months.add(new MonthModel(i + "月", i));
        }
        return months;
    }
}
