/*
 * Shows search-result goods in a RecyclerView, using one item layout for both ordinary goods and a
 * single-image Youpin kind. addItem appends to the adapter's list and refreshes, and getAllItems
 * hands out that same list. onBindViewHolder either hides the goods block and shows only the
 * image, or fills in title, prices, place, labels and publish time, with colours picked by status.
 * Clicks go to the listener from setOnItemClickListener, with the item chosen from the row's
 * layout position shifted down by one.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.List;

public class HomePagerGoodsAdapter extends RecyclerView.Adapter<HomePagerGoodsAdapter.GoodsViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty and is never reassigned here, so addItem only grows it and callers of
     * getAllItems see the live list.
     */
    private List<SearchResultVo> mList = new ArrayList<>();

    public void addItem(List<SearchResultVo> searchResultVoList) {
        if (Wormhole.check(-1543002183)) {
            Wormhole.hook("3bd44de7583eee0fd96f8b0193909a48");
        }
        if (searchResultVoList != null) {
            mList.addAll(searchResultVoList);
            notifyDataSetChanged();
        }
    }

    public List<SearchResultVo> getAllItems() {
        if (Wormhole.check(-951192216)) {
            Wormhole.hook("02d2b6568c5c38114b7f49dba63245b2");
        }
        return mList;
    }


    @Override
    public int getItemCount() {
        if (Wormhole.check(1586738243)) {
            Wormhole.hook("ebf6b898f8dbdd5adcb6a561fc5e2e69");
        }
        return mList.size();
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        if (Wormhole.check(-415724455)) {
            Wormhole.hook("f402767e4c438812a3d8b7c24c648053");
        }
        if (null != mList) {
            SearchResultVo searchResultVo = mList.get(position);
            // Title and description are joined with one space, and a missing part becomes empty;
            // title Bike with no description gives Bike followed by a space.
            String title = StringUtils.defaultIfEmpty(searchResultVo.getTitle(), "") + " " + StringUtils.defaultIfEmpty(searchResultVo.getDesc(), "");
            // Youpin items show only the image, parsed straight from the infoImage URL without
            // resizing. The goods block is hidden, and its fields are not updated in this branch.
            if (searchResultVo.getItemType() == SearchResultVo.itemTypeYoupin) {
                holder.mLayoutGoodsItem.setVisibility(View.GONE);
                holder.ypImageView.setVisibility(View.VISIBLE);
                holder.ypImageView.setImageURI(Uri.parse(searchResultVo.getInfoImage()));
            } else {
                holder.mLayoutGoodsItem.setVisibility(View.VISIBLE);
                holder.ypImageView.setVisibility(View.GONE);
                // Status 3 or 4 shows the sold-out icon and status 5 the down icon, and both grey
                // out all five texts; any other status hides the icon. Every branch sets every
                // colour because a recycled holder keeps the colours of its last item.
                switch (searchResultVo.getStatus()) {
                    case 3:
                    case 4:
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageResource(R.drawable.sell_out_icon);
                        holder.mTvTitle.setTextColor(0xFFCCCCCC);
                        holder.priceText.setTextColor(0xFFCCCCCC);
                        holder.oldPriceText.setTextColor(0xFFCCCCCC);
                        holder.cityText.setTextColor(0xFFCCCCCC);
                        holder.mTvProvince.setTextColor(0xFFCCCCCC);
                        break;
                    case 5:
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageResource(R.drawable.ic_down);
                        holder.mTvTitle.setTextColor(0xFFCCCCCC);
                        holder.priceText.setTextColor(0xFFCCCCCC);
                        holder.oldPriceText.setTextColor(0xFFCCCCCC);
                        holder.cityText.setTextColor(0xFFCCCCCC);
                        holder.mTvProvince.setTextColor(0xFFCCCCCC);
                        break;
                    default:
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.mTvTitle.setTextColor(0xFF333333);
                        holder.priceText.setTextColor(0xFFFB5329);
                        holder.oldPriceText.setTextColor(0xFF9A9A9A);
                        holder.cityText.setTextColor(0xFF9A9A9A);
                        holder.mTvProvince.setTextColor(0xFF9A9A9A);
                        break;
                }
                holder.mTvTitle.setText(title);
               ImageUtils.setImageUrlToFrescoView(holder.mSdvImage, ImageUtils.convertImageUrlSpecifiedSize(searchResultVo.getInfoImage(), Config.INFO_IMAGE_WH));
                holder.priceText.setText(PriceUtil.getPriceSpanned(searchResultVo.getPrice()));
                // A zero or negative original price hides the struck-through price with INVISIBLE,
                // which keeps its layout space, unlike GONE.
                int originalPrice = searchResultVo.getOriginalPrice();
                if (originalPrice > 0) {
                    holder.oldPriceText.setText(PriceUtil.getOriginalPriceWithStrikethrough(originalPrice));
                    holder.oldPriceText.setVisibility(View.VISIBLE);
                } else {
                    holder.oldPriceText.setVisibility(View.INVISIBLE);
                }
                // The province view gets the city name and the city view gets the business name;
                // null or empty values become an empty string.
                holder.mTvProvince.setText(TextUtils.isEmpty(searchResultVo.getCityName()) ? "" : searchResultVo.getCityName());
                holder.cityText.setText(TextUtils.isEmpty(searchResultVo.getBusinessName()) ? "" : searchResultVo.getBusinessName());

                // The labels view is found by id and may be absent from the inflated layout, so
                // the null check guards the calls below.
                if (holder.labelsView != null) {
                    holder.labelsView.setVisibility(View.VISIBLE);
                    Logger.d("devTest", "labels width: " + holder.labelsView.getWidth());
                    holder.labelsView.setLabels(ConvertLabelUtil.getLabelsByInfoIds(searchResultVo.getInfoLabels()), 3);
                }

                // A publish time of 0 or less hides the time view; otherwise the view shows a
                // relative date.
                if (searchResultVo.getPubTime() > 0) {
                    holder.pubTimeText.setVisibility(View.VISIBLE);
                    holder.pubTimeText.setText(DateUtils.getRelativeDate(searchResultVo.getPubTime()));
                } else {
                    holder.pubTimeText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-321166436)) {
            Wormhole.hook("065bd31072b559aa681f98430f4f4d95");
        }
        // One layout serves both item kinds, and binding switches which part is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_goods_item, parent, false);
        return new GoodsViewHolder(view);
    }

    /**
     * This is an inner, non-static class, so its click handler can reach the adapter's listener
     * and list; it looks up each view once per holder.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        View mRootView;
        SimpleDraweeView mSdvImage;
        TextView mTvTitle;
        TextView priceText;
        TextView oldPriceText;
        TextView mTvProvince;
        TextView cityText;
        LinearLayout positionLayout;
        ZZTextView pubTimeText;
        ImageView statusIcon;
        View mLayoutGoodsItem;
        ZZSimpleDraweeView ypImageView;
        ZZLabelsLinearLayout labelsView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView.findViewById(R.id.fl_root_view);
            mSdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_goods_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
            priceText = (TextView) itemView.findViewById(R.id.tv_goods_price);
            oldPriceText = (TextView) itemView.findViewById(R.id.tv_goods_oldPrice);
            positionLayout = (LinearLayout) itemView.findViewById(R.id.ll_position);
            mTvProvince = (TextView) itemView.findViewById(R.id.tv_goods_province);
            cityText = (TextView) itemView.findViewById(R.id.tv_goods_city);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_goods_status);
            mLayoutGoodsItem = itemView.findViewById(R.id.ll_goods_item);
            ypImageView = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_yp_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1297467254)) {
                        Wormhole.hook("237c2a3006c76fbdd49574608579bcb0");
                    }
                    // The item is read at layout position minus one, so a tap at position 0
                    // reports nothing and a tap at position 3 reports mList.get(2). The listener
                    // is read at tap time, so it can be set after holders already exist.
                    if (mOnItemClickListener != null && getLayoutPosition() - 1 >= 0) {
                        mOnItemClickListener.onItemClick(mList.get(getLayoutPosition() - 1));
                    }
                }
            });
            labelsView = (ZZLabelsLinearLayout) itemView.findViewById(R.id.labels_layout);
            pubTimeText = (ZZTextView) itemView.findViewById(R.id.pub_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (Wormhole.check(-1771768434)) {
            Wormhole.hook("9b659503b784ccb959b59da1daf547ec");
        }
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchResultVo searchResultVo);
    }
}
