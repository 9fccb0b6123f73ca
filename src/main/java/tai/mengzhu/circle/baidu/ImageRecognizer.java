/*
 * Fetches an access token and then asks an image-classification endpoint to label an image,
 * handing the raw response string to the caller. `recognize` chains the two private requests. The
 * recognition request is issued only from inside the token callback's `onSuccess`, so it never
 * runs without a token. Both requests read their host from the system property
 * `recognition.base.url`, falling back to a fixed default host, and both are handed the caller's
 * `LifecycleOwner`. Every stage tolerates a null callback. Failures reach the caller as fixed
 * message strings rather than as exceptions.
 */
package tai.mengzhu.circle.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import h.f.i.p;
import h.f.i.r;
import h.f.i.s;

import org.json.JSONObject;

/**
 * <p>图像识别工具</p>
 */
public class ImageRecognizer {

    /**
     * <p>图像通用识别</p>
     */
    public static void recognize(LifecycleOwner owner, String image, ResultCallback callback) {
        //首先拿到可用的accessToken
        ImageRecognizer.fetchAccessToken(owner, "YOUR_API_KEY",
                "YOUR_SECRET_KEY", new ResultCallback() {
                    @Override
                    public void onSuccess(String accessToken) {
                        // Reached only after a token has been parsed. The token is passed as the
                        // third argument and the caller's image string is passed through unchanged
                        // as the fourth.
                        ImageRecognizer.requestRecognition(owner, new ResultCallback() {
                            @Override
                            public void onSuccess(String result) {//获得识别的内容
                                // A null callback is allowed at every level: the result is then
                                // dropped without error.
                                if (callback != null) {
                                    callback.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                if (callback != null) {
                                    callback.onError(errorMsg);
                                }
                            }
                        }, accessToken, image);
                    }

                    // A token failure ends the chain here, so the recognition request is never
                    // sent and the caller sees only the token-stage message.
                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.onError(errorMsg);
                        }
                    }
                });
    }

    /**
     * <p>获取accessToken</p>
     */
    private static void fetchAccessToken(LifecycleOwner owner, String client_id, String client_secret, ResultCallback callback) {
        // The property is read on every call, so changing it at runtime redirects later requests.
        // With the property unset, the URL is the default host followed by `/oauth/2.0/token`.
        p get = p.l(System.getProperty("recognition.base.url", "https://aip.baidubce.com") + "/oauth/2.0/token");
        // The OAuth 2.0 client-credentials grant obtains a token from the id and secret alone,
        // with no user involved.
        get.f("grant_type", "client_credentials");
        ((s) get).f("client_id", client_id);
        ((s) get).f("client_secret", client_secret);
        ((f_2) ((s) get).e().g(h_2.c(owner)))
                .a(new d.a.a.g.a<String>() {
                    // The `Throwable` is only printed; the caller receives the fixed text
                    // "accessToken request error" and cannot tell the cause apart.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError("accessToken request error");
                        }
                    }


                    @Override
                    public void b() {
                    }

                    // The body must be JSON with an `access_token` key. A non-JSON body or a
                    // missing key makes `org.json` throw, which is caught below and reported as
                    // "accessToken is null".
                    @Override
                    public void f(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String token = object.getString("access_token");
                            if (callback != null) {
                                callback.onSuccess(token);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError("accessToken is null");
                            }
                        }
                    }
                });
    }

    /**
     * <p>图像通用识别接口</p>
     */
    private static void requestRecognition(LifecycleOwner owner, ResultCallback callback, String accessToken, String image) {
        // Catches exceptions thrown while building or submitting the request and reports them with
        // a different fixed message than the subscriber's `onError` below, so the two failure
        // points can be told apart.
        try {
            p post = p.p(System.getProperty("recognition.base.url", "https://aip.baidubce.com") + "/rest/2.0/image-classify/v2/advanced_general");
            // The image is attached exactly as the caller gave it. No encoding or size check
            // happens in this class, so callers must supply it already in the form the endpoint
            // accepts.
            post.f("access_token", accessToken);
            ((r) post).f("image", image);
            ((r) post).f("baike_num", 10);
            ((f_2) ((r) post).e().g(h_2.c(owner)))
                    .a(new d.a.a.g.a<String>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError("请求错误");
                            }
                        }


                        @Override
                        public void b() {
                        }

                        // The body is passed on unparsed. An error reply that the service sends as
                        // an ordinary response therefore arrives through `onSuccess`, not
                        // `onError`.
                        @Override
                        public void f(String response) {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError("异常错误");
            }
        }

    }


}
