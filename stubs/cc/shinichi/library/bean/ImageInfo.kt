// Stands in for BigImageViewPager's ImageInfo (not served): one image to preview.
package cc.shinichi.library.bean

class ImageInfo {
    var originUrl: String? = null
}
