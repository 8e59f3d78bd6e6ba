/*
 * Shows an insurance recommendation dialog built from a ChrisInsuranceAlertVo: header text and
 * icon, then the offered service with its title, current and struck-through original price,
 * description and a discount badge image. initView injects the annotated views. initData fills
 * them, keeps the alert in mInsuranceAlertVo and sends a show page trace. The badge keeps a fixed
 * height, and its width is set from the loaded image's aspect ratio. onClick sends a page trace
 * for the tapped control, reports TYPE_CONFIRM with the stored alert or TYPE_CANCEL without data,
 * then closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceAlertVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.inject.InjectView;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;
import app.lib.util.export.UtilExport;
import app.util.text.StringUtils2;

/**
 * 下单确认页保险推荐弹窗
 */
@NBSInstrumented
public class OrderConfirmInsuranceRecDialog extends BaseDialog<ChrisInsuranceAlertVo>
        implements View.OnClickListener {

    /**
     * Callback type for both the cancel button and the close icon, sent without a payload.
     */
    public static final int TYPE_CANCEL = 1;
    /**
     * Callback type for the confirm button, sent together with the stored alert object.
     */
    public static final int TYPE_CONFIRM = 2;

    /**
     * Static handle passed to each PatchProxy.proxy call in this class; a supported result skips
     * the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 提示标题
     */
    @InjectView(id = R.id.eo_)
    private ZZTextView tvAlertTitle;

    /**
     * 保险说明图标
     */
    @InjectView(id = R.id.dst)
    private ZZSimpleDraweeView sdvSafeIcon;

    /**
     * 说明提示标题
     */
    @InjectView(id = R.id.ff1)
    private ZZTextView tvSafeTip;

    /**
     * 说明提示副标题
     */
    @InjectView(id = R.id.ff0)
    private ZZTextView tvSafeSubTip;

    /**
     * 保险标题
     */
    @InjectView(id = R.id.f20)
    private ZZTextView tvInsuranceTitle;

    /**
     * 优惠展示/活动标签
     */
    @InjectView(id = R.id.do0)
    private ZZSimpleDraweeView sdvDiscountLabel;

    /**
     * 保险现价
     */
    @InjectView(id = R.id.f85)
    private ZZTextView tvNowPrice;

    /**
     * 保险原价
     */
    @InjectView(id = R.id.f8y)
    private ZZTextView tvOriginalPrice;

    /**
     * 保险描述
     */
    @InjectView(id = R.id.f1z)
    private ZZTextView tvInsuranceDesc;

    /**
     * 关闭弹窗
     */
    @InjectView(id = R.id.bmr, needClickListener = true)
    private ZZImageView ivClose;

    /**
     * 取消按钮
     */
    @InjectView(id = R.id.ue, needClickListener = true)
    private View mCancel;

    /**
     * 确定按钮
     */
    @InjectView(id = R.id.a62, needClickListener = true)
    private View mConfirmBtn;

    /**
     * Set by initData from the dialog params and handed to the callback on confirm; it stays null
     * if initData returned early.
     */
    private ChrisInsuranceAlertVo mInsuranceAlertVo;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data, nothing is filled and no show trace is sent.
        if (getParams() == null || getParams().data == null){
            return;
        }
        mInsuranceAlertVo = getParams().data;
        tvAlertTitle.setText(mInsuranceAlertVo.getAlertTitle());
        UIImageUtils.loadImageNoAutoPlay(sdvSafeIcon, UIImageUtils.getImageUrl(mInsuranceAlertVo.getAlertIcon(), 0));
        tvSafeTip.setText(mInsuranceAlertVo.getAlertIconTitle());
        tvSafeSubTip.setText(mInsuranceAlertVo.getAlertSubtitle());
        ChrisOrderSingleServiceVo alertService = mInsuranceAlertVo.getAlertService();
        // With no alert service, the service title, prices, description and badge keep their
        // layout defaults, but the show trace below is still sent.
        if (alertService != null) {
            tvInsuranceTitle.setText(alertService.getSubtitle());
            // The current price reads "￥ " with a space, while the original price below has no
            // space; both come from PriceFormatter.formatDecimal applied to the cent values.
            tvNowPrice.setText(StringUtils2.newBuilderWithString("￥ ")
                    .append(PriceFormatter.formatDecimal(alertService.getPriceCent()))
                    .toString());
            tvOriginalPrice.setText(StringUtils2.newBuilderWithString("￥")
                    .append(PriceFormatter.formatDecimal(alertService.getOriginPriceCent()))
                    .toString());
            // 添加中横线
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // 原价为空时隐藏
            tvOriginalPrice.setVisibility(
                    UtilExport.str().isNullOrEmpty(alertService.getOriginPriceCent(), true) ?
                            View.GONE
                            : View.VISIBLE);
            tvInsuranceDesc.setText(alertService.getDescription());

            // An empty superscript becomes an empty Uri rather than null, so the request builder
            // always receives a Uri.
            Uri discountIconUri =
                    Uri.parse(UtilExport.str().isNullOrEmpty(alertService.getSelectedSalePictureSuperscript(), true) ?
                            ""
                            : alertService.getSelectedSalePictureSuperscript());
            ImageRequest imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(discountIconUri).build();
            // The controller listener resizes the badge once the image arrives; setOldController
            // passes the view's current controller so Fresco can reuse it.
            AbstractDraweeController controller =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setControllerListener(
                                    new BaseControllerListener<ImageInfo>() {
                                        // This anonymous listener has its own static redirect
                                        // handle, used by its own PatchProxy call.
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void onFinalImageSet(String id,
                                                ImageInfo imageInfo,
                                                Animatable anim) {
                                            if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 31461, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                                                return;
                                            }

                                            // Width and height must both be positive, so the ratio
                                            // never divides by zero, and image info without a size
                                            // leaves the width unchanged.
                                            if (imageInfo != null && imageInfo.getWidth() > 0
                                                    && imageInfo.getHeight() > 0) {
                                                float ratio =
                                                        imageInfo.getWidth() * 1.0f / imageInfo.getHeight();
                                                // The height stays at R.dimen.no and the width
                                                // follows the image ratio, truncated to int. For
                                                // example, a 120x40 image gives a ratio of 3.0, so a
                                                // dimension of 18 gives a width of 54.
                                                int newWidth =
                                                        (int) (UtilExport.app().getDimension(R.dimen.no) * ratio);

                                                ViewGroup.LayoutParams layoutParams =
                                                        sdvDiscountLabel.getLayoutParams();
                                                layoutParams.width = newWidth;
                                                sdvDiscountLabel.setLayoutParams(layoutParams);
                                            }
                                        }
                                    })
                            // 禁用点击重试
                            .setTapToRetryEnabled(false)
                            .setOldController(sdvDiscountLabel.getController())
                            .build();

            // Setting the controller starts the badge load; the listener may change the width
            // later.
            sdvDiscountLabel.setController(controller);
        }
        // The show trace is sent on every initData call that gets past the null check.
        LegoUtils2.sendPageTrace("pageNewCreateOrder","insuranceServiceDialogShow");


    }

    @Override
    public void initView(BaseDialog<ChrisInsuranceAlertVo> dialog, View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 31458, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.uu;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31460, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each branch sends its own page trace first, then the callback, then closes the dialog;
        // the cancel button and the close icon differ only in trace name.
        switch (v.getId()) {
            case R.id.ue:
                LegoUtils2.sendPageTrace("pageNewCreateOrder","insuranceServiceDialogCancelBtnClick");
                callBack(TYPE_CANCEL);
                closeDialog();
                break;

            case R.id.a62:
                LegoUtils2.sendPageTrace("pageNewCreateOrder","insuranceServiceDialogSureBtnClick");
                // Passes the object stored in initData, so the caller receives the same alert that
                // was shown.
                callBack(TYPE_CONFIRM, mInsuranceAlertVo);
                closeDialog();
                break;

            case R.id.bmr:
                LegoUtils2.sendPageTrace("pageNewCreateOrder","insuranceServiceDialogCloseClick");
                callBack(TYPE_CANCEL);
                closeDialog();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
