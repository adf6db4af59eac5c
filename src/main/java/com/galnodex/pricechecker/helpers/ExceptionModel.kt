/*
 * Appends a text report for each logged throwable to errorLog.txt in the app's external files
 * directory. logException makes sure the file exists, builds the report, then appends it; after
 * creating or writing the file it broadcasts a media scan so the file shows up to other apps and
 * USB browsing. Failures inside logging are printed, not thrown back to the caller.
 */
package com.galnodex.pricechecker.helpers

import android.content.Intent
import android.net.Uri
import com.galnodex.pricechecker.App
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Calendar

object ExceptionModel {

    @JvmStatic
    fun logException(throwable: Throwable) {
        try {
            val logFile = checkLogFile()
            val logString = generateLogString(throwable)
            writeStringInLogFile(logFile, logString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun writeStringInLogFile(logFile: File, logString: String) {
        // Opened in append mode so reports accumulate; close and the media scan run in finally
        // even when the write fails.
        val fileWriter = FileWriter(logFile, true)
        try {
            fileWriter.write(logString)
            fileWriter.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fileWriter.close()
            startScanFile(logFile)
        }
    }


    @Throws(IOException::class)
    private fun checkLogFile(): File {
        val file = File(App.instance.applicationContext.getExternalFilesDir(null), "errorLog.txt")
        if (!file.exists()) {
            file.createNewFile()
            startScanFile(file)
        } else if (!file.isFile) {
            file.delete()
            file.createNewFile()
            startScanFile(file)
        }
        return file
    }

    private fun startScanFile(file: File) {
        try {
            val uri = Uri.fromFile(file)
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = uri
            App.instance.applicationContext.sendBroadcast(scanIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun generateLogString(throwable: Throwable): String {
        val stackTraceList: Array<StackTraceElement>
        // The stack trace comes from the direct cause when there is one, otherwise from the
        // throwable itself; only one level of cause is followed.
        if (throwable.cause != null) {
            stackTraceList = throwable.cause!!.stackTrace
        } else {
            stackTraceList = throwable.stackTrace
        }

        var logString = "BEGIN ERROR----------------------------------------------------\r\n"
        logString += "App Version: 1.5.0.4 (15004)\r\n"
        logString += "Android: " + android.os.Build.VERSION.RELEASE + " (API: ${android.os.Build.VERSION.SDK_INT})\r\n"
        logString += "Date: " + Calendar.getInstance().time + "\r\n"
        logString += getMessageFromThrowable(throwable)
        logString += getStackTraceString(stackTraceList)
        logString += "END ERROR-------------------------------------------------------\r\n\r\n"

        return logString
    }

    private fun getMessageFromThrowable(throwable: Throwable): String {
        // The throwable's toString gives its class name and message; the cause's message is added
        // only when it is non-empty.
        var logString = "String Exception: $throwable \r\n"
        if (throwable.cause != null && throwable.cause!!.message != null && throwable.cause!!.message!!.isNotEmpty()) {
            logString += "Message: ${throwable.cause!!.message} \r\n"
        }
        return logString
    }

    private fun getStackTraceString(stackTraceList: Array<StackTraceElement>): String {
        var logString = "StackTrace: \r\n"
        for (stackTraceElement in stackTraceList) {
            logString += "$stackTraceElement\r\n"
        }
        return logString
    }
}
