/*
 * LitePal-stored photo size preset that is also `Parcelable`, carrying an id, a title, electronic
 * width and height, printing width and height, and a type. `writeToParcel` writes a long, a
 * string, then five ints, and the parcel constructor reads the same sequence back. The two must
 * change together. Units and the meaning of `type` are not defined in this class.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public final class IdPhotoModel extends LitePalSupport implements Parcelable {

    /**
     * The public static field named `CREATOR` is what Android's `Parcelable` mechanism looks up to
     * rebuild instances.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private long id;
    /**
     * Defaults to "" so a new instance never reports a null title.
     */
    private String title = "";
    private int electronicWidth;
    private int electronicHeight;
    private int printingWidth;
    private int printingHeight;
    private int type;

    public IdPhotoModel(Parcel parcel) {
        // Calling `this()` first lets field initializers run, including the title default, before
        // the parcel values overwrite them.
        this();

        id = parcel.readLong();
        // `setTitle(null)` followed by `writeToParcel` writes null, and this line then reads null
        // back. The check below turns that into "", so a parcelled copy can differ from its
        // source.
        title = parcel.readString();
        if (title == null) {
            title = "";
        }
        // The order is electronic width, electronic height, printing width, printing height. For
        // example, a write of 295, 413, 25, 35 reads back as exactly those four fields in that
        // order.
        electronicWidth = parcel.readInt();
        electronicHeight = parcel.readInt();
        printingWidth = parcel.readInt();
        printingHeight = parcel.readInt();
        type = parcel.readInt();
    }

    public IdPhotoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getElectronicHeight() {
        return electronicHeight;
    }

    public final int getElectronicWidth() {
        return electronicWidth;
    }

    public final long getId() {
        return id;
    }

    public final int getPrintingHeight() {
        return printingHeight;
    }

    public final int getPrintingWidth() {
        return printingWidth;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setElectronicHeight(int electronicHeight) {
        this.electronicHeight = electronicHeight;
    }

    public final void setElectronicWidth(int electronicWidth) {
        this.electronicWidth = electronicWidth;
    }

    public final void setId(long l) {
        id = l;
    }

    public final void setPrintingHeight(int printingHeight) {
        this.printingHeight = printingHeight;
    }

    public final void setPrintingWidth(int printingWidth) {
        this.printingWidth = printingWidth;
    }

    /**
     * No null replacement happens here, unlike in the parcel constructor.
     */
    public final void setTitle(String s) {
        title = s;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write must match a read in the parcel constructor, in the same position and of the
        // same type.
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeInt(electronicWidth);
        parcel.writeInt(electronicHeight);
        parcel.writeInt(printingWidth);
        parcel.writeInt(printingHeight);
        parcel.writeInt(type);
    }

    public static final class CREATOR implements Parcelable.Creator<IdPhotoModel> {
        private CREATOR() {
        }

        @Override
        public IdPhotoModel createFromParcel(Parcel parcel) {
            return new IdPhotoModel(parcel);
        }

        @Override
        public IdPhotoModel[] newArray(int size) {
            return new IdPhotoModel[size];
        }

    }
}
