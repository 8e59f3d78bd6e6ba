/*
 * Shows a rotating ticker of trade entries, each an avatar image and a text line, by switching
 * between two item views with a slide-up animation. setData replaces the list, resets the cursor,
 * fills the visible view at once and starts the cycle. scrollRunnable then fills the hidden view
 * through refreshNext, shows it, and reposts itself on the shared handler every 2.5 seconds while
 * scrolling stays true. stopScroll ends the cycle by clearing the flag and emptying the handler's
 * queue.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;

import app.log.ZLog;
import app.ui.ids2.AnimRes;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

import java.util.List;

public class MarketTradeSwitcherView extends ViewSwitcher {

    public static ChangeQuickRedirect changeQuickRedirect;
    public List<RecommendConfigVo.TradeInfo> tradeInfoList;

    /**
     * Created on the constructing thread, so posted scroll steps run on that thread's looper,
     * normally the main thread that owns the view.
     */
    public final Handler handler = new Handler();
    /**
     * Keeps startScroll from posting scrollRunnable twice, and tells a running step whether to
     * repost itself.
     */
    public boolean scrolling = false;
    /**
     * Position of the entry that refreshNext fills next; it advances after each fill and wraps
     * back to 0 on the following call.
     */
    public int currentIndex = 0;

    public MarketTradeSwitcherView(Context context) {
        super(context);
        init();
    }

    public MarketTradeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewSwitcher asks the factory for its two children, so both views share the same item
        // layout.
        this.setFactory(new ViewSwitcher.ViewFactory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public View makeView() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65564, new Class[0], View.class);
                if (proxy.isSupported) {
                    return (View) proxy.result;
                }
                // attachToRoot is false because ViewSwitcher adds the returned view itself; the
                // parent is still passed so layout params are resolved.
                return LayoutInflater.from(MarketTradeSwitcherView.this.getContext()).inflate(PublishLayouts.layout_market_trade_switcher, MarketTradeSwitcherView.this, false);
            }
        });
        // The incoming view slides up from the bottom while the outgoing one leaves through the
        // top.
        setInAnimation(getContext(), AnimRes.slide_in_from_bottom);
        setOutAnimation(getContext(), AnimRes.slide_out_to_top);
    }

    /**
     * True writes into the visible child, which setData uses so content appears without waiting;
     * false writes into the hidden child that showNext brings in.
     */
    public final void refreshNext(boolean useCurrentView) {
        if (PatchProxy.proxy(new Object[]{new Byte(useCurrentView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 65559, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("MarketTradeSwitcherView -- refreshNext， mCurrentIndex = %s", Integer.valueOf(this.currentIndex));
        // Wraps the cursor: with three entries, a cursor of 3 becomes 0, entry 0 is shown and the
        // cursor ends at 1.
        if (this.currentIndex >= UtilExport.ARRAY.getSize(this.tradeInfoList)) {
            this.currentIndex = 0;
        }
        RecommendConfigVo.TradeInfo tradeInfo = UtilExport.ARRAY.getItem(this.tradeInfoList, this.currentIndex);
        // A null entry leaves both views untouched, but the cursor still advances below, so the
        // next call moves on.
        if (tradeInfo != null) {
            View nextView = useCurrentView ? getCurrentView() : getNextView();
            ((ZZHeaderSimpleDraweeView) nextView.findViewById(ViewIds.img_header)).setImageUrl(tradeInfo.getPortrait());
            ((TextView) nextView.findViewById(ViewIds.text_info)).setText(tradeInfo.getContent());
        }
        this.currentIndex++;
    }

    // Fills the next view, switches to it and reschedules itself while scrolling
    public final Runnable scrollRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override // java.lang.Runnable
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65563, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // The hidden view is filled before showNext, so the slide-in already carries the next
            // entry.
            if (!PatchProxy.proxy(new Object[]{MarketTradeSwitcherView.this, new Byte((byte) 0)}, null, MarketTradeSwitcherView.changeQuickRedirect, true, 65562, new Class[]{MarketTradeSwitcherView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                MarketTradeSwitcherView.this.refreshNext(false);
            }
            MarketTradeSwitcherView.this.showNext();
            // Checked after switching, so a stopScroll made before this point prevents the repost;
            // the same instance is reposted, keeping a single pending step.
            if (MarketTradeSwitcherView.this.scrolling) {
                MarketTradeSwitcherView.this.handler.postDelayed(this, 2500L);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    public void startScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When already scrolling, posting again would queue a second runnable and double the
        // switch rate; with nothing to show there is nothing to rotate.
        if (this.scrolling || UtilExport.ARRAY.isEmpty(this.tradeInfoList)) {
            return;
        }
        this.scrolling = true;
        // The first switch happens 2.5 seconds after start, so the entry filled by setData stays
        // on screen for a full interval.
        this.handler.postDelayed(this.scrollRunnable, 2500L);
        ZLog.traceMessage("MarketTradeSwitcherView -- startScroll");
    }

    public void stopScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.scrolling = false;
        // A null token removes every pending callback and message on this handler, including the
        // queued scrollRunnable.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void setData(List<RecommendConfigVo.TradeInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 65558, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tradeInfoList = list;
        this.currentIndex = 0;
        // Stopping first drops any queued step from the old list, so it cannot run against the
        // reset cursor.
        stopScroll();
        // Fills the visible view with entry 0 and leaves the cursor at 1, so the first timed
        // switch shows entry 1.
        refreshNext(true);
        startScroll();
    }
}
