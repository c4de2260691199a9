/*
 * Logs a throwable's message and stack trace at error level.
 */
package com.zoho.livechat.android.utils

import android.util.Log

object LiveChatUtil {
    fun log(throwable: Throwable) {
        Log.e("LiveChatUtil", throwable.message, throwable)
    }
}
