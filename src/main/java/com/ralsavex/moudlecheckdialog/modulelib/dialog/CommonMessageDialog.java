/*
 * Shows a message dialog with a title, content text, up to two action buttons and a close button.
 * initView binds the views and this click listener. initData then fills them from getParams(): it
 * moves a lone title or lone content into the content view under a fixed title, and it shows,
 * hides or restyles the buttons by how many button texts are given. onClick reports a code per
 * view through callBack and closes unless the params turned closing off. Subclasses only swap the
 * layout, so each layout must define these ids, since initView dereferences the three clickable
 * views straight away.
 */
package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralsavex.moudlecheckdialog.modulelib.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.crouton.Toaster;
import com.ralsavex.util.impl.SystemUtil;

/**
 * 通用弹框，结构放于 {@link R.layout#check_dialog_layout_content}
 * 1、标题栏
 * {@link #getLayoutId()}中，{@link R.id#common_dialog_title_text}中填充{@code getParams().getTitle()}
 *
 * 2、主要内容
 * {@link #getLayoutId()}中，{@link R.id#common_dialog_content_text}中填充{@code getParams().getContent()}
 *
 * 3、操作按钮
 * {@link #getLayoutId()}中，{@link R.id#common_dialog_operate_one_btn}中填充{@code getParams().getBtnText()[0]} ，不填充，不显示
 * {@link #getLayoutId()}中，{@link R.id#common_dialog_operate_two_btn}中填充{@code getParams().getBtnText()[1]} ，不填充，不显示
 *
 * 4、关闭按钮
 *
 */
public class CommonMessageDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 标题栏
     */
    protected ZZTextView mTvTitle;
    /**
     * 标题下方的文本
     */
    protected ZZTextView mTvContent;
    /**
     * 操作按钮1
     */
    protected ZZTextView mTvOperateOne;
    /**
     * 操作按钮2
     */
    protected ZZTextView mTvOperateTwo;
    /**
     * 关闭按钮
     */
    protected ZZImageView mIvClose;
    /**
     * Read from the params in initData; it governs only the two action buttons, since the close
     * button always closes.
     */
    protected boolean closeDialogAfterClickButton = true;

    @Override
    protected void initView(BaseDialog value, View view) {
        mTvTitle = (ZZTextView) view.findViewById(R.id.common_dialog_title_text);
        mTvContent = (ZZTextView) view.findViewById(R.id.common_dialog_content_text);
        mTvOperateOne = (ZZTextView) view.findViewById(R.id.common_dialog_operate_one_btn);
        mTvOperateOne.setOnClickListener(this);
        mTvOperateTwo = (ZZTextView) view.findViewById(R.id.common_dialog_operate_two_btn);
        mTvOperateTwo.setOnClickListener(this);
        mIvClose = (ZZImageView)view.findViewById(R.id.common_dialog_close_btn);
        mIvClose.setOnClickListener(this);
        // Forced visible whatever the layout says.
        mIvClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_dialog_layout_content;
    }

    @Override
    protected void initData() {
        if (getParams() != null) {
            closeDialogAfterClickButton = getParams().isCloseDialogAfterClickButton();

            String title = getParams().getTitle();
            Spanned titleSpannded = getParams().getTitleSpanned();
            String content = getParams().getContent();
            Spanned contentSpannded = getParams().getContentSpanned();
            String[] btnText = getParams().getBtnText();

            // Set only when exactly one of title or content is present, in plain or spanned form;
            // the two checks below cannot both match, because each needs the other side empty.
            String cTitle = null;
            Spanned cTitleSpanned = null;

//            如果标题为空，则标题取内容
            if(TextUtils.isEmpty(title) && TextUtils.isEmpty(titleSpannded) && (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(contentSpannded))  ){
                cTitle = content;
                cTitleSpanned = contentSpannded;

            }
//            如果内容为空，则内容取标题
            if(TextUtils.isEmpty(content) && TextUtils.isEmpty(contentSpannded) && ((!TextUtils.isEmpty(title) || !TextUtils.isEmpty(titleSpannded)) ) ){
                cTitle = title;
                cTitleSpanned = titleSpannded;
            }
//            标题和内容都有或都为空时，分别填充
            if(TextUtils.isEmpty(cTitle) && TextUtils.isEmpty(cTitleSpanned)){
                if(!SystemUtil.getTextHelper().isEmpty(title, false)){
                    mTvTitle.setText(title);
                }else{
                    if(titleSpannded!= null ){
                        mTvTitle.setText(titleSpannded);
                    }
                }

                if(!SystemUtil.getTextHelper().isEmpty(content, false)){
                    mTvContent.setText(content);
                }else{
                    if(contentSpannded != null){
                        mTvContent.setText(contentSpannded);
                    }
                }

            }else{
                // A lone text goes into the content view under the fixed title; for example, title
                // "Saved" with no content shows 提示 above "Saved".
                mTvTitle.setText("提示");
                if(mTvContent != null){
                    // The text is moved only when the content view has margin layout params;
                    // otherwise the content view keeps its layout text.
                    if(mTvContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){

                        if (!TextUtils.isEmpty(cTitle)) {
                            mTvContent.setText(cTitle);
                        } else if (!TextUtils.isEmpty(cTitleSpanned)) {
                            mTvContent.setText(cTitleSpanned);
                        }

                        mTvContent.setIncludeFontPadding(false);
                    }
                }
            }

            //分配按钮
            if(btnText == null  || btnText.length == 0){
                mTvOperateOne.setVisibility(View.GONE);
                mTvOperateTwo.setVisibility(View.GONE);
            }else if(1 == btnText.length){//一个按钮时，不显示第二个
                mTvOperateTwo.setVisibility(View.GONE);
                // A single non-empty text goes to button one, which is restyled with a 20dp left
                // margin, white text and the right-button background; the cast requires button one
                // to sit in a LinearLayout. An empty text hides both buttons.
                if(!SystemUtil.getTextHelper().isEmpty(btnText[0], false)){
                    mTvOperateOne.setText(btnText[0]);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvOperateOne.getLayoutParams();
                    layoutParams.leftMargin = SystemUtil.getMathUtils().dp2px(20.0f);
                    mTvOperateOne.setLayoutParams(layoutParams);
                    mTvOperateOne.setTextColor(SystemUtil.getAppInfo().getColorById(R.color.white));
                    mTvOperateOne.setBackground(SystemUtil.getAppInfo().getDrawable(R.drawable.check_dialog_right_button_background));

                }else{
                    mTvOperateOne.setVisibility(View.GONE);
                }
            }else if(2 == btnText.length) {
                // With two texts, each empty one is hidden; if both are empty, both stay visible
                // with their layout text.
                if (SystemUtil.getTextHelper().isEmpty(btnText[0], false)
                        && SystemUtil.getTextHelper().isEmpty(btnText[1], false)) {
                    //都不填充
                } else if (!SystemUtil.getTextHelper().isEmpty(btnText[0], false)
                        && SystemUtil.getTextHelper().isEmpty(btnText[1], false)) {
                    //只显示第一个
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateTwo.setVisibility(View.GONE);

                } else if (SystemUtil.getTextHelper().isEmpty(btnText[0], false)
                        && !SystemUtil.getTextHelper().isEmpty(btnText[1], false)) {
                    //只显示第二个
                    mTvOperateTwo.setText(btnText[1]);
                    mTvOperateOne.setVisibility(View.GONE);

                } else {
                    //两个都显示
                    mTvOperateOne.setText(btnText[0]);
                    mTvOperateTwo.setText(btnText[1]);
                }
            }else{
                // Three or more texts only raise a toast, leaving both buttons as the layout has
                // them.
                Toaster.make(SystemUtil.getAppInfo().getApplicationContext(),"参数异常，最多只支持两个button",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Button one reports 1001 and button two 1002, each closing only while
     * closeDialogAfterClickButton is true; the close view reports 1000 and always closes. callBack
     * runs before closeDialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_dialog_operate_one_btn) {
            callBack(1001);
            if(closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == R.id.common_dialog_operate_two_btn) {
            callBack(1002);
            if(closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == R.id.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
    }
}
