// Size of one feed ad image (ad type, width in dp, width and height in px); built by KickFeedCommonAdapter and passed to its ad loaders.
package lib.module.ad.model

data class ImageSizeInfo(val adType: String?, val widthDp: Float, val widthPx: Int, val heightPx: Int)
