/*
 * Shows a RecyclerView list of messages left for the user, each row with an avatar, a goods image,
 * a who-sent-what line, content, time and an unread mark. setData replaces the list, and
 * setEditStatus switches between normal and edit mode. In edit mode each row shows a select button
 * and forwards row taps, with their position, to the IMpwItemListener. The framework's
 * onBindViewHolder casts the holder and hands it to a typed overload, which fills the row. Binding
 * also records the highest position bound so far, which getMaxShowItemPosition exposes and setData
 * resets.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.DateUtils2;

import java.util.List;

/**
 * 留言列表
 */
@NBSInstrumented
public class LeftMessageAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Read by every PatchProxy.proxy call in this class; a supported proxy result replaces the
     * method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public IMpwItemListener mItemListener;
    /**
     * Passed to the item listener as the click type whenever the row root is tapped.
     */
    public static final int TYPE_FULL_ITEM = 0x01;
    public List<LeftMessageListItemVo> mDataList;
    private boolean mIsEditState = false;
    /**
     * -1 means no row has been bound since the last setData; otherwise it holds the largest
     * position bound.
     */
    private int mMaxShowItemPosition = -1;

    public List<LeftMessageListItemVo> getData() {
        return mDataList;
    }

    @Nullable
    public LeftMessageListItemVo getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2058, new Class[]{Integer.TYPE}, LeftMessageListItemVo.class);
        if (result.isSupported) {
            return (LeftMessageListItemVo) result.result;
        }
        return ListUtils.getItem(mDataList, position);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2060, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ListUtils.isEmpty(mDataList) ? 0 : mDataList.size();
    }

    public int getMaxShowItemPosition() {
        return mMaxShowItemPosition;
    }

    /**
     * Only swaps the list reference and resets the bound-position record; it calls no notify
     * method itself.
     */
    public void setData(@NonNull List<LeftMessageListItemVo> data) {
        mDataList = data;
        mMaxShowItemPosition = -1;
    }

    /**
     * The new state takes effect only as rows are bound again.
     */
    public void setEditStatus(boolean isEdit) {
        this.mIsEditState = isEdit;
    }

    public void setItemListener(IMpwItemListener l) {
        this.mItemListener = l;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2062, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast gives the argument the static type ViewHolder, so Java picks the typed overload
        // below instead of calling this method again.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2061, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (mItemListener == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The Integer tag is written only in edit mode, the same time this listener is attached,
        // so a click reaching here carries the row's position from its last bind.
        int position = (int) v.getTag();
        if (v.getId() == R.id.c09) {
            mItemListener.onItemClick(v, TYPE_FULL_ITEM, position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2063, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2059, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getItem returns null for a position it cannot resolve, and then the row is left as it
        // was.
        LeftMessageListItemVo item = getItem(position);
        if (item == null) {
            return;
        }
        if (position > mMaxShowItemPosition) {
            mMaxShowItemPosition = position;
        }

        UIImageUtils.loadImageNoAutoPlay(holder.sdvGoodsIcon, item.getUserIconUrl());
        UIImageUtils.loadImageNoAutoPlay(holder.sdvGoodsImage, item.getGoodsImageUrl());

        UserUtil userUtil = UserUtil.instance;
        // The current uid string is compared with the item's user id turned into a string, so uid
        // "123" matches userId 123 and the row reads as sent by the user. Any other sender gets
        // their name followed by the "left you a message" text.
        String showName = userUtil.getUid().equals(String.valueOf(item.getUserId())) ? "你发出了一条留言" : item.getUserName() + " 给你留言了";
        holder.tvUserName.setText(showName);
        // A del value of "1" replaces the content with a deleted-message placeholder.
        holder.tvMessageContent.setText("1".equals(item.getDel()) ? "该留言已被删除" : item.getMessageContent());

        holder.tvMessageTime.setText(DateUtils2.formatTime(item.getMessageTime()));
        // A read flag of "0" shows the unread mark. INVISIBLE keeps the mark's space, so the text
        // does not shift between read and unread rows.
        holder.tvCount.setVisibility("0".equals(item.getReadFlag()) ? View.VISIBLE : View.INVISIBLE);

        if (mIsEditState) {
            holder.ibSelectGoodsItem.setVisibility(View.VISIBLE);
            // In normal mode the listener is removed and the row made unclickable, so only edit
            // mode passes taps to mItemListener.
            holder.viewRoot.setOnClickListener(this);
            holder.viewRoot.setTag(position);
            holder.viewRoot.setClickable(true);
        } else {
            holder.ibSelectGoodsItem.setVisibility(View.GONE);
            holder.viewRoot.setOnClickListener(null);
            holder.viewRoot.setClickable(false);
        }
        // Set on every bind in both branches, because a recycled holder still carries the
        // selection of the item it showed before.
        if (item.isSelected()) {
            holder.ibSelectGoodsItem.setSelected(true);
        } else {
            holder.ibSelectGoodsItem.setSelected(false);
        }
        // With 5 items, the row at position 4 hides its line and rows 0 to 3 show it.
        holder.deliverLine.setVisibility(position == ListUtils.getSize(mDataList) - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Every viewType gets the same layout and holder.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2057, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = StringUtils2.inflate(parent, R.layout.hj,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner class; it looks up each child view once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View viewRoot;
        public ZZTextView tvUserName;
        public ZZTextView tvMessageContent;
        public ZZTextView tvMessageTime;
        public SimpleDraweeView sdvGoodsImage;
        public SimpleDraweeView sdvGoodsIcon;
        public ZZTextView tvCount;
        public ZZImageButton ibSelectGoodsItem;
        public ZZView deliverLine;

        public ViewHolder(View itemView) {
            super(itemView);
            viewRoot = itemView.findViewById(R.id.c09);
            tvUserName = itemView.findViewById(R.id.fm3);
            tvMessageContent = itemView.findViewById(R.id.f5v);
            tvMessageTime = itemView.findViewById(R.id.f61);
            sdvGoodsImage = itemView.findViewById(R.id.don);
            sdvGoodsIcon = itemView.findViewById(R.id.dom);
            tvCount = itemView.findViewById(R.id.f2h);
            ibSelectGoodsItem = itemView.findViewById(R.id.b81);
            deliverLine = itemView.findViewById(R.id.aak);
        }
    }
}
