/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.fragment.app.Fragment

class MakeModelFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
