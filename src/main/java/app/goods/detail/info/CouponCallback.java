/*
 * Handles the result of a coupon dialog. It reads the coupon id and type from the returned data,
 * asks the owning holder's activity to request that coupon, and then refreshes the holder's coupon
 * view.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730Vo;

import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;

public class CouponCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsDetailInfoHolder owner;

    public CouponCallback(GoodsDetailInfoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void callback(DialogResult result, Object data) {
        // Robust hot-patch hook: when a patch registered in changeQuickRedirect handles this call,
        // the original body is skipped.
        if (PatchProxy.proxy(new Object[]{result, data}, this, changeQuickRedirect, false, 17913, new Class[]{DialogResult.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The data must be an InfoDetailCoupon730Vo. Any other type throws ClassCastException
        // here, and null data throws NullPointerException on the next line.
        InfoDetailCoupon730Vo couponVo = (InfoDetailCoupon730Vo) data;
        String couponId = couponVo.getCouponId();
        String couponType = couponVo.getCouponType();
        owner.goodsDetailActivity.requestCoupon730(couponId, couponType);
        if (!PatchProxy.proxy(new Object[]{owner}, null, GoodsDetailInfoHolder.changeQuickRedirect, true, 17911, new Class[]{GoodsDetailInfoHolder.class}, Void.TYPE).isSupported) {
            owner.updateCouponView();
        }
    }
}
