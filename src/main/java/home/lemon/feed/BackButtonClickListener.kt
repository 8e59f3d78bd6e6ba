/*
 * Restores the first-level dislike reasons in the more-operations panel after the user has opened
 * a second-level list. It shares the isUnfold flag with the reason-click listener built in
 * FeedMoreOperating.bindMoreOperating, so both see the same level. It rebuilds the adapter rows
 * from the top-level entries that listener was given, which were already cut to at most five.
 */
package home.lemon.feed

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import kotlin.jvm.internal.Ref

/**
 * 返回按钮：恢复展示一级反馈列表
 */
class BackButtonClickListener constructor(val isUnfold: Ref.BooleanRef, val adapterDislike: FeedDislikeAdapter, val showDatas: List<FeedBackInfoVo.TopFeedBackVo>, val more: HomeFeedNewMoreOperatingBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // When the patch proxy reports the call as supported, the whole click handling below is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(isUnfold, adapterDislike, showDatas, more, v),
                null,
                FeedMoreOperating.changeQuickRedirect,
                true,
                40726,
                arrayOf<Class<*>>(
                    Ref.BooleanRef::class.java,
                    FeedDislikeAdapter::class.java,
                    List::class.java,
                    HomeFeedNewMoreOperatingBinding::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Setting the shared flag back to true makes later reason clicks log under sectionId 100
        // (first level) instead of 101.
        isUnfold.element = true
        // The TopFeedBackVo entries are copied field by field into the row type the dislike
        // adapter renders.
        val data =
            ArrayList<FeedDislikeAdapter.DislikeVo.DislikeDetailVo>(showDatas.size)
        showDatas.forEach {
            data.add(
                FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                    it.content,
                    it.icon,
                    it.type,
                    it.jumpUrl,
                    it.contentId
                )
            )
        }
        adapterDislike.setData(FeedDislikeAdapter.DislikeVo(data))
        // These two visibility changes undo what the "multiple" branch in bindMoreOperating sets
        // when it opens the second level.
        more.backBtn.visibility = View.GONE
        more.llFindSimilar.visibility = View.VISIBLE
        NBSActionInstrumentation.onClickEventExit()
    }
}
