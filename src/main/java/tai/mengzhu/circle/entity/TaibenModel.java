/*
 * LitePal-stored note with an id and title, content and time strings that default to "". Equality
 * and hashing use only the id, so two notes with the same id are treated as the same note whatever
 * their text.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public final class TaibenModel extends LitePalSupport {

    private long id;
    private String title = "";
    private String content = "";
    private String time = "";

    @Override
    public boolean equals(Object obj) {
        // Two new notes that have never been given an id both hold 0 and compare equal. Added to a
        // `HashSet`, they collapse into one entry.
        return obj instanceof TaibenModel && ((TaibenModel) obj).id == this.id;
    }

    public final String getContent() {
        return content;
    }

    public final long getId() {
        return id;
    }

    public final String getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, like `equals`, so equal notes always hash alike.
        return Long.valueOf(id).hashCode();
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
