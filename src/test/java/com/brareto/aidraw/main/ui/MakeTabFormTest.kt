package com.brareto.aidraw.main.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.atModel.SelectionEditText
import com.brareto.aidraw.main.dialog.VipDialog
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each make tab shows its own form: 通用 its keywords and styles (a VIP style asks a non-VIP for VIP), 万物 its own prompt. */
@RunWith(RobolectricTestRunner::class)
class MakeTabFormTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aSelectionEditTextCanBeMade() {
        val edit = SelectionEditText(RuntimeEnvironment.getApplication(), null)   // 父类构造中就回调选区变化
        edit.setText("雪山")
        assertEquals("雪山", edit.text.toString())
    }

    @Test
    fun theGeneralTabListsItsStylesAndAVipStyleAsksForVip() {
        val (main, page) = openMakePage(server, "form-token")
        val styles = page.binding.rvTypeContent
        idleUntil { styles.childCount == 3 && page.binding.rvKeywords.childCount == 3 }   // 油画/水彩/动漫，三个关键词
        assertEquals("动漫", styles.getChildAt(2).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, page.binding.etInputALL.visibility)
        page.binding.promptInput.setText("雪山 湖泊")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        styles.getChildAt(2).performClick()   // 动漫：会员风格
        assertEquals("动漫", page.detailViewModel.selectedArtType.value?.title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.cardView.performClick()
        val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        idleUntil { make.childFragmentManager.findFragmentByTag("VipDialog") is VipDialog }

        // 万物：自己的输入框，没有风格列表
        val all = openModelTab(main, 2)
        assertEquals(View.VISIBLE, all.binding.etInputALL.visibility)
        assertEquals(View.GONE, all.binding.rvTypeContent.visibility)
    }
}
