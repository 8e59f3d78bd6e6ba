/*
 * Shows a text dialog with a title, a body and up to two buttons, filled from the params that
 * BaseDialog supplies. initView looks up the views and attaches this class as their click
 * listener. initData then fills them from getParams(), so initView must run first because initData
 * uses the fields it sets. When only a title or only a message is given, that single text moves
 * into the content view and is centered, and the title is hidden. Clicks report 1001, 1002 or 1000
 * through callBack, and button clicks skip closing when the params are not cancelable.
 */
package app.privacy.dialog.callback;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.dialog.builder.BaseDialog;
import app.privacy.dialog.AppResources;
import app.privacy.dialog.DrawableIds;
import app.privacy.dialog.LayoutIds;
import app.res5.ViewIds;
import app.ui.dialog.DialogDimens;
import app.util.impl.UtilRegistry;

/**
 * Description: 加载通用对话框布局(内容为文本)
 */
@NBSInstrumented
public class CommonContentDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Hot-patch redirect that every method checks first; when PatchProxy reports isSupported, the
     * patch runs in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView titleText;
    public ZZTextView contentText;
    public ZZTextView firstButton;
    public ZZTextView secondButton;
    public ZZImageView closeButton;

    /**
     * Hidden whenever only one button stays visible.
     */
    public View middleDivider;

    /**
     * 点击按钮是否关闭弹框
     */
    public boolean closeOnButtonClick = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.uilib_common_dialog_layout_content;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 68056,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        titleText = view.findViewById(ViewIds.common_dialog_title_text);
        contentText = view.findViewById(ViewIds.common_dialog_content_text);
        // Left alignment is the default for body text; initData switches to centered only in the
        // single-text case.
        contentText.setGravity(Gravity.LEFT);
        // Lets clickable spans in a Spanned message respond to taps.
        contentText.setMovementMethod(new LinkMovementMethod());
        firstButton = view.findViewById(ViewIds.common_dialog_operate_one_btn);
        firstButton.setOnClickListener(this);
        secondButton = view.findViewById(ViewIds.common_dialog_operate_two_btn);
        secondButton.setOnClickListener(this);
        secondButton.setTextColor(UtilExport.APP.getColorById(AppResources.common_dialog_btn_color_black));
        closeButton = view.findViewById(ViewIds.common_dialog_close_btn);
        closeButton.setOnClickListener(this);
        // Starts hidden, and initData hides it again on each fill.
        closeButton.setVisibility(View.GONE);
        middleDivider = view.findViewById(ViewIds.common_dialog_btn_middle_divider);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68057, new Class[0], void.class).isSupported) {
            return;
        }
        // Without params the views keep their layout defaults.
        if (getParams() == null) {
            return;
        }
        closeButton.setVisibility(View.GONE);
        // A dialog that is not cancelable (the privacy change) is closed by its callback instead.
        closeOnButtonClick = getParams().cancelable;
        String title = getParams().title;
        Spanned titleSpanned = getParams().titleSpanned;
        String message = getParams().message;
        Spanned messageSpanned = getParams().messageSpanned;
        String[] buttons = getParams().items;

        // 只有标题或只有内容时，统一居中显示在内容区域
        String middleMessage = null;
        Spanned middleMessageSpanned = null;
        // Only a message, e.g. title null and message "Saved", gives middleMessage "Saved". When
        // both title and message are present, neither branch runs and the normal two-part path is
        // taken.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(titleSpanned) && (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(messageSpanned))) {
            middleMessage = message;
            middleMessageSpanned = messageSpanned;
        }
        // Mirror case: only a title, so the title text is shown in the content area instead.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(messageSpanned) && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(titleSpanned))) {
            middleMessage = title;
            middleMessageSpanned = titleSpanned;
        }
        // Normal path: the plain String is used when non-empty, and the Spanned form is the
        // fallback.
        if (TextUtils.isEmpty(middleMessage) && TextUtils.isEmpty(middleMessageSpanned)) {
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(title, false)) {
                titleText.setText(title);
            } else if (titleSpanned != null) {
                titleText.setText(titleSpanned);
            }

            // The body is hidden only when both message forms are missing.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(message, false) && messageSpanned == null) {
                contentText.setVisibility(View.GONE);
            } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false)) {
                contentText.setText(message);
            } else if (messageSpanned != null) {
                contentText.setText(messageSpanned);
            }
        } else {
            // If the content view's layout params are not MarginLayoutParams, no text is set here
            // at all.
            titleText.setVisibility(View.GONE);
            if (contentText != null && contentText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                if (!TextUtils.isEmpty(middleMessage)) {
                    contentText.setText(middleMessage);
                } else if (!TextUtils.isEmpty(middleMessageSpanned)) {
                    contentText.setText(middleMessageSpanned);
                }
                contentText.setIncludeFontPadding(false);
                // The params are changed in place, which does not trigger a new layout, hence
                // requestLayout below.
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) contentText.getLayoutParams();
                mLayoutParams.topMargin = (int) UtilRegistry.getAppUtil().getDimension(DialogDimens.common_dialog_content_margin_top);
                mLayoutParams.bottomMargin = (int) UtilRegistry.getAppUtil().getDimension(DialogDimens.common_dialog_content_margin_bottom);
                contentText.setGravity(Gravity.CENTER_HORIZONTAL);
                contentText.requestLayout();
            }
        }
        // With no buttons, both are hidden; the divider is not touched here.
        if (buttons == null || buttons.length == 0) {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
        } else if (1 == buttons.length) {
            secondButton.setVisibility(View.GONE);
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(buttons[0], false)) {
                firstButton.setText(buttons[0]);
                firstButton.setBackgroundResource(DrawableIds.common_dialog_bottom_button_background);
                //只有一个按钮时隐藏中间的分割线
                middleDivider.setVisibility(View.GONE);
            } else {
                firstButton.setVisibility(View.GONE);
                middleDivider.setVisibility(View.GONE);
            }
        } else if (2 == buttons.length) {
            // With two labels, an empty one hides its button, and the other takes the bottom
            // background without the divider. If both labels are empty, no branch runs and both
            // views keep their layout state.
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(buttons[0], false) && !UtilRegistry.getStringUtil().isNullOrEmpty(buttons[1], false)) {
                firstButton.setText(buttons[0]);
                secondButton.setText(buttons[1]);
            } else if (!UtilRegistry.getStringUtil().isNullOrEmpty(buttons[0], false) && UtilRegistry.getStringUtil().isNullOrEmpty(buttons[1], false)) {
                firstButton.setText(buttons[0]);
                firstButton.setBackgroundResource(DrawableIds.common_dialog_bottom_button_background);
                middleDivider.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
            } else if (UtilRegistry.getStringUtil().isNullOrEmpty(buttons[0], false) && !UtilRegistry.getStringUtil().isNullOrEmpty(buttons[1], false)) {
                secondButton.setText(buttons[1]);
                secondButton.setBackgroundResource(DrawableIds.common_dialog_bottom_button_background);
                middleDivider.setVisibility(View.GONE);
                firstButton.setVisibility(View.GONE);
            }
        } else {
            // More than two labels only shows a toast, and the buttons keep their layout state.
            Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 68059, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // These enter/exit calls bracket the click for instrumentation; an early patch return
        // skips both.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == ViewIds.common_dialog_operate_one_btn) {
            // callBack runs before closeDialog, so the listener sees the dialog still open.
            callBack(1001);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (view.getId() == ViewIds.common_dialog_operate_two_btn) {
            callBack(1002);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (view.getId() == ViewIds.common_dialog_close_btn) {
            // The close icon always closes, whatever closeOnButtonClick says.
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
