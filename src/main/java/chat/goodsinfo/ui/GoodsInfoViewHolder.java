/*
 * Fills a chat goods card and its row of action buttons, and keeps the card hidden until bindGoods
 * gets goods with a positive id and a non-empty title. bindGoods first writes the image, price,
 * deposit, service, freight and order-status views through bindGoodsInfo, then sets up the buttons
 * through installOrderButton, and only then shows the card. Buttons come from one of two sources.
 * If the goods carry an OrderBtnDealerVo, an async order request delivers binders to
 * OrderButtonsCallback. Otherwise the goods' top button list is used: at most two buttons are
 * shown inline and the rest go behind the more button. Every method first offers the call to
 * PatchProxy and returns at once when changeQuickRedirect reports it handled.
 */
package chat.goodsinfo.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.greendao.ServiceInfoDao;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderBtnDealerVo;
import com.ralsavex.baselib.module.order.OrderBtnWithLifeBinder;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.view.ChatGoodOperationButton;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoSupplementaryVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.im.chat.support.ServiceInfoCache;
import app.im.chat.button.ButtonActionFactory;
import app.chat.config.BaseMelteVio;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.activity.tracker.DimenRes2;
import app.imagepipeline.ImageSizeConstants;
import app.ui.text.AppFonts;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 商品聊天卡
 *
 */
@NBSInstrumented
public class GoodsInfoViewHolder extends BaseMelteVio {
    /**
     * Written onto each goods object by bindGoods before any click listener receives that object.
     */
    public final String infoPageType;

    public final View layoutGoods;
    public final SimpleDraweeView goodsImage;
    public final ZZTextView priceText;
    public final ZZTextView depositText;
    public final ZZTextView serviceText;
    public final ZZTextView freightText;
    public final ZZSimpleDraweeView orderStateIcon;
    public final ZZTextView statusOrAddressText;
    public final LinearLayout btnContainer;
    public final ImageView moreBtn;

    /**
     * Read at click time by BinderClickListener and SecondBinderClickListener, which do nothing
     * while it is null. Nothing in this class assigns it.
     */
    public OrderBtnWithLifeBinder[] binderArray;

    public final BaseActivity activity;

    /**
     * Each view is looked up by id in itemView. Only layoutGoods is null-checked later, so the
     * other views must exist in the layout.
     */
    public GoodsInfoViewHolder(View itemView, BaseActivity activity, String infoPageType) {
        layoutGoods = itemView.findViewById(ViewIds.layout_goods);
        goodsImage = itemView.findViewById(ViewIds.sdv_goods_image);
        priceText = itemView.findViewById(ViewIds.tv_price);
        depositText = itemView.findViewById(ViewIds.tv_deposit);
        serviceText = itemView.findViewById(ViewIds.tv_service);
        freightText = itemView.findViewById(ViewIds.tv_freight);
        orderStateIcon = itemView.findViewById(ViewIds.sdv_order_state_icon);
        statusOrAddressText = itemView.findViewById(ViewIds.tv_order_status_or_address);
        btnContainer = itemView.findViewById(ViewIds.ll_btn_container);
        moreBtn = itemView.findViewById(ViewIds.iv_more_btn);

        this.activity = activity;
        this.infoPageType = infoPageType;
        // When the redirect does not handle the call, the card starts hidden with no click
        // listener. Nothing shows until a bind succeeds.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58248, new Class[0], Void.TYPE).isSupported) {
            setLayoutVisible(false);
            if (layoutGoods != null) {
                layoutGoods.setOnClickListener(null);
            }
        }
    }

    @Override
    public boolean isShowing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58250, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // isShown is also false when an ancestor is hidden or the view is detached, so a VISIBLE
        // card inside a GONE parent reports false.
        return layoutGoods != null && layoutGoods.isShown();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A non-null goods object is required. For example, goods with id 0, or with title "", leave
     * the card hidden and clear no old buttons. Goods with id 7 and a title are bound and then
     * shown.
     */
    public void bindGoods(ChatGoodsVo chatGoodsVo, boolean addClickListener) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo, new Byte(addClickListener ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58246, new Class[]{ChatGoodsVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(chatGoodsVo.getGoodsId() <= 0 || TextUtils.isEmpty(chatGoodsVo.getGoodsTitle()) || layoutGoods == null) {
            setLayoutVisible(false);
            return;
        }
        // Changes the caller's object, so later readers of chatGoodsVo see this holder's page
        // type.
        chatGoodsVo.setInfoPageType(infoPageType);
        bindGoodsInfo(chatGoodsVo);
        installOrderButton(chatGoodsVo, addClickListener);
        // The card is shown before any order-request buttons arrive, because that request is only
        // enqueued.
        setLayoutVisible(true);
    }

    public void setLayoutVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58249, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (layoutGoods != null) {
            layoutGoods.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passed with LAYOUT_PRICE_HEIGHT to getPriceByFenIgnoreInt, which formats the price text.
     */
    private static final int LAYOUT_PRICE_SIZE = 12;
    private static final int LAYOUT_PRICE_HEIGHT = 20;
    private void bindGoodsInfo(ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58247, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //图片
        UIImageUtils.loadImageNoAutoPlay(this.goodsImage, UIImageUtils.getImageUrl(chatGoodsVo.getGoodsImageUrl(), ImageSizeConstants.mediumSize));
        // The image listener keeps this holder and the goods object; a new one replaces it on each
        // bind.
        this.goodsImage.setOnClickListener(new GoodsOrderClickListener(this, chatGoodsVo));
        //价格
        this.priceText.setVisibility(View.VISIBLE);
        this.priceText.setTypeface(AppFonts.akrobatExtraBoldFont);
        this.priceText.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenIgnoreInt(chatGoodsVo.getGoodsPrice_f(), LAYOUT_PRICE_SIZE, LAYOUT_PRICE_HEIGHT));
        //押金
        if(!UtilExport.STRING.isEmpty(chatGoodsVo.getDepositPriceInfo())) {
            depositText.setVisibility(View.VISIBLE);
            depositText.setText(chatGoodsVo.getDepositPriceInfo());
        }else{
            depositText.setVisibility(View.GONE);
        }
        // 服务
        String serviceId = chatGoodsVo.getServiceIds() != null && chatGoodsVo.getServiceIds().length > 0 ? chatGoodsVo.getServiceIds()[0] : null;
        ServiceInfo service = null;
        // Shared cache instance, recreated once the weak reference is cleared
        PatchProxyResult cacheResult = PatchProxy.proxy(new Object[0], null, ServiceInfoCache.changeQuickRedirect, true, 60655, new Class[0], ServiceInfoCache.class);
        ServiceInfoCache serviceInfoCache;
        if (cacheResult.isSupported) {
            serviceInfoCache = (ServiceInfoCache) cacheResult.result;
        } else {
            serviceInfoCache = ServiceInfoCache.instanceRef.get();
            if (serviceInfoCache == null) {
                serviceInfoCache = new ServiceInfoCache();
                ServiceInfoCache.instanceRef = new WeakReference<>(serviceInfoCache);
            }
        }
        // Looks the service up in memory first, then in the database
        PatchProxyResult serviceResult = PatchProxy.proxy(new Object[]{serviceId}, serviceInfoCache, ServiceInfoCache.changeQuickRedirect, false, 60656, new Class[]{String.class}, ServiceInfo.class);
        if (serviceResult.isSupported) {
            service = (ServiceInfo) serviceResult.result;
        } else if (serviceId != null && !serviceId.isEmpty()) {
            service = serviceInfoCache.serviceCache.get(serviceId);
            if (service == null) {
                service = serviceInfoCache.daoSession.serviceInfoDao.queryBuilder()
                        .where(ServiceInfoDao.Properties.ServiceId.eq(serviceId)).unique();
                if (service != null) {
                    serviceInfoCache.serviceCache.put(serviceId, service);
                }
            }
        }
        if (service != null) {
            serviceText.setVisibility(View.VISIBLE);
            serviceText.setText(service.getTitle());
        } else {
            serviceText.setVisibility(View.GONE);
        }
        // The freight text is shown only when this check finds the freight text non-empty;
        // otherwise the view is removed from layout with GONE.
        if (!UtilExport.STRING.isEmpty(chatGoodsVo.getFreight(), true)) {
            freightText.setVisibility(View.VISIBLE);
            freightText.setText(chatGoodsVo.getFreight());
        } else {
            freightText.setVisibility(View.GONE);
        }
        
        IMGoodInfoSupplementaryVo supplementaryVo = chatGoodsVo.getInfoSupplementaryInfo();
        // With no supplementary info, the icon is hidden and the status text cleared, so a rebound
        // holder shows nothing from the previous goods.
        if(supplementaryVo != null) {
            if (!UtilExport.STRING.isEmpty(supplementaryVo.getIconUrl())) {
                orderStateIcon.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(orderStateIcon, UIImageUtils.getImageUrl(supplementaryVo.getIconUrl(), 0));
            } else {
                orderStateIcon.setVisibility(View.GONE);
            }
            // The status text view is never hidden here. Only its text changes, and it may be set
            // to null.
            statusOrAddressText.setText(supplementaryVo.getText());
        } else {
            orderStateIcon.setVisibility(View.GONE);
            statusOrAddressText.setText(null);
        }
        // Set on every successful bind, replacing the listener from the previous goods.
        layoutGoods.setOnClickListener(new GoodsOrderClickListener2(this, chatGoodsVo));
    }

    /**
     * Navigates only when context is an Activity and infoId is above 0. A null metric is sent to
     * the route as "" but logged as null. The event is logged only when goodsVo is non-null.
     */
    public final void gotoInfoDetail(Context context, long infoId, String metric, ChatGoodsVo goodsVo, String from) {
        if (PatchProxy.proxy(new Object[]{context, new Long(infoId), metric, goodsVo, from}, this, changeQuickRedirect, false, 58251, new Class[]{Context.class, Long.TYPE, String.class, ChatGoodsVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context instanceof Activity && infoId > 0) {
            RouteHelper.newJumpRouteBus().setTradeLine("core")
                    .setPageType("infoDetail")
                    .setAction("jump")
                    .putParam("infoId", String.valueOf(infoId))
                    .putParam("FROM", "11")
                    .putParam("metric", metric == null ? "" : metric)
                    .navigate(context);
            if (goodsVo != null) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatGotoInfoDetail"
                        , "isNoPrice", goodsVo.isNoPrice() ? "1" : "0",
                        "from", from, "metric", metric);
            }
        }
    }

    /**
     * Inserts button i at index i, so the new buttons sit in list order ahead of any children
     * already in the container. Each is 28dp tall with an 8dp end margin. The caller clears the
     * container first.
     */
    public final void addTopButtons(final ChatGoodsVo chatGoodsVo, @NonNull List<IMGoodInfoButtonVo> topBtnList, ButtonActionFactory factory) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo, topBtnList, factory}, this, changeQuickRedirect, false, 58254, new Class[]{ChatGoodsVo.class, List.class, ButtonActionFactory.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < topBtnList.size(); i++) {
            IMGoodInfoButtonVo buttonVo = topBtnList.get(i);
            // The factory's own button-building step is offered to its redirect. If unhandled, the
            // same steps run here: make a ChatGoodOperationButton, then bind it with an action
            // from factory.createAction.
            PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{activity, buttonVo, chatGoodsVo}, factory, ButtonActionFactory.changeQuickRedirect, false, 57157, new Class[]{Context.class, IMGoodInfoButtonVo.class, ChatGoodsVo.class}, ChatGoodOperationButton.class);
            ChatGoodOperationButton itemView;
            if (itemResult.isSupported) {
                itemView = (ChatGoodOperationButton) itemResult.result;
            } else {
                itemView = new ChatGoodOperationButton(activity);
                itemView.bindData(buttonVo, factory.createAction(buttonVo, chatGoodsVo));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) UtilExport.APP.getDimension(DimenRes2.dp28));
            layoutParams.setMarginEnd((int)UtilExport.APP.getDimension(DimenRes2.dp8));
            btnContainer.addView(itemView, i, layoutParams);
        }
    }

    private void installOrderButton(final ChatGoodsVo chatGoodsVo, boolean addClickListener) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo, new Byte(addClickListener ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 58252, new Class[]{ChatGoodsVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (chatGoodsVo.getOrderBtnDealerVo() != null) {
            OrderBtnDealerVo orderBtnDealerVo = chatGoodsVo.getOrderBtnDealerVo();
            // A second proxy check covers the order-request branch. If handled, no request is
            // sent.
            if (PatchProxy.proxy(new Object[]{orderBtnDealerVo}, this, changeQuickRedirect, false, 58256, new Class[]{OrderBtnDealerVo.class}, Void.TYPE).isSupported) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderbtnvo", orderBtnDealerVo);
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "order";
            request.target = "opSelect";
            request.action = "request";
            request.params = bundle;
            // The callback gets this holder, the expected result type (an array of binders) and
            // the dealer object. This branch leaves the container's visibility and children as
            // they are.
            request.enqueue(new OrderButtonsCallback(this, OrderBtnWithLifeBinder[].class, orderBtnDealerVo));
        } else {
            List<IMGoodInfoButtonVo> topBtnList = chatGoodsVo.getTopBtnList();
            if (PatchProxy.proxy(new Object[]{chatGoodsVo, topBtnList}, this, changeQuickRedirect, false, 58253, new Class[]{ChatGoodsVo.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // No top buttons hides both the container and the more button.
            if (UtilExport.ARRAY.isEmpty(topBtnList)) {
                btnContainer.setVisibility(View.GONE);
                moreBtn.setVisibility(View.GONE);
            } else {
                btnContainer.setVisibility(View.VISIBLE);
                // Clearing first stops a rebound holder from piling new buttons onto the old ones.
                btnContainer.removeAllViews();
                ButtonActionFactory factory = new ButtonActionFactory();

                // For example, 5 buttons put indices 0–1 inline and pass 2–4 to the more button's
                // listener. Both subLists are views backed by topBtnList.
                if (topBtnList.size() > 2) {
                    List<IMGoodInfoButtonVo> moreBtnList = topBtnList.subList(2, topBtnList.size());
                    addTopButtons(chatGoodsVo, topBtnList.subList(0, 2), factory);
                    moreBtn.setVisibility(View.VISIBLE);
                    moreBtn.setOnClickListener(new GoodsButtonsClickListener(this, moreBtnList, factory, chatGoodsVo));
                } else {
                    moreBtn.setVisibility(View.GONE);
                    addTopButtons(chatGoodsVo, topBtnList, factory);
                }
            }
        }
    }
}
