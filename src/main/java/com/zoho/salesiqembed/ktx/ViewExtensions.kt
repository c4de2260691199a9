/*
 * Extension functions that restyle Android views by toggling visibility or replacing the
 * background with a GradientDrawable built in code. getRoundedCornersDrawable is the shared
 * builder: applyRoundedCorners and setRippleDrawable pass their arguments to it, then take the
 * outline from the background so clipToOutline can trim content to the rounded shape.
 * applyRoundedCorner builds its own drawable with non-null defaults. Each styling call replaces
 * the view's existing background.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewOutlineProvider
import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil

/**
 * A null receiver does nothing; GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View.applyGradient(orientation: GradientDrawable.Orientation,vararg colors:Int){
    background = GradientDrawable(orientation,colors)
}

@JvmOverloads
fun View.applyRoundedCorners(
    radii: FloatArray? = null,
    radius: Int? = null, backgroundColor: Int? = null,gradientColors : IntArray? = null,
    orientation: GradientDrawable.Orientation? = null, clipView : Boolean = true) {
    background = getRoundedCornersDrawable(radii, radius, backgroundColor,orientation = orientation,gradientColors = gradientColors)
    outlineProvider = ViewOutlineProvider.BACKGROUND
    this.clipToOutline = clipView
}

fun getRoundedCornersDrawable(
    radii: FloatArray? = null,
    radius: Int? = null, backgroundColor: Int? = null, strokeWidth: Int? = null,
    strokeColor:Int? = null ,orientation: GradientDrawable.Orientation? = null,gradientColors :IntArray ?= null):GradientDrawable{
    val shape = GradientDrawable()
    backgroundColor?.let {
        shape.setColor(ColorStateList.valueOf(it))
    }

    gradientColors?.let {
        shape.colors = it
        // Orientation is used only when gradient colors are given, falling back to LEFT_RIGHT; an
        // orientation without colors is ignored.
        shape.orientation = orientation?: GradientDrawable.Orientation.LEFT_RIGHT
    }

    shape.setDither(true)

    // radii wins over radius, and with neither the corners stay square; radii holds an x/y pair
    // per corner, so floatArrayOf(16f,16f,16f,16f,0f,0f,0f,0f) rounds only the top corners.
    when{
        radii != null -> shape.cornerRadii = radii
        radius != null -> shape.cornerRadius = radius.toFloat()
    }
    // A border is drawn only when both width and color are given.
    if(strokeWidth.isNotNull() && strokeColor.isNotNull()){
        shape.setStroke(strokeWidth!!,strokeColor!!)
    }
    shape.shape = GradientDrawable.RECTANGLE
    return shape
}

/**
 * This always sets a fill, black by default, and a strokeWidth of zero or less draws no border.
 */
fun View.applyRoundedCorner(radius: Int, backgroundColor: Int = Color.BLACK, strokeWidth :Int = 0,
                            strokeColor: Int =Color.BLACK, clipView : Boolean = true) {
    val shape = GradientDrawable()
    shape.cornerRadius = radius.toFloat()

    shape.setColor(backgroundColor)

    shape.setDither(true)
    if (strokeWidth > 0) shape.setStroke(strokeWidth,strokeColor)

    shape.shape = GradientDrawable.RECTANGLE

    background = shape
    outlineProvider = ViewOutlineProvider.BACKGROUND
    this.clipToOutline = clipView
}

/**
 * The default ripple color is read from the siq_ripple_color theme attribute of the view's context
 * on each call.
 */
@JvmOverloads
fun View.setRippleDrawable(backgroundColor :Int, radii: FloatArray? = null, radius: Int? = null,clipView : Boolean = true,rippleColor :Int = ResourceUtil.getColorAttribute(context,R.attr.siq_ripple_color)) {
    // Any exception here is logged, not thrown.
    runCatching {
        val shape = getRoundedCornersDrawable(radii,radius,backgroundColor)
        // With a null mask, the ripple is masked against the rounded shape, so it stays inside the
        // corners.
        background = RippleDrawable(ColorStateList.valueOf(rippleColor),shape,null)
        outlineProvider = ViewOutlineProvider.BACKGROUND
        this.clipToOutline = clipView
    }.onFailure {
        LiveChatUtil.log(it)
    }
}
