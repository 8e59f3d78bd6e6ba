/*
 * Handles code -748 by opening the H5 slide captcha page through the route bus, under trade line
 * "core" and page type "slideCaptcha".
 */
package app.antispam.slide

import app.router.RouteHelper
import app.strategy.base.AbstractService
import com.ralsavex.module.calladex.annotations.AutoCallaDexService

/**
 * 作用：唤起滑动验证码页面的 service。
 *      由 Strategy 调度，通过路由总线打开 H5 滑动验证码页。
 */
@AutoCallaDexService(code = -748)
class SlideCaptchaService : AbstractService() {
    /**
     * 作用：打开触发滑动验证码相关界面.
     */
    override fun execute() {
        // autoCloseLoading "1" is passed to the page together with its url, and the jump goes out
        // with a null Context.
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("slideCaptcha")
            .setAction("jump")
            .putParam("url", "https://web.example/spam?clientid=anticheatslidercaptcha&source=native")
            .putParam("autoCloseLoading", "1")
            .navigate(null as android.content.Context?)
    }
}
