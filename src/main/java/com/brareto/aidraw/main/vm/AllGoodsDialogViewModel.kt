package com.brareto.aidraw.main.vm

import androidx.databinding.ObservableArrayList
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.GoodsBean

/**
 * 全部预设弹窗 ViewModel
 */
class AllGoodsDialogViewModel : BaseViewModel() {
    val goodsList = ObservableArrayList<GoodsBean>()

    fun loadGoods() {
        mainApi {
            val list = getGoodsList().data ?: arrayListOf()
            goodsList.clear()
            goodsList.addAll(list)
        }
    }
}
