/*
 * Two-way data binding between an Int property and a TextView's text: the setter writes only when
 * the shown number differs, and the getter parses the text back.
 */
package com.galnodex.pricechecker.adapters

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.widget.TextView

import com.galnodex.pricechecker.helpers.ExceptionModel

object BindingAdapters {
    @BindingAdapter("android:text")
    fun setText(view: TextView, value: Int) {
        val oldValue = if (view.text.isNotEmpty()) {
            try {
                Integer.parseInt(view.text.toString())
            } catch (e: NumberFormatException) {
                ExceptionModel.logException(e)
                // Non-numeric text is logged and replaced by the value.
                null
            }
        } else null

        // Skipping an equal value avoids calling setText, which would fire the text watchers that
        // feed the inverse binding.
        if (oldValue == null || oldValue != value) {
            view.text = value.toString()
        }
    }

    @InverseBindingAdapter(attribute = "android:text")
    fun getText(view: TextView): Int {
        return try {
            view.text.toString().toInt()

        } catch (e: NumberFormatException) {
            // Empty text throws here too, so a cleared field reads back as 0.
            ExceptionModel.logException(e)
            0
        }
    }
}
