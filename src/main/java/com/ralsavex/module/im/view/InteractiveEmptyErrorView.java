/*
 * Pull-to-refresh prompt panel that shows nothing, an empty notice or a load-error notice
 * according to promptState (0, 1 or 2). bindView finds the views, wires the three clickable parts
 * to onClick, places the image and applies the current state; setPromptState shows or hides the
 * panel and refreshes it. Each click reports the state and the tapped part to promptClickListener.
 * Every method except getLayoutId first asks PatchProxy and returns instead when a Robust patch
 * handles the call.
 */
package com.ralsavex.module.im.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.pulltorefresh.ui.RefreshViewHandler;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class InteractiveEmptyErrorView extends RefreshViewHandler implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View promptLayout;
    public ZZImageView promptImage;
    public ZZTextView promptText;
    /**
     * Shown only while the state is 1 and commentHidden is false; refreshPrompt applies this rule
     * on every refresh.
     */
    public CommonStyleButton commentArea;

    public String emptyText = "没有数据";
    public int emptyIcon = DrawableIds.ic_zz_empty;
    public int errorIcon = DrawableIds.ic_zz_error;
    /**
     * 1 means empty and 2 means error; the image and text lookups map any other value to resource
     * id 0 and null text.
     */
    public int promptState = 0;
    /**
     * One instance is reused and overwritten on every click, so listeners must read it inside
     * onPromptClick rather than keep a reference to it.
     */
    public PromptClickInfo clickInfo = new PromptClickInfo();
    /**
     * Read only in refreshPrompt, so a change takes effect at the next refresh.
     */
    public boolean commentHidden = false;

    public IPromptClickListener promptClickListener;

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_interactive_message_empty_prompt;
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 62248, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        promptLayout = view.findViewById(ViewIds.layout_prompt);
        promptImage = (ZZImageView) view.findViewById(ViewIds.img_prompt_image);
        promptImage.setOnClickListener(this);
        promptText = (ZZTextView) view.findViewById(ViewIds.tv_prompt_text);
        promptText.setOnClickListener(this);
        commentArea = (CommonStyleButton) view.findViewById(ViewIds.comment_area);
        commentArea.setVisibility(View.GONE);
        commentArea.setOnClickListener(this);

        DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
        // The cast assumes the image sits in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams promptImageParams = (RelativeLayout.LayoutParams) promptImage.getLayoutParams();
        // The top margin is half the screen height in px minus dp2px(183). With a 1920 px screen
        // and dp2px returning 549, the margin is 411 px. It is based on the display, not on the
        // panel's own height.
        promptImageParams.setMargins(0, dm.heightPixels / 2 - UtilRegistry.getMathUtil().dp2px(183.0f), 0, 0);
        promptImage.setLayoutParams(promptImageParams);

        refreshPrompt();
    }

    public void setPromptState(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 62250, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Before bindView this only stores the state; bindView applies it through refreshPrompt.
        promptState = state;
        if (promptLayout != null) {
            // State 0 hides the panel without refreshing it, so the last image and text stay set
            // until the next refresh.
            if (state == 0) {
                promptState = 0;
                promptLayout.setVisibility(View.GONE);
                return;
            }
            promptState = state;
            promptLayout.setVisibility(View.VISIBLE);
            // Other nonzero values show the panel but keep the previous content.
            if (state == 1 || state == 2) {
                refreshPrompt();
            }
        }
    }

    public final void refreshPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (promptImage != null) {
            promptImage.setImageResource(getPromptImageRes());
        }
        if (promptText != null) {
            promptText.setText(getPromptText());
        }
        if (commentArea != null) {
            commentArea.setVisibility((promptState == 1 && !commentHidden) ? View.VISIBLE : View.GONE);
        }
    }

    private int getPromptImageRes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62254, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        switch (promptState) {
            case 1:
                return emptyIcon;
            case 2:
                return errorIcon;
            default:
                return 0;
        }
    }

    private String getPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62255, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        switch (promptState) {
            case 1:
                return emptyText;
            case 2:
                return "加载失败，点击重试";
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62249, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The state is read at click time, so a click after setPromptState reports the new state.
        clickInfo.state = promptState;
        // The image and the text both map to target 1, the comment button to 2, and any other view
        // to 0.
        if (v.getId() == ViewIds.img_prompt_image || v.getId() == ViewIds.tv_prompt_text) {
            clickInfo.target = 1;
        } else if (v.getId() == ViewIds.comment_area) {
            clickInfo.target = 2;
        } else {
            clickInfo.target = 0;
        }
        sendPromptClickSignal(clickInfo);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void sendPromptClickSignal(PromptClickInfo info) {
        // Runs only when no patch handles the call and a listener is set; with no listener the
        // click is dropped silently.
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 62252, new Class[]{PromptClickInfo.class}, Void.TYPE).isSupported && promptClickListener != null) {
            promptClickListener.onPromptClick(info);
        }
    }

    /**
     * An inner (non-static) class, so each instance belongs to one panel; onClick fills in its
     * fields.
     */
    public class PromptClickInfo {
        public int state;
        public int target;
    }

    public interface IPromptClickListener {
        void onPromptClick(PromptClickInfo promptClickInfo);
    }
}
