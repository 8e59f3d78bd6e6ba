/*
 * Renders home-feed items of type "3" that carry an operate module as one rounded-corner image
 * linking to the module's jump url. The flow matches the other delegates: isForViewType calls
 * canDisplay, onCreateViewHolder inflates the row, and onBindViewHolder casts and calls
 * bindOperateCard. The click handler picks a tracking event from the current tab id, records the
 * detail start and then navigates.
 */
package com.ralsavex.jethome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.jethome.vo.JetHomeOperateModuleVo;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class JetHomeOperateDelegate extends JetHomeBaseDelegate{

    public JetHomeOperateDelegate(JetHomeActionListener actionListener) {
        super(actionListener);
    }

    public boolean canDisplay(@NonNull JetHomeItemVo item, @NonNull List<JetHomeItemVo> items, int position) {
        // Needs both the type match and a non-null operate module; the list and position are not
        // consulted.
        return isItemType(item, "3") && !isNotOperate(item);
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List list, int position) {
        // The casts hold because isForViewType accepted the item and createOperateViewHolder made
        // the holder.
        bindOperateCard((JetHomeItemVo) obj, (OperateViewHolder) viewHolder, list, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object o, @NonNull List list, int position) {
        return canDisplay((JetHomeItemVo) o, list, position);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createOperateViewHolder(parent);
    }

    @NonNull
    public OperateViewHolder createOperateViewHolder(@NonNull ViewGroup parent) {
        return new OperateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2p, parent, false));
    }

    public void bindOperateCard(@NonNull JetHomeItemVo item, @NonNull OperateViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (holder == null) {
            return;
        }
        // Exposure is bound even when the row is collapsed right after.
        ExposureTracker.INSTANCE.bindVo(holder.itemView, position, item.getInfoId());
        // Guards direct calls; on the adapter path canDisplay has already rejected items without
        // an operate module.
        if (isNotOperate(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        JetHomeOperateModuleVo operate = item.getOperate();
        // The image is loaded with size argument 0, the same value the other delegates use for
        // their main image.
        ImageUtils.setImageUrl(holder.cornerImageView, ImageUtils.convertImageUrl(operate.getImgUrl(), 0));
        holder.cornerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name depends on the tab: "BestChoice" traces bottomTabYXCardClick,
                // "FleaMarket" traces bottomTabZYCardClick, and any other id, including null
                // because equals is called on the literal, traces bottomTabTJCardClick. An item at
                // position 2 is reported with curNum "3".
                if("BestChoice".equals(getTabId())){
                    HomeTrackUtils.trace("homeTab", "bottomTabYXCardClick", "curNum", "" + (position + 1), "postId", operate.getPostId(), "tabId", getTabId(),"metric",operate.getMetric());
                }else if("FleaMarket".equals(getTabId())){
                    HomeTrackUtils.trace("homeTab", "bottomTabZYCardClick", "curNum", "" + (position + 1), "postId", operate.getPostId(), "tabId", getTabId(),"metric",operate.getMetric());
                }else{
                    HomeTrackUtils.trace("homeTab", "bottomTabTJCardClick", "curNum", "" + (position + 1), "postId", operate.getPostId(), "tabId", getTabId(),"metric",operate.getMetric());
                }
                // Unlike the content-card delegate, both the trace and recordDetailStart happen
                // before navigation.
                actionListener.recordDetailStart();
                RouterBuilder.fromUrl(operate.getJumpUrl()).navigate(v.getContext());
            }
        });
        holder.itemView.setTag(item);
    }

    /** True when the item carries no operate module. */
    private boolean isNotOperate(@NonNull JetHomeItemVo item) {
        return item == null || item.getOperate() == null;
    }


    /**
     * Uses the same layout and view id as JetHomeContentCardOperateDelegate's holder, but casts
     * the view to the rounded-corner drawee type.
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder {

        private ZZSimpleCornerDraweeView cornerImageView;

        public OperateViewHolder(View view) {
            super(view);
            cornerImageView = (ZZSimpleCornerDraweeView) view.findViewById(R.id.ckl);
        }
    }
}
