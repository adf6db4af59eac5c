/*
 * Top-level two-way binding adapters mapping an Int property to a TextView's text, writing only on
 * change and reading unparseable text as 0.
 */
package com.galnodex.pricechecker.adapters

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.widget.TextView

import com.galnodex.pricechecker.helpers.ExceptionModel

@BindingAdapter("android:text")
fun setIntText(view: TextView, value: Int) {
    // Non-numeric text parses to null, so the value overwrites it, e.g. text "abc" with value 5
    // becomes "5".
    val oldValue = if (view.text.isNotEmpty()) {
        try {
            Integer.parseInt(view.text.toString())
        } catch (e: NumberFormatException) {
            ExceptionModel.logException(e)
            null
        }
    } else null

    if (oldValue == null || oldValue != value) {
        view.text = value.toString()
    }
}

@InverseBindingAdapter(attribute = "android:text")
fun getIntText(view: TextView): Int {
    return try {
        // Empty or non-numeric text throws here and reads back as 0.
        view.text.toString().toInt()

    } catch (e: NumberFormatException) {
        ExceptionModel.logException(e)
        0
    }
}
