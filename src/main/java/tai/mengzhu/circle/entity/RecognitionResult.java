/*
 * Holds a list of `RecognitionResultItem` that starts empty, so `getResult` returns a non-null
 * list until `setResult(null)` is called.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;

public final class RecognitionResult {

    private ArrayList<tai.mengzhu.circle.entity.RecognitionResultItem> result = new ArrayList<>();

    public final ArrayList<tai.mengzhu.circle.entity.RecognitionResultItem> getResult() {
        return result;
    }

    /**
     * Replaces the stored reference with the given list itself; nothing is copied.
     */
    public final void setResult(ArrayList<tai.mengzhu.circle.entity.RecognitionResultItem> arrayList) {
        result = arrayList;
    }
}
