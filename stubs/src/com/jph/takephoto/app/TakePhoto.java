// Stand-in for the TakePhoto library (not served here): take a photo with the camera or pick one from the gallery
// (the MultipleImageSelect picker), optionally crop and compress it, and report it to a TakeResultListener.
// Output Uris are file Uris (Uri.fromFile).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks one photo from the gallery. */
    void onPickFromGallery();

    /** Picks one photo from the gallery and crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Takes a photo with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo with the camera and crops it into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses the photos taken or picked from now on (showing a progress dialog meanwhile if asked). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onSaveInstanceState(Bundle outState);

    /** To be handed every activity result of the activity: those of the camera and the gallery finish the take. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
