/*
 * `Parcelable` pair of a path string and a long flag, both fixed at construction. `writeToParcel`
 * writes the path and then the flag, and the parcel constructor reads them back in that same
 * order. The flag has no getter, so it only travels through parcels.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class GifPicModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();
    private final String path;
    private final long flag;

    public GifPicModel(Parcel parcel) {
        // Reads must follow the write order in `writeToParcel`, string first and then long.
        // Swapping them would misread the parcel.
        this(readPath(parcel), parcel.readLong());
    }

    public GifPicModel(String path, long flag) {
        this.path = path;
        this.flag = flag;
    }

    /**
     * Turns a null path read from the parcel into "", so a round trip never yields null. The
     * two-argument constructor can still store null directly.
     */
    private static String readPath(Parcel parcel) {
        String path = parcel.readString();
        return path == null ? "" : path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeLong(flag);
    }

    public static final class CREATOR implements Parcelable.Creator<GifPicModel> {
        private CREATOR() {
        }

        @Override
        public GifPicModel createFromParcel(Parcel parcel) {
            return new GifPicModel(parcel);
        }

        @Override
        public GifPicModel[] newArray(int size) {
            return new GifPicModel[size];
        }
    }
}
