/*
 * Drives a prompt area that is hidden, shows an empty-data message, or shows an error message with
 * a retry hint. The RefreshViewHandler subclass supplies the layout id. bindView looks up the
 * prompt views, offsets the image vertically from the screen height and forwards taps to
 * clickListener. setState toggles visibility and, for the empty and error states, calls
 * refreshContent, which picks the icon and text from state through getPromptImage and
 * getPromptText.
 */
package ui.popup;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.init.plugins.AppResIds;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;
import app.pulltorefresh.ui.RefreshViewHandler;
import app.common.util.impl.AppHelper;

import java.util.Objects;

public class EmptyPromptView extends RefreshViewHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * State 0 hides the prompt; 1 and 2 are the only values that get an icon and text.
     */
    public static final int STATE_HIDE = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_ERROR = 2;

    public View promptLayout;
    public ZZImageView promptImage;
    public ZZTextView promptText;
    public String defaultText = "没有数据";
    /**
     * May stay null; taps on the prompt are then swallowed.
     */
    public View.OnClickListener clickListener;
    public int emptyIcon = AppResIds.ic_zz_empty;
    public int errorIcon = AppResIds.ic_zz_error;

    /**
     * Read by getPromptImage and getPromptText; setState writes it only after bindView has run.
     */
    public int state = STATE_HIDE;

    @Override
    public int getLayoutId () {
        return LayoutResourceIds.uilib_layout_empty_prompt;
    }

    @Override
    public void bindView (View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 90280, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        promptLayout = contentView.findViewById(ResId.layout_prompt);
        promptImage = (ZZImageView) contentView.findViewById(ResId.img_prompt_image);
        promptText = (ZZTextView) contentView.findViewById(ResId.tv_prompt_text);

        DisplayMetrics dm = contentView.getContext().getResources().getDisplayMetrics();
        // The image's layout params must be RelativeLayout params or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) promptImage.getLayoutParams();
        // Places the image a fixed distance above mid-screen: on a 1920px-high screen where
        // dp2px(183f) returns 549, h = 960 - 549 = 411px. h turns negative when half the screen
        // height is below that amount.
        int h = dm.heightPixels / 2 - AppHelper.getMathUtil().dp2px(183.0f);
        layoutParams.setMargins(0, h, 0, 0);
        promptImage.setLayoutParams(layoutParams);
        promptLayout.setOnClickListener(new View.OnClickListener() { // 点击提示区域时转发给外部设置的监听器
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick (View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90286, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);

                EmptyPromptView emptyPromptView = EmptyPromptView.this;
                Objects.requireNonNull(emptyPromptView);
                // The forward has its own PatchProxy check; when that is unsupported, it runs only
                // if a listener is set.
                if (!PatchProxy.proxy(new Object[]{view}, emptyPromptView, EmptyPromptView.changeQuickRedirect, false, 90283, new Class[]{View.class}, Void.TYPE).isSupported) {
                    if (emptyPromptView.clickListener != null) {
                        emptyPromptView.clickListener.onClick(view);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Draws content for the current state field; while that is still STATE_HIDE, this sets
        // image resource 0 and null text.
        refreshContent();
    }

    public void setState (int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 90281, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Before bindView the views are null, so the call is dropped entirely and the requested
        // state is not remembered.
        if (promptLayout != null) {
            if (state == STATE_HIDE) {
                this.state = STATE_HIDE;
                promptLayout.setVisibility(View.GONE);
            } else {
                this.state = state;
                promptLayout.setVisibility(View.VISIBLE);
                // Any other non-zero value is stored and makes the prompt visible, but the
                // previous icon and text stay.
                if (state == STATE_EMPTY || state == STATE_ERROR) {
                    refreshContent();
                }
            }
        }
    }

    public final void refreshContent () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (promptImage != null) {
            promptImage.setImageResource(getPromptImage());
        }
        if (promptText != null) {
            promptText.setText(getPromptText());
        }
    }

    private int getPromptImage () {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90284, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        switch (state) {
            case STATE_EMPTY:
                return emptyIcon;
            case STATE_ERROR:
                return errorIcon;
        }
        // Any state other than EMPTY or ERROR yields resource id 0.
        return 0;
    }

    private String getPromptText () {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90285, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        switch (state) {
            case STATE_EMPTY:
                return defaultText;
            case STATE_ERROR:
                return "加载失败，点击重试";
        }
        // Any state other than EMPTY or ERROR yields null text.
        return null;
    }
}
