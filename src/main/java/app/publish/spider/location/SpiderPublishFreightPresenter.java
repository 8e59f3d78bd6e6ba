/*
 * Keeps the freight row in step with the shared SpiderPublishInfo it observes, and opens the
 * freight dialog on request. Banner updates first pass shouldUpdate, which lets through only
 * states flagged showFreight, onlyDeliverPersonallyChanged or freightChanged. onUpdated then
 * reveals the row and, when only self pickup applies, forces fixed freight values into the publish
 * info. showFreightPanel copies the publish info into a PublishFreightModuleVo and gives the
 * dialog a PublishFreightCallback, whose result is written back and shown by updateFreightText.
 * Most methods cast observable to SpiderPublishInfo and dereference it, so it must be attached
 * first.
 */
package app.publish.spider.location;

import androidx.annotation.Nullable;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.toast.CustomToast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.spider.childfragment.SpiderPublishFreightContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishFreightContract$View;
import com.ralsavex.publish.vo.PublishFreightModuleVo;

public class SpiderPublishFreightPresenter extends PublishObserver implements SpiderPublishFreightContract$Presenter {
    public SpiderPublishFreightContract$View view;

    /**
     * Cached copies of the publish info flags, where -1 means not chosen and 0 or 1 select the
     * modes tested in updateFreightText, which reloads both on every call.
     */
    public int deliverPersonally;
    public int noPhysicalTrade;

    public SpiderPublishFreightPresenter(SpiderPublishFreightContract$View view) {
        this.view = view;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81876, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        BannerState bannerState = (BannerState) data;
        PatchProxyResult bannerResult = PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 81872, new Class[]{BannerState.class}, Boolean.TYPE);
        if (bannerResult.isSupported) {
            return (Boolean) bannerResult.result;
        }
        // A null state is rejected. A state with only freightChanged passes here but matches no
        // branch in onUpdated, so it changes nothing on screen.
        return bannerState != null && (bannerState.showFreight || bannerState.onlyDeliverPersonallyChanged || bannerState.freightChanged);
    }

    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81877, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }

        BannerState bannerState = (BannerState) data;
        if (PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 81871, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            return;
        }
        // The row is revealed first. When the listing is limited to self pickup, the view shows
        // the fixed label and the stored values are forced to freight "0", postage explanation 1,
        // self pickup 1 and no-physical 0.
        if (bannerState != null && bannerState.showFreight) {
            view.showGoodsFreightView(true);
            if (((SpiderPublishInfo) observable).isOnlyDeliverPersonally()) {
                view.showGoodFreightWhenIsOnlyDeliverPersonally();
                //设置参数·
                ((SpiderPublishInfo) observable).setFreightAndPostage("0", 1);
                ((SpiderPublishInfo) observable).setDeliverPersonally2(1);
                ((SpiderPublishInfo) observable).setNoPhysicalTrade2(0);
            }
        }
        if (bannerState != null && bannerState.onlyDeliverPersonallyChanged) {
            // 只面交自提的banner切换了
            SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
            PatchProxyResult changedResult = PatchProxy.proxy(new Object[0], publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81600, new Class[0], Boolean.TYPE);
            // The reset runs only when the self pickup state differs from
            // lastOnlyDeliverPersonally; if it is unchanged, the current choice is kept.
            if (changedResult.isSupported ? (Boolean) changedResult.result
                    : publishInfo.lastOnlyDeliverPersonally != publishInfo.isOnlyDeliverPersonally()) {
                if (((SpiderPublishInfo) observable).isOnlyDeliverPersonally()) {
                    view.showGoodFreightWhenIsOnlyDeliverPersonally();
                    ((SpiderPublishInfo) observable).setFreightAndPostage("0", 1);
                    ((SpiderPublishInfo) observable).setDeliverPersonally2(1);
                    ((SpiderPublishInfo) observable).setNoPhysicalTrade2(0);
                } else {
                    // Leaving self-pickup-only mode resets to plain mail with freight "0" and
                    // shows the hint instead of a value.
                    view.setFreightInfoHintToView();
                    ((SpiderPublishInfo) observable).setFreightAndPostage("0", 1);
                    ((SpiderPublishInfo) observable).setDeliverPersonally2(0);
                    ((SpiderPublishInfo) observable).setNoPhysicalTrade2(0);
                }
            }
            // 交易模式不支持无实物发货时，取消该选项
            if (null == ((SpiderPublishInfo) observable).tradeMode) {
                // With no trade mode there is nothing to check against, so the method ends here.
                return;
            }
            if (((SpiderPublishInfo) observable).tradeMode.getNoPhysicalTrade() == 0 && ((SpiderPublishInfo) observable).getNoPhysicalTrade() == 1) {
                ((SpiderPublishInfo) observable).setNoPhysicalTrade2(0);
                view.setFreightInfoHintToView();
            }
        }
        // Only a null state re-renders the text from the stored values; non-null states are
        // handled by the branches above.
        if (bannerState == null) {
            updateFreightText();
        }
    }

    public final void updateFreightText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String freight = ((SpiderPublishInfo) observable).getFreight();
        deliverPersonally = ((SpiderPublishInfo) observable).getDeliverPersonally();
        noPhysicalTrade = ((SpiderPublishInfo) observable).getNoPhysicalTrade();
        // If nothing has been set yet, the current text is left as it is. If only some values are
        // unset, rendering continues and may produce an empty string.
        if (freight == null && deliverPersonally == -1 && noPhysicalTrade == -1) {
            return;
        }
        int postageExplain = ((SpiderPublishInfo) observable).getPostageExplain();
        String freightStr = "";
        // Example: flags 0 and 0 with postage explanation 0 and freight "12" give "邮寄（运费¥12）", and
        // explanation 2 gives "邮寄（包邮）". An explanation outside 0 to 3 leaves the string empty.
        if (deliverPersonally == 0 && noPhysicalTrade == 0){
            if (postageExplain == 0) {
                freightStr = "邮寄（运费¥" + freight + "）";
            } else if (postageExplain == 1) {
                freightStr = "邮寄（运费¥0）";
            } else if (postageExplain == 2) {
                freightStr = "邮寄（包邮）";
            } else if (postageExplain == 3) {
                freightStr = "邮寄（按距离预估）";
            }
        } else if (deliverPersonally == 1 && noPhysicalTrade == 0) {
            // Example: flags 1 and 0 with explanation 1 give "面交自提", and with 0, 2 or 3 they give
            // "邮寄/自提".
            if (postageExplain == 0 || postageExplain == 2 || postageExplain == 3) {
                freightStr = "邮寄/自提";
            } else {
                freightStr = "面交自提";
            }
        } else if (deliverPersonally == 0 && noPhysicalTrade == 1) {
            freightStr = "无实物发货";
        }
        // Any other combination, such as both flags at 1 or either one at -1, sends an empty
        // string to the view.
        view.setFreightInfoToView(freightStr);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The presenter only removes itself when an observable was attached.
        if (observable != null) {
            ((SpiderPublishInfo) observable).removeObserver(this);
        }
    }

    @Override
    public void showFreightPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A listing limited to self pickup cannot choose another method, so a toast is shown
        // instead of the dialog.
        if (((SpiderPublishInfo) observable).isOnlyDeliverPersonally()) {
            CustomToast.makeText(view.getBaseActivity(), "不支持其他发货方式", 3).show3();
            return;
        }
        BaseActivity baseActivity = view.getBaseActivity();
        // The current values are copied for the dialog; rateInfo is read from pricePanelConfig
        // only when that config exists, and is null otherwise.
        PublishFreightModuleVo publishFreightModuleVo = new PublishFreightModuleVo()
                .setFreight(((SpiderPublishInfo) observable).getFreight())
                .setTradeMode(((SpiderPublishInfo) observable).tradeMode)
                .setPrice(((SpiderPublishInfo) observable).getNowPrice())
                .setRateInfo(((SpiderPublishInfo) observable).pricePanelConfig == null ? null : ((SpiderPublishInfo) observable).pricePanelConfig.rateInfo)
                .setPricePanelConfigVo(((SpiderPublishInfo) observable).pricePanelConfig)
                .setCateId(((SpiderPublishInfo) observable).getCateId())
                .setPostageExplain(((SpiderPublishInfo) observable).getPostageExplain())
                .setIsDeliverPersonally(((SpiderPublishInfo) observable).getDeliverPersonally())
                .setIsNoPhysicalTrade(((SpiderPublishInfo) observable).getNoPhysicalTrade());

        PublishFreightCallback callback = new PublishFreightCallback(this);
        // The dialog opens only for an activity that is non-null and not finishing; otherwise
        // nothing is shown and the callback is never invoked.
        if (!PatchProxy.proxy(new Object[]{baseActivity, publishFreightModuleVo, callback}, null, changeQuickRedirect, true, 81079,
                new Class[]{BaseActivity.class, PublishFreightModuleVo.class, DialogCallback.class}, Void.TYPE).isSupported
                && baseActivity != null && !baseActivity.isFinishing()) {
            // 打开运费弹窗
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "publishFreightModule";
            ArgsBuilder<PublishFreightModuleVo> args = new ArgsBuilder<>();
            args.data = publishFreightModuleVo;
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = true;
            config.canceledOnTouch = true;
            config.type = 1;
            launcher.config = config;
            // On a result, the callback writes the dialog's values back through this presenter and
            // calls updateFreightText.
            launcher.callback = callback;
            launcher.show(baseActivity.getSupportFragmentManager());
        }
    }
}
