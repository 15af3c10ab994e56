/*
 * Adds lookup of the view for a state to the status setter.
 */
package com.brareto.architecture.widget.multiplestatus

import android.view.View

interface StatusViewProvider : IMultipleStatusView {
    fun getStatusView(status: IMultipleStatusView.Status): View?
}
