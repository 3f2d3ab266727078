package com.common.basic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Small Android helpers of the base library: toasts, the app version, the path behind a picked
 * file, the phone dialler.
 */
object FileUtils {

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToastRes(context: Context, @StringRes stringResId: Int) {
        Toast.makeText(context, stringResId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The file path of a file:// or content:// uri, or null when it has none. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        if ("file" == uri.scheme) {
            return uri.path
        }
        if ("content" == uri.scheme) {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) {
                        return it.getString(index)
                    }
                }
            }
        }
        return null
    }

    /** Opens the phone dialler with the number filled in. */
    @JvmStatic
    fun dial(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
