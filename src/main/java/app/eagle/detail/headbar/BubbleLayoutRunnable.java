/*
 * Positions the bottom pop-up bubble above a bottom-bar button and shows it, once that button has
 * a window location and a measured width. It reads the button's x position, picks a left margin
 * that keeps the bubble on screen, and picks a matching arrow offset. It then points the arrow
 * down, redraws and shows the bubble. The bubble's layout params must be
 * RelativeLayout.LayoutParams, or the cast throws ClassCastException.
 */
package app.eagle.detail.headbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.bubble.BubbleContent;

import app.log.ZLog;

import java.util.Arrays;

@NBSInstrumented
public class BubbleLayoutRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final BottomPopBubble popBubble;
    public final View bottomBtn;
    public BubbleLayoutRunnable(BottomPopBubble popBubble, View bottomBtn) {
        this.popBubble = popBubble;
        this.bottomBtn = bottomBtn;
    }
    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        int[] locationBtn = new int[2];
        bottomBtn.getLocationInWindow(locationBtn);
        ViewGroup.LayoutParams params = this.popBubble.bubble.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        int screenWidth = UtilExport.DEVICE.getDisplayWidth();
        int bottomBtnWidth = bottomBtn.getMeasuredWidth();
        int diff = UtilExport.MATH.dp2px(12.0F);
        Integer arrowOffsets = 5;
        int expectSpace = screenWidth - locationBtn[0];
        int viewLeftOffset = locationBtn[0];
        // Three cases on a 1080 px screen, at a density where popWidth is 582 px and diff is 36
        // px. A button at x 400 leaves 680 - 36 = 644 >= 582, so the bubble starts at 400 with
        // offset 5. A 100 px button at x 550 leaves 494 < 582 but 530 - 100 = 430 > 291, so the
        // bubble is centred at 550 + 50 - 291 = 309 with offset 50. A 200 px button at x 700
        // leaves 180 <= 291, so the bubble is pinned at 1080 - 582 - 36 = 462 with offset 80.
        if (expectSpace - diff < this.popBubble.popWidth) {
            if (expectSpace - bottomBtnWidth > this.popBubble.popWidth / 2f) {

                viewLeftOffset = (int)((float)locationBtn[0] + (float)bottomBtnWidth / 2f - (float)this.popBubble.popWidth / 2f);
                arrowOffsets = 50;
            } else {
                viewLeftOffset = screenWidth - this.popBubble.popWidth - diff;
                arrowOffsets = 80;
            }
        }
        ZLog.traceFormat("EagleDetailBottomPopLog --> screenWidth = %s, bottomBtnWidth = %s, locationBtn = %s,   POP_VIEW_WIDTH = %s，viewLeftOffset = %s，arrowOffsets = %s", screenWidth, bottomBtnWidth, Arrays.toString(locationBtn), this.popBubble.popWidth, viewLeftOffset, arrowOffsets);
        layoutParams.leftMargin = viewLeftOffset;
        this.popBubble.bubble.setLayoutParams(layoutParams);
        BubbleContent bubble = popBubble.bubble;
        BubbleContent.BubbleArrowOrientation orientation = BubbleContent.BubbleArrowOrientation.BOTTOM;
        int arrowFlags = BubbleContent.BubbleFlags.packFlags(true, false, arrowOffsets);
        bubble.arrowOrientation = orientation;
        bubble.arrowFlags = arrowFlags;
        popBubble.bubble.invalidate();
        popBubble.bubble.setVisibility(View.VISIBLE);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
