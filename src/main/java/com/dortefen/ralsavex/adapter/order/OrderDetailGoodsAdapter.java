/*
 * Binds the goods rows of an order detail screen into a RecyclerView, one row per OrderGoodsVo in
 * the OrderDetailVo given to setOrderDetailVo. getItemCount decides how many rows exist: all goods
 * when the detail is expanded, otherwise at most three. bindOrderGoodsData then fills each holder
 * with image, title, prices, labels or a status icon, remarks, gifts, service labels, operation
 * buttons, a status tip and an offline countdown, looking at the previous goods and the row count
 * to choose separators and borders. Operation buttons are built by OrderBtnDealerFactory and laid
 * out by one shared OrderDetailPresenter, and operations past the third open in a
 * BubblePopupWindow. Every bound countdown view is collected so destroy can reach them all when
 * the page ends.
 */
package com.dortefen.ralsavex.adapter.order;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.OrderYpGiftAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.OrderCountDownTimeTextView;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.order.OrderDetailServiceVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsOfflineLabelVo;
import com.dortefen.ralsavex.vo.order.OrderGoodsVo;
import com.dortefen.ralsavex.vo.remarksinfo.RemarksInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.order.button.OrderBtnDealerFactory;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.main.core.util.TextEmptyChecker;
import app.order.detail.OrderDetailPresenter;
import popup.bubble.BubblePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Uses a single layout and holder type for every row. The adapter does not notify itself when
 * setOrderDetailVo is called, so the caller must refresh it after setting or changing the detail.
 */
@NBSInstrumented
public class OrderDetailGoodsAdapter extends RecyclerView.Adapter {

    /**
     * 按钮“查看更多”获取的起始index
     */
    private static final int MORE_BTN_START_POSITION = 3;

    /**
     * Robust redirect hook, shared by all instances. When PatchProxy.proxy reports the call as
     * supported, each method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private BaseActivity mActivity;
    private OrderDetailVo mOrderDetailVo;
    private OnItemClickListener mOnItemClickListener;
    private OrderCountDownTimeTextView.OnRefreshOrderDetailListener mOnRefreshOrderDetailListener;
    /**
     * Holds every countdown view that has been bound, so destroy can reach them. The same view is
     * added again each time its holder is rebound, and the set keeps it only once.
     */
    private final Set<OrderCountDownTimeTextView> mOrderCountDownTimeTextViewSet = new HashSet<>();
    /**
     * One presenter serves every row, so bindOrderGoodsData hands it the current order detail
     * again before each bindButtonList call.
     */
    private OrderDetailPresenter mOrderUtils;
    /**
     * Only the most recently opened more popup is kept here. The popup's beforeDeal callback
     * dismisses it when one of its buttons is handled.
     */
    private BubblePopupWindow mMoreBtnPopWindow;
    /**
     * 19dp in pixels, used as a negative x offset so the more popup opens shifted left of its
     * anchor.
     */
    private final int DP_19 = UtilRegistry.getMathUtil().dp2px(19f);

    /**
     * The activity must really be a TempBaseActivity, or the casts throw ClassCastException. The
     * presenter gets the activity's request queue and fragment manager, with null for its first
     * and fourth arguments.
     */
    public OrderDetailGoodsAdapter(BaseActivity activity) {
        mActivity = activity;
        mOrderUtils = new OrderDetailPresenter(null, ((TempBaseActivity) activity).getRequestQueue(), ((TempBaseActivity) activity), null, ((TempBaseActivity) activity).getSupportFragmentManager());
    }

    @Override
    public int getItemCount() {

        // Returns 0 while no order detail is set or its goods list is null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3478, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int size = 0;
        if (isOrderDetail()) {
            List<OrderGoodsVo> infoList = mOrderDetailVo.getInfoList();
            if (infoList != null) {
                size = infoList.size();
            }
            // Collapsed detail shows only the first three goods. For example, five goods give
            // min(5, 3) = 3 rows, or five rows once expanded.
            if (!mOrderDetailVo.isGoodsExpandState()) {
                size = Math.min(size, 3);
            }
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards to the typed overload. The cast holds for holders made by
        // onCreateGoodsViewHolder.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3479, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its row position for the NBS list instrumentation.
        NBSActionInstrumentation.setRowTagForList(holder,position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3480, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // The view type plays no part, so every row gets the same goods layout.
        return onCreateGoodsViewHolder(parent, viewType);
    }

    private boolean isOrderDetail() {
        return mOrderDetailVo != null;
    }

    /**
     * Call when the hosting page goes away. Calls destroy on each countdown view collected so far
     * and leaves the set as it is.
     */
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (OrderCountDownTimeTextView orderCountDownTimeTextView : mOrderCountDownTimeTextViewSet) {
            if (orderCountDownTimeTextView != null) {
                orderCountDownTimeTextView.destroy();
            }
        }
    }

    /**
     * Caches the views of one goods row. The click on the goods area reads the position that
     * onBindViewHolder stores in the view's tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mGoodsLayout;
        public SimpleDraweeView mInfoPic;
        public TextView mInfoDescription;
        public SimpleDraweeView mSaleLabel;
        public TextView mInfoPrice;
        public TextView mInfoOriginPrice;
        public TextView mInfoCount;
        public TextView mGoodsParam;
        public ZZLabelsNormalLayout mLabelLayout;
        public ZZTextView mTvInfoTip;
        public View mRemarksLayout;
        public ZZTextView mRemarksTitle;
        public ZZTextView mRemarksValue;
        public View mGiftLayout;
        public RecyclerView mGiftInfoLayout;
        public View mServiceLayout;
        public View mServiceTopDivider;
        public RecyclerView mServiceInfoLayout;
        public View mOperateLayout;
        public ZZTextView mPlusOperate1;
        public ZZTextView mPlusOperate2;
        public ZZTextView mPlusOperate3;
        public ZZImageView OperateBtnMore;
        public TextView mOrderStatusTip;
        public View mCountDownLayout;
        public OrderCountDownTimeTextView mCountDownTip;
        public SimpleDraweeView mTvRightStatus;
        public TextView mProductSellerDesc;
        public View mGoodsLine;
        public View mBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mGoodsLayout = itemView.findViewById(R.id.awr);
            mGoodsLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3487, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The tag holds the row position from the last bind. The instanceof check
                    // skips clicks that come before any bind, and nothing happens when no listener
                    // is set.
                    if (mOnItemClickListener != null && v.getTag() instanceof Integer) {
                        mOnItemClickListener.onItemClick(v, (int) v.getTag());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mProductSellerDesc = itemView.findViewById(R.id.d1e);
            mInfoPic = itemView.findViewById(R.id.awh);
            mInfoDescription = itemView.findViewById(R.id.axk);
            mSaleLabel = itemView.findViewById(R.id.djg);
            mInfoPrice = itemView.findViewById(R.id.ax7);
            mInfoOriginPrice = itemView.findViewById(R.id.bgz);
            mInfoCount = itemView.findViewById(R.id.bfb);
            mGoodsParam = itemView.findViewById(R.id.ax3);
            mLabelLayout = itemView.findViewById(R.id.bv5);
            mTvInfoTip = itemView.findViewById(R.id.f1p);
            mRemarksLayout = itemView.findViewById(R.id.c9d);
            mRemarksTitle = itemView.findViewById(R.id.fe2);
            mRemarksValue = itemView.findViewById(R.id.fe3);
            mGiftLayout = itemView.findViewById(R.id.ath);
            mGiftInfoLayout = itemView.findViewById(R.id.atg);
            mServiceLayout = itemView.findViewById(R.id.e17);
            mServiceTopDivider = itemView.findViewById(R.id.axf);
            mServiceInfoLayout = itemView.findViewById(R.id.axe);
            mOperateLayout = itemView.findViewById(R.id.cq7);
            mPlusOperate1 = itemView.findViewById(R.id.cz6);
            mPlusOperate2 = itemView.findViewById(R.id.cz7);
            mPlusOperate3 = itemView.findViewById(R.id.cz8);
            // Opens the popup that holds the operations past the third.
            OperateBtnMore = itemView.findViewById(R.id.rb);
            mOrderStatusTip = itemView.findViewById(R.id.bgy);
            mCountDownLayout = itemView.findViewById(R.id.a7u);
            mCountDownTip = itemView.findViewById(R.id.a7v);
            mTvRightStatus = itemView.findViewById(R.id.fep);
            mGoodsLine = itemView.findViewById(R.id.aws);
            mBottomLine = itemView.findViewById(R.id.np);
        }
    }

    /**
     * Sets the position tag first, so item clicks report the row currently bound. Without a detail
     * the holder is left unchanged. The countdown view is registered on every bind, even when the
     * goods has no offline label.
     */
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3475, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.mGoodsLayout.setTag(position);
        if (isOrderDetail()) {
            // A null item makes bindOrderGoodsData return early, which leaves the holder showing
            // whatever it showed before.
            final OrderGoodsVo info = ListUtils.getItem(mOrderDetailVo.getInfoList(), position);
            bindOrderGoodsData(holder, info, position);
            mOrderCountDownTimeTextViewSet.add(holder.mCountDownTip);
        }
    }

    @NonNull
    public ViewHolder onCreateGoodsViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3474, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates the single goods-row layout for every view type.
        return new ViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.ix, parent, false));
    }

    /**
     * Fills the sections of one goods row in a fixed order. Almost every section sets visibility
     * on both branches because holders are recycled, and a missing branch would leave content from
     * an earlier row on screen. The service, button and bottom-border steps rely on mOrderDetailVo
     * being set, which onBindViewHolder checks before calling here.
     */
    private void bindOrderGoodsData(final ViewHolder holder, final OrderGoodsVo goods, int position) {
        if (PatchProxy.proxy(new Object[]{holder, goods, new Integer(position)}, this, changeQuickRedirect, false, 3476, new Class[]{ViewHolder.class, OrderGoodsVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (goods == null) {
            return;
        }
        // 商品行之间增加分隔线，第一个商品不显示
        if (position == 0) {
            holder.mGoodsLine.setVisibility(View.GONE);
        } else {
            // The line stays VISIBLE in both cases, so row spacing stays the same and only its
            // colour changes.
            OrderGoodsVo preGoods = ListUtils.getItem(mOrderDetailVo.getInfoList(), position - 1);
            if (preGoods != null && ListUtils.size(preGoods.getServiceLables()) > 0) {
                // 如果上个商品行包含了服务信息行，则当前商品行的上下间距没有分割线
                holder.mGoodsLine.setVisibility(View.VISIBLE);
                holder.mGoodsLine.setBackgroundColor(Color.TRANSPARENT);
            } else { // 上个商品行不包含服务信息，则商品行之间用实线区分
                holder.mGoodsLine.setVisibility(View.VISIBLE);
                holder.mGoodsLine.setBackgroundColor(AppHelper.getColor2(R.color.aht));
            }
        }
        //---------商品信息----------
        String uriForFeatureChange = UIImageUtils.normalizeImageUrl(goods.getPics(), AppConfig.pageWidth);
        UIImageUtils.loadImageNoAutoPlay(holder.mInfoPic, uriForFeatureChange);
        holder.mInfoDescription.setText(goods.getTitle() + " " + goods.getDescription());
        // The quantity is shown only when the parsed count is above 1. For example, "3" shows "X
        // 3", and "1" hides the view.
        if (StringNumberUtils.parseInt(goods.getBuyNum()) > 1) {
            holder.mInfoCount.setText(StringUtils2.newBuilderWithString("X ").append(goods.getBuyNum()).toString());
            holder.mInfoCount.setVisibility(View.VISIBLE);
        } else {
            holder.mInfoCount.setVisibility(View.GONE);
        }
        //---------价格信息----------
        holder.mInfoPrice.setVisibility(View.VISIBLE);
        holder.mInfoPrice.setText(PriceFormatter.applyPriceSpans(goods.getPrice(), 12, 16, true));

        // The original price appears only when the text is not blank.
        if (TextEmptyChecker.notBlank(goods.getOriPrice())) {
            holder.mInfoOriginPrice.setText(PriceFormatter.formatPriceWithLabel(goods.getOriPrice()));
            holder.mInfoOriginPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mInfoOriginPrice.setVisibility(View.GONE);
        }

        //---------商品信息----------
        if (TextUtils.isEmpty(goods.getProductSellerDesc())) {
            holder.mProductSellerDesc.setVisibility(View.GONE);
        } else {
            holder.mProductSellerDesc.setVisibility(View.VISIBLE);
            holder.mProductSellerDesc.setText(goods.getProductSellerDesc());
        }

        // The label count decides below whether the labels give way to the order's status icon.
        LabelModelVo labelModelVo = goods.getLabelPosition();
        int labelSize = 0;
        if (labelModelVo != null) {
            labelSize = ListUtils.size(labelModelVo.getInfoIdLabels());
        }
        //----------售后&物流status---------
        String serviceIcon = mOrderDetailVo.getServiceIcon();
        // The status icon replaces the labels only when the list has exactly one row, the goods
        // has no id labels and the order has a service icon. Because getItemCount caps at three, a
        // count of 1 means the order has exactly one goods. Two goods always show labels.
        if (getItemCount() == 1 && labelSize == 0 && !TextUtils.isEmpty(serviceIcon)) {
            holder.mLabelLayout.setVisibility(View.GONE);
            holder.mTvRightStatus.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.mTvRightStatus, serviceIcon);
        } else {
            //---------标签----------
            holder.mLabelLayout.setVisibility(View.VISIBLE);
            holder.mTvRightStatus.setVisibility(View.GONE);
            // A new controller is made on each bind. forceRefresh makes the recycled layout
            // redraw, at most three labels are shown, and names are null when the goods has no
            // label model.
            NormalLabelController labelController = LabelControllerFactory.createNormal(holder.mLabelLayout);
            labelController.labelNames = labelModelVo == null ? null : labelModelVo.getInfoIdLabels();
            labelController.forceRefresh = true;
            labelController.setMaxCount(3);
            labelController.show();
        }

        //----------------商品参数--------------------

        if (TextUtils.isEmpty(goods.getProductSpuDesc())) {
            // INVISIBLE rather than GONE, so the row keeps the space of the spec line even when it
            // has no text.
            holder.mGoodsParam.setVisibility(View.INVISIBLE);
        } else {
            holder.mGoodsParam.setVisibility(View.VISIBLE);
            holder.mGoodsParam.setText(goods.getProductSpuDesc());
        }

        //-----------备注-----------
        if (mActivity != null) {
            final RemarksInfo remarksInfo = goods.getRemarks();
            // The remarks row needs a non-empty title. When the content is empty, a placeholder
            // string is shown in a different colour.
            if (remarksInfo != null && !TextUtils.isEmpty(remarksInfo.getTitle())) {
                holder.mRemarksLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(remarksInfo.getContent())) {
                    holder.mRemarksValue.setTextColor(mActivity.getResources().getColor(R.color.a1b));
                    holder.mRemarksValue.setText(remarksInfo.getContent());
                } else {
                    holder.mRemarksValue.setTextColor(mActivity.getResources().getColor(R.color.eb));
                    holder.mRemarksValue.setText(mActivity.getResources().getString(R.string.acn));
                }
                // The listener captures this bind's goods and remarks and sends child order id,
                // info id, current content and modify flag to the remarks page, with requestCode
                // 1. A rebind replaces the listener.
                holder.mRemarksLayout.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3481, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        RouteBus routeBus = ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core")).setPageType("remarksInfoFragment")
                                .setAction("jump")
                                .putString("childOrderId", goods.getChildOrderId())
                                .putString("infoId", goods.getInfoId())
                                .putString("remarks", remarksInfo.getContent())
                                .putString("modify", remarksInfo.getModify());
                        routeBus.requestCode = 1;
                        routeBus.jump(mActivity);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                holder.mRemarksLayout.setVisibility(View.GONE);
                // The listener is cleared so a recycled row cannot open the previous goods'
                // remarks.
                holder.mRemarksLayout.setOnClickListener(null);
            }
        }

        //-----------info提示-----------
        if (TextUtils.isEmpty(goods.getCanNotApplyRefundTip())) {
            // Text and icon are cleared as well as hidden, so a recycled row keeps no earlier tip.
            holder.mTvInfoTip.setText("");
            holder.mTvInfoTip.setCompoundDrawables(null, null, null, null);
            holder.mTvInfoTip.setVisibility(View.GONE);
        } else {
            holder.mTvInfoTip.setText(goods.getCanNotApplyRefundTip());
            // setCompoundDrawables draws with the drawable's own bounds, so an 11dp square is set
            // first. A null drawable simply leaves the tip without an icon.
            Drawable drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.b8x);
            if (drawable != null) {
                drawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(11f), UtilRegistry.getMathUtil().dp2px(11f));
            }
            holder.mTvInfoTip.setCompoundDrawables(drawable, null, null, null);
            holder.mTvInfoTip.setVisibility(View.VISIBLE);
        }

        OrderYpVo[] giftList = goods.getPresentsList();
        boolean hasGiftList = false;
        //---------赠品----------
        if (ListUtils.arrayLength(giftList) > 0) {
            hasGiftList = true;
            holder.mGiftLayout.setVisibility(View.VISIBLE);
            OrderYpGiftAdapter orderYpGiftAdapter = new OrderYpGiftAdapter(giftList);
            holder.mGiftInfoLayout.setLayoutManager(new NoScrollLinearLayoutManager(AppHelper.appContext));
            holder.mGiftInfoLayout.setAdapter(orderYpGiftAdapter);
        } else {
            holder.mGiftLayout.setVisibility(View.GONE);
        }


        //--------服务---------
        final List<OrderDetailServiceVo> serviceLables = goods.getServiceLables();
        // The service section shows only when the goods has at least one service label. Otherwise
        // both it and its divider are hidden.
        if (ListUtils.size(serviceLables) > 0) {
            holder.mServiceLayout.setVisibility(View.VISIBLE);
            //判断服务Lable的第一条是否包含z+
            if (hasGiftList && !serviceLables.get(0).isZPlusType()){
                holder.mServiceTopDivider.setVisibility(View.VISIBLE);
            }else{
                holder.mServiceTopDivider.setVisibility(View.GONE);
            }
            OrderServiceInfoAdapter serviceInfoAdapter = new OrderServiceInfoAdapter();
            holder.mServiceInfoLayout.setLayoutManager(new NoScrollLinearLayoutManager(AppHelper.appContext));
            serviceInfoAdapter.setOrderDetailServiceVos(serviceLables);
            holder.mServiceInfoLayout.setAdapter(serviceInfoAdapter);

            // Removing the decoration at index 0 before adding a new one keeps a single decoration
            // after each rebind. Without this, every bind would stack another decoration, doubling
            // the lines and growing the offsets.
            if (holder.mServiceInfoLayout.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration decoration = holder.mServiceInfoLayout.getItemDecorationAt(0);
                //移除旧的分割线
                holder.mServiceInfoLayout.removeItemDecoration(decoration);
            }

            //服务Lable新增分割线
            holder.mServiceInfoLayout.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Paint and line height are fixed per decoration. The line height is 0.5dp in
                // pixels, rounded to whole pixels.
                public Paint paint = new Paint();
                public int lineHeight = Math.round(UtilRegistry.getMathUtil().dp2px(0.5f));

                {
                    paint.setAntiAlias(true);
                    paint.setColor(Color.parseColor("#FFDDDD"));
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 3482, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // For each visible child, the service label is looked up by adapter position.
                    // A run of consecutive Z+ labels gets a line above its first item and below
                    // its last. For example, [normal, Z+, Z+, normal] draws above index 1 and
                    // below index 2. A null neighbour counts as the edge of a run.
                    for (int i = 0, size = parent.getChildCount(); i < size; i++) {
                        View child = parent.getChildAt(i);
                        int index = parent.getChildAdapterPosition(child);
                        OrderDetailServiceVo preVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index - 1);
                        OrderDetailServiceVo currVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index);
                        OrderDetailServiceVo nextVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index + 1);
                        if (currVo != null) {
                            if (currVo.isZPlusType() && (preVo == null || !preVo.isZPlusType())) {
                                // The line is drawn inside the top gap that getItemOffsets
                                // reserves, just above the child.
                                c.drawRect(0, child.getTop() - lineHeight, parent.getMeasuredWidth(), child.getTop(), paint);
                            }
                            if (currVo.isZPlusType() && (nextVo == null || !nextVo.isZPlusType())) {
                                c.drawRect(0, child.getBottom(), parent.getMeasuredWidth(), child.getBottom() + lineHeight, paint);
                            }
                        }

                    }
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 3483, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Uses the same run test as onDraw and adds lineHeight to the offsets, so the
                    // drawn lines sit in reserved space rather than over row content.
                    int index = parent.getChildAdapterPosition(view);
                    OrderDetailServiceVo preVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index - 1);
                    OrderDetailServiceVo currVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index);
                    OrderDetailServiceVo nextVo = UtilRegistry.getCollectionUtil().getItem(serviceLables, index + 1);
                    if (currVo != null) {
                        if (currVo.isZPlusType() && (preVo == null || !preVo.isZPlusType())) {
                            outRect.top = outRect.top + lineHeight;
                        }

                        if (currVo.isZPlusType() && (nextVo == null || !nextVo.isZPlusType())) {
                            outRect.bottom = outRect.bottom + lineHeight;
                        }
                    }
                }
            });
        } else {
            holder.mServiceTopDivider.setVisibility(View.GONE);
            holder.mServiceLayout.setVisibility(View.GONE);
        }

        // Builds the handlers for the goods' operations. Before any action is dealt, a click trace
        // is sent with this goods' info id and the order id.
        ArrayList<BaseBtnDealer> btnDealerList = OrderBtnDealerFactory.createDealers(mActivity, goods.getOperationList(), new IFuncCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeDeal(String action, String orderId, String clickItem, @Nullable HashMap<String, Object> extParams) {
                if (PatchProxy.proxy(new Object[]{action, orderId, clickItem, extParams}, this, changeQuickRedirect, false, 3484, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoUtils2.sendTraceWith2Params("PAGEORDER", "zhuanPlushClick", "infoId", goods.getInfoId(), "orderId", mOrderDetailVo.getOrderId());
            }
        }, mOrderDetailVo, false);
        mOrderUtils.setOrderDetail(mOrderDetailVo);
        // The buttons are passed in reverse order, third view first. The result tells whether any
        // button ended up visible.
        boolean hasVisibleButton = mOrderUtils.bindButtonList(
                holder.mPlusOperate3,
                holder.mPlusOperate2,
                holder.mPlusOperate1,
                btnDealerList,
                "0");

        // The whole operate area is hidden when no button is visible. The show trace is sent on
        // every bind that has buttons, including rebinds while scrolling.
        if (holder.mOperateLayout != null) {
            holder.mOperateLayout.setVisibility(hasVisibleButton ? View.VISIBLE : View.GONE);
            if (hasVisibleButton) {
                LegoUtils2.sendTraceWithParam("PAGEORDER", "zhuanPlushShow", "orderId", mOrderDetailVo.getOrderId());
            }
        }

        //---------查看更多按钮---------
        if (UtilRegistry.getCollectionUtil().getSize(goods.getOperationList()) > MORE_BTN_START_POSITION) {
            holder.OperateBtnMore.setVisibility(View.VISIBLE);
            holder.OperateBtnMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3485, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The slice is taken when the button is clicked, from index 3 to the list's
                    // size at that moment. It is a view backed by the goods' operation list.
                    List<OrderDetailBtnVo> moreBtnList = goods.getOperationList().subList(MORE_BTN_START_POSITION,
                            UtilRegistry.getCollectionUtil().getSize(goods.getOperationList()));
                    ArrayList<BaseBtnDealer> moreBtnDealerList = OrderBtnDealerFactory.createDealers(mActivity, moreBtnList,
                            new IFuncCallBack() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void beforeDeal(String action, String orderId, String clickItem, @Nullable HashMap<String, Object> extParams) {
                                    if (PatchProxy.proxy(new Object[]{action, orderId, clickItem, extParams}, this, changeQuickRedirect, false, 3486, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The popup is dismissed before the handler acts, so it closes
                                    // once any of its operations is chosen.
                                    LegoUtils2.sendTraceWith2Params("PAGEORDER", "zhuanPlushClick", "infoId", goods.getInfoId(), "orderId", mOrderDetailVo.getOrderId());
                                    if (mMoreBtnPopWindow != null) {
                                        mMoreBtnPopWindow.dismiss();
                                    }
                                }
                            }, mOrderDetailVo, true);
                    // Each click builds a new popup and replaces the field, so the callback
                    // dismisses the latest one.
                    mMoreBtnPopWindow = new BubblePopupWindow(holder.OperateBtnMore.getContext(), moreBtnDealerList);
                    mMoreBtnPopWindow.showAsDropDown(v, -DP_19, 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.OperateBtnMore.setVisibility(View.GONE);
        }
        // The status tip line shows only when the goods has one.
        if (TextUtils.isEmpty(goods.getStatusTip())) {
            holder.mOrderStatusTip.setVisibility(View.GONE);
        } else {
            holder.mOrderStatusTip.setVisibility(View.VISIBLE);
            holder.mOrderStatusTip.setText(goods.getStatusTip());
        }
        //====================线下倒计时=================
        OrderGoodsOfflineLabelVo offlineLabelVo = goods.getOfflineLable();
        // The countdown appears only for goods with an offline label. Its text is set from the
        // label before the countdown starts. The refresh listener is whatever was set through
        // setOnRefreshOrderDetailListener at bind time, so it must be set before binding to be
        // passed on.
        if (offlineLabelVo == null) {
            holder.mCountDownLayout.setVisibility(View.GONE);
        } else {
            holder.mCountDownLayout.setVisibility(View.VISIBLE);
            CharSequence countDownTip = OrderCountDownTimeTextView.getCountDownTip(offlineLabelVo);
            holder.mCountDownTip.setText(countDownTip);
            holder.mCountDownTip.setAndStartCountDownTime(offlineLabelVo, mOnRefreshOrderDetailListener);
        }
        // 商品底部边框是否显示
        if (position == getItemCount() - 1 && ListUtils.size(serviceLables) == 0) {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLine.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Handed to each countdown on bind. Rows bound before this call keep the listener they had.
     */
    public void setOnRefreshOrderDetailListener(OrderCountDownTimeTextView.OnRefreshOrderDetailListener listener) {
        mOnRefreshOrderDetailListener = listener;
    }

    /**
     * getItemCount reads both the goods list and the expanded flag from this object each time it
     * runs. Pass null to show no rows.
     */
    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        mOrderDetailVo = orderDetailVo;
    }

    /**
     * position is the row position stored in the goods view's tag at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
