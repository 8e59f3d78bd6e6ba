/*
 * Binds a list of order service items into RecyclerView rows. Type "1" items show one service with
 * its description, prices and count; type "2" items show a group whose member services are
 * inflated as two-column cards inside a FlexboxLayout. setServiceData must run before binding,
 * because it supplies the list, the Context used for inflation and dialogs, the change listener
 * and the dp sizes used in layout math. Row taps reach onRecyclerViewItemClick and card taps reach
 * handleServiceItemState; both flip selected flags on the items' switcher objects and then call
 * onServiceChanged on the listener.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ServicePriceItemAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.viewholder.CommonRecyclerClickListener;
import com.dortefen.ralsavex.viewholder.CommonRecyclerViewHolder;
import com.dortefen.ralsavex.vo.ServicesAddressVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderGroupServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.DescriptionInformationVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import app.ui.inject.InjectView;
import app.base.common.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.util.impl.UtilRegistry;
import app.ui.text.TextSpanHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 订单确认页保险服务列表
 *
 */
public class OrderConfirmInsuranceServiceAdapter extends RecyclerView.Adapter<OrderConfirmInsuranceServiceAdapter.ViewHolder> implements View.OnClickListener, CommonRecyclerClickListener, ServicePriceItemAdapter.OnItemClickListener {

    /**
     * These pixel sizes are computed in setServiceData and stay 0 until it is called, which would
     * throw off the card width and margins built in bindServiceItem.
     */
    private int dp12;
    private int dp14;
    private int dp16;
    private int dp9;

    /**
     * The item list is stored as passed in. The click handlers toggle the selected flags of the
     * switchers reached through its elements.
     */
    private List<ChrisOrderServiceItemVo> mOrderServiceVos;
    /**
     * Used to inflate description rows and service cards and to measure the screen width. onClick
     * casts it to TempBaseActivity to get a fragment manager, so it must be that activity type for
     * the detail dialog to open.
     */
    private Context mContext;

    /**
     * Caches the row's child views once per inflated row so binding does no repeated lookups.
     * Every field except mServiceCount is assigned by findViewById; mServiceCount is filled from
     * its InjectView annotation.
     */
    public static class ViewHolder extends CommonRecyclerViewHolder {
        @InjectView(id = R.id.ct3)
        private TextView mServiceCount;
        private View layout;

        private SimpleDraweeView mServerSelectIconSv; // 点击选择的情况
        private TextView mTitleTv; // 标题
        private TextView mDescriptionTv; // 描述
        private TextView tvGroupServiceDescription;
        private TextView mOriginalPriceTv; // 原价
        private TextView mNowPriceTv; // 现价
        public View mPriceRmb; // ¥
        private SimpleDraweeView mQuestionView; // 问题图标
        private SimpleDraweeView mHotIconView; // 热销图标
        private View mLine; // 分隔线
        public View mOriPriceLayout;

        private ViewGroup mDescLayout; // 描述layout

        private LinearLayout llMoreServiceLine;// 多行服务描述
        private RelativeLayout rvDescLayout;
        public FlexboxLayout mServiceFlexLayout;

        /**
         * onCreateViewHolder passes the adapter itself as clickListener, so the base holder's
         * click callbacks come back to this adapter.
         */
        public ViewHolder(View itemView, CommonRecyclerClickListener clickListener) {
            super(itemView, clickListener);
            layout = itemView.findViewById(R.id.ct6);
            mServerSelectIconSv = (SimpleDraweeView) itemView.findViewById(R.id.cta);
            mTitleTv = (TextView) itemView.findViewById(R.id.ctb);
            mDescriptionTv = (TextView) itemView.findViewById(R.id.ct4);
            tvGroupServiceDescription = (TextView) itemView.findViewById(R.id.crb);
            mOriginalPriceTv = (TextView) itemView.findViewById(R.id.ct8);
            mNowPriceTv = (TextView) itemView.findViewById(R.id.ct7);
            mPriceRmb = itemView.findViewById(R.id.ct9);
            mQuestionView = (SimpleDraweeView) itemView.findViewById(R.id.ct_);
            mHotIconView = (SimpleDraweeView) itemView.findViewById(R.id.b7g);
            mLine = itemView.findViewById(R.id.np);
            mOriPriceLayout = itemView.findViewById(R.id.cu2);
            mDescLayout = (ViewGroup) itemView.findViewById(R.id.abl);
            llMoreServiceLine = (LinearLayout) itemView.findViewById(R.id.c44);
            rvDescLayout = (RelativeLayout) itemView.findViewById(R.id.dg0);
            mServiceFlexLayout = itemView.findViewById(R.id.e0z);
            // Runs after the findViewById calls and fills the annotated mServiceCount;
            // setServiceNowPrice uses that field without a null check.
            ViewInjector.injectViews(this,itemView);
        }

    }

    /**
     * Notified once per tap that changed a selection. It may be null, so every caller checks it
     * before use.
     */
    private OrderConfirmGoodsAdapter.ServiceChangedListener mServiceChangedListener;


    /**
     * Only stores the data and computes sizes. It does not call notifyDataSetChanged, so an
     * adapter that is already attached needs a separate refresh after new data is set.
     */
    public void setServiceData(Context mContext,List<ChrisOrderServiceItemVo> serviceVos, OrderConfirmGoodsAdapter.ServiceChangedListener serviceChangedListener){
        
        this.mContext = mContext;
        this.mOrderServiceVos = serviceVos;
        mServiceChangedListener = serviceChangedListener;

        dp9 = DisplayUtils.dpToPx(9.0f);
        dp12 = DisplayUtils.dpToPx(12.0f);
        dp14 = DisplayUtils.dpToPx(14.0f);
        dp16 = DisplayUtils.dpToPx(16.0f);
    }

    /**
     * The id is the position itself, so ids follow positions rather than items when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null result, for example when the list is null, makes the whole row hidden instead of
        // bound.
        ChrisOrderServiceItemVo serviceItem = UtilRegistry.getCollectionUtil().getItem(mOrderServiceVos, position);
        if(serviceItem != null){

            holder.itemView.setVisibility(View.VISIBLE);
            // The background depends on isZPlusType of the single service. Items whose
            // getService() is null, such as groups that carry only getServiceGroup(), always get
            // the second color.
            holder.layout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(serviceItem.getService() != null && serviceItem.getService().isZPlusType() ? R.color.fp : R.color.abu));
            setServerTitle(holder, serviceItem);
            setServiceQuestionView(holder, serviceItem);
            // Title, question icon, divider and select icon are set for every row. For type "2"
            // rows, bindServiceItem runs after setSelectState and overwrites the select icon's
            // selected state with whether any card is selected.
            setLineDivider(holder, position);
            setSelectState(holder, serviceItem);
            // Holders are recycled between item types, so each branch explicitly hides the areas
            // used by the other type. Items of any other type get only the common parts above.
            if("1".equals(serviceItem.getType())) {
                holder.rvDescLayout.setVisibility(View.VISIBLE);
                setServerDescription(holder, serviceItem);
                setServiceOriginalPrice(holder, serviceItem);
                setServiceNowPrice(holder, serviceItem);
                holder.mServiceFlexLayout.setVisibility(View.GONE);
            } else if("2".equals(serviceItem.getType())){
                setGroupService(holder, serviceItem);
                // Group rows show prices on each card, so the row-level currency symbol is hidden.
                holder.mPriceRmb.setVisibility(View.GONE);
                holder.rvDescLayout.setVisibility(View.GONE);

            }
        }else {
            holder.itemView.setVisibility(View.GONE);
        }

    }

    /**
     * 判断是否显示分隔线
     *
     * @param holder
     * @param position
     */
    private void setLineDivider(ViewHolder holder, int position) {
        if(holder.mLine == null){
            return;
        }
        // Only the last row hides its divider. For example, with 3 items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        holder.mLine.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置选择状态
     *
     * @param holder
     * @param serviceItem
     */
    private void setSelectState(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItem) {
        // The defaults (enabled, unselected, visible) apply when the switcher is null and to every
        // type "2" row, whose real selection is set later by bindServiceItem.
        if(holder.mServerSelectIconSv == null){
            return;
        }
        boolean isEnable = true;
        boolean isSelected = false;
        boolean isVisible = true;
        
        if(serviceItem != null){
            if("1".equals(serviceItem.getType())){
                ChrisOrderSingleServiceVo singleServiceVo = serviceItem.getService();
                if(singleServiceVo != null){
                    isEnable = singleServiceVo.getSwitcher() == null ? true : singleServiceVo.getSwitcher().isOperate();
                    isSelected = singleServiceVo.getSwitcher() == null ? false : singleServiceVo.getSwitcher().isSelected();
                    isVisible = singleServiceVo.getSwitcher() == null ? true : singleServiceVo.getSwitcher().isVisible();
                }
            }else if("2".equals(serviceItem.getType())){
                ChrisOrderGroupServiceVo groupServiceVo = serviceItem.getServiceGroup();

            }

        }
        // Disabled rows switch background by selection: b7t when unselected, xd when selected.
        // Enabled rows always use xd and show selection only through setSelected. For example,
        // isOperate false with isSelected false gives a disabled icon with b7t.
        if(!isEnable){
            holder.mServerSelectIconSv.setEnabled(false);
            holder.mServerSelectIconSv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            holder.mServerSelectIconSv.setSelected(isSelected);
            if(!isSelected){
                holder.mServerSelectIconSv.setBackgroundResource(R.drawable.b7t);
            }else {
                holder.mServerSelectIconSv.setBackgroundResource(R.drawable.xd);
            }
        }else {
            holder.mServerSelectIconSv.setEnabled(true);
            holder.mServerSelectIconSv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            holder.mServerSelectIconSv.setSelected(isSelected);
            holder.mServerSelectIconSv.setBackgroundResource(R.drawable.xd);
        }
    }

    /**
     * 设置服务描述信息
     *
     * @param holder
     * @param serviceItem
     */
    private void setServerDescription(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItem) {

        if(holder.mDescriptionTv == null){
            return;
        }
        if("1".equals(serviceItem.getType())){
            ChrisOrderSingleServiceVo clickedService = serviceItem.getService();
            if(clickedService != null){
                //普通类型Tips
                if ("1".equals(clickedService.getDescriptionType())) {
                    holder.rvDescLayout.setVisibility(View.VISIBLE);
                    holder.mDescLayout.setVisibility(View.VISIBLE);
                    holder.llMoreServiceLine.setVisibility(View.GONE);
                    String strDesc = clickedService.getDescription();
                    String strSaleDesc = clickedService.getSalePicture();
                    // desc
                    if (TextSpanUtils.isNullOrEmptyString(strDesc)) {
                        // INVISIBLE rather than GONE keeps the text view's space in the layout
                        // when there is no description.
                        holder.mDescriptionTv.setVisibility(View.INVISIBLE);
                    } else {
                        holder.mDescriptionTv.setVisibility(View.VISIBLE);
                        holder.mDescriptionTv.setText(strDesc);
                    }
                    holder.mDescriptionTv.setTextColor(AppHelper.getColor2(R.color.ahy));
                    // sale desc
                    if (!TextSpanUtils.isNullOrEmptyString(strSaleDesc)) {
                        holder.mHotIconView.setVisibility(View.VISIBLE);
                        // The sale picture string is used directly as the image URI for the hot
                        // icon.
                        holder.mHotIconView.setImageURI(Uri.parse(strSaleDesc));
                    } else {
                        holder.mHotIconView.setVisibility(View.GONE);
                    }
                    // 当描述和优惠描述都为空的时候，则不显示整个区域
                    if (!TextUtils.isEmpty(strDesc) || !TextUtils.isEmpty(strSaleDesc)) {
                        holder.mDescLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.mDescLayout.setVisibility(View.GONE);
                    }
                } else if("2".equals(clickedService.getDescriptionType())){// 多行描述类型
                    holder.rvDescLayout.setVisibility(View.VISIBLE);
                    holder.mDescLayout.setVisibility(View.GONE);
                    holder.llMoreServiceLine.setVisibility(View.VISIBLE);
                    DescriptionInformationVo descriptionInformationVo = clickedService.getDescriptionInformation();
                    // A null information object or an empty contents list hides the multi-line
                    // area instead of building rows.
                    if(descriptionInformationVo != null && descriptionInformationVo.getContents() != null && descriptionInformationVo.getContents().size() > 0){
                        creatInfoView(descriptionInformationVo.getContents(), holder.llMoreServiceLine);
                    }else {
                        holder.llMoreServiceLine.setVisibility(View.GONE);
                    }
                }else {
                    holder.rvDescLayout.setVisibility(View.GONE);
                }
            }else {
                holder.rvDescLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建多行描述内容
     * @param contents
     */
    private void creatInfoView(final List<DescriptionInformationVo.ContentItem> contents, LinearLayout llMoreServiceLine){
        // Rows from an earlier bind of this recycled view are cleared first, so rebinding does not
        // duplicate lines.
        llMoreServiceLine.removeAllViews();
        for (int i = 0; i < contents.size(); i++) {
            final DescriptionInformationVo.ContentItem contentItem = contents.get(i);
            // Entries with a null item or an empty title produce no row. The loop index still
            // counts them.
            if (contentItem == null || TextUtils.isEmpty(contentItem.getTitle())) {
                continue;
            }
            // Each row is inflated without a parent. Rows other than the last get explicit params
            // below; the last row takes the defaults applied by addView.
            LinearLayout itemLayout = (LinearLayout) View.inflate(mContext, R.layout.ab5, null);
            TextView tvTipsTitle = (TextView) itemLayout.findViewById(R.id.emr);
            TextView tvTipsPrice = (TextView) itemLayout.findViewById(R.id.emq);
            tvTipsTitle.setText(contentItem.getTitle());
            // Pricing rule: a now price that is non-empty and not "0", together with an origin
            // price, shows the now price unstruck. A non-zero now price without an origin price
            // hides the price. Otherwise the origin price is shown struck through. For example,
            // now "1990" and origin "2990" shows "¥" plus formatDecimal("1990").
            if(!TextUtils.isEmpty(contentItem.getNowPriceCent()) && !"0".equals(contentItem.getNowPriceCent())){
                if(!TextUtils.isEmpty(contentItem.getOriginPriceCent())){
                    tvTipsPrice.setText("¥" + PriceFormatter.formatDecimal(contentItem.getNowPriceCent()));

                }else {
                    tvTipsPrice.setVisibility(View.GONE);
                }
            }else {
                // With no current price, or a price of "0", the origin price is shown struck
                // through.
                tvTipsPrice.setText("¥" + PriceFormatter.formatDecimal(contentItem.getOriginPriceCent()));
                tvTipsPrice.getPaint().setFlags(tvTipsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Every row but the last gets an 8dp bottom margin, so rows are spaced apart without a
            // trailing gap.
            if(i != contents.size() - 1){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(0,0,0, UtilRegistry.getMathUtil().dp2px(8.0f));
                itemLayout.setLayoutParams(linearParams);
            }
            llMoreServiceLine.addView(itemLayout);
        }
    }

    /**
     * 设置origin price
     *
     * @param holder
     * @param serviceItem
     */
    private void setServiceOriginalPrice(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItem) {
        // With a service present, only "1" enables the price. If the service is null, the flag
        // stays true, but the description is then null, so the view is still hidden.
        boolean isNeedDisplayTotalPrice = true;
        String strDesc = null;
        String strOriginPrice = null;
        if("1".equals(serviceItem.getType())){
            ChrisOrderSingleServiceVo singleServiceVo = serviceItem.getService();
            if(singleServiceVo != null){
                strDesc = singleServiceVo.getDescription();
                strOriginPrice = singleServiceVo.getOriginPriceCent();
                isNeedDisplayTotalPrice = "1".equals(singleServiceVo.getNeedDisplayTotalPrice());
            }
            if (holder.mOriginalPriceTv != null) {
                if(isNeedDisplayTotalPrice){
                    // The origin price appears only when both the description and the origin price
                    // are non-empty. An origin price with no description is hidden.
                    if (TextSpanUtils.isNullOrEmptyString(strDesc) || TextUtils.isEmpty(strOriginPrice)) {
                        holder.mOriginalPriceTv.setVisibility(View.GONE);
                    } else {
                        holder.mOriginalPriceTv.setVisibility(View.VISIBLE);
                        holder.mOriginalPriceTv.setText(String.format("¥%s", PriceFormatter.formatPrice(strOriginPrice)));
                        // The strike-through flag is OR-ed into the existing flags. On a recycled
                        // view it is already set, and setting it again changes nothing.
                        holder.mOriginalPriceTv.setPaintFlags(holder.mOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }else {
                    holder.mOriginalPriceTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置now price
     *
     * @param holder
     * @param serviceItem
     */
    private void setServiceNowPrice(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItem) {
        if (holder.mNowPriceTv == null) {
            return;
        }
        // All of this runs only for type "1" items. Group rows leave the now-price and count views
        // as the last bind left them.
        String strNowPrice = null;
        String count = null;
        boolean isNeedDisplayTotalPrice = true;
        if("1".equals(serviceItem.getType())){
            ChrisOrderSingleServiceVo singleServiceVo = serviceItem.getService();
            if(singleServiceVo != null){
                strNowPrice = singleServiceVo.getPriceCent();
                count = singleServiceVo.getCount();
                isNeedDisplayTotalPrice = "1".equals(singleServiceVo.getNeedDisplayTotalPrice());
            }

            if(isNeedDisplayTotalPrice){
                if (TextSpanUtils.isNullOrEmptyString(strNowPrice)) {
                    // The price goes INVISIBLE so it keeps its space, while the currency symbol
                    // goes GONE so it takes none. The symbol is always hidden whenever the price
                    // is.
                    holder.mNowPriceTv.setVisibility(View.INVISIBLE);
                    holder.mPriceRmb.setVisibility(View.GONE);
                } else {
                    holder.mNowPriceTv.setVisibility(View.VISIBLE);
                    holder.mNowPriceTv.setText(PriceFormatter.formatDecimal(strNowPrice));
                    holder.mPriceRmb.setVisibility(View.VISIBLE);
                }
            }else {
                // 不展示总价时隐藏价格区域
                holder.mNowPriceTv.setVisibility(View.INVISIBLE);
                holder.mPriceRmb.setVisibility(View.GONE);
            }
            // A null or non-numeric count parses to 1 and is hidden. For example, "3" shows "X 3"
            // at wrap_content width, while "1" becomes invisible with width 0, so it takes no
            // horizontal space.
            int intCount = StringNumberUtils.parseIntOr(count, 1);
            if (intCount > 1) {// 大于1时显示,否则隐藏
                holder.mServiceCount.setVisibility(View.VISIBLE);
                holder.mServiceCount.setText("X " + count);
                ViewGroup.LayoutParams layoutParams = holder.mServiceCount.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.mServiceCount.setLayoutParams(layoutParams);
                }
            } else {
                holder.mServiceCount.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = holder.mServiceCount.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    holder.mServiceCount.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 设置服务标题信息
     * @param holder
     * @param serviceItem
     */
    private void setServerTitle(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItem) {

        if (holder.mTitleTv == null) {
            return;
        }

        // title
        String strTitle = null;
        ServiceInfoVo serviceInfoVo = null;
        if("1".equals(serviceItem.getType())){
            ChrisOrderSingleServiceVo clickedService = serviceItem.getService();
            if(clickedService != null){
                strTitle = clickedService.getTitle();
                serviceInfoVo = clickedService.getContent();
                clickedService.isZPlusType();
            }
        }else if("2".equals(serviceItem.getType())){
            ChrisOrderGroupServiceVo groupServiceVo = serviceItem.getServiceGroup();
            if(groupServiceVo != null){
                strTitle = groupServiceVo.getTitle();
                serviceInfoVo = groupServiceVo.getContent();
            }
        }
        if (TextSpanUtils.isNullOrEmptyString(strTitle)) {
            holder.mTitleTv.setVisibility(View.INVISIBLE);
        } else {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            // The title goes through TextSpanHelper rather than setText, so markup in the server
            // string is applied as styling.
            TextSpanHelper.setStyledText(holder.mTitleTv, strTitle,false);

            // 存放服务提示内容
            holder.mTitleTv.setTag(serviceInfoVo);
        }
        // color
        holder.mTitleTv.setTextColor(AppHelper.getColor2(R.color.ah9));
    }

    /**
     * 设置服务的介绍页面问号图片
     * @param holder
     * @param serviceItem
     */
    private void setServiceQuestionView(ViewHolder holder,@NonNull ChrisOrderServiceItemVo serviceItem) {
        if (holder.mQuestionView == null) {
            return;
        }
        // The ServiceInfoVo stored here is what onClick passes to the detail dialog. The image URL
        // only decides whether the icon shows.
        ServiceInfoVo infoVo = null;
        String detailImgUrl = null;
        if("1".equals(serviceItem.getType())){
            ChrisOrderSingleServiceVo clickedService = serviceItem.getService();
            if(clickedService != null){
                infoVo = clickedService.getContent();
                detailImgUrl = clickedService.getDetailImgUrl();
            }
        }else if("2".equals(serviceItem.getType())){
            ChrisOrderGroupServiceVo groupServiceVo = serviceItem.getServiceGroup();
            if(groupServiceVo != null){
                infoVo = groupServiceVo.getContent();
                detailImgUrl  = groupServiceVo.getDetailImgUrl();
            }
        }
        // The adapter is the listener for every row's icon. onClick tells the icon apart by its
        // view id and reads the content from the tag.
        holder.mQuestionView.setOnClickListener(this);
        // The tag is set even when infoVo is null, which clears any content left by an earlier
        // bind. The instanceof check in onClick then ignores the tap.
        holder.mQuestionView.setTag(infoVo);
        if (TextUtils.isEmpty(detailImgUrl)) {
            holder.mQuestionView.setVisibility(View.GONE);
        } else {
            holder.mQuestionView.setVisibility(View.VISIBLE);
            holder.mQuestionView.setImageURI(Uri.parse(detailImgUrl));
        }
    }

    /**
     * Format string with two %s slots, filled by notifyUserIfNecessary with the selected and
     * unselected service names.
     */
    public String getFormatString() {
        return AppHelper.getString4(R.string.at3);
    }

    @Override
    public int getItemCount() {
        return UtilRegistry.getCollectionUtil().getSize(mOrderServiceVos);
    }

    /**
     * Separator placed between titles in makeServicesToString.
     */
    public String getSplitString() {
        return AppHelper.getString4(R.string.at4);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context and attachToRoot false; RecyclerView attaches the
        // row itself.
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.it, parent, false),this);
    }

    @Override
    public void onClick(final View v) {
        // Only the question icon is handled here; other views passing through this listener are
        // ignored.
        if (v.getId() == R.id.ct_) {
            // 显示服务说明弹窗
            if (v.getTag() instanceof ServiceInfoVo) {
                ServiceInfoVo tag = (ServiceInfoVo) v.getTag();
                // The cast needs mContext to be a TempBaseActivity; any other context type throws
                // ClassCastException here.
                MenuFactory.showServiceDetailDialog((((TempBaseActivity) mContext).getSupportFragmentManager()), tag);
                LegoUtils2.sendPageTrace("pageNewCreateOrder", "insuranceServiceDetailClick");
            }
        }
    }

    @Override
    public void onRecyclerViewItemClick(View v, int position) {
        // Type "1" toggles the service only when its switcher is operable. Type "2" toggles the
        // group's select icon view: selecting selects the first card, and deselecting clears every
        // card. Each branch records a trace with the new state ("1" selected, "2" cleared).
        ChrisOrderServiceItemVo orderServiceItemVo = ListUtils.getItem(mOrderServiceVos, position);
        boolean isChanged = false;
        if(orderServiceItemVo != null){
            if("1".equals(orderServiceItemVo.getType())){
                ChrisOrderSingleServiceVo clickedService = orderServiceItemVo.getService();
                if(clickedService != null){
                    ChrisOrderServiceSwitcherVo clickedServiceSwitcher = clickedService.getSwitcher();
                    if (clickedServiceSwitcher != null && clickedServiceSwitcher.isOperate()) {
                        isChanged = true;
                        // 可操作的服务才能被选中
                        boolean selected = !clickedServiceSwitcher.isSelected();
                        clickedServiceSwitcher.setSelected(selected);
                        // Applies the card-style selected state to the tapped row view. Any card
                        // child view not found in the row is skipped by the null checks there.
                        handleSubServiceSelectedState(v, selected);
                        LegoUtils2.sendTraceWith2Params("pageNewCreateOrder", "insuranceServiceClick", "type", "1","operateType", selected ? "1" : "2");
                    }
                }
            }else if("2".equals(orderServiceItemVo.getType()) && orderServiceItemVo.getServiceGroup() != null){
                // For groups, isChanged is true even when the select icon is not found and nothing
                // is toggled, so the listener is still notified.
                isChanged = true;
                // The group state is read from the icon view itself, so it reflects whatever the
                // last bind or tap left there.
                View selVago =  v.findViewById(R.id.cta);
                if (selVago != null) {
                    boolean selected = !selVago.isSelected();
                    selVago.setSelected(selected);
                    LegoUtils2.sendTraceWith2Params("pageNewCreateOrder", "insuranceServiceClick", "type", "2","operateType", selected ? "1" : "2");
                    if(selected){
                        ViewGroup serContainer = (ViewGroup)v.findViewById(R.id.e0z);
                        // Only the first card is selected. For example, with cards A and B and the
                        // icon unselected, a tap selects the icon and A, and B is left unchanged.
                        if(serContainer.getChildCount() > 0 && serContainer.getChildAt(0) != null){
                            View subView = serContainer.getChildAt(0);
                            // The unchecked cast relies on bindServiceItem tagging every card with
                            // its ChrisOrderSingleServiceVo.
                            ChrisOrderSingleServiceVo singleServiceVo = (ChrisOrderSingleServiceVo)subView.getTag();
                            if(singleServiceVo != null){
                                handleSubServiceSelectedState(subView, true);
                                if(singleServiceVo.getSwitcher() != null){
                                    singleServiceVo.getSwitcher().setSelected(true);
                                }
                            }
                        }
                    }else {
                        ViewGroup serContainer = (ViewGroup)v.findViewById(R.id.e0z);
                        // Clearing walks every card, so all view states and switcher flags end up
                        // unselected whatever they were before.
                        for(int i = 0; i < serContainer.getChildCount(); i++){
                            View subView =  serContainer.getChildAt(i);
                            ChrisOrderSingleServiceVo singleServiceVo = (ChrisOrderSingleServiceVo)subView.getTag();
                            if(singleServiceVo != null){
                                handleSubServiceSelectedState(subView, false);
                                if(singleServiceVo.getSwitcher() != null){
                                    singleServiceVo.getSwitcher().setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // At most one notification per tap, and only when a branch above actually toggled
        // something.
        if (mServiceChangedListener != null && isChanged) {
            mServiceChangedListener.onServiceChanged();
        }

    }

    @Override
    public void onClick(View v, int position) {
        // Row clicks from CommonRecyclerClickListener go through the same handler as
        // onRecyclerViewItemClick.
        onRecyclerViewItemClick(v, position);
    }

    /**
     * Joins non-null titles, each followed by the separator, then removes the trailing separator.
     * With titles "A" and "B" and separator ",", "A,B," becomes "A,B". A result no longer than the
     * separator, such as one empty title giving ",", returns "". The order follows the set's
     * iterator.
     */
    private String makeServicesToString(Set<OrderSingleServiceVo> services) {
        if (services == null) {
            return "";
        }
        StringBuilder serBuilder = new StringBuilder();
        Iterator<OrderSingleServiceVo> iterator = services.iterator();
        // A null separator is treated as "", so the trailing-strip step then removes nothing.
        String splitStr = getSplitString() == null ? "" : getSplitString();
        while (iterator.hasNext()) {
            OrderSingleServiceVo next = iterator.next();
            if (next == null) {
                continue;
            }
            serBuilder.append(next.getTitle()).append(splitStr);
        }
        if (serBuilder.length() > splitStr.length()) {
            return serBuilder.substring(0, serBuilder.length() - splitStr.length());
        }
        return "";
    }

    /**
     * 当前服务change时，合并了一些其他的服务
     *
     * @param changedService  刚刚变化的单个服务
     * @param mergedServices  其余依附在changedService上的服务集合
     */
    private void notifyUserIfNecessary(@Nullable final OrderSingleServiceVo changedService,
                                       @Nullable Set<OrderSingleServiceVo> mergedServices) {
        // Does nothing without a changed service or with no merged services.
        if (changedService == null || mergedServices == null || mergedServices.size() == 0) {
            return;
        }
        final StringBuilder selectBuilder = new StringBuilder();
        final StringBuilder unSelectBuilder = new StringBuilder();
        // When the changed service is selected, its title goes in the first slot and the merged
        // services in the second; when it is unselected, the slots are swapped.
        if (changedService.isSelected()) {
            selectBuilder.append(changedService.getTitle());

            unSelectBuilder.append(makeServicesToString(mergedServices));
        } else {
            selectBuilder.append(makeServicesToString(mergedServices));

            unSelectBuilder.append(changedService.getTitle());
        }

        // The toast is shown only when both slots have text, for example when all merged titles
        // are empty and the joined string is "".
        if (!TextSpanUtils.isNullOrEmptyString(selectBuilder.toString())
                && !TextSpanUtils.isNullOrEmptyString(unSelectBuilder.toString())) {
            Toaster.makeWithStyle(String.format(getFormatString(), selectBuilder.toString(),
                    unSelectBuilder.toString()), ToastStyle.defaultStyle).show();
        }
    }

    /**
     * 获取地址
     *
     * @param addresses
     * @return
     */
    public static ServicesAddressVo getSelectedAddress(ServicesAddressVo[] addresses) {
        // The first address whose flag is set wins. If none is flagged, element 0 is marked
        // selected in the array itself and returned. Null comes back for a null or empty array, or
        // when nothing is flagged and element 0 is null.
        if (addresses != null) {
            for (int i = 0; i < addresses.length; i++) {
                ServicesAddressVo next = addresses[i];
                if (next != null && next.isHasSelected()) {
                    return next;
                }
            }
            if (addresses.length > 0) {
                //没有地址选中，那么默认选中第一个
                if (addresses[0] != null) {
                    addresses[0].setHasSelected(true);
                    return addresses[0];
                }
            }
        }
        return null;
    }

    private void bindServiceItem(FlexboxLayout serviceFlexLayout, List<ChrisOrderSingleServiceVo> servicesList, ViewHolder holder){
        //Item宽度 = （系统宽度 - 左 - 右留白 - 中间间隔） / 2
        int itemWidth = (DisplayUtils.getScreenWidth(mContext) - dp12 * 2 - dp9 - dp12 * 2)/2;
        // SPACE_BETWEEN, together with the fixed item width, places two cards per line at the
        // edges.
        serviceFlexLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        // Cards from an earlier bind of this recycled holder are removed before the list is
        // rebuilt.
        serviceFlexLayout.removeAllViews();
        boolean isSelected = false;
        for(int i = 0; i < ListUtils.size(servicesList); i++){
            ChrisOrderSingleServiceVo orderSingleServiceVo = ListUtils.getItem(servicesList, i);
            if(orderSingleServiceVo == null){
                continue;
            }
            View serviceView = LayoutInflater.from(mContext).inflate(R.layout.acx, null);
            ChrisOrderSingleServiceVo singleServiceVo = ListUtils.getItem(servicesList, i);
            if(serviceView != null && singleServiceVo != null){
                TextView tvTitle = (TextView) serviceView.findViewById(R.id.e19);
                TextView tvOriginPrice = (TextView) serviceView.findViewById(R.id.e1a);
                TextView tvNowPrice = (TextView) serviceView.findViewById(R.id.e1b);
                SimpleDraweeView sdvIcon = (SimpleDraweeView) serviceView.findViewById(R.id.e12);
                //设置标题
                tvTitle.setText(singleServiceVo.getSubtitle());
                //设置现价和原价
                tvNowPrice.setText("￥ " + PriceFormatter.formatDecimal(singleServiceVo.getPriceCent()));
                tvOriginPrice.setText("￥" +  PriceFormatter.formatDecimal(singleServiceVo.getOriginPriceCent()));
                tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The origin price text and strike are always set, but the view is shown only when
                // the string util does not report the value null or empty.
                tvOriginPrice.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(singleServiceVo.getOriginPriceCent(), true) ? View.GONE : View.VISIBLE);
                //设置icon
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(
                                Uri.parse(UtilRegistry.getStringUtil().isNullOrEmpty(singleServiceVo.getInsuranceSalePicture(), true) ? "" : singleServiceVo.getInsuranceSalePicture()))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setControllerListener(new BaseControllerListener() {
                            @Override
                            public void onFinalImageSet(final String id, final Object imageInfo, Animatable animatable) {
                                ImageInfo info = (ImageInfo) imageInfo;
                                // For example, a 120x40 image with dp14 at 42px gives a width of
                                // 3.0 * 42 = 126px. Zero or missing dimensions leave the width
                                // unchanged.
                                if (info != null && info.getWidth() > 0 && info.getHeight() > 0) {
                                    // 按图片宽高比和固定高度计算宽度
                                    int w = (int) (info.getWidth() * 1.0f / info.getHeight() * dp14);
                                    ViewGroup.LayoutParams params = sdvIcon.getLayoutParams();
                                    params.width = w;
                                    sdvIcon.setLayoutParams(params);

                                }
                            }
                        })
                        .setTapToRetryEnabled(false)
                        .setOldController(sdvIcon.getController())
                        .build();
                sdvIcon.setController(controller);
                // A card counts as selected only when it has a switcher that reports selected. Any
                // selected card makes the group icon selected at the end of the loop.
                boolean itemSelected = singleServiceVo.getSwitcher() != null && singleServiceVo.getSwitcher().isSelected();
                handleSubServiceSelectedState(serviceView, itemSelected);
                if(itemSelected){
                    isSelected = true;
                }
                // The tag links each card view to its data. Both handleServiceItemState and
                // onRecyclerViewItemClick read it.
                serviceView.setTag(singleServiceVo);
                serviceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isHasChange = handleServiceItemState(singleServiceVo, serviceFlexLayout, v, holder);
                        // The trace reads the card view's state after handleServiceItemState has
                        // updated it, so it records the new state.
                        LegoUtils2.sendTraceWith2Params("pageNewCreateOrder", "insuranceServiceClick", "type", "2","operateType", v.isSelected() ? "1" : "2");
                        if (mServiceChangedListener != null && isHasChange) {
                            mServiceChangedListener.onServiceChanged();
                        }
                    }
                });
                ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // The margin comes from the list index, which also counts null entries that were
                // skipped.
                int[] margins = getMargin(i);
                layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
                serviceFlexLayout.addView(serviceView, layoutParams);
            }
        }
        if(holder != null){
            // This overrides the selected state that setSelectState applied earlier in
            // onBindViewHolder.
            holder.mServerSelectIconSv.setSelected(isSelected);
        }
    }

    /**
     * Keeps at most one selected card among the operable cards in the group. Tapping an operable
     * card toggles it and clears every other operable card; non-operable cards keep their state.
     * The group icon then matches the tapped card. For example, with A selected, tapping B selects
     * B, clears A and selects the icon; tapping B again clears B and the icon.
     */
    private boolean handleServiceItemState(ChrisOrderSingleServiceVo singleServiceVo, FlexboxLayout serviceFlexLayout, View itemView, ViewHolder holder){
        if(singleServiceVo == null){
            return false;
        }
        boolean isChanged = false;
        ChrisOrderServiceSwitcherVo clickedServiceSwitcher = singleServiceVo.getSwitcher();
        // A card with no switcher, or one that is not operable, changes nothing and returns false,
        // so the listener is not notified.
        if (clickedServiceSwitcher != null && clickedServiceSwitcher.isOperate()) {
            isChanged = true;
            boolean isselected = false;
            // 可操作的服务才能被选中
            for(int i = 0; i < serviceFlexLayout.getChildCount(); i++){
                View subView = serviceFlexLayout.getChildAt(i);
                if(subView != null){
                    if(subView == itemView){
                        boolean selected = !clickedServiceSwitcher.isSelected();
                        clickedServiceSwitcher.setSelected(selected);
                        handleSubServiceSelectedState(itemView, selected);
                        if(selected){
                            isselected = true;
                        }
                    }else{
                        if(subView.getTag() instanceof ChrisOrderSingleServiceVo){
                            ChrisOrderSingleServiceVo orderSingleServiceVo = (ChrisOrderSingleServiceVo)subView.getTag();
                            ChrisOrderServiceSwitcherVo orderServiceSwitcherVo = orderSingleServiceVo.getSwitcher();
                            if(orderServiceSwitcherVo != null && orderServiceSwitcherVo.isOperate()){
                                orderServiceSwitcherVo.setSelected(false);
                                handleSubServiceSelectedState(subView, false);
                            }
                        }
                    }
                }
            }
            if(holder != null){
                holder.mServerSelectIconSv.setSelected(isselected);
            }
        }
        return isChanged;
    }

    /**
     * Returns {left, top, right, bottom}. The left column (even index) gets a right gap of dp9,
     * and every line after the first gets a top gap of 24 unscaled pixels. For example, index 0
     * gives {0, 0, dp9, 0} and index 3 gives {0, 24, 0, 0}.
     */
    private int[] getMargin(int index){
        int topIndex = index/2;
        int leftIndex = index%2;
        return  new int[]{0, topIndex == 0 ? 0 : 24, leftIndex == 0 ? dp9 : 0, 0};
    }

    /**
     * 子服务选中状态
     * @param itemView
     * @param isSelected
     */
    private void handleSubServiceSelectedState(View itemView, boolean isSelected){
        // Sets the selected state on the card and its title, price and icon children, so their
        // selector-based styles switch together. Children not found in the given view are skipped.
        if(itemView == null){
            return;
        }
        itemView.setSelected(isSelected);
        TextView tvTitle = (TextView)itemView.findViewById(R.id.e19);
        TextView tvOriginPrice = (TextView)itemView.findViewById(R.id.e1a);
        TextView tvNowPrice = (TextView)itemView.findViewById(R.id.e1b);
        ImageView ivIcon = (ImageView) itemView.findViewById(R.id.e7f);
        if(tvTitle != null){
            tvTitle.setSelected(isSelected);
        }
        if(tvOriginPrice != null){
            tvOriginPrice.setSelected(isSelected);
        }
        if(tvNowPrice != null){
            tvNowPrice.setSelected(isSelected);
        }
        if(ivIcon != null){
            ivIcon.setSelected(isSelected);
        }
    }

    /**
     * 团体选择
     * @param orderServiceItemVo
     */
    private void setGroupService(final ViewHolder holder, @NonNull ChrisOrderServiceItemVo orderServiceItemVo){
        if(holder.mServiceFlexLayout == null){
            return;
        }
        // Only type "2" items supply a list; for any other type the list stays null and the card
        // area is hidden.
        List<ChrisOrderSingleServiceVo> servicesList = null;
        if("2".equals(orderServiceItemVo.getType())){
            ChrisOrderGroupServiceVo groupServiceVo = orderServiceItemVo.getServiceGroup();
            if(groupServiceVo != null){
                servicesList = groupServiceVo.getServices();
                holder.tvGroupServiceDescription.setText(groupServiceVo.getDescription());
                // The description is shown only when the string util does not report it null or
                // empty.
                holder.tvGroupServiceDescription.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(groupServiceVo.getDescription(), true) ? View.GONE : View.VISIBLE);
            }
        }
        // An empty or null list hides the card area and skips bindServiceItem, so the group icon
        // keeps the unselected state from setSelectState.
        if(!ListUtils.isEmpty(servicesList)){
            holder.mServiceFlexLayout.setVisibility(View.VISIBLE);
            bindServiceItem(holder.mServiceFlexLayout, servicesList, holder);
        }else {
            holder.mServiceFlexLayout.setVisibility(View.GONE);
        }
    }


}
