/*
 * Lets a status view take a Kotlin click callback, or null.
 */
package com.brareto.architecture.widget.multiplestatus

import android.view.View

interface StatusClickable {

    fun setOnClickListener(listener: ((View) -> Unit)?)
}
