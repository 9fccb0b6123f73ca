package tai.mengzhu.circle.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The weather service's city codes.
 */
public class CityCodeUtils {

    private static final Map<String, String> CODES = new HashMap<>();

    static {
        CODES.put("北京", "101010100");
        CODES.put("上海", "101020100");
        CODES.put("广州", "101280101");
        CODES.put("深圳", "101280601");
        CODES.put("杭州", "101210101");
        CODES.put("成都", "101270101");
    }

    /** The city's code, or "" for a city not in the table. */
    public static String getCityCode(String city) {
        String code = CODES.get(city);
        // Unknown cities, and a null city, give "" rather than null.
        return code == null ? "" : code;
    }
}
