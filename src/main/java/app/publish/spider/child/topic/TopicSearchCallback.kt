/*
 * Turns a recommended-topics response into updates on the presenter's view: a header when the
 * searched text is not an exact topic name, the topic list with each name passed through the
 * topic_prefix string, or an empty or hidden state. A null response changes nothing, and onError
 * and onFail leave the view as it is.
 */
package app.publish.spider.child.topic

import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.res5.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.childfragment.topicsearch.Topics

class TopicSearchCallback(private val topic: String?, private val presenter: TopicSearchPresenter) : IReqWithEntityCaller<Topics> {

    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(data: Topics?, task: RequestTask?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, task), this, changeQuickRedirect, false, 82251, arrayOf<Class<*>>(Any::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        }
        if (PatchProxy.proxy(arrayOf<Any?>(data, task), this, changeQuickRedirect, false, 82250, arrayOf<Class<*>>(Topics::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
            return
        } else if (null != data) {

            // The exact-match check runs on the raw names, before they are prefixed below; for
            // example, searching abc against abcd and xyz shows a header built from abc, while a
            // list containing abc hides the header.
            if (null == data.topicList?.firstOrNull { it.topicName == topic } && topic != null) {
                val prefix: String? = UtilExport.APP.getStringById(R.string.topic_prefix, topic)
                presenter.view.showHeader(prefix.orEmpty())
            } else {
                presenter.view.hideHeader()
            }

            if (!data.topicList.isNullOrEmpty()) {
                // onEach renames each topic in place and hands that same list to showTopics.
                presenter.view.showTopics(data.topicList!!.onEach {
                    it.topicName = UtilExport.APP.getStringById(R.string.topic_prefix, it.topicName)
                })
            } else {
                // An empty or missing list hides the whole view for a null or blank keyword, but
                // shows an empty list for a real one.
                if (topic.isNullOrBlank()) {
                    presenter.view.hide()
                } else {
                    presenter.view.showTopics(listOf())
                }
            }
        }
    }

    override fun onError(reqError: ReqError?, t: RequestTask?) {

    }

    override fun onFail(httpResponse2: HttpResponse2?, t: RequestTask?) {

    }
}
