/*
 * Shows one child per display state inside a FrameLayout and keeps the others GONE. The
 * constructor records two things for each state: a layout resource to inflate when first needed,
 * and the id of an existing XML child to adopt. onFinishInflate adopts those children, falls back
 * to the last child for Content, and shows Init. getStatusView returns a cached view or inflates
 * one, and every view enters through setViews, which replaces, reparents and sets visibility.
 * setStatus then only swaps visibility between the old state's view and the new one.
 */
package com.brareto.architecture.widget.multiplestatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brareto.architecture.R

/**
 * 多状态布局, 按状态显示 Init Loading Empty Error Content 对应的 View
 */
class MultipleStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StatusViewProvider {

    /**
     * 用户手动设置的 Default View Ids 注意这里是 LayoutResId
     */
    companion object {
        /**
         * These values are shared by every instance and read only in the constructor, so chained
         * calls such as initViewId(a).loadingViewId(b) must run before a layout is created; -1
         * means no default.
         */
        private var defaultEmptyViewId: Int = -1
        private var defaultErrorViewId: Int = -1
        private var defaultLoadingViewId: Int = -1
        private var defaultInitViewId: Int = -1

        fun initViewId(id: Int): Companion {
            defaultInitViewId = id
            return this
        }

        fun loadingViewId(id: Int): Companion {
            defaultLoadingViewId = id
            return this
        }

        fun emptyViewId(id: Int): Companion {
            defaultEmptyViewId = id
            return this
        }

        fun errorViewId(id: Int): Companion {
            defaultErrorViewId = id
            return this
        }
    }

    /**
     * Starts at Init; setViews compares a new view's state against this to decide whether the view
     * is shown.
     */
    private var status = IMultipleStatusView.Status.Init
    /**
     * Holds the views already built or adopted, one per state; a state missing here is inflated on
     * first request.
     */
    private val views = HashMap<IMultipleStatusView.Status, View>()
    /**
     * Only Init, Loading, Empty and Error get entries, so a Content view must be adopted from XML
     * or passed to setContentView.
     */
    private val layoutIds = HashMap<IMultipleStatusView.Status, Int>()
    /**
     * Ids of children declared in XML that serve as state views, -1 when unset.
     */
    private val viewIds = HashMap<IMultipleStatusView.Status, Int>()

    private val inflater = LayoutInflater.from(context)

    init {
        // getResourceId returns the given default when the attribute is absent, so an XML
        // attribute overrides a companion default, which overrides -1.
        val types = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout,defStyleAttr,0)
        layoutIds[IMultipleStatusView.Status.Empty] = types.getResourceId(R.styleable.MultipleStatusLayout_status_emptyView,
            defaultEmptyViewId)
        layoutIds[IMultipleStatusView.Status.Error] = types.getResourceId(R.styleable.MultipleStatusLayout_status_errorView,
            defaultErrorViewId)
        layoutIds[IMultipleStatusView.Status.Loading] = types.getResourceId(R.styleable.MultipleStatusLayout_status_loadingView,
            defaultLoadingViewId)
        layoutIds[IMultipleStatusView.Status.Init] = types.getResourceId(R.styleable.MultipleStatusLayout_status_initView,
            defaultInitViewId)

        viewIds[IMultipleStatusView.Status.Empty] = types.getResourceId(R.styleable.MultipleStatusLayout_status_emptyViewId,-1)
        viewIds[IMultipleStatusView.Status.Error] = types.getResourceId(R.styleable.MultipleStatusLayout_status_errorViewId,-1)
        viewIds[IMultipleStatusView.Status.Loading] = types.getResourceId(R.styleable.MultipleStatusLayout_status_loadingViewId,-1)
        viewIds[IMultipleStatusView.Status.Init] = types.getResourceId(R.styleable.MultipleStatusLayout_status_initViewId,-1)
        viewIds[IMultipleStatusView.Status.Content] = types.getResourceId(R.styleable.MultipleStatusLayout_status_contentViewId,-1)
        types.recycle()
    }

    private fun inflateView(status: IMultipleStatusView.Status): View? {
        val id = layoutIds[status]
        // A missing or non-positive id, including the -1 default, means the state has no view, and
        // null is returned.
        if (id == null || id <= 0) return null
        // Passing this as parent with attachToRoot false keeps the root's layout_ attributes,
        // while setViews does the actual adding.
        val view = inflater.inflate(id, this, false)
        setViews(status, view)
        return view
    }

    override fun getStatusView(status: IMultipleStatusView.Status): View? {
        return views[status] ?: inflateView(status)
    }

    fun getStatus(): IMultipleStatusView.Status = status

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adopted children already have this as parent, so setViews only records them and hides
        // them, except an Init child, which stays visible.
        for (e in viewIds) {
            var v: View? = if (e.value != -1) {
                findViewById(e.value)
            } else {
                null
            }
            // For XML children [loadingView, list] with no content id, list becomes the Content
            // view.
            if (v == null && e.key == IMultipleStatusView.Status.Content) {
                v = if (childCount > 0) {
                    getChildAt(childCount - 1)
                } else {
                    null
                }
            }
            if (v != null) {
                setViews(e.key, v)
            }
        }
        // If no Init child was adopted, this inflates the Init layout, so the initial state shows
        // as soon as inflation ends.
        getStatusView(IMultipleStatusView.Status.Init)?.visibility = View.VISIBLE
    }

    /**
     * 自定义 View 载入
     */
    fun setViews(status: IMultipleStatusView.Status, resId: Int) {
        // The view is inflated with no parent, so the root's layout_ attributes are dropped and
        // addView applies FrameLayout's default parameters.
        val view = LayoutInflater.from(context).inflate(resId, null, false)
        setViews(status, view)
    }

    fun setContentView(view: View) {
        setViews(IMultipleStatusView.Status.Content, view)
    }

    fun setContentView(resId: Int) {
        val view = LayoutInflater.from(context).inflate(resId, null, false)
        setContentView(view)
    }

    fun setViews(status: IMultipleStatusView.Status, view: View) {
        // A previous view for the same state is removed from the layout; passing the same instance
        // again keeps it in place.
        views[status]?.let { if (it != view) removeView(it) }
        views[status] = view
        // A view for the current state appears at once; any other view stays GONE until setStatus
        // shows it.
        view.visibility = if (status == getStatus()) View.VISIBLE else View.GONE
        // addView throws if the view still has another parent, so it is detached first; a view
        // already in this layout is not added twice.
        if (view.parent != this) {
            view.parent?.let {
                (it as? ViewGroup)?.removeView(view)
            }
            addView(view)
        }
    }

    /**
     * 状态更改, 这里非常简单
     */
    override fun setStatus(value: IMultipleStatusView.Status) {
        // Same-state calls do nothing. A state with no cached view is inflated here; setViews
        // first makes it GONE because status still holds the old value, and the next line then
        // shows it. Content has no layout resource, so switching to it without a content view only
        // hides the old view.
        if (this.status != value) {
            getStatusView(this.status)?.visibility = View.GONE
            getStatusView(value)?.visibility = View.VISIBLE
            this.status = value
        }
    }
}
