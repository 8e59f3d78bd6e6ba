/*
 * Presenter for topic search that observes the publish info. onSubscribe attaches the given
 * SpiderPublishInfo, and searchTopic sends a recommended-topics request carrying brand and
 * category ids plus the typed keyword. The response goes to a TopicSearchCallback, which updates
 * view. Every method first offers its call to PatchProxy and stops when the result is supported.
 */
package app.publish.spider.child.topic

import app.http.HttpRequestBuilder
import app.publish.core.PublishObserver
import app.publish.core.PublishData
import app.publish.spider.holder.SpiderPublishInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.childfragment.topicsearch.SpiderTopicSearchContract
import publish.spider.base.BannerState

/**
 * Searches recommended topics for the brand and category of the publish info.
 */
class TopicSearchPresenter(@JvmField val view: SpiderTopicSearchContract.View) : PublishObserver<SpiderPublishInfo, BannerState>(), SpiderTopicSearchContract.Presenter {

    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSubscribe(target: SpiderPublishInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(target), this, changeQuickRedirect, false, 82246, arrayOf<Class<*>>(SpiderPublishInfo::class.java), Void.TYPE).isSupported) {
            return
        } else {
            attach(target)
        }
    }

    override fun shouldUpdate(data: BannerState?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 82249, arrayOf<Class<*>>(PublishData::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            // Unless redirected, every BannerState, including null, is accepted as an update.
            return true
        }
    }

    override fun onUpdated(data: BannerState?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 82248, arrayOf<Class<*>>(PublishData::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun searchTopic(keyword: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(keyword), this, changeQuickRedirect, false, 82247, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }

        // brandId and cateId are read from observable at request time, and setBrandId and
        // setCateId drop empty values, while the keyword is always set; a fresh callback per call
        // keeps the keyword it was issued with, so its header check compares against that keyword.
        HttpRequestBuilder.create().createEntity(RecommendTopicsRequest::class.java)
                .setBrandId(observable.brandId)
                .setCateId(observable.cateId)
                .setKeyword(keyword)
                .dispatch(null, TopicSearchCallback(keyword, this))
    }
}
