/*
 * Runnable that shows a text bubble anchored to the home page's follow button, asking the user to
 * complete their profile, while the fragment's refreshState is false. The popup is stored on the
 * fragment so that IntroBubbleDismissListener can close it when the bubble is tapped. refreshState
 * is set once the bubble is shown, which blocks further runs from showing it again.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;
import com.ralsavex.uilib.bubble.BubbleContent;

import app.util.DisplayUtils;
import ui.bubble.BubblePopup;
import ui.bubble.content.SimpleTextBubble;

/**
 * description: 泡泡显示任务.
 */
@NBSInstrumented
public class IntroBubbleShowTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final HomePageIntroductionFragment fragment;

    public IntroBubbleShowTask(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The body runs only when none of the three hooks handles the call: this task's, a static
        // hook and an instance hook on the fragment. The instrumentation calls around it run
        // unless the first hook handles run.
        if (!PatchProxy.proxy(new Object[]{fragment}, null, HomePageIntroductionFragment.changeQuickRedirect, true,
                16083, new Class[]{HomePageIntroductionFragment.class}, Void.TYPE).isSupported) {
            // 只显示一次完善资料的泡泡引导
            if (!PatchProxy.proxy(new Object[0], fragment, HomePageIntroductionFragment.changeQuickRedirect, false,
                    16060, new Class[0], Void.TYPE).isSupported && fragment.getHostActivity() != null && !fragment.refreshState) {
                // A missing host activity, or refreshState already true, skips the bubble
                // entirely.
                fragment.popupWindow = new BubblePopup(fragment.getHostActivity());
                SimpleTextBubble bubble = new SimpleTextBubble();
                bubble.setText4("完善个人资料  有助于\n提升个人成长等级喔~");
                fragment.popupWindow.setContentProvider(bubble);
                fragment.popupWindow.getContentView().setOnClickListener(new IntroBubbleDismissListener(fragment));
                fragment.popupWindow.setTouchMode(2);
                // The bubble is anchored on the follow button with its arrow at the top. The values 8, 11
                // and 8 dp are converted to pixels for the current screen density.
                fragment.popupWindow.showArrowAt(fragment.followButton, BubbleContent.BubbleArrowOrientation.TOP,
                        BubbleContent.BubbleFlags.packFlags(false, true, DisplayUtils.dpToPx(8.0F)), DisplayUtils.dpToPx(11.0F), DisplayUtils.dpToPx(8.0F));
                // Set after showing, so any later run shows nothing while the flag stays true.
                fragment.refreshState = true;
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
