/*
 * Logs an area-exposure tracking event for one bundle-sale item when called with that item's list
 * position. The event carries the order info's infoId and the bundle's activity id under section
 * 111. The patch hook is static: it uses ApplicantContinuation's redirect field with no receiver,
 * so the captured infoVo and list are passed as arguments. invoke returns the patch's result when
 * a patch claims the call, and null otherwise.
 */
package app.orderconfirm.listener;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.track2.LegoTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleExposureFunction implements Function1<Integer, Unit> {
    public final ConfirmOrderInfoVo infoVo;
    /**
     * A raw list whose elements are cast to ConfirmBundleInfoVo.ConfirmOrderBundleVo when looked
     * up.
     */
    public final List bundleList;

    public BundleExposureFunction(ConfirmOrderInfoVo infoVo, List bundleList) {
        this.infoVo = infoVo;
        this.bundleList = bundleList;
    }

    @Override
    public final Unit invoke(Integer position) {
        Unit unit;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoVo, bundleList, position}, null, ApplicantContinuation.changeQuickRedirect, true, 79306, new Class[]{ConfirmOrderInfoVo.class, List.class, Integer.class}, Unit.class);
        if (proxyResult.isSupported) {
            unit = (Unit) proxyResult.result;
        } else {
            HashMap map = new HashMap();
            map.put("infoId", infoVo.getInfoId());
            // position is unboxed, so a null Integer throws NullPointerException. The direct get
            // and cast run only after getItem returned non-null for the same index; otherwise the
            // activity id is logged as an empty string.
            map.put("bundle_sale_activity_id", UtilExport.ARRAY.getItem(bundleList, position.intValue()) != null
                    ? ((ConfirmBundleInfoVo.ConfirmOrderBundleVo) bundleList.get(position.intValue())).getActivityId() : "");
            final Map dataMap = new LinkedHashMap();
            dataMap.put("sectionId", "111");
            // sectionId goes in first, so it leads the insertion-ordered map; the entries copied
            // from the HashMap follow in no defined order.
            dataMap.putAll(map);
            LegoTracker.INSTANCE.log("Areaexposure", "J2275", dataMap);
            unit = null;
        }
        return unit;
    }
}
