package com.brareto.aidraw.main.ui

import android.os.Looper
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.main.dialog.AllGoodsDialog
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** On the make screen the full preset list opens; the preset picked there fills the make form. */
@RunWith(RobolectricTestRunner::class)
class AllGoodsDialogTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aPresetPickedFromTheFullListFillsTheMakeForm() {
        val (main, _) = openMakePage(server, "preset-token")
        // 预设在万物的表单里；点击有全局防连点（300ms），稍等再点
        val page = openModelTab(main, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        page.binding.tvAllGoodsAll.performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("AllGoodsDialog") != null }
        val dialog = page.childFragmentManager.findFragmentByTag("AllGoodsDialog") as AllGoodsDialog
        val list = dialog.binding.recyclerView
        idleUntil { dialog.viewModel.goodsList.size == 3 }
        idleUntil { list.childCount == 3 }

        // 选第二个预设「连衣裙」
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        list.getChildAt(1).performClick()
        idleUntil { !dialog.isAdded }
        assertEquals("连衣裙", page.detailViewModel.selectedGoods.value?.name)
        assertEquals("女生 连衣裙 花园 阳光", page.detailViewModel.prompt.value)
        assertEquals("女生 连衣裙 花园 阳光", page.binding.etInputALL.text.toString())   // 万物的输入框
    }
}
