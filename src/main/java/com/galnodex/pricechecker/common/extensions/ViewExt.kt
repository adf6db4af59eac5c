/*
 * View extensions that switch visibility between VISIBLE and GONE and add underline or
 * strikethrough to TextViews.
 */
package com.galnodex.pricechecker.common.extensions

import android.graphics.Paint
import android.view.View
import android.widget.TextView

fun View.toggleVisibility() {
    // INVISIBLE also counts as not visible, so it switches to VISIBLE.
    visibility = when {
        visibility == View.VISIBLE -> {
            View.GONE
        }; else -> {
            View.VISIBLE
        }
    }
}

fun View.setVisibility(isVisible: Boolean) {
    visibility = when {
        isVisible -> {
            View.VISIBLE
        }; else -> {
            View.GONE
        }
    }
}

fun TextView.underline() {
    // OR-ing keeps existing paint flags, so repeat calls change nothing.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.strike() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
