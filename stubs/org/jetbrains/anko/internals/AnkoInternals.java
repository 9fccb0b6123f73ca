// Stands in for Anko's activity starter.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public class AnkoInternals {

    /** Starts the activity with each pair as an extra (values String, Integer, Long, Boolean or other Serializable). */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> p : params) intent.putExtra(p.getFirst(), (Serializable) p.getSecond());
        ctx.startActivity(intent);
    }
}
