/*
 * One-method contract for loading data, flagged as refresh or not.
 */
package com.welritor.base_lib.widget.refresh

interface RefreshPresenter {
    fun loadData(isRefresh: Boolean)
}
