/*
 * Turns a list of buyer order records into list rows for an Android ListView, binding seller info,
 * paid amount, the goods sub-list, operation buttons, a countdown coupon strip and a selection
 * mode. getView inflates or reuses a row, keeps its ItemViewHolder in the view tag, and hands off
 * to bindItemView, which calls bindGoods and then bindRedPacketInfo, which in turn sends a show
 * trace. Clicks from rows, action buttons, the goods list, avatar and nickname all end in
 * itemListener.onItemClick with a numeric action code and a row position. The order list, selected
 * list, selectMode flag and listener are public, shared state set by the caller. Each method first
 * asks PatchProxy.proxy and returns its result instead of running its own body when isSupported is
 * true.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.NoScrollLinearLayoutManager;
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
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.home.util.ScreenUtils;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.ui.adapter.BuyedItemClickListener;
import app.ui.adapter.CountDownFinishListener;
import app.ui.adapter.ExpandGoodsClickListener;
import app.ui.adapter.OrderGoodsTrackCallback;
import app.order.button.OrderBtnDealerFactory;
import popup.bubble.BubblePopupWindow;
import app.main.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.order.detail.OrderDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class MyBuyedItemAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Redirect slot read by every PatchProxy.proxy call in this class; while it has no handler the
     * calls report unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives every row-level click with an action code; onClick returns early while it is null.
     */
    public IMpwItemListener itemListener;
    public Activity activity;
    /**
     * Stored by reference from the constructor, so changes the caller makes to this list show up
     * at the next getView.
     */
    public List<OrderDetailVo> items;
    /**
     * Also a caller-owned reference; bindItemView only reads it through contains, so the caller
     * adds and removes selections itself.
     */
    public List<OrderDetailVo> selectedItems;
    /**
     * When true, bindItemView hides the bottom action buttons and shows the selection control, and
     * onItemClick reports code 4 instead of 5.
     */
    public boolean selectMode;
    /**
     * Horizontal pixel offset for the "more" popup, computed once from 19dp; showAsDropDown uses
     * it negated to move the popup left of its anchor.
     */
    public int dropdownXOffset;
    /**
     * Holds the most recent "more" popup so that the dealers' beforeDeal callback can dismiss it
     * before an action runs.
     */
    public BubblePopupWindow popupWindow;
    /**
     * Makes sure the "zhuanPlushShow" trace in bindGoods is sent at most once per adapter
     * instance, not once per bound row.
     */
    public boolean plusShown = false;
    /**
     * Gets one entry each time getView inflates a new row; reused rows add nothing, so its size
     * tracks the number of inflated views, not the item count.
     */
    public ArrayList<ItemViewHolder> holders = new ArrayList<>();
    public OnScrollToTargetPositionListener scrollListener;
    /**
     * Shared presenter that binds the first operation buttons; bindItemView resets its order with
     * setOrderDetail before each row, so it carries only the row bound last.
     */
    public OrderDetailPresenter btnHelper;

    /**
     * The activity must be a TempBaseActivity, because the presenter is built from its request
     * queue and fragment manager; any other Activity fails on the cast.
     */
    public MyBuyedItemAdapter(Activity activity, List<OrderDetailVo> items, List<OrderDetailVo> selectedItems) {
        this.activity = activity;
        this.dropdownXOffset = UtilRegistry.getMathUtil().dp2px(19.0f);
        this.btnHelper = new OrderDetailPresenter(null,
                ((TempBaseActivity) activity).getRequestQueue(),
                (TempBaseActivity) activity, null,
                ((TempBaseActivity) activity).getSupportFragmentManager());
        this.items = items;
        this.selectedItems = selectedItems;
    }

    /**
     * All rows share one layout, so there is a single view type.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Returns 0 for a null list instead of throwing.
     */
    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2206, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items != null ? items.size() : 0;
    }

    /**
     * Returns null for positions past the end, e.g. position 5 with 5 items, so callers such as
     * bindItemView must handle a missing order.
     */
    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2208, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return ListUtils.size(items) > position ? items.get(position) : null;
    }

    /**
     * Uses the order number parsed as a long as the stable id, or 0 when no item exists at the
     * position.
     */
    @Override
    public long getItemId(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2207, new Class[]{Integer.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        OrderDetailVo item = (OrderDetailVo) getItem(position);
        return item == null ? 0 : Long.parseLong(item.getOrderNumber());
    }

    /**
     * Reuses convertView when the ListView offers one; only new rows get a holder, the tag and the
     * adapter as click listener, so binding must fully reset every widget it touches.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2209, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.ef, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setOnClickListener(this);
            holders.add(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        bindItemView(holder, position);
        return convertView;
    }

    /**
     * Action buttons carry the Integer row position as their tag; onClick casts that tag back to
     * read the position.
     */
    public void setClickTag(View v, int position) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 2217, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        v.setOnClickListener(this);
        v.setTag(position);
    }

    /**
     * Binds one order into a row. The order of steps matters: goods are bound before the
     * null-state check, the button visibilities set along the way feed the footer-hiding check,
     * and the coupon strip and show trace come last, only for orders with a state.
     */
    public void bindItemView(ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2210, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 第一项隐藏该视图
        holder.contentView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // 记录位置
        holder.position = position;

        // 设置尾部button tag和事件
        setClickTag(holder.actionButtons[0], position);
        // Tags are set before the null-item check, so even an empty row has buttons that report
        // its current position.
        setClickTag(holder.actionButtons[1], position);

        //绑定数据到各个控件
        OrderDetailVo item = (OrderDetailVo) getItem(position);
        if (item == null) {
            return;
        }
        //左边的按钮统一隐藏 （跟进公众号，联系卖家左边的按钮隐藏）
        boolean v = item.isFollowPublicNumberOrder() || item.isHideContract();
        if (v) {
            holder.leftActionButton.setVisibility(View.GONE);
        } else {
            holder.leftActionButton.setVisibility(View.VISIBLE);
        }

        if (!TextSpanUtils.isNullOrEmptyString(item.getStatusInfo2())) {
            holder.statusInfo.setVisibility(View.VISIBLE);
            holder.statusInfo.setText(item.getStatusInfo2());
        } else {
            holder.statusInfo.setVisibility(View.GONE);
        }

        // Avatar and nickname carry the position as an Integer tag, which onItemClick reads after
        // dispatchItemClick forwards the click.
        holder.avatar.setImageUrlDirect(item.getUserPic());
        holder.nickName.setText(item.getUserNickName());
        holder.nickName.setTag(position);
        holder.avatar.setTag(position);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2220, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                dispatchItemClick(MyBuyedItemAdapter.this, v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.nickName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2221, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                dispatchItemClick(MyBuyedItemAdapter.this, v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if (!TextSpanUtils.isNullOrEmptyString(item.getInfoCountDesc())) {
            holder.infoCountText.setText(item.getInfoCountDesc());
            holder.infoCountText.setVisibility(View.VISIBLE);
        } else {
            holder.infoCountText.setVisibility(View.GONE);
        }

        // Appends a full-width colon to the label, so a description such as "实付" is shown as
        // "实付：".
        if (!TextUtils.isEmpty(item.getActualPayMoneyDesc())) {
            holder.payLabel.setText(item.getActualPayMoneyDesc() + "：");
            holder.payLabel.setVisibility(View.VISIBLE);
        } else {
            holder.payLabel.setVisibility(View.GONE);
        }

        // Formats the amount, then applies spans with sizes 12 and 18 through PriceFormatter; the
        // view is hidden when the amount string is null or empty.
        if (!TextUtils.isEmpty(item.getActualPayMoney_f())) {
            holder.payAmount.setVisibility(View.VISIBLE);
            String priceText = PriceFormatter.formatDecimal(item.getActualPayMoney_f());
            holder.payAmount.setText(PriceFormatter.applyPriceSpans(priceText, 12, 18, true));
        } else {
            holder.payAmount.setVisibility(View.GONE);
        }

        // Goods are bound even when the order has no state, so a row without a state still shows
        // its goods list.
        bindGoods(holder, item, position);
        // Without a state the row stops here: no operation buttons, no more icon, no selection
        // state, no footer logic and no coupon or show trace.
        if (item.getState() == null) {
            return;
        }

        // The presenter has to hold this order before bindOperationButtons runs, because it binds
        // buttons for whichever order it was given last.
        btnHelper.setOrderDetail(item);
        // 设置订单按钮
        btnHelper.bindOperationButtons(holder.actionButtons[1], holder.actionButtons[0], holder.actionButtons[1]);

        //处理更多按钮
        if (UtilRegistry.getCollectionUtil().getSize(item.getOperationInfo()) > 2) {
            holder.moreOpsIcon.setVisibility(View.VISIBLE);
            holder.moreOpsIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2222, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The operation list is read again at click time, so the popup shows the
                    // order's list as it is when tapped.
                    List<OrderDetailBtnVo> functions = item.getOperationInfo().subList(2, UtilRegistry.getCollectionUtil().getSize(item.getOperationInfo()));
                    ArrayList<BaseBtnDealer> dealers = OrderBtnDealerFactory.createDealers((TempBaseActivity) activity, functions, new IFuncCallBack() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void beforeDeal(String tag, String jumpUrl, String code, @Nullable HashMap<String, Object> btnIMSessionParams) {
                            if (PatchProxy.proxy(new Object[]{tag, jumpUrl, code, btnIMSessionParams}, this, changeQuickRedirect, false, 2223, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Dismisses the open popup before a button's action starts, so the
                            // popup does not stay on screen after the choice.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }, item, true);
                    // A new popup replaces the previous reference on every tap; only that newest
                    // one can be dismissed by beforeDeal.
                    popupWindow = new BubblePopupWindow(holder.moreOpsIcon.getContext(), dealers);
                    popupWindow.showAsDropDown(v, -dropdownXOffset, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.moreOpsIcon.setVisibility(View.GONE);
        }

        //绑定左边
        if (!ListUtils.isEmpty(item.getLeftOperationList())) {
            ArrayList<BaseBtnDealer> dealers = OrderBtnDealerFactory.createDealers((TempBaseActivity) activity, item.getLeftOperationList(), null, item, true);
            if (!ListUtils.isEmpty(dealers) && dealers.get(0) != null) {
                holder.leftActionButton.setVisibility(View.VISIBLE);
                holder.leftActionButton.setText(dealers.get(0).getBtnText());
                holder.leftActionButton.setOnClickListener(dealers.get(0));
            } else {
                holder.leftActionButton.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.leftActionButton.setVisibility(View.INVISIBLE);
        }
        holder.statusText.setText(item.getStatusFromHtml());

        // 判断是否处于选择模式下
        if (selectMode) {
            holder.selectArea.setVisibility(View.GONE);
            holder.expandLayout.setVisibility(View.VISIBLE);
            // 隐藏底部区域的按钮
            if (holder.actionButtons[0].getVisibility() == View.VISIBLE) {
                holder.actionButtons[0].setVisibility(View.GONE);
            }
            if (holder.actionButtons[1].getVisibility() == View.VISIBLE) {
                holder.actionButtons[1].setVisibility(View.GONE);
            }
            // 设置选择button的选择状态
            if (selectedItems.contains(item)) {
                holder.selectButton.setSelected(true);
            } else {
                holder.selectButton.setSelected(false);
            }
            holder.leftActionButton.setVisibility(View.INVISIBLE);
        } else {
            holder.selectArea.setVisibility(View.VISIBLE);
            holder.expandLayout.setVisibility(View.GONE);
        }

        //按钮都不可见时隐藏底部区域
        boolean bottom = holder.leftActionButton.getVisibility() != View.VISIBLE &&
                holder.moreOpsIcon.getVisibility() != View.VISIBLE &&
                holder.actionButtons[0].getVisibility() != View.VISIBLE &&
                holder.actionButtons[1].getVisibility() != View.VISIBLE;
        if (bottom) {
            holder.footerLeft.setVisibility(View.GONE);
            holder.footerRight.setVisibility(View.GONE);
        } else {
            holder.footerLeft.setVisibility(View.VISIBLE);
            holder.footerRight.setVisibility(View.VISIBLE);
        }

        bindRedPacketInfo(holder, item);
    }

    /**
     * Binds the nested goods RecyclerView. Its adapter is created once per holder and reused
     * afterwards, and a new NoScrollLinearLayoutManager is installed on every bind.
     */
    private void bindGoods(final ItemViewHolder holder, final OrderDetailVo order, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, order, new Integer(position)}, this, changeQuickRedirect, false, 2214, new Class[]{ItemViewHolder.class, OrderDetailVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.goodsList.setVisibility(View.VISIBLE);
        holder.goodsList.setLayoutManager(new NoScrollLinearLayoutManager(AppHelper.appContext));
        OrderGoodsItemAdapter adapter = (OrderGoodsItemAdapter) holder.goodsList.getAdapter();
        if (adapter == null) {
            adapter = new OrderGoodsItemAdapter();
            // The click listener is built with this adapter and this holder, and because the
            // adapter is created only once, it stays tied to the holder it was created for.
            adapter.setOnItemClickListener(new BuyedItemClickListener(this, holder));
            holder.goodsList.setAdapter(adapter);
        }
        adapter.setOrderDetailVo(order);
        // The goods list's tag is the holder, not a position; onClick handles the ckd id by
        // casting the tag to ItemViewHolder and reading holder.position.
        holder.goodsList.setTag(holder);
        holder.goodsList.setOnClickListener(this);
        // The single-goods button starts hidden on each bind and is shown again only on the
        // one-item path below, which keeps a reused row from showing a stale button.
        holder.singleActionButton.setVisibility(View.GONE);
        int size = ListUtils.size(order.getInfoList());
        // The expand toggle appears only when there are more than three goods, e.g. 4 or more, and
        // its text and selected state follow the order's saved expand state.
        if (size > 3) {
            holder.setExpanded(order.isGoodsExpandState());
            holder.expandToggle.setVisibility(View.VISIBLE);
            holder.expandToggle.setOnClickListener(new ExpandGoodsClickListener(this, order, adapter, holder, position));
        } else {
            holder.expandToggle.setVisibility(View.GONE);
        }
        // The per-goods action button is bound only when the order has exactly one goods item; for
        // 0 or 2 or more it stays hidden.
        if (size != 1) {
            return;
        }
        OrderGoodsVo orderGoodsVo = ListUtils.getItem(order.getInfoList(), 0);
        if (orderGoodsVo == null || orderGoodsVo.getOperationList() == null) {
            return;
        }
        // Only the first dealer is shown; the track callback gets both the goods item and its
        // order.
        ArrayList<BaseBtnDealer> dealers = OrderBtnDealerFactory.createDealers((BaseActivity) activity, orderGoodsVo.getOperationList(), new OrderGoodsTrackCallback(this, orderGoodsVo, order), order, false);
        BaseBtnDealer baseBtnDealer = ListUtils.getItem(dealers, 0);
        if (baseBtnDealer != null) {
            holder.singleActionButton.setVisibility(View.VISIBLE);
            holder.singleActionButton.setText(baseBtnDealer.getBtnText());
            holder.singleActionButton.setOnClickListener(baseBtnDealer);
            if (!plusShown) {
                plusShown = true;
                LegoUtils2.sendPageTrace("pageOrderList", "zhuanPlushShow");
            }
        } else {
            holder.singleActionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the coupon strip with a countdown when the order has recycle-red data; the strip is
     * hidden and the countdown stopped whenever there is no data, no positive remaining time, or a
     * parse failure.
     */
    private void bindRedPacketInfo(ItemViewHolder holder, OrderDetailVo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 2211, new Class[]{ItemViewHolder.class, OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        OrderRecycleRedVo recycleRedVo = item.getRecycleRed();
        //没有recycleRed数据时隐藏红包入口这个view
        if (recycleRedVo != null) {
            holder.redPacketLayout.setVisibility(View.VISIBLE);
            // When a rate is present it is coloured a6c and the coupon name is appended
            // uncoloured; the span covers exactly the rate's length.
            if (!UtilRegistry.getStringUtil().isEmpty(recycleRedVo.getRate())) {
                SpannableStringBuilder payPrice = new SpannableStringBuilder(recycleRedVo.getRate());
                payPrice.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.a6c)), 0, recycleRedVo.getRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                payPrice.append(recycleRedVo.getCouponName());
                holder.redPacketText.setText(payPrice);
            } else {
                holder.redPacketText.setText(recycleRedVo.getCouponName());
            }
            //设置倒计时控件
            holder.redPacketCountDown.setCountDownCompleteCallback(new CountDownFinishListener(this, holder));
            //设置字体
            holder.redPacketCountDown.setTypeFace(AppFonts.akrobatExtraBoldFont);
            // Stays 0 unless the remaining time parses and updateTime is positive, so an order
            // without a recorded updateTime always hides the strip.
            long seconds = 0;
            try {
                //timeRemaining需结合本地updateTime（elapsedRealtime）换算成剩余秒数
                long timeRemaining = Long.parseLong(recycleRedVo.getTimeRemaining());
                if (item.getUpdateTime() > 0) {
                    long currentTime = SystemClock.elapsedRealtime();
                    // Subtracts the time that has passed since the update was recorded. Example:
                    // timeRemaining 90000, updateTime 1000000, now 1030000 gives 90000 − 30000 =
                    // 60000, so 60 seconds are shown. Once the result falls to 999 or below,
                    // integer division gives 0 and the strip is hidden.
                    long timeLeft = timeRemaining - (currentTime - item.getUpdateTime());
                    seconds = timeLeft / 1000;
                }
            } catch (Exception e) {
                e.printStackTrace();
                //解析失败时直接隐藏这个view，seconds保持为0
                holder.redPacketLayout.setVisibility(View.GONE);
            }
            if (seconds > 0) {
                holder.redPacketCountDown.setSecondInFuture(seconds);
                holder.redPacketCountDown.setShowDay();
            } else {
                holder.redPacketLayout.setVisibility(View.GONE);
                holder.redPacketCountDown.stopCountDown();
            }
        } else {
            holder.redPacketLayout.setVisibility(View.GONE);
            holder.redPacketCountDown.stopCountDown();
        }
        // Runs at the end of every bind that gets this far, so the same order sends a show trace
        // again each time its row is rebound, for example while scrolling.
        trackItemShow(item);
    }

    /**
     * Reports the order's platform type, info id, status, order id and order source as key/value
     * pairs; status is turned into a string by concatenation, so a null status is sent as the text
     * "null".
     */
    public void trackItemShow(OrderDetailVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 2212, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendPageTraceWithPairs("PAGEMYBUYEDLIST", "MYBUYEDLISTITEMSHOWPV", "businessType", item.getPlatformType(),
                "infoId", String.valueOf(item.getInfoId()),
                "status", item.getStatus() + "",
                "orderId", item.getOrderId(),
                "orderSource", item.getOrderSource());
    }

    /**
     * Handles the row views and the subviews that have this adapter as their listener. Codes: 2
     * for action button rr, 3 for rs, 4 for the goods list or bya with the holder's position; any
     * other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2215, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Both instrumentation exit calls have to run on every path; this early return calls
        // onClickEventExit itself so enter and exit stay paired.
        if (itemListener == null || v.getTag() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.rr:
                itemListener.onItemClick(v, 2, (Integer) v.getTag());
                break;
            case R.id.rs:
                itemListener.onItemClick(v, 3, (Integer) v.getTag());
                break;
            case R.id.ckd:
            case R.id.bya:
                // These ids must carry an ItemViewHolder tag rather than a position; bindGoods
                // sets that on the goods list.
                ItemViewHolder holder = (ItemViewHolder) v.getTag();
                if (holder != null) {
                    itemListener.onItemClick(v, 4, holder.position);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Holds the row's views, found once by id when the row is inflated, plus the position last
     * bound, which clicks coming from the goods list use.
     */
    public static class ItemViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZView contentView;
        public ZZTextView statusText;
        public ZZTextView statusInfo;
        public AutoResizeTextView payAmount;
        public TextView payLabel;
        public ZZTextView[] actionButtons;
        public ZZTextView leftActionButton;
        public ZZImageView moreOpsIcon;
        public TextView countLabel;
        public TextView subLabel;
        public ZZTextView infoCountText;
        public ZZRelativeLayout expandLayout;
        public ZZImageButton selectButton;
        public ZZView selectArea;
        public final View footerLeft;
        public final View footerRight;
        /**
         * Overwritten on every bind; onClick reads it for goods-list clicks so that a reused row
         * reports its current position.
         */
        public int position;
        public RecyclerView goodsList;
        public ZZTextView expandToggle;
        public View itemView;
        public ZZHeaderSimpleDraweeView avatar;
        public TextView nickName;
        public TextView singleActionButton;
        /**
         * Six dp in pixels, computed once for all holders; it pads the expand toggle's touch area.
         */
        public static final int dp6Padding = UtilExport.MATH.dp2px(6f);
        public final ConstraintLayout redPacketLayout;
        public final TextView redPacketText;
        public final CountDownWithBgView redPacketCountDown;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
            contentView = itemView.findViewById(R.id.acl);
            statusText = itemView.findViewById(R.id.f4e);
            statusInfo = itemView.findViewById(R.id.feq);
            ZZListPicSimpleDraweeView portraitImgView = itemView.findViewById(R.id.don);
            ZZTextView payLabelText = itemView.findViewById(R.id.eye);
            payAmount = itemView.findViewById(R.id.eyt);
            payLabel = itemView.findViewById(R.id.csp);
            // Caps the amount text at half of what is left after 165dp. Example: a 1080px screen
            // at density 3 gives (1080 − 495) / 2 = 292.
            payAmount.setMaxTextLength((ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(165f)) / 2);
            footerLeft = itemView.findViewById(R.id.bwa);
            footerRight = itemView.findViewById(R.id.afh);
            // Index 0 is the rr button and index 1 is rs; onClick's codes 2 and 3 follow the same
            // order.
            actionButtons = new ZZTextView[2];
            actionButtons[0] = itemView.findViewById(R.id.rr);
            actionButtons[1] = itemView.findViewById(R.id.rs);
            leftActionButton = itemView.findViewById(R.id.q9);
            moreOpsIcon = itemView.findViewById(R.id.rb);
            countLabel = itemView.findViewById(R.id.ctq);
            subLabel = itemView.findViewById(R.id.ctp);
            infoCountText = itemView.findViewById(R.id.f1c);
            expandLayout = itemView.findViewById(R.id.dyy);
            selectButton = itemView.findViewById(R.id.l7);
            selectArea = itemView.findViewById(R.id.at2);
            goodsList = itemView.findViewById(R.id.ckd);
            // Adds 8dp of right spacing after every goods item.
            goodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 2229, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = DisplayUtils.dpToPx(8.0f);
                }
            });
            expandToggle = itemView.findViewById(R.id.awd);
            // 扩大展开按钮的点击区域
            expandToggle.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2230, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Rect hitRect = new Rect();
                    expandToggle.getHitRect(hitRect);
                    hitRect.left = hitRect.left - dp6Padding * 2;
                    hitRect.top = hitRect.top - dp6Padding;
                    hitRect.right = hitRect.right + dp6Padding * 2;
                    hitRect.bottom = hitRect.bottom + dp6Padding;
                    // A parent that is not a ViewGroup cannot take a touch delegate, so the larger
                    // area is skipped in that case.
                    if (expandToggle.getParent() instanceof ViewGroup) {
                        ((ViewGroup) expandToggle.getParent()).setTouchDelegate(new TouchDelegate(hitRect, expandToggle));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            avatar = itemView.findViewById(R.id.fq1);
            nickName = itemView.findViewById(R.id.fqb);
            singleActionButton = itemView.findViewById(R.id.cz5);
            redPacketLayout = itemView.findViewById(R.id.a0w);
            redPacketText = itemView.findViewById(R.id.f8t);
            redPacketCountDown = itemView.findViewById(R.id.w_);
        }

        /**
         * Sets the toggle to "收起" when expanded and "查看更多" when collapsed, and mirrors the flag in
         * its selected state so the toggle's visuals can follow it.
         */
        public void setExpanded(boolean expanded) {
            if (PatchProxy.proxy(new Object[]{new Byte(expanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2228, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (expanded) {
                expandToggle.setText("收起");
            } else {
                expandToggle.setText("查看更多");
            }
            expandToggle.setSelected(expanded);
        }
    }

    /**
     * Static bridge that lets the anonymous avatar and nickname listeners reach the private
     * onItemClick of the adapter that created them.
     */
    public static void dispatchItemClick(MyBuyedItemAdapter adapter, View v) {
        if (PatchProxy.proxy(new Object[]{adapter, v}, null, changeQuickRedirect, true, 2219, new Class[]{MyBuyedItemAdapter.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.onItemClick(v);
    }

    /**
     * Reports avatar and nickname clicks with the Integer position tag: code 4 in selection mode,
     * 5 otherwise.
     */
    private void onItemClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2213, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (selectMode) {
            this.itemListener.onItemClick(v, 4, (Integer) v.getTag());
        } else {
            this.itemListener.onItemClick(v, 5, (Integer) v.getTag());
        }
    }

    /**
     * One-method callback for a list position to scroll to; the adapter holds one in
     * scrollListener.
     */
    public interface OnScrollToTargetPositionListener {
        void onScrollToTargetPosition(int position);
    }
}
