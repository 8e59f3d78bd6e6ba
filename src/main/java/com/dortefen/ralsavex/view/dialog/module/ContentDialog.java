/*
 * Text-only dialog that fills a title, a body and up to two action buttons from the dialog params,
 * then reports which control was tapped through callBack and closes. getLayoutId names the layout,
 * initData hides every part the params leave empty and restyles a lone button, and onClick maps
 * each tapped view id to a result code. ContentDialogStyleB reuses these fields and initData,
 * changing only the layout and the button codes.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.support.annotation.Keep;
import android.text.Spanned;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewId;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.framework.BaseDialog;

/**
 * 类的功能描述:通用的文字内容模板
 */
public class ContentDialog extends BaseDialog implements View.OnClickListener {

    @Keep
    @ViewId(id = R.id.common_dialog_title_text)
    private ZZTextView mTvTitle;
    @Keep
    @ViewId(id = R.id.common_dialog_content_text)
    private ZZTextView mTvContent;
    @Keep
    @ViewId(id = R.id.common_dialog_operate_one_btn, needClickListener = true)
    private ZZTextView mTvOperateOne;
    @Keep
    @ViewId(id = R.id.common_dialog_operate_two_btn, needClickListener = true)
    private ZZTextView mTvOperateTwo;
    @Keep
    @ViewId(id = R.id.common_dialog_close_btn, needClickListener = true)
    private ZZImageView mIvClose;
    @Keep
    @ViewId(id = R.id.common_dialog_btn_middle_divider)
    private ZZView mMiddleDivider;

    @Override
    protected int getLayoutId() {
        if (Wormhole.check(-1656355339)) {
            Wormhole.hook("36bb0180d2769950d2e59fae8d6407d5");
        }
        return R.layout.common_dialog_layout_content;
    }

    @Override
    protected void initData() {
        if (Wormhole.check(1732779699)) {
            Wormhole.hook("face5583aff4e81cc7481f78a4870c6f");
        }
        // Null params skip all filling, so every view keeps what the layout gives it.
        if (null != getParams()) {
            String title = getParams().getTitle();
            Spanned titleSpanned = getParams().getTitleSpanned();
            String content = getParams().getContent();
            Spanned contentSpanned = getParams().getContentSpanned();
            String[] btnText = getParams().getBtnText();
            // Plain text wins over spanned text: with both a title "A" and a spanned title set,
            // only "A" is shown; the view is hidden only when both are missing. The body below
            // follows the same rule.
            if (StringUtils.isNullOrEmpty(title) && null == titleSpanned) {
                mTvTitle.setVisibility(View.GONE);
            } else if (!StringUtils.isNullOrEmpty(title)) {
                mTvTitle.setText(title);
            } else if (null != titleSpanned) {
                mTvTitle.setText(titleSpanned);
            }

            if (StringUtils.isNullOrEmpty(content) && null == contentSpanned) {
                mTvContent.setVisibility(View.GONE);
            } else if (!StringUtils.isNullOrEmpty(content)) {
                mTvContent.setText(content);
            } else if (null != contentSpanned) {
                mTvContent.setText(contentSpanned);
            }

            // Null or empty arrays hide both buttons but leave the divider as laid out; arrays
            // longer than two match no branch, so the buttons keep their layout text.
            if (null == btnText || 0 == btnText.length) {
                mTvOperateOne.setVisibility(View.GONE);
                mTvOperateTwo.setVisibility(View.GONE);
            } else if (1 == btnText.length) {
                mTvOperateTwo.setVisibility(View.GONE);
                // A lone non-empty label gets the bottom-button background and the divider is
                // hidden; an empty one hides both the button and the divider, leaving no action
                // button at all.
                if (!StringUtils.isNullOrEmpty(btnText[0])) {
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateOne.setBackgroundResource(R.drawable.common_dialog_bottom_button_background);
                    mMiddleDivider.setVisibility(View.GONE);
                } else {
                    mTvOperateOne.setVisibility(View.GONE);
                    mMiddleDivider.setVisibility(View.GONE);
                }
            } else if (2 == btnText.length) {
                // With two entries, an empty side is hidden and the other gets the lone-button
                // look; e.g. {"", "OK"} shows only the second button, which still reports 1002.
                // Two empty entries match no branch.
                if (!StringUtils.isNullOrEmpty(btnText[0]) && !StringUtils.isNullOrEmpty(btnText[1])) {
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateTwo.setText(btnText[1]);
                } else if (!StringUtils.isNullOrEmpty(btnText[0]) && StringUtils.isNullOrEmpty(btnText[1])) {
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateOne.setBackgroundResource(R.drawable.common_dialog_bottom_button_background);
                    mMiddleDivider.setVisibility(View.GONE);
                    mTvOperateTwo.setVisibility(View.GONE);
                } else if (StringUtils.isNullOrEmpty(btnText[0]) && !StringUtils.isNullOrEmpty(btnText[1])) {
                    mTvOperateTwo.setText(btnText[1]);
                    mTvOperateTwo.setBackgroundResource(R.drawable.common_dialog_bottom_button_background);
                    mMiddleDivider.setVisibility(View.GONE);
                    mTvOperateOne.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1493363179)) {
            Wormhole.hook("f860694185418d9605ed2ea499ac7ae5");
        }
        // The first button reports 1001, the second 1002 and the close icon 1000, each through
        // callBack before closeDialog; any other id is ignored.
        switch (v.getId()) {
            case R.id.common_dialog_operate_one_btn:
                callBack(1001);
                closeDialog();
                break;
            case R.id.common_dialog_operate_two_btn:
                callBack(1002);
                closeDialog();
                break;
            case R.id.common_dialog_close_btn:
                callBack(1000);
                closeDialog();
                break;
        }
    }

}
