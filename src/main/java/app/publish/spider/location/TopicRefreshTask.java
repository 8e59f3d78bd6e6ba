/*
 * Deferred job that copies the topic names from the describe view's text field into that view's
 * presenter when run.
 */
package app.publish.spider.location;

import com.meituan.robust.PatchProxy;

public final class TopicRefreshTask implements Runnable {
    public final SpiderPublishDescribeView owner;

    @Override
    public final void run() {
        SpiderPublishDescribeView owner = this.owner;
        // The patch hook belongs to SpiderPublishDescribeView; getTopicNames is called with false.
        if (!PatchProxy.proxy(new Object[0], owner, SpiderPublishDescribeView.changeQuickRedirect, false, 81844, new Class[0], void.class).isSupported) {
            owner.presenter.setTopicList(owner.descEditText.getTopicNames(false));
        }
    }

    public TopicRefreshTask(SpiderPublishDescribeView owner) {
        this.owner = owner;
    }
}
