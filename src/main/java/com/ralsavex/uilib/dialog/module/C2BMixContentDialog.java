/*
 * Fills a promotional dialog from a DialogParams object: a background, a user block, a main image,
 * a model block with a price, and an action button. initView looks up every view and wires the
 * close icon. initData then loads the images and sets the texts, skipping any block whose nested
 * object is null. It also attaches click handling and stores route strings as view tags. onClick
 * closes the dialog and reports 1004 for the button, 1003 for the root layout or 1000 for the
 * close icon through callBack. For the button and the root layout it also navigates to the route
 * string held in the tapped view's tag.
 */
package com.ralsavex.uilib.dialog.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.ui.text.AppFonts;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.router.RouteHelper;

/**
 * C2B的弹出
 */
@NBSInstrumented
public class C2BMixContentDialog extends BaseDialog2<C2BMixContentDialog.DialogParams> {
    /**
     * Read by the PatchProxy checks at the top of each method; when a check reports isSupported,
     * the method returns before its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tapping anywhere on this layout routes to vo.jumpUrl, because initData stores that string as
     * its tag.
     */
    public View rootLayout;
    public ZZSimpleDraweeView backgroundImage;
    public ImageView closeIcon;

    // user info
    public ZZSimpleDraweeView userAvatarImage;
    public ZZSimpleDraweeView userLabelImage;
    public ZZTextView nickNameText;
    public ZZTextView userRecommendText;

    // model info
    public ZZSimpleDraweeView mainImage;
    public ZZSimpleDraweeView localDeviceImage;
    public ZZSimpleDraweeView localLabelImage;
    public ZZTextView deviceNameText;
    public ZZTextView priceText;
    public ZZTextView priceDescText;
    public ZZTextView actionButton;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.c2b_mix_content_dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90873, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Without data the views keep their layout defaults, and neither the root nor the button
        // gets a click listener, so only the close icon responds.
        if (getParams() != null && getParams().data != null) {
            DialogParams vo = getParams().data;
            // Every image URL passes through UIImageUtils.getImageUrl with the same second
            // argument before it is loaded.
            UIImageUtils.loadImageNoAutoPlay(backgroundImage, UIImageUtils.getImageUrl(vo.backgroundUrl, 0));
            if (vo.userInfo != null) {
                // usersInfo
                UIImageUtils.loadImageNoAutoPlay(userAvatarImage, UIImageUtils.getImageUrl(vo.userInfo.userImg, 0));
                UIImageUtils.loadImageNoAutoPlay(userLabelImage, UIImageUtils.getImageUrl(vo.userInfo.userLabelImg, 0));
                nickNameText.setText(vo.userInfo.userName);
                userRecommendText.setText(vo.userInfo.userRecText);
            }

            // image
            UIImageUtils.loadImageNoAutoPlay(mainImage, UIImageUtils.getImageUrl(vo.imgUrl, 0));
            if (vo.modelInfo != null) {
                // model info
                UIImageUtils.loadImageNoAutoPlay(localDeviceImage, UIImageUtils.getImageUrl(vo.modelInfo.modelPic, 0));
                UIImageUtils.loadImageNoAutoPlay(localLabelImage, UIImageUtils.getImageUrl(vo.modelInfo.modelLabelPic, 0));
                deviceNameText.setText(vo.modelInfo.modelTitle);
                // The model price is turned into display text by
                // UtilExport.PRICE.getPriceByFenIgnoreInt and shown in the font that initView sets
                // on priceText.
                priceText.setText(UtilExport.PRICE.getPriceByFenIgnoreInt(vo.modelInfo.modelPrice, 12, 22));
                priceDescText.setText(vo.modelInfo.modelDesc);
            }

            // buttons info
            if (vo.buttonInfo != null) {
                // The button becomes clickable only when buttonInfo exists, and its tag holds the
                // button's own jumpUrl, separate from the root's.
                actionButton.setText(vo.buttonInfo.buttonText);
                actionButton.setOnClickListener(this);
                actionButton.setTag(vo.buttonInfo.jumpUrl);
            }
            rootLayout.setOnClickListener(this);
            rootLayout.setTag(vo.jumpUrl);
        }
    }

    @Override
    public void initView(BaseDialog<DialogParams> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90872, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every lookup must finish before initData, which writes into these fields without null
        // checks.
        rootLayout = view.findViewById(ResId.cl_root);
        backgroundImage = view.findViewById(ResId.sdv_c2b_bg);
        userAvatarImage = view.findViewById(ResId.sdv_c2b_user_avatar);
        userLabelImage = view.findViewById(ResId.sdv_c2b_user_label);
        nickNameText = view.findViewById(ResId.tv_nick_name);
        userRecommendText = view.findViewById(ResId.tv_user_recommend);
        mainImage = view.findViewById(ResId.keep_sdv_main);
        localDeviceImage = view.findViewById(ResId.keep_sdv_local_device);
        localLabelImage = view.findViewById(ResId.sdv_local_label);
        deviceNameText = view.findViewById(ResId.tv_device_name);
        priceText = view.findViewById(ResId.tv_price);
        priceDescText = view.findViewById(ResId.tv_price_desc);
        actionButton = view.findViewById(ResId.tv_btn);
        closeIcon = view.findViewById(ResId.iv_close);

        // The close icon is wired here rather than in initData, so it works even when no data is
        // supplied.
        closeIcon.setOnClickListener(this);
        priceText.setTypeface(AppFonts.akrobatExtraBoldFont);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90874, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // The button's tag is type-checked before routing, so a null buttonInfo.jumpUrl closes the
        // dialog and reports 1004 without navigating.
        if (view.getId() == ResId.tv_btn) {
            // The dialog is closed and the result reported before navigation starts.
            closeDialog();
            callBack(1004);
            if (view.getTag() instanceof String) {
                RouteHelper.parseRouteBusFromString((String) view.getTag()).navigate(view.getContext());
            }
        } else if (view.getId() == ResId.cl_root) {
            closeDialog();
            callBack(1003);
            // Root taps route to the vo.jumpUrl that initData stored as this view's tag.
            RouteHelper.parseRouteBusFromString((String) view.getTag()).navigate(view.getContext());
        } else if (view.getId() == ResId.iv_close) {
            closeDialog();
            callBack(1000);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Keep
    public static class DialogParams {
        public String backgroundUrl;
        public String jumpUrl;
        public String imgUrl;
        public String imgWidth;
        public String imgHeight;
        public UserInfoVo userInfo;
        public ModelInfoVo modelInfo;
        public ButtonVo buttonInfo;

        @Keep
        public static class UserInfoVo {
            public String userName;
            public String userImg;
            public String userRecText;
            public String userLabelImg;
        }

        @Keep
        public static class ModelInfoVo {
            public String modelTitle;
            public String modelDesc;
            public String modelPrice;
            public String modelPic;
            public String modelLabelPic;
        }

        @Keep
        public static class ButtonVo {
            public String buttonText;
            public String buttonType;
            public String jumpUrl;
        }
    }
}
