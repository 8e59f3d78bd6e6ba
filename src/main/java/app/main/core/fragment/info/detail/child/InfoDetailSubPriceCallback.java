package app.main.core.fragment.info.detail.child;

import com.dortefen.ralsavex.vo.info.TicketWrapVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventProxy;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.GoodsDetailHelper;
import info.detail.bottom.InfoEmptySection;

/**
 * Receives the sub-price of the goods: a price above 0 is put on the owner's goods and the price
 * row is redrawn.
 */
public class InfoDetailSubPriceCallback implements IReqWithEntityCaller<TicketWrapVo> {

    private final ApplicantContinuation owner;

    public InfoDetailSubPriceCallback(ApplicantContinuation owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TicketWrapVo entity, RequestTask task) {
        // Missing data or a price of 0 or less leaves the price row unchanged.
        if (owner.infoVo != null
                && entity != null
                && entity.getSubPrice() != null
                && entity.getSubPrice().getPrice() > 0) {
            GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "subPriceShow");
            owner.infoVo.setSubPrice(entity.getSubPrice());
            owner.updatePriceView();
            // Posted only after the price row has been updated.
            EventProxy.postEvent(new InfoEmptySection());
        }
    }

    /**
     * Errors and failures do nothing, so the price row keeps whatever it showed before.
     */
    @Override
    public void onError(ReqError error, RequestTask task) {
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
    }
}
