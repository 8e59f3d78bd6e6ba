/*
 * Shows a horizontal strip of goods cards, built from a list of HomeLanrotixGoodsVo, followed by
 * one extra trailing "more" cell. getItemCount reserves that extra position, and onBindViewHolder
 * switches each recycled holder between the goods layout and the "more" layout. Each cell also
 * gets its own margins. Every bound view carries two tags: its position, which the click listener
 * reads, and a cell-kind code under R.id.recommend_list. Clicks go to the
 * HomeRecommendAdapter.ListItemClickListener set by setListItemClickListener, together with the
 * parentPosition given to setParentPosition.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.home.HomeLanrotixGoodsVo;

import java.util.List;

public class RecommendItemLanrotixGoodsAdapter extends RecyclerView.Adapter<RecommendItemLanrotixGoodsAdapter.ViewHolder> {

    private HomeRecommendAdapter.ListItemClickListener mListItemClickListener;
    private int parentPosition;
    /**
     * Converted to pixels once, when each adapter instance is created, and used as the left gap
     * between cells after the first.
     */
    private int dp8 = DimensUtil.dip2px(8);

    /**
     * May hold null entries; a null entry is drawn as a blank card with its text and image
     * cleared.
     */
    private List<HomeLanrotixGoodsVo> mLanrotixList;

    public RecommendItemLanrotixGoodsAdapter(Context context, List<HomeLanrotixGoodsVo> lanrotixList) {

        mLanrotixList = lanrotixList;
    }

    public RecommendItemLanrotixGoodsAdapter() {

    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(2037466880)) {
            Wormhole.hook("e82d648affdb1886b79dc293d0f35dbb");
        }
        // One more than the list size, so that the trailing "more" cell has a position: 3 goods
        // give positions 0 to 3, and position 3 is "more".
        return ListUtils.getSize(mLanrotixList) + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-1739700255)) {
            Wormhole.hook("007358f70cd831199d48d91df060a81c");
        }
        // Inflated with a null root, so the view gets no layout params from its XML root; the
        // ViewHolder constructor supplies them.
        View view = View.inflate(viewGroup.getContext(), R.layout.adapter_home_recommend_lanrotix_item_goods, null);
        return new RecommendItemLanrotixGoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (Wormhole.check(-1985947921)) {
            Wormhole.hook("abed528b48a2f6893b932d1830674963");
        }
        // This cast works because the ViewHolder constructor installed RecyclerView.LayoutParams;
        // the margins are changed in place on every bind because holders are reused.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // The last position is the "more" entry
        if (i + 1 == getItemCount()) {
            // With 3 goods, position 3 gets a left margin of dp8 and a right margin of dp15, so
            // the strip ends with padding after "more".
            layoutParams.setMargins(dp8, 0, HomeRecommendAdapter.dp15, 0);
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.gdbb.setVisibility(View.VISIBLE);
            viewHolder.goodsDesc.setVisibility(View.GONE);
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.userCount.setVisibility(View.GONE);
            viewHolder.goodsImg.setVisibility(View.GONE);
            // The plain tag holds the position read in onClick; the keyed tag marks the cell kind,
            // 1 for "more" and 0 for a goods card.
            viewHolder.itemView.setTag(i);
            viewHolder.itemView.setTag(R.id.recommend_list, 1);
        } else {
            if (i == 0) {
                layoutParams.setMargins(HomeRecommendAdapter.dp15, 0, 0, 0);
            } else {
                layoutParams.setMargins(dp8, 0, 0, 0);
            }
            // Every visibility is set in both branches because a recycled holder may last have
            // shown the other kind of cell.
            viewHolder.more.setVisibility(View.GONE);
            viewHolder.gdbb.setVisibility(View.GONE);
            viewHolder.goodsDesc.setVisibility(View.VISIBLE);
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.userCount.setVisibility(View.VISIBLE);
            viewHolder.goodsImg.setVisibility(View.VISIBLE);
            viewHolder.itemView.setTag(R.id.recommend_list, 0);
            viewHolder.itemView.setTag(i);

            // In this branch i is below the list size counted in getItemCount, so get(i) stays in
            // range.
            if (mLanrotixList != null && mLanrotixList.get(i) != null) {
                HomeLanrotixGoodsVo lanrotixVo = mLanrotixList.get(i);
                ImageUtils.setImageUrlToFrescoView(viewHolder.goodsImg, ImageUtils.convertImageUrlSpecifiedSize(lanrotixVo.getInfoPicUrl(), Config.LIST_INFO_IMAGE_WH));
                viewHolder.goodsDesc.setText(lanrotixVo.getDesc());
                viewHolder.price.setText(lanrotixVo.getPrice());
                viewHolder.userCount.setText(lanrotixVo.getGroupName());
            } else {
                // Clears the previous entry's text and image so that a recycled holder does not
                // show stale content.
                viewHolder.goodsDesc.setText(null);
                viewHolder.price.setText(null);
                viewHolder.userCount.setText(null);
                ImageUtils.setImageUrlToFrescoView(viewHolder.goodsImg, null);
            }
        }
    }

    public void setDatas(List<HomeLanrotixGoodsVo> lanrotixGoodsVoList) {
        if (Wormhole.check(-838988469)) {
            Wormhole.hook("6a0dc61b9399c10e0415245fbcb14587");
        }
        // Keeps the reference that was passed in, and notifyDataSetChanged rebinds every cell,
        // including the moved "more" cell.
        mLanrotixList = lanrotixGoodsVoList;
        notifyDataSetChanged();
    }

    public void setListItemClickListener(HomeRecommendAdapter.ListItemClickListener listener) {
        if (Wormhole.check(-487905350)) {
            Wormhole.hook("10b82af70f484423d9d90a15cb0b9ee3");
        }
        this.mListItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView goodsImg;
        private TextView userCount;
        private TextView price;
        private TextView goodsDesc;
        private TextView more;
        private TextView gdbb;

        public ViewHolder(View itemView) {
            super(itemView);

            this.userCount = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_user_count);
            this.goodsImg = (SimpleDraweeView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_pic);
            this.price = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_price);
            this.goodsDesc = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_desc);
            this.gdbb = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_gdbb);
            this.more = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_goods_more);

            // Default margins that onBindViewHolder always overwrites; they exist so that the cast
            // there finds RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(HomeRecommendAdapter.dp5, 0, 0, 0);
            itemView.setLayoutParams(layoutParams);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-330793470)) {
                        Wormhole.hook("ee5e6029c38207f20cf0ac50eaea2554");
                    }
                    // The listener field is read when the click happens, so a listener set after
                    // the holders were created still receives clicks; while it is null, clicks are
                    // ignored.
                    if (mListItemClickListener != null) {
                        // Unboxes the position tag set in onBindViewHolder, including the "more"
                        // cell's position, which equals the list size.
                        int position = (int) v.getTag();
                        mListItemClickListener.onItemClick(v, parentPosition, position);
                    }
                }
            });
        }
    }

    public void setParentPosition(int parentPosition) {
        if (Wormhole.check(1600670745)) {
            Wormhole.hook("1369d5dc619074fa3735ee629ba43241");
        }
        // Sent as the second argument of onItemClick with each click, alongside the cell position.
        this.parentPosition = parentPosition;
    }
}
