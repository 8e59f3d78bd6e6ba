/*
 * Handles a tap on the coupon banner of the goods detail info block. It first reports the click
 * with the item id and whether a new-user coupon is present. A logged-out user is then sent to the
 * login page. A logged-in user gets a coupon dialog built from the banner's coupon groups, with
 * the item id passed as an argument, followed by a show event. The owning holder supplies the
 * item, the new-user flag and the hosting activity.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.page.LoginActivity;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;

import java.util.List;

/**
 * 优惠券 Banner 点击
 */
@NBSInstrumented
public class CouponBannerClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsDetailInfoHolder owner;
    public final InfoDetailCoupon730InfoVo coupon;

    public CouponBannerClickListener(GoodsDetailInfoHolder owner, InfoDetailCoupon730InfoVo coupon) {
        this.owner = owner;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        // A patch that claims this method replaces the body before the enter call, so the exit
        // call is not needed on that path.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17927, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "goodsCoupon730BannerClick",
                "infoId", String.valueOf(owner.infoVo.getInfoId()), "hasNewUserCoupon", String.valueOf(owner.hasNewUserCoupon));
        // On the logged-out path, login opens only when the holder has an activity. The exit call
        // runs before returning either way, so the enter/exit pair stays matched.
        if (!LoginInfo.getInstance().isLogin()) {
            if (owner.goodsDetailActivity != null) {
                LoginActivity.JumpToLoginActivity(owner.goodsDetailActivity, 8);
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        List<InfoDetailCoupon730GroupVo> couponGroup = coupon.getCouponGroup();
        // Two nested patch hooks can each take over showing the dialog: a static one with the
        // holder as argument and one on the holder instance. The dialog is built only when neither
        // is claimed, but the exit call after them runs in every case.
        if (!PatchProxy.proxy(new Object[]{owner, couponGroup}, null, GoodsDetailInfoHolder.changeQuickRedirect, true, 17910,
                new Class[]{GoodsDetailInfoHolder.class, List.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{couponGroup}, owner, GoodsDetailInfoHolder.changeQuickRedirect, false, 17899,
                    new Class[]{List.class}, Void.TYPE).isSupported) {
                // 展示优惠券弹窗
                DialogLauncher launcher = DialogLauncher.create();
                // The token names the dialog the launcher shows. The coupon groups travel as the
                // dialog data and the item id as a string extra.
                launcher.token = "CamelInfoDetailCoupon730Dialog";
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = couponGroup;
                launcher.params = args.putStringExtra("infoId", String.valueOf(owner.infoVo.getInfoId()));
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.hideOnKey = false;
                config.fullscreen = false;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new CouponCallback(owner);
                launcher.show(owner.goodsDetailActivity.getSupportFragmentManager());
                // The show event is sent right after show() is called, with the same id and
                // new-user values as the click event above.
                LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "goodsCoupon730DialogShow", "infoId", String.valueOf(owner.infoVo.getInfoId()),
                        "hasNewUserCoupon", String.valueOf(owner.hasNewUserCoupon));
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
