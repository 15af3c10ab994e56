/*
 * Subclass of ForegroundColorSpan fixed at color 0, with a protected constructor.
 */
package com.brareto.aidraw.main.atModel

import android.text.style.ForegroundColorSpan

class AtUserForegroundColorSpan protected constructor() :
    ForegroundColorSpan(0) {

}
