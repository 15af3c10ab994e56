package com.brareto.aidraw.main.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brareto.aidraw.main.bean.PenPath
import com.brareto.aidraw.main.vm.EditViewModel

/**
 * 涂抹蒙版：在图片上用画笔/橡皮擦画出蒙版，可撤销、重做、重置
 */
class MaskView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface ActionCallBack {
        fun onRevokeChanged(isShow: Boolean)
        fun onRedoChanged(isShow: Boolean)
    }

    private var mViewModel: EditViewModel? = null
    private var callBack: ActionCallBack? = null
    private var penPaintSize = 30
    private var photo: Bitmap? = null
    //上次涂抹的蒙版（打开时带入）
    private var baseMask: Bitmap? = null
    //蒙版层：不透明的涂抹颜色，显示时半透明叠在图片上
    private var maskLayer: Bitmap? = null
    private val paths = mutableListOf<PenPath>()
    private val revoked = mutableListOf<PenPath>()
    private var current: PenPath? = null
    private val maskColor = Color.parseColor("#FF7B61FF")
    private val showPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 128 }

    fun setMViewModel(viewModel: EditViewModel) {
        mViewModel = viewModel
    }

    fun setPenPaintSize(size: Int) {
        penPaintSize = size
    }

    fun setActionCallBack(callBack: ActionCallBack) {
        this.callBack = callBack
        notifyAction()
    }

    fun setPhoto(origin: String, mask: String?, realMask: String?) {
        photo = BitmapFactory.decodeFile(origin)
        baseMask = mask?.let { BitmapFactory.decodeFile(it) }
            ?: realMask?.let { BitmapFactory.decodeFile(it) }?.let { real ->
                // 黑白蒙版转成涂抹颜色：白色处不透明
                val m = ColorMatrix(floatArrayOf(0f, 0f, 0f, 0f, Color.red(maskColor).toFloat(),
                    0f, 0f, 0f, 0f, Color.green(maskColor).toFloat(), 0f, 0f, 0f, 0f, Color.blue(maskColor).toFloat(),
                    1f, 0f, 0f, 0f, 0f))
                draw(real, real.width, real.height, Paint().apply { colorFilter = ColorMatrixColorFilter(m) })
            }
        rebuildMask()
    }

    fun revoke() {
        if (paths.isEmpty()) return
        revoked.add(paths.removeAt(paths.size - 1))
        rebuildMask()
    }

    fun redo() {
        if (revoked.isEmpty()) return
        paths.add(revoked.removeAt(revoked.size - 1))
        rebuildMask()
    }

    fun reset() {
        paths.clear()
        revoked.clear()
        baseMask = null
        rebuildMask()
    }

    /** 涂抹层（透明底 + 涂抹颜色） */
    fun getMask(): Bitmap = maskLayer!!.copy(Bitmap.Config.ARGB_8888, false)

    /** 黑白蒙版：涂抹处白色，其余黑色 */
    fun getRealMask(): Bitmap {
        val m = ColorMatrix(floatArrayOf(0f, 0f, 0f, 0f, 255f, 0f, 0f, 0f, 0f, 255f, 0f, 0f, 0f, 0f, 255f, 0f, 0f, 0f, 255f, 0f))
        val real = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(real).apply {
            drawColor(Color.BLACK)
            drawBitmap(maskLayer!!, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(m) })
        }
        return real
    }

    /** 图片叠加涂抹层，即界面上看到的图 */
    fun getShowBitmap(): Bitmap {
        val show = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawShow(Canvas(show))
        return show
    }

    private fun draw(src: Bitmap, w: Int, h: Int, paint: Paint? = null): Bitmap {
        val dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(dst).drawBitmap(src, null, Rect(0, 0, w, h), paint)
        return dst
    }

    private fun strokePaint(pen: PenPath) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = pen.size
        color = maskColor
        if (pen.eraser) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun rebuildMask() {
        if (width > 0 && height > 0) {
            val layer = baseMask?.let { draw(it, width, height) } ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(layer)
            paths.forEach { canvas.drawPath(it.path, strokePaint(it)) }
            maskLayer = layer
        }
        notifyAction()
        invalidate()
    }

    private fun notifyAction() {
        callBack?.onRevokeChanged(paths.isNotEmpty())
        callBack?.onRedoChanged(revoked.isNotEmpty())
    }

    private fun drawShow(canvas: Canvas) {
        photo?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        maskLayer?.let { canvas.drawBitmap(it, 0f, 0f, showPaint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuildMask()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawShow(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layer = maskLayer ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val size = penPaintSize.coerceAtLeast(1) * resources.displayMetrics.density
                current = PenPath(Path().apply { moveTo(event.x, event.y); lineTo(event.x, event.y) }, size, mViewModel?.paintMode()?.value == 1)
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current?.let {
                current = null
                paths.add(it)
                revoked.clear()
                notifyAction()
            }
        }
        current?.let { Canvas(layer).drawPath(it.path, strokePaint(it)) }
        invalidate()
        return true
    }
}
