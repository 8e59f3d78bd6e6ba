/*
 * Mutable value object that records a topic's text and its start and end positions, and provides a
 * readable toString for debugging. Every field is public, and the constructor sets all three
 * directly with no checks on their order or range.
 */
package app.spider.publish.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Module : 发布
 * TopicRange
 */
public class TopicRange {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 话题的开始位置
    public int from;
    // 话题的结束位置
    public int to;
    // 话题的文本
    public String topicText;

    /**
     * The arguments come in the order text, from, to, which differs from the field order.
     */
    public TopicRange(String topicText, int from, int to) {
        this.topicText = topicText;
        this.from = from;
        this.to = to;
    }

    @Override
    public String toString() {
        // A redirect may supply the whole string instead of building it here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82724, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, text "#abc" with from 3 and to 7 prints Range{from=3, to=7,
        // topicText='#abc'}; the prefix is "Range", not the class name.
        return "Range{" +
                "from=" + from +
                ", to=" + to +
                ", topicText='" + topicText + '\'' +
                '}';
    }
}
