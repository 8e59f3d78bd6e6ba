/*
 * Feeds a list view with order rows drawn from two lists, outstanding orders first and completed
 * orders after, presented as one position range with a single view type. getView inflates or
 * recycles a row, caches its child views in a BuyedViewHolder stored as the row's tag, and passes
 * it to onBindViewHolder, which fills text, images and buttons from the OrderDetailVo at that
 * position. One shared OrderDetailUtil sets up the right-hand buttons for whichever order is being
 * bound, and register and unRegister pass it to EventProxy. Taps on rows and right buttons go
 * through onClick to the IMpwItemListener with a CLICK_TYPE code and the position. In edit mode
 * the action buttons give way to a selection marker whose state follows membership in the
 * pre-delete list.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZImageButton;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.order.OrderDetailUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.ArrayList;
import java.util.List;

public class MyBuyedAdapter extends BaseAdapter implements View.OnClickListener {
    protected static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int EMPTY_LIST_HEADER_POSITION = -1;

    /**
     * Codes passed as the second argument of IMpwItemListener.onItemClick to say which part of a
     * row was tapped; onClick here emits FULL_ITEM, BTN_RIGHT_0 and BTN_RIGHT_1.
     */
    public class CLICK_TYPE {
        public static final int BTN_CONTACT = 1;
        public static final int BTN_RIGHT_0 = 2;

        public static final int BTN_RIGHT_1 = 3;

        public static final int FULL_ITEM = 4;
    }

    protected Context mContext;
    protected IMpwItemListener mListener;

    /**
     * Fills positions 0 to size-1; the completed list follows directly after it.
     */
    private List<OrderDetailVo> mOutstandingOrderList;
    private List<OrderDetailVo> mCompletedOrderList;
    /**
     * Held by reference and only read for membership checks while edit mode is on; it never adds
     * to getCount.
     */
    private List<OrderDetailVo> mPreDeleteOrderList;
    /**
     * Read at bind time only, so a change shows up when rows are next bound.
     */
    private boolean mEditMode;
    private OrderDetailUtil mOrderUtils;

    /**
     * The context is cast to BaseActivity, so any other Context type fails here with a
     * ClassCastException. The util gets the activity's request queue and fragment manager and is
     * switched to non-stateful because one instance is reused for every row.
     */
    private MyBuyedAdapter(Context context) {
        mContext = context;
        mOrderUtils = new OrderDetailUtil(null, ((BaseActivity) mContext).getRequestQueue(), ((BaseActivity) mContext), null, ((BaseActivity) mContext).getSupportFragmentManager());
        mOrderUtils.setStateful(false);
    }

    /**
     * Lists go through the public setters so construction and later replacement take the same
     * path.
     */
    public MyBuyedAdapter(Context context, List<OrderDetailVo> outstandingOrderList, List<OrderDetailVo> completedOrderList, List<OrderDetailVo> preDeleteOrderList) {
        this(context);
        setOutstandingOrderList(outstandingOrderList);
        setCompletedOrderList(completedOrderList);
        setPreDeleteOrderList(preDeleteOrderList);
    }
    private void updateHeaderPosition() {
        if (Wormhole.check(719764058)) {
            Wormhole.hook("2bbbb95e5e5861f3efd203eeefdc9340");
        }
    }

    @Override
    public int getCount() {
        // Sums the two list sizes, counting a null or empty list as zero. Example: 3 outstanding
        // and 2 completed give 5 rows.
        int size = 0;
        if (!ListUtils.isEmpty(mOutstandingOrderList)) {
            size += mOutstandingOrderList.size();
        }
        if (!ListUtils.isEmpty(mCompletedOrderList)) {
            size += mCompletedOrderList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        // Positions below the outstanding size index that list; the rest are offset into the
        // completed list. With 3 outstanding and 2 completed, position 4 gives completed index 1
        // and position 5 gives null. Both lists are dereferenced directly here, so both must be
        // non-null.
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                if (position >= 0 && position < mOutstandingOrderList.size()) {
                    object = mOutstandingOrderList.get(position);
                } else if ((position - mOutstandingOrderList.size()) >= 0 && (position - mOutstandingOrderList.size()) < mCompletedOrderList.size()) {
                    object = mCompletedOrderList.get(position - mOutstandingOrderList.size());
                }
                break;
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        OrderDetailVo orderDetailVo = (OrderDetailVo) getItem(position);
        // The order number must be a decimal string that fits in a long, or Long.parseLong throws;
        // a missing item gives id 0.
        return orderDetailVo == null ? 0 : Long.parseLong(orderDetailVo.getOrderNumber());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is an ordinary order row, matching the single type reported by
        // getViewTypeCount.
        return TYPE_ITEM;
    }

    protected String getString(int resId) {
        if (Wormhole.check(504296383)) {
            Wormhole.hook("bbca5cb023e79840190082fa7087accc");
        }
        // Returns an empty string when there is no context or the resource id is not positive.
        if (mContext != null && resId > 0) {
            return mContext.getString(resId);
        }
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                BuyedViewHolder buyedViewHolder;
                // Views are looked up only when a row is first inflated; recycled rows reuse the
                // holder kept in their tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_common_buyed_selled_item, parent, false);

                    buyedViewHolder = new BuyedViewHolder();
                    buyedViewHolder.leftStatusText = (ZZTextView) convertView.findViewById(R.id.tv_left_order_status);
                    buyedViewHolder.serviceIconView = (SimpleDraweeView) convertView.findViewById(R.id.tv_right_order_status);
                    buyedViewHolder.rightStatusText = (ZZTextView) convertView.findViewById(R.id.tv_right_order_status_tv);
                    buyedViewHolder.sdvGoodsImage = (SimpleDraweeView) convertView.findViewById(R.id.sdv_goods_image);
                    buyedViewHolder.tvGoodsDesc = (ZZTextView) convertView.findViewById(R.id.tv_goods_desc);
                    buyedViewHolder.tvGoodsPrice = (AutoResizeTextView) convertView.findViewById(R.id.tv_goods_price);
                    // Caps the price width at half of the screen width minus 165dp. Example: on a
                    // 1080 px screen where 165dp converts to 495 px, the cap is (1080 - 495) / 2 =
                    // 292.
                    buyedViewHolder.tvGoodsPrice.setMaxTextLength((SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(165)) / 2);
                    // Index 0 is btn_right0 and index 1 is btn_right1; onClick tells them apart by
                    // view id.
                    buyedViewHolder.rightButtons = new ZZButton[]{(ZZButton) convertView.findViewById(R.id.btn_right0), (ZZButton) convertView.findViewById(R.id.btn_right1)};
                    buyedViewHolder.contactButton = (ZZButton) convertView.findViewById(R.id.btn_contact);
                    buyedViewHolder.telTipText = (TextView) convertView.findViewById(R.id.order_tel_tip_tv);
                    buyedViewHolder.telTipTimeText = (TextView) convertView.findViewById(R.id.order_tel_tip_time_tv);
                    buyedViewHolder.tvInfoCount = (ZZTextView) convertView.findViewById(R.id.tv_info_count);
                    buyedViewHolder.labelsLayout = (ZZLabelsLinearLayoutV2) convertView.findViewById(R.id.labels_layout);
                    buyedViewHolder.mSelectedLayout = (ZZRelativeLayout) convertView.findViewById(R.id.selected_layout);
                    buyedViewHolder.batchGoodsButton = (ZZImageButton) convertView.findViewById(R.id.batch_goods_btn);
                    buyedViewHolder.gapView = (ZZView) convertView.findViewById(R.id.gap_view);

                    // onClick reads this holder back from the row's tag to get the position of a
                    // whole-row tap.
                    convertView.setTag(buyedViewHolder);
                    //item区域,点击后查看订单详情
                    convertView.setOnClickListener(this);
                } else {
                    buyedViewHolder = (BuyedViewHolder) convertView.getTag();
                }

                // Binding runs for fresh and recycled rows alike, so it has to reset every view
                // state that an earlier order may have changed.
                onBindViewHolder(buyedViewHolder, position);
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public OrderDetailUtil getmOrderUtils() {
        if (Wormhole.check(-1606397758)) {
            Wormhole.hook("c1f95efe8dd44f8aaccfc3857212f454");
        }
        return mOrderUtils;
    }

    public boolean isEditMode() {
        if (Wormhole.check(117796318)) {
            Wormhole.hook("cab64040d8111bff0791da7d25d7e368");
        }
        return mEditMode;
    }

    /**
     * Caches one row's child views. position is rewritten on each bind so a recycled row reports
     * the order it currently shows.
     */
    class BuyedViewHolder {
        SimpleDraweeView sdvGoodsImage;
        AutoResizeTextView tvGoodsPrice;
        ZZTextView tvGoodsDesc;
        ZZTextView rightStatusText;
        ZZTextView leftStatusText;
        SimpleDraweeView serviceIconView;
        ZZTextView tvInfoCount;
        ZZLabelsLinearLayoutV2 labelsLayout;
        ZZRelativeLayout mSelectedLayout;
        ZZImageButton batchGoodsButton;
        ZZView gapView;
        ZZButton[] rightButtons;
        ZZButton contactButton;
        TextView telTipText;
        TextView telTipTimeText;
        int position;
    }

    protected void onBindViewHolder(BuyedViewHolder viewHolder, int position) {
        if (Wormhole.check(1334000052)) {
            Wormhole.hook("2c03d1644557249a8c3556ae85051a37");
        }
        // Stored so a whole-row click can report the position this row now holds.
        viewHolder.position = position;
        // Each right button's tag becomes the boxed position, which onClick unboxes.
        setListener(viewHolder.rightButtons[0], position);
        setListener(viewHolder.rightButtons[1], position);

        OrderDetailVo orderDetailVo = (OrderDetailVo) getItem(position);
        if (orderDetailVo != null) {
            // First pass on the contact button; when the order has a state, the left-operation
            // branch below sets its visibility again.
            if(orderDetailVo.isFollowPublicNumberOrder() || orderDetailVo.isHideContract()){
                viewHolder.contactButton.setVisibility(View.GONE);
            }else{
                viewHolder.contactButton.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(orderDetailVo.getServiceIcon())) {
                viewHolder.serviceIconView.setVisibility(View.VISIBLE);
                ImageUtils.setImageUrlToFrescoView(viewHolder.serviceIconView, orderDetailVo.getServiceIcon());
            } else {
                viewHolder.serviceIconView.setVisibility(View.GONE);
            }

            //状态信息 2
            if (!StringUtils.isNullOrEmpty(orderDetailVo.getStatusInfo2())) {
                viewHolder.rightStatusText.setVisibility(View.VISIBLE);
                viewHolder.rightStatusText.setText(orderDetailVo.getStatusInfo2());
            } else {
                // INVISIBLE rather than GONE keeps the slot's space so the row layout doesn't
                // shift.
                viewHolder.rightStatusText.setVisibility(View.INVISIBLE);
            }

            //商品图片
            ImageUtils.setImageUrlToFrescoView(viewHolder.sdvGoodsImage, orderDetailVo.getInfoPics());

            //商品价格
            viewHolder.tvGoodsPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(orderDetailVo.getActualPayMoney()));

            //商品名称及描述
            StringBuilder builder = new StringBuilder();
            builder.append(orderDetailVo.getInfoTitle());
            if (!StringUtils.isEmpty(orderDetailVo.getInfoDescription())) {
                builder.append(' ').append(orderDetailVo.getInfoDescription());
            }
            viewHolder.tvGoodsDesc.setText(builder.toString());

            //商品件数
            if (!StringUtils.isNullOrEmpty(orderDetailVo.getInfoCount())) {
                viewHolder.tvInfoCount.setText(orderDetailVo.getInfoCount());
                viewHolder.tvInfoCount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvInfoCount.setVisibility(View.INVISIBLE);
            }

            //对应按钮注册对应的监听器
            if (orderDetailVo.getState() != null) {
                // The shared util is loaded with this order before configuring buttons, because
                // the same instance serves every row.
                mOrderUtils.initData(orderDetailVo);
                mOrderUtils.initBtn(viewHolder.rightButtons[1], viewHolder.rightButtons[0], viewHolder.rightButtons[1]);
                if (!ListUtils.isEmpty(orderDetailVo.getLeftOperationList())) {
                    // Only the first available dealer is used. Its text and click handler replace
                    // the contact button's defaults. If there is no usable dealer, the contact
                    // button is hidden.
                    ArrayList<BaseBtnDealer> dealers = BtnControllerSelector.getAvailableBtnController((BaseActivity) mContext, orderDetailVo.getLeftOperationList(), null, orderDetailVo, true);
                    if (!ListUtils.isEmpty(dealers) && dealers.get(0) != null) {
                        viewHolder.contactButton.setVisibility(View.VISIBLE);
                        viewHolder.contactButton.setText(dealers.get(0).getBtnText());
                        viewHolder.contactButton.setOnClickListener(dealers.get(0));
                    } else {
                        viewHolder.contactButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    viewHolder.contactButton.setVisibility(View.INVISIBLE);
                }
                // Buttons the util left GONE become INVISIBLE, so both right slots keep their
                // layout space.
                for (int i = 0; i < viewHolder.rightButtons.length; i++) {
                    if (viewHolder.rightButtons[i].getVisibility() == View.GONE) {
                        viewHolder.rightButtons[i].setVisibility(View.INVISIBLE);
                    }
                }
                //订单标签
                viewHolder.labelsLayout.setLabels(0, orderDetailVo.getOrderLabels(), 3, true);
                //状态信息 1
                viewHolder.leftStatusText.setText(orderDetailVo.getStatusFromHtml());
                // Edit mode removes the gap view, shows the selection layout and hides the action
                // buttons and service icon; normal mode only restores the gap and selection
                // layout, because the buttons and icon were already set earlier in this bind.
                if (mEditMode) {
                    viewHolder.gapView.setVisibility(View.GONE);
                    viewHolder.mSelectedLayout.setVisibility(View.VISIBLE);
                    // Runs after the loop above, so a button is either VISIBLE or INVISIBLE here
                    // and only visible ones are removed.
                    if (viewHolder.rightButtons[0].getVisibility() == View.VISIBLE) {
                        viewHolder.rightButtons[0].setVisibility(View.GONE);
                    }
                    if (viewHolder.rightButtons[1].getVisibility() == View.VISIBLE) {
                        viewHolder.rightButtons[1].setVisibility(View.GONE);
                    }
                    // Matching uses OrderDetailVo.equals, and the pre-delete list must be non-null
                    // whenever edit mode is on.
                    if (mPreDeleteOrderList.contains(orderDetailVo)) {
                        viewHolder.batchGoodsButton.setSelected(true);
                    } else {
                        viewHolder.batchGoodsButton.setSelected(false);
                    }
                    viewHolder.serviceIconView.setVisibility(View.GONE);
                } else {
                    viewHolder.gapView.setVisibility(View.VISIBLE);
                    viewHolder.mSelectedLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(709163480)) {
            Wormhole.hook("4e347e35ca94fccb32121a68bbb717e9");
        }
        // Does nothing without a listener or without a tag on the clicked view.
        if (mListener != null && view.getTag() != null) {
            switch (view.getId()) {
                case R.id.layout_item:
                    // For whole-row taps the tag is the BuyedViewHolder set in getView.
                    BuyedViewHolder viewHolder = (BuyedViewHolder) view.getTag();
                    if (viewHolder != null) {
                        mListener.onItemClick(view, CLICK_TYPE.FULL_ITEM, viewHolder.position);
                    }
                    break;
                case R.id.btn_right0:
                    // For the right buttons the tag is the Integer position set by setListener.
                    mListener.onItemClick(view, CLICK_TYPE.BTN_RIGHT_0, (int) view.getTag());
                    break;
                case R.id.btn_right1:
                    mListener.onItemClick(view, CLICK_TYPE.BTN_RIGHT_1, (int) view.getTag());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pair with unRegister so the shared util is added to and removed from EventProxy.
     */
    public void register() {
        if (Wormhole.check(1380550842)) {
            Wormhole.hook("46f60516b6e3227e1b8524d737907cbf");
        }
        EventProxy.register(mOrderUtils);
    }

    public void setCompletedOrderList(List<OrderDetailVo> completedOrderList) {
        if (Wormhole.check(1900998301)) {
            Wormhole.hook("497a2a122f2587609d839803b5fc0ccf");
        }
        // Replaces the reference without notifying the list; callers refresh the view themselves.
        mCompletedOrderList = completedOrderList;
        updateHeaderPosition();
    }

    /**
     * No refresh is triggered; rows change mode on their next bind.
     */
    public void setEditMode(boolean editMode) {
        if (Wormhole.check(-100162878)) {
            Wormhole.hook("869af90345f9dd2734c65080b27e20f0");
        }
        mEditMode = editMode;
    }

    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(-482525221)) {
            Wormhole.hook("47a78f85e2287a706f8a22538fa17e86");
        }
        this.mListener = listener;
    }

    /**
     * Sets this adapter as the click handler and stores the position as the tag on each bind, so a
     * recycled button reports its current row.
     */
    protected void setListener(View viewButton, int position) {
        if (Wormhole.check(366460779)) {
            Wormhole.hook("968d1dbaee1626278bcf67dc638f0725");
        }
        viewButton.setOnClickListener(this);
        viewButton.setTag(Integer.valueOf(position));
    }

    public void setOutstandingOrderList(List<OrderDetailVo> outstandingOrderList) {
        if (Wormhole.check(-1319702908)) {
            Wormhole.hook("1abc94c8d1d9c49d294870c99b9bee81");
        }
        mOutstandingOrderList = outstandingOrderList;
        updateHeaderPosition();
    }

    public void setPreDeleteOrderList(List<OrderDetailVo> preDeleteOrderList) {
        if (Wormhole.check(1784001101)) {
            Wormhole.hook("f0ed9df5b21974d38307cac17a52a585");
        }
        mPreDeleteOrderList = preDeleteOrderList;
    }

    public void unRegister() {
        if (Wormhole.check(2116652274)) {
            Wormhole.hook("12080760614e6defecbd784afe026279");
        }
        EventProxy.unregister(mOrderUtils);
    }
}
