/*
 * Names the three bottom tabs; MainViewModel starts on GALLERY.
 */
package com.brareto.aidraw.main.vm

enum class MainTab { GALLERY, MAKE, MINE }
