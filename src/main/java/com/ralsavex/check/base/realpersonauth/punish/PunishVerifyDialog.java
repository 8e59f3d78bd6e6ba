/*
 * Shows a punishment notice dialog made of a background image, a close icon and one verify button.
 * initView finds and wires the views, and initData fills them from the params' data resource, so
 * it needs initView to have run first. The button is styled from the first entry of the button
 * list. Verify routes to that button's URL and reports 0 to the callback. Close reports the stored
 * closeType. Both then close the dialog.
 */
package com.ralsavex.check.base.realpersonauth.punish;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import com.facebook.drawee.drawable.ScalingUtils;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.dialog.punish.CheckUserPunishBtnVo;
import com.ralsavex.check.base.dialog.punish.CheckUserPunishVo;
import com.ralsavex.check.base.view.CheckSimpleDraweeView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 带验证按钮的弹窗
 */

public class PunishVerifyDialog extends BaseDialog<CheckUserPunishVo> implements View.OnClickListener{

    private CheckSimpleDraweeView backgroundImage;
    private Button verifyButton;
    /**
     * Holds the text, colors and URL for the verify button. It stays null if initData returns
     * early, which is why onClick checks it.
     */
    private CheckUserPunishBtnVo currentButtonVo;
    /**
     * This is the value reported when the dialog is closed with the close icon. It keeps the int
     * default 0 if initData never reaches the assignment.
     */
    private int closeType;
    private String tradeLine;

    @Override
    protected void initView(BaseDialog<CheckUserPunishVo> checkBaseDialog, View view) {
        backgroundImage = (CheckSimpleDraweeView) view.findViewById(R.id.iv_background);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        verifyButton = (Button) view.findViewById(R.id.bt_verify);
        verifyButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_base_layout_verify_module;
    }

    @Override
    protected void initData() {
        // With no params or data, the views keep their layout defaults and no button vo is set.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        CheckUserPunishVo checkUserPunishVo = getParams().getDataResource();
        backgroundImage.setImageURI(checkUserPunishVo.getImageUrl());
        backgroundImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        List<CheckUserPunishBtnVo> btnVoList = checkUserPunishVo.getRetButtons();
        // When the list has no entries, a fresh empty vo stands in so the styling below still has
        // an object to read.
        if (ServiceRegistry.getCollectionUtils().isEmpty(btnVoList)) {
            currentButtonVo = new CheckUserPunishBtnVo();
        } else {
            currentButtonVo = btnVoList.get(0);
        }
        verifyButton.setText(currentButtonVo.getButtonDesc());
        // A missing or malformed text color falls back to white.
        verifyButton.setTextColor(parseColorOrDefault(currentButtonVo.getTextColor(), ServiceRegistry.getAppInfo().getColor(R.color.white)));
        verifyButton.setPadding(ServiceRegistry.getMathUtils().dp2px(8), 0, ServiceRegistry.getMathUtils().dp2px(8), 0);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(ServiceRegistry.getMathUtils().dp2px(60));
        gd.setColor(parseColorOrDefault(currentButtonVo.getBtnColor(), ServiceRegistry.getAppInfo().getColor(R.color.check_base_publish_verify_bg)));//设置背景颜色
        verifyButton.setBackgroundDrawable(gd);
        closeType = checkUserPunishVo.getCloseType();
        tradeLine = checkUserPunishVo.getTradeLine();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_verify) {
            if (currentButtonVo != null) {
                RouterBuilder.parse(currentButtonVo.getmUrl()).navigate(getContext());
            }
            // Verify always reports 0, whatever closeType holds and whether or not navigation ran.
            callBack(0);
            closeDialog();
        } else if (v.getId() == R.id.iv_close) {
            callBack(closeType);
            closeDialog();
        }
    }

    /**
     * 解析色值,解析失败时返回默认值
     */
    public int parseColorOrDefault(String color, int defaultColor) {
        try {
            // Color.parseColor throws on input it cannot parse, such as "abc" or null. The catch
            // turns that failure into defaultColor.
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }
}
