package tai.mengzhu.circle.util;

/**
 * Outcome of a download, on the main thread.
 */
public interface DownloadCallback {

    void onSuccess(String path);

    /**
     * No reason is passed, so every kind of failure looks the same to the caller.
     */
    void onFailure();
}
