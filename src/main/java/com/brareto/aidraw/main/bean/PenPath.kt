/*
 * Pairs a drawn Path with its stroke size and an eraser flag.
 */
package com.brareto.aidraw.main.bean

class PenPath(val path: android.graphics.Path, val size: Float, val eraser: Boolean)
