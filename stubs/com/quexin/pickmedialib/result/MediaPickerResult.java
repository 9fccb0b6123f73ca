// Stand-in for a media picker library's result: the picked file's path, or none.
package com.quexin.pickmedialib.result;

public class MediaPickerResult {
    private final String path;

    public MediaPickerResult(String path) {
        this.path = path;
    }

    public boolean isPicked() {
        return path != null;
    }

    public String getPath() {
        return path;
    }
}
