package com.lanmenia.app.custom.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Pad on which the driver or the client signs: each touch draws a stroke, and the listener hears when a stroke
 * starts, when one is finished and when the pad is cleared.
 */
open class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var listener: OnSignedListener? = null

    /**
     * What was signed, on a transparent bitmap of the pad's size.
     */
    val signatureBitmap: Bitmap
        get() = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { Canvas(it).drawPath(path, paint) }

    fun setOnSignedListener(listener: OnSignedListener) {
        this.listener = listener
    }

    fun clear() {
        path.reset()
        invalidate()
        listener?.onSignatureCleared()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
                listener?.onSignatureStarted()
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                listener?.onSignatureCompleted()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    interface OnSignedListener {
        fun onSignatureStarted()
        fun onSignatureCompleted()
        fun onSignatureCleared()
    }
}
