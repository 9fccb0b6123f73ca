// Stands in for LitePal's application class, which gives LitePal its Context.
package org.litepal;

import android.app.Application;

/** Opens the app's LitePal database, litepal.db. */
public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.database = openOrCreateDatabase("litepal.db", MODE_PRIVATE, null);
    }
}
