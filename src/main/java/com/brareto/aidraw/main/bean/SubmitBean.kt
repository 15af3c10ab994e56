/*
 * Bundles a text with an art type, size and model; only text has a default.
 */
package com.brareto.aidraw.main.bean

class SubmitBean(val text: String = "", val artTypeBean: ArtTypeBean, val sizeBean: SizeBean, val modelBean: ModelBean)
