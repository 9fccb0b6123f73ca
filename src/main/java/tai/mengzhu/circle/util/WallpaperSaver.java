/*
 * Downloads an image over HTTP into the shared Pictures folder and reports back through a
 * DownloadCallback. save() runs the blocking request on a new thread using the single OkHttpClient
 * held by INSTANCE. It posts either the saved path or a failure to the main looper.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image into the pictures folder.
 */
public final class WallpaperSaver {

    /**
     * One shared instance, so every download reuses the same OkHttpClient and its connection pool.
     */
    public static final WallpaperSaver INSTANCE = new WallpaperSaver();

    private final OkHttpClient client = new OkHttpClient();

    private WallpaperSaver() {
    }

    /**
     * Downloads url on a background thread and writes it to the pictures folder; then onSuccess(path)
     * on the main thread. Any failure (bad URL, non-2xx, IO) calls onFailure and leaves no file.
     */
    public void save(Activity activity, String url, DownloadCallback callback) {
        // Bound to the main looper, so both callbacks run on the main thread whichever thread
        // calls save().
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Declared outside the try so the catch can delete a partly written file. It stays
            // null when the failure comes before a name is chosen.
            File file = null;
            // execute() blocks until the reply arrives, which is why it runs on this thread.
            // Try-with-resources closes the response on success and on every exception.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                MediaType type = response.body().contentType();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // The extension follows the Content-Type subtype: "image/png" gives ".png", while
                // "image/jpeg", any other type or no header gives ".jpg".
                file = new File(dir, "wallpaper_" + System.currentTimeMillis()
                        + (type != null && "png".equals(type.subtype()) ? ".png" : ".jpg"));
                if (!FileIOUtils.writeFileFromIS(file, response.body().byteStream())) {
                    throw new IOException("cannot write " + file);
                }
                String path = file.getPath();
                main.post(() -> callback.onSuccess(path));
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                // Catches every Exception, including the IllegalArgumentException a malformed url
                // raises in Request.Builder.
                main.post(callback::onFailure);
            }
        }).start();
    }
}
