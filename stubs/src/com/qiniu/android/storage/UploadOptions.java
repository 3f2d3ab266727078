// Stand-in for the Qiniu Android upload SDK (its servers can't be had here): the per-upload options of
// UploadManager.put; the app passes none (null), so it carries nothing.
package com.qiniu.android.storage;

/**
 * Empty, unlike the SDK's UploadOptions, which holds extra params, the mime type and progress and
 * cancel hooks.
 */
public final class UploadOptions {
}
