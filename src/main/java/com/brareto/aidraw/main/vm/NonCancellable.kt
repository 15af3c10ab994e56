/*
 * Upload cancellation signal that never reports cancellation, so each upload runs to completion.
 */
package com.brareto.aidraw.main.vm

import com.qiniu.android.storage.UpCancellationSignal

internal object NonCancellable : UpCancellationSignal {
    override fun isCancelled(): Boolean = false
}
