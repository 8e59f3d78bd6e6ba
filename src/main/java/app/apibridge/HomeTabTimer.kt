/*
 * Measures whole seconds between markStart and the next reportFirstGoodsChoose and sends them as a
 * trace; clearing startTime first makes each start report at most once.
 */
package app.apibridge

import app.util.LegoUtils2

/**
 * 首页首次选择商品的耗时统计
 */
object HomeTabTimer {
    var startTime: Long? = null

    fun markStart() {
        this.startTime = System.currentTimeMillis()
    }

    fun reportFirstGoodsChoose() {
        startTime?.let {
            startTime = null
            LegoUtils2.sendTraceWithParam(
                "homeTab",
                "firstGoodsChoose",
                "spendTime",
                ((System.currentTimeMillis() - it) / 1000L).toString()
            )
        }
    }

    var lastTime: Long? = null
}
