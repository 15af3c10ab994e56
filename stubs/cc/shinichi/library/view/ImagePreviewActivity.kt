// Stands in for BigImageViewPager's preview screen (not served): the images full screen in a ViewPager,
// loaded with Glide; a tap closes it. Views are built in code.
package cc.shinichi.library.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

class ImagePreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val pager = ViewPager(this)
        val indicator = TextView(this).apply {
            setTextColor(Color.WHITE)
            visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        }
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { finish() }
                Glide.with(image).load(urls[position]).into(image)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${urls.size}"
            }
        })
        val index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, maxOf(urls.size - 1, 0))
        pager.currentItem = index
        indicator.text = "${index + 1}/${urls.size}"
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (32 * resources.displayMetrics.density).toInt() })
        setContentView(root)
    }

    companion object {
        const val EXTRA_URLS = "urls"
        const val EXTRA_INDEX = "index"
    }
}
