/*
 * Handles the response to a sub-price request for the goods detail info holder. On success, and
 * only when the holder has a sub-price view and the entity carries a price above zero, it records
 * a tracking event. It then sets the sub-price on the view, updates the holder's price display and
 * posts an InfoEmptySection event. Errors and failures are ignored, and the view stays as it was.
 */
package app.goods.detail.info;

import com.dortefen.ralsavex.vo.info.TicketWrapVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.event2.EventProxy;
import info.detail.bottom.InfoEmptySection;
import app.util.GoodsDetailHelper;

public class SubPriceCallback implements IReqWithEntityCaller<TicketWrapVo> {

    private final GoodsDetailInfoHolder fragment;

    public SubPriceCallback(GoodsDetailInfoHolder holder) {
        this.fragment = holder;
    }

    @Override
    public void onSuccess(TicketWrapVo entity, RequestTask task) {
        // A missing view, a null entity, a null sub-price or a price of 0 or less skips every step
        // below, tracking included.
        if (fragment.subPriceView != null
                && entity != null
                && entity.getSubPrice() != null
                && entity.getSubPrice().getPrice() > 0) {

            GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "subPriceShow");
            fragment.subPriceView.setSubPrice(entity.getSubPrice());
            fragment.updatePriceView();
            EventProxy.postEvent(new InfoEmptySection());
        }
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
    }
}
