/*
 * Click handler that opens MainActivity from the given fragment, passing the item's task as the
 * "data" extra.
 */
package com.brareto.aidraw.main.ui.fragment

import android.content.Intent
import android.view.View
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean

internal class MakeSameClick(
    private val item: LocalPicResultJobBean?,
    private val fragment: MineFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null item makes the click do nothing.
        item?.apply {
            val intent = Intent(fragment.activity, MainActivity::class.java)
            intent.putExtra("data", task)
            fragment.startActivity(intent)
        }
    }
}
