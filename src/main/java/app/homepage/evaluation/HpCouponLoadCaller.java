/*
 * Receives the coupon request's outcome for an HpCouponHolder. Each handler, unless a patch takes
 * it over, clears the holder's loadingFlag and posts an IndexedVo event with the holder's
 * moduleType. The event is marked false on error or failure, and true only when coupons arrived.
 * On success the handler also stores the data on the holder and asks it to refresh its adapter so
 * the module re-renders.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.homepage.HpUserCouponVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventProxy;
import app.http.HttpResponse2;
import app.model.misc.IndexedVo;
import app.net.callback2.RequestTask;
import app.util.LegoUtils2;

public class HpCouponLoadCaller implements IReqWithEntityCaller<HpUserCouponVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HpCouponHolder holder;

    public HpCouponLoadCaller(HpCouponHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 16128, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.loadingFlag = false;
        EventProxy.postEvent(new IndexedVo(holder.moduleType, false));
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 16127, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.loadingFlag = false;
        EventProxy.postEvent(new IndexedVo(holder.moduleType, false));
    }

    @Override
    public void onSuccess(HpUserCouponVo eData, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{eData, task}, this, changeQuickRedirect, false, 16126, new Class[]{HpUserCouponVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.loadingFlag = false;
        holder.couponVo = eData;
        // hasCoupons needs non-null data with a non-empty list; an empty list gives false, so
        // getItemCount returns 0 and the module takes no row.
        holder.hasCoupons = eData != null && eData.couponList != null && eData.couponList.size() > 0;

        if (holder.hasCoupons) {
            LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "homepageCouponShow");
            // couponShown is only raised here and is not cleared on an empty result; the show
            // trace fires once for each load that has coupons.
            holder.couponShown = true;
        }

        EventProxy.postEvent(new IndexedVo(holder.moduleType, holder.hasCoupons));
        HpCouponHolder target = holder;
        // Unless a patch handles this step, the holder is asked to refresh its adapter, so the new
        // couponVo and hasCoupons are picked up.
        if (!PatchProxy.proxy(new Object[]{target}, null, HpCouponHolder.changeQuickRedirect, true, 16123, new Class[]{HpCouponHolder.class}, Void.TYPE).isSupported) {
            target.notifyAdapterChanged();
        }
    }
}
