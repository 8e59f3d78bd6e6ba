/*
 * Renders the home feed's operation card, one corner-rounded image, as a RecyclerView adapter
 * delegate. It matches items of type "3" that carry an operate module; bindCard loads the module's
 * image and sets a click that sends a tab-specific tracking event, calls the host's onPageStart
 * and then routes to the module's jump URL.
 */
package com.ralsavex.icehome.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeOperateModuleVo;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.icehome.HomeDelegateHost;

import java.util.List;

/**
 * 首页运营图卡片委托类，负责运营图展示与跳转。
 */
public class IceHomeOperateDelegate extends BaseIceHomeDelegate {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        // Casts without checking, so every item the adapter passes must be an IceHomeItemVo.
        return isOperateVisible((IceHomeItemVo) item, items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createOperateHolder(parent);
    }

    @Override
    public void onBindViewHolder(
            @NonNull Object item,
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull List payloads,
            int position
    ) {
        bindCard((IceHomeItemVo) item, (OperateViewHolder) holder, payloads, position);
    }

    public IceHomeOperateDelegate(HomeDelegateHost host) {
        super(host);
    }

    public boolean isOperateVisible(@NonNull IceHomeItemVo itemVo, @NonNull List<IceHomeItemVo> items, int position) {
        // Matches only type "3" items that carry an operate module.
        return isItemType(itemVo, "3") && !isHidden(itemVo);
    }

    @NonNull
    public OperateViewHolder createOperateHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.a2p, parent, false);
        return new OperateViewHolder(itemView);
    }

    public void bindCard(
            @NonNull IceHomeItemVo itemVo,
            @NonNull OperateViewHolder holder,
            @NonNull List<Object> items,
            int position
    ) {
        if (holder == null) {
            return;
        }
        // Exposure is registered before the hidden check, so a collapsed card is still tracked at
        // this position.
        ExposureTracker.INSTANCE.trackExposure(holder.itemView, position, itemVo.getInfoId());
        // Visibility is set on every bind because a recycled view can carry GONE or VISIBLE from
        // its last item.
        if (isHidden(itemVo)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        IceHomeOperateModuleVo operate = itemVo.getOperate();
        ImageUtils.setImageWithRequest(holder.operateImage,
                ImageUtils.buildCornerImageRequest(operate.getImgUrl(), 0));
        holder.operateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name depends on the tab: one for BestChoice, one for FleaMarket and
                // one for any other tab, including a null id, because equals is called on the
                // constant. curNum is position + 1, so the first item reports "1".
                if ("BestChoice".equals(getTabId())) {
                    HomeTrackUtils.track("homeTab", "bottomTabYXCardClick",
                            "curNum", (position + 1) + "",
                            "postId", operate.getPostId(),
                            "tabId", getTabId(),
                            "metric", operate.getMetric());
                } else if ("FleaMarket".equals(getTabId())) {
                    HomeTrackUtils.track("homeTab", "bottomTabZYCardClick",
                            "curNum", (position + 1) + "",
                            "postId", operate.getPostId(),
                            "tabId", getTabId(),
                            "metric", operate.getMetric());
                } else {
                    HomeTrackUtils.track("homeTab", "bottomTabTJCardClick",
                            "curNum", (position + 1) + "",
                            "postId", operate.getPostId(),
                            "tabId", getTabId(),
                            "metric", operate.getMetric());
                }
                // Here the host is notified before routing, the reverse of the near-people card's
                // click.
                host.onPageStart();
                RouterBuilder.fromUrl(operate.getJumpUrl()).open(v.getContext());
            }
        });
        holder.itemView.setTag(itemVo);
    }

    /**
     * 运营卡当前是否被隐藏。
     */
    private boolean isHidden(@NonNull IceHomeItemVo itemVo) {
        // A null item or a missing module counts as hidden, so isOperateVisible rejects the item
        // and bindCard collapses the view.
        return itemVo == null || itemVo.getOperate() == null;
    }

    /**
     * 运营卡 ViewHolder。
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder {

        private ZZSimpleCornerDraweeView operateImage;

        public OperateViewHolder(View itemView) {
            super(itemView);
            operateImage = itemView.findViewById(R.id.ckl);
        }
    }
}
