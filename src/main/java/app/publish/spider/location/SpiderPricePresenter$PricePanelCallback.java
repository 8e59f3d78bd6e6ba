package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.vo.PublishPricePanelVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;

/**
 * Applies the price panel's result to the publish info and redraws the price.
 */
public class SpiderPricePresenter$PricePanelCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPricePresenter presenter;

    public SpiderPricePresenter$PricePanelCallback(SpiderPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 81947,
                new Class[]{DialogResult.class}, void.class).isSupported) {
            return;
        }
        // super runs first. A null result or null data then stops here, leaving the price and
        // panel config unchanged.
        super.callback(result);
        if (result == null || result.data == null) {
            return;
        }
        // data must be a PublishPricePanelVo.
        PublishPricePanelVo publishPricePanelVo = (PublishPricePanelVo) result.data;
        PatchProxyResult priceResult = PatchProxy.proxy(new Object[]{presenter}, null,
                SpiderPricePresenter.changeQuickRedirect, true, 81942, new Class[]{SpiderPricePresenter.class},
                PublishObservable.class);
        // Each hook here may supply the publish info in place of presenter.observable. When
        // setNowPrice returns true, notifyEnabled is cleared so later suggested prices do not
        // overwrite the chosen price.
        if (((SpiderPublishInfo) (priceResult.isSupported ? (PublishObservable) priceResult.result : presenter.observable))
                .setNowPrice(publishPricePanelVo.getNowPrice(), publishPricePanelVo.getOriPrice())) {
            PatchProxyResult notifyResult = PatchProxy.proxy(new Object[]{presenter}, null,
                    SpiderPricePresenter.changeQuickRedirect, true, 81943, new Class[]{SpiderPricePresenter.class},
                    PublishObservable.class);
            ((SpiderPublishInfo) (notifyResult.isSupported ? (PublishObservable) notifyResult.result : presenter.observable))
                    .notifyEnabled = false;
        }
        // The panel config is copied back even when the price is unchanged, so the next panel
        // opens with it.
        PatchProxyResult configResult = PatchProxy.proxy(new Object[]{presenter}, null,
                SpiderPricePresenter.changeQuickRedirect, true, 81944, new Class[]{SpiderPricePresenter.class},
                PublishObservable.class);
        ((SpiderPublishInfo) (configResult.isSupported ? (PublishObservable) configResult.result : presenter.observable))
                .pricePanelConfig = publishPricePanelVo.getPricePanelConfigVo();
        if (!PatchProxy.proxy(new Object[]{presenter}, null, SpiderPricePresenter.changeQuickRedirect, true, 81945,
                new Class[]{SpiderPricePresenter.class}, void.class).isSupported) {
            presenter.refreshPriceView();
        }
    }
}
