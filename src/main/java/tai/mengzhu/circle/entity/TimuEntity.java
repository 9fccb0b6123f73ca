/*
 * Plain question record holding an answer, content, an int id, a title and an int `islocat`. The
 * no-argument constructor fills in "" and 0, and the setters store any value, including null. It
 * does not extend `LitePalSupport`.
 */
package tai.mengzhu.circle.entity;

public final class TimuEntity {

    private String answer;
    private String content;
    private int id;
    private String title;
    private int islocat;

    /**
     * The first two parameters are both strings, so swapping answer and content at a call site
     * compiles silently. Note that this order differs from `TimuEntity2`'s, which starts with the
     * id.
     */
    public TimuEntity(String answer, String content, int id, String title, int islocat) {

        this.answer = answer;
        this.content = content;
        this.id = id;
        this.title = title;
        this.islocat = islocat;
    }

    public TimuEntity() {
        this("", "", 0, "", 0);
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
