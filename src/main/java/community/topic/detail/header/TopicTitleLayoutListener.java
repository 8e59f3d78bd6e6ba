/*
 * Measures, once the header has been laid out, how far the title and follow button must rise to be
 * vertically centred in the top bar. It stores both distances in the controller for the offset
 * listener.
 */
package community.topic.detail.header;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailFragment;

/**
 * 话题标题布局观察者，布局完成后计算置顶偏移
 */
public class TopicTitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final TopicHeaderController controller;

    public TopicTitleLayoutListener(TopicHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing itself makes this run only once. layoutObserver must be set beforehand, and
        // removing from an observer that is no longer alive throws, so in that case the title's
        // current observer is used.
        if (this.controller.layoutObserver.isAlive()) {
            this.controller.layoutObserver.removeOnGlobalLayoutListener(this);
        } else {
            this.controller.fragment.mTvTopicTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        TopicHeaderController topicHeaderController = this.controller;
        if (!PatchProxy.proxy(new Object[]{topicHeaderController}, null, TopicHeaderController.changeQuickRedirect, true, 54718, new Class[]{TopicHeaderController.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], topicHeaderController, TopicHeaderController.changeQuickRedirect, false, 54703, new Class[0], Void.TYPE).isSupported) {
                CyTopicDetailFragment cyTopicDetailFragment = topicHeaderController.fragment;
                FrameLayout frameLayout = cyTopicDetailFragment.mFlTopBar;
                TextView textView = cyTopicDetailFragment.mTvTopicTitle;
                ViewGroup viewGroup = cyTopicDetailFragment.mClTopicFollow;
                // Each offset is the view's top minus the top that would centre it in the bar. For
                // example, bar top 0 and height 88 with a 40px title at top 200 gives 200 - 24 =
                // 176.
                topicHeaderController.titleOffsetY = textView.getTop() - (((frameLayout.getHeight() - textView.getHeight()) / 2) + frameLayout.getTop());
                topicHeaderController.followOffsetY = viewGroup.getTop() - (((frameLayout.getHeight() - viewGroup.getHeight()) / 2) + frameLayout.getTop());
            }
        }
    }
}
