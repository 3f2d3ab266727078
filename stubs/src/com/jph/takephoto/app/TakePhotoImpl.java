// Stand-in for the TakePhoto library (not served here): the camera is asked with ACTION_IMAGE_CAPTURE to write the
// photo to a file (EXTRA_OUTPUT; a run writes that file and answers RESULT_OK, as the camera app would); the
// gallery is the MultipleImageSelect picker (AlbumSelectActivity, one photo; its result, or one a run hands back,
// carries the picked Image). The photo is then cropped and compressed as set, off the main thread, and reported to
// the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** Where the camera writes the photo. */
    private Uri captureUri;
    /** Where the cropped photo goes; null: no crop. */
    private Uri cropUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        cropUri = null;
        pickFromGallery();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        cropUri = outPutUri;
        cropOptions = options;
        pickFromGallery();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        cropUri = null;
        capture(outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        cropUri = outPutUri;
        cropOptions = options;
        capture(Uri.fromFile(new File(activity.getExternalCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg")));
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing in this stub reads these keys back, whereas the library restores its state from
        // the saved bundle through its onCreate(Bundle).
        outState.putParcelable("takephoto.captureUri", captureUri);
        outState.putParcelable("takephoto.cropUri", cropUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            take(captureUri.getPath());
        } else {
            ArrayList<Image> images = data.getParcelableArrayListExtra(AlbumSelectActivity.EXTRA_IMAGES);
            take(images.get(0).path);
        }
    }

    private void pickFromGallery() {
        // This stub opens the MultipleImageSelect picker limited to one photo, whereas the
        // library's single pick goes through the system gallery intent.
        activity.startActivityForResult(new Intent(activity, AlbumSelectActivity.class)
                .putExtra(AlbumSelectActivity.EXTRA_LIMIT, 1), REQUEST_GALLERY);
    }

    private void capture(Uri outPutUri) {
        captureUri = outPutUri;
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "No camera app to take the photo");
        }
    }

    /** Crops and compresses the photo at path as set, off the main thread, then reports it on the main thread. */
    private void take(final String path) {
        final Uri crop = cropUri;
        final CropOptions options = cropOptions;
        final CompressConfig config = compressConfig;
        final ProgressDialog dialog = config != null && showCompressDialog
                ? ProgressDialog.show(activity, null, "Compressing...", true) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TImage image = null;
                String error = null;
                try {
                    image = TImage.of(crop != null ? crop(path, crop.getPath(), options) : path);
                    if (config != null) {
                        compress(image, config);
                    }
                } catch (IOException e) {
                    error = e.getMessage();
                }
                final TImage result = image;
                final String failure = error;
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (failure == null) {
                            listener.takeSuccess(TResult.of(result));
                        } else {
                            listener.takeFail(result == null ? null : TResult.of(result), failure);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Not an image: " + path);
        }
        return bitmap;
    }

    /** Cuts the largest centred aspectX:aspectY part out of the photo into out. */
    private static String crop(String path, String out, CropOptions options) throws IOException {
        // The library hands the photo to a crop screen, its own or another app's as withOwnCrop
        // says, where the user picks the area. This stub shows no screen, always cuts the centred
        // area and never reads withOwnCrop.
        Bitmap bitmap = decode(path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.getAspectX() > 0 && options.getAspectY() > 0) {
            if ((long) width * options.getAspectY() > (long) height * options.getAspectX()) {
                width = height * options.getAspectX() / options.getAspectY();
            } else {
                height = width * options.getAspectY() / options.getAspectX();
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                width, height);
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return out;
    }

    /** Scales the photo down to maxPixel and lowers the JPEG quality until it fits in maxSize; a photo that already
     *  fits stays as it is (not compressed). */
    private void compress(TImage image, CompressConfig config) throws IOException {
        String path = image.getOriginalPath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        boolean tooBig = config.getMaxSize() > 0 && new File(path).length() > config.getMaxSize();
        boolean tooLarge = config.getMaxPixel() > 0 && longer > config.getMaxPixel();
        if (!tooBig && !tooLarge) {
            return;
        }
        Bitmap bitmap = decode(path);
        if (tooLarge) {
            float scale = (float) config.getMaxPixel() / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.getMaxSize() > 0 && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        image.setCompressPath(out.getPath());
    }
}
