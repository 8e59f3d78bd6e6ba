/*
 * Click handler for one recommended search word. It routes to the word's jumpUrl, then logs a
 * zpmclick event with the delegate's tab parameters, the word text and the word's position.
 */
package home.lemon.feed

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendSearchWordDelegate
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.track2.LegoTracker
import app.router.RouteHelper
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

/**
 * 推荐搜索词的点击：跳转并打点
 */
class SearchWordClickListener(
        val item: RecommendSearchWordForFeed.Item,
        val textView: ExcludeFontPaddingTextView,
        val position: Ref.IntRef,
        val param: LemonFeedRecommendSearchWordDelegate,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Lets an installed patch handle the click instead; returning here skips the jump, the log
        // and both instrumentation calls.
        if (PatchProxy.proxy(arrayOf<Any?>(item, textView, position, param, v), null,
                        LemonFeedRecommendSearchWordDelegate.changeQuickRedirect, true, 41186,
                        arrayOf<Class<*>>(RecommendSearchWordForFeed.Item::class.java, ExcludeFontPaddingTextView::class.java,
                                Ref.IntRef::class.java, LemonFeedRecommendSearchWordDelegate::class.java, View::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // jumpUrl and the word text are read from the item at click time.
        val jumpUrl = item.jumpUrl
        val desText = item.wordAndSource

        // 跳转
        RouteHelper.parseRouteBusFromString(jumpUrl)
                .jump3(textView.context)

        //log
        val pos = position.element
        // Tab parameters go in first, and sortName then overrides any tab entry with that key.
        val map: MutableMap<String, String?> = LinkedHashMap()
        map.putAll(param.tabParams)
        map["sortName"] = desText
        // sectionId, sortId and a null sortName are placed first to fix their order. putAll then
        // replaces sortName with the word text, and it also replaces sortId or sectionId if the
        // tab parameters hold those keys.
        val logParams = mutableMapOf<String, String?>("sectionId" to "123")
        // The position comes from the shared IntRef's value at click time, so an element of 2
        // gives sortId "2".
        logParams["sortId"] = pos.toString()
        logParams["sortName"] = null
        logParams.putAll(map)
        LegoTracker.log("zpmclick", "G1001", logParams)
        // Closes the instrumentation bracket opened at the start of onClick.
        NBSActionInstrumentation.onClickEventExit()
    }
}
