/*
 * Defines the two sides of topic search: a presenter that takes search text and publish info, and
 * a view that shows or hides the results and header.
 */
package com.ralsavex.publish.spider.childfragment.topicsearch

import app.publish.spider.holder.SpiderPublishInfo

interface SpiderTopicSearchContract {

    interface View {
        fun showTopics(topics: List<Topic>)
        fun showHeader(inputTopic: String)
        fun hide()
        fun hideHeader()
    }

    interface Presenter {

        fun searchTopic(topic: String)
        fun onSubscribe(info: SpiderPublishInfo)
    }
}
