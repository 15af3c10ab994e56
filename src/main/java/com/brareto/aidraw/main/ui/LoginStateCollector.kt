/*
 * Sends the user to the login page on each emitted value, whether true or false.
 */
package com.brareto.aidraw.main.ui

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val activity: GalleryPreviewActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.accountProvider.toLoginPage()
    }
}
