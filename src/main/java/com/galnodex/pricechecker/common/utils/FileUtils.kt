package com.galnodex.pricechecker.common.utils

import android.content.Context
import android.net.Uri
import android.support.v4.content.FileProvider
import com.galnodex.pricechecker.helpers.ExceptionModel
import java.io.File
import java.net.URLConnection

object FileUtils {

    /**
     * The type is guessed from the file name's extension only; file contents are never read. A
     * missing or unknown extension is neither an image nor a video.
     */
    fun isImageFile(path: String): Boolean {
        val mimeType = getFileMimeType(path)
        return mimeType?.startsWith("image") == true
    }

    fun isVideoFile(path: String): Boolean {
        val mimeType = getFileMimeType(path)
        return mimeType?.startsWith("video") == true
    }

    //возвращает MIME-тип, или null для неизвестного расширения
    fun getFileMimeType(path: String): String? {
        return URLConnection.guessContentTypeFromName(path)
    }

    fun cleanFolder(path: String) {
        try {
            val dir = File(path)
            if (dir.exists() && dir.isDirectory) {
                cleanFolder(dir)
            }
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            e.printStackTrace()
        }

    }

    /**
     * Children are deleted before their parent so each directory is empty when deleted. The top
     * folder itself is kept. Failed deletes are ignored.
     */
    private fun cleanFolder(dir: File) {
        val files = dir.listFiles()
        for (file in files) {
            if (file.isDirectory) {
                cleanFolder(file)
            }
            file.delete()
        }
    }

    fun getFileUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".HelperClasses.GenericFileProvider", file)
    }


}
