// Stand-in for a media picker library's request: what kind of media to pick.
package com.quexin.pickmedialib.parameter;

public class MediaPickerParameter {
    /** The MIME type asked for. */
    public String type = "*/*";

    /** Asks for a picture. */
    public void pickPicture() {
        type = "image/*";
    }
}
