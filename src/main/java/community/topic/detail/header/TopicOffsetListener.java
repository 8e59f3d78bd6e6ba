/*
 * Drives the collapsing header animation from AppBarLayout offset changes. For each new offset it
 * records the offset and a collapse fraction in the shared controller. It then updates, in order,
 * the carousel alpha, the background and top colour block, the title, the follow button, and the
 * description and subtitle. Each of these steps can be taken over by a patch hook registered on
 * the controller.
 */
package community.topic.detail.header;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailFragment;

import app.ui.ids2.ResourceIds;
import app.util.impl.UtilRegistry;

/**
 * 滑动监听
 */
public class TopicOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final TopicHeaderController controller;

    public TopicOffsetListener(TopicHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Repeated offsets are ignored. Because scrollOffset starts at 0, an initial offset of 0
        // also returns here without any update.
        if (PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, changeQuickRedirect, false, 54726, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported || controller.scrollOffset == verticalOffset) {
            return;
        }
        // Pull-to-refresh is allowed only when the app bar is fully expanded, where the offset is
        // 0.
        controller.fragment.setCanPullToRefresh(verticalOffset == 0);
        controller.scrollOffset = verticalOffset;
        LinearLayout picContainer = controller.fragment.mLlPicContainer;
        float abs;
        if (picContainer != null && picContainer.getVisibility() == View.VISIBLE) {
            // With a visible carousel, the fraction is measured against the carousel's top plus
            // TOP_HEIGHT and clamped to 1. For example, offset -216 with top 300 and a TOP_HEIGHT
            // of 132px gives 216 / 432 = 0.5. The carousel alpha still uses the share of the total
            // scroll range.
            abs = Math.min(1.0f, Math.abs(controller.scrollOffset * 1.0f) / (controller.fragment.mLlPicContainer.getTop() + TopicHeaderController.TOP_HEIGHT));
            TopicHeaderController.updatePicContainerAlpha(controller, Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange(), verticalOffset);
        } else {
            // Without a visible carousel, the share of the total scroll range drives every update
            // below.
            abs = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            TopicHeaderController.updatePicContainerAlpha(controller, abs, verticalOffset);
        }
        TopicHeaderController topicHeaderController = controller;
        topicHeaderController.scrollFraction = abs;
        if (!PatchProxy.proxy(new Object[]{topicHeaderController, new Float(abs), new Integer(verticalOffset)}, null, TopicHeaderController.changeQuickRedirect, true, 54720, new Class[]{TopicHeaderController.class, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported
                && !PatchProxy.proxy(new Object[]{new Float(abs), new Integer(verticalOffset)}, topicHeaderController, TopicHeaderController.changeQuickRedirect, false, 54713, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // 背景跟随滑动，顶部色块逐渐显现
            CyTopicDetailFragment cyTopicDetailFragment = topicHeaderController.fragment;
            FrameLayout frameLayout = cyTopicDetailFragment.mFlBackground;
            View topColorView = cyTopicDetailFragment.mViewTopColor;
            // The background moves down as far as the bar scrolls up, so it holds in place. The
            // colour block is fully shown once the bar has scrolled 60dp.
            float translationY = -verticalOffset;
            frameLayout.setTranslationY(translationY);
            topColorView.setAlpha(translationY / UtilRegistry.getAppUtil().getDimension(ResourceIds.dp60));
        }
        TopicHeaderController topicHeaderController1 = controller;
        if (!PatchProxy.proxy(new Object[]{topicHeaderController1, new Float(abs), new Integer(verticalOffset)}, null, TopicHeaderController.changeQuickRedirect, true, 54721, new Class[]{TopicHeaderController.class, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{new Float(abs), new Integer(verticalOffset)}, topicHeaderController1, TopicHeaderController.changeQuickRedirect, false, 54708, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                TextView textView = topicHeaderController1.fragment.mTvTopicTitle;
                // The title stays pinned, then rises by titleOffsetY and moves right by
                // TITLE_OFFSET_X as the fraction goes to 1. This places it in the top bar once
                // titleOffsetY has been measured.
                textView.setTranslationY((-verticalOffset) - topicHeaderController1.titleOffsetY * abs);
                textView.setTranslationX(TopicHeaderController.TITLE_OFFSET_X * abs);
                int minWidth = topicHeaderController1.titleMinWidth;
                // The max width shrinks linearly from titleMaxWidth to titleMinWidth. For example,
                // min 100, max 300 and fraction 0.25 give 100 + 200 * 0.75 = 250.
                textView.setMaxWidth(minWidth + ((int) ((topicHeaderController1.titleMaxWidth - minWidth) * (1.0f - abs))));
            }
        }
        TopicHeaderController topicHeaderController2 = controller;
        if (!PatchProxy.proxy(new Object[]{topicHeaderController2, new Float(abs), new Integer(verticalOffset)}, null, TopicHeaderController.changeQuickRedirect, true, 54722, new Class[]{TopicHeaderController.class, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            topicHeaderController2.updateFollowBackground(abs, verticalOffset);
        }
        TopicHeaderController topicHeaderController3 = controller;
        if (!PatchProxy.proxy(new Object[]{topicHeaderController3, new Float(abs), new Integer(verticalOffset)}, null, TopicHeaderController.changeQuickRedirect, true, 54723, new Class[]{TopicHeaderController.class, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{new Float(abs), new Integer(verticalOffset)}, topicHeaderController3, TopicHeaderController.changeQuickRedirect, false, 54707, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                CyTopicDetailFragment cyTopicDetailFragment = topicHeaderController3.fragment;
                TextView textView2 = cyTopicDetailFragment.mTvTopicDesc;
                TextView textView3 = cyTopicDetailFragment.mTvTopicSubTitle;
                float translationY = -verticalOffset;
                textView2.setTranslationY(translationY);
                textView3.setTranslationY(translationY);
                float f = 1.0f;
                // The description and subtitle fade out over the first 20% of collapse and stay
                // hidden beyond 0.2. For example, fraction 0.1 gives alpha 1 - 0.5 = 0.5.
                if (((double) abs) > 0.2d) {
                    f = 0.0f;
                } else if (abs != 0.0f) {
                    f = 1.0f - (abs * 5.0f);
                }
                textView2.setAlpha(f);
                textView3.setAlpha(f);
            }
        }
    }
}
