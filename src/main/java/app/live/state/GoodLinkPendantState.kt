package app.live.state

/**
 * 直播挂件状态类
 *
 * 包含商品位置、挂件类型、直播间ID和挂件详细信息
 *
 * @property goodsPosition 商品位置
 * @property pitType 挂件类型
 * @property liveRoomId 挂件对应的直播间ID
 * @property pendantInfo 挂件详细信息
 * @property displayId 显示ID
 */
data class GoodLinkPendantState(
    val goodsPosition: String,
    val pitType: String,
    val liveRoomId: String,
    val pendantInfo: ExplainGoodsPendantInfo,
    val displayId: Long
)
