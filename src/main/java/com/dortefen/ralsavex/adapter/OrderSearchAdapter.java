/*
 * Binds a list of order search results into RecyclerView rows. Each row shows the other user,
 * status texts, the paid amount, a nested goods list, operation buttons, a seller call tip and an
 * optional coupon countdown. onCreateViewHolder inflates one row layout and records each holder.
 * onBindViewHolder fills the holder from the OrderDetailVo at that position, using
 * bindMultiGoodsData, initSellTelTip and updateCountDown as helpers. One OrderDetailPresenter
 * serves every row, so each use first points it at that row's order with setOrderDetail, and
 * onDestory stops the countdown timer of every holder created so far.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.NoScrollLinearLayoutManager;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.dortefen.ralsavex.vo.order.OrderRecycleRedVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import popup.bubble.BubblePopupWindow;
import app.order.button.OrderBtnDealerFactory;
import app.order.detail.OrderDetailPresenter;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.ui.text.AppFonts;
import app.main.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter is typed with the raw RecyclerView.ViewHolder, but onCreateViewHolder only ever
 * produces OrderSearchViewHolder, and the bind path casts back to that type.
 */
@NBSInstrumented
public class OrderSearchAdapter extends RecyclerView.Adapter {
    /**
     * This activity is used for routing and for building button dealers, and the constructor also
     * reads its request queue.
     */
    public BaseActivity mActivity;
    /**
     * The caller's list is read directly, not copied, by getItemCount and onBindViewHolder; a null
     * list yields zero rows.
     */
    public List<OrderDetailVo> orderDetailVos;
    /**
     * This flag is set the first time a single-goods action button becomes visible, so its show
     * trace is sent once per adapter instance rather than once per bind.
     */
    private boolean plushShowLog = false;
    /**
     * Holds the popup most recently opened from any row's more button, so that the dealer callback
     * of that popup can dismiss it.
     */
    private BubblePopupWindow mMoreBtnPopWindow;
    /**
     * One presenter is shared by all rows. It is re-pointed with setOrderDetail before binding a
     * row's buttons and again inside each button click, so it acts on the order of the row being
     * handled.
     */
    private OrderDetailPresenter mOrderUtils;
    /**
     * Every holder returned by createOrderViewHolder is added here, so that onDestory can reach
     * each countdown view.
     */
    private ArrayList<OrderSearchViewHolder> viewHolders = new ArrayList<>();
    /**
     * “更多”弹窗中的按钮在操作信息列表中的起始位置
     */
    public static final int MORE_BTN_START_POSITION = 2;
    /**
     * Every method in this class passes this redirect to PatchProxy. When the proxy reports a call
     * as supported, the method returns the proxied result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The activity must be a TempBaseActivity, because its request queue is read through a cast;
     * any other BaseActivity throws ClassCastException here.
     */
    public OrderSearchAdapter(BaseActivity activity, List<OrderDetailVo> orderDetailVos) {
        super();
        mOrderUtils = new OrderDetailPresenter(null, ((TempBaseActivity) activity).getRequestQueue(),
                activity, null, activity.getSupportFragmentManager());
        this.mActivity = activity;
        this.orderDetailVos = orderDetailVos;
    }

    /**
     * Opens the detail page of one order after sending a click trace with its status and id. A
     * non-empty jump string on the order is parsed as a route and used as is; otherwise a route is
     * built from trade line "core", page type "orderDetail", action "jump" and the order id.
     */
    private void JumpOrderDetail(OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 2486, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWith2Params("PageOrderSearch", "orderItemClick", "status", orderDetailVo.getStatus() + "", "orderId", orderDetailVo.getOrderId());
        if (!TextUtils.isEmpty(orderDetailVo.getJumpOrderDetail())) {
            RouteHelper.parseRouteBusFromString(orderDetailVo.getJumpOrderDetail()).navigate(mActivity);
        }else{
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("orderDetail").setAction(
                    "jump").addParam("orderId", orderDetailVo.getOrderId()).navigate(mActivity);
        }
    }

    /**
     * Shows the order's goods in the nested list and makes both a goods-item tap and a tap on the
     * whole row open JumpOrderDetail. The nested adapter is created once per holder and reused on
     * rebind, with only its order replaced. The method also decides the single-goods action button
     * from the first dealer built for the sole goods entry.
     */
    private void bindMultiGoodsData(OrderSearchViewHolder holder, OrderDetailVo orderDetailVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, orderDetailVo, new Integer(position)}, this, changeQuickRedirect, false, 2485, new Class[]{OrderSearchViewHolder.class, OrderDetailVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.mMultiGoodsList.setVisibility(View.VISIBLE);
        // A new layout manager is set on every bind and replaces the one from this holder's
        // previous bind.
        holder.mMultiGoodsList.setLayoutManager(new NoScrollLinearLayoutManager(AppHelper.appContext));
        OrderGoodsItemAdapter adapter = (OrderGoodsItemAdapter) holder.mMultiGoodsList.getAdapter();
        if (adapter == null) {
            adapter = new OrderGoodsItemAdapter();
            holder.mMultiGoodsList.setAdapter(adapter);
        }
        adapter.setOrderDetailVo(orderDetailVo);
        adapter.setOnItemClickListener(new OrderGoodsItemAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2500, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                JumpOrderDetail(orderDetailVo);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2501, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                JumpOrderDetail(orderDetailVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The button is hidden first so that a recycled row never keeps a button from an earlier
        // order; only the branch below turns it back on.
        holder.mPlushButton.setVisibility(View.GONE);
        // The button is considered only when there is exactly one goods entry with a non-null
        // operation list. For example, an order with two goods entries has size 2, fails the
        // check, and the button stays hidden.
        if (ListUtils.size(orderDetailVo.getInfoList()) == 1) {
            OrderGoodsVo firstGoods = ListUtils.getItem(orderDetailVo.getInfoList(), 0);
            if (firstGoods != null && firstGoods.getOperationList() != null) {
                // Only index 0 of the created dealer list is used. A null result takes the else
                // branch below and keeps the button hidden.
                BaseBtnDealer dealer = ListUtils.getItem(OrderBtnDealerFactory.createDealers(mActivity, firstGoods.getOperationList(), new IFuncCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void beforeDeal(String action, String tag, String label, @Nullable HashMap<String, Object> extraData) {
                        if (PatchProxy.proxy(new Object[]{action, tag, label, extraData}, this, changeQuickRedirect, false, 2502, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // This trace is sent through the dealer callback and carries the single
                        // goods entry's infoId and the order id.
                        LegoUtils2.sendTraceWith2Params("pageOrderList", "zhuanPlushClick", "infoId", firstGoods.getInfoId(), "orderId", orderDetailVo.getOrderId());
                    }
                }, orderDetailVo, false), 0);
                if (dealer != null) {
                    // The dealer is both the text source and the click listener, so tapping the
                    // button runs that dealer's action.
                    holder.mPlushButton.setVisibility(View.VISIBLE);
                    holder.mPlushButton.setText(dealer.getBtnText());
                    holder.mPlushButton.setOnClickListener(dealer);
                    if (!plushShowLog) {
                        plushShowLog = true;
                        LegoUtils2.sendPageTrace("pageOrderList", "zhuanPlushShow");
                    }
                } else {
                    holder.mPlushButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 格式化卖家来电助手时间格式
     */
    private SpannableStringBuilder getFormatSellerTipTime(int tips) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(tips)}, this, changeQuickRedirect, false, 2488, new Class[]{Integer.TYPE}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        // Zero means there is no time tip, and the caller hides the time view when this returns
        // null. Otherwise the number is colored over its full length and substituted into the
        // placeholder of a string resource; for example, tips 3 becomes the colored text "3"
        // spanning indices 0 to 1.
        if (tips == 0) {
            return null;
        }
        String daysSaved = String.valueOf(tips);
        SpannableStringBuilder daysSpan = TextSpanUtils.createColorSpanText(daysSaved, 0, daysSaved.length(), AppHelper.appContext.getResources().getColor(R.color.agc));
        return TextSpanUtils.replacePlaceholder(new SpannableStringBuilder(UtilRegistry.getAppUtil().getStringById(R.string.bj9)), daysSpan);
    }

    /**
     * 初始化来电提醒助手
     */
    private void initSellTelTip(OrderSearchViewHolder holder, OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{holder, orderDetailVo}, this, changeQuickRedirect, false, 2487, new Class[]{OrderSearchViewHolder.class, OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the holder, its tip view or the order is null, the method changes nothing.
        if (holder != null && holder.mTelTipTextView != null && orderDetailVo != null) {
            // The time view is shown only when the tip text is present and the formatted time is
            // non-empty. A time value of 0 makes getFormatSellerTipTime return null, which hides
            // the time view.
            if (!TextSpanUtils.isNullOrEmptyString(orderDetailVo.getSellerTipShowTip())) {
                holder.mTelTipTextView.setVisibility(View.VISIBLE);
                holder.mTelTipTextView.setText(orderDetailVo.getSellerTipShowTip());
                SpannableStringBuilder content = getFormatSellerTipTime(orderDetailVo.getSellerTipTimeShowTip());
                if (content != null && !TextSpanUtils.isNullOrEmptyString(content.toString())) {
                    holder.mTelTipTimeTextView.setVisibility(View.VISIBLE);
                    holder.mTelTipTimeTextView.setText(content);
                } else {
                    holder.mTelTipTimeTextView.setVisibility(View.GONE);
                }
            } else {
                holder.mTelTipTextView.setVisibility(View.GONE);
                holder.mTelTipTimeTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the coupon countdown block when the order has recycle-red data; otherwise it hides the
     * block and stops the timer. The description puts the colored rate ahead of the coupon name.
     * The remaining time is read as a millisecond string and reduced by the time that has passed
     * since the order's update time.
     */
    private void updateCountDown(OrderSearchViewHolder holder, OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{holder, orderDetailVo}, this, changeQuickRedirect, false, 2484, new Class[]{OrderSearchViewHolder.class, OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        OrderRecycleRedVo orderRecycleRedVo = orderDetailVo.getRecycleRed();
        if (orderRecycleRedVo != null) {
            holder.mClCountdown.setVisibility(View.VISIBLE);
            if (!UtilRegistry.getStringUtil().isEmpty(orderRecycleRedVo.getRate())) {
                // For example, rate "5%" and coupon name "coupon" give "5%coupon", with the first
                // two characters colored.
                SpannableStringBuilder builder = new SpannableStringBuilder(orderRecycleRedVo.getRate());
                builder.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.a6c)), 0, orderRecycleRedVo.getRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(orderRecycleRedVo.getCouponName());
                holder.mTvCountdownDesc.setText(builder);
            } else {
                holder.mTvCountdownDesc.setText(orderRecycleRedVo.getCouponName());
            }
            // The callback captures this holder and hides its whole countdown block when the timer
            // runs out.
            holder.mCDView.setCountDownCompleteCallback(new CountDownWithBgView.CountDownCompleteCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCountDownCompleted() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2499, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    holder.mClCountdown.setVisibility(View.GONE);
                }
            });
            holder.mCDView.setTypeFace(AppFonts.akrobatExtraBoldFont);
            try {
                // A null or non-numeric string throws NumberFormatException. The catch below
                // handles it by stopping the timer and hiding the block.
                long internalTime = Long.parseLong(orderRecycleRedVo.getTimeRemaining());
                // A new time is set only when the update time is positive.
                if (orderDetailVo.getUpdateTime() > 0) {
                    // The update time is subtracted from elapsedRealtime, so it must come from
                    // that same clock, in milliseconds. For example, 90000 ms remaining that was
                    // recorded 30000 ms ago gives (90000 - 30000) / 1000 = 60 seconds. Because of
                    // integer division, anything under 1000 ms left yields 0, which hides the
                    // block.
                    long elapsed = SystemClock.elapsedRealtime() - orderDetailVo.getUpdateTime();
                    long remaining = (internalTime - elapsed) / 1000;
                    if (remaining > 0) {
                        holder.mCDView.setSecondInFuture(remaining);
                        holder.mCDView.setShowDay();
                    } else {
                        holder.mClCountdown.setVisibility(View.GONE);
                        holder.mCDView.stopCountDown();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.mCDView.stopCountDown();
                holder.mClCountdown.setVisibility(View.GONE);
            }
        } else {
            holder.mClCountdown.setVisibility(View.GONE);
            holder.mCDView.stopCountDown();
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2490, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty.
        return orderDetailVos != null ? orderDetailVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2491, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast makes Java select the typed overload below rather than recurse into this
        // method. The cast holds because onCreateViewHolder only returns OrderSearchViewHolder.
        onBindViewHolder((OrderSearchViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2492, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // viewType is passed on, but every row uses the same layout.
        return createOrderViewHolder(parent, viewType);
    }

    /**
     * 销毁时关闭定时器
     */
    public void onDestory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the timer in every holder created so far, whether or not the holder is currently
        // on screen.
        if (!UtilRegistry.getCollectionUtil().isEmpty(viewHolders)) {
            for (OrderSearchViewHolder holder : viewHolders) {
                holder.mCDView.stopCountDown();
            }
        }
    }

    /**
     * Binds one row. The steps that set button visibility come before the bottom-menu check near
     * the end, so that check sees the final state of the contact button, the more button and both
     * right buttons. A null order at this position leaves the row untouched, and an order with a
     * null state skips everything from the operation buttons onward.
     */
    public void onBindViewHolder(@NonNull final OrderSearchViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2483, new Class[]{OrderSearchViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final OrderDetailVo orderDetailVo = orderDetailVos.get(position);
        if (orderDetailVo == null) {
            return;
        }
        // 判断是否需要分隔线
        holder.deviderLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // This click re-points the shared presenter at this row's order. It calls setupTopButtons
        // when the state maps to two resource ids and does nothing for any other count.
        holder.btnRight[0].setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2494, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Every early return calls onClickEventExit first, so that each onClickEventEnter
                // stays paired with an exit.
                if (mOrderUtils == null || orderDetailVo.getState() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mOrderUtils.setOrderDetail(orderDetailVo);
                // The state's ordinal is the lookup key, and a state with no entry ends the click.
                Integer[] resIds = ConstantOrderData.actionResIdsByState.get(orderDetailVo.getState().ordinal());
                if (resIds == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (resIds.length == 2) {
                    mOrderUtils.setupTopButtons();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This click runs the single state action when the state maps to one resource id, and
        // calls setupBottomButtons when it maps to two.
        holder.btnRight[1].setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2495, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mOrderUtils == null || orderDetailVo.getState() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mOrderUtils.setOrderDetail(orderDetailVo);
                Integer[] resIds = ConstantOrderData.actionResIdsByState.get(orderDetailVo.getState().ordinal());
                if (resIds == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (resIds.length == 1) {
                    mOrderUtils.handleStateAction();
                } else if (resIds.length == 2) {
                    mOrderUtils.setupBottomButtons();
                }
                // The arrays are compared by reference, so the pay trace is sent when this state's
                // entry is the very same array object as the entry for BUYER_BEFORE_PAY.
                if (resIds == ConstantOrderData.actionResIdsByState.get(ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal())) {
                    LegoUtils2.sendPageTrace("PAGEMYBUYEDLIST", "MYBUYEDLISTITEMCLICKPAYPV");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This visibility only stands for orders with a null state, because for every other order
        // the left operation list below sets the contact button again.
        if (orderDetailVo.isFollowPublicNumberOrder() || orderDetailVo.isHideContract()) {
            holder.btnContact.setVisibility(View.GONE);
        } else {
            holder.btnContact.setVisibility(View.VISIBLE);
        }

        if (!TextSpanUtils.isNullOrEmptyString(orderDetailVo.getStatusInfo2())) {
            holder.tvRightStatusTv.setVisibility(View.VISIBLE);
            holder.tvRightStatusTv.setText(orderDetailVo.getStatusInfo2());
        } else {
            holder.tvRightStatusTv.setVisibility(View.GONE);
        }

        holder.mUserIconView.setImageUrlDirect(orderDetailVo.getUserPic());
        holder.mUserNameView.setText(orderDetailVo.getUserNickName());
        // Both views are tagged with the position, but the shared listener navigates using the
        // user link of the order it captured.
        holder.mUserNameView.setTag(position);
        holder.mUserIconView.setTag(position);
        View.OnClickListener userClickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2496, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(orderDetailVo.getUserLink()));
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        holder.mUserIconView.setOnClickListener(userClickListener);
        holder.mUserNameView.setOnClickListener(userClickListener);

        if (!TextSpanUtils.isNullOrEmptyString(orderDetailVo.getInfoCountDesc())) {
            holder.tvInfoCount.setText(orderDetailVo.getInfoCountDesc());
            holder.tvInfoCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvInfoCount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderDetailVo.getActualPayMoneyDesc())) {
            // A full-width colon is appended to the payment label.
            holder.tvOrderPayTitle.setText(orderDetailVo.getActualPayMoneyDesc() + "：");
            holder.tvOrderPayTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderPayTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderDetailVo.getActualPayMoney_f())) {
            holder.tvGoodsPrice.setVisibility(View.VISIBLE);
            // The amount string is formatted as a decimal first and then styled with price spans.
            String priceStr = PriceFormatter.formatDecimal(orderDetailVo.getActualPayMoney_f());
            holder.tvGoodsPrice.setText(PriceFormatter.applyPriceSpans(priceStr, 12, 18, true));
        } else {
            holder.tvGoodsPrice.setVisibility(View.GONE);
        }
        bindMultiGoodsData(holder, orderDetailVo, position);

        if (orderDetailVo.getState() == null) {
            return;
        }
        // The shared presenter holds one order at a time, so it is pointed at this row's order
        // before binding the two right buttons.
        mOrderUtils.setOrderDetail(orderDetailVo);
        mOrderUtils.bindOperationButtons(holder.btnRight[1], holder.btnRight[0], holder.btnRight[1]);

        // The more button appears only when there are more than two operation entries, and its
        // popup lists the entries from index 2 to the end. For example, five entries put indices
        // 2, 3 and 4 in the popup, while exactly two entries hide the button.
        if (UtilRegistry.getCollectionUtil().getSize(orderDetailVo.getOperationInfo()) > MORE_BTN_START_POSITION) {
            holder.btnMore.setVisibility(View.VISIBLE);
            holder.btnMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2497, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The sublist is taken at tap time from the order's current operation list.
                    List<OrderDetailBtnVo> moreBtnVos = orderDetailVo.getOperationInfo().subList(MORE_BTN_START_POSITION, UtilRegistry.getCollectionUtil().getSize(orderDetailVo.getOperationInfo()));
                    ArrayList<BaseBtnDealer> btnDealers = OrderBtnDealerFactory.createDealers(((TempBaseActivity) mActivity), moreBtnVos, new IFuncCallBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void beforeDeal(String action, String tag, String label, @Nullable HashMap<String, Object> extraData) {
                            if (PatchProxy.proxy(new Object[]{action, tag, label, extraData}, this, changeQuickRedirect, false, 2498, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (mMoreBtnPopWindow != null) {
                                mMoreBtnPopWindow.dismiss();
                            }
                        }
                    }, orderDetailVo, true);
                    // Each tap creates a new popup and replaces the field, so the dealer callback
                    // dismisses the latest popup. The popup is shifted left by the R.dimen.pg
                    // dimension.
                    mMoreBtnPopWindow = new BubblePopupWindow(holder.btnMore.getContext(), btnDealers);
                    mMoreBtnPopWindow.showAsDropDown(v, (int) -UtilRegistry.getAppUtil().getDimension(R.dimen.pg), 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.btnMore.setVisibility(View.GONE);
        }
        // The first dealer built from the left operation list drives the contact button. With no
        // list, or no usable first dealer, the button becomes INVISIBLE and keeps its space in the
        // layout.
        if (!ListUtils.isEmpty(orderDetailVo.getLeftOperationList())) {
            ArrayList<BaseBtnDealer> btnDealers = OrderBtnDealerFactory.createDealers(mActivity, orderDetailVo.getLeftOperationList(), null, orderDetailVo, true);
            if (!ListUtils.isEmpty(btnDealers) && btnDealers.get(0) != null) {
                holder.btnContact.setVisibility(View.VISIBLE);
                holder.btnContact.setText(btnDealers.get(0).getBtnText());
                holder.btnContact.setOnClickListener(btnDealers.get(0));
            } else {
                holder.btnContact.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.btnContact.setVisibility(View.INVISIBLE);
        }
        holder.tvLeftStatus.setText(orderDetailVo.getStatusFromHtml());
        holder.mGapView.setVisibility(View.VISIBLE);
        holder.mSelectedLayout.setVisibility(View.GONE);
        // The bottom menu and its divider are hidden only when none of the four buttons is
        // VISIBLE; both INVISIBLE and GONE count as absent. For example, contact INVISIBLE, more
        // GONE and both right buttons GONE hide the menu.
        boolean shouldHideBottomTools = true;
        if (holder.btnContact.getVisibility() == View.VISIBLE) {
            shouldHideBottomTools = false;
        }
        if (holder.btnMore.getVisibility() == View.VISIBLE) {
            shouldHideBottomTools = false;
        }
        if (holder.btnRight[0].getVisibility() == View.VISIBLE) {
            shouldHideBottomTools = false;
        }
        if (holder.btnRight[1].getVisibility() == View.VISIBLE) {
            shouldHideBottomTools = false;
        }
        if (shouldHideBottomTools) {
            holder.layoutBottomMenu.setVisibility(View.GONE);
            holder.dividerAboveMenu.setVisibility(View.GONE);
        } else {
            holder.layoutBottomMenu.setVisibility(View.VISIBLE);
            holder.dividerAboveMenu.setVisibility(View.VISIBLE);
        }
        // The call tip and the countdown are bound last, and only for orders that have a state.
        initSellTelTip(holder, orderDetailVo);
        updateCountDown(holder, orderDetailVo);
    }

    @NonNull
    public OrderSearchViewHolder createOrderViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2482, new Class[]{ViewGroup.class, Integer.TYPE}, OrderSearchViewHolder.class);
        if (result.isSupported) {
            return (OrderSearchViewHolder) result.result;
        }
        // The view is inflated without being attached to its parent, leaving attachment to
        // RecyclerView.
        View itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.ek, parent, false);
        OrderSearchViewHolder holder = new OrderSearchViewHolder(itemView);
        // The holder is recorded here so that onDestory can later stop its countdown.
        viewHolders.add(holder);
        return holder;
    }

    /**
     * Looks up every row view once at creation, so binding only sets values on the stored
     * references. The private final views are still read by the enclosing adapter, which Java
     * allows for a nested class.
     */
    public static class OrderSearchViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZView deviderLine;
        public ZZTextView tvLeftStatus;
        public ZZTextView tvRightStatusTv;
        public ZZListPicSimpleDraweeView sdvGoodsImage;
        public ZZTextView tvGoodsDesc;
        public AutoResizeTextView tvGoodsPrice;
        public TextView tvOrderPayTitle;
        public ZZTextView[] btnRight;
        public ZZTextView btnContact;
        public ZZImageView btnMore;
        public TextView mTelTipTextView;
        public TextView mTelTipTimeTextView;
        public ZZTextView tvInfoCount;
        public ZZRelativeLayout mSelectedLayout;
        public ZZImageButton mSelectedButton;
        public ZZView mGapView;
        public RecyclerView mMultiGoodsList;
        public ZZHeaderSimpleDraweeView mUserIconView;
        public TextView mUserNameView;
        public TextView mPlushButton;
        private final View layoutBottomMenu;
        private final View dividerAboveMenu;
        private final ConstraintLayout mClCountdown;
        private final TextView mTvCountdownDesc;
        private final CountDownWithBgView mCDView;

        public OrderSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            deviderLine = itemView.findViewById(R.id.acl);
            tvLeftStatus = itemView.findViewById(R.id.f4e);
            tvRightStatusTv = itemView.findViewById(R.id.feq);
            sdvGoodsImage = itemView.findViewById(R.id.don);
            tvGoodsDesc = itemView.findViewById(R.id.eye);
            tvGoodsPrice = itemView.findViewById(R.id.eyt);
            tvOrderPayTitle = itemView.findViewById(R.id.csp);
            // Caps the price view at half of the screen width left after 165 dp. For example, a
            // 1080 px screen where 165 dp is 495 px gives (1080 - 495) / 2 = 292.
            tvGoodsPrice.setMaxTextLength((ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(165.0f)) / 2);
            // Index 0 and index 1 are the two right-side buttons used by the bind click handlers
            // and by bindOperationButtons.
            btnRight = new ZZTextView[2];
            btnRight[0] = itemView.findViewById(R.id.rr);
            btnRight[1] = itemView.findViewById(R.id.rs);
            btnContact = itemView.findViewById(R.id.q9);
            btnMore = itemView.findViewById(R.id.rb);
            mTelTipTextView = itemView.findViewById(R.id.ctq);
            mTelTipTimeTextView = itemView.findViewById(R.id.ctp);
            tvInfoCount = itemView.findViewById(R.id.f1c);
            mSelectedLayout = itemView.findViewById(R.id.dyy);
            mSelectedButton = itemView.findViewById(R.id.l7);
            mGapView = itemView.findViewById(R.id.at2);
            mMultiGoodsList = itemView.findViewById(R.id.ckd);
            mMultiGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 2503, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The base call clears the rect, and then an 8 dp right gap is added after
                    // each goods item.
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DisplayUtils.dpToPx(8.0f);
                }
            });
            mUserIconView = itemView.findViewById(R.id.fq1);
            mUserNameView = itemView.findViewById(R.id.fqb);
            mPlushButton = itemView.findViewById(R.id.cz5);
            layoutBottomMenu = itemView.findViewById(R.id.bwa);
            dividerAboveMenu = itemView.findViewById(R.id.afh);
            mClCountdown = itemView.findViewById(R.id.a0w);
            mTvCountdownDesc = itemView.findViewById(R.id.f8t);
            mCDView = itemView.findViewById(R.id.w_);
        }
    }
}
