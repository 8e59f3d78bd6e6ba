/*
 * Generic confirm dialog that fills a title, a content text and up to two buttons from the dialog
 * params, then reports which control was pressed through callBack before closing. initView finds
 * the views and hides the close button, and initData decides what to show. When exactly one of
 * title and content is given, it is shown as content under the fixed title "提示"; otherwise title
 * and content are shown as given. The reported codes are 1001 for the first button, 1002 for the
 * second and 1000 for the close button.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.uilib.crouton.Toaster;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 通用确认弹框
 */
public class CommonConfirmDialog extends BaseDialog implements View.OnClickListener {

    protected TextView titleView;
    protected TextView contentView;
    protected TextView firstButton;
    protected TextView secondButton;
    protected ImageView closeButton;

    @Override
    protected int getLayoutId() {
        return ModuleCheckPublishResource.layout.check_dialog_layout_content;
    }

    @Override
    protected void initView(BaseDialog dialog, final View mView) {
        titleView = (TextView) mView.findViewById(ModuleCheckPublishResource.id.common_dialog_title_text);
        contentView = (TextView) mView.findViewById(ModuleCheckPublishResource.id.common_dialog_content_text);
        firstButton = (TextView) mView.findViewById(ModuleCheckPublishResource.id.common_dialog_operate_one_btn);
        firstButton.setOnClickListener(this);
        secondButton = (TextView) mView.findViewById(ModuleCheckPublishResource.id.common_dialog_operate_two_btn);
        secondButton.setOnClickListener(this);
        closeButton = (ImageView) mView.findViewById(ModuleCheckPublishResource.id.common_dialog_close_btn);
        closeButton.setOnClickListener(this);
        // Hidden by default; initData shows it only when the params allow cancel on touch outside.
        closeButton.setVisibility(View.GONE);
        // LinkMovementMethod makes clickable spans in the content respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        String contentStr = null;
        Spanned spannedString = null;
        if (getParams() != null) {
            closeButton.setVisibility(getParams().isCancelOnTouchOutside() ? View.VISIBLE : View.GONE);
            String title = getParams().getTitle();
            Spanned titleSp = getParams().getTitleSpanned();
            String txt = getParams().getContent();
            Spanned spanned = getParams().getContentSpanned();
            String[] buttons = getParams().getBtnText();
            // Plain and spanned forms count together: the title is absent only if both are empty,
            // and the content is present if either is non-empty.
            if ((TextUtils.isEmpty(title) && TextUtils.isEmpty(titleSp)) && (!TextUtils.isEmpty(txt) || !TextUtils.isEmpty(spanned))) {
                //只有内容
                contentStr = txt;
                spannedString = spanned;
            }
            if ((TextUtils.isEmpty(txt) && TextUtils.isEmpty(spanned)) && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(titleSp))) {
                //只有标题
                contentStr = title;
                spannedString = titleSp;
            }
            //只有标题或只有内容时，统一作为内容展示
            if (!TextUtils.isEmpty(contentStr) || !TextUtils.isEmpty(spannedString)) {
                //重设标题
                titleView.setText("提示");
                //内容重设
                if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // Plain text wins over the spanned form when both are set. The margin-params
                    // check only gates this block; the margins themselves are left unchanged.
                    if (!TextUtils.isEmpty(contentStr)) {
                        contentView.setText(contentStr);
                    } else if (!TextUtils.isEmpty(spannedString)) {
                        contentView.setText(spannedString);
                    }
                    contentView.setIncludeFontPadding(false);
                }
            } else {
                // Reached when both title and content are given, or neither. An empty title leaves
                // the title view unchanged, while empty content hides the content view.
                if (!ServiceRegistry.getTextHelper().isEmpty(title, false)) {
                    titleView.setText(title);
                } else if (titleSp != null) {
                    titleView.setText(titleSp);
                }
                if (!ServiceRegistry.getTextHelper().isEmpty(txt, false) || spanned != null) {
                    if (!ServiceRegistry.getTextHelper().isEmpty(txt, false)) {
                        contentView.setText(txt);
                    } else if (spanned != null) {
                        contentView.setText(spanned);
                    }
                } else {
                    contentView.setVisibility(View.GONE);
                }
            }

            // The array length picks the layout. A null or empty array hides both buttons, one
            // label shows a single restyled first button, and two labels show each non-empty one.
            // More than two shows a toast and leaves both buttons as the layout defines them.
            if (buttons == null || buttons.length == 0) {
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
                return;
            } else if (1 == buttons.length) {
                secondButton.setVisibility(View.GONE);
                if (!ServiceRegistry.getTextHelper().isEmpty(buttons[0], false)) {
                    firstButton.setText(buttons[0]);
                    // The cast relies on the first button sitting in a LinearLayout. A lone button
                    // gets a 20dp left margin and the right-button background.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstButton.getLayoutParams();
                    layoutParams.leftMargin = ServiceRegistry.getMathUtils().dp2px(20);
                    firstButton.setLayoutParams(layoutParams);
                    firstButton.setBackground(ServiceRegistry.getAppInfo().getDrawable(ModuleCheckPublishResource.drawable.check_dialog_right_button_background));
                } else {
                    //隐藏
                    firstButton.setVisibility(View.GONE);
                }

            } else if (2 == buttons.length) {
                // If either label is empty, only the other one is shown; for example {"OK", ""}
                // shows just the first button. If both labels are empty, both buttons are hidden.
                if (ServiceRegistry.getTextHelper().isEmpty(buttons[0], false) || ServiceRegistry.getTextHelper().isEmpty(buttons[1], false)) {
                    if (!ServiceRegistry.getTextHelper().isEmpty(buttons[0], false) && ServiceRegistry.getTextHelper().isEmpty(buttons[1], false)) {
                        firstButton.setText(buttons[0]);
                        secondButton.setVisibility(View.GONE);
                    } else if (ServiceRegistry.getTextHelper().isEmpty(buttons[0], false) && !ServiceRegistry.getTextHelper().isEmpty(buttons[1], false)) {
                        secondButton.setText(buttons[1]);
                        firstButton.setVisibility(View.GONE);
                    } else {
                        firstButton.setVisibility(View.GONE);
                        secondButton.setVisibility(View.GONE);
                    }
                } else {
                    firstButton.setText(buttons[0]);
                    secondButton.setText(buttons[1]);
                }
            } else {
                Toaster.make(ServiceRegistry.getAppInfo().getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ModuleCheckPublishResource.id.common_dialog_operate_one_btn) {
            // The code is passed to callBack before closeDialog is called.
            callBack(1001);
            closeDialog();
        } else if (view.getId() == ModuleCheckPublishResource.id.common_dialog_operate_two_btn) {
            callBack(1002);
            closeDialog();
        } else if (view.getId() == ModuleCheckPublishResource.id.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
    }
}
