/*
 * Binds a chat goods summary and its order actions to a header row inside a given view. The
 * constructor looks up the widgets and hides the row. setInfoData then fills in the image, price,
 * and title or service badge, plus the click targets, or hides the row when the goods data cannot
 * be shown. It first calls setOrderState, which writes the order tip. If the goods has an order,
 * it builds action buttons from the order's button data; otherwise it picks buy or view buttons
 * locally. The button controllers built for an order are kept in btnControllers so that destroy
 * can release them, and every navigation helper does nothing unless given an Activity context.
 */
package com.dortefen.ralsavex.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.fragment.OrderConfirmFragment;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.function.base.IFuncCallBack;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.ServicesUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.order.OrderBtnDealerVo;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ChatInfoUtils extends ChatPageBaseUtils {

    private View layoutGoods;
    private SimpleDraweeView sdvGoodsImage;
    private ZZTextView tvGoodsTitle;
    private AutoResizeTextView tvGoodsPrice;
    private ZZButton btnRedView;
    private ZZTextView tvGoodsNoPrice;
    private TextView tvGoodsStatus;
    private Button buyNowBtn;
    private View layoutService;
    private ZZTextView tvServiceTitle;
    private ZZSimpleDraweeView sdvServiceIcon;
    private BaseActivity activity;
    private ZZTextView tvOrderState;
    private View tvMoreBtn;
    /**
     * Passed to the order confirm screen and to the buy-now trace, so it tags where this chat
     * header is shown.
     */
    private String infoPageType;
    /**
     * Filled by setBtnAndEvent: entry 0 drives btnRedView and entry 1, when present, drives
     * tvMoreBtn. It stays null until an order with usable buttons is bound.
     */
    private ArrayList<BaseBtnDealer> btnControllers;

    /**
     * Every widget is looked up by id in the given view, so a missing id leaves that field null.
     * Several methods return early when layoutGoods or the button views are null.
     */
    public ChatInfoUtils(View view, BaseActivity activity, String infoPageType) {
        layoutGoods = view.findViewById(R.id.layout_goods);
        sdvGoodsImage = (SimpleDraweeView) view.findViewById(R.id.sdv_goods_image);
        tvGoodsTitle = (ZZTextView) view.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = (AutoResizeTextView) view.findViewById(R.id.tv_goods_price);
        btnRedView = (ZZButton) view.findViewById(R.id.btn_red_btn);
        tvGoodsNoPrice = (ZZTextView) view.findViewById(R.id.tv_goods_no_price);
        tvGoodsStatus = (TextView) view.findViewById(R.id.tv_info_status);
        buyNowBtn = (Button) view.findViewById(R.id.buy_now_btn);
        layoutService = view.findViewById(R.id.layout_service);
        tvServiceTitle = (ZZTextView) view.findViewById(R.id.tv_service_title);
        sdvServiceIcon = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_service_icon);
        this.activity = activity;
        tvOrderState = (ZZTextView) view.findViewById(R.id.sdv_order_state_text);
        tvMoreBtn = view.findViewById(R.id.btn_more_view);
        this.infoPageType = infoPageType;
        // The row starts hidden until setInfoData receives goods data it can show.
        reset();
    }

    /**
     * The row is shown only when goodsVo is non-null, its goods id is above 0, layoutGoods exists
     * and the title is non-empty; any other input hides it. isOwner is passed down to the local
     * button choice.
     */
    public void setInfoData(final ChatGoodsVo goodsVo, boolean isOwner) {
        //信息id小于=0或者标题为空，不显示这一栏
        if (null != goodsVo && goodsVo.getGoodsId() > 0 && layoutGoods != null && !StringUtils.isEmpty(goodsVo.getGoodsTitle())) {
            // Becomes true only when there is neither a price nor a no-price title. The title is
            // then pinned to the image top and centered vertically to use the empty space.
            boolean isAlignTitle = false;
            setOrderState(goodsVo, isOwner);

            //图片信息
            ImageUtils.setImageUrlToFrescoView(sdvGoodsImage, ImageUtils.convertImageUrlSpecifiedSize(goodsVo.getGoodsImageUrl(), Config.LIST_INFO_IMAGE_WH));
            // The image tap always goes to goods detail, even when an order id exists, unlike the
            // row tap below.
            sdvGoodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpInfoDetail(view.getContext(), goodsVo.getGoodsId(), goodsVo.getMetric(), goodsVo);
                }
            });

            //是否有价格
            if (goodsVo.isNoPrice()) {
                if (StringUtils.isEmpty(goodsVo.getNoPriceTitle())) {
                    tvGoodsPrice.setVisibility(View.INVISIBLE);
                    tvGoodsNoPrice.setVisibility(View.INVISIBLE);
                    isAlignTitle = true;
                } else {
                    tvGoodsPrice.setVisibility(View.INVISIBLE);
                    tvGoodsNoPrice.setVisibility(View.VISIBLE);
                    tvGoodsNoPrice.setText(goodsVo.getNoPriceTitle());
                }
            } else {
                tvGoodsPrice.setVisibility(View.VISIBLE);
                tvGoodsNoPrice.setVisibility(View.INVISIBLE);
                tvGoodsPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(goodsVo.getGoodsPrice()));
            }

            //置业标先判断是否使用了置业标
            String serviceId = null;
            // Only the first service id is used; it stays null when the array is null or empty.
            if (null != goodsVo.getServiceIds() && goodsVo.getServiceIds().length > 0) {
                serviceId = goodsVo.getServiceIds()[0];
            }

            ServiceInfo service = ServicesUtil.getInstance().query(serviceId);
            // When no service is found, the plain goods title is shown and the service badge is
            // hidden; otherwise the badge replaces the title.
            if (null == service) {
                //置业标id为空，不显示置业标标题关联商品标题并显示
                tvGoodsTitle.setText(goodsVo.getGoodsTitle());
                // The anchor is adjusted only when the title sits in a RelativeLayout; other
                // parents keep their layout.
                if (tvGoodsTitle.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvGoodsTitle.getLayoutParams();
                    if (isAlignTitle) {
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sdv_goods_image);
                        tvGoodsTitle.setGravity(Gravity.CENTER_VERTICAL);
                    } else {
                        // removeRule exists from API 17. On older versions, adding the rule with
                        // anchor 0 clears it instead.
                        if (Build.VERSION.SDK_INT >= 17) {
                            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
                        } else {
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
                        }
                        tvGoodsTitle.setGravity(Gravity.BOTTOM);
                    }
                }
                tvGoodsTitle.setVisibility(View.VISIBLE);
                layoutService.setVisibility(View.INVISIBLE);
            } else {
                //不空，显示置业标
                tvServiceTitle.setText(service.getTitle());
                ImageUtils.setImageUrlToFrescoView(sdvServiceIcon, service.getLittleIcon());
                tvGoodsTitle.setVisibility(View.INVISIBLE);
                layoutService.setVisibility(View.VISIBLE);
            }

            //绑定item点击事件
            layoutGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Non-Activity contexts are ignored because the order detail jump needs an
                    // Activity.
                    if (null == view || !(view.getContext() instanceof Activity)) {
                        return;
                    }
                    // Without an order id the row opens goods detail; with one it opens the order
                    // detail page.
                    if (StringUtils.isNullOrEmpty(goodsVo.getOrderId())) {
                        jumpInfoDetail(view.getContext(), goodsVo.getGoodsId(), goodsVo.getMetric(), goodsVo);
                    } else {
                        OrderDetailsFragment.JumpToOrderDetailPage((Activity) view.getContext(), goodsVo.getOrderId());
                    }
                }
            });
            setVisible(true);
        } else {
            setVisible(false);
        }
    }

    /**
     * Starts from a fixed state (status text gone, red button invisible, buy button visible)
     * before choosing. With an order, owner or not, the button reads view order. An owner without
     * an order gets no button. A buyer without an order gets a button chosen by goods status.
     */
    private void setLocalSettingForOrderState(ChatGoodsVo goodsVo, boolean isOwner) {
        if (btnRedView == null || null == goodsVo || null == this.tvGoodsStatus || null == buyNowBtn) {
            return;
        }
        // Copied into finals for the click listeners, so a click uses the values read at bind
        // time.
        final long goodsId = goodsVo.getGoodsId();
        final String orderId = goodsVo.getOrderId();
        final String metric = goodsVo.getMetric();

        tvGoodsStatus.setVisibility(View.GONE);
        btnRedView.setVisibility(View.INVISIBLE);
        buyNowBtn.setVisibility(View.VISIBLE);

        if (isOwner) {
            if (goodsVo.hasOrder()) {
                buyNowBtn.setText(R.string.view_order);
                buyNowBtn.setVisibility(View.VISIBLE);
                buyNowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpOrderDetail(v.getContext(), orderId);
                    }
                });
            } else {
                buyNowBtn.setVisibility(View.GONE);
                buyNowBtn.setOnClickListener(null);
            }
        } else {
            if (goodsVo.hasOrder()) {
                buyNowBtn.setText(R.string.view_order);
                buyNowBtn.setVisibility(View.VISIBLE);
                buyNowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpOrderDetail(v.getContext(), orderId);
                    }
                });
            } else {
                // Status 1 offers show (no price, opens detail) or buy now (opens order confirm).
                // Statuses 2 to 4 replace the button with the status text. Any other status hides
                // the button and clears its listener.
                switch (goodsVo.getGoodsStatus()) {
                    case 1:
                        if (goodsVo.isNoPrice()) {
                            buyNowBtn.setVisibility(View.VISIBLE);
                            buyNowBtn.setText(R.string.show);
                            buyNowBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpInfoDetail(v.getContext(), goodsVo.getGoodsId(), goodsVo.getMetric(), goodsVo);
                                }
                            });
                        } else {
                            buyNowBtn.setText(R.string.buy_now);
                            buyNowBtn.setVisibility(View.VISIBLE);
                            buyNowBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpOrderConfirm(v.getContext(), goodsId, metric);
                                    // The trace records infoPageType and the AB test value for
                                    // detail_menu with each buy-now tap.
                                    LegoUtils.trace("PAGECHAT", "CHATRIGHTNOWBUY", "infoPageType", infoPageType, "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu"));
                                }
                            });
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        buyNowBtn.setVisibility(View.GONE);
                        tvGoodsStatus.setVisibility(View.VISIBLE);
                        break;
                    default:
                        buyNowBtn.setVisibility(View.GONE);
                        buyNowBtn.setOnClickListener(null);
                        break;
                }
            }
        }
    }

    /**
     * Hides the row and drops the row click listener; listeners on the inner buttons and image are
     * kept.
     */
    @Override
    public void reset() {
        setVisible(false);
        if (null != layoutGoods) {
            layoutGoods.setOnClickListener(null);
        }
    }

    @Override
    public void setVisible(boolean flag) {
        if (null != layoutGoods) {
            // GONE removes the row from layout rather than leaving a blank space.
            layoutGoods.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isVisible() {
        // isShown is also false when the view is detached or an ancestor is hidden, so this can be
        // false right after setVisible(true).
        return null != layoutGoods && layoutGoods.isShown();
    }

    /**
     * Builds detail parameters: goods id 42 becomes infoId "42", FROM is fixed to "11", and a null
     * metric is sent as an empty string. Ids of 0 or below, or a non-Activity context, do nothing.
     * The trace is sent only when goodsVo is non-null, with isNoPrice as "1" or "0".
     */
    private void jumpInfoDetail(Context context, long goodsId, String metric, ChatGoodsVo goodsVo) {
        if (!(context instanceof Activity) || goodsId <= 0L) {
            return;
        }
        //跳转到详情页
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("infoId", String.valueOf(goodsId));
        reqParams.put("FROM", "11");
        if (null == metric) {
            reqParams.put("metric", "");
        } else {
            reqParams.put("metric", metric);
        }
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(context, reqParams, false);
        if (null != goodsVo) {
            LegoUtils.trace("PAGECHAT", "chatGotoInfoDetail", "isNoPrice", goodsVo.isNoPrice() ? "1" : "0");
        }
    }

    /**
     * Sends the goods id as a decimal string with the fixed source "101", infoPageType and metric;
     * non-Activity contexts are ignored.
     */
    private void jumpOrderConfirm(Context context, long goodsId, String metric) {
        if (context instanceof Activity) {
            OrderConfirmFragment.startWithInfoPage(context, String.valueOf(goodsId),
                    "101", infoPageType, metric);
        }
    }

    /**
     * The order id goes in the KEY_FOR_ORDER_ID extra exactly as given, null included.
     */
    private void jumpOrderDetail(Context context, String orderId) {
        if (context instanceof Activity) {
            Intent jumpIntent = new Intent(context, UserOrderInfoActivity.class);
            jumpIntent.putExtra("KEY_FOR_ORDER_ID", orderId);
            context.startActivity(jumpIntent);
        }
    }

    /**
     * Needs tvOrderState and tvMoreBtn; buyNowBtn is not checked here.
     */
    private void setOrderState(ChatGoodsVo vo, boolean isOwner) {
        if (vo == null || tvOrderState == null || tvMoreBtn == null) {
            return;
        }
        setServerOrderState(vo, isOwner);
    }

    private void setServerOrderState(ChatGoodsVo vo, boolean isOwner) {
        String orderState = null;
        Spanned orderSpan;

        // Both buttons are hidden first so each branch below starts from the same state and shows
        // only what it needs.
        tvMoreBtn.setVisibility(View.GONE);
        buyNowBtn.setVisibility(View.GONE);

        orderState = vo.getOrderTipText();
        vo.getOrderTipPic();

        if (!StringUtils.isNullOrEmpty(orderState)) {
            orderSpan = Html.fromHtml(orderState);
            if (null != orderSpan) {
                // Tips longer than 6 characters after HTML parsing are cut to 6 plus an ellipsis,
                // dropping styling. For example, "Awaiting payment" becomes "Awaiti...". Shorter
                // tips keep their styled span.
                if (orderSpan.length() > 6) {
                    tvOrderState.setText(orderSpan.toString().substring(0, 6) + "...");
                } else {
                    tvOrderState.setText(orderSpan);
                }
            }
        }
        // An empty tip leaves the previous text in place but hides the view.
        tvOrderState.setVisibility(StringUtils.isNullOrEmpty(orderState) ? View.INVISIBLE : View.VISIBLE);

        // With an order, the buttons come from the server button data; without one, they are
        // decided locally.
        if (vo.hasOrder()) {
            setBtnAndEvent(vo.getOrderBtnDealerVo());
        } else {
            setLocalSettingForOrderState(vo, isOwner);
        }
    }

    /**
     * The first available button goes on btnRedView. All the others are merged into one popup
     * entry behind tvMoreBtn. For example, buttons A, B and C give availableButtons [A, merge of B
     * and C], and controller 0 and controller 1 are bound in that order. An empty or null list
     * hides both views.
     */
    private void setBtnAndEvent(OrderBtnDealerVo vo) {
        if (null == btnRedView || null == tvMoreBtn) {
            return;
        }
        tvGoodsStatus.setVisibility(View.GONE);
        btnRedView.setVisibility(View.VISIBLE);
        tvMoreBtn.setVisibility(View.VISIBLE);

        ArrayList<OrderDetailBtnVo> buttons = getAvailableOp(vo);
        if (null == buttons || 0 == buttons.size()) {
            btnRedView.setVisibility(View.GONE);
            tvMoreBtn.setVisibility(View.GONE);
            return;
        }

        ArrayList<OrderDetailBtnVo> availableButtons = new ArrayList<OrderDetailBtnVo>();
        availableButtons.add(buttons.get(0));
        // With one button, availableButtons holds only that button, so at most one controller is
        // expected.
        if (buttons.size() > 1) {
            ArrayList<OrderDetailBtnVo> moreBtns = new ArrayList<OrderDetailBtnVo>();
            for (int i = 1; i < buttons.size(); i++) {
                moreBtns.add(buttons.get(i));
            }
            if (moreBtns.size() > 0) {
                OrderDetailBtnVo popUpBtn = OrderDetailBtnVo.mergeOpData(moreBtns);
                availableButtons.add(popUpBtn);
            }
        }
        // One controller is built per entry in availableButtons, in order. The callback traces
        // each action's title and serialized data before the action runs.
        btnControllers = BtnControllerSelector.getAvailableBtnController(getActivity(),
                availableButtons, new IFuncCallBack() {
                    @Override
                    public void beforeDeal(String serializeVo, String title, HashMap<String, Object> params) {
                        LegoUtils.trace("PAGECHAT", "pageChatOrderAction", "v0",
                                title, "v1", serializeVo);
                    }
                }, vo.getBaseOrderDealerVo(), true);
        // When no controllers come back, both views are hidden so no button is left without a
        // click handler.
        if (null == btnControllers || 0 == btnControllers.size() || null == buttons.get(0)) {
            btnRedView.setVisibility(View.GONE);
            tvMoreBtn.setVisibility(View.GONE);
            return;
        }
        // setActivated exists from API 11, so below that the highlight flag of the first button is
        // not applied.
        if (Build.VERSION.SDK_INT >= 11) {
            btnRedView.setActivated(buttons.get(0).needRedHight());
        }
        btnRedView.setText(buttons.get(0).getText());
        btnRedView.setOnClickListener(btnControllers.get(0));
        // A single controller means no merged popup, so the more view is hidden.
        if (btnControllers.size() <= 1) {
            tvMoreBtn.setVisibility(View.GONE);
        } else {
            tvMoreBtn.setOnClickListener(btnControllers.get(1));
        }

    }

    /**
     * Returns null when vo or its button array is null; the caller treats null as no buttons.
     */
    private ArrayList<OrderDetailBtnVo> getAvailableOp(OrderBtnDealerVo vo) {
        ArrayList<OrderDetailBtnVo> availableBtnVos = null;
        if (null != vo && null != vo.getOrderButtonArr()) {
            availableBtnVos = BtnControllerSelector.getAvailableOp(vo.getOrderButtonArr());
        }
        return availableBtnVos;
    }

    /**
     * Releases the order button controllers.
     */
    public void destroy() {
        destroyControllers();
    }

    private void destroyControllers() {
        // Emits the stored list once, and the filter checks the field so a null list emits
        // nothing. flatMap then emits each controller, nulls are skipped, and each one is
        // destroyed. With no scheduler set, this all runs on the calling thread. The list itself
        // is kept.
        Observable.just(btnControllers).filter(new Func1<ArrayList<BaseBtnDealer>, Boolean>() {
            @Override
            public Boolean call(ArrayList<BaseBtnDealer> baseBtnDealers) {
                return btnControllers != null;
            }
        }).flatMap(new Func1<ArrayList<BaseBtnDealer>, Observable<BaseBtnDealer>>() {

            @Override
            public Observable<BaseBtnDealer> call(ArrayList<BaseBtnDealer> baseBtnDealers) {
                return Observable.from(btnControllers);
            }
        }).filter(new Func1<BaseBtnDealer, Boolean>() {
            @Override
            public Boolean call(BaseBtnDealer btnDealer) {
                return btnDealer != null;
            }
        }).subscribe(new Action1<BaseBtnDealer>() {
            @Override
            public void call(BaseBtnDealer controller) {
                controller.destroy();
            }
        });
    }

    /**
     * Passed to BtnControllerSelector when the order button controllers are built.
     */
    public BaseActivity getActivity() {
        return activity;
    }
}
