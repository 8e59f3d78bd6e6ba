package app.main.core.fragment.info.detail.child;

import android.view.View;

import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730Vo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.page.LoginActivity;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;

import java.util.List;

/**
 * 优惠券 Banner 点击: opens the 730 coupon dialog of the owner's goods; a chosen coupon is
 * requested through the owner's activity and the coupon banner is then redrawn.
 */
@NBSInstrumented
public class CouponBannerClickListener implements View.OnClickListener {

    public final ApplicantContinuation owner;
    public final InfoDetailCoupon730InfoVo coupon;

    public CouponBannerClickListener(ApplicantContinuation owner, InfoDetailCoupon730InfoVo coupon) {
        this.owner = owner;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit must pair, so every return after this point calls onClickEventExit first.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "goodsCoupon730BannerClick",
                "infoId", String.valueOf(owner.infoVo.getInfoId()), "hasNewUserCoupon", String.valueOf(owner.hasNewUserCoupon));
        // Logged-out taps open login only when the activity is known, and never the dialog.
        if (!LoginInfo.getInstance().isLogin() || owner.goodsDetailActivity == null) {
            if (owner.goodsDetailActivity != null) {
                LoginActivity.JumpToLoginActivity(owner.goodsDetailActivity, 8);
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        List<InfoDetailCoupon730GroupVo> couponGroup = coupon.getCouponGroup();
        // 展示优惠券弹窗
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "CamelInfoDetailCoupon730Dialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = couponGroup;
        launcher.params = args.putStringExtra("infoId", String.valueOf(owner.infoVo.getInfoId()));
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        // Closable by outside tap, but back-press handling is turned off.
        config.hideOnKey = false;
        config.fullscreen = false;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result, Object data) {
                // data is the chosen InfoDetailCoupon730Vo.
                InfoDetailCoupon730Vo couponVo = (InfoDetailCoupon730Vo) data;
                if (couponVo == null || owner.goodsDetailActivity == null) {
                    return;
                }
                owner.goodsDetailActivity.requestCoupon730(couponVo.getCouponId(), couponVo.getCouponType());
                owner.updateCoupon730Container();
            }
        };
        launcher.show(owner.goodsDetailActivity.getSupportFragmentManager());
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "goodsCoupon730DialogShow", "infoId", String.valueOf(owner.infoVo.getInfoId()),
                "hasNewUserCoupon", String.valueOf(owner.hasNewUserCoupon));
        NBSActionInstrumentation.onClickEventExit();
    }
}
