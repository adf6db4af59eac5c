/*
 * Binds a backgroundTint attribute on FloatingActionButton to a tint list holding one color.
 */
package com.galnodex.pricechecker.adapters

import android.content.res.ColorStateList
import android.databinding.BindingAdapter
import android.support.design.widget.FloatingActionButton

import kotlin.jvm.JvmStatic

object FloatingActionButtonBinding {
    @BindingAdapter("backgroundTint")
    @JvmStatic
    fun backgroundTint(button: FloatingActionButton, color: Int?) {
        // A null color throws a NullPointerException from the !! operator.
        button.backgroundTintList = ColorStateList.valueOf(color!!)
    }
}
