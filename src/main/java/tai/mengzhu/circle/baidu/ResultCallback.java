/*
 * Success-or-error callback. `onError` defaults to doing nothing, so only `onSuccess` must be
 * implemented.
 */
package tai.mengzhu.circle.baidu;

/**
 * <p>回调接口</p>
 */
public interface ResultCallback {
    void onSuccess(String result);

    default void onError(String errorMsg) {

    }
}
