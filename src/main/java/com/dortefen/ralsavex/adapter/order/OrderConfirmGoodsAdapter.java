/*
 * Binds one row per goods entry in the seller's list on the order confirmation screen, using the
 * SellerInfoItem and listener that setDataAndListener stores. Each bind fills the goods block
 * first (seller note, labels, picture, price, count, refund tip, gifts), then three service areas
 * in a fixed order: plain services, insurance services, and the split of default and grouped
 * services. Service areas get child adapters that share the activity and the
 * ServiceChangedListener, so a service choice made inside a row reaches the owner of this adapter.
 * Rows are recycled, so most bind steps set visibility for both the shown and the hidden case.
 * Binding also hides the external bottom line that setBottomLine supplied.
 */
package com.dortefen.ralsavex.adapter.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.OrderYpGiftAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceServicesVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.dortefen.ralsavex.vo.order.OrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.TextEmptyChecker;
import app.util.StringNumberUtils;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的商品页适配器
 */
@NBSInstrumented
public class OrderConfirmGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; when a call reports isSupported,
     * the method skips its own body and returns, or returns the proxy's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by setDataAndListener and handed to the child service adapters.
     */
    private Activity mActivity;

    /**
     * Source of the rows; getItemCount and onBindViewHolder both read its info data list.
     */
    private SellerInfoItem mSellerInfoItem;

    /**
     * External view outside this list that every bind hides; it must be set before the first row
     * is bound, since onBindViewHolder dereferences it without a check.
     */
    private View mBottomLine;

    /**
     * Passed to the insurance, plain and grouped service adapters, but not to
     * OrderDefaultServiceAdapter.
     */
    private ServiceChangedListener mServiceChangedListener;

    /**
     * Hides the insurance block when the order, its tpService, the insurance services or their
     * service list is missing or empty. Otherwise it fills icon, title and description and puts a
     * fresh OrderConfirmInsuranceServiceAdapter on the inner list on every bind.
     */
    private void bindInsuranceServiceData(ViewHolder holder, ConfirmOrderInfoVo confirmOrderInfoVo) {
        if (PatchProxy.proxy(new Object[]{holder, confirmOrderInfoVo}, this, changeQuickRedirect, false, 3391, new Class[]{ViewHolder.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (confirmOrderInfoVo == null || confirmOrderInfoVo.getTpService() == null) {
            holder.mInsuranceServiceLayout.setVisibility(View.GONE);
            return;
        }
        ChrisInsuranceServicesVo chrisInsuranceServicesVo = confirmOrderInfoVo.getTpService().getInsuranceServices();
        if (chrisInsuranceServicesVo == null) {
            holder.mInsuranceServiceLayout.setVisibility(View.GONE);
            return;
        }
        UIImageUtils.setImageUrl(holder.sdvInsuranceIcon, UIImageUtils.getPicUrl(chrisInsuranceServicesVo.getInsuranceIcon(), 0));
        holder.tvInsuranceTitle.setText(chrisInsuranceServicesVo.getInsuranceTitle());
        holder.tvInsuranceDesc.setText(chrisInsuranceServicesVo.getInsuranceDesc());
        // The selected flag is mirrored onto the title, description and header so any
        // state-dependent styling on these three views switches together.
        final boolean isInsuranceSelected = chrisInsuranceServicesVo.isSelectedInsurance();
        holder.tvInsuranceTitle.setSelected(isInsuranceSelected);
        holder.tvInsuranceDesc.setSelected(isInsuranceSelected);
        holder.clInsuranceHead.setSelected(isInsuranceSelected);
        List<ChrisOrderServiceItemVo> chrisOrderServiceItemVos = chrisInsuranceServicesVo.getServices();
        if (!ListUtils.isEmpty(chrisOrderServiceItemVos)) {
            holder.mInsuranceServiceLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built each time the row is bound, so no state
            // from a recycled row's earlier list survives.
            holder.mInsuranceServiceInfoLayout.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
            OrderConfirmInsuranceServiceAdapter adapter = new OrderConfirmInsuranceServiceAdapter();
            adapter.setServiceData(mActivity, chrisOrderServiceItemVos, mServiceChangedListener);
            holder.mInsuranceServiceInfoLayout.setAdapter(adapter);
        } else {
            holder.mInsuranceServiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定新服务以及分组服务数据
     */
    private void bindNewServiceData(ViewHolder holder, ConfirmOrderInfoVo confirmOrderInfoVo) {
        if (PatchProxy.proxy(new Object[]{holder, confirmOrderInfoVo}, this, changeQuickRedirect, false, 3392, new Class[]{ViewHolder.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // When there is no order, no tpService or an empty service list, this returns early.
        // rvGroupService is hidden; mServiceLayout is left as the earlier binders left it.
        if (confirmOrderInfoVo == null || confirmOrderInfoVo.getTpService() == null || UtilRegistry.listUtil().isEmpty(confirmOrderInfoVo.getTpService().getServiceList())) {
            holder.rvGroupService.setVisibility(View.GONE);
            return;
        }
        // Items are split by type: "2" goes to the grouped list, "1" to the default list, and any
        // other type is dropped. For example, types "1", "2", "3" give one default item and one
        // group.
        List<OrderServiceItemVo> serviceItemVos = confirmOrderInfoVo.getTpService().getServiceList();
        ArrayList<OrderServiceItemVo> serviceItemGroupVos = new ArrayList<>();
        List<OrderServiceItemVo> serviceItemVos1 = new ArrayList<>();
        for (OrderServiceItemVo item : serviceItemVos) {
            if ("2".equals(item.getType())) {
                serviceItemGroupVos.add(item);
            } else if ("1".equals(item.getType())) {
                serviceItemVos1.add(item);
            }
        }
        if (!ListUtils.isEmpty(serviceItemVos1)) {
            // Only the first type "1" item is used; services on later type "1" items are never
            // shown.
            List<OrderNewServiceVo> serviceVos = serviceItemVos1.get(0).getServices();
            if (!UtilRegistry.listUtil().isEmpty(serviceVos)) {
                holder.mServiceLayout.setVisibility(View.VISIBLE);
                holder.mServiceInfoLayout.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
                OrderDefaultServiceAdapter adapter = new OrderDefaultServiceAdapter();
                adapter.setServiceData(mActivity, serviceVos);
                holder.mServiceInfoLayout.setAdapter(adapter);
            } else {
                holder.mServiceLayout.setVisibility(View.GONE);
            }
        } else {
            holder.mServiceLayout.setVisibility(View.GONE);
        }
        if (!UtilRegistry.listUtil().isEmpty(serviceItemGroupVos)) {
            holder.rvGroupService.setVisibility(View.VISIBLE);
            // The group adapter is created once per holder and reused on later binds, where only
            // its groups are replaced. The cast holds because this is the only adapter ever set on
            // rvGroupService.
            OrderServiceGroupAdapter adapter = (OrderServiceGroupAdapter) holder.rvGroupService.getAdapter();
            if (adapter == null) {
                adapter = new OrderServiceGroupAdapter(mActivity, mServiceChangedListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                holder.rvGroupService.setLayoutManager(layoutManager);
                holder.rvGroupService.setAdapter(adapter);
            }
            adapter.setServiceGroups(serviceItemGroupVos);
        } else {
            holder.rvGroupService.setVisibility(View.GONE);
        }
    }

    /**
     * The view passed here is hidden on every bind; call this before the list is shown.
     */
    public void setBottomLine(View line) {
        mBottomLine = line;
    }

    /**
     * Must run before the adapter is bound, since the child adapters and row count read these
     * fields. Passing a null seller item gives zero rows.
     */
    public void setDataAndListener(Activity activity, SellerInfoItem sellerInfoItem, ServiceChangedListener listener) {
        mActivity = activity;
        mSellerInfoItem = sellerInfoItem;
        mServiceChangedListener = listener;
    }

    /**
     * Returns with no change when the order is null, so the holder keeps whatever a previous bind
     * put there.
     */
    private void bindOrderGoodsData(ViewHolder holder, ConfirmOrderInfoVo orderInfo) {
        if (PatchProxy.proxy(new Object[]{holder, orderInfo}, this, changeQuickRedirect, false, 3389, new Class[]{ViewHolder.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orderInfo == null) {
            return;
        }

        //当没有卖家概括信息的时候，隐藏卖家概括区域
        String sellerDesc = orderInfo.getProductSellerDesc();
        // TextUtils.isEmpty treats both null and "" as empty; the seller note and the line above
        // it are shown or hidden together.
        if (TextUtils.isEmpty(sellerDesc)) {
            holder.mSellerDesc.setVisibility(View.GONE);
            holder.mTopLine.setVisibility(View.GONE);
        } else {
            holder.mSellerDesc.setVisibility(View.VISIBLE);
            holder.mSellerDesc.setText(sellerDesc);
            holder.mTopLine.setVisibility(View.VISIBLE);
        }

        // 商品标签，最多显示3个
        NormalLabelController c = LabelControllerFactory.createNormal(holder.mLabelLayout);
        // A missing label position gives the controller null names; at most three labels are
        // shown.
        c.labelNames = orderInfo.getLabelPosition() == null ? null : orderInfo.getLabelPosition().getInfoIdLabels();
        c.setMaxCount(3);
        c.show();

        //SPU描述
        String spu = orderInfo.getProductSpuDesc();
        holder.mParamsTv.setText(spu);

        //商品图标
        String infoPicUrl = UIImageUtils.getSizedPicUrl(orderInfo.getInfoPic(), AppConfig.pageWidth);
        UIImageUtils.setImageUrl(holder.mInfoPic, infoPicUrl);

        //商品描述
        holder.mInfoDescription.setText(orderInfo.getInfoTitle() + " " + orderInfo.getInfoDescription());

        // The badge appears only when the count parses above 1. For example, "3" shows "X 3"; a
        // count that yields 1 hides it.
        if (StringNumberUtils.parseIntOr(orderInfo.getInfoCount(), 1) > 1) {
            // 数量提示
            holder.mInfoCount.setText(new StringBuilder("X ").append(orderInfo.getInfoCount()).toString());
            holder.mInfoCount.setVisibility(View.VISIBLE);
        } else {
            holder.mInfoCount.setVisibility(View.GONE);
        }
        // A sale picture takes priority: when present, the offer text is hidden even if an offer
        // description exists. Without a sale picture, the offer text shows only when its
        // description is not blank.
        if (TextEmptyChecker.notBlank(orderInfo.getSalePic())) {
            // 有活动
            UIImageUtils.setImageUrl(holder.mSaleLabel, orderInfo.getSalePic());
            holder.mSaleLabel.setVisibility(View.VISIBLE);
            holder.mSaleOfferLabel.setVisibility(View.GONE);
        } else {
            // 优惠后价格变化描述
            if (TextEmptyChecker.notBlank(orderInfo.getPriceOfferDesc())) {
                holder.mSaleOfferLabel.setText(orderInfo.getPriceOfferDesc());
                holder.mSaleOfferLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mSaleOfferLabel.setVisibility(View.GONE);
            }
            // 无活动
            holder.mSaleLabel.setVisibility(View.GONE);
        }
        // With a sale price, the main line shows the sale price and the second line always shows
        // the everyday price. Without one, the main line shows the formatted getPrice_f and the
        // second line shows only when an original-price description exists.
        if (TextEmptyChecker.notBlank(orderInfo.getSalePrice())) {
            // 有活动价
            holder.mInfoPrice.setText(PriceFormatter.applyPriceSpans(orderInfo.getSalePrice(), 12, 16, true));
            holder.mInfoPrice.setVisibility(View.VISIBLE);
            // 每日价格
            holder.mInfoOriginPrice.setText(orderInfo.getEveryDayPrice());
            holder.mInfoOriginPrice.setVisibility(View.VISIBLE);
        } else {
            // 无活动价
            holder.mInfoPrice.setVisibility(View.VISIBLE);
            String priceText = PriceFormatter.formatDecimal(orderInfo.getPrice_f());
            holder.mInfoPrice.setText(PriceFormatter.applyPriceSpans(priceText, 12, 16, true));

            String priceDesc = orderInfo.getOriPriceDesc();
            if (TextEmptyChecker.notBlank(priceDesc)) {
                // 有ori描述
                holder.mInfoOriginPrice.setText(priceDesc);
                holder.mInfoOriginPrice.setVisibility(View.VISIBLE);
            } else {
                // 无ori描述
                holder.mInfoOriginPrice.setVisibility(View.GONE);
            }
        }

        // 不可申请退款提示
        if (UtilRegistry.stringUtil().isEmpty(orderInfo.getCanNotApplyRefundTip(), false)) {
            // Text and icon are cleared as well as hidden, so a recycled row never carries a tip
            // from another order.
            holder.tvInfoTip.setText("");
            holder.tvInfoTip.setCompoundDrawables(null, null, null, null);
            holder.tvInfoTip.setVisibility(View.GONE);
        } else {
            holder.tvInfoTip.setText(orderInfo.getCanNotApplyRefundTip());
            Drawable tipIcon = UtilRegistry.appUtil().getDrawable(R.drawable.b8x);
            if (tipIcon != null) {
                // setCompoundDrawables draws a drawable using its bounds, so the icon is sized to
                // an 11dp square first. When the drawable is null, the tip text has no icon.
                tipIcon.setBounds(0, 0, UtilRegistry.mathUtil().dp2px(11.0F), UtilRegistry.mathUtil().dp2px(11.0F));
            }
            holder.tvInfoTip.setCompoundDrawables(tipIcon, null, null, null);
            holder.tvInfoTip.setVisibility(View.VISIBLE);
        }

        // 赠品数据
        List<OrderYpVo> orderYpVos = orderInfo.getPresentsList();

        // The gift list is copied into an array because OrderYpGiftAdapter takes one. For example,
        // two gifts give a two-element array in the same order.
        if (ListUtils.getSize(orderYpVos) > 0) {
            holder.mGiftLayout.setVisibility(View.VISIBLE);
            int len = orderYpVos.size();
            OrderYpVo[] yps = new OrderYpVo[len];
            for (int i = 0; i < orderYpVos.size(); i++) {
                OrderYpVo ypVo = orderYpVos.get(i);
                yps[i] = ypVo;
            }
            OrderYpGiftAdapter ypGiftAdapter = new OrderYpGiftAdapter(yps);
            holder.mGiftInfoLayout.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(AppHelper.appContext, LinearLayoutManager.VERTICAL, false));
            holder.mGiftInfoLayout.setAdapter(ypGiftAdapter);
        } else {
            holder.mGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the plain service list from tpService.getServices(), or hides the area when the order,
     * tpService or list is missing or empty. A later call to bindNewServiceData may change the
     * same area.
     */
    private void bindServiceData(ViewHolder holder, ConfirmOrderInfoVo confirmOrderInfoVo) {
        if (PatchProxy.proxy(new Object[]{holder, confirmOrderInfoVo}, this, changeQuickRedirect, false, 3390, new Class[]{ViewHolder.class, ConfirmOrderInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (confirmOrderInfoVo == null) {
            holder.mServiceLayout.setVisibility(View.GONE);
            return;
        }
        List<ChrisOrderServiceItemVo> chrisOrderServiceItemVos = (confirmOrderInfoVo.getTpService() == null) ? null : confirmOrderInfoVo.getTpService().getServices();
        if (!ListUtils.isEmpty(chrisOrderServiceItemVos)) {
            holder.mServiceLayout.setVisibility(View.VISIBLE);
            holder.mServiceInfoLayout.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
            OrderConfirmServiceAdapter adapter = new OrderConfirmServiceAdapter();
            adapter.setServiceData(mActivity, chrisOrderServiceItemVos, mServiceChangedListener);
            holder.mServiceInfoLayout.setAdapter(adapter);
        } else {
            holder.mServiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3393, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The row count is the size of the seller's info data list, for example 2 goods give 2
        // rows, and 0 when the seller item or its list is null.
        return mSellerInfoItem != null && mSellerInfoItem.getInfoDataList() != null ? mSellerInfoItem.getInfoDataList().size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3394, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row with its position for the instrumentation agent. The cast then makes Java
        // pick the overload typed with this class's ViewHolder, which does the binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3395, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Delegates so the typed creation method can be called on its own and return the concrete
        // holder.
        return onCreateGoodsViewHolder(parent, viewType);
    }

    /**
     * Runs only for positions below getItemCount, which is non-zero only when mSellerInfoItem is
     * set, so the unchecked read of it here relies on that.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3388,
                new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ConfirmOrderInfoVo orderInfo = ListUtils.getItem(mSellerInfoItem.getInfoDataList(), position);
        // An entry missing from the list leaves the row as it was, with no binder run and the
        // bottom line not hidden.
        if (orderInfo == null) {
            return;
        }

        bindOrderGoodsData(holder, orderInfo);
        bindServiceData(holder, orderInfo);
        bindInsuranceServiceData(holder, orderInfo);
        // bindNewServiceData runs last and also sets mServiceLayout when its service list is not
        // empty, so its result overrides the calls above for that area. Keep this order, or move
        // visibility logic together, when changing any of the four binders.
        bindNewServiceData(holder, orderInfo);

        // The divider above a row shows on every row but the first, so the first row has no line
        // at its top.
        if (position > 0) {
            holder.mLine0.setVisibility(View.VISIBLE);
            holder.mLine0.setBackgroundColor(UtilRegistry.appUtil().getColorById(R.color.ahp));
        } else {
            holder.mLine0.setVisibility(View.GONE);
        }
        mBottomLine.setVisibility(View.GONE);
    }

    public ViewHolder onCreateGoodsViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 3387, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ir, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner holder that looks up every view of the row layout once at creation; the outer adapter
     * writes to these fields directly on each bind. rvGroupService is private, yet the enclosing
     * adapter can still read it because Java lets an outer class reach an inner class's private
     * members.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        // 顶部分割上方分割线
        public View mTopLine;
        // 顶部分割下方分割线
        public View mLine0;
        // 顶部分隔区域
        public View mSeparate0;
        // 卖家简介信息
        public TextView mSellerDesc;
        // 商品图片
        public SimpleDraweeView mInfoPic;
        // 商品描述
        public TextView mInfoDescription;
        // 商品标签
        public SimpleDraweeView mSaleLabel;
        // 优惠文字
        public TextView mSaleOfferLabel;
        // 商品价格
        public TextView mInfoPrice;
        // 商品原先价格
        public TextView mInfoOriginPrice;
        // 商品数量
        public TextView mInfoCount;
        //SPU描述
        public TextView mParamsTv;

        /**
         * Label container handed to the label controller in bindOrderGoodsData.
         */
        public ZZLabelsNormalLayout mLabelLayout;
        // 不可申请退款提示文案
        public ZZTextView tvInfoTip;
        //赠品的数据
        public View mGiftLayout;
        //赠品的列表
        public RecyclerView mGiftInfoLayout;
        //服务的数据
        public View mServiceLayout;
        //服务列表
        public RecyclerView mServiceInfoLayout;
        //保险服务图标
        public ZZSimpleDraweeView sdvInsuranceIcon;
        //保险服务标题
        public ZZTextView tvInsuranceTitle;
        //保险服务描述
        public ZZTextView tvInsuranceDesc;
        //保险服务
        public View mInsuranceServiceLayout;
        //保险服务列表
        public RecyclerView mInsuranceServiceInfoLayout;
        //保险服务头部
        public ConstraintLayout clInsuranceHead;
        //分组服务列表
        private final RecyclerView rvGroupService;

        public ViewHolder(View itemView) {
            super(itemView);

            mTopLine = itemView.findViewById(R.id.ei_);
            mLine0 = itemView.findViewById(R.id.c2t);
            mSeparate0 = itemView.findViewById(R.id.e0e);
            mSellerDesc = itemView.findViewById(R.id.dzv);
            mInfoPic = itemView.findViewById(R.id.awh);
            mInfoDescription = itemView.findViewById(R.id.axk);
            mSaleLabel = itemView.findViewById(R.id.djg);
            mSaleOfferLabel = itemView.findViewById(R.id.dji);
            mInfoPrice = itemView.findViewById(R.id.ax7);
            mInfoOriginPrice = itemView.findViewById(R.id.bgz);
            mInfoCount = itemView.findViewById(R.id.bfb);
            mParamsTv = itemView.findViewById(R.id.ax3);
            mLabelLayout = itemView.findViewById(R.id.bv5);
            tvInfoTip = itemView.findViewById(R.id.f1p);
            mGiftLayout = itemView.findViewById(R.id.ath);
            mGiftInfoLayout = itemView.findViewById(R.id.atg);
            mServiceLayout = itemView.findViewById(R.id.e17);
            mServiceInfoLayout = itemView.findViewById(R.id.axe);
            sdvInsuranceIcon = itemView.findViewById(R.id.dpw);
            tvInsuranceTitle = itemView.findViewById(R.id.f20);
            tvInsuranceDesc = itemView.findViewById(R.id.f1z);
            mInsuranceServiceLayout = itemView.findViewById(R.id.bij);
            mInsuranceServiceInfoLayout = itemView.findViewById(R.id.awl);
            clInsuranceHead = itemView.findViewById(R.id.a01);
            rvGroupService = itemView.findViewById(R.id.dii);
        }
    }

    /**
     * Callback handed to the service adapters of each row and fired by them. onServiceChanged
     * carries no data, so the listener must read the new selection from its own model.
     */
    public interface ServiceChangedListener {
        void onServiceChanged();
    }
}
