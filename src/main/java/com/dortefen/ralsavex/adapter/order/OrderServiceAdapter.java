/*
 * Renders the available services of an order as RecyclerView rows and lets the user toggle them.
 * The available-services array in an OrderServicesVo supplies both the item count and each row.
 * onBindViewHolder passes one OrderSingleServiceVo to a chain of setters that fill the icon,
 * title, description, prices, help icon, divider, selection mark and extra options. A row click
 * hands the item to the OrderServerController set through setServerController, redraws every row,
 * and may show a Crouton alert naming what became selected and unselected. Taps on a title or help
 * icon carry the service id in the view tag and open a service detail window when the context is a
 * BaseActivity.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewId;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ClassUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.viewholder.CommonRecyclerClickListener;
import com.dortefen.ralsavex.viewholder.CommonRecyclerViewHolder;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ServiceExtendOptionVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * 单个服务的adapter
 */
public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ServiceViewHolder> implements View.OnClickListener, CommonRecyclerClickListener {
    /**
     * Source of every row. It may be null, in which case the list shows zero items. It is replaced
     * through setOrderServicesVo, which also redraws the list.
     */
    private OrderServicesVo vo;
    private Context mContext;
    private RelativeLayout mParentView;
    /**
     * Decides selection changes on a row click. While it is null, row clicks do nothing at all,
     * not even a redraw.
     */
    private OrderServerController mOrderServerController;

    /**
     * setOrderServicesVo runs before mContext is assigned. This order is fine because that method
     * only stores the value and notifies, and never reads mContext.
     */
    public OrderServiceAdapter(Context context, OrderServicesVo vo) {
        setOrderServicesVo(vo);
        mContext = context;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1449048198)) {
            Wormhole.hook("44fb9fc563b75735dfc104c12bc22cbe");
        }
        // Inflates from the application context rather than the parent's. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(AppUtils.getApplicationContent()).inflate(R.layout.lv_adapter_order_single_service, parent, false);
        // Passes the adapter as the CommonRecyclerClickListener so that row clicks can reach
        // onRecyclerViewItemClick.
        return new ServiceViewHolder(view, this);
    }

    @Override
    public void onRecyclerViewItemClick(View view, int position) {
        if (Wormhole.check(1345487072)) {
            Wormhole.hook("50fcb672e2d0458899ccb2aa42242e40");
        }
        if (null != mOrderServerController) {
            OrderSingleServiceVo serviceVo = getItemByPosition(position);
            // The returned set names the other services whose state the controller changed, and it
            // becomes the second half of the alert.
            Set<OrderSingleServiceVo> changeServiceList = mOrderServerController.changeSelectState(serviceVo);
            // Redraws every row rather than only the clicked one, so that the services in the
            // returned set are repainted too.
            notifyDataSetChanged();
            // Reads the item at this position again, so the alert reflects its selection state
            // after the controller has run.
            notifyUserIfNecessary(getItemByPosition(position), changeServiceList);
        }
    }

    /**
     * 通知用户按钮修改情况
     */
    private void notifyUserIfNecessary(OrderSingleServiceVo currentVo, Set<OrderSingleServiceVo> changeServiceList) {
        if (Wormhole.check(283937910)) {
            Wormhole.hook("031aa7644fa69222771ebca0dbeebd6a");
        }
        // No alert is shown unless something else changed: a null or empty set ends here.
        if (null == currentVo || mOrderServerController == null || null == changeServiceList || changeServiceList.size() == 0) {
            return;
        }
        StringBuilder selectService = new StringBuilder();
        StringBuilder unSelectService = new StringBuilder();
        // The clicked service takes the side that matches its new state. For example, selecting X
        // with Y and Z in the set gives selected "X" and unselected "Y" and "Z" joined by the
        // split string. If X was deselected instead, the two sides swap.
        if (currentVo.isSelected()) {
            selectService.append(currentVo.getTitle());
            unSelectService.append(makeServicesToString(changeServiceList));
        } else {
            selectService.append(makeServicesToString(changeServiceList));
            unSelectService.append(currentVo.getTitle());
        }
        // If either side ends up empty, the alert is suppressed. This happens, for instance, when
        // every entry in the set is null.
        if (StringUtils.isNullOrEmpty(selectService.toString()) || StringUtils.isNullOrEmpty(unSelectService.toString())) {
            return;
        }
        // The resource string is filled with the selected text as the first argument and the
        // unselected text as the second.
        String content = String.format(getFormatString(), selectService.toString(), unSelectService.toString());
        Crouton.makeText(content, Style.ALERT).show();
    }

    /**
     * 格式化内容
     */
    public String getFormatString() {
        if (Wormhole.check(1821482635)) {
            Wormhole.hook("400fb6d1c044f489e5514a3b5fbbe2a7");
        }
        return AppUtils.getString(R.string.order_service_select_toast);
    }

    public void setOrderServicesVo(OrderServicesVo pVo) {
        if (Wormhole.check(159485450)) {
            Wormhole.hook("9009ae59cb1fd45364a67692b8afbd91");
        }
        // Stores the reference and redraws at once, so callers that swap data need no separate
        // notify.
        vo = pVo;
        notifyDataSetChanged();
    }

    public void setParentView(RelativeLayout view) {
        if (Wormhole.check(-773935106)) {
            Wormhole.hook("be51a57c7388266a2a67a841f491fbd2");
        }
        mParentView = view;
    }

    private String makeServicesToString(Set<OrderSingleServiceVo> changedList) {
        if (Wormhole.check(1631951087)) {
            Wormhole.hook("a56239262096d297ceacf401cb1f4429");
        }
        // A null set yields an empty string, which makes notifyUserIfNecessary skip the alert.
        if (null == changedList) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        String splitString;
        // A null split string is treated as empty, so the trailing-separator trim below still
        // works.
        if (getSplitString() == null) {
            splitString = "";
        } else {
            splitString = getSplitString();
        }
        Iterator<OrderSingleServiceVo> iterator = changedList.iterator();
        // Each non-null service's title is followed by the split string, which leaves exactly one
        // trailing separator to cut off.
        while (iterator.hasNext()) {
            OrderSingleServiceVo serviceVo = iterator.next();
            if (null == serviceVo) {
                continue;
            }
            str.append(serviceVo.getTitle()).append(splitString);
        }
        // Trims the last separator. With split "," and titles A and B, "A,B," (length 4) is longer
        // than 1, so the result is "A,B". If every entry was null, the builder stays empty and the
        // result is "".
        if (str.length() > splitString.length()) {
            return str.substring(0, str.length() - splitString.length());
        } else {
            return "";
        }
    }

    /**
     * 获取分割标志
     */
    public String getSplitString() {
        if (Wormhole.check(467667590)) {
            Wormhole.hook("89c948894ce19121206583074fb7146e");
        }
        return AppUtils.getString(R.string.order_service_split_symbol);
    }

    public void setServerController(OrderServerController pController) {
        if (Wormhole.check(-670192309)) {
            Wormhole.hook("52c6b7e05f9245a55f0a6f9242a56973");
        }
        mOrderServerController = pController;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(304436939)) {
            Wormhole.hook("940b91e0f019d0ddda797ebe648411e8");
        }
        // The row count is the array length; a null vo or a null array gives 0.
        if (null != vo && null != vo.getAvailableServices()) {
            return vo.getAvailableServices().length;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        if (Wormhole.check(1300870512)) {
            Wormhole.hook("13ac1e70c6b911db0f1ffb6b956c8850");
        }
        // Skips binding when the position is past the array end, for example when a bind arrives
        // after the data has shrunk.
        if (null == vo || vo.getAvailableServices() == null || vo.getAvailableServices().length <= position) {
            return;
        }
        // A null entry in the array leaves the row's views untouched.
        OrderSingleServiceVo singleVo = getItemByPosition(position);
        if (null != singleVo) {
            setServerIcon(holder, singleVo);
            setServerTitle(holder, singleVo);
            setServerDescription(holder, singleVo);
            setServiceOriginalPrice(holder, singleVo);
            setServiceNowPrice(holder, singleVo);
            setServiceQuestionView(holder, singleVo);
            setLineDivider(holder, position);
            // setSelectState must run before setServicesDetailInfo, because the latter copies the
            // select icon's freshly set visibility onto the right spacer.
            setSelectState(holder, singleVo);
            setServicesDetailInfo(holder, singleVo);
        }
    }

    private void setServicesDetailInfo(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(-1007745134)) {
            Wormhole.hook("72cb113ead771d7a4242e4e54bd06b05");
        }
        // All four detail views must be present; if any is missing, the options block is left as
        // it is.
        if (null == holder.detailInfoTitle || null == holder.detailInfoDescription || null == holder.detailInfoLineDivider || null == holder.detailInfoRightSpace) {
            return;
        }
        // Keeps the right spacer in step with the select mark, so the detail text lines up whether
        // or not the mark is shown.
        holder.detailInfoRightSpace.setVisibility(holder.selectIcon.getVisibility());
        ArrayList<ServiceExtendOptionVo> options = singleVo.getServiceExtendOption();
        // When there are no extra options, the whole detail block is hidden.
        if (null == options || options.size() == 0) {
            holder.detailInfoTitle.setVisibility(View.GONE);
            holder.detailInfoDescription.setVisibility(View.GONE);
            holder.detailInfoLineDivider.setVisibility(View.GONE);
            return;
        }
        StringBuilder titleBuilder = new StringBuilder();
        StringBuilder descriptionBuilder = new StringBuilder();
        // Builds two parallel columns, titles and old prices, with one line per option and a
        // newline after every option except the last. For example, options A (1) and B (2) give
        // "A\nB" and "1\n2".
        for (ServiceExtendOptionVo temp : options) {
            titleBuilder.append(temp.getTitle());
            descriptionBuilder.append(temp.getOldPrice());
            if (options.indexOf(temp) != options.size() - 1) {
                titleBuilder.append("\n");
                descriptionBuilder.append("\n");
            }
        }
        holder.detailInfoTitle.setVisibility(View.VISIBLE);
        holder.detailInfoDescription.setVisibility(View.VISIBLE);
        holder.detailInfoLineDivider.setVisibility(View.VISIBLE);
        holder.detailInfoTitle.setText(titleBuilder.toString());
        holder.detailInfoDescription.setText(descriptionBuilder.toString());
    }

    private void setLineDivider(ServiceViewHolder holder, int position) {
        if (Wormhole.check(10877591)) {
            Wormhole.hook("088c5ad7426292070316d502ccb79796");
        }
        if (null != holder.mLine) {
            // Hides the divider only under the last row. With 3 items, position 2 has no divider
            // and positions 0 and 1 show one.
            holder.mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void setSelectState(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(930017989)) {
            Wormhole.hook("98d1a2157e5f72226a720683b06948c1");
        }
        if (null != holder.selectIcon) {
            // There are three cases. A selectable service shows the mark with its current
            // selection. An unselectable one shows the mark forced off, with a different
            // background. Any other service hides the mark.
            if (singleVo.canSelected()) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.selectIcon.setSelected(singleVo.isSelected());
                holder.selectIcon.setBackgroundResource(R.drawable.common_select_item_bg);
            } else if (singleVo.isUnSelected()) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.selectIcon.setSelected(false);
                holder.selectIcon.setBackgroundResource(R.drawable.serverice_no_selected);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }
        }
    }

    private void setServerDescription(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(-637663934)) {
            Wormhole.hook("6e5cc24701ea369adaf73853aea4be33");
        }
        if (null != holder.mDescriptionTv) {
            // INVISIBLE rather than GONE keeps the row layout in place when there is no
            // description.
            if (StringUtils.isNullOrEmpty(singleVo.getServiceDescription())) {
                holder.mDescriptionTv.setVisibility(View.INVISIBLE);
            } else {
                holder.mDescriptionTv.setVisibility(View.VISIBLE);
                holder.mDescriptionTv.setText(singleVo.getServiceDescription());
            }
            // Rows for unselectable services are greyed out to match their title.
            if (singleVo.isUnSelected()) {
                holder.mDescriptionTv.setTextColor(AppUtils.getColor(R.color.zzGrayColorForButtonTextUnClick));
            } else {
                holder.mDescriptionTv.setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
            }
        }
    }

    private void setServiceNowPrice(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(-610767404)) {
            Wormhole.hook("858767d589af2242bf89587fce364b80");
        }
        if (null != holder.mNowPriceTv) {
            // Like the other fields, the current price is hidden but keeps its space when it is
            // empty; otherwise it is formatted through PriceUtil.
            if (StringUtils.isNullOrEmpty(singleVo.getNowPrice())) {
                holder.mNowPriceTv.setVisibility(View.INVISIBLE);
            } else {
                holder.mNowPriceTv.setVisibility(View.VISIBLE);
                holder.mNowPriceTv.setText(PriceUtil.getFormatStr(singleVo.getNowPrice()));
            }
            // The badge image is loaded from the pop string as a URI and is removed from the
            // layout when there is none.
            if (!StringUtils.isNullOrEmpty(singleVo.getPopString())) {
                holder.hotIcon.setVisibility(View.VISIBLE);
                holder.hotIcon.setImageURI(Uri.parse(singleVo.getPopString()));
            } else {
                holder.hotIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for any position outside the array, including -1, which RecyclerView uses for
     * "no position". Callers must therefore handle null.
     */
    private OrderSingleServiceVo getItemByPosition(int position) {
        if (Wormhole.check(-637595488)) {
            Wormhole.hook("4d779f6b3630e5800fba1f9a7c58ee7e");
        }
        if (null != vo && null != vo.getAvailableServices()) {
            if (position < vo.getAvailableServices().length && position >= 0) {
                return vo.getAvailableServices()[position];
            }
        }
        return null;
    }

    private void setServiceQuestionView(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(168865037)) {
            Wormhole.hook("84826a79f084c3898b43f26f58a9ecc8");
        }
        if (null != holder.questionIcon) {
            // The tag carries the service id that onClick reads back. It is set even when the icon
            // ends up hidden.
            holder.questionIcon.setOnClickListener(this);
            holder.questionIcon.setTag(singleVo.getServiceId());
            // The icon is shown only when an image URI is present.
            if (StringUtils.isNullOrEmpty(singleVo.getIcon())) {
                holder.questionIcon.setVisibility(View.GONE);
            } else {
                holder.questionIcon.setVisibility(View.VISIBLE);
                holder.questionIcon.setImageURI(Uri.parse(singleVo.getIcon()));
            }
        }
    }

    /**
     * Visibility follows getOriginalPrice, and the text shown is getOriginalPrice.
     */
    private void setServiceOriginalPrice(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(1701326053)) {
            Wormhole.hook("1befa95b88a122adeb361648347eb2c6");
        }
        if (null != holder.originalPriceTv) {
            if (StringUtils.isNullOrEmpty(singleVo.getOriginalPrice())) {
                holder.originalPriceTv.setVisibility(View.INVISIBLE);
            } else {
                holder.originalPriceTv.setVisibility(View.VISIBLE);
                holder.originalPriceTv.setText(singleVo.getOriginalPrice());
            }
        }
    }

    private void setServerTitle(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(-2017441077)) {
            Wormhole.hook("f28ec451f4c273ed3ff260affb8570fc");
        }
        if (null != holder.mTitleTv) {
            // The click listener and service-id tag are attached only when there is a title to
            // tap.
            if (StringUtils.isNullOrEmpty(singleVo.getTitle())) {
                holder.mTitleTv.setVisibility(View.INVISIBLE);
            } else {
                holder.mTitleTv.setVisibility(View.VISIBLE);
                holder.mTitleTv.setText(singleVo.getTitle());
                holder.mTitleTv.setOnClickListener(this);
                holder.mTitleTv.setTag(singleVo.getServiceId());
            }
            // Unselectable services get the disabled grey and all others get black, whether or not
            // the title text is empty.
            if (singleVo.isUnSelected()) {
                holder.mTitleTv.setTextColor(AppUtils.getColor(R.color.zzGrayColorForButtonTextUnClick));
            } else {
                holder.mTitleTv.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
            }

        }
    }

    private void setServerIcon(ServiceViewHolder holder, OrderSingleServiceVo singleVo) {
        if (Wormhole.check(1285146663)) {
            Wormhole.hook("80639f01a3c77d699427cbe17262b9d9");
        }
        if (null != holder.serviceIcon) {
            // Selectable services load the normal icon and unselectable ones load the disabled
            // icon. In either case, a missing URI hides the icon but keeps its space.
            if (!singleVo.isUnSelected()) {
                if (!StringUtils.isNullOrEmpty(singleVo.getServiceIcon())) {
                    holder.serviceIcon.setImageURI(Uri.parse(singleVo.getServiceIcon()));
                    holder.serviceIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.serviceIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!StringUtils.isNullOrEmpty(singleVo.getDisableIcon())) {
                    holder.serviceIcon.setImageURI(Uri.parse(singleVo.getDisableIcon()));
                    holder.serviceIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.serviceIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1502207095)) {
            Wormhole.hook("11ba58410001c130305014634f2118f4");
        }
        // Title and help-icon taps share one path, since both carry the service id in their tag.
        switch (v.getId()) {
            case R.id.order_server_title:
            case R.id.order_server_question_icon:
                if (null != v.getTag()) {
                    String serverId = v.getTag().toString();
                    // A detail window needs a fragment manager, so nothing opens when the context
                    // is not a BaseActivity.
                    if (mContext instanceof BaseActivity) {
                        GoodsDetailUtil.showServiceDetailWindow(mContext,
                                ((BaseActivity) mContext).getSupportFragmentManager(), serverId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the views of one service row. The first nine fields are looked up directly in the
     * constructor.
     */
    static class ServiceViewHolder extends CommonRecyclerViewHolder {
        private SimpleDraweeView selectIcon;
        private SimpleDraweeView serviceIcon;
        private TextView mTitleTv;
        private TextView mDescriptionTv;
        private TextView originalPriceTv;
        private TextView mNowPriceTv;
        private SimpleDraweeView questionIcon;
        private SimpleDraweeView hotIcon;
        private View mLine;

        @ViewId(id = R.id.single_service_tv_detail_info_title)
        private TextView detailInfoTitle;

        @ViewId(id = R.id.single_service_tv_detail_info_description)
        private TextView detailInfoDescription;

        @ViewId(id = R.id.single_service_view_detail_info_line_divider)
        private View detailInfoLineDivider;

        @ViewId(id = R.id.single_service_view_detail_info_right_space)
        private View detailInfoRightSpace;

        public ServiceViewHolder(View itemView, CommonRecyclerClickListener clickListener) {
            super(itemView, clickListener);
            selectIcon = (SimpleDraweeView) itemView.findViewById(R.id.order_server_select_icon);
            serviceIcon = (SimpleDraweeView) itemView.findViewById(R.id.order_server_icon);
            mTitleTv = (TextView) itemView.findViewById(R.id.order_server_title);
            mDescriptionTv = (TextView) itemView.findViewById(R.id.order_server_decription);
            originalPriceTv = (TextView) itemView.findViewById(R.id.order_server_original_price);
            mNowPriceTv = (TextView) itemView.findViewById(R.id.order_server_now_price);
            questionIcon = (SimpleDraweeView) itemView.findViewById(R.id.order_server_question_icon);
            hotIcon = (SimpleDraweeView) itemView.findViewById(R.id.hot_icon);
            mLine = itemView.findViewById(R.id.line_divider);
            // Runs last, after the superclass constructor and the explicit lookups, with the
            // holder and its row view.
            ClassUtils.initViewValue(this, itemView);
        }
    }
}
