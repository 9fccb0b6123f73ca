// Stand-in for an HTTP request library's request builder; hands the request to OkHttp and the reply to RxJava.
package h.f.i;

import com.rxjava.rxlife.f_2;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A request to a URL with its parameters: {@link #l} a GET ({@link s}), {@link #p} a form POST ({@link r}). */
public abstract class p {

    static final OkHttpClient CLIENT = new OkHttpClient();

    final String url;
    final Map<String, String> params = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    public static p l(String url) {
        return new s(url);
    }

    public static p p(String url) {
        return new r(url);
    }

    /** Adds a query (GET) or form (POST) parameter. */
    public p f(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    abstract Request request();

    /** The reply body as a one-item String stream, sent when subscribed; a non-2xx reply is an error. */
    public f_2 e() {
        return new f_2(Observable.create(emitter -> {
            Call call = CLIENT.newCall(request());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }));
    }
}
