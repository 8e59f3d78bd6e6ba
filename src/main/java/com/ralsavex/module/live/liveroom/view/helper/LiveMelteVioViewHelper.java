/*
 * Shows and drives the product card of an auction live room. createView inflates the layout and
 * wires three click handlers. bindProduct fills every section from a LiveProductInfo and chooses
 * which timers to run, and the hide methods remove the card and report through
 * GoodCardStatusCallBack. Timers are RxJava subscriptions kept in fields: a one-second flash-sale
 * countdown that re-checks its phase when it completes, a 90 ms price countdown that rebinds the
 * card when it runs out, a delayed will-start check and a delayed dismissal. createView must run
 * before bindProduct or hideIfVisible, which use rootView without a null check, and onDestroy
 * cancels every timer.
 */
package com.ralsavex.module.live.liveroom.view.helper;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.vo.LiveProductRedPacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.common.text.builder.StringBuilderHelper;
import lib.framework.debug.log.api.util.LogUtil;
import app.platform.live.room.time.CountDownFormatter;
import lib.module.live.core.room.util.CountFormatter;
import app.core.live.room.ui.view.helper.BaseLiveRoomViewHelper;
import app.platform.live.room.view.helper.support.DismissCompleteAction;
import app.platform.live.room.view.helper.support.DismissErrorAction;
import app.platform.live.room.view.helper.support.DismissNextAction;
import app.platform.live.room.view.helper.support.MelteVioMetricCallback;
import app.platform.live.room.view.helper.support.WillStartCompleteAction;
import app.platform.live.room.view.helper.support.WillStartErrorAction;
import app.platform.live.room.view.helper.support.WillStartNextAction;
import app.platform.router.core.UrlRouter;
import app.ui.text.AppFonts;
import app.common.label.util.LabelTips;
import app.common.label.util.LabelTipsFactory;
import app.platform.util.core.AppUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 竞拍直播间：商品信息卡片
 */
public class LiveMelteVioViewHelper extends BaseLiveRoomViewHelper {

    /**
     * Read by every PatchProxy.proxy call of the outer class. Each anonymous class declares its
     * own field of the same name. Whenever PatchProxy reports a call as supported, the method
     * returns at once, with the proxy's result where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 上半部分控件
    public LiveProductInfo productInfo;

    /**
     * Null until createView. It carries the bound product as its tag, and its visibility alone
     * decides isShowing.
     */
    public View rootView;
    /**
     * Visible when the product has a bid status or is a flash sale, so the bidder's portrait, name
     * and state can show; GONE otherwise.
     */
    public View auctionStateView;
    /**
     * Visible for products that are not flash sales. setupFlashSaleStatus hides it and shows
     * flashSaleLayout in its place.
     */
    public View defaultHeaderLayout;
    public SimpleDraweeView userIcon;
    public TextView userName;
    public TextView userOrderState;

    /**
     * Used only by flash-sale products. Its background and status text switch between the waiting,
     * running and ended phases.
     */
    public View flashSaleLayout;
    public ZZTextView flashSaleStatusText;
    /**
     * Shows HH:MM:SS from updateCountDownText and is hidden once the flash sale has ended.
     */
    public ZZTextView flashSaleCountDownText;
    public ZZSimpleDraweeView flashSaleLightning;
    /**
     * Written only through setGoodsLabel. During a price countdown it doubles as the ticking
     * display, updated about every 90 ms.
     */
    public TextView goodsStateText;
    //endregion

    //region 下半部分控件
    public SimpleDraweeView goodsPic;
    /**
     * bindProduct sets its maximum line count to 1 or 2, depending on what else the card shows.
     */
    public TextView goodsDescText;
    public TextView goodsPriceText;
    //endregion

    public ZZTextView freightText;
    /**
     * Holds one inflated TextView per entry of params. When params are present they take the place
     * of the freight text.
     */
    public FlexboxLayout paramsLayout;
    /**
     * Its tag is the bound product, and both the root and buy click handlers read the product from
     * here. It is enabled unless the button action is ACTION_NONE.
     */
    public TextView orderBuyButton;
    public ZZLabelsNormalLayout labelsLayout;
    /**
     * Rebuilt with one TextView per discount string on each bind that has discounts.
     */
    public FlexboxLayout discountLayout;

    /**
     * Visible only when the product carries redPacketData. Its tag holds the product for the
     * red-packet click handler.
     */
    public ZZRelativeLayout redPacketLayout;
    public ZZTextView redPacketTitle;
    public ZZTextView redPacketContent;
    public ZZTextView redPacketButton;

    /**
     * Ten dp converted to pixels in createView. The buy button's touch area grows by this amount
     * on each side.
     */
    public int horizontalPadding;

    /**
     * Set by hideCard and cleared again only by bindProduct.
     */
    public boolean forceHidden = false; //卡片是否被强制隐藏
    /**
     * When true, bindProduct still fills every view but leaves rootView GONE.
     */
    public boolean hiddenByUser = false;

    /**
     * Single delayed emission scheduled by startWillStartCountDown. cancelCountDownTimers cancels
     * it together with countDownSubscription.
     */
    public Subscription willStartSubscription; // 倒计时subscription
    /**
     * Delay counted in seconds. hideCard and onDestroy cancel it, and each bind of a product that
     * is not a flash sale replaces it.
     */
    public Subscription dismissSubscription; // 消失subscription

    //region 倒计时
    public Subscription flashSaleSubscription;
    /**
     * The 90 ms ticker from startPriceCountDown. cancelCountDownTimers nulls it whether or not it
     * had already finished.
     */
    public Subscription countDownSubscription;
    //endregion

    public GoodCardStatusCallBack statusCallBack;

    /**
     * hideCard calls end() after hiding the card and stopping the dismiss timer, whether or not
     * the hide is animated.
     */
    public interface GoodCardStatusCallBack {
        /**
         * 卡片已经结束
         */
        void end();
    }

    /**
     * The callback may be null; hideCard checks it before calling end().
     */
    public LiveMelteVioViewHelper(ProfitableLiveContract$Presenter presenter, ProfitableLiveContract$View view, GoodCardStatusCallBack goodCardStatusCallBack) {
        super(presenter, view);
        this.statusCallBack = goodCardStatusCallBack;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The three cancel calls are skipped as a group if PatchProxy takes this step. Views and
        // productInfo stay as they are; only the timers stop.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60514, new Class[0], Void.TYPE).isSupported) {
            cancelCountDownTimers();
            cancelDismissTimer();
            cancelFlashSaleTimer();
        }
    }

    // region 定时器相关
    public final void cancelFlashSaleTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60504, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unsubscribes and then nulls the field, so a second call finds null and does nothing.
        if (flashSaleSubscription != null) {
            flashSaleSubscription.unsubscribe();
            flashSaleSubscription = null;
        }
    }

    /**
     * 商品信息有变化的回调
     */
    public void onProductChanged(LiveProductInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 60507, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null update is ignored. The card hides with animation when nothing is bound, or when
        // the update's non-empty infoId equals the bound one. An update for a different product
        // leaves the card as it is.
        if (info == null) {
            return;
        }
        if (productInfo == null) {
            hideCard(true);
        } else if (!TextUtils.isEmpty(info.infoId) && info.infoId.equals(productInfo.infoId)) {
            hideCard(true);
        }
    }

    public final void cancelCountDownTimers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each subscription is checked with isUnsubscribed before unsubscribing, and both fields
        // are nulled either way. This also drops a pending will-start check, so starting a price
        // countdown cancels it.
        if (this.countDownSubscription != null && !this.countDownSubscription.isUnsubscribed()) {
            this.countDownSubscription.unsubscribe();
        }
        this.countDownSubscription = null;

        if (willStartSubscription != null && !willStartSubscription.isUnsubscribed()) {
            willStartSubscription.unsubscribe();
        }
        willStartSubscription = null;
    }

    public void cancelDismissTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as the countdowns: unsubscribe only while active, then always null the
        // field.
        if (dismissSubscription != null && !dismissSubscription.isUnsubscribed()) {
            dismissSubscription.unsubscribe();
        }
        dismissSubscription = null;
    }
    //endregion

    /**
     * 隐藏卡片
     */
    public void hideCard(boolean needAnimation) {
        if (PatchProxy.proxy(new Object[]{new Byte(needAnimation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60512, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // productInfo is cleared before anything is hidden. Any traceLog call after this logs
        // nothing until the next bindProduct.
        this.forceHidden = true;
        productInfo = null;
        // With animation, the countdowns stop here and the view stays visible until the hide
        // animation ends. Without it, hideImmediately stops them and sets GONE at once.
        if (needAnimation) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60516, new Class[0], Void.TYPE).isSupported) {
                cancelCountDownTimers();
                hideWithAnimation();
            }
        } else {
            hideImmediately();
        }
        cancelDismissTimer();
        // The callback is optional and is skipped when the constructor received null.
        if (statusCallBack != null) {
            statusCallBack.end();
        }
    }

    public final void traceLog(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 60524, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing while no product is bound. Null fields are sent as empty strings, and
        // isPrivate is "1" only for cardType 1. For example, cardType 0 with a null status logs
        // status "" and isPrivate "0".
        if (productInfo != null) {
            presenter.traceLog(type,
                    "infoId", productInfo.infoId == null ? "" : productInfo.infoId,
                    "type", productInfo.type == null ? "" : productInfo.type,
                    "status", productInfo.status == null ? "" : productInfo.status,
                    "isPrivate", productInfo.cardType == 1 ? "1" : "0",
                    "jumpType", productInfo.jumpType);
        }
    }

    public final void hideImmediately() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The countdowns stop even when rootView is still null, before createView.
        cancelCountDownTimers();
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * 如果当前是显示的状态，则隐藏
     */
    public void hideIfVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // rootView is read without a null check, so this needs createView first. It only starts
        // the animation; the view becomes GONE when the animation ends.
        if (rootView.getVisibility() == View.VISIBLE) {
            hideWithAnimation();
        }
    }

    public void hideWithAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60522, new Class[0], Void.TYPE).isSupported || rootView == null) {
            return;
        }
        // Returns silently before createView, thanks to the rootView check above. The listener
        // below makes the card GONE once this animation finishes.
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.goods_card_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation1) {

            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                if (PatchProxy.proxy(new Object[]{animation1}, this, changeQuickRedirect, false, 60550, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                LiveMelteVioViewHelper helper = LiveMelteVioViewHelper.this;
                // Two PatchProxy checks, one for a static accessor and one for the instance step,
                // must both decline before the view is hidden.
                if (!PatchProxy.proxy(new Object[]{helper}, null, LiveMelteVioViewHelper.changeQuickRedirect, true, 60531, new Class[]{LiveMelteVioViewHelper.class}, Void.TYPE).isSupported
                        && !PatchProxy.proxy(new Object[0], helper, LiveMelteVioViewHelper.changeQuickRedirect, false, 60519, new Class[0], Void.TYPE).isSupported) {
                    // 动画结束后只隐藏视图
                    if (helper.rootView != null) {
                        helper.rootView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation1) {

            }
        });
        // Clearing first stops any running show or hide animation, so this one starts from its
        // first frame.
        rootView.clearAnimation();
        rootView.startAnimation(animation);
    }

    public View createView(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 60498, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // parent only supplies the context and layout params. inflate is called with attachToRoot
        // false, so the caller must add the returned view itself.
        horizontalPadding = AppUtils.dimens().dp2px(10.0F);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        rootView = inflater.inflate(R.layout.auction_live_room_info_goods, parent, false);

        auctionStateView = rootView.findViewById(R.id.live_goods_user_auction_state);
        defaultHeaderLayout = rootView.findViewById(R.id.live_goods_header_default_layout);
        userIcon = (SimpleDraweeView) rootView.findViewById(R.id.live_goods_user_icon);
        userName = (TextView) rootView.findViewById(R.id.live_goods_user_name);

        flashSaleLayout = rootView.findViewById(R.id.live_goods_header_flash_sale_layout);
        flashSaleStatusText = (ZZTextView) rootView.findViewById(R.id.live_goods_header_flash_sale_status);
        flashSaleCountDownText = (ZZTextView) rootView.findViewById(R.id.live_goods_header_flash_sale_count_down);
        flashSaleLightning = (ZZSimpleDraweeView) rootView.findViewById(R.id.live_goods_header_flash_sale_lightning);

        userOrderState = (TextView) rootView.findViewById(R.id.live_goods_user_order_state);
        goodsPic = (SimpleDraweeView) rootView.findViewById(R.id.live_goods_pic);
        goodsStateText = (TextView) rootView.findViewById(R.id.live_goods_state);
        goodsDescText = (TextView) rootView.findViewById(R.id.live_goods_desc);
        goodsPriceText = (TextView) rootView.findViewById(R.id.live_goods_price);
        freightText = rootView.findViewById(R.id.live_good_freight);
        paramsLayout = rootView.findViewById(R.id.fl_goods_params);

        orderBuyButton = (TextView) rootView.findViewById(R.id.live_goods_order_buy);
        labelsLayout = rootView.findViewById(R.id.info_label);
        discountLayout = rootView.findViewById(R.id.fl_discount);

        redPacketLayout = rootView.findViewById(R.id.live_room_product_redpacket_layout);
        redPacketTitle = rootView.findViewById(R.id.live_room_product_redpacket_title);
        redPacketContent = rootView.findViewById(R.id.live_room_product_redpacket_content);
        redPacketButton = rootView.findViewById(R.id.live_room_product_redpacket_btn);

        rootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60532, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the handler body. The only early return comes
                // before the enter call, so they stay paired.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                traceMelteVioEvent(LiveMelteVioViewHelper.this, "GOODCARDCLICK");
                // Hosts only get the trace. Viewers navigate to jumpUrl, with an init_from
                // parameter, when the root's tag is a product. The product is read from
                // orderBuyButton's tag, which bindProduct sets to the same object.
                if (!presenter.isHost()) {
                    if (rootView.getTag() instanceof LiveProductInfo) {
                        LiveProductInfo productInfo = (LiveProductInfo) orderBuyButton.getTag();
                        if (!TextUtils.isEmpty(productInfo.jumpUrl)) {
                            UrlRouter.from(productInfo.jumpUrl).withParam("init_from", CountFormatter.getInitFrom()).navigate(v.getContext());
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View.OnClickListener buyOptListener = new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60549, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (v.getTag() instanceof LiveProductInfo) {
                    LiveProductInfo info = (LiveProductInfo) orderBuyButton.getTag();
                    // The action depends on whether the current user is the host. ACTION_CJ does
                    // nothing, and ACTION_CH cancels the auction through the presenter. ACTION_ZF
                    // and ACTION_QG log a click and may request the metric. Any other value only
                    // passes through the instrumentation calls.
                    int action = info.getBtnOptAction(presenter.isHost());
                    if (action == LiveProductInfo.ACTION_CJ) {
                        // 不响应
                    } else if (action == LiveProductInfo.ACTION_CH) {
                        // 取消
                        presenter.cancelAuction(info);
                        traceMelteVioEvent(LiveMelteVioViewHelper.this, "melteVioCancelBtnClick");
                    } else if (action == LiveProductInfo.ACTION_ZF || action == LiveProductInfo.ACTION_QG) {
                        // 购买
                        if (action == LiveProductInfo.ACTION_ZF) {
                            // 支付统计“melteVioPayClick”，其余统计“melteVioBuyBtnClick”
                            traceMelteVioEvent(LiveMelteVioViewHelper.this, "melteVioPayClick");
                        } else {
                            traceMelteVioEvent(LiveMelteVioViewHelper.this, "melteVioBuyBtnClick");
                        }

                        String buttonUrl = info.buttonUrl;
                        String infoId = info.infoId;
                        // The metric is requested only when buttonUrl is non-empty. With an empty
                        // one, the click is logged and nothing else happens. The callback built in
                        // goodCardShowMetric receives this buttonUrl.
                        if (!TextUtils.isEmpty(buttonUrl)) {
                            LiveMelteVioViewHelper helper = LiveMelteVioViewHelper.this;
                            if (!PatchProxy.proxy(new Object[]{helper, infoId, buttonUrl}, null, LiveMelteVioViewHelper.changeQuickRedirect, true, 60527,
                                    new Class[]{LiveMelteVioViewHelper.class, String.class, String.class}, Void.TYPE).isSupported) {
                                helper.goodCardShowMetric(infoId, buttonUrl);
                            }
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        orderBuyButton.setOnClickListener(buyOptListener);
        redPacketLayout.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60551, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (v.getTag() instanceof LiveProductInfo) {
                    traceMelteVioEvent(LiveMelteVioViewHelper.this, "liveGoodRedpacketClick");
                    // redPacketData can be null on a bound product, so it is checked before
                    // jumpUrl is read.
                    LiveProductRedPacketInfo info = ((LiveProductInfo) redPacketLayout.getTag()).redPacketData;
                    if (info != null) {
                        String jumpUrl = info.jumpUrl;
                        // Navigation adds the same init_from parameter as the root click.
                        if (!AppUtils.strings().isEmpty(jumpUrl, true))
                            UrlRouter.from(jumpUrl).withParam("init_from", CountFormatter.getInitFrom()).navigate(v.getContext());
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return rootView;
    }

    public boolean isShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60525, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // False before createView. A card in the middle of its hide animation still counts as
        // showing until the animation's end callback sets GONE.
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    public final void setupFlashSaleStatus(final LiveProductInfo productInfo) {
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 60503, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous flash-sale ticker is dropped first, because this method is also re-entered
        // from that ticker's own completion callback.
        cancelFlashSaleTimer();
        auctionStateView.setVisibility(View.VISIBLE);
        defaultHeaderLayout.setVisibility(View.GONE);
        flashSaleLayout.setVisibility(View.VISIBLE);
        setGoodsLabel(productInfo.getGoodsLabel());

        // Server time estimated from the server timestamp plus the time elapsed since
        // clientTimestamp, which bindProduct records just before the first call. Example:
        // serverTime 100000 gives serverNow 100000 on the first call, and 160000 if the method
        // runs again 60 s later.
        long serverNow = SystemClock.elapsedRealtime() + AppUtils.numbers().parseLong(productInfo.serverTime, 0L) - productInfo.clientTimestamp;

        long startTime = AppUtils.numbers().parseLong(productInfo.startTime, 0L);
        long endTime = AppUtils.numbers().parseLong(productInfo.endTime, 0L);

        // Unparsable times become 0. With startTime 160000, endTime 220000 and serverNow 100000,
        // the card waits with 60000 ms left. At serverNow 170000 it runs with 50000 ms left, and
        // at 230000 it has ended. Missing times lead straight to the ended branch.
        if (serverNow < startTime) {
            // 闪拍未开始
            productInfo.status = LiveProductInfo.STATUS_FLASH_SALE_WAIT;
            flashSaleLightning.setVisibility(View.VISIBLE);
            flashSaleCountDownText.setVisibility(View.VISIBLE);
            flashSaleLayout.setBackgroundResource(R.drawable.bg_auction_live_room_info_goods_header_flash_sale_wait);
            flashSaleStatusText.setText("距开始");
            flashSaleCountDownText.setTypeface(AppFonts.typeface);

            final long remainTotal = startTime - serverNow;
            // The first value is drawn at once, because the ticker's first tick only arrives after
            // one second.
            updateCountDownText(remainTotal);

            // Ticks each second on the computation scheduler and is handled on the main thread.
            // take stops it after remainTotal ms, and completion re-runs this method through
            // refreshFlashSale, which lands in the next phase. Tick n shows remainTotal -
            // (n+1)*1000. With remainTotal 5500, the card shows 00:00:05, then 00:00:04 down to
            // 00:00:00, and completes at 5.5 s.
            flashSaleSubscription = Observable.interval(1000L, TimeUnit.MILLISECONDS).onBackpressureDrop().take(remainTotal, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Long aLong) {
                    long remainCurrent;
                    if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 60556, new Class[]{Long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    remainCurrent = remainTotal - (aLong + 1) * 1000;

                    LogUtil.log("setFlashSaleCountDownTimer1 onCall(%s), remainTotal=%s, remainCurrent=%s", aLong, remainTotal, remainCurrent);
                    refreshCountDownText(LiveMelteVioViewHelper.this, remainCurrent);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Passing an onError stops RxJava 1 from raising OnErrorNotImplementedException.
                // The error is discarded and the countdown simply ends without re-checking the
                // phase.
                @Override
                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 60558, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action0() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60560, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Re-evaluates with the advanced serverNow. Waiting turns into running here,
                    // and running turns into ended in the same way.
                    refreshFlashSale(LiveMelteVioViewHelper.this, productInfo);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else if (serverNow < endTime) {
            // 闪拍进行中
            productInfo.status = LiveProductInfo.STATUS_FLASH_SALE_ING;
            flashSaleLightning.setVisibility(View.VISIBLE);
            flashSaleCountDownText.setVisibility(View.VISIBLE);
            flashSaleLayout.setBackgroundResource(R.drawable.bg_auction_live_room_info_goods_header_flash_sale_start);
            flashSaleStatusText.setText("距结束");
            flashSaleCountDownText.setTypeface(AppFonts.typeface);

            // Counts down to endTime in place of startTime. Otherwise it is the same as the
            // waiting branch.
            final long remainTotal = endTime - serverNow;
            updateCountDownText(remainTotal);

            // Same ticker as the waiting branch. Its completion moves the card to the ended phase.
            flashSaleSubscription = Observable.interval(1000L, TimeUnit.MILLISECONDS).onBackpressureDrop().take(remainTotal, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void call(Long aLong) {
                    long remainCurrent;
                    if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 60561, new Class[]{Long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    remainCurrent = remainTotal - (aLong + 1) * 1000;

                    LogUtil.log("setFlashSaleCountDownTimer2 onCall(%s), remainTotal=%s, remainCurrent=%s", aLong, remainTotal, remainCurrent);
                    // Shows the same value that was just logged as remainCurrent.
                    refreshCountDownText(LiveMelteVioViewHelper.this, remainTotal - (aLong + 1) * 1000);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 60563, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action0() {

                public static ChangeQuickRedirect changeQuickRedirect;

                public void call() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60533, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    refreshFlashSale(LiveMelteVioViewHelper.this, productInfo);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            // 闪拍结束
            productInfo.status = LiveProductInfo.STATUS_FLASH_SALE_END;
            flashSaleLightning.setVisibility(View.GONE);
            flashSaleCountDownText.setVisibility(View.GONE);
            flashSaleLayout.setBackgroundResource(R.drawable.bg_auction_live_room_info_goods_header_flash_sale_end);
            flashSaleStatusText.setText("已结束");
        }

        // The button text and enabled state are set again here, because this method has just
        // changed productInfo.status. The rule matches bindProduct: no text hides the button, and
        // ACTION_NONE disables it.
        String text = productInfo.getOptBtnText(presenter.isHost());
        if (TextUtils.isEmpty(text)) {
            orderBuyButton.setVisibility(View.GONE);
        } else {
            orderBuyButton.setVisibility(View.VISIBLE);
            orderBuyButton.setText(text);
        }
        orderBuyButton.setEnabled(productInfo.getBtnOptAction(presenter.isHost()) != LiveProductInfo.ACTION_NONE);
    }

    public final void updateCountDownText(long remainTotal) {
        if (PatchProxy.proxy(new Object[]{new Long(remainTotal)}, this, changeQuickRedirect, false, 60505, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (flashSaleCountDownText != null) {
            // Negative remainders are shown as 00:00:00.
            if (remainTotal < 0) {
                remainTotal = 0;
            }
            // Example: 3725000 ms gives 1 hour. That leaves 125000 ms, which gives 2 minutes, and
            // the remaining 5000 ms gives 5 seconds, so the text is "01:02:05".
            long hours = remainTotal / 1000 / 60 / 60;
            long minutes = (remainTotal - hours * 1000 * 60 * 60) / 1000 / 60;
            long seconds = (remainTotal - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
            // %02d pads to at least two digits. An hour count of 100 or more simply prints more
            // digits, as in "100:00:00".
            String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
            flashSaleCountDownText.setText(time);
        }
    }

    public final void setGoodsLabel(String label) {
        if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 60506, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (goodsStateText == null) {
            return;
        }

        // Visibility and text are written only when they change, which matters because the price
        // countdown calls this about every 90 ms. A null or empty label hides the view.
        if (!TextUtils.isEmpty(label)) {
            if (goodsStateText.getVisibility() != View.VISIBLE) {
                goodsStateText.setVisibility(View.VISIBLE);
            }
            if (!label.equals(goodsStateText.getText())) {
                goodsStateText.setText(label);
            }
        } else {
            if (goodsStateText.getVisibility() != View.GONE) {
                goodsStateText.setVisibility(View.GONE);
            }
        }
    }

    public void bindProduct(LiveProductInfo productInfo) {
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 60500, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tags are set before the null check. A null bind leaves all three tags null, so the
        // instanceof checks in the click handlers fail.
        this.forceHidden = false;
        this.productInfo = productInfo;
        this.rootView.setTag(productInfo);
        this.orderBuyButton.setTag(productInfo);
        this.redPacketLayout.setTag(productInfo);
        if (productInfo == null) {
            hideImmediately();
            return;
        }
        // Logged for every non-null bind, including ones hidden just below.
        traceLog("melteVioShow");
        // Stop any pending hide animation. Its listener is dropped first, because clearing a
        // started animation posts its end callback, which would hide this newly bound card.
        if (rootView.getAnimation() != null) {
            rootView.getAnimation().setAnimationListener(null);
        }
        rootView.clearAnimation();

        String bidInfoStatus = productInfo.getBidInfoStatus();
        //判断当前显示信息，前两个不存在的时候，就隐藏该view
        if (TextUtils.isEmpty(productInfo.infoId) && TextUtils.isEmpty(bidInfoStatus)) {
            hideImmediately();
            return;
        } else if (hiddenByUser) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        // 上半部分
        if (TextUtils.isEmpty(bidInfoStatus)) {
            auctionStateView.setVisibility(View.GONE);
        } else {
            auctionStateView.setVisibility(View.VISIBLE);
            UIImageUtils.setImageByString(userIcon, productInfo.getPortrait());
            userName.setText(productInfo.nickName);
            userOrderState.setText(bidInfoStatus);
        }

        // 商品头部标签
        if (AppUtils.lists().isEmpty(productInfo.infoLabels)) {
            labelsLayout.setVisibility(View.GONE);
        } else {
            // The label views are built from infoLabels by LabelTips, which is created for
            // labelsLayout.
            LabelTips labelTips = LabelTipsFactory.create(labelsLayout);
            labelTips.labelIds = productInfo.infoLabels;
            labelTips.setType(2);
            labelTips.show();
            labelsLayout.setVisibility(View.VISIBLE);
        }

        // 优惠信息
        if (AppUtils.lists().isEmpty(productInfo.discounts)) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            setupDiscountLayout(productInfo.discounts);
        }

        // params take priority over freight. The flag is true only when both are empty.
        boolean flagNoOtherInfo; //没有其他参数和运费
        if (!AppUtils.lists().isEmpty(productInfo.params)) {
            freightText.setVisibility(View.GONE);
            paramsLayout.setVisibility(View.VISIBLE);
            setupParamsLayout(productInfo.params);
            flagNoOtherInfo = false;
        } else if (AppUtils.strings().isEmpty(productInfo.freight)) {
            freightText.setVisibility(View.GONE);
            paramsLayout.setVisibility(View.GONE);
            flagNoOtherInfo = true;
        } else {
            freightText.setVisibility(View.VISIBLE);
            paramsLayout.setVisibility(View.GONE);
            freightText.setText(productInfo.freight);
            flagNoOtherInfo = false;
        }


        // One line when params or freight are shown and labels or discounts are also visible; two
        // lines otherwise. For example, a card with freight and discounts gets one line, and a
        // card with labels but no params or freight gets two.
        if (!flagNoOtherInfo && (labelsLayout.getVisibility() != View.GONE || discountLayout.getVisibility() != View.GONE)) {
            goodsDescText.setMaxLines(1);
            goodsDescText.setEllipsize(null);
        } else {
            goodsDescText.setMaxLines(2);
            goodsDescText.setEllipsize(null);
        }

        // 下半部分
        UIImageUtils.setImageByString(goodsPic, productInfo.getGoodsPic());
        // The price comes already styled from getPriceSpanned, so it is set as a span.
        goodsDescText.setText(productInfo.title);
        goodsPriceText.setText(productInfo.getPriceSpanned());

        // No button text hides the button, and ACTION_NONE disables it. Both are decided for the
        // host or viewer role.
        String text = productInfo.getOptBtnText(presenter.isHost());
        if (TextUtils.isEmpty(text)) {
            orderBuyButton.setVisibility(View.GONE);
        } else {
            orderBuyButton.setVisibility(View.VISIBLE);
            orderBuyButton.setText(text);
        }
        orderBuyButton.setEnabled(productInfo.getBtnOptAction(presenter.isHost()) != LiveProductInfo.ACTION_NONE);

        // The button's hit rect grows by horizontalPadding on every side. At 3x density, 10 dp is
        // 30 px, so a 100x40 px button gets a 160x100 px target. The delegate goes on the button's
        // direct parent and replaces any delegate that parent had.
        Rect rect = new Rect();
        orderBuyButton.getHitRect(rect);
        rect.left -= horizontalPadding;
        rect.top -= horizontalPadding;
        rect.right += horizontalPadding;
        rect.bottom += horizontalPadding;
        ((View) orderBuyButton.getParent()).setTouchDelegate(new TouchDelegate(rect, orderBuyButton));

        // The red-packet impression is logged only when the section is shown.
        if (productInfo.redPacketData != null) {
            traceLog("liveGoodRedpacketShow");
            redPacketLayout.setVisibility(View.VISIBLE);
            redPacketTitle.setText(productInfo.redPacketData.content);
            redPacketContent.setText(productInfo.redPacketData.redContent);
            redPacketButton.setText(productInfo.redPacketData.btnContent);
        } else {
            redPacketLayout.setVisibility(View.GONE);
        }


        // 闪拍与倒计时
        cancelCountDownTimers();
        cancelFlashSaleTimer();

        if (LiveProductInfo.TYPE_FLASH_SALE.equals(productInfo.type)) {
            // Recorded here so that serverNow in setupFlashSaleStatus starts at serverTime. It
            // then advances with real elapsed time, including when the ticker completions re-run
            // that method.
            productInfo.clientTimestamp = SystemClock.elapsedRealtime();
            setupFlashSaleStatus(productInfo);
        } else {
            defaultHeaderLayout.setVisibility(View.VISIBLE);
            flashSaleLayout.setVisibility(View.GONE);

            // The states are checked in order: will-start, no price, with price, then any other.
            // Both price states run the same countdown, which clears the label first and then
            // fills it as it ticks.
            if (productInfo.isPWillStartStatus()) {
                // 即将开始
                setGoodsLabel(productInfo.getGoodsLabel());
                startWillStartCountDown(productInfo);
            } else if (productInfo.isPNoPriceStatus()) {
                // 无价格
                startPriceCountDown(productInfo);
            } else if (productInfo.isPHavePriceStatus()) {
                // 有价格
                startPriceCountDown(productInfo);
            } else {
                // 其他状态
                if (productInfo.isEndState() && TextUtils.isEmpty(productInfo.countDownSec)) {
                    // Ended products without countDownSec get "60" before the dismiss countdown
                    // below reads the product.
                    productInfo.countDownSec = "60";
                }
                setGoodsLabel(productInfo.getGoodsLabel());
            }

            // Every bind of a product that is not a flash sale (re)starts the dismissal, whatever
            // its state. Flash-sale binds skip this.
            startDismissCountDown(productInfo);
        }
    }

    private void setupDiscountLayout(List<String> discounts) {
        if (PatchProxy.proxy(new Object[]{discounts}, this, changeQuickRedirect, false, 60501, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item views are removed before they are rebuilt, so repeated binds do not pile up
        // chips. Items wrap onto new lines, with the divider drawable between neighbours.
        discountLayout.setFlexWrap(FlexWrap.WRAP);
        discountLayout.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        discountLayout.setDividerDrawableVertical(AppUtils.resources().getDrawable(R.drawable.goods_card_transparent_drawable_dp4));

        LayoutInflater inflater = LayoutInflater.from(discountLayout.getContext());

        discountLayout.removeAllViews();
        for (String discount : discounts) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_goods_card_discount_textview, discountLayout, false);
            tv.setText(discount);
            discountLayout.addView(tv);
        }
    }

    private void setupParamsLayout(List<String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 60502, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        paramsLayout.setFlexWrap(FlexWrap.WRAP);
        paramsLayout.setShowDividerVertical(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        paramsLayout.setDividerDrawableVertical(AppUtils.resources().getDrawable(R.drawable.goods_param_split_drawable));
        LayoutInflater inflater = LayoutInflater.from(paramsLayout.getContext());
        // Same rebuild as the discounts, with the param split drawable as the divider.
        paramsLayout.removeAllViews();
        for (String param : params) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_goods_card_params, paramsLayout, false);
            tv.setText(param);
            paramsLayout.addView(tv);
        }
    }

    /**
     * 开始倒计时距开始
     */
    private void startWillStartCountDown(LiveProductInfo productInfo) {
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 60509, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        long willStartTime = productInfo.getWillStartTime();
        // Only a positive delay, in milliseconds, schedules the check. The product is delivered on
        // the main thread to the will-start actions, which are built with this helper.
        if (willStartTime > 0) {
            // 即将开始判断
            willStartSubscription = Observable.just(productInfo).delay(productInfo.getWillStartTime(), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WillStartNextAction(LiveMelteVioViewHelper.this), new WillStartErrorAction(LiveMelteVioViewHelper.this), new WillStartCompleteAction(LiveMelteVioViewHelper.this));
        }
    }

    /**
     * 开始有价格且未结束的倒计时
     */
    public final void startPriceCountDown(final LiveProductInfo productInfo) {
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 60510, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        long countDownTime = productInfo.getPCountDownTime();
        // The label is cleared first, so a non-positive duration leaves it empty and starts
        // nothing.
        setGoodsLabel(null);
        if (countDownTime <= 0) {
            return;
        }

        // 每90毫秒刷新一次，总时长比倒计时多90毫秒
        cancelCountDownTimers();
        // The remaining time is computed from real elapsed time and not from the tick count, so
        // ticks dropped by onBackpressureDrop or delayed on the main thread cause no drift.
        final long historyTime = SystemClock.elapsedRealtime();
        countDownSubscription = Observable.interval(90L, TimeUnit.MILLISECONDS).onBackpressureDrop().take(90L + countDownTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void call(Long aLong) {
                if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 60539, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                long nowTime = SystemClock.elapsedRealtime();
                long costTime = nowTime - historyTime;

                long remainTimeMills = countDownTime - costTime;
                // Clamped because the last ticks can land after countDownTime during the extra 90
                // ms.
                if (remainTimeMills < 0) {
                    remainTimeMills = 0;
                }
                String label;
                // CountDownFormatter's PatchProxy slot is consulted first. When it declines, the
                // label is computed inline.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(remainTimeMills)}, null, CountDownFormatter.changeQuickRedirect, true, 60929, new Class[]{Long.TYPE}, String.class);
                if (proxyResult.isSupported) {
                    label = (String) proxyResult.result;
                } else {
                    // Example: 3723450 ms gives 1 h, 2 min, 3 s and goes to
                    // CountDownFormatter.format. 5430 ms gives 5 s and 430 ms, which makes "0" +
                    // "5" + "." + "43" = "05.43". seconds is a single digit there, so the leading
                    // "0" always makes two.
                    long hourMillis = 3600000;
                    long hours = remainTimeMills / hourMillis;
                    long remainAfterHours = remainTimeMills - hourMillis * hours;
                    long minuteMillis = 60000;
                    long minutes = remainAfterHours / minuteMillis;
                    long remainAfterMinutes = remainAfterHours - minuteMillis * minutes;
                    long secondMillis = 1000;
                    long seconds = remainAfterMinutes / secondMillis;
                    long millis = remainAfterMinutes - secondMillis * seconds;
                    if (hours == 0L && minutes == 0L && seconds < 10L) {
                        // 不足10秒时显示到百分之一秒
                        label = StringBuilderHelper.newBuilder("0", seconds, ".")
                                .append(String.format(Locale.getDefault(), "%02d", Long.valueOf(millis / 10L))).toString();
                    } else {
                        label = CountDownFormatter.format(hours, minutes, seconds);
                    }
                }
                LiveMelteVioViewHelper helper = LiveMelteVioViewHelper.this;
                if (!PatchProxy.proxy(new Object[]{helper, label}, null, LiveMelteVioViewHelper.changeQuickRedirect, true, 60530,
                        new Class[]{LiveMelteVioViewHelper.class, String.class}, Void.TYPE).isSupported) {
                    helper.setGoodsLabel(label);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1<Throwable>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 60541, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action0() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void call() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60543, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // 倒计时结束后置为已结束
                String oldStatus = productInfo.status;
                // The status becomes STATUS_END_NO_PRICE whatever it was before, and oldStatus
                // then chooses the replacement texts.
                productInfo.status = LiveProductInfo.STATUS_END_NO_PRICE;
                if (LiveProductInfo.STATUS_START_HAVE_PRICE.equals(oldStatus)) {
                    // 成交的是会变已成交，别的都是改为默认情况
                    productInfo.leftDown = "已成交";
                } else {
                    productInfo.rightUp = productInfo.getDefaultBidInfoStatus(presenter.isHost());
                    productInfo.leftDown = productInfo.getDefaultGoodsLabel(presenter.isHost());
                }
                productInfo.rightDown = productInfo.getDefaultOptBtnText(presenter.isHost());
                // Rebinding redraws the whole card from the changed fields and restarts the
                // dismiss countdown, since this countdown only runs for products that are not
                // flash sales.
                bindProduct(productInfo);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 开始倒计时消失
     */
    private void startDismissCountDown(LiveProductInfo productInfo) {
        if (PatchProxy.proxy(new Object[]{productInfo}, this, changeQuickRedirect, false, 60511, new Class[]{LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old dismissal is cancelled first. A non-positive delay leaves no dismiss timer at
        // all, and unlike the will-start delay this one is counted in seconds.
        cancelDismissTimer();
        long downTime = productInfo.getDismissCountDownTime();
        if (downTime > 0) {
            dismissSubscription = Observable.just(productInfo).delay(downTime, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DismissNextAction(LiveMelteVioViewHelper.this), new DismissErrorAction(LiveMelteVioViewHelper.this), new DismissCompleteAction(LiveMelteVioViewHelper.this));
        }
    }

    public void showWithAnimation() {
        // Returns silently before createView.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60521, new Class[0], Void.TYPE).isSupported || rootView == null) {
            return;
        }
        // Plays the show animation without changing visibility, so a card that is GONE stays
        // invisible.
        rootView.clearAnimation();
        rootView.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), R.anim.goods_card_show));
    }

    public static void traceMelteVioEvent(LiveMelteVioViewHelper x0, String x1) {
        if (PatchProxy.proxy(new Object[]{x0, x1}, null, changeQuickRedirect, true, 60526, new Class[]{LiveMelteVioViewHelper.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A static forwarder that lets the anonymous handlers log through the outer instance. It
        // logs nothing while no product is bound.
        x0.traceLog(x1);
    }

    /**
     * 显示闪拍倒计时时间
     */
    public static void refreshCountDownText(LiveMelteVioViewHelper x0, long x1) {
        if (PatchProxy.proxy(new Object[]{x0, new Long(x1)}, null, changeQuickRedirect, true, 60528, new Class[]{LiveMelteVioViewHelper.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value may be computed past zero; updateCountDownText clamps negatives to 0.
        x0.updateCountDownText(x1);
    }

    /**
     * 刷新闪拍状态
     */
    public static void refreshFlashSale(LiveMelteVioViewHelper x0, LiveProductInfo x1) {
        if (PatchProxy.proxy(new Object[]{x0, x1}, null, changeQuickRedirect, true, 60529, new Class[]{LiveMelteVioViewHelper.class, LiveProductInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards to setupFlashSaleStatus, which cancels the finished ticker and recomputes the
        // phase from the current time.
        x0.setupFlashSaleStatus(x1);
    }

    public final void goodCardShowMetric(final String infoId, final String buttonUrl) {
        if (PatchProxy.proxy(new Object[]{infoId, buttonUrl}, this, changeQuickRedirect, false, 60499, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The room id is read now, at click time. The presenter's answer goes to a
        // MelteVioMetricCallback that carries this room id, infoId and buttonUrl.
        final String liveRoomId = presenter.getCurrentLiveRoomId();

        presenter.getMelteVioMetric(infoId, new MelteVioMetricCallback(this, liveRoomId, infoId, buttonUrl));
    }
}
