/*
 * Shows a dialog with a server-supplied image and one action button built from a UserPunishVo,
 * then reports the user's choice to the caller. initView binds the annotated fields through
 * ViewInjectUtils, which has to happen before initData touches sdv or btVerify. initData styles
 * the button from the first entry of the button list and stores that entry for onClick. onClick
 * reports code 1 after routing to the button's URL, or 2 for the close icon, and closes the dialog
 * either way.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewBind;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.LogUtils;
import app.util.Md5Utils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.util.core.UtilExport;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class CommonVerifyModule extends BaseDialogModule<UserPunishVo> implements View.OnClickListener {
    @ViewBind(id = R.id.bz8)
    private ZZSimpleDraweeView sdv;
    @ViewBind(id = R.id.agh, clickable = true)
    private AppCompatImageView ivClose;
    @ViewBind(id = R.id.bz9, clickable = true)
    private ZZButton btVerify;
    /**
     * MD5 of the image URL, set in initData and written to both trace logs so the show event and
     * the click event carry the same key.
     */
    private String contentMd5;
    /**
     * Button entry chosen in initData; onClick reads its URL from here, so initData must have run
     * before the verify button is tapped.
     */
    private UserPunishBtnVo punishBtnVo;

    @Override
    protected void initView(BaseDialogModule<UserPunishVo> dialog, View view) {
        if (Wormhole.check(881587556)) {
            Wormhole.dispatch("87ea65d4f0a0ae04dad8d9d8ea2c891b", dialog, view);
        }
        ViewInjectUtils.inject(dialog, view);
    }

    @Override
    public int getLayoutId() {
        if (Wormhole.check(-1405668962)) {
            Wormhole.dispatch("01521438e19a86a238a84ed4aab228df");
        }
        return R.layout.z7;
    }

    @Override
    public void initData() {
        if (Wormhole.check(-132270672)) {
            Wormhole.dispatch("5ee00fa8191b2441658617c0f9942e98");
        }

        if (getParams() != null && getParams().getDataResource() != null) {
            UserPunishVo dataResource = getParams().getDataResource();
            sdv.setImageURI(dataResource.getImageUrl());
            // FIT_XY stretches the image to fill the view on both axes without keeping its aspect
            // ratio.
            sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            List<UserPunishBtnVo> retButtons = dataResource.getRetButtons();
            // An empty or missing button list falls back to a fresh UserPunishBtnVo, so the getters
            // below still have an object to read from.
            if (!UtilExport.list().isEmpty(retButtons)) {
                punishBtnVo = retButtons.get(0);
            } else {
                punishBtnVo = new UserPunishBtnVo();
            }
            btVerify.setText(punishBtnVo.getButtonDesc());
            // Text and background colors come from strings in the button data; a missing or
            // unparsable string falls back to the resource colors ql and mb through getColor.
            btVerify.setTextColor(getColor(punishBtnVo.getTextColor(), UtilExport.resources().getColor(R.color.ql)));
            btVerify.setPadding(DimenUtils.dip2px(8.0F), 0, DimenUtils.dip2px(8.0F), 0);

            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(DimenUtils.dip2px(60.0F));
            gd.setColor(getColor(punishBtnVo.getBtnColor(), UtilExport.resources().getColor(R.color.mb)));
            btVerify.setBackgroundDrawable(gd);

            contentMd5 = Md5Utils.md5OfString(dataResource.getImageUrl());
            LogUtils.trace("showCommonVerify", "contentMd5", contentMd5);

        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(2043671764)) {
            Wormhole.dispatch("85643a374c2a6cec269ad3596f644def", v);
        }
        // Callback code 1 means the verify route was opened, while 2 in the branch below means the
        // user dismissed the dialog.
        if (v.getId() == R.id.bz9) {//验证
            RouterBuilder.build(punishBtnVo.getmUrl()).navigate(getContext());
            LogUtils.trace("jumpVerify", "contentMd5", contentMd5);
            callBack(1);
            closeDialog();
        } else if (v.getId() == R.id.agh) {
            callBack(2);
            closeDialog();
        }
    }

    /**
     * Parses colorStr with Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB, so
     * "#FF5000" returns 0xFFFF5000. Any exception, as for a null, empty or malformed string, is
     * printed and defaultColor is returned unchanged.
     */
    public int getColor(String colorStr, int defaultColor) {
        if (Wormhole.check(512039468)) {
            Wormhole.dispatch("57b849ca4681be308637f1f4edcebc81", colorStr, defaultColor);
        }
        try {
            defaultColor = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }

}
