/*
 * Lists the goods inside an aggregated set, optionally preceded by one header row with an image,
 * title and subtitle. The header occupies position 0 and shifts every goods row down by one, so
 * positions are converted back to data indexes with getHeaderCount both when binding and when
 * reporting clicks. Goods rows report clicks through ItemCallback using the position stored in the
 * view's tag. Callback and fragment are also handed to each goods view when its holder is created.
 */
package com.ralsavex.modulecheckpublish.myselling.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.myselling.view.SellingChildItemInPolymeric;
import com.ralsavex.modulecheckpublish.util.SellingViewUtil;
import com.ralsavex.uilib.image.PicSizeConfig;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

public class SellingGoodsAdapter extends BaseRecyclerAdapter<SellingGoodsVo, RecyclerView.ViewHolder> {

    private SellingGoodsAdapter.ItemCallback callback;
    private BaseFragment fragment;

    /**
     * When null there is no header row and adapter positions equal data indexes.
     */
    private HeaderInfo header;

    public void setHeader(HeaderInfo header) {
        this.header = header;
        // The full refresh is needed because adding or removing the header changes the item count
        // and shifts every goods position.
        notifyDataSetChanged();
    }

    public void setCallback(SellingGoodsAdapter.ItemCallback callback) {
        this.callback = callback;
    }

    public SellingGoodsAdapter.ItemCallback getCallback() {
        return callback;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public interface ItemCallback {
        /** A goods row was clicked; position counts goods only, without the header. */
        void onItemClick(int position, SellingGoodsVo goods, View view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is produced only for the header row; any other type builds a goods view.
        if (viewType == 2) {
            // header
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_polymeric_detail_title, parent, false);
            return new SellingGoodsAdapter.HeaderViewHolder(this, view);
        }
        SellingChildItemInPolymeric itemView = new SellingChildItemInPolymeric(parent.getContext());
        return new SellingGoodsAdapter.GoodsViewHolder(this, itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SellingGoodsAdapter.GoodsViewHolder) {
            // With a header, adapter position 3 maps to data index 2; without one it maps to 3.
            SellingGoodsVo goods = ServiceRegistry.getCollectionUtils().getItem(dataList, position - getHeaderCount());
            ((SellingGoodsAdapter.GoodsViewHolder) holder).itemView.bindGoods(goods);
        } else if (holder instanceof SellingGoodsAdapter.HeaderViewHolder) {
            SellingGoodsAdapter.HeaderViewHolder headerHolder = (SellingGoodsAdapter.HeaderViewHolder) holder;
            // A null header leaves the row's views unchanged.
            if (header != null) {
                int p = ServiceRegistry.getMathUtils().dp2px(6f);
                String image = ImageUrlUtil.convertImageUrl(header.getImage(), PicSizeConfig.listPicBaseSize);
                // Both branches set padding and rounding, so a rebind always overwrites the
                // previous image's style. A full image gets no padding and 3dp rounded corners;
                // any other image gets 6dp padding and no rounding.
                if (SellingViewUtil.isFullImage(image)) {
                    headerHolder.image.setPadding(0, 0, 0, 0);
                    headerHolder.image.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(ServiceRegistry.getMathUtils().dp2px(3f)));
                } else {
                    headerHolder.image.setPadding(p, p, p, p);
                    headerHolder.image.getHierarchy().setRoundingParams(null);
                }
                headerHolder.image.setImageURI(image);
                headerHolder.title.setText(header.getTitle());
                headerHolder.subTitle.setText(header.getSubTitle());
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return header != null && position == 0 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // The header row plus one row per data item; for example, a header and 5 goods give 6.
        return getHeaderCount() + ServiceRegistry.getCollectionUtils().getSize(dataList);
    }

    private int getHeaderCount() {
        return header == null ? 0 : 1;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private SellingChildItemInPolymeric itemView;

        public GoodsViewHolder(final SellingGoodsAdapter adapter, View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no callback is set or the data is empty.
                    if (adapter.getCallback() == null || ServiceRegistry.getCollectionUtils().isEmpty(adapter.getData())) {
                        return;
                    }
                    // The tag is expected to hold the adapter position. When it is not an Integer,
                    // the click only logs a reminder that super.onBindViewHolder must run.
                    Object tag = v.getTag();
                    if (tag instanceof Integer) {
                        int position = (int) tag;
                        // Both the reported position and the data lookup drop the header; for
                        // example, tag 4 with a header reports position 3 and item 3.
                        adapter.getCallback().onItemClick(position - getHeaderCount(),
                                ServiceRegistry.getCollectionUtils().getItem(adapter.getData(), position - getHeaderCount()), v);
                    } else {
                        Logger.debug("注意、注意，请调用super.onBindViewHolder(holder, position);");
                    }
                }
            });
            this.itemView = (SellingChildItemInPolymeric) itemView;
            // Captured at creation, so setCallback and setFragment must come before rows are
            // created.
            this.itemView.setCallback(callback);
            this.itemView.setFragment(fragment);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ZZSimpleDraweeView image;
        TextView title;
        TextView subTitle;

        public HeaderViewHolder(SellingGoodsAdapter adapter, View itemView) {
            super(itemView);
            // Views come from the header layout inflated in onCreateViewHolder.
            image = (ZZSimpleDraweeView) itemView.findViewById(R.id.item_goods_img);
            title = (TextView) itemView.findViewById(R.id.item_goods_title);
            subTitle = (TextView) itemView.findViewById(R.id.item_goods_sub_title);
        }
    }

    /**
     * Value holder for the header; its three fields are set only by the constructor.
     */
    public static class HeaderInfo {
        private String title;

        private String image;

        private String subTitle;

        public HeaderInfo(String title, String image, String subTitle) {
            this.title = title;
            this.image = image;
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
