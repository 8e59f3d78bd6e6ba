/*
 * Handles results from the service list dialog of DetailServiceTitleFragment. Codes 3 and 2 each
 * log their own button-click event, code 1 logs the tapped service's id and navigates to its jump
 * URL, and any other code does nothing.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.search.entity.FilterItemVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

public class ServiceListCallback extends DialogCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final DetailServiceTitleFragment fragment;

    public ServiceListCallback(DetailServiceTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17685, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (result.code) {
            case 3:
                GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "goodsDetailServiceListCloseBtnClick");
                break;
            case 2:
                GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "goodsDetailServiceListKnowBtnClick");
                break;
            case 1:
                // The selection is acted on only when the result data is a
                // FilterItemVo.ServiceInfo; any other payload, including null, is ignored without
                // logging.
                if (result.data instanceof FilterItemVo.ServiceInfo) {
                    FilterItemVo.ServiceInfo service = (FilterItemVo.ServiceInfo) result.data;
                    GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "goodsDetailServiceListClick",
                            "serviceId", service.serviceId);
                    // The jump URL is parsed into a route bus and navigated from the fragment's
                    // activity, only after the click event has been logged.
                    RouteHelper.parseRouteBusFromString(service.jumpUrl).navigate(fragment.getActivity());
                }
                break;
        }
    }
}
