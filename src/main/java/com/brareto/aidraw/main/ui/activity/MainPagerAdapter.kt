/*
 * Drives a ViewPager2 from an observable list of ready-made fragments and keeps the pager in step
 * with that list. The init block registers a callback on the list, so changes made through the
 * list's own mutating calls are passed on as the matching adapter notification, whether items are
 * replaced, inserted, moved or removed. Page count and page content are then read straight from
 * the list on demand.
 */
package com.brareto.aidraw.main.ui.activity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brareto.aidraw.common.ui.BaseBindingFragment

  class MainPagerAdapter(
    activity: FragmentActivity,
    val items: ObservableArrayList<BaseBindingFragment<*>>
  ) : FragmentStateAdapter(activity) {
  
    init {
      items.addOnListChangedCallback(object :
        ObservableList.OnListChangedCallback<ObservableArrayList<BaseBindingFragment<*>>>() {
        override fun onChanged(sender: ObservableArrayList<BaseBindingFragment<*>>?) {
          notifyDataSetChanged()
        }
  
        override fun onItemRangeChanged(
          sender: ObservableArrayList<BaseBindingFragment<*>>?,
          positionStart: Int,
          itemCount: Int
        ) {
          notifyItemRangeChanged(positionStart, itemCount)
        }
  
        override fun onItemRangeInserted(
          sender: ObservableArrayList<BaseBindingFragment<*>>?,
          positionStart: Int,
          itemCount: Int
        ) {
          notifyItemRangeInserted(positionStart, itemCount)
        }
  
        override fun onItemRangeMoved(
          sender: ObservableArrayList<BaseBindingFragment<*>>?,
          fromPosition: Int,
          toPosition: Int,
          itemCount: Int
        ) {
          // The itemCount argument is not passed on here; only the single from and to positions
          // reach the adapter.
          notifyItemMoved(fromPosition, toPosition)
        }
  
        override fun onItemRangeRemoved(
          sender: ObservableArrayList<BaseBindingFragment<*>>?,
          positionStart: Int,
          itemCount: Int
        ) {
          notifyItemRangeRemoved(positionStart, itemCount)
        }
      })
    }
  
    /**
     * Hands back the stored fragment object itself rather than building one, so the page at a
     * position is whatever instance the list holds there.
     */
    override fun createFragment(position: Int): Fragment = items[position]
  
    override fun getItemCount(): Int = items.size
  }
