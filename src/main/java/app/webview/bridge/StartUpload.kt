package app.webview.bridge

/**
 * 开始上传请求
 */
data class StartUpload(
    val mediaList: List<Entity>
) {
    /**
     * 媒体实体信息
     */
    data class Entity(
        val id: String,
        val type: String
    )
}
