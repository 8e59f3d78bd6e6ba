/*
 * Lists ways to sell as a single-choice list. Rows flagged by isHighLight use a rich layout with
 * up to three feature columns and up to two rows of paired descriptions; other rows show only a
 * title. selectedPosition is the shared state: setSellWays resets it to the first row, and a tap
 * moves it to the tapped row and rebinds every row, so only that row looks selected. Feature and
 * description subviews come from two recyclers built on first use with the application context and
 * shared by all highlighted rows.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.pangu.utils.SellWayDescViewRecycler;
import com.ralsavex.publish.pangu.utils.SellWayFeatureViewRecycler;
import com.ralsavex.publish.pangu.vo.DescItemInfo;
import com.ralsavex.publish.pangu.vo.FeatureItemInfo;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import app.ui.text.AppFonts;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class SellWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of highlighted rows; other rows keep the superclass default type, 0.
     */
    private static final int TYPE_HIGHLIGHT = 1;

    private List<SellWayItemInfo> sellWays;

    private int selectedPosition;

    private SellWayFeatureViewRecycler featureViewRecycler;
    private SellWayDescViewRecycler descViewRecycler;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the list; the caller must notify the adapter for the new rows to show.
     */
    public void setSellWays(List<SellWayItemInfo> sellWays) {
        this.sellWays = sellWays;
        selectedPosition = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HIGHLIGHT) {
            viewHolder = new HighlightViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(ModuleResources.layout.pangu_sell_way_item_b_layout, parent, false));
        } else {
            viewHolder = new NormalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(ModuleResources.layout.pangu_sell_way_item_a_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SellWayItemInfo sellWayItemInfo = sellWays.get(position);
        // Dispatches on the holder's class rather than the view type; position == selectedPosition
        // decides the selected look.
        if (holder instanceof NormalViewHolder) {
            bindNormalViewHolder((NormalViewHolder) holder, sellWayItemInfo, position == selectedPosition);
        } else if (holder instanceof HighlightViewHolder) {
            bindHighlightViewHolder((HighlightViewHolder) holder, sellWayItemInfo, position == selectedPosition);
        }
    }

    private SellWayFeatureViewRecycler getFeatureViewRecycler() {
        if (featureViewRecycler == null) {
            featureViewRecycler = new SellWayFeatureViewRecycler(ServiceRegistry.getAppInfo().getApplicationContext());
        }
        return featureViewRecycler;
    }

    private SellWayDescViewRecycler getDescViewRecycler() {
        if (descViewRecycler == null) {
            descViewRecycler = new SellWayDescViewRecycler(ServiceRegistry.getAppInfo().getApplicationContext());
        }
        return descViewRecycler;
    }

    private void bindHighlightViewHolder(HighlightViewHolder holder, SellWayItemInfo sellWayItemInfo, boolean isSelected) {
        // The selected state is set on the row and its sign at every bind, which also clears it on
        // rows that lost the selection.
        holder.itemView.setSelected(isSelected);

        holder.title.setText(sellWayItemInfo.title);
        holder.subTitle.setText(sellWayItemInfo.subTitle);
        holder.selectSign.setSelected(isSelected);

        int featureCount = ServiceRegistry.getCollectionUtils().size(sellWayItemInfo.featureList);
        // At most three features are shown, e.g. five in the list show the first three; with none,
        // the feature area is hidden.
        featureCount = Math.min(featureCount, 3);
        holder.featureLayout.setVisibility(featureCount == 0 ? View.GONE : View.VISIBLE);
        // The recycler gets the capped count, and the loop then reads children by index, skipping
        // any that are absent.
        getFeatureViewRecycler().addViewToParent(holder.featureLayout, featureCount);

        int featureIndex = 0;
        View featureSubView;
        FeatureItemInfo featureItemInfo;
        while (featureIndex < featureCount) {
            featureSubView = holder.featureLayout.getChildAt(featureIndex);
            featureItemInfo = ServiceRegistry.getCollectionUtils().getItem(sellWayItemInfo.featureList, featureIndex);
            // The index advances before the null check, so a missing child view or item is skipped
            // instead of looping forever.
            featureIndex++;
            if (featureSubView == null || featureItemInfo == null) {
                continue;
            }
            LinearLayout.LayoutParams featureParams = (LinearLayout.LayoutParams) featureSubView.getLayoutParams();
            // Weight 1 with zero width splits the row into equal columns, e.g. thirds when three
            // features are shown.
            featureParams.weight = 1;
            featureParams.width = 0;
            featureSubView.setLayoutParams(featureParams);
            ZZTextView value = featureSubView.findViewById(ModuleResources.id.feature_value_info);
            value.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
            value.setText(featureItemInfo.value);
            value.setIncludeFontPadding(true);
            value.setTextColor(featureItemInfo.getTextColorInt());

            SimpleDraweeView icon = featureSubView.findViewById(ModuleResources.id.feature_value_icon);
            icon.setImageURI(ImageLoader.processUrl(featureItemInfo.imgUrl, 0));

            ZZTextView desc = featureSubView.findViewById(ModuleResources.id.feature_value_desc);
            desc.setText(featureItemInfo.text);

        }

        int descCount = ServiceRegistry.getCollectionUtils().size(sellWayItemInfo.descList);
        descCount = Math.min(descCount, 4);
        // Descriptions go two to a subview and are capped at four, so an odd one left over is
        // dropped. Four give pairs (0,1) and (2,3); three give one pair of items 0 and 1; one
        // gives none, which hides the area.
        int subDescCount = descCount / 2;
        holder.descLayout.setVisibility(subDescCount == 0 ? View.GONE : View.VISIBLE);
        // The pair count, not the item count, sets how many description subviews the layout
        // receives.
        getDescViewRecycler().addViewToParent(holder.descLayout, subDescCount);

        View subDescView;
        ZZTextView content1;
        ZZTextView content2;
        DescItemInfo descItemInfo1;
        DescItemInfo descItemInfo2;
        for (int index = 0; index < subDescCount; index++) {
            subDescView = holder.descLayout.getChildAt(index);
            content1 = subDescView.findViewById(ModuleResources.id.content_1);
            content2 = subDescView.findViewById(ModuleResources.id.content_2);
            // Each subview shows items 2*index and 2*index+1; a missing item or text view leaves
            // that slot with the text it held before.
            descItemInfo1 = ServiceRegistry.getCollectionUtils().getItem(sellWayItemInfo.descList, 2 * index);
            descItemInfo2 = ServiceRegistry.getCollectionUtils().getItem(sellWayItemInfo.descList, 2 * index + 1);
            if (content1 != null && descItemInfo1 != null) {
                content1.setText(descItemInfo1.getContent());
            }
            if (content2 != null && descItemInfo2 != null) {
                content2.setText(descItemInfo2.getContent());
            }
        }
    }

    /**
     * Normal rows show only the title and the selected state.
     */
    private void bindNormalViewHolder(NormalViewHolder holder, SellWayItemInfo sellWayItemInfo, boolean isSelected) {
        holder.title.setText(sellWayItemInfo.title);

        holder.itemView.setSelected(isSelected);
        holder.selectSign.setSelected(isSelected);
    }


    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().size(sellWays);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose item reports isHighLight get the rich layout.
        if (sellWays.get(position).isHighLight()) {
            return TYPE_HIGHLIGHT;
        }
        return super.getItemViewType(position);
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        ZZTextView title;
        ZZImageView selectSign;

        public NormalViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ModuleResources.id.sell_way_title);
            selectSign = itemView.findViewById(ModuleResources.id.select_sign);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative while the row has no adapter position, e.g.
                    // during removal, so such taps are ignored. Otherwise the whole list is
                    // refreshed to move the selection mark.
                    int position = getAdapterPosition();
                    if (position >= 0) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    class HighlightViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView subTitle;

        View featureLine;

        ZZLinearLayout featureLayout;

        LinearLayout descLayout;

        ZZImageView selectSign;

        public HighlightViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ModuleResources.id.sell_way_title);
            subTitle = itemView.findViewById(ModuleResources.id.sell_way_sub_title);
            featureLine = itemView.findViewById(ModuleResources.id.feature_line);
            featureLayout = itemView.findViewById(ModuleResources.id.feature_layout);
            descLayout = itemView.findViewById(ModuleResources.id.sell_way_desc);
            selectSign = itemView.findViewById(ModuleResources.id.select_sign);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same selection handling as normal rows, so a single selection spans both
                    // layouts.
                    int position = getAdapterPosition();
                    if (position >= 0) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
