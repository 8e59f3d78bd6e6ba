/*
 * Navigates to the recommended word's jumpUrl with the word view's context, then sends a click
 * trace carrying the word's wordAndSource.
 */
package home.feed.dislike

import android.view.View
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import kotlin.jvm.internal.Ref
import app.router.RouteHelper
import app.track2.LegoTracker
import java.util.LinkedHashMap

/**
 * Opens the recommended search word and logs the click.
 */
internal class SearchWordClickListener(
    private val searchWord: RecommendSearchWordForFeed.Item,
    private val wordView: ExcludeFontPaddingTextView,
    private val clickCount: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RouteHelper.parseRouteBusFromString(searchWord.jumpUrl).navigate(wordView.context)
        // The shared counter's current value becomes sortId; this method reads it but never
        // changes it.
        val sortId = clickCount.element
        val params = LinkedHashMap<String, String?>()
        params["sortName"] = searchWord.wordAndSource
        val trackParams = LinkedHashMap<String, String?>()
        trackParams["sectionId"] = "116"
        trackParams["sortId"] = sortId.toString()
        // The null only reserves the key's place; putAll then overwrites it with wordAndSource.
        trackParams["sortName"] = null
        trackParams.putAll(params)
        LegoTracker.instance.trace("zpmclick", "P1006", trackParams)
    }
}
