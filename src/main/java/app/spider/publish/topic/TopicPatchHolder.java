/*
 * Holds one static redirect hook and nothing else.
 */
package app.spider.publish.topic;

import com.meituan.robust.ChangeQuickRedirect;

public class TopicPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
