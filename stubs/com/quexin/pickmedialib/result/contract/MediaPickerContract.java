// Stand-in for a media picker library's contract: the system picker, its Uri turned into a path.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.parameter.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private ContentResolver resolver;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter parameter) {
        resolver = context.getContentResolver();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(parameter.type);
    }

    /** A file Uri gives its path, a content Uri its `_data` column, else the Uri itself. */
    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (uri == null) {
            return new MediaPickerResult(null);
        }
        if ("file".equals(uri.getScheme())) {
            return new MediaPickerResult(uri.getPath());
        }
        String path = null;
        try (Cursor c = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                path = c.getString(0);
            }
        } catch (RuntimeException e) {
            // No _data column: the Uri string serves.
        }
        return new MediaPickerResult(path != null ? path : uri.toString());
    }
}
