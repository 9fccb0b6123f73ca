// Stand-in for a lifecycle binding library's bound stream (over RxJava).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A String stream, run on an IO thread and delivered on the main thread; once bound, disposed at ON_DESTROY. */
public final class f_2 {

    private final Observable<String> source;
    private final h_2 scope;

    public f_2(Observable<String> source) {
        this(source, null);
    }

    private f_2(Observable<String> source, h_2 scope) {
        this.source = source;
        this.scope = scope;
    }

    /** Ties the stream to the scope's owner. */
    public f_2 g(h_2 scope) {
        return new f_2(source, scope);
    }

    /** Subscribes; call on the main thread. */
    public void a(d.a.a.g.a<String> observer) {
        Observable<String> stream = source.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
        if (scope == null) {
            stream.subscribe(observer);
            return;
        }
        Lifecycle life = scope.owner.getLifecycle();
        if (life.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver end = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer.dispose();
            }
        };
        life.addObserver(end);
        stream.doFinally(() -> life.removeObserver(end)).subscribe(observer);
    }
}
