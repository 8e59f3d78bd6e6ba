/*
 * Receives the result of the freight dialog and copies the chosen freight, postage explanation,
 * delivery flags and price panel config into the SpiderPublishInfo observed by the given
 * presenter, then asks that presenter to re-render the freight text. The presenter must already be
 * attached to its publish info, because every write here goes through its observable field.
 */
package app.publish.spider.location;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.publish.spider.holder.SpiderPublishInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.vo.PublishFreightModuleVo;

public class PublishFreightCallback extends DialogCallback<DialogResult> {

    private final SpiderPublishFreightPresenter presenter;

    public PublishFreightCallback(SpiderPublishFreightPresenter presenter) {
        this.presenter = presenter;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 81883, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(dialogResult);
        // 运费 PublishFreightModuleHolder
        if (dialogResult != null && dialogResult.data != null) {
            PublishFreightModuleVo response = (PublishFreightModuleVo) dialogResult.data;
            presenter.deliverPersonally = response.getIsDeliverPersonally();
            presenter.noPhysicalTrade = response.getIsNoPhysicalTrade();
            ((SpiderPublishInfo) presenter.observable).setFreightAndPostage(response.getFreight(),response.getPostageExplain());
            if (presenter.deliverPersonally == -1) {
                // -1 表示未选择，按 0 处理
                presenter.deliverPersonally = 0;
            }
            // The no-physical flag gets the same -1 to 0 mapping as self pickup, so an unchosen
            // value is stored as 0.
            if (presenter.noPhysicalTrade == -1) {
                presenter.noPhysicalTrade = 0;
            }
            ((SpiderPublishInfo) presenter.observable).setDeliverPersonally2(presenter.deliverPersonally);
            ((SpiderPublishInfo) presenter.observable).setNoPhysicalTrade2(presenter.noPhysicalTrade);
            ((SpiderPublishInfo) presenter.observable).pricePanelConfig = response.getPricePanelConfigVo();

            // updateFreightText reloads both flags from the publish info rather than using the
            // fields set above, and then renders the row.
            presenter.updateFreightText();
        }
    }
}
