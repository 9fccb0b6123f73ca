package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimuEntity {

    private String answer;
    private String content;
    private int id;
    private String title;
    private int islocat;

    public TimuEntity(String answer, String content, int id, String title, int islocat) {

        this.answer = answer;
        this.content = content;
        this.id = id;
        this.title = title;
        this.islocat = islocat;
    }

    /**
     * Each set mask bit replaces the matching argument with a default. Bits 1, 2, 4, 8 and 16
     * cover answer, content, id, title and islocat, defaulting them to "", "", 0, "" and 0.
     */
    public TimuEntity(String answer, String content, int id, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        this(((mask & 1) != 0) ? "" : answer,
                ((mask & 2) != 0) ? "" : content,
                ((mask & 4) != 0) ? 0 : id,
                ((mask & 8) != 0) ? "" : title,
                ((mask & 16) != 0) ? 0 : islocat
        );
    }

    public TimuEntity() {
        // Mask 31 sets all five bits, so the nulls passed here become "" and the ints become 0.
        this(null, null, 0, null, 0, 31, null);
    }

    public final String getAnswer() {
        return answer;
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

    public final void setAnswer(String s) {
        answer = s;
    }

    public final void setContent(String s) {
        content = s;
    }

    public final void setId(int n) {
        id = n;
    }

    public final void setIslocat(int n) {
        islocat = n;
    }

    public final void setTitle(String s) {
        title = s;
    }
}
