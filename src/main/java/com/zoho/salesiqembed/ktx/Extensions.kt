/*
 * Adds a null check callable on any value, including null itself.
 */
package com.zoho.salesiqembed.ktx

fun Any?.isNotNull() = this != null
