/*
 * Renders operation-card entries of an icehome list as a single tappable background image.
 * isForViewType accepts an item only when isItemType matches "1" and its content card reports the
 * operate-card type. onCreateViewHolder inflates the layout, and onBindViewHolder loads the image
 * and wires the click. A click records a tracking event, routes to the card's jump URL and then
 * calls onPageStart on the host, so the host given to the constructor has to be non-null before
 * any card is clicked. Each overridden method first offers the call to PatchProxy and returns the
 * proxy's result whenever it reports the call as supported.
 */
package com.ralsavex.icehome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeContentCardModuleVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeContentCardOperateDelegate extends BaseIceHomeDelegate<IceHomeItemVo, List<IceHomeItemVo>, IceHomeContentCardOperateDelegate.OperateViewHolder> {

    /**
     * Passed to each PatchProxy.proxy call in this class; from it the proxy decides whether a
     * method's normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceHomeContentCardOperateDelegate(HomeDelegateHost homeDelegateHost) {
        super(homeDelegateHost);
    }

    @Override
    public boolean isForViewType(@NonNull IceHomeItemVo iceHomeItemVo, @NonNull List<IceHomeItemVo> homeItemVos, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{iceHomeItemVo, homeItemVos, position}, this,
                changeQuickRedirect, false, 29755, new Class[]{IceHomeItemVo.class, List.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isItemType(iceHomeItemVo,"1") && !isNotOperateCard(iceHomeItemVo);
    }

    @NonNull
    @Override
    public OperateViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29756,
                new Class[]{ViewGroup.class}, OperateViewHolder.class);
        if (result.isSupported) {
            return (OperateViewHolder) result.result;
        }
        // Inflated with attachToRoot false so that RecyclerView attaches the item view itself.
        return new OperateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2p, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IceHomeItemVo item, @NonNull OperateViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, position}, this, changeQuickRedirect, false, 29757,
                new Class[]{IceHomeItemVo.class, OperateViewHolder.class, List.class, int.class}, void.class).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Exposure binding happens before the validity check, so even a card hidden below stays
        // registered with its position and info id.
        ExposureTracker.tracker.bindPosition(holder.itemView, Integer.valueOf(position), item.getInfoId());
        // Invalid cards collapse to GONE rather than being removed, which leaves adapter positions
        // unchanged; VISIBLE is restored below because holders are reused.
        if (isNotOperateCard(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final IceHomeContentCardModuleVo contentCardModule = item.getContentCard();
        GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
        // FIT_XY stretches the background to fill the view without keeping its aspect ratio.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        ImageUtils.setImageUrl(holder.imageView, ImageUtils.convertImageUrl(contentCardModule.getBgImgUrl(), 0));
        // A new listener is set on every bind, so the captured card and position always belong to
        // the item currently shown in this holder.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29762,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // curNum is 1-based, so the item at adapter position 0 reports "1".
                HomeTrackUtils.trackEvent("homeTab" ,"bottomTabOpClick"
                        ,"curNum" ,String.valueOf(position + 1)
                        ,"topicId" ,contentCardModule.getTopicId()
                        ,"metric" ,contentCardModule.getMetric());
                RouterBuilder.fromUrl(contentCardModule.getJumpUrl())
                        .navigate(v.getContext());
                // The host is notified only after navigation has been requested.
                IceHomeContentCardOperateDelegate.this.host.onPageStart();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Keeps the bound item reachable from the root view through its tag.
        holder.itemView.setTag(item);
    }

    private boolean isNotOperateCard(@NonNull IceHomeItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 29758,
                new Class[]{IceHomeItemVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item, a missing content card or a card not of operate type all count as not an
        // operate card, and both isForViewType and onBindViewHolder rely on this one test.
        return item == null || item.getContentCard() == null
                || !item.getContentCard().isOperateCardType();
    }

    /**
     * Looks up the image view once at construction, so binds do not repeat findViewById.
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private SimpleDraweeView imageView;

        public OperateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ckl);
        }
    }

}
