/*
 * Shows a dialog with an optional title, optional content, up to two action buttons and a close
 * icon, filled from getParams() in initData. Any part with no text is hidden, and when only one
 * action button remains it takes the bottom-button background and the middle divider is hidden. A
 * click stores a code for the view pressed and calls callBack. callBack closes mWindow and, in the
 * Runnable passed to close, reports that code to the dialog callback twice: once with getToken()
 * and once without.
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
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.BaseDialog;

public class ContentDialogClickClose extends BaseDialog implements View.OnClickListener {

    /**
     * Code of the last pressed view: 1001 for the first button, 1002 for the second, 1000 for the
     * close icon; it stays -1 until a handled click.
     */
    private int position;
    @ViewId(id = R.id.common_dialog_title_text)
    @Keep
    private ZZTextView mTvTitle;

    @ViewId(id = R.id.common_dialog_content_text)
    @Keep
    private ZZTextView mTvContent;

    /**
     * This field and the next two carry needClickListener and are the three views whose ids
     * onClick handles.
     */
    @ViewId(id = R.id.common_dialog_operate_one_btn, needClickListener = true)
    @Keep
    private ZZTextView mTvOperateOne;

    @ViewId(id = R.id.common_dialog_operate_two_btn, needClickListener = true)
    @Keep
    private ZZTextView mTvOperateTwo;

    @ViewId(id = R.id.common_dialog_close_btn, needClickListener = true)
    @Keep
    private ZZImageView mIvClose;

    @ViewId(id = R.id.common_dialog_btn_middle_divider)
    @Keep
    private ZZView mMiddleDivider;

    public ContentDialogClickClose() {
        position = -1;
    }

    @Override
    protected int getLayoutId() {
        if (Wormhole.check(1209765637)) {Wormhole.hook("a80800314eba6a1701214df9a3ad269d",new Object[0]);}
        return R.layout.common_dialog_layout_content;
    }

    @Override
    protected void initData() {
        if (Wormhole.check(-2075478786)) {Wormhole.hook("6142722fa4e38acfc8109beb483e8661",new Object[0]);}

        // With no params every view keeps what the layout defines.
        if (getParams() != null) {
            String title = getParams().getTitle();
            Spanned titleSpanned = getParams().getTitleSpanned();
            String content = getParams().getContent();
            Spanned contentSpanned = getParams().getContentSpanned();
            String[] btnText = getParams().getBtnText();

            //标题为空则隐藏
            if (StringUtils.isNullOrEmpty(title) && titleSpanned==null) {
                mTvTitle.setVisibility(View.GONE);
            } else if (!StringUtils.isNullOrEmpty(title)){
                // A non-empty title string is used ahead of titleSpanned, so the span only shows
                // when the string is null or empty; with title "Hi" and any span, "Hi" is shown.
                mTvTitle.setText(title);
            }else if(titleSpanned!=null){
                mTvTitle.setText(titleSpanned);
            }

            //内容为空则隐藏内容
            if (StringUtils.isNullOrEmpty(content) && contentSpanned==null) {
                mTvContent.setVisibility(View.GONE);
            } else if(!StringUtils.isNullOrEmpty(content)){
                // Same precedence as the title: the plain content string wins over contentSpanned.
                mTvContent.setText(content);
            }else if(contentSpanned!=null){
                mTvContent.setText(contentSpanned);
            }

            //按钮队列为空则将按钮隐藏
            if (btnText == null || btnText.length == 0) {
                // For a null or zero-length array neither action button is shown.
                mTvOperateOne.setVisibility(View.GONE);
                mTvOperateTwo.setVisibility(View.GONE);
            } else if (1 == btnText.length) {
                //只有一个按钮
                mTvOperateTwo.setVisibility(View.GONE);
                // With one entry the second button is already hidden; an empty first label hides
                // the first button too, leaving no action button.
                if (!StringUtils.isNullOrEmpty(btnText[0])) {
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateOne.setBackgroundResource(R.drawable.common_dialog_bottom_button_background);
                    mMiddleDivider.setVisibility(View.GONE);
                } else {
                    mTvOperateOne.setVisibility(View.GONE);
                    mMiddleDivider.setVisibility(View.GONE);
                }
            } else if (2 == btnText.length) {
                //有两个按钮
                if (!StringUtils.isNullOrEmpty(btnText[0]) && !StringUtils.isNullOrEmpty(btnText[1])) {
                    // With both labels present, both buttons keep their layout background and the
                    // divider stays between them.
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateTwo.setText(btnText[1]);
                } else if (!StringUtils.isNullOrEmpty(btnText[0]) && StringUtils.isNullOrEmpty(btnText[1])) {
                    // When only one of the two labels is non-empty, that button alone takes the
                    // bottom background and the divider is hidden, as in the single-entry case.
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
        if (Wormhole.check(-205175616)) {Wormhole.hook("b30623988805971f1e62150c56490f5c",v);}

        // Ids other than the three listed fall to default, so position is left as is and callBack
        // is not called.
        switch (v.getId()) {
            case R.id.common_dialog_operate_one_btn:
                position = 1001;
                callBack();
                break;
            case R.id.common_dialog_operate_two_btn:
                position = 1002;
                callBack();
                break;
            case R.id.common_dialog_close_btn:
                position = 1000;
                callBack();
                break;
            default:
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.check(428391435)) {Wormhole.hook("c4cfdb529486096518f130e5dd2f7f81",new Object[0]);}

        // callBack does nothing when mWindow is null, which it is after the first run, so a second
        // click neither closes again nor reports again.
        if (mWindow != null) {
            mWindow.close(new Runnable() {

                @Override
                public void run() {
                    if (Wormhole.check(-1581383051)) {Wormhole.hook("46130fa50456515e1eb7f3b5f1cb6559",new Object[0]);}

                    if (getDialogCallBack() != null) {
                        // position is read when the Runnable runs, not when the click happened,
                        // and the listener gets the same code first with the token, then through
                        // the overload without it.
                        getDialogCallBack().callback(DialogCallBackEntity.newInstance(position), getToken());
                        getDialogCallBack().callback(DialogCallBackEntity.newInstance(position));
                    }
                }

            });
            // Cleared straight after close is called, whether or not the Runnable has run yet.
            mWindow = null;
        }
    }
}
