// Stand-in for an HTTP request library's form POST request.
package h.f.i;

import okhttp3.FormBody;
import okhttp3.Request;

/** POST: the parameters go into a form body. */
public class r extends p {

    r(String url) {
        super(url);
    }

    @Override
    Request request() {
        FormBody.Builder body = new FormBody.Builder();
        params.forEach(body::add);
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
