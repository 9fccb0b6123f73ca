// Stand-in for an HTTP request library's observer.
package d.a.a.g;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** Observer of a request: {@link #f} gets the reply, {@link #onError} the failure, {@link #b} the end. */
public abstract class a<T> extends DisposableObserver<T> {

    public abstract void f(T t);

    public abstract void b();

    @Override
    public final void onNext(T t) {
        f(t);
    }

    @Override
    public final void onComplete() {
        b();
    }
}
