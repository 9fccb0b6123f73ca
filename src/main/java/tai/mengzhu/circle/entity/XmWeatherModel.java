/*
 * Maps the weather service's JSON reply through Gson. Field names must match the JSON keys
 * exactly: current, aqi, temperature, feelsLike, humidity, value, unit and co. Gson leaves a field
 * null when its key is absent, so every getter can return null.
 */
package tai.mengzhu.circle.entity;

/**
 * The weather service's reply, read by Gson: current temperature, feels-like and humidity, and the air quality.
 */
public class XmWeatherModel {

    /**
     * Its value, unit and humidity are read through three levels:
     * getCurrent().getTemperature().getValue().
     */
    private CurrentModel current;
    private ApiModel aqi;

    public CurrentModel getCurrent() {
        return current;
    }

    public ApiModel getAqi() {
        return aqi;
    }

    /** A measured value and its unit, e.g. "15" and "℃". */
    public static class ValueModel {
        private String value;
        private String unit;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        private HumidityModel humidity;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public HumidityModel getHumidity() {
            return humidity;
        }

        /**
         * This class is nested inside CurrentModel, while the feels-like and humidity classes sit
         * on the outer class. All three add nothing to ValueModel, so they differ only in where
         * they are declared.
         */
        public static class TemperatureModel extends ValueModel {
        }
    }

    public static class FeelsLikeModel extends ValueModel {
    }

    public static class HumidityModel extends ValueModel {
    }

    public static class ApiModel {
        private String co;

        /**
         * Returned as the raw string from the reply, not parsed to a number.
         */
        public String getCo() {
            return co;
        }
    }
}
