// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): a photo album (a media
// store bucket) and the photo shown for it.
package com.darsh.multipleimageselect.models;

public class Album {

    public final String name;
    public final String coverPath;

    public Album(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }
}
