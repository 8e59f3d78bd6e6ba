/*
 * Base text dialog built in two steps. initView binds the title, content, two buttons, close icon
 * and divider, and registers clicks. initData then fills those views from getParams() and hides
 * what is unused. When exactly one of title or content is given, it is shown in the content view
 * with centered text and resource margins, and the title hides. Buttons follow the params array:
 * none hides both, one entry or one blank entry of two leaves a single button with the bottom
 * background and no divider, and more than two shows a Toast. onClick reports 1001, 1002 or 1000.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogDrawables;
import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;
import app.dialog.builder.BaseDialog;

/**
 * Description :  公共对话框基类
 */
@NBSInstrumented
public class TextDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Static redirect handle for this class's methods; subclasses declare their own, which hides
     * this one in their code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    public ZZTextView mTvTitle;
    /**
     * 内容
     */
    public ZZTextView mTvContent;
    /**
     * 操作按钮
     */
    public ZZTextView mTvOperateOne, mTvOperateTwo;
    /**
     * 关闭按钮
     */
    public ZZImageView mIvClose;

    /**
     * 按钮上下间的横线
     */
    public View mMiddleDivider;
    /**
     * 按钮点击后是否关闭对话框
     */
    public boolean closeDialogAfterClickButton = true;

    @Override
    public int getLayoutId() {
        // Subclasses override this, but their layouts still need the ids initView looks up, since
        // the buttons and close icon are dereferenced without null checks.
        return DialogLayouts.uilib_common_dialog_layout_content;
    }

    @Override
    public void initData() {
        // Stops when the redirect handles the call or params are absent, leaving views as initView
        // left them; otherwise it relies on initView having bound every field.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90880, new Class[0], Void.TYPE).isSupported || getParams() == null) {
            return;
        }
        /*关闭按钮隐藏!*/
        mIvClose.setVisibility(View.GONE);
        /*是否点击确定按钮后关闭对话框*/
        closeDialogAfterClickButton = getParams().closeAfterClickButton;
        /*标题 内容*/
        String title = getParams().title;
        Spanned titleSpanned = getParams().titleSpanned;
        String content = getParams().content;
        Spanned contentSpanned = getParams().contentSpanned;
        String[] buttons = getParams().buttons;
        // showContent and showSpanned stay null unless exactly one of title and content is
        // present; they then hold that side's string and Spanned.
        String showContent = null;
        Spanned showSpanned = null;
        /*只有标题或只有内容时，隐藏标题，把这一项显示在内容区*/
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(titleSpanned)) {
            if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(contentSpanned)) {
                showContent = content;
                showSpanned = contentSpanned;
            }
        }
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(contentSpanned)) {
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(titleSpanned)) {
                showContent = title;
                showSpanned = titleSpanned;
            }
        }
        // Single-item case, e.g. title empty and content "Saved": showContent becomes "Saved", the
        // title hides and the content view gets the dedicated margins.
        if (!TextUtils.isEmpty(showContent) || !TextUtils.isEmpty(showSpanned)) {
            mTvTitle.setVisibility(View.GONE);
            // Text is set only when the content view's params support margins; otherwise the title
            // still hides but no text is placed here.
            if (mTvContent != null && mTvContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // The plain string wins over the Spanned when both are present.
                if (!TextUtils.isEmpty(showContent)) {
                    mTvContent.setText(showContent);
                } else if (!TextUtils.isEmpty(showSpanned)) {
                    mTvContent.setText(showSpanned);
                }
                mTvContent.setIncludeFontPadding(false);/*禁用底部多余间距*/
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTvContent.getLayoutParams();
                // Dimensions are truncated to int pixels; requestLayout applies the changed
                // params.
                layoutParams.topMargin = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_content_margin_top);
                layoutParams.bottomMargin = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_content_margin_bottom);
                mTvContent.setGravity(Gravity.CENTER_HORIZONTAL);
                mTvContent.requestLayout();
            }
        } else {
            /*标题*/
            if (!UtilExport.STRING.isNullOrEmpty(title, false)) {
                mTvTitle.setText(title);
            } else if (titleSpanned != null) {
                mTvTitle.setText(titleSpanned);
            }
            /*内容*/
            if (UtilExport.STRING.isNullOrEmpty(content, false) && contentSpanned == null) {
                mTvContent.setVisibility(View.GONE);
            } else if (!UtilExport.STRING.isNullOrEmpty(content, false)) {
                mTvContent.setText(content);
            } else if (contentSpanned != null) {
                mTvContent.setText(contentSpanned);
            }
        }

        /*按钮字串为空时,隐藏按钮*/
        if (buttons == null || buttons.length == 0) {
            mTvOperateOne.setVisibility(View.GONE);
            mTvOperateTwo.setVisibility(View.GONE);
        } else {
            // One entry hides the second button; if that entry is blank, the first button and the
            // divider hide too, leaving no buttons.
            if (1 == buttons.length) {
                mTvOperateTwo.setVisibility(View.GONE);
                if (!UtilExport.STRING.isNullOrEmpty(buttons[0], false)) {
                    mTvOperateOne.setText(buttons[0]);
                    mTvOperateOne.setBackgroundResource(DialogDrawables.common_dialog_bottom_button_background);
                    mMiddleDivider.setVisibility(View.GONE);
                } else {
                    /*唯一按钮文字为空*/
                    mTvOperateOne.setVisibility(View.GONE);
                    mMiddleDivider.setVisibility(View.GONE);
                }
            } else if (2 == buttons.length) {
                // Two filled entries keep both buttons and the divider as the layout defines them.
                if (!UtilExport.STRING.isNullOrEmpty(buttons[0], false) && !UtilExport.STRING.isNullOrEmpty(buttons[1], false)) {
                    mTvOperateOne.setText(buttons[0]);
                    mTvOperateTwo.setText(buttons[1]);
                } else {
                    // One blank entry collapses to the other button, e.g. {"OK", ""} shows only
                    // the first with the bottom background. Two blank entries match neither
                    // branch, so both buttons keep their layout state.
                    if (!UtilExport.STRING.isNullOrEmpty(buttons[0], false) && UtilExport.STRING.isNullOrEmpty(buttons[1], false)) {
                        mTvOperateOne.setText(buttons[0]);
                        mTvOperateOne.setBackgroundResource(DialogDrawables.common_dialog_bottom_button_background);
                        mMiddleDivider.setVisibility(View.GONE);
                        mTvOperateTwo.setVisibility(View.GONE);
                    } else if (UtilExport.STRING.isNullOrEmpty(buttons[0], false) && !UtilExport.STRING.isNullOrEmpty(buttons[1], false)) {
                        mTvOperateTwo.setText(buttons[1]);
                        mTvOperateTwo.setBackgroundResource(DialogDrawables.common_dialog_bottom_button_background);
                        mMiddleDivider.setVisibility(View.GONE);
                        mTvOperateOne.setVisibility(View.GONE);
                    }
                }
            } else {
                // More than two entries only triggers a Toast; the buttons stay as laid out.
                Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90879, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners are set on the buttons and close icon right after lookup, so a layout missing
        // those ids throws here.
        mTvTitle = view.findViewById(DialogIds.common_dialog_title_text);
        mTvContent = view.findViewById(DialogIds.common_dialog_content_text);
        mTvOperateOne = view.findViewById(DialogIds.common_dialog_operate_one_btn);
        mTvOperateOne.setOnClickListener(this);
        mTvOperateTwo = view.findViewById(DialogIds.common_dialog_operate_two_btn);
        mTvOperateTwo.setOnClickListener(this);
        mIvClose = view.findViewById(DialogIds.common_dialog_close_btn);
        mIvClose.setOnClickListener(this);
        // The close icon starts hidden, and initData hides it again.
        mIvClose.setVisibility(View.GONE);
        mMiddleDivider = view.findViewById(DialogIds.common_dialog_btn_middle_divider);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90882, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // Only this base handler reports the click to AutoTrackClick; the styled subclasses that
        // override onClick do not.
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Buttons close only when closeDialogAfterClickButton, copied from params in initData, is
        // true; the close icon always closes.
        if (view.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1001);
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1002);
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }

        // A single exit after the if chain keeps the instrumentation pair balanced for every id,
        // including unmatched ones.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Replaces only the text: a content view hidden by initData stays hidden, and the margins are
     * left unchanged.
     */
    public void refreshContentText(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 90881, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvContent.setText(msg);
    }
}
