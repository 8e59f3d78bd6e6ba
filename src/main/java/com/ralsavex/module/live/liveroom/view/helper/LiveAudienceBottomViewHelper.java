/*
 * Drives the audience bottom bar of a live room: its popups, count badges and like button. Counts
 * are shown through ILiveBottomViewWrapper entries looked up by string key, and each update is a
 * no-op when its key has no wrapper. The like count is stored as an Integer tag on likeCountView.
 * updateCountView writes that tag, and getLikeCount, getNewMessageCount and onClick read it back.
 * A like click plays a spring animation, submits one like change to the presenter, raises the
 * shown count and notifies bottomBtnListener.
 */
package com.ralsavex.module.live.liveroom.view.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.view.ILiveBottomViewWrapper;

import com.ralsavex.util.common.AppUtils;
import lib.module.live.core.room.util.CountFormatter;
import app.core.live.module.room.panel.StoreRedPacketPopupWindow;
import app.core.live.room.ui.view.LiveBottomPanel;
import app.core.live.room.ui.view.LiveBottomPopup;
import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class LiveAudienceBottomViewHelper extends BaseLiveRoomViewHelper implements View.OnClickListener {

    /**
     * Robust hot-patch hook checked at the top of each method; when a patch handles a call, the
     * original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinearLayout bottomLayout;
    public TextView likeCountView;

    public View bottomBar;
    public LiveBottomPanel likePopup;
    public LiveBottomPopup commentPopup;

    public OnLiveBottomBtnListener bottomBtnListener;

    /**
     * Cleared on the first like click and never set back to true in this class, so at most one
     * submitZanCountChange(1) call is made per instance.
     */
    public boolean canSubmitZan = true;

    /**
     * The update methods look up the keys "1", "4" and "6".
     */
    public Map<String, ILiveBottomViewWrapper> wrappers = new HashMap<>();
    public long lastClickTime;
    /**
     * Baseline subtracted from the like count in getNewMessageCount.
     */
    public int initialCount = 0;
    public StoreRedPacketPopupWindow storeRedPacketPopup;

    public LiveAudienceBottomViewHelper(ProfitableLiveContract$Presenter presenter,
                                        ProfitableLiveContract$View view) {
        super(presenter, view);
    }

    @Override
    public void dismissPopups() {
        // Each popup is dismissed on its own, so a null one does not stop the others.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (commentPopup != null) {
            commentPopup.dismiss();
        }

        if (likePopup != null) {
            likePopup.dismiss();
        }
        if (storeRedPacketPopup != null) {
            storeRedPacketPopup.dismiss();
        }
    }

    public int getLikeCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60442, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Returns 0 when the view is missing or its tag was never set to an Integer by
        // updateCountView.
        return likeCountView != null && likeCountView.getTag() instanceof Integer ?
                (int) likeCountView.getTag() : 0;
    }

    public final int getNewMessageCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60441, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Clamped at zero; for example, a tag of 12 with initialCount 15 gives max(-3, 0) = 0.
        return Math.max(getLikeCount() - initialCount, 0);
    }

    public ILiveBottomViewWrapper getBottomViewWrapper(String actionInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{actionInfo}, this, changeQuickRedirect, false, 60420, new Class[]{String.class}, ILiveBottomViewWrapper.class);
        if (proxyResult.isSupported) {
            return (ILiveBottomViewWrapper) proxyResult.result;
        }
        return wrappers.get(actionInfo);
    }

    public final void updateCountView(TextView countView, int count, String countText) {
        if (PatchProxy.proxy(new Object[]{countView, new Integer(count), countText}, this, changeQuickRedirect, false, 60439, new Class[]{TextView.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (countView == null) {
            return;
        }

        // A zero count hides the view and leaves its old text in place, but the tag is still set
        // to 0 below, so getLikeCount reads 0.
        if (count == 0) {
            countView.setVisibility(View.GONE);
        } else {
            if (countView.getVisibility() != View.VISIBLE) {
                countView.setVisibility(View.VISIBLE);
            }
            countView.setText(countText);
        }

        //记下当前值
        countView.setTag(count);
    }

    public void updateGiftCount(int giftCountTotal) {
        if (PatchProxy.proxy(new Object[]{new Integer(giftCountTotal)}, this, changeQuickRedirect, false, 60433, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The gift total is passed both as a raw number and as text formatted by CountFormatter.
        ILiveBottomViewWrapper bottomViewWrapper = wrappers.get("6");
        if (bottomViewWrapper == null) {
            return;
        }
        bottomViewWrapper.setCount(false, null, giftCountTotal, CountFormatter.formatCount(giftCountTotal));
    }

    public void updateCountFromText(String count, String displayCount) {
        if (PatchProxy.proxy(new Object[]{count, displayCount}, this, changeQuickRedirect, false, 60426, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty count aborts the update even when displayCount is present.
        if (TextUtils.isEmpty(count)) {
            return;
        }
        ILiveBottomViewWrapper wrapper = wrappers.get("4");
        if (wrapper == null) {
            return;
        }
        // Ready-made display text takes priority and is sent with a count of 0; otherwise the
        // count string is parsed and formatted.
        if (!TextUtils.isEmpty(displayCount)) {
            wrapper.setCount(false, displayCount, 0, null);
        } else {
            int realCount = AppUtils.parse().parseInt(count);
            wrapper.setCount(false, null, realCount, CountFormatter.formatCount(realCount));
        }
    }

    public void updateLikeCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 60438, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ILiveBottomViewWrapper wrapper = wrappers.get("1");
        if (wrapper == null) {
            return;
        }
        // Values above 9999 are capped in the text only: 12000 shows "9999+", while 9999 shows
        // "9999".
        wrapper.setCount(false, null, count, count > 9999 ? "9999+" : String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60446, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit instrumentation calls bracket the handler, and the exit call runs for
        // every view id.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.live_room_bottom_audience_zan) {
            presenter.traceLog("BOTTOMBTNCLICKZAN");
            // A new spring is made for every click. springSystem, springListener and likeCountView
            // are used here without null checks, so they must be assigned before the first like
            // click.
            Spring springAnim = springSystem.createSpring();
            SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(100, 3);
            springAnim.setSpringConfig(config);
            springAnim.addListener(springListener);
            springAnim.setEndValue(1);
            // Only the first click reaches the presenter; later clicks still animate and raise the
            // local count.
            if (canSubmitZan) {
                canSubmitZan = false;
                presenter.submitZanCountChange(1);
            }
            // For example, a tag of 7 becomes 8, and both the tag and the text are updated through
            // updateCountView.
            int count = (likeCountView.getTag() instanceof Integer) ? (int) likeCountView.getTag() : 0;
            updateCountView(likeCountView, ++count, CountFormatter.formatLikeCount(count));
            if (null != bottomBtnListener) {
                bottomBtnListener.onShowLikeEffect();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public BaseSpringSystem springSystem;
    public SimpleSpringListener springListener;

    /**
     * Only onShowLikeEffect is called from this class, after each like click.
     */
    public interface OnLiveBottomBtnListener {

        void onShowLikeEffect();

        void onCommentBtnClick(CharSequence defaultContent);
    }
}
