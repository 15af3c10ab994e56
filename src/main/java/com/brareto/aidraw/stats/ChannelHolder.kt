/*
 * Loads the channel once, on first use, and turns null into an empty string.
 */
package com.brareto.aidraw.stats

import com.brareto.aidraw.common.App

object ChannelHolder {
    val channel: String = App.loadChannel() ?: ""
}
