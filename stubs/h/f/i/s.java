// Stand-in for an HTTP request library's GET request.
package h.f.i;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** GET: the parameters go into the query string. */
public class s extends p {

    s(String url) {
        super(url);
    }

    @Override
    Request request() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        params.forEach(builder::addQueryParameter);
        return new Request.Builder().url(builder.build()).build();
    }
}
