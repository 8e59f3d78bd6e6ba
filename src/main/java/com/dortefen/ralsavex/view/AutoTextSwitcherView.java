/*
 * A two-view text switcher that cycles through a list of MoreInfo descriptions every 1.5 seconds,
 * using the set in and out animations, and reports taps on the text shown. setData resets the
 * index, cancels any pending cycle, fills the current view and restarts. The posted runnable then
 * fills the hidden view, flips to it, and reposts itself while isRunning stays true. Each filled
 * TextView carries its MoreInfo as a tag, which the shared click listener reads back.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.log.ZLog;

import java.util.List;

public class AutoTextSwitcherView extends ViewSwitcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long DURATION = 1500;
    /**
     * Created without a looper argument, so it runs on the thread that built the view; stopScroll
     * clears everything posted to it.
     */
    private final Handler mHandler = new Handler();
    private List<MyProfileItemGroupListVo.MoreInfo> mMoreInfoList;
    private OnMoreItemClickListener mItemClickListener;
    private boolean isRunning = false;
    /**
     * Index of the next item to display; refreshNext wraps it to 0 once it reaches the list size.
     */
    private int mCurrentIndex = 0;

    public interface OnMoreItemClickListener {
        void onClickMoreItem(@NonNull MyProfileItemGroupListVo.MoreInfo moreInfo);
    }

    public AutoTextSwitcherView(Context context) {
        super(context);
        init();
    }

    public AutoTextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setFactory(new ViewFactory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override 
            public View makeView() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29857, new Class[0], View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                // Inflating with this switcher as parent but not attaching gives the view the
                // FrameLayout params that refreshNext later casts.
                return LayoutInflater.from(AutoTextSwitcherView.this.getContext()).inflate(R.layout.ahu, AutoTextSwitcherView.this, false);
            }
        });
        setInAnimation(getContext(), R.anim.cr);
        setOutAnimation(getContext(), R.anim.d3);
    }

    public void setMoreItemClickListener(OnMoreItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    private void refreshNext(boolean isFirst) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29852, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("AutoTextSwitcherView -- refreshNext， mCurrentIndex = %s", Integer.valueOf(this.mCurrentIndex));
        // Wraps before reading: with 3 items, setData shows index 0, the ticks show 1 and 2, and
        // the next tick finds 3 and starts again at 0.
        if (this.mCurrentIndex >= UtilExport.ARRAY.getSize(this.mMoreInfoList)) {
            this.mCurrentIndex = 0;
        }
        MyProfileItemGroupListVo.MoreInfo data = UtilExport.ARRAY.getItem(this.mMoreInfoList, this.mCurrentIndex);
        // When no item comes back the view is left as it was, but the index still advances.
        if (data != null) {
            // The first fill writes into the view already on screen; later fills write into the
            // hidden view that showNext is about to bring in.
            View nextView = isFirst ? getCurrentView() : getNextView();
            ((FrameLayout.LayoutParams) nextView.getLayoutParams()).gravity = 21;
            TextView tvNext = (TextView) nextView.findViewById(R.id.elk);
            // The tag lets the shared click listener recover the item this view is showing.
            tvNext.setTag(data);
            tvNext.setOnClickListener(this.mItemViewClick);
            tvNext.setText(data.moreDesc);
        }
        this.mCurrentIndex++;
    }

    public void setData(List<MyProfileItemGroupListVo.MoreInfo> infoList) {
        if (PatchProxy.proxy(new Object[]{infoList}, this, changeQuickRedirect, false, 29851, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMoreInfoList = infoList;
        this.mCurrentIndex = 0;
        // Stopping first clears any runnable posted for the old list, so startScroll can post a
        // fresh one without two cycles running at once.
        stopScroll();
        refreshNext(true);
        startScroll();
    }

    public void startScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cycling starts only when there is more than one item and no cycle is already running, so
        // a single item stays still.
        if (!this.isRunning && 1 < UtilExport.ARRAY.getSize(this.mMoreInfoList)) {
            this.isRunning = true;
            this.mHandler.postDelayed(this.mRunnable, DURATION);
            ZLog.traceMessage("AutoTextSwitcherView -- startScroll");
        }
    }

    public void stopScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.isRunning = false;
        // Passing null removes every pending callback and message, so a queued tick never runs.
        this.mHandler.removeCallbacksAndMessages(null);
    }

    private final Runnable mRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override 
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29856, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            AutoTextSwitcherView.this.refreshNext(false);
            AutoTextSwitcherView.this.showNext();
            // Checked after each tick, so stopScroll, which clears isRunning and the pending
            // posts, also ends the loop.
            if (AutoTextSwitcherView.this.isRunning) {
                AutoTextSwitcherView.this.mHandler.postDelayed(this, AutoTextSwitcherView.DURATION);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };
    private View.OnClickListener mItemViewClick = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override 
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29858, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A tap is forwarded only when a listener is set and the view's tag is a MoreInfo,
            // which refreshNext attaches to every view it fills.
            if (AutoTextSwitcherView.this.mItemClickListener != null && (v.getTag() instanceof MyProfileItemGroupListVo.MoreInfo)) {
                AutoTextSwitcherView.this.mItemClickListener.onClickMoreItem((MyProfileItemGroupListVo.MoreInfo) v.getTag());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };
}
