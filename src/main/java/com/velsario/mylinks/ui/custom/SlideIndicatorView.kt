package com.velsario.mylinks.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.nav.actions.ViewAttrIds
import com.velsario.mylinks.util.dp

/**
 * A row of dots indicating the current slide.
 * It has 2 draw modes:
 * DrawMode.SINGLE : only the dot of the current page is filled
 * DrawMode.ALL : the dots of the current page and all previous pages are filled
 */
class SlideIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class DrawMode {
        SINGLE, // fill only the dot of the current page
        ALL // fill the dots up to and including the current page
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var drawMode: DrawMode = DrawMode.SINGLE
    private var dotSize: Float = dp(10).toFloat()
    var dotSpacing: Float = dp(12).toFloat()
    var dotColor: Int = Color.WHITE
    var strokeWidth: Float = dp(1).toFloat()
    var count = 0
        set(value) {
            field = value
            // The measured width depends on the count.
            requestLayout()
            invalidate()
        }
    /**
     * currentDot is 1-based: 1 marks the first dot, and 0 marks none.
     */
    var currentDot = 0
        set(value) {
            field = value
            invalidate()
        }


    init {
        // Gives the layout preview five dots to draw.
        if (isInEditMode) {
            count = 5
        }
        context.obtainStyledAttributes(attrs, ViewAttrIds.slideIndicatorView).apply {
            dotSize = getDimension(2, dp(10).toFloat())
            dotSpacing = getDimension(3, dp(12).toFloat())
            dotColor = getColor(0, Color.WHITE)
            strokeWidth = getDimension(4, dp(1).toFloat())
            // The stored value indexes DrawMode directly. 0 is SINGLE and 1 is ALL; any other
            // value throws.
            drawMode = getInt(1, 0).let { DrawMode.values()[it] }
            recycle()
        }

        // Colour and stroke are copied into the paint once here. Later assignments to dotColor or
        // strokeWidth don't reach the paint.
        paint.color = dotColor
        paint.strokeWidth = strokeWidth
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(canvas == null) return

        // Dot centres: x = index * spacing + index * size + size / 2. With size 10 and spacing 12,
        // dot 0 sits at x = 5 and dot 1 at x = 27.
        for (index in 0 until count) {
            val active =  when(drawMode){
                DrawMode.SINGLE -> {
                    index == currentDot - 1
                }
                DrawMode.ALL -> {
                    index <= currentDot - 1
                }
            }
            if (active) {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(
                    index * dotSpacing + (index + 1) * dotSize - dotSize / 2f,
                    dotSize / 2f,
                    dotSize / 2f,
                    paint
                )
            } else {
                // Shrinking the outline radius by strokeWidth keeps the stroke inside the dot's
                // bounds.
                paint.style = Paint.Style.STROKE
                canvas.drawCircle(
                    index * dotSpacing + (index + 1) * dotSize - dotSize / 2f,
                    dotSize / 2f,
                    dotSize / 2f - strokeWidth,
                    paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size ignores the parent's specs. For example, 5 dots of size 10 with
        // spacing 12 give a width of 5*10 + 4*12 = 98 and a height of 10.
        setMeasuredDimension(
            (count * dotSize + (count - 1) * dotSpacing).toInt(),
            dotSize.toInt()
        )
    }
}
