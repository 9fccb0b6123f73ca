// Stands in for LitePal's model base class.
package org.litepal.crud;

import org.litepal.LitePal;

/** A model saved as a row of its class's table (see LitePal). */
public class LitePalSupport {

    /** Inserts the model when its id is 0 and sets its id, else writes over its row; true when written. */
    public boolean save() {
        return LitePal.save(this);
    }
}
