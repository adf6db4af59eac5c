/*
 * Top-level two-way binding adapters mapping a Float property to a TextView's text, writing only
 * on change and reading unparseable text as 0.
 */
package com.galnodex.pricechecker.adapters

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.widget.TextView

import com.galnodex.pricechecker.helpers.ExceptionModel

@BindingAdapter("android:text")
fun setFloatText(view: TextView, value: Float) {
    // Equality is numeric, so "1.50" stays shown for value 1.5, while non-numeric text returns
    // early and is never overwritten.
    val oldValue = if (view.text.isNotEmpty()) {
        try {
            java.lang.Float.parseFloat(view.text.toString())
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
fun getFloatText(view: TextView): Float {
    return try {
        view.text.toString().toFloat()
    } catch (e: NumberFormatException) {
        ExceptionModel.logException(e)
        0f
    }
}
