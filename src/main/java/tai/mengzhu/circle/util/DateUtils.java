package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and time as the screens store and show them.
 */
public class DateUtils {
    private static String now(String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe. It formats
        // in the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** "2024-5-7", unpadded: the key the calendar builds as year + "-" + month + "-" + day. */
    public static String getTodayDate() {
        return now("yyyy-M-d");
    }

    /** "08:05". */
    public static String getCurrentTime() {
        return now("HH:mm");
    }

    /** The month number, unpadded ("5"). */
    public static String getCurrentMonth() {
        return now("M");
    }

    /** "2024-05". */
    public static String getCurrentYearMonth() {
        return now("yyyy-MM");
    }

    /** "2024-05-07". */
    public static String getCurrentDate() {
        return now("yyyy-MM-dd");
    }
}
