package tai.mengzhu.circle.entity;

/**
 * One item of the recognition service's "result" list, read by Gson.
 */
public class RecognitionResultItem {

    private String keyword;
    private String root;
    /**
     * The field name must match the JSON key "baike_info", because Gson maps by field name here.
     */
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public static class BaikeInfo {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
