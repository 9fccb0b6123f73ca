package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A note with a title and its text.
 */
public class BianQianModel extends LitePalSupport {
    /**
     * id is the LitePal row id; the getters expose only title and content.
     */
    public long id;
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
