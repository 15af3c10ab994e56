/*
 * Binds paged items to data-binding rows. Each row is inflated from layoutId, bound with
 * DataBindingUtil and given the adapter's lifecycle owner, and then bindItem fills it in. When a
 * LiveData is passed, the constructor subscribes it through attachData, so each new PagingData
 * reaches submitData. The one click listener from setListener is looked up at click time, so it
 * may be set after rows are bound.
 */
package com.brareto.architecture.widget.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.brareto.architecture.extens.setSafeClick

/**
 * 描述  带有databinding 的 PagingDataAdapter，用于绑定布局
 *
 */
abstract class PagingDataBindingAdapter<T : Any, binding : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
   private val layoutId: Int,
    diffItemCallBack: DiffUtil.ItemCallback<T>,
    data: LiveData<PagingData<T>>?
) : PagingDataAdapter<T, BindingViewHolder<binding>>(diffItemCallBack) {

    private var listener: ((BindingViewHolder<binding>, Int, T?) -> Unit)? = null

    init {
        // This runs during construction, so lifecycleOwner must already accept observers. With
        // null data, the caller has to feed pages some other way, such as attachDataOwner.
        data?.let { attachData(lifecycleOwner, it) }
    }


    override fun onBindViewHolder(holder: BindingViewHolder<binding>, position: Int) {
        val item = getItem(position)
        // The listener gets bindingAdapterPosition, which follows later moves, but item is the
        // value captured at bind time and can be null for a placeholder.
        holder.binding.root.setSafeClick { listener?.invoke(holder, holder.bindingAdapterPosition, item) }
        bindItem(holder, position, item)
        // Applies pending binding changes now rather than on the next frame, so the row has its
        // final content before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<binding> {
        // The !! throws if the inflated layout is not a data-binding layout.
        val binding = DataBindingUtil.bind<binding>(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
        )!!
        binding.setLifecycleOwner(lifecycleOwner)
        return BindingViewHolder(binding)
    }


    abstract fun bindItem(holder: BindingViewHolder<binding>, position: Int, item: T?)


    /**
     * item点击
     */
    fun setListener(listener: (BindingViewHolder<binding>, Int, T?) -> Unit) {
        this.listener = listener
    }

}
