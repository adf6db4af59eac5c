/*
 * Shows messages to the user and switches the system UI: a short toast posted to the UI thread, an
 * indefinite snackbar with coloured HTML text and an optional action, and a root shell command
 * that enables or disables the system UI package. Errors are logged through ExceptionModel and not
 * rethrown.
 */
package com.galnodex.pricechecker.common.utils

import android.app.Activity
import android.content.Context
import android.support.design.widget.Snackbar
import android.text.Html
import android.view.View
import android.widget.Toast
import com.galnodex.pricechecker.helpers.ExceptionModel
import java.io.DataOutputStream
import java.io.IOException

object ViewUtils {

    fun showToast(context: Context, text: String) {
        try {
            // The context must be an Activity to reach runOnUiThread; any other context fails the
            // cast, which is logged and shows nothing.
            val activity = context as Activity
            activity.runOnUiThread {
                try {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                } catch (ex: Exception) {
                    ExceptionModel.logException(ex)
                    System.out.println(ex)
                }
            }
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }

    }

    fun showSnackbar(view: View, titleText: String, actionText: String? = null, listener: View.OnClickListener? = null, hexTextColor: String? = null) {
        val textColor = hexTextColor ?: "#ffffff"
        try {
            // titleText goes into the HTML unescaped, so markup in it is rendered; the snackbar
            // stays until dismissed, and the action button appears only when both actionText and
            // listener are given.
            val snackBar = Snackbar.make(view, Html.fromHtml("<font color=\"$textColor\">$titleText</font>"), Snackbar.LENGTH_INDEFINITE)
            if (actionText != null && listener != null) {
                snackBar.setAction(actionText, listener)
            }
            snackBar.show()

        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }

    }

    fun setSystemUIEnabled(enabled: Boolean) {
        try {
            val enabledStr = if (enabled) "enable" else "disable"
            // The commands are written to su's standard input, and waitFor blocks the caller until
            // that shell exits.
            val process = Runtime.getRuntime().exec("su")

            val outputStream = DataOutputStream(process.outputStream)

            outputStream.writeBytes("pm $enabledStr com.android.systemui\n")
            outputStream.writeBytes("exit\n")
            outputStream.flush()
            outputStream.close()
            process.waitFor()
        } catch (e: IOException) {
            ExceptionModel.logException(e)
            e.printStackTrace()
        }

    }
}
