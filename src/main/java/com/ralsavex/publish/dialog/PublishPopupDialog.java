/*
 * Shows a popup with a top image and up to two buttons, built from a PublishPopupInfoVo carried in
 * the dialog params. initView finds the views and routes clicks on the image, both buttons and the
 * close control to this class. initData then sizes the content area, loads the image, and shows,
 * labels or hides the buttons by how many entries arrive. It keeps the button list and image jump
 * URL in fields so onClick can pass the matching URL to callBack, and it logs a page event when
 * the popup is shown.
 */
package com.ralsavex.publish.dialog;

import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.vo.PublishPopupInfoVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PublishPopupDialog extends BaseDialog<PublishPopupInfoVo> implements View.OnClickListener {
    private SimpleDraweeView mSdvImage;
    private ZZTextView mTvOperateOne;
    private ZZTextView mTvOperateTwo;
    private ZZRelativeLayout contentLayout;
    private ZZLinearLayout buttonLayout;
    /**
     * Set in initData. onClick reads a jump URL from it by the tapped button's position, and it
     * stays null if initData returned early.
     */
    private List<PublishPopupInfoVo.BtnInfo> btnInfos;
    private String imageJumpUrl;
    private Space spaceView;

    @Override
    protected int getLayoutId() {
        return ModuleResources.layout.layout_bestir_publish_module;
    }

    @Override
    protected void initView(BaseDialog dialog, View rootView) {
        contentLayout = (ZZRelativeLayout) rootView.findViewById(ModuleResources.id.content);
        spaceView = (Space) rootView.findViewById(ModuleResources.id.space);
        buttonLayout = (ZZLinearLayout) rootView.findViewById(ModuleResources.id.layout_button);
        mSdvImage = (SimpleDraweeView) rootView.findViewById(ModuleResources.id.common_dialog_top_image);
        mSdvImage.setOnClickListener(this);
        mTvOperateOne = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_operate_one_btn);
        mTvOperateOne.setOnClickListener(this);
        mTvOperateTwo = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_operate_two_btn);
        mTvOperateTwo.setOnClickListener(this);
        rootView.findViewById(ModuleResources.id.common_dialog_close_btn).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without params or data, the views keep their layout defaults and btnInfos and
        // imageJumpUrl stay null.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        PublishPopupInfoVo data = getParams().getDataResource();

        btnInfos = data.getBtnInfos();
        String imageUrl = data.getImageUrl();
        imageJumpUrl = data.getImageJumpUrl();

        // Sizing runs before the image load. If the size is rejected, the content layout keeps the
        // size given in the layout file.
        setImageSize(data.getImageWidth(), data.getImageHeight());

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.setImageUrl(mSdvImage, imageUrl);
        }

        // Zero entries hide the whole button row. One entry labels the first button and hides the
        // second button and the spacer. Two entries label both buttons. With three or more entries
        // no branch runs, and both buttons keep their layout text.
        if (null == btnInfos || btnInfos.size() == 0) {
            buttonLayout.setVisibility(View.GONE);
        } else if (1 == btnInfos.size()) {
            mTvOperateOne.setText(btnInfos.get(0).getName());
            mTvOperateTwo.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        } else if (2 == btnInfos.size()) {
            mTvOperateOne.setText(btnInfos.get(0).getName());
            mTvOperateTwo.setText(btnInfos.get(1).getName());
        }

        PublishLogger.logPageEvent("showBestirPopup");
    }

    /**
     * Parses width and height as decimal strings, divides each by 3 with integer division, and
     * converts the result from dp to px. For example, "900" becomes 300 dp and "1000" becomes 333
     * dp. A null or non-numeric string throws inside the try and is only printed, leaving the
     * layout unchanged.
     */
    private void setImageSize(String width, String height) {
        try {
            int iWidth = ServiceRegistry.getMathUtils().dp2px(Integer.valueOf(width) / 3);
            int iHeight = ServiceRegistry.getMathUtils().dp2px(Integer.valueOf(height) / 3);
            int maxHeight = ServiceRegistry.getDeviceInfo().getScreenHeight();
            int maxWidth = ServiceRegistry.getDeviceInfo().getScreenWidth();
            // The size is applied only when both pixel values are positive and each is smaller
            // than the matching screen dimension.
            if (iWidth <= 0 || iWidth >= maxWidth || iHeight <= 0 || iHeight >= maxHeight) {
                return;
            }
            // The existing params object is edited in place. The cast assumes the content view
            // sits in a RelativeLayout; otherwise it throws and is caught below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.width = iWidth;
            layoutParams.height = iHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Button one reports 1001 and button two reports 1002, each with that button's jump URL,
        // and the image reports 1005 with imageJumpUrl. The close control sends no callback and
        // only closes and logs.
        if (v.getId() == ModuleResources.id.common_dialog_operate_one_btn) {
            callBack(1001, btnInfos.get(0).getJumpUrl());
            closeDialog();
        } else if (v.getId() == ModuleResources.id.common_dialog_operate_two_btn) {
            callBack(1002, btnInfos.get(1).getJumpUrl());
            closeDialog();
        } else if (v.getId() == ModuleResources.id.common_dialog_top_image) {
            callBack(1005, imageJumpUrl);
            closeDialog();
        } else if (v.getId() == ModuleResources.id.common_dialog_close_btn) {
            closeDialog();
            PublishLogger.logPageEvent("closeBestirPopup");
        }
    }
}
