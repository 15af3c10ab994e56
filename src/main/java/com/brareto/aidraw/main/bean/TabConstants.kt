/*
 * Three string constants, named as tabs, shared at compile time.
 */
package com.brareto.aidraw.main.bean

object TabConstants{
    const val COUNTRY = "GUOFENG_AI_DRAW"
    const val MAGIC_TAB = "DREAMBOOTH_AI_DRAW"
    const val ALL_TAB = "EVERYTHING_MODEL_AI_DRAW"
}
