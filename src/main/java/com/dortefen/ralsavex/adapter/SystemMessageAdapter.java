/*
 * Shows system messages in a RecyclerView, picking a layout from each message's subtype and
 * deciding which rows show a timestamp. setData replaces the list, walks it once to build a map
 * from message id to "show time", then redraws everything; onBindViewHolder reads that map through
 * shouldDisplayMessageTime. Subtypes 2 and 3 get large and small image layouts. Unsupported
 * messages get the text layout with fixed placeholder strings, and other supported subtypes fall
 * back to the text layout too. Row clicks go to the listener set by setItemListener.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemMsgExtendUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.SystemMsgListVo;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {

    /**
     * Reported as the view type for null or unsupported messages. It is initialised with a
     * constant expression, so it can be a case label in onCreateViewHolder even though it is an
     * instance field.
     */
    private final int TYPE_UNSUPPORTED = -1;

    /**
     * After setData this is the caller's list itself, not a copy. It is never null, because null
     * input is replaced with an empty list.
     */
    private List<SystemMsgListVo> mDataList;

    /**
     * Maps message id to whether that row shows its time. setData only ever puts true, so a
     * missing id means hidden, and messages that share an id share one entry.
     */
    private LongSparseArray<Boolean> mTimeShowMap;

    private IListItemListener mItemListener;

    /**
     * Starts with an empty list and map, so getItemCount and shouldDisplayMessageTime never see
     * null.
     */
    public SystemMessageAdapter() {
        setData(null);
    }

    /**
     * For a supported message the subtype doubles as the RecyclerView view type, which is what
     * onCreateViewHolder switches on.
     */
    private int getItemViewType(SystemMsgListVo data) {
        if (Wormhole.check(550130519)) {
            Wormhole.hook("6b537676e0c9621e29525f29cd7f17f2");
        }
        return SystemMsgExtendUtils.isTypeSupported(data) ? data.getSubType() : TYPE_UNSUPPORTED;
    }

    /**
     * 系统消息指定位置Item是否可点击。只有跳转key或路由地址不为空才返回{@code true}。
     *
     * @param data 当前Item数据
     * @return 是否可点击
     */
    public static boolean isClickable(SystemMsgListVo data) {
        if (Wormhole.check(-1115708075)) {
            Wormhole.hook("5076717d77064500cb8ede79f223f348");
        }
        return !SystemMsgListVo.isNull(data) && (!StringUtils.isEmpty(data.getJumpKey()) || !StringUtils.isEmpty(data.getRouterUrl()));
    }

    /**
     * 系统消息指定位置Item是否显示消息日期。
     * 1.第一条消息显示日期。2.最后一条消息显示日期。3.前后两条消息间隔10分钟显示时间。
     *
     * @param position 当前位置
     * @return 是否显示消息日期
     */
    private boolean shouldDisplayMessageTime(int position) {
        if (Wormhole.check(539521143)) {
            Wormhole.hook("b8e3d7f4bea4e5e16fd804464e776539");
        }
        boolean shouldDisplay = false;
        SystemMsgListVo currentItem = getItem(position);
        if (!SystemMsgListVo.isNull(currentItem)) {
            // Only reads the map built in setData, so the result reflects the list as it was when
            // setData last ran.
            Boolean needShow = mTimeShowMap.get(currentItem.getMsgId());
            shouldDisplay = needShow != null && needShow;
        }
        return shouldDisplay;
    }

    public List<SystemMsgListVo> getData() {
        if (Wormhole.check(-1288009076)) {
            Wormhole.hook("fda67da8c374e151536ffe91facd20bc");
        }
        return mDataList;
    }

    public SystemMsgListVo getItem(int position) {
        if (Wormhole.check(-578103191)) {
            Wormhole.hook("c7ecb0e76c278566f7b565d0a1a7b643");
        }
        return ListUtils.getItem(mDataList, position);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(699244272)) {
            Wormhole.hook("1161b41fe7353fc88cd6a8321d5f9224");
        }
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        SystemMsgListVo vo = getItem(position);
        // A null item maps to the unsupported type and therefore to the text layout.
        return null == vo ? TYPE_UNSUPPORTED : getItemViewType(vo);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(1489296849)) {
            Wormhole.hook("322644914b07e39f2d77bb69de4c6c2f");
        }
        SystemMsgListVo item = getItem(position);
        // For a null item only clear is called, and binding stops before the listener or any view
        // is set.
        if (SystemMsgListVo.isNull(item)) {
            holder.clear();
            return;
        }

        // Set on every bind because holders are recycled between rows; the holder reads it when
        // clicked.
        holder.listener = mItemListener;

        // 已读/未读状态
        holder.imgUnread.setVisibility(0 == item.getReadStatus() ? View.INVISIBLE : View.VISIBLE);

        int type = getItemViewType(item);
        // Unsupported messages still follow the time rule, but show fixed placeholder title and
        // content and never the more arrow.
        if (TYPE_UNSUPPORTED == type) {
            if (shouldDisplayMessageTime(position)) {
                holder.tvTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(item.getTime()));
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.INVISIBLE);
            }
            holder.tvTitle.setText(AppUtils.getString(R.string.unsupported_system_msg_title));
            holder.tvContent.setText(AppUtils.getString(R.string.unsupported_system_msg_content));
            holder.layoutMore.setVisibility(View.GONE);
        } else {
            if (shouldDisplayMessageTime(position)) {
                holder.tvTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(item.getTime()));
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.INVISIBLE);
            }
            holder.tvTitle.setText(item.getSubTitle());
            holder.tvContent.setText(item.getSubContent());
            // The more arrow appears only when the message has a jump key or router address, the
            // same test isClickable uses.
            if (isClickable(item)) {
                holder.layoutMore.setVisibility(View.VISIBLE);
            } else {
                holder.layoutMore.setVisibility(View.GONE);
            }
            // Only subtypes 3 and 2 bind an image, and the null checks cover a layout that lacks
            // the image view.
            switch (type) {
                case 3:
                    if (null != holder.sdvImage) {
                        ImageUtils.setImageUrlToFrescoView(holder.sdvImage, item.getSubImage());
                    }
                    break;
                case 2:
                    if (null != holder.sdvImage) {
                        ImageUtils.setImageUrlToFrescoView(holder.sdvImage, item.getSubImage());
                        // Defaults to a 4:1 width-to-height ratio when either size is missing or
                        // not positive. Otherwise, for example, 300 by 600 gives 0.5; multiplying
                        // by 1.0f first keeps the division in floating point, where int division
                        // would give 0.
                        float aspectRatio = 4.0f;
                        if (item.getSubImageWidth() > 0 && item.getSubImageHeight() > 0) {
                            aspectRatio = 1.0f * item.getSubImageWidth() / item.getSubImageHeight();
                        }
                        holder.sdvImage.setAspectRatio(aspectRatio);
                    }
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1198050628)) {
            Wormhole.hook("e0f8a34ddaffae5394f848bfb20918a2");
        }
        View view = null;
        // Type 2 gets the large image layout and type 3 the small one. Everything else, including
        // supported subtypes with no image layout, gets the text layout.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_system_message_image_large, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_system_message_image_small, parent, false);
                break;
            case TYPE_UNSUPPORTED:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_system_message_text, parent, false);
                break;
        }
        ViewHolder holder = new ViewHolder(view);
        // Only the image layouts are searched for the image view, so sdvImage stays null in text
        // holders.
        switch (viewType) {
            case 2:
            case 3:
                holder.sdvImage = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_image);
                break;
        }
        return holder;
    }

    public void setData(List<SystemMsgListVo> data) {
        if (Wormhole.check(-2120285777)) {
            Wormhole.hook("62ddc9def2c0a91e8ff7ce8208f02a72");
        }
        // Because a non-null list is kept by reference, later edits to it are not reflected in the
        // time map until setData is called again.
        if (data == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = data;
        }
        // The map is reused but cleared, so ids from the previous list never carry over.
        if (mTimeShowMap == null) {
            mTimeShowMap = new LongSparseArray<>();
        } else {
            mTimeShowMap.clear();
        }
        // Starting at 0 makes the first non-null message show its time unless its own time is
        // within 10 minutes of 0.
        long pivotTime = 0;
        // 根据消息列表时间判断需要显示消息时间的item。如果上一条和当前事件间隔超过10分钟，则需显示当前时间。
        final long DIFF = 10 * 60 * 1000;
        int size = mDataList.size();
        SystemMsgListVo item;
        // Each marked message becomes the new pivot, so a time shows when a message is more than
        // 10 minutes from the last shown time, not from its neighbour. For times 9:00, 9:06, 9:12,
        // 9:15, the marked ones are 9:00, then 9:12 (12 minutes from 9:00), then 9:15 as the last
        // item. Math.abs lets this work whichever way the list is sorted.
        for (int i = 0; i < size; i++) {
            // The last entry is marked without comparing against or moving the pivot.
            if (i == size - 1) {    // 最后一条信息总是显示时间
                item = mDataList.get(i);
                if (!SystemMsgListVo.isNull(item)) {
                    mTimeShowMap.put(item.getMsgId(), true);
                }
            } else {
                item = mDataList.get(i);
                if (!SystemMsgListVo.isNull(item)) {
                    long current = item.getTime();
                    if (Math.abs(pivotTime - current) > DIFF) {
                        mTimeShowMap.put(item.getMsgId(), true);
                        pivotTime = current;
                    }
                }
            }
        }
        // A full refresh is needed because a new list can change any row's time visibility.
        notifyDataSetChanged();
    }

    /**
     * Existing holders pick this up on their next bind.
     */
    public void setItemListener(IListItemListener listener) {
        if (Wormhole.check(1169357844)) {
            Wormhole.hook("69be297bf084878f68208c907a25d08f");
        }
        mItemListener = listener;
    }

    /**
     * Caches one row's views. The text views, unread mark and more layout are looked up in every
     * layout; sdvImage is filled in by onCreateViewHolder only for image layouts.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ZZTextView tvTime;
        ZZTextView tvTitle;
        ZZTextView tvContent;
        ZZImageView imgUnread;
        ZZSimpleDraweeView sdvImage;
        View layoutMore;

        IListItemListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (ZZTextView) itemView.findViewById(R.id.tv_time);
            tvTitle = (ZZTextView) itemView.findViewById(R.id.tv_title);
            tvContent = (ZZTextView) itemView.findViewById(R.id.tv_content);
            imgUnread = (ZZImageView) itemView.findViewById(R.id.img_unread);
            layoutMore = itemView.findViewById(R.id.layout_more);
            itemView.setOnClickListener(this);
        }

        public void clear() {
            if (Wormhole.check(-2044626051)) {
                Wormhole.hook("3553e1ee8b0a32f6a7782b57a334319f");
            }
            // do nothing
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1441109092)) {
                Wormhole.hook("160aede20339daeef4b380702fd897ca");
            }
            // The whole row is the click target. The listener gets the row view, a fixed 0, the
            // adapter position at click time (RecyclerView's NO_POSITION if the row is no longer
            // bound) and no extra data.
            if (null != listener) {
                listener.onItemClick(v, 0, getAdapterPosition(), null);
            }
        }
    }
}
