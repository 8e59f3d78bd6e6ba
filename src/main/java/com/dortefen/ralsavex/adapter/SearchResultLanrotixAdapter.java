/*
 * Binds suggested-group results from a search into RecyclerView rows. Each row shows an icon,
 * name, description, a joined label and two counts. Row clicks go to the IMpwItemListener set
 * through setItemListener, passing the row's layout position. updateData swaps the whole list and
 * redraws every row.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.List;

public class SearchResultLanrotixAdapter extends RecyclerView.Adapter<SearchResultLanrotixAdapter.LanrotixHolder> {
    /**
     * May be null; getItemCount then reports no rows. The list is held by reference.
     */
    private List<SuggestGroupVo> mDataList;
    /**
     * onClick calls this without a null check, so it must be set before any row can be tapped.
     */
    protected IMpwItemListener mListener;

    public SearchResultLanrotixAdapter(List<SuggestGroupVo> dataList) {
        this.mDataList = dataList;
    }

    /**
     * Registers itself as the click handler for the whole row view.
     */
    public class LanrotixHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ZZSimpleDraweeView  lanrotixHeader;
        private ZZTextView lanrotixName;
        private ZZTextView label;
        private ZZTextView lanrotixDesc;
        private ZZTextView lanrotixNumOne;
        private ZZTextView lanrotixNumTwo;
        private View verticalLine;
        private View divider;

        public LanrotixHolder(View itemView) {
            super(itemView);
            lanrotixHeader = (ZZSimpleDraweeView)itemView.findViewById(R.id.lanrotix_header_icon);
            lanrotixName = (ZZTextView)itemView.findViewById(R.id.lanrotix_name);
            label = (ZZTextView)itemView.findViewById(R.id.lanrotix_label);
            lanrotixDesc = (ZZTextView)itemView.findViewById(R.id.lanrotix_desc);
            lanrotixNumOne = (ZZTextView)itemView.findViewById(R.id.lanrotix_num_1);
            lanrotixNumTwo = (ZZTextView)itemView.findViewById(R.id.lanrotix_num_2);
            verticalLine = itemView.findViewById(R.id.lanrotix_vertical_line);
            divider = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(Wormhole.check(144560685)){
                Wormhole.hook("bb6bf8f12052a5502d8c342d414aa68c");
            }
            // Always passes 0 as the second argument. getLayoutPosition gives the position as
            // currently drawn, which can differ from the adapter position while updates are
            // pending.
            mListener.onItemClick(v, 0, getLayoutPosition());
        }
    }

    @Override
    public int getItemCount() {
        if(Wormhole.check(353837500)){
            Wormhole.hook("90961e666ec80499853e583718af536b");
        }
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(LanrotixHolder holder, int position) {
        if(Wormhole.check(-33436960)){
            Wormhole.hook("4244c2276dad9eb725376da425fee689");
        }
        // Every field below is set on both branches so recycled holders never keep the previous
        // group's content.
        SuggestGroupVo suggestGroupVo = mDataList.get(position);
        // 圈子头像
        if (StringUtils.isNullOrEmpty(suggestGroupVo.getIcon()) || StringUtils.isDisplayEmpty(suggestGroupVo.getIcon())) {
            // A null, empty or display-empty icon falls back to a bundled resource URI. Otherwise
            // the icon goes through convertHeadImage before loading.
            ImageUtils.setImageUriToFrescoView(holder.lanrotixHeader, Uri.parse("res:///2130838053"));
        } else {
            ImageUtils.setImageUriToFrescoView(holder.lanrotixHeader, Uri.parse(ImageUtils.convertHeadImage(suggestGroupVo.getIcon())));
        }
        // 圈子名称
        if (!StringUtils.isNullOrEmpty(suggestGroupVo.getGroupName())) {
            // An explicit "" clears the text a recycled holder may still show.
            holder.lanrotixName.setText(suggestGroupVo.getGroupName());
        } else {
            holder.lanrotixName.setText("");
        }
        // 圈子描述
        if (!StringUtils.isNullOrEmpty(suggestGroupVo.getDesc())) {
            holder.lanrotixDesc.setText(suggestGroupVo.getDesc());
        } else {
            holder.lanrotixDesc.setText("");
        }
        // 是否显示‘已加入’标签
        if (suggestGroupVo.isJoin()) {
            // INVISIBLE keeps the label's space, so the row layout does not shift between joined
            // and not-joined groups.
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.INVISIBLE);
        }
        // 信息数
        holder.lanrotixNumOne.setText(suggestGroupVo.getInfoCount());
        // 用户数
        if (StringUtils.isEmpty(suggestGroupVo.getUserCount())) {
            // With no user count, the separator line is hidden and the second count is cleared,
            // leaving only the info count.
            holder.verticalLine.setVisibility(View.INVISIBLE);
            holder.lanrotixNumTwo.setText("");
        } else {
            holder.verticalLine.setVisibility(View.VISIBLE);
            holder.lanrotixNumTwo.setText(suggestGroupVo.getUserCount());
        }
        // Only the first row hides its divider.
        if(position == 0) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LanrotixHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(-96875031)){
            Wormhole.hook("1e72472e540a564e43bc0a7a61976a14");
        }
        // Inflates with the parent but without attaching, so the RecyclerView can attach it later
        // itself.
        return new LanrotixHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search_result_lanrotix, parent, false));
    }
    public void setItemListener(IMpwItemListener listener) {
        if(Wormhole.check(-851131748)){
            Wormhole.hook("6b888eca3da32af0ea52091d0a077641");
        }
        mListener = listener;
    }

    /**
     * 刷新数据
     */
    public void updateData(List<SuggestGroupVo> suggestGroupVos) {
        if(Wormhole.check(1429313183)){
            Wormhole.hook("a3dab39b84f7fdade6a57bc0aaaaae18");
        }
        // Replaces the reference rather than copying it. notifyDataSetChanged then rebinds every
        // visible row.
        mDataList = suggestGroupVos;
        notifyDataSetChanged();
    }
}
