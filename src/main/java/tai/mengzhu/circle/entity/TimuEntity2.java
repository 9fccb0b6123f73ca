/*
 * Question record like `TimuEntity` but without an answer: an int id, content, a title and an int
 * `islocat`. The no-argument constructor fills in 0 and "", and the setters store values as given.
 */
package tai.mengzhu.circle.entity;

public final class TimuEntity2 {

    private int id;
    private String content;
    private String title;
    private int islocat;

    /**
     * The id comes first here, unlike in `TimuEntity`. Content and title are both strings, so
     * swapping them compiles silently.
     */
    public TimuEntity2(int id, String content, String title, int islocat) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    public TimuEntity2() {
        this(0, "", "", 0);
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
