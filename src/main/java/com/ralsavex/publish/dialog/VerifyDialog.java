/*
 * Shows a verification prompt made of a background image, one styled action button and a close
 * control, built from a UserPunishVo in the dialog params. initData loads the image and styles the
 * button from the first returned button entry. It also stores the close type and trade line for
 * onClick. A tap on the button routes to the button's URL and reports 0, while a tap on close
 * reports the stored close type. Showing, jumping and closing are each logged with the trade line.
 */
package com.ralsavex.publish.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class VerifyDialog extends BaseDialog<UserPunishVo> implements View.OnClickListener {
    private ZZSimpleDraweeView backgroundImage;
    private ZZButton verifyButton;
    /**
     * After initData finds data this is not null, because an empty UserPunishBtnVo is used when no
     * buttons are returned.
     */
    private UserPunishBtnVo verifyBtnInfo;
    /**
     * Result code sent through callBack when the close icon is tapped. It stays 0 if initData
     * returned early.
     */
    private int closeType;
    private String tradeLine;

    @Override
    protected void initView(BaseDialog<UserPunishVo> dialog, View rootView) {
        backgroundImage = (ZZSimpleDraweeView) rootView.findViewById(ModuleResources.id.iv_background);
        rootView.findViewById(ModuleResources.id.iv_close).setOnClickListener(this);
        verifyButton = (ZZButton) rootView.findViewById(ModuleResources.id.bt_verify);
        verifyButton.setOnClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return ModuleResources.layout.layout_verify_module;
    }

    @Override
    protected void initData() {
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        UserPunishVo data = getParams().getDataResource();

        backgroundImage.setImageURI(data.getImageUrl());
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        backgroundImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

        List<UserPunishBtnVo> retButtons = data.getRetButtons();
        // Only the first returned button is used, and any further entries are ignored.
        if (!ServiceRegistry.getCollectionUtils().isEmpty(retButtons)) {
            verifyBtnInfo = retButtons.get(0);
        } else {
            verifyBtnInfo = new UserPunishBtnVo();
        }

        verifyButton.setText(verifyBtnInfo.getButtonDesc());
        // Text falls back to the app's white color, and the background falls back to
        // publish_verify_bg, whenever the given string cannot be parsed.
        verifyButton.setTextColor(parseColorOrDefault(verifyBtnInfo.getTextColor(), ServiceRegistry.getAppInfo().getColorById(ModuleResources.color.white)));
        verifyButton.setPadding(ServiceRegistry.getMathUtils().dp2px(8.0F), 0, ServiceRegistry.getMathUtils().dp2px(8.0F), 0);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A 60 dp radius fully rounds both ends of any button up to 120 dp tall, giving a pill
        // shape.
        gradientDrawable.setCornerRadius(ServiceRegistry.getMathUtils().dp2px(60.0F));
        gradientDrawable.setColor(parseColorOrDefault(verifyBtnInfo.getBtnColor(), ServiceRegistry.getAppInfo().getColorById(ModuleResources.color.publish_verify_bg)));
        verifyButton.setBackgroundDrawable(gradientDrawable);

        closeType = data.getCloseType();
        tradeLine = data.getTradeLine();

        PublishLogger.logPageEvent("showCommonVerify", "tradeLine", tradeLine);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ModuleResources.id.bt_verify) {

            // Navigation starts before the event is logged and the result 0 is reported.
            RouterBuilder.fromUrl(verifyBtnInfo.getmUrl()).navigate(getContext());
            PublishLogger.logPageEvent("jumpVerify", "tradeLine", tradeLine);
            callBack(0);
            closeDialog();
        } else if (v.getId() == ModuleResources.id.iv_close) {
            PublishLogger.logPageEvent("commonVerifyClose", "tradeLine", tradeLine, "closeType", String.valueOf(closeType));
            callBack(closeType);
            closeDialog();
        }
    }

    /**
     * Returns the parsed color, or defaultColor when Color.parseColor throws. For example, an
     * unknown name, or "12" without a leading '#', falls back to the default. The stack trace is
     * printed in those cases.
     */
    public int parseColorOrDefault(String color, int defaultColor) {
        try {
            defaultColor = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }
}
