/*
 * Shows a bottom card that offers to match a listing to a buy demand, and runs the two-step
 * request flow behind its button. bind must come first: it stores the listing id and the fragment
 * and looks up the views that setExchangeCash later fills or hides. A click sends
 * MatchBuyDemandWindowRequest and shows the returned data in a dialog. Only when that dialog
 * reports position 1002 does it send MatchBuyingDemandRequest with the data's buy demand price.
 * Each request marks the fragment busy and clears it in every callback. A successful match posts a
 * RefreshEvent and may open a returned link.
 */
package com.ralsavex.modulecheckpublish.sellingdetail.exchangecash;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.modulecheckpublish.sellingdetail.event.RefreshEvent;
import com.ralsavex.modulecheckpublish.sellingdetail.request.MatchBuyDemandWindowRequest;
import com.ralsavex.modulecheckpublish.sellingdetail.request.MatchBuyingDemandRequest;
import com.ralsavex.modulecheckpublish.sellingdetail.vo.ExchangeCash;
import com.ralsavex.modulecheckpublish.sellingdetail.vo.RenewAlertInfoVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.interfaces.Request2;

public class ExchangeCashHelper implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener {

    private View exchangeView;
    private TextView titleView;
    private TextView descView;
    private TextView buttonView;

    private ExchangeCash exchangeCash;

    /**
     * Set on the first non-null setExchangeCash so the slide-in plays once; later updates only
     * rebind the text.
     */
    private boolean animationStarted;

    public void bind(String infoId, CheckBaseFragment baseFragment, View exchangeView) {
        this.mInfoId = infoId;
        this.fragment = baseFragment;
        this.exchangeView = exchangeView;
        findViews();
    }

    private void findViews() {
        // exchangeView is replaced by its child layout. The other lookups therefore search inside
        // that child, and later visibility and translation changes act on it, not on the view
        // passed to bind.
        exchangeView = exchangeView.findViewById(ModuleCheckPublishResource.id.layout_exchange_cash);
        titleView = exchangeView.findViewById(ModuleCheckPublishResource.id.exchange_cash_title);
        descView = exchangeView.findViewById(ModuleCheckPublishResource.id.exchange_cash_desc);
        buttonView = exchangeView.findViewById(ModuleCheckPublishResource.id.exchange_cash_button);
    }

    private CheckBaseFragment fragment;

    private String mInfoId;

    public void setExchangeCash(ExchangeCash exchangeCash) {
        this.exchangeCash = exchangeCash;
        refreshView();
    }

    private void refreshView() {
        // A null value hides the card. bind must have run first, or exchangeView is still null
        // here.
        if (exchangeCash == null) {
            exchangeView.setVisibility(View.GONE);
            return;
        }

        exchangeView.setVisibility(View.VISIBLE);

        titleView.setText(exchangeCash.getTitle());
        descView.setText(exchangeCash.getDesc());
        buttonView.setText(exchangeCash.getButtonText());
        // The helper itself handles the click, and onClick filters by the button's id.
        buttonView.setOnClickListener(this);

        // animation
        if (!animationStarted) {
            animationStarted = true;
            startSlideInAnimation();
        }
    }

    private void startSlideInAnimation() {
        // The start offset is the bottom bar dimension plus 10, passed through dpToPx. Animating
        // from it to 0 over 300ms moves the card up from below into its laid-out place.
        float height = ServiceRegistry.getMathUtils().dpToPx(ServiceRegistry.getAppInfo().getDimension(ModuleCheckPublishResource.dimen.selling_bottom_bar_height) + 10.0F);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(height, 0);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(this);
        valueAnimator.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ModuleCheckPublishResource.id.exchange_cash_button) {
            requestExchange();
        }
    }

    private void requestExchange() {
        // Busy is cleared in onSuccess, onFail and onError alike, so every outcome of the request
        // ends the busy state.
        fragment.setOnBusy(true);
        RequestBuilder.getInstance()
                .create(MatchBuyDemandWindowRequest.class)
                .setInfoId(mInfoId)
                .send(fragment.getCancellable(), new IReqWithEntityCaller<RenewAlertInfoVo>() {

                    @Override
                    public void onSuccess(RenewAlertInfoVo renewAlertInfoVo, RequestTask request2) {
                        handleRenewAlert(renewAlertInfoVo, request2);
                    }

                    // A null body only clears busy, with no dialog and no message.
                    public void handleRenewAlert(RenewAlertInfoVo vo, RequestTask request2) {
                        fragment.setOnBusy(false);
                        if (vo != null) {
                            DialogBuilder.create()
                                    .setDialogType("")
                                    .setParams(new DialogParams().setDataResource(vo))
                                    .setOptions(new DialogLayoutParams().setFullScreen(false).setPosition(0))
                                    .setCallBack(new DialogCallback() {
                                        @Override
                                        public void callback(DialogResult dialogResult) {
                                            // Any dialog result other than position 1002 ends the
                                            // flow without a second request.
                                            super.callback(dialogResult);
                                            int position = dialogResult.getPosition();
                                            if (position == 1002) {
                                                requestPublish(vo.getBuyDemandPrice());
                                            }
                                        }
                                    })
                                    .show(fragment.getFragmentManager());
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                        fragment.setOnBusy(false);
                        // Shows the server's respMsg when present, otherwise a danger toast with
                        // empty text.
                        CheckToastUtil.show(requestFailure != null && !TextUtils.isEmpty(requestFailure.respMsg) ? requestFailure.respMsg : "", Style.DANGER);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        fragment.setOnBusy(false);
                        CheckToastUtil.show(reqError != null && !TextUtils.isEmpty(reqError.getMessage()) ? reqError.getMessage() : "", Style.DANGER);
                    }
                });
    }

    private void requestPublish(String buyDemandPrice) {
        fragment.setOnBusy(true);
        RequestBuilder.getInstance()
                .create(MatchBuyingDemandRequest.class)
                .setInfoId(mInfoId)
                .setBuyDemandPrice(buyDemandPrice)
                .send(fragment.getCancellable(), new IReqWithEntityCaller<PublishResultVo>() {
                    @Override
                    public void onSuccess(PublishResultVo publishResultVo, RequestTask request2) {
                        handlePublishResult(publishResultVo, request2);
                    }

                    public void handlePublishResult(PublishResultVo vo, RequestTask request2) {
                        fragment.setOnBusy(false);
                        // A null result counts as failure: it shows an empty danger toast and
                        // posts no refresh event.
                        if (vo == null) {
                            CheckToastUtil.show("", Style.DANGER);
                        } else {
                            // The event carries the listing id so listeners can refresh that
                            // listing after the match.
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.setInfoId(mInfoId);
                            EventBusUtil.post(refreshEvent);

                            final String jumpUrl = vo.getJumpUrl();
                            // Navigation happens only when the result carries a non-empty jump
                            // URL; the refresh event is posted either way.
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                RouteBus routerRequest = RouterBuilder.fromUrl(jumpUrl);
                                routerRequest.start(fragment);
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                        fragment.setOnBusy(false);
                        CheckToastUtil.show(requestFailure != null && !TextUtils.isEmpty(requestFailure.respMsg) ? requestFailure.respMsg : "", Style.DANGER);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        fragment.setOnBusy(false);
                        CheckToastUtil.show(reqError != null && !TextUtils.isEmpty(reqError.getMessage()) ? reqError.getMessage() : "", Style.DANGER);
                    }
                });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofFloat, so the value is a Float giving the current downward
        // offset in pixels, which reaches 0 at the end.
        float v = (float) animation.getAnimatedValue();
        exchangeView.setTranslationY(v);
    }
}
