// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): a photo of an album, and
// whether it is selected. The picker hands the selected ones back in its result.
package com.darsh.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    public final long id;
    public final String name;
    public final String path;
    public boolean selected;

    public Image(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source.readLong(), source.readString(), source.readString(), source.readInt() == 1);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
