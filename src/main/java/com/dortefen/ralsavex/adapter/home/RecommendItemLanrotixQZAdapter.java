/*
 * Shows a horizontal strip of group cards, each with an image, a name and a user count, built from
 * a list of HomeLanrotixVo, followed by a trailing "more" cell. The item count is one above the
 * list size, and the last position is bound as the "more" cell. onBindViewHolder sets each
 * holder's margins and visibilities, tags the view with its position and a cell-kind code (2 for a
 * group, 3 for "more"), and fills in data only for group cells. Clicks report parentPosition and
 * the tagged position to the shared HomeRecommendAdapter.ListItemClickListener.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.dortefen.ralsavex.vo.home.HomeLanrotixVo;

import java.util.List;

public class RecommendItemLanrotixQZAdapter extends RecyclerView.Adapter<RecommendItemLanrotixQZAdapter.ViewHolder> {

    private HomeRecommendAdapter.ListItemClickListener mListItemClickListener;
    private int parentPosition;
    /**
     * Computed once per adapter instance and used as the left margin of every group card after the
     * first.
     */
    private int dp8 = DimensUtil.dip2px(8);

    /**
     * Entries may be null; a null entry is drawn with its text and image cleared.
     */
    private List<HomeLanrotixVo> mLanrotixList;

    public RecommendItemLanrotixQZAdapter(Context context, List<HomeLanrotixVo> lanrotixList) {

        mLanrotixList = lanrotixList;
    }

    public RecommendItemLanrotixQZAdapter() {

    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(991460436)) {
            Wormhole.hook("e3f28693361964c70a59136df368dbd7");
        }
        // The added 1 is the trailing "more" cell: 2 groups give positions 0, 1 and 2, and 2 is
        // "more".
        return ListUtils.getSize(mLanrotixList) + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-761818317)) {
            Wormhole.hook("0d07df9a65bbb472a9f29e4820abfb3f");
        }
        // Inflated without a parent, so the root view has no layout params until the ViewHolder
        // constructor assigns some.
        View view = View.inflate(viewGroup.getContext(), R.layout.adapter_home_recommend_lanrotix_item_qz, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (Wormhole.check(1087572685)) {
            Wormhole.hook("986d76822aa7668f6a0711409334eaa0");
        }
        // The cast depends on the RecyclerView.LayoutParams set in the constructor; the margins
        // are rewritten on every bind because holders are reused.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // The last position is the "more" entry
        if (i + 1 == getItemCount()) {
            // i equals 1 only when the list has exactly one group, so "more" is the second cell
            // and gets dp15 on both sides; with 2 groups, i is 2 and the left margin is dp5.
            if (i == 1) {
                layoutParams.setMargins(HomeRecommendAdapter.dp15, 0, HomeRecommendAdapter.dp15, 0);
            } else {
                layoutParams.setMargins(HomeRecommendAdapter.dp5, 0, HomeRecommendAdapter.dp15, 0);
            }
            viewHolder.gdqz.setVisibility(View.VISIBLE);
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.userCount.setVisibility(View.GONE);
            viewHolder.groupName.setVisibility(View.GONE);
            viewHolder.groupImg.setVisibility(View.GONE);
            // The position tag is what onClick reads; the keyed tag is 3 for "more", while group
            // cards get 2.
            viewHolder.itemView.setTag(i);
            viewHolder.itemView.setTag(R.id.recommend_list, 3);
        } else {
            if (i == 0) {
                layoutParams.setMargins(HomeRecommendAdapter.dp15, 0, 0, 0);
            } else {
                layoutParams.setMargins(dp8, 0, 0, 0);
            }
            // Visibilities are set both ways because a recycled holder may have last been bound as
            // the "more" cell.
            viewHolder.gdqz.setVisibility(View.GONE);
            viewHolder.more.setVisibility(View.GONE);
            viewHolder.userCount.setVisibility(View.VISIBLE);
            viewHolder.groupName.setVisibility(View.VISIBLE);
            viewHolder.groupImg.setVisibility(View.VISIBLE);
            viewHolder.itemView.setTag(i);
            viewHolder.itemView.setTag(R.id.recommend_list, 2);

        // This runs only for group cells, where i is below the counted list size, so get(i) is in
        // range.
        if (mLanrotixList != null && mLanrotixList.get(i) != null) {
            HomeLanrotixVo lanrotixVo = mLanrotixList.get(i);
            viewHolder.userCount.setText(lanrotixVo.getUserCount());
            viewHolder.groupName.setText(lanrotixVo.getGroupName());
            ImageUtils.setImageUrlToFrescoView(viewHolder.groupImg,ImageUtils.convertImageUrlSpecifiedSize(lanrotixVo.getGroupImgUrl(), Config.LIST_INFO_IMAGE_WH));
        } else {
            // Clears the fields so that a reused holder does not keep the previous group's name,
            // count or image.
            viewHolder.userCount.setText(null);
            viewHolder.groupName.setText(null);
            ImageUtils.setImageUrlToFrescoView(viewHolder.groupImg,null);
        }
        }
    }

    public void setDatas(List<HomeLanrotixVo> lanrotixVoList) {
        if (Wormhole.check(-2014416703)) {
            Wormhole.hook("5f6376c75562e745abbfd836e8cb818b");
        }
        // Stores the given list reference and rebinds all cells, which also moves the "more" cell
        // to the new last position.
        mLanrotixList = lanrotixVoList;
        notifyDataSetChanged();
    }

    public void setListItemClickListener(HomeRecommendAdapter.ListItemClickListener listener) {
        if (Wormhole.check(2133306575)) {
            Wormhole.hook("d6b611b249b706dfcb139706d8570282");
        }
        this.mListItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView groupImg;
        private TextView userCount;
        private TextView groupName;
        private TextView more;
        private TextView gdqz;

        public ViewHolder(View itemView) {
            super(itemView);

            this.groupImg = (SimpleDraweeView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_qz_pic);
            this.userCount = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_qz_user_count);
            this.groupName = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_qz_name);
            this.gdqz = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_qz_gdqz);
            this.more = (TextView) itemView.findViewById(R.id.adapter_home_page_recommend_lanrotix_qz_more);

            // Placeholder margins of dp5 on the left; onBindViewHolder replaces them on every
            // bind.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(HomeRecommendAdapter.dp5, 0, 0, 0);
            itemView.setLayoutParams(layoutParams);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1910989232)) {
                        Wormhole.hook("50dd21f539296fa8ecb5a3c7bbdb82bf");
                    }
                    // Clicks are dropped while no listener is set, and also when the view has no
                    // position tag yet.
                    if (mListItemClickListener != null) {
                        Object object = v.getTag();
                        if (object != null) {
                            // The tag is the adapter position stored in onBindViewHolder; for the
                            // "more" cell it equals the list size.
                            int position = (int) object;
                            mListItemClickListener.onItemClick(v, parentPosition, position);
                        }
                    }

                }
            });
        }
    }

    public void setParentPosition(int parentPosition) {
        if (Wormhole.check(-1749850730)) {
            Wormhole.hook("0579db21585d52f22ec9c1c1983500b3");
        }
        // Sent with each click as the second argument of onItemClick; call this before clicks
        // arrive, or 0 is sent.
        this.parentPosition = parentPosition;
    }
}
