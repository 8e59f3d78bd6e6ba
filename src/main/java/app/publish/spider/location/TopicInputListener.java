/*
 * Forwards topic-input events from the TopicEditText to the describe view's topic search. A single
 * typed character passes an empty string, which hides the search view. A changed topic keyword is
 * passed through unchanged, so a bare "#" opens the search without a keyword and "#ab" opens it
 * with that text. Both callbacks go through the static
 * SpiderPublishDescribeView.updateSearchTopic, because the instance method is private.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.goodstopic.OnTopicInputListener;

public class TopicInputListener implements OnTopicInputListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpiderPublishDescribeView fragment;

    public TopicInputListener(SpiderPublishDescribeView fragment) {
        this.fragment = fragment;
    }

    /**
     * 用户正在输入单字符回调。
     *
     * @param singleChar 用户输入的单个字符。
     */
    @Override
    public void onTopicCharacterInput(String singleChar) {
        if (PatchProxy.proxy(new Object[]{singleChar}, this, changeQuickRedirect, false, 81846, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishDescribeView.updateSearchTopic(fragment, "");
    }

    /**
     * 话题搜索监听到内容变化。
     *
     * @param keyWord 关键词
     */
    @Override
    public void onTopicContentChange(String keyWord) {
        if (PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 81847, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishDescribeView.updateSearchTopic(fragment, keyWord);
    }
}
