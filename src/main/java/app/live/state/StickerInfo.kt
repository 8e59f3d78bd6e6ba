package app.live.state

// 贴纸数据类
data class StickerInfo(
    val centerTop: String? = null,
    val centerLeft: String? = null,
    val width: String? = null,            // 宽度
    val height: String? = null,           // 高度
    val imgUrl: String? = null,           // 贴纸图片URL
    val jumpUrl: String? = null,          // 跳转链接
    val zIndex: String? = null,           // 层级
    val rotate: String? = null,           // 旋转角度
)
