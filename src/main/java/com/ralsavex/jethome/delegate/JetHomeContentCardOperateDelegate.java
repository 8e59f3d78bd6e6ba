/*
 * Renders home-feed items of type "1" whose content card is of the operate type as a single image
 * that opens the card's jump url when tapped. isForViewType routes to canDisplay,
 * onCreateViewHolder inflates the row, and onBindViewHolder casts to OperateViewHolder and hands
 * off to bindOperateCard. Binding registers exposure, stretches the background image to the view
 * bounds, and installs a click handler that traces the tap, navigates and then notifies the action
 * listener.
 */
package com.ralsavex.jethome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeContentCardModuleVo;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class JetHomeContentCardOperateDelegate extends JetHomeBaseDelegate{

    public JetHomeContentCardOperateDelegate(JetHomeActionListener actionListener) {
        super(actionListener);
    }

    /**
     * Both the item-type match and the content-card check must pass; the list and position
     * arguments are not consulted.
     */
    public boolean canDisplay(@NonNull JetHomeItemVo item, @NonNull List<JetHomeItemVo> items, int position) {
        return isItemType(item, "1") && !isNotOperateCard(item);
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List list, int position) {
        // The casts hold because this delegate's onCreateViewHolder produced the holder and
        // isForViewType accepted the item.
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
        // Exposure is bound before the visibility check, so a row that is then collapsed is still
        // registered with its position and info id.
        ExposureTracker.INSTANCE.bindVo(holder.itemView, position, item.getInfoId());
        // Repeats the canDisplay condition so a direct call with a non-operate item collapses the
        // row instead of reading a missing content card.
        if (isNotOperateCard(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        JetHomeContentCardModuleVo contentCard = item.getContentCard();
        // FIT_XY stretches the image to the view's width and height without keeping its aspect
        // ratio.
        holder.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        ImageUtils.setImageUrl(holder.imageView, ImageUtils.convertImageUrl(contentCard.getBgImgUrl(), 0));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curNum is one-based: the item at position 0 is reported as "1".
                HomeTrackUtils.trace("homeTab", "bottomTabOpClick",
                        "curNum", String.valueOf(position + 1),
                        "topicId", contentCard.getTopicId(),
                        "metric", contentCard.getMetric());
                // Navigation happens before recordDetailStart here, while the live card delegate
                // notifies the listener first.
                RouterBuilder.fromUrl(contentCard.getJumpUrl()).navigate(v.getContext());
                actionListener.recordDetailStart();
            }
        });
        // The bound item is kept as the row view's tag.
        holder.itemView.setTag(item);
    }

    /** True when the item carries no content card of the operate type. */
    private boolean isNotOperateCard(@NonNull JetHomeItemVo item) {
        return !(item != null && item.getContentCard() != null && item.getContentCard().isOperateCardType());
    }


    /**
     * Inner (non-static) holder caching the one image view; it inflates the same layout and looks
     * up the same view id as JetHomeOperateDelegate's holder.
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView imageView;

        public OperateViewHolder(View view) {
            super(view);
            imageView = (SimpleDraweeView) view.findViewById(R.id.ckl);
        }
    }
}
