package com.brareto.architecture.widget.paging

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据绑定ViewHolder类
 *
 * 继承自RecyclerView.ViewHolder，使用ViewDataBinding来管理视图绑定
 * 提供对绑定对象的访问
 *
 * @param T ViewDataBinding的子类型，表示具体的布局绑定类
 * @property binding 当前视图的绑定对象，用于访问UI组件和设置数据
 */
class BindingViewHolder<T : ViewDataBinding>(
  val binding: T // 绑定对象，获取视图层级结构并与数据绑定
) : RecyclerView.ViewHolder(binding.root) // 初始化父类，传入绑定对象的根视图
