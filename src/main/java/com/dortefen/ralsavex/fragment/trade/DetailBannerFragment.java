/*
 * Renders the order-detail top banner in one of three layouts, chosen by the bannerType string of
 * a DetailBannerVo: a sell-phone card for "1", a full-width operation image for "2" or a
 * prompt-sell price panel for "11". newInstance stores the value object, and onCreateView inflates
 * the layout, binds every child view into fields and then calls refreshView. Callers can later
 * pass new data to refreshView to redraw the banner in place. Each refresh hides all three
 * sections, shows the one that matches, reports a show event and wires click listeners that open
 * the bean's jump URL and report a click event. The image helpers hide a view when its URL is
 * empty.
 */
package com.dortefen.ralsavex.fragment.trade;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.DetailBannerVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.main.apibridge.util.AnalyticsReporter;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

/**
 * 描述：订单详情顶部banner
 */
@NBSInstrumented
public class DetailBannerFragment extends BaseFragment {

    /**
     * Redirect hook read by every PatchProxy.proxy call in this class, including those in the
     * anonymous listeners. When a proxy call reports isSupported, the method returns at once, or
     * returns the proxy's result, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the data given to newInstance until the view exists, then the data last passed to
     * refreshView. Click listeners for type "2" read it when tapped.
     */
    private DetailBannerVo mDetailBannerVo;
    /**
     * Inflated root view, null until onCreateView runs. refreshView does nothing while it is null
     * and hides it as a whole when there is no banner to show.
     */
    private View mViewRoot;
    /**
     * Container of the type "1" sell-phone card, which is also a tap target for its jump.
     */
    private RelativeLayout rlSellPhoneNow;
    private LinearLayout llSellPhoneNow;
    private ZZSimpleDraweeView sdvBannerBg;
    private ZZSimpleDraweeView sdvProductIcon;
    private ZZSimpleDraweeView sdvHighestSale;
    private ZZSimpleDraweeView sdvCurrentDevice;
    private TextView tvDeviceName;
    private TextView tvHeightPrice;
    private TextView tvPriceTag;
    private TextView tvPriceValue;
    private TextView tvSellMoney;
    /**
     * Image view that alone makes up the type "2" banner.
     */
    private ZZSimpleDraweeView sdvBannerIcon;
    /**
     * Container of the type "11" prompt-sell panel.
     */
    private View layoutPromptSell;
    private ZZTextView tvPromptSellTitle;
    private ZZTextView tvPromptSellPrice;
    private ZZTextView tvPromptSellPriceTitle;
    private ZZTextView tvPromptSellPriceDesc;
    private ZZTextView tvPromptSellPricePeriod;
    private ZZTextView btnPromptSell;

    /**
     * Creates the fragment with its banner data kept in a field, not in an arguments Bundle, so
     * the data is only drawn when onCreateView calls refreshView.
     */
    public static DetailBannerFragment newInstance(DetailBannerVo detailBannerVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{detailBannerVo}, null, changeQuickRedirect, true, 21756, new Class[]{DetailBannerVo.class}, DetailBannerFragment.class);
        if (result.isSupported) {
            return (DetailBannerFragment) result.result;
        }
        DetailBannerFragment detailBannerFragment = new DetailBannerFragment();
        detailBannerFragment.mDetailBannerVo = detailBannerVo;
        return detailBannerFragment;
    }

    /**
     * Shows a static image. A null or empty URL hides the view with GONE; otherwise the view is
     * made visible and the image is loaded without auto-playing any animation.
     */
    private void setSdvData(ZZSimpleDraweeView draweeView, String url) {
        if (PatchProxy.proxy(new Object[]{draweeView, url}, this, changeQuickRedirect, false, 21760, new Class[]{ZZSimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            draweeView.setVisibility(View.GONE);
        } else {
            draweeView.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(draweeView, url);
        }
    }

    /**
     * Loads an image that may animate and sizes the view's width from the image's aspect ratio at
     * a fixed height taken from a dimension resource. A null or empty URL hides the view and no
     * request is made.
     */
    private void setSdvDataDynamic(final ZZSimpleDraweeView draweeView, final String url) {
        if (PatchProxy.proxy(new Object[]{draweeView, url}, this, changeQuickRedirect, false, 21759, new Class[]{ZZSimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            draweeView.setVisibility(View.GONE);
            return;
        }
        BaseControllerListener listener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 21766, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed load hides the view, so no empty slot is left in the row.
                super.onFailure(id, throwable);
                draweeView.setVisibility(View.GONE);
            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 21767, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ImageInfo info = (ImageInfo) imageInfo;
                if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 21765, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFinalImageSet(id, imageInfo, animatable);
                // With no image info there is nothing to size from, so the view is hidden.
                if (info == null) {
                    draweeView.setVisibility(View.GONE);
                    return;
                }
                // A zero width or height would divide by zero in the width formula below, so the
                // view is left as it is.
                if (info.getHeight() == 0 || info.getWidth() == 0) {
                    return;
                }
                draweeView.setVisibility(View.VISIBLE);
                // The cast requires this view to sit directly inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
                // Width follows the fixed height. For example, a 300x100 image with a 60 px height
                // gives 300 * 60 / 100 = 180 px. Integer arithmetic multiplies first, so the
                // result is truncated only once.
                int heightPixel = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.mh);
                layoutParams.width = info.getWidth() * heightPixel / info.getHeight();
                draweeView.setLayoutParams(layoutParams);
            }
        };
        // Passing the old controller lets Fresco reuse it across refreshes. The URL goes through
        // UIImageUtils.getImageUrl with a second argument of 0, and animations start as soon as
        // the image is set.
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(UIImageUtils.getImageUrl(url, 0))
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true).build());
    }

    /**
     * Inflates the banner layout, caches every child view in fields and then draws the data from
     * newInstance, between the NBSFragmentSession begin and end hooks.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21757, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mViewRoot = inflater.inflate(R.layout.sb, container, false);
        rlSellPhoneNow = mViewRoot.findViewById(R.id.dd2);
        llSellPhoneNow = mViewRoot.findViewById(R.id.c4c);
        sdvBannerBg = mViewRoot.findViewById(R.id.dlb);
        sdvProductIcon = mViewRoot.findViewById(R.id.dlq);
        sdvHighestSale = mViewRoot.findViewById(R.id.dux);
        sdvCurrentDevice = mViewRoot.findViewById(R.id.dle);
        tvDeviceName = mViewRoot.findViewById(R.id.ekw);
        tvHeightPrice = mViewRoot.findViewById(R.id.el7);
        tvPriceTag = mViewRoot.findViewById(R.id.em4);
        tvPriceValue = mViewRoot.findViewById(R.id.em5);
        tvSellMoney = mViewRoot.findViewById(R.id.emn);
        sdvBannerIcon = mViewRoot.findViewById(R.id.dlc);
        layoutPromptSell = mViewRoot.findViewById(R.id.ka);
        tvPromptSellTitle = mViewRoot.findViewById(R.id.title);
        tvPromptSellPrice = mViewRoot.findViewById(R.id.d0g);
        tvPromptSellPriceTitle = mViewRoot.findViewById(R.id.d0y);
        tvPromptSellPriceDesc = mViewRoot.findViewById(R.id.d0p);
        tvPromptSellPricePeriod = mViewRoot.findViewById(R.id.d0u);
        btnPromptSell = mViewRoot.findViewById(R.id.dza);

        // Runs only after all views are bound, because refreshView uses them without null checks.
        refreshView(mDetailBannerVo);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mViewRoot;
    }

    /**
     * If the view does not exist yet, the call returns at once and the argument is not stored, so
     * only data given after onCreateView is drawn. A null value object or an empty bannerType
     * hides the whole banner.
     */
    public void refreshView(DetailBannerVo detailBannerVo) {
        if (PatchProxy.proxy(new Object[]{detailBannerVo}, this, changeQuickRedirect, false, 21758, new Class[]{DetailBannerVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mViewRoot == null) {
            return;
        }
        mDetailBannerVo = detailBannerVo;
        if (mDetailBannerVo == null || TextUtils.isEmpty(mDetailBannerVo.bannerType)) {
            mViewRoot.setVisibility(View.GONE);
            return;
        }
        mViewRoot.setVisibility(View.VISIBLE);
        // All three sections start hidden on every call, so a redraw with a different type never
        // leaves an earlier section showing.
        rlSellPhoneNow.setVisibility(View.GONE);
        sdvBannerIcon.setVisibility(View.GONE);
        layoutPromptSell.setVisibility(View.GONE);
        // Type "1" also needs dataBanner. A matching type whose bean is null falls through to the
        // final else branch and hides the banner.
        if ("1".equals(mDetailBannerVo.bannerType) && mDetailBannerVo.dataBanner != null) {
            final DetailBannerVo.DataBannerBean dataBanner = mDetailBannerVo.dataBanner;
            AnalyticsReporter.trace("PAGEORDER", "detailSellPhoneShow","postId",dataBanner.postId);
            rlSellPhoneNow.setVisibility(View.VISIBLE);
            // A background image URL makes the card's own background transparent (color 0) and
            // shows the image behind it. Without one, a drawable background is used and the image
            // view is hidden.
            if (!TextUtils.isEmpty(dataBanner.bannerBgUrl)) {
                llSellPhoneNow.setBackgroundColor(0);
                sdvBannerBg.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(sdvBannerBg, dataBanner.bannerBgUrl);
            } else {
                llSellPhoneNow.setBackgroundResource(R.drawable.apg);
                sdvBannerBg.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams rpParams = (LinearLayout.LayoutParams) sdvProductIcon.getLayoutParams();
            // An isFillet of "1" gives the product icon a 20 dp left margin, and any other value,
            // null included, gives 12 dp. The top, right and bottom margins keep their current
            // values.
            float roundDp = "1".equals(dataBanner.isFillet) ? 20.0F : 12.0F;
            rpParams.setMargins(UtilRegistry.getMathUtil().dp2px(roundDp), rpParams.topMargin, rpParams.rightMargin, rpParams.bottomMargin);
            setSdvData(sdvProductIcon, dataBanner.imgUrl);
            // Only this image uses the resizing loader, so its width follows its own aspect ratio.
            setSdvDataDynamic(sdvHighestSale, dataBanner.mostValuableUrl);
            setSdvData(sdvCurrentDevice, dataBanner.localPhoneUrl);
            // The button needs both its text and a jump URL. When both are present, the card and
            // the text both open the same route and report the same click event with the postId.
            if (!TextUtils.isEmpty(dataBanner.sellPhoneBtnText) && !TextUtils.isEmpty(dataBanner.btnJumpUrl)) {
                tvSellMoney.setVisibility(View.VISIBLE);
                tvSellMoney.setText(dataBanner.sellPhoneBtnText);
                rlSellPhoneNow.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21761, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        AnalyticsReporter.trace("PAGEORDER", "detailSellPhoneClick","postId",dataBanner.postId);
                        // Navigation uses the button text view's context even when the card itself
                        // is tapped.
                        RouteHelper.parseRouteBusFromString(dataBanner.btnJumpUrl).navigate(tvSellMoney.getContext());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                tvSellMoney.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21762, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        AnalyticsReporter.trace("PAGEORDER", "detailSellPhoneClick","postId",dataBanner.postId);
                        RouteHelper.parseRouteBusFromString(dataBanner.btnJumpUrl).navigate(tvSellMoney.getContext());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                // Clearing the card's listener stops taps from opening a jump set by earlier data.
                rlSellPhoneNow.setOnClickListener(null);
                tvSellMoney.setVisibility(View.GONE);
            }
            tvDeviceName.setText(dataBanner.phoneName);
            // highestSale is parsed as HTML markup, not shown as plain text.
            tvHeightPrice.setText(UtilExport.STRING.fromHtml(dataBanner.highestSale));
            if (TextUtils.isEmpty(dataBanner.phonePrice)) {
                tvPriceTag.setVisibility(View.GONE);
            } else {
                // A price containing "%" hides the tag beside it. For example, "85%" hides the tag
                // and "1200" shows it.
                tvPriceTag.setVisibility(dataBanner.phonePrice.contains("%") ? View.GONE : View.VISIBLE);
                tvPriceValue.setText(dataBanner.phonePrice);
            }
        } else if ("2".equals(mDetailBannerVo.bannerType) && mDetailBannerVo.imageBanner != null) {
            // Type "2" also needs imageBanner; the image loads from its imgUrl, and animations
            // play automatically.
            sdvBannerIcon.setVisibility(View.VISIBLE);
            AnalyticsReporter.trace("PAGEORDER", "detailOperationShow","postId",mDetailBannerVo.imageBanner.postId);
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(sdvBannerIcon.getController()).setUri(mDetailBannerVo.imageBanner.imgUrl)
                    .setAutoPlayAnimations(true).build();
            sdvBannerIcon.setController(draweeController);
            ViewGroup.LayoutParams lParams = sdvBannerIcon.getLayoutParams();
            // Width is the display width less 26 dp, and the aspect ratio 137.2 / 30 (about 4.57)
            // sets the height. On a 1080 px screen at 3x density the width is 1080 - 78 = 1002 px
            // and the height is about 219 px.
            lParams.width = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(26.0F);
            sdvBannerIcon.setAspectRatio(137.2f / 30);
            sdvBannerIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21763, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The field is read at tap time, not when the listener is bound, so the jump
                    // follows whatever data the latest refresh stored.
                    RouteHelper.parseRouteBusFromString(mDetailBannerVo.imageBanner.jumpUrl).navigate(sdvBannerIcon.getContext());
                    AnalyticsReporter.trace("PAGEORDER", "imageBannerClick","postId",mDetailBannerVo.imageBanner.postId);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if ("11".equals(mDetailBannerVo.bannerType) && mDetailBannerVo.promptSellBanner != null) {
            // Type "11" also needs promptSellBanner; its show event is reported before the panel
            // is filled.
            AnalyticsReporter.trace("PAGEORDER", "promptSellBannerShow","postId",mDetailBannerVo.promptSellBanner.postId);
            layoutPromptSell.setVisibility(View.VISIBLE);
            final DetailBannerVo.PromptSellBanner promptSellBanner = mDetailBannerVo.promptSellBanner;
            tvPromptSellTitle.setText(promptSellBanner.title);
            // The displayed price is built by the price utility from the raw price and the fixed
            // arguments 12 and 25, not set as given.
            tvPromptSellPrice.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(promptSellBanner.price, 12, 25));
            tvPromptSellPriceTitle.setText(promptSellBanner.priceTitle);
            // The description and the period are each shown only when non-empty, so an empty field
            // leaves no blank line.
            if (!TextUtils.isEmpty(promptSellBanner.priceDesc)) {
                tvPromptSellPriceDesc.setText(promptSellBanner.priceDesc);
                tvPromptSellPriceDesc.setVisibility(View.VISIBLE);
            } else {
                tvPromptSellPriceDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(promptSellBanner.pricePeriod)) {
                tvPromptSellPricePeriod.setText(promptSellBanner.pricePeriod);
                tvPromptSellPricePeriod.setVisibility(View.VISIBLE);
            } else {
                tvPromptSellPricePeriod.setVisibility(View.GONE);
            }
            // With no button object the button is hidden. With one, a tap opens its jumpUrl using
            // the tapped view's context and then reports the click, so navigation comes before the
            // trace here, unlike in type "1".
            if (promptSellBanner.button != null) {
                btnPromptSell.setVisibility(View.VISIBLE);
                btnPromptSell.setText(promptSellBanner.button.text);
                btnPromptSell.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21764, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouteHelper.parseRouteBusFromString(promptSellBanner.button.jumpUrl).navigate(v.getContext());
                        AnalyticsReporter.trace("PAGEORDER", "promptSellBannerClick","postId",promptSellBanner.postId);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                btnPromptSell.setVisibility(View.GONE);
            }
        } else {
            // Reached for any other bannerType, and for a known type whose matching bean is null.
            mViewRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Only wraps the superclass call in NBSFragmentSession begin and end hooks, as onResume below
     * also does.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
