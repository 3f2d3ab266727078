/*
 * Both methods turn on TakePhoto's compression with the given maxSize and then start the pick. A
 * null TakePhoto makes either one do nothing. The picked photo comes back through TakePhoto's own
 * callbacks, since these methods return nothing.
 */
package com.pellavan.user.util;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Takes a photo with the camera or picks one from the album through TakePhoto, compressed to at most maxSize bytes.
 */
public final class PhotoHelper {

    private PhotoHelper() {
    }

    public static final void compressFromCamera(@Nullable TakePhoto takePhoto, int maxSize) {
        if (takePhoto == null) {
            return;
        }
        // The camera writes to a new file under temp in external storage, named by the current
        // time in milliseconds: temp/<millis>.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp directory the first time a photo is taken.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(maxSize).create(), true);
        takePhoto.onPickFromCapture(Uri.fromFile(file));
    }

    public static final void compressFromAlbum(@Nullable TakePhoto takePhoto, int maxSize) {
        if (takePhoto == null) {
            return;
        }
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(maxSize).create(), true);
        // Unlike the camera path, the album needs no output file.
        takePhoto.onPickFromGallery();
    }
}
