/*
 * Lists publish-guide buttons, each an image with a title, from a list of PublishGuideButtonVo.
 * setGuideList supplies the data and setClickGuideJumpListener the receiver of clicks. Binding
 * loads the image, sets the title and records a "publishGuideItemShow" trace with the button type.
 * A click on either the image or the title looks the button up again by adapter position and
 * passes its jump URL and type to the listener. Create, bind and count calls first let PatchProxy
 * handle them.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.publish.PublishGuideLowerPartView;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

public class PublishGuideLowerPartAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read both when rows are bound and, through the inner Holder, when a row is clicked.
     */
    private List<PublishGuideInfo2.PublishGuideButtonVo> guideList;
    /**
     * Optional; Holder.onClick skips the jump while this is null.
     */
    private PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener;


    /**
     * 设置按钮的点击事件
     */
    public void setClickGuideJumpListener(PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener) {
        this.clickGuideJumpListener = clickGuideJumpListener;
    }

    /**
     * 设置数据
     */
    public void setGuideList(List<PublishGuideInfo2.PublishGuideButtonVo> guideList) {
        // No change notification is sent here, so rows already on screen are refreshed only when
        // the caller notifies the adapter.
        this.guideList = guideList;
    }

    /**
     * 创建ViewHolder
     */
    public Holder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, viewType}, this, changeQuickRedirect, false, 2499, new Class[]{ViewGroup.class, int.class}, Holder.class);
        if (result.isSupported) {
            return (Holder) result.result;
        }
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a68, viewGroup, false);
        // Unpatched, every holder comes from here, which is what lets onBindViewHolder cast to
        // Holder.
        return (new Holder(v));
    }

    /**
     * 绑定数据
     */
    public void bindItemViewHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2500, new Class[]{Holder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reached only for positions below getItemCount, so guideList has been set and holds this
        // index.
        PublishGuideInfo2.PublishGuideButtonVo model = guideList.get(position);
        ImageUtils.setImageUrl(holder.guideImage, model.getImgUrl());
        holder.guideTitle.setText(model.getTitle());
        // Fires on every bind, including rebinds when a row scrolls back into view, so one button
        // can be traced several times.
        PublishTracker.trace("publishGuideItemShow", "type", model.getType());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2501, new Class[0],
                Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The size comes from the list utility instead of calling size() on guideList directly.
        return AppUtils.getListUtil().getSize(guideList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false, 2502, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bindItemViewHolder((Holder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2503, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return this.createItemViewHolder(viewGroup, i);
    }

    /**
     * 列表项视图持有类
     */
    @NBSInstrumented
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 引导图片
         */
        public ZZSimpleDraweeView guideImage;
        /**
         * 引导标题
         */
        public ZZTextView guideTitle;


        public Holder(View itemView) {
            super(itemView);
            guideImage = itemView.findViewById(R.id.bln);
            // The image and the title share this listener, so tapping either one has the same
            // effect.
            guideImage.setOnClickListener(this);
            guideTitle = itemView.findViewById(R.id.blp);
            guideTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2504, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The button is looked up at click time by the holder's current adapter position; when
            // getItem yields null or no listener is set, the click is only tracked.
            PublishGuideInfo2.PublishGuideButtonVo model = AppUtils.getListUtil().getItem(guideList, getAdapterPosition());
            if (clickGuideJumpListener != null && model != null) {
                // Both the jump URL and the button type go to the listener, which decides where to
                // navigate.
                clickGuideJumpListener.clickJump(model.getJumpUrl(),model.getType());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
