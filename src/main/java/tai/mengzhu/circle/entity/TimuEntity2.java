package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimuEntity2 {

    private int id;
    private String content;
    private String title;
    private int islocat;

    public TimuEntity2(int id, String content, String title, int islocat) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    public TimuEntity2(int id, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default id, content, title and islocat to 0, "", "" and 0.
        this(((mask & 1) != 0) ? 0 : id,
                ((mask & 2) != 0) ? "" : content,
                ((mask & 4) != 0) ? "" : title,
                ((mask & 8) != 0) ? 0 : islocat
        );
    }

    public TimuEntity2() {
        // Mask 15 sets all four bits, so every field takes its default and no null string remains.
        this(0, null, null, 0, 15, null);
    }


    public final String getContent() {
        return content;
    }

    public final int getId() {
        return id;
    }

    public final int getIslocat() {
        return islocat;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
