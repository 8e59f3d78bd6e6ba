/*
 * Holds the id and title of one chosen topic, built either from explicit values or from a topic of
 * an edited post.
 */
package app.community.publish.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.publish.vo.CyPublishEditPostVo;

public class TopicItem {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 话题id
     */
    public final String topicId;

    /**
     * 标题
     */
    public final String title;

    public TopicItem(String topicId, String title) {
        this.topicId = topicId;
        this.title = title;
    }

    /**
     * Copies both fields from the given topic, which must be non-null.
     */
    public TopicItem(CyPublishEditPostVo.EditPostVo.Topic topic) {
        this.topicId = topic.getTopicId();
        this.title = topic.getTitle();
    }
}
