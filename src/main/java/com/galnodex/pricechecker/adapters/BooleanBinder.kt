/*
 * Top-level two-way binding adapters mapping a Boolean property to a TextView's text, written as
 * "true" or "false".
 */
package com.galnodex.pricechecker.adapters

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.widget.TextView

import com.galnodex.pricechecker.helpers.ExceptionModel

@BindingAdapter("android:text")
fun setBooleanText(view: TextView, value: Boolean) {
    // parseBoolean ignores case and yields false for anything but "true", so "TRUE" with value
    // true, or "yes" with value false, is left as it is.
    val oldValue = if (view.text.isNotEmpty()) {
        try {
            java.lang.Boolean.parseBoolean(view.text.toString())
        } catch (e: NumberFormatException) {
            ExceptionModel.logException(e)
            return
        }
    } else null

    if (oldValue == null || oldValue != value) {
        view.text = value.toString()
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun getBooleanText(view: TextView): Boolean {
    return try {
        // Any text except a case-insensitive "true", empty text included, reads back as false.
        java.lang.Boolean.parseBoolean(view.text.toString())

    } catch (e: NumberFormatException) {
        ExceptionModel.logException(e)
        false
    }
}
