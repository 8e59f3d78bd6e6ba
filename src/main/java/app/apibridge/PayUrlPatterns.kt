/*
 * Holds regexes for pay URLs: an app jump link whose query has appName=rn_pay, and m-pay.html
 * pages on m or m1 hosts with a #/home or #/payment fragment.
 */
package app.apibridge

/**
 * 统一收口支付相关 URL 匹配规则。
 */
object PayUrlPatterns {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    val patterns = arrayOf(
        Regex("""^shopapp://jump/core/reactNative/jump(?:/[^/?]*)*\?(?:.*&)?appName=rn_pay(?:&|$)"""),
        Regex("""^https://(m|m1)\.shop\.example/wechat/m-pay\.html\?.*#/home"""),
        Regex("""^https://(m|m1)\.shop\.example/wechat/m-pay\.html\?.*#/payment"""),
    )
}
