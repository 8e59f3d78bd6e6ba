/*
 * Presents the price step of a publish flow, reading and writing the shared PublishSubmitVo that
 * this observer watches. In onVoUpdated it shows the vo's current price and, when a title and
 * category are set, requests a history price tip. The tip reply lands in eventCallBackMainThread
 * and the open-service flag in onEventMainThread, and both are kept in fields.
 * showPublishPriceDialog passes those fields, along with the vo's values, to the price panel. When
 * the panel returns data, the new price, original price and freight go back into the vo through
 * setPrice, and the view is updated. onStart registers with EventProxy and onDestroy unregisters.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.PublishHistoryPriceTipEvent;
import com.dortefen.ralsavex.event.publish.OpenServiceStatusEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishPriceContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.view.dialog.module.PublishPricePanelModule;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceTipVo;

import java.lang.ref.WeakReference;

public class PublishPricePresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements IEventCallBack, PublishPriceContract.Presenter {

    private static final String TAG = "PublishPricePresenter";
    /**
     * Held weakly so the presenter does not keep the activity alive; getActivity then yields null,
     * which onVoUpdated and showPublishPriceDialog check before using it.
     */
    private WeakReference<TempBaseActivity> activityWeakReference;
    private PublishPriceContract.View view;
    private boolean mNoNeedLogistics = false;
    /**
     * Set only by OpenServiceStatusEvent and false until one arrives; read when the panel opens.
     */
    private boolean isOpenService;
    /**
     * Last history price tip received; stays null until the first reply, so a panel opened before
     * then gets null.
     */
    private PublishHistoryPriceTipVo tipVo;


    public PublishPricePresenter(TempBaseActivity context, PublishPriceContract.View view) {
        this.activityWeakReference = new WeakReference<>(context);
        this.view = view;
    }

    private TempBaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    private String getPrice(String nowPrice) {
        // An empty price yields the default text; otherwise the value fills the price_show format,
        // so "99" is formatted into that resource string.
        return TextUtils.isEmpty(nowPrice) ? AppUtils.getString(R.string.default_price_text) : String.format(AppUtils.getString(R.string.price_show), nowPrice);
    }

    @Override
    protected boolean needRefresh(PsActionDescription data) {
        // True only for a changed category, parameters, title, description or good-value status;
        // price changes are not among them, and a null description gives false.
        return data != null && (data.isChangeCategory() || data.isChangeParam() || data.isChangeTitle() || data.isChangeDesc() || data.isChangeGoodValueStatus());
    }

    @Override
    protected void onVoUpdated(PsActionDescription action) {
        if (getObservableVo() != null) {
            if (view != null) {
                // An empty price or "0" leaves the price view as it is.
                if (!StringUtils.isEmpty(getObservableVo().getNowPrice()) && !getObservableVo().getNowPrice().equals("0")) {
                    view.display2PriceView(getPrice(getObservableVo().getNowPrice()));
                }
            }
            // The tip request needs a live activity for its request queue plus a category and
            // title; without any of them nothing is sent and tipVo keeps its old value.
            if (getActivity() != null && !StringUtils.isEmpty(getObservableVo().getCateId()) && !StringUtils.isEmpty(getObservableVo().getTitle())) {
                PublishHistoryPriceTipEvent event = new PublishHistoryPriceTipEvent();
                event.setTitle(getObservableVo().getTitle());
                event.setCateId(getObservableVo().getCateId());
                event.setBasicParam(getObservableVo().getBasicParamJSONArrayString());
                String desc = getObservableVo().getDesc();
                // The description is cut to its first 200 characters, so a 350-character text
                // sends characters 0 to 199.
                if (!StringUtils.isEmpty(desc) && desc.length() > 200) {
                    desc = desc.substring(0, 200);
                }
                event.setDesc(desc);
                event.setRequestQueue(getActivity().getRequestQueue());
                // The reply comes back through eventCallBackMainThread, which stores it in tipVo.
                event.setCallBack(this);
                EventProxy.postEventToModule(event);
            }
        }

    }

    @Override
    public void onStart() {
        // Balanced by the unregister in onDestroy.
        EventProxy.register(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        EventProxy.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof PublishHistoryPriceTipEvent) {
            PublishHistoryPriceTipEvent publishHistoryPriceTipEvent = (PublishHistoryPriceTipEvent) event;
            // Each reply overwrites the previous tip, even when its data is null.
            tipVo = (PublishHistoryPriceTipVo) publishHistoryPriceTipEvent.getData();
        }
    }

    public void onEventMainThread(OpenServiceStatusEvent event) {
        isOpenService = event.isOpen();
    }

    public void setPrice(String nowPrice, String originPrice, String freight, boolean nonDeliver) {
        if (getObservableVo() != null) {
            getObservableVo().setPriceInfo(nowPrice, originPrice, freight, nonDeliver);
            // Postage code: no freight (empty, null or "0") gives 2 when nonDeliver is set and 1
            // otherwise; any other freight gives 0, so freight "12" with nonDeliver true still
            // stores 0.
            if ("0".equals(freight) || TextUtils.isEmpty(freight)) {
                if (nonDeliver) {
                    getObservableVo().setPostageExplain(2);
                } else {
                    getObservableVo().setPostageExplain(1);
                }
            } else {
                getObservableVo().setPostageExplain(0);
            }
        }
    }

    @Override
    public void showPublishPriceDialog(FragmentManager fragmentManager) {
        // Nothing is shown without a vo or a live activity.
        if (getObservableVo() == null || getActivity() == null) {
            return;
        }
        String title = getObservableVo().getTitle();
        String desc = getObservableVo().getDesc();
        String cateId = getObservableVo().getCateId();
        String nowPrice = getObservableVo().getNowPrice();
        String oriPrice = getObservableVo().getOriPrice();
        String freight = getObservableVo().getFreight();
        // Free logistics needs the stored postage code 2 and a freight other than "-1"; e.g.
        // freight "" with nonDeliver true was stored as 2 by setPrice, so the flag is true.
        mNoNeedLogistics = getObservableVo().getPostageExplain() == 2 && !"-1".equals(freight);
        PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo = getObservableVo().getServiceAndSuggestPriceVo();
        // Status bar height plus 45 dp in pixels; it is both the height of the full-width rect set
        // on the window style and the value handed to the panel.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight() + DimensUtil.dip2px(45.0F);

        ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRightAndBottomRect = new ZZDialogFrameLayout.NoBgRightAndBottomRect();
        noBgRightAndBottomRect.left = 0.0F;
        noBgRightAndBottomRect.top = 0.0F;
        noBgRightAndBottomRect.width = SystemUtil.getScreen().widthPixels;
        noBgRightAndBottomRect.height = statusBarHeight;


        // All panel values, including isOpenService and tipVo, are taken at the moment the panel
        // opens.
        DialogCommand.getInstance()
                .setDialogType("publishPricePanel")
                .setParam(new DialogParam<PublishPricePanelModule.PublishPricePanelVo>()
                        .setDataResource(new PublishPricePanelModule.PublishPricePanelVo().setTitle(title)
                                .setDesc(desc)
                                .setCateId(cateId)
                                .setQueryTradeParam(getObservableVo().getBasicParamJSONArrayString())
                                .setNowPrice(nowPrice)
                                .setOriPrice(oriPrice)
                                .setFreight(freight)
                                .setOpenServiceStatus(isOpenService)
                                .setFreeLogistics(mNoNeedLogistics)
                                .setStatusBarHeight(statusBarHeight)
                                .setServiceAndSuggestPriceVo(serviceAndSuggestPriceVo)
                                .setPriceTipVo(tipVo)))
                .setDialogWindowStyle(new DialogWindowStyle()
                        .setNeedCloseWhenTouchBg(true)
                        .setRect(noBgRightAndBottomRect)
                        .setNeedTranslucentStatus(true)
                        .setPosition(1))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity callback) {
                        super.callback(callback);
                        // A reply without data changes nothing. Otherwise the edit is traced, the
                        // new price shown, and setPrice writes price, original price, freight and
                        // postage code into the vo, which the next opening reads.
                        if (callback != null && callback.getData() != null) {
                            PublishPricePanelModule.PublishPricePanelVo vo = (PublishPricePanelModule.PublishPricePanelVo) callback.getData();
                            initPriceLego(vo.getNowPrice());
                            view.display2PriceView(getPrice(vo.getNowPrice()));
                            setPrice(vo.getNowPrice(), vo.getOriPrice(), vo.getFreight(), vo.isFreeLogistics());
                            mNoNeedLogistics = vo.isFreeLogistics();
                            Logger.e(TAG,callback.getData());
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Records the priceEdit trace on pageNewPublish only when a price was entered.
     */
    private void initPriceLego(final String nowPrice) {
        if (!StringUtils.isEmpty(nowPrice)) {
            PublishLegoTrace.trace("pageNewPublish", "priceEdit");
        }
    }
}
