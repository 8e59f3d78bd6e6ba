/*
 * Kotlin one-argument function that, given a list position, sends an area-exposure tracking event
 * for the bundle at that position in the confirmed order. It collects the order's infoId and the
 * bundle's infoId and sale activity id, then copies them behind a fixed sectionId into an ordered
 * map for LegoTracker. It always returns null in place of Unit unless a patch supplies the result.
 */
package app.orderconfirm.listener;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.track2.LegoTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleExposureAction implements Function1 {
	public final ConfirmOrderInfoVo orderInfo;
	public final List bundleList;

	public BundleExposureAction(ConfirmOrderInfoVo orderInfo, List bundleList) {
		this.orderInfo = orderInfo;
		this.bundleList = bundleList;
	}

	@Override
	public final Object invoke(Object obj) {
		ConfirmOrderInfoVo orderInfo = this.orderInfo;
		List bundleList = this.bundleList;
		// The argument must be an Integer; a null position throws when intValue is called below.
		Integer position = (Integer) obj;
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{orderInfo, bundleList, position}, null, ApplicantContinuation.changeQuickRedirect, true, 79308, new Class[]{ConfirmOrderInfoVo.class, List.class, Integer.class}, Unit.class);
		Unit result;
		if (proxy.isSupported) {
			result = (Unit) proxy.result;
		} else {
			HashMap map = new HashMap<>();
			map.put("infoId", orderInfo.getInfoId());
			CollectionUtil util = UtilExport.ARRAY;
			// The list is indexed and cast to ConfirmOrderBundleVo only when getItem returns a
			// non-null element for the position; otherwise both bundle keys get an empty string.
			map.put("bundle_infoid", util.getItem(bundleList, position.intValue()) != null ? ((ConfirmBundleInfoVo.ConfirmOrderBundleVo) bundleList.get(position.intValue())).getInfoId() : "");
			map.put("bundle_sale_activity_id", util.getItem(bundleList, position.intValue()) != null ? ((ConfirmBundleInfoVo.ConfirmOrderBundleVo) bundleList.get(position.intValue())).getActivityId() : "");
			// LinkedHashMap keeps insertion order, so sectionId comes first and the HashMap
			// entries follow in that map's unordered iteration order.
			Map params = new LinkedHashMap<>();
			params.put("sectionId", "111");
			params.putAll(map);
			LegoTracker.instance.trace("Areaexposure", "J2275", params);
			result = null;
		}
		return result;
	}
}
