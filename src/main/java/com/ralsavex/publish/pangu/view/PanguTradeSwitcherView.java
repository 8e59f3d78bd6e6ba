package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ralsavex.publish.pangu.vo.PanguPublishGuideV3Vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the recent trades of the publish dialog one line at a time. While switching, the next trade
 * replaces the shown one every 3000 ms. startSwitching/stopSwitching and startScroll/stopScroll are
 * the same pair under the names the two dialogs use.
 */
public class PanguTradeSwitcherView extends ViewSwitcher {

    private static final long SWITCH_INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<PanguPublishGuideV3Vo.TradeItem> trades = new ArrayList<>();

    /** Index of the next trade to show. */
    private int nextIndex = 0;

    private boolean switching = false;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            bindNext();
            showNext();
            if (switching) {
                handler.postDelayed(this, SWITCH_INTERVAL_MS);
            }
        }
    };

    public PanguTradeSwitcherView(Context context) {
        this(context, null);
    }

    public PanguTradeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return textView;
            }
        });
    }

    /** Shows the first trade and starts switching when there is more than one. */
    public void setData(List<PanguPublishGuideV3Vo.TradeItem> tradeList) {
        stopSwitching();
        trades.clear();
        if (tradeList != null) {
            trades.addAll(tradeList);
        }
        nextIndex = 0;
        if (trades.isEmpty()) {
            return;
        }
        bindInto((TextView) getCurrentView(), trades.get(0));
        nextIndex = 1 % trades.size();
        startSwitching();
    }

    public void startSwitching() {
        if (switching || trades.size() < 2) {
            return;
        }
        switching = true;
        handler.postDelayed(switchTask, SWITCH_INTERVAL_MS);
    }

    public void stopSwitching() {
        switching = false;
        handler.removeCallbacks(switchTask);
    }

    public void startScroll() {
        startSwitching();
    }

    public void stopScroll() {
        stopSwitching();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSwitching();
        super.onDetachedFromWindow();
    }

    /** Binds the hidden child before showNext, so the view coming in already holds the trade. */
    private void bindNext() {
        if (trades.isEmpty()) {
            return;
        }
        bindInto((TextView) getNextView(), trades.get(nextIndex));
        nextIndex = (nextIndex + 1) % trades.size();
    }

    private static void bindInto(TextView view, PanguPublishGuideV3Vo.TradeItem item) {
        if (view != null) {
            view.setText(item == null ? null : item.content);
        }
    }
}
