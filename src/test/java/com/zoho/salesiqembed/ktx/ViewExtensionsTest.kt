/*
 * Robolectric tests for the View extension functions and the rounded-corner drawable builder, all
 * checked through the view's background. The shared view starts with a BOUNDS outline and clipping
 * on, so assertRounded can tell that rounding with clipView false switched the outline to
 * BACKGROUND and turned clipping off. The shape property reads the first layer of a RippleDrawable
 * background, or casts a plain background directly, so the same checks cover both kinds.
 * hideAndShow also calls hide and show on null to check that a null receiver does not throw.
 */
package com.zoho.salesiqembed.ktx

import android.content.res.ColorStateList
import android.graphics.Color.BLUE
import android.graphics.Color.RED
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewOutlineProvider
import com.zoho.livechat.android.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {
    private val view = View(RuntimeEnvironment.getApplication()).apply {
        outlineProvider = ViewOutlineProvider.BOUNDS
        clipToOutline = true
    }
    private val shape get() = view.background.let { (it as? RippleDrawable)?.getDrawable(0) ?: it } as GradientDrawable

    /**
     * Pairs the stroke width with the default stroke color, or returns null when no stroke color
     * list was set; the tests expect a stroke only when both width and color are given.
     */
    private fun stroke(shape: GradientDrawable) = shadowOf(shape).run { strokeColorStateList?.let { strokeWidth to it.defaultColor } }

    private fun assertRounded(radius: Float) {
        assertEquals(radius, shape.cornerRadius)
        assertEquals(RED, shape.color!!.defaultColor)
        assertEquals(ViewOutlineProvider.BACKGROUND, view.outlineProvider)
        assertFalse(view.clipToOutline)
    }

    @Test
    fun hideAndShow() {
        view.hide()
        assertEquals(View.GONE, view.visibility)
        view.show()
        assertEquals(View.VISIBLE, view.visibility)
        null.hide()
        null.show()
    }

    @Test
    fun applyGradient() {
        view.applyGradient(Orientation.TOP_BOTTOM, RED, BLUE)
        assertEquals(Orientation.TOP_BOTTOM, shape.orientation)
        assertArrayEquals(intArrayOf(RED, BLUE), shape.colors)
    }

    @Test
    fun applyRoundedCorners() {
        view.applyRoundedCorners(radius = 8, backgroundColor = RED, clipView = false)
        assertRounded(8f)
    }

    @Test
    fun roundedCornersDrawableRules() {
        // Uses values 1 through 8, one distinct value per slot, so any reordering of cornerRadii
        // fails the exact comparison.
        val radii = FloatArray(8) { it + 1f }
        val shape = getRoundedCornersDrawable(radii, 9, RED, gradientColors = intArrayOf(RED, BLUE))
        assertArrayEquals(radii, shape.cornerRadii, 0f)
        assertNull(shape.color)
        assertEquals(Orientation.LEFT_RIGHT, shape.orientation)
        assertEquals(GradientDrawable.RECTANGLE, shape.shape)
        assertNull(stroke(getRoundedCornersDrawable(strokeWidth = 3)))
        assertNull(stroke(getRoundedCornersDrawable(strokeColor = RED)))
        assertEquals(3 to RED, stroke(getRoundedCornersDrawable(strokeWidth = 3, strokeColor = RED)))
    }

    @Test
    fun applyRoundedCorner() {
        view.applyRoundedCorner(6, RED, 2, BLUE, clipView = false)
        assertRounded(6f)
        assertEquals(2 to BLUE, stroke(shape))
        // Calling with only the radius rebuilds the background without a stroke, so the stroke set
        // by the previous call must be gone.
        view.applyRoundedCorner(6)
        assertNull(stroke(shape))
    }

    @Test
    fun setRippleDrawable() {
        // The theme is applied before the first setRippleDrawable call so the default ripple color
        // expected below can resolve.
        view.context.theme.applyStyle(R.style.SiqTheme, true)
        // Reads the ripple color through reflection on the drawable's internal state and re-reads
        // the current background on each call.
        val rippleColor = { getField<ColorStateList>(getField(view.background, "mState"), "mColor").defaultColor }
        view.setRippleDrawable(RED, radius = 4, clipView = false)
        assertEquals(0x4D2196F3, rippleColor())
        assertRounded(4f)
        // Omits the radius, so this call only checks that an explicit rippleColor replaces the
        // default.
        view.setRippleDrawable(RED, rippleColor = BLUE)
        assertEquals(BLUE, rippleColor())
    }
}
