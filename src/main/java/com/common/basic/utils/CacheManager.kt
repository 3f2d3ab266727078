package com.common.basic.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The size of the app's cache folders.
 */
object CacheManager {

    /**
     * The size of the internal and external cache folders, as text such as "12.50KB".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size)
    }

    private fun folderSize(file: File): Long {
        if (file.isFile) {
            return file.length()
        }
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb)
        }
        val mb = kb / 1024
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb)
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024)
    }
}
