/*
 * Dialog that shows a verification prompt built from a UserPunishVo: a background image, one
 * button and a close icon. initView finds the views and routes both clicks to onClick; initData
 * then fills them from the dialog params, taking the first returned button or a new empty one,
 * styling it with server colors that fall back to resource colors, and storing the close type and
 * trade line. onClick either navigates to the button's URL and reports 0, or reports the stored
 * close type, and it closes the dialog in both cases. Each step is logged through
 * PublishLegoStats.
 */
package app.publish.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.builder.BaseDialog;
import app.publish.helper.PublishLegoStats;
import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.util2.AppResources.UtilRegistry;

import com.facebook.drawee.drawable.ScalingUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.UserPunishBtnVo;

import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class UserPunishVerifyView extends BaseDialog<UserPunishVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView imageView;
    public ZZButton verifyButton;
    /**
     * Set by initData; onClick reads the verify URL from here.
     */
    public UserPunishBtnVo btnVo;
    /**
     * Code passed to callBack when the close icon is tapped, copied from the payload.
     */
    public int closeType;
    /**
     * Attached to every stats event this dialog sends.
     */
    public String tradeLine;

    /**
     * Returns Color.parseColor's value, or defaultColor when parsing throws: "#FF0000" gives
     * opaque red, while null or "#12" yields defaultColor.
     */
    public int parseColorOrDefault(String str, int defaultColor) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, Integer.valueOf(defaultColor)}, this, changeQuickRedirect, false, 79741, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        try {
            return Color.parseColor(str);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultColor;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_verify_module;
    }

    @Override
    public void initView(BaseDialog<UserPunishVo> baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 79738, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.imageView = view.findViewById(ViewIds.iv_background);
        view.findViewById(ViewIds.iv_close).setOnClickListener(this);
        ZZButton btVerify = view.findViewById(ViewIds.bt_verify);
        this.verifyButton = btVerify;
        btVerify.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is filled when the params or their data are missing, and btnVo then stays unset.
        if (getParams() != null && getParams().data != null) {
            UserPunishVo userPunishVo = getParams().data;
            this.imageView.setImageURI(userPunishVo.getImageUrl());
            this.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            List<UserPunishBtnVo> retButtons = userPunishVo.getRetButtons();
            // When the list is empty, a new UserPunishBtnVo is used, so the getters below and in
            // onClick have an object to read.
            if (!UtilRegistry.getCollectionUtil().isEmpty(retButtons)) {
                this.btnVo = retButtons.get(0);
            } else {
                this.btnVo = new UserPunishBtnVo();
            }
            this.verifyButton.setText(this.btnVo.getButtonDesc());
            this.verifyButton.setTextColor(parseColorOrDefault(this.btnVo.getTextColor(), UtilRegistry.getAppUtil().getColorById(ColorRes2.white)));
            // 8dp of horizontal padding on each side and none vertically.
            this.verifyButton.setPadding(UtilRegistry.getMathUtil().dp2px(8.0f), 0, UtilRegistry.getMathUtil().dp2px(8.0f), 0);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE; the 60dp corner radius rounds its ends.
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(UtilRegistry.getMathUtil().dp2px(60.0f));
            // The background color comes from the button data and falls back to the
            // publish_verify_bg resource color.
            gradientDrawable.setColor(parseColorOrDefault(this.btnVo.getBtnColor(), UtilRegistry.getAppUtil().getColorById(ColorRes2.publish_verify_bg)));
            this.verifyButton.setBackgroundDrawable(gradientDrawable);
            this.closeType = userPunishVo.getCloseType();
            this.tradeLine = userPunishVo.getTradeLine();
            PublishLegoStats.trackNewPublishPage("showCommonVerify", "tradeLine", this.tradeLine);
        }
    }

    @Override
    public void onClick(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79740, new Class[]{View.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The route is started and getContext is read before callBack(0) and closeDialog.
        if (view.getId() == ViewIds.bt_verify) {
            RouteHelper.parseRouteBusFromString(this.btnVo.getmUrl()).navigate(getContext());
            PublishLegoStats.trackNewPublishPage("jumpVerify", "tradeLine", this.tradeLine);
            callBack(0);
            closeDialog();
        } else if (view.getId() == ViewIds.iv_close) {
            PublishLegoStats.trackNewPublishPage("commonVerifyClose", "tradeLine", this.tradeLine, "closeType", String.valueOf(this.closeType));
            callBack(this.closeType);
            closeDialog();
        }
        // Clicks on any other view skip both branches but still get the tracking enter and exit
        // calls.
        NBSActionInstrumentation.onClickEventExit();
    }
}
