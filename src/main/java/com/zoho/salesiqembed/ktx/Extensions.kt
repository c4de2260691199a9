package com.zoho.salesiqembed.ktx

import android.graphics.drawable.GradientDrawable

fun Any?.isNotNull() = this != null

// Drawable has no dither getter.
var GradientDrawable.isDither: Boolean
    get() = throw UnsupportedOperationException()
    set(value) = setDither(value)
