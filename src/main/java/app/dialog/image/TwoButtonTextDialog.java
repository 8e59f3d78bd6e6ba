/*
 * Text dialog with a title, content and up to two buttons, on the style-H layout. initView looks
 * up the views and makes this class their click listener. initData depends on those references. It
 * reads the title and content as plain or Spanned text and moves a lone title or lone content into
 * the centered content area. It then shows, hides or relabels the buttons by how many non-empty
 * labels were given. onClick reports 1001 or 1002 and closes the dialog unless closeAfterClick
 * from params was false.
 */
package app.dialog.image;

import android.text.Spanned;
import android.text.TextUtils;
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

@NBSInstrumented
public class TwoButtonTextDialog extends BaseDialog implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_content_style_h;
    }

    public ZZTextView titleText;
    public ZZTextView contentText;
    public CommonStyleButton operateOneButton;
    public CommonStyleButton operateTwoButton;

    /**
     * 点击按钮后是否自动关闭Dialog
     */
    public boolean closeDialogAfterClick = true;

    @Override
    public void initData() {
        // With no params or a claiming patch redirect, the flag keeps its default of true and the
        // views keep their layout text.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90888, new Class[0], Void.TYPE).isSupported || getParams() == null) {
            return;
        }
        // The params value replaces the default, so any dialog with params follows its
        // closeAfterClick.
        closeDialogAfterClick = getParams().closeAfterClick;
        String title = getParams().title;
        Spanned spTitle = getParams().spannedTitle;
        String content = getParams().content;
        Spanned spContent = getParams().spannedContent;
        String[] btnText = getParams().buttonTexts;
        // 只有标题或只有内容时，统一显示在内容区并居中
        String showContent = null;
        Spanned showSpContent = null;
        // Case one: no title in either form but some content, so the content alone is shown
        // centered.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(spTitle)) {
            if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(spContent)) {
                showContent = content;
                showSpContent = spContent;
            }
        }

        // Case two: no content but a title, so the title moves into the content area. If both are
        // present or both are absent, showContent and showSpContent stay null.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(spContent)) {
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(spTitle)) {
                showContent = title;
                showSpContent = spTitle;
            }
        }

        // Path for both present or both absent. Plain text wins over Spanned for the title and for
        // the content. The content view is hidden only when neither form is set, and an unset
        // title keeps the layout's text.
        if (TextUtils.isEmpty(showContent) && TextUtils.isEmpty(showSpContent)) {
            if (!UtilExport.STRING.isNullOrEmpty(title, false)) {
                titleText.setText(title);
            } else if (spTitle != null) {
                titleText.setText(spTitle);
            }
            if (UtilExport.STRING.isNullOrEmpty(content, false) && spContent == null) {
                contentText.setVisibility(View.GONE);
            } else if (!UtilExport.STRING.isNullOrEmpty(content, false)) {
                contentText.setText(content);
            } else if (spContent != null) {
                contentText.setText(spContent);
            }
        } else {
            // Path for a single text. The title view is hidden, and the content view gets the
            // text, no font padding, margins from dimension resources and horizontal centering.
            // This happens only when its params are MarginLayoutParams, otherwise the content view
            // is left unchanged.
            titleText.setVisibility(View.GONE);
            if (contentText != null) {
                ViewGroup.LayoutParams layoutParams = contentText.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    // The plain form wins. The Spanned form is used only when the plain one is
                    // empty.
                    if (!TextUtils.isEmpty(showContent)) {
                        contentText.setText(showContent);
                    } else {
                        if (!TextUtils.isEmpty(showSpContent)) {
                            contentText.setText(showSpContent);
                        }
                    }
                    contentText.setIncludeFontPadding(false);
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) contentText.getLayoutParams();
                    mlp.topMargin = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_content_margin_top);
                    mlp.bottomMargin = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_content_margin_bottom);
                    contentText.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The margins were changed on the existing params object, so a layout pass is
                    // requested to apply them.
                    contentText.requestLayout();
                }
            }
        }
        if (btnText != null && btnText.length != 0) {
            // Example: one label "OK" hides the first button and puts "OK" on the second. An empty
            // single label hides both buttons.
            if (1 == btnText.length) {
                operateOneButton.setVisibility(View.GONE);
                if (!UtilExport.STRING.isNullOrEmpty(btnText[0], false)) {
                    operateTwoButton.setText(btnText[0]);
                } else {
                    operateTwoButton.setVisibility(View.GONE);
                }
            } else if (2 == btnText.length) {
                // Each non-empty label goes to its own button and an empty one hides its button.
                // If both labels are empty, no branch matches and both buttons keep their layout
                // text.
                if (!UtilExport.STRING.isNullOrEmpty(btnText[0], false) && !UtilExport.STRING.isNullOrEmpty(btnText[1], false)) {
                    operateOneButton.setText(btnText[0]);
                    operateTwoButton.setText(btnText[1]);
                } else if (!UtilExport.STRING.isNullOrEmpty(btnText[0], false) && UtilExport.STRING.isNullOrEmpty(btnText[1], false)) {
                    operateOneButton.setText(btnText[0]);
                    operateTwoButton.setVisibility(View.GONE);
                } else if (UtilExport.STRING.isNullOrEmpty(btnText[0], false) && !UtilExport.STRING.isNullOrEmpty(btnText[1], false)) {
                    operateTwoButton.setText(btnText[1]);
                    operateOneButton.setVisibility(View.GONE);
                }
            } else {
                // Three or more labels leave both buttons as laid out and only show a short toast.
                Toast.makeText(UtilExport.APP.getApplicationContext(), "\u53c2\u6570\u5f02\u5e38\uff0c\u6700\u591a\u53ea\u652f\u6301\u4e24\u4e2abutton", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null or empty array hides both buttons, leaving no operate button at all.
            operateOneButton.setVisibility(View.GONE);
            operateTwoButton.setVisibility(View.GONE);
        }
    }
    @Override
    public void initView(final BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90887, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // No close button is looked up here, so onClick handles only the two operate ids.
        titleText = view.findViewById(DialogIds.common_dialog_title_text);
        contentText = view.findViewById(DialogIds.common_dialog_content_text);
        operateOneButton = view.findViewById(DialogIds.common_dialog_operate_one_btn);
        operateTwoButton = view.findViewById(DialogIds.common_dialog_operate_two_btn);
        operateOneButton.setOnClickListener(this);
        operateTwoButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90890, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Example: with closeAfterClick false, tapping the second button reports 1002 and the
        // dialog stays open.
        if (v.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1001);
            if (closeDialogAfterClick) {
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1002);
            if (closeDialogAfterClick) {
                closeDialog();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
