/*
 * Suspending action that starts PreviewActivity with the given bundle and options, suspends until
 * it returns a result, then refreshes the fragment's paging adapter if the code equals 1000.
 */
package com.brareto.aidraw.main.ui.fragment

import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.brareto.aidraw.main.ui.PreviewActivity
import com.brareto.architecture.extens.toActivityWaitResult
import kotlinx.coroutines.CoroutineScope

internal class OpenPreview(
    private val fragment: MineFragment,
    private val bundle: Bundle,
    private val options: ActivityOptionsCompat
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val res = fragment.toActivityWaitResult(
            activityClass = PreviewActivity::class.java,
            bundle = bundle,
            options = options
        )
        // Only result code 1000 triggers a reload; every other code is ignored.
        if (res.resultCode == 1000) {
            fragment.pageAdapter.refresh()
        }
    }
}
