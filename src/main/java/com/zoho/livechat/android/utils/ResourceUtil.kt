/*
 * Resolves one theme color attribute to an int, falling back to transparent when it isn't set.
 */
package com.zoho.livechat.android.utils

import android.content.Context
import android.graphics.Color

object ResourceUtil {
    fun getColorAttribute(context: Context, attribute: Int): Int =
        context.obtainStyledAttributes(intArrayOf(attribute)).run { getColor(0, Color.TRANSPARENT).also { recycle() } }
}
