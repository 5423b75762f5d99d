/*
 * Reads its colors, labels, on state, enabled flag and text size once from the Toggle attributes.
 * onDraw then draws everything from those fields and from isOn, which ToggleableView flips on a
 * tap. Every size onDraw uses comes from the view's height, so the shape scales with it.
 */
package com.ralroren.findphonebywhistleclapper.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.view.model.ToggleableView

/**
 * A drawn on/off switch: a rounded track with a round knob and its label. On, the track takes
 * colorOn with the knob at the right and textOn at the left; off, it takes colorOff with the knob
 * at the left and textOff at the right. Attributes come from the Toggle styleable.
 */
class LabeledSwitch(context: Context, attrs: AttributeSet?) : ToggleableView(context, attrs) {
    private var colorOn: Int
    private var colorOff: Int
    private var colorBorder: Int
    private var colorDisabled: Int
    private var textOn: String
    private var textOff: String
    /**
     * Declared before init, so the paint already exists when init sets its text size.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Toggle)
        isOn = a.getBoolean(R.styleable.Toggle_on, false)
        colorOn = a.getColor(R.styleable.Toggle_colorOn, context.resources.getColor(R.color.colorAccent))
        colorOff = a.getColor(R.styleable.Toggle_colorOff, Color.WHITE)
        // Defaults to colorOn, so colorOn has to be read first.
        colorBorder = a.getColor(R.styleable.Toggle_colorBorder, colorOn)
        colorDisabled = a.getColor(R.styleable.Toggle_colorDisabled, Color.LTGRAY)
        textOn = a.getString(R.styleable.Toggle_textOn) ?: "ON"
        textOff = a.getString(R.styleable.Toggle_textOff) ?: "OFF"
        isEnabled = a.getBoolean(R.styleable.Toggle_android_enabled, true)
        paint.textSize = a.getDimension(
            R.styleable.Toggle_android_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        a.recycle()
    }

    fun setColorBorder(color: Int) {
        colorBorder = color
        invalidate()
    }

    /**
     * Each side takes the default dimension unless the parent's spec overrides it: an exact spec
     * wins and an at-most spec caps it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(resources.getDimensionPixelSize(R.dimen.labeled_default_width), widthMeasureSpec),
            resolveSize(resources.getDimensionPixelSize(R.dimen.labeled_default_height), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // At 96 by 32 px: border is 32/16+1 = 3 and radius is 16. The track is then inset 3 px,
        // and the knob radius is 16-6 = 10.
        val border = height / 16f + 1
        val radius = height / 2f
        val track = if (!isEnabled) colorDisabled else if (isOn) colorOn else colorOff
        // The knob takes the color the track would have in the other state, so the two always
        // contrast. When disabled, the knob is white on colorDisabled.
        val knob = if (!isEnabled) Color.WHITE else if (isOn) colorOff else colorOn
        bounds.set(border, border, width - border, height - border)
        paint.style = Paint.Style.FILL
        paint.color = track
        canvas.drawRoundRect(bounds, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = border
        paint.color = colorBorder
        canvas.drawRoundRect(bounds, radius, radius, paint)

        paint.style = Paint.Style.FILL
        paint.color = knob
        // At 96 px wide, on puts the knob centre at 80 and the label at (96-32)/2 = 32. Off puts
        // the knob at 16 and the label at 32+32 = 64, the middle of the part the knob leaves free.
        val knobX = if (isOn) width - radius else radius
        canvas.drawCircle(knobX, radius, radius - 2 * border, paint)

        val label = if (isOn) textOn else textOff
        val textX = if (isOn) (width - 2 * radius) / 2 else 2 * radius + (width - 2 * radius) / 2
        paint.textAlign = Paint.Align.CENTER
        // ascent is negative, so this baseline puts the text's vertical middle on the track's
        // centre line.
        canvas.drawText(label, textX, radius - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
