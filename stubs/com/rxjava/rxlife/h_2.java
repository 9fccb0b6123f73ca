// Stand-in for a lifecycle binding library's scope.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/** The life a request is tied to. */
public final class h_2 {

    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
