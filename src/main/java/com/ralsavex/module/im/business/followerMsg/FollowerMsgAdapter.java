/*
 * Adapts a list of goods newly posted by followed users to a RecyclerView, inserting time-divider
 * rows labelled three days, one week and two weeks ago. setData stores the list and precomputes
 * mTimeBreaker, which maps each divider's adapter position to its day count. getItemCount,
 * getItemViewType and getItem all derive from that map; getItem turns an adapter position back
 * into a data index by subtracting the dividers at or before it. Message rows carry their position
 * as a view tag, so the shared onClick can resolve the tapped item for the IListItemListener.
 */
package com.ralsavex.module.im.business.followerMsg;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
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
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.vo.GetFollowerAddInfosResp;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.im.chat.support.TimeFormatter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@NBSInstrumented
public class FollowerMsgAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 列表内容
     */
    private List<GetFollowerAddInfosResp.Goods> mDataList;

    /**
     * Receives message-row clicks; while it is null, taps only pass through instrumentation.
     */
    private IListItemListener mItemListener;

    /**
     * 时间分割线
     */
    private final int VIEW_TYPE_TIME = 1;
    /**
     * 正常列表项
     */
    public static final int VIEW_TYPE_MSG = 0;

    /**
     * 3天前上新，分割线文案为“三天前上新”
     */
    private final int DAYS_COUNT_3 = 3;
    /**
     * 7天前上新，分割线文案为“一周前上新”
     */
    private final int DAYS_COUNT_7 = 7;
    /**
     * 14天前上新，分割线文案为“两周前上新”
     */
    private final int DAYS_COUNT_14 = 14;

    /**
     * 记录时间分割线的插入位置，key为分割线在列表中的位置，value为分割的天数
     */
    private LongSparseArray<Integer> mTimeBreaker = new LongSparseArray<>();

    /**
     * 设置数据，并计算时间分割线的位置。
     *
     * @param data 列表数据
     */
    public void setData(@NonNull List<GetFollowerAddInfosResp.Goods> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 59771, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Divider positions are computed only here, so they match the list as it stands at this
        // call.
        mDataList = data;
        // Clearing first keeps dividers from an earlier data set from landing at positions in the
        // new one.
        mTimeBreaker.clear();

        //插入时间分割线
        List<Integer> daysBreak = new LinkedList<>();
        // The thresholds must stay in ascending day order: the inner loop stops at the first one
        // not crossed, and each threshold is removed once used, so it labels at most one divider.
        daysBreak.add(DAYS_COUNT_3);
        daysBreak.add(DAYS_COUNT_7);
        daysBreak.add(DAYS_COUNT_14);

        if (mDataList != null) {
            // Holds the time of the previous counted item, starting at now. The checks below look
            // for thresholds between consecutive addTime values, which assumes the list is ordered
            // newest first.
            long firstTimeInList = System.currentTimeMillis();
            for (int i = 0; i < mDataList.size(); i++) {
                GetFollowerAddInfosResp.Goods serverTime = mDataList.get(i);
                // Items without goodsInfo get no divider and do not update firstTimeInList, so the
                // next valid item is compared with the last valid one.
                if (serverTime == null || serverTime.goodsInfo == null) {
                    continue;
                }
                //已经匹配结束
                if (daysBreak.isEmpty()) {
                    // All three thresholds are used up, and no remaining item can produce a
                    // divider.
                    return;
                }
                long currentTime = serverTime.goodsInfo.addTime;
                //按3天、7天、14天的顺序匹配，保留命中的最大天数
                int keptDays = 0;
                for (Iterator<Integer> iterator = daysBreak.iterator(); iterator.hasNext(); ) {
                    Integer beforeDays = iterator.next();
                    long timeBefore = AppHelper.getDateUtil().getDaysBeforeTimestamp(beforeDays);
                    // A threshold is crossed when it is at or before the previous item's time and
                    // after this item's time. Crossed thresholds are consumed in order and the
                    // last one wins, so jumping past several leaves one divider with the largest
                    // count. Example: items added 1, 5 and 20 days ago. The first gets no divider.
                    // The second gets 3 (7 is not crossed, so the loop breaks). The third gets 14,
                    // because 7 and 14 are both crossed.
                    if (timeBefore <= firstTimeInList && timeBefore > currentTime) {
                        keptDays = beforeDays;
                        iterator.remove();
                    } else {
                        break;
                    }
                }
                //命中则在当前项前插入分割线
                if (keptDays > 0) {
                    // The data index plus the dividers already placed gives the adapter position.
                    // In the example the dividers land at 1 and 2 + 1 = 3, giving rows: msg,
                    // divider 3, msg, divider 14, msg.
                    int insertPosition = i + mTimeBreaker.size();
                    mTimeBreaker.put(insertPosition, keptDays);
                }
                firstTimeInList = currentTime;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 59774, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        ViewHolder holder;
        View viewRoot;
        // Only message rows get the adapter as click listener; divider rows use their own layout
        // and get no listener here.
        if (viewType == VIEW_TYPE_MSG) {
            viewRoot = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_follower_msg_item, parent, false);
            holder = new ViewHolder(viewRoot);
            // The listener goes on viewRoot, the layout_root view found in the holder, which is
            // the same view onBindViewHolder tags with the position.
            holder.viewRoot.setOnClickListener(this);
        } else {
            viewRoot = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_contacts_list_time_breaker_bravo, parent, false);
            holder = new ViewHolder(viewRoot);
        }
        return holder;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 59775, new Class[]{ViewHolder.class, Integer.TYPE}, void.class).isSupported) {
            return;
        }
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_MSG) {
            // The tag is the adapter position, dividers included; onClick turns it back into a
            // data item through getItem.
            holder.viewRoot.setTag(position);
            GetFollowerAddInfosResp.Goods followerMsg = getItem(position);
            if (followerMsg == null) {
                return;
            }
            if (followerMsg.userInfo != null) {
                UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(followerMsg.userInfo.headImg));
                holder.tvUserName.setText(followerMsg.userInfo.nickName);
            }
            if (followerMsg.goodsInfo != null) {
                // Loads the first of the goods pictures, requested through getResizedUrls with
                // size 500 and picked at index 0 by the collection helper.
                UIImageUtils.loadImageNoAutoPlay(holder.sdvGoodsImage, AppHelper.getCollectionUtil().getItem(UIImageUtils.getResizedUrls(followerMsg.goodsInfo.pics, 500), 0));
                holder.tvMessageContent.setText(String.format("发布了“%s”", followerMsg.goodsInfo.title));
                holder.tvMessageTime.setText(TimeFormatter.formatRelativeTimeSimple(followerMsg.goodsInfo.addTime));
            }
            // Hides the row separator when the next row is a divider. For the last row, position +
            // 1 equals getItemCount, which getItemViewType also reports as a divider, so the last
            // message row has no separator.
            boolean lastOne = getItemViewType(position + 1) == VIEW_TYPE_TIME;
            holder.deliverLine.setVisibility(lastOne ? View.GONE : View.VISIBLE);
        } else {
            // Each divider row has a key in mTimeBreaker, set in setData, so the value unboxes to
            // 3, 7 or 14; any other value would leave the text empty.
            int num = mTimeBreaker.get(position);
            String text = "";
            switch (num) {
                case DAYS_COUNT_14:
                    text = "两周前上新";
                    break;
                case DAYS_COUNT_3:
                    text = "三天前上新";
                    break;
                case DAYS_COUNT_7:
                    text = "一周前上新";
                    break;
            }
            holder.tvTimeBreaker.setText(text);
            //第一项不显示分割线
            boolean first = position == 0;
            holder.lineTimeBreaker.setVisibility(first ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59776, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int listSize = AppHelper.getCollectionUtil().getSize(mDataList);
        //包含时间分割线的项，加上分割线总数
        return listSize + mTimeBreaker.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 59778, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Bridges the framework's bind call to the typed overload above after tagging the row for
        // list instrumentation. The cast holds because onCreateViewHolder only creates this
        // ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 59773, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Positions past the end report as dividers, which the separator check in onBindViewHolder
        // relies on for the last row.
        if (position >= this.getItemCount()) {
            return VIEW_TYPE_TIME;
        }
        //对应数据item和时间分割线各自有对应的ViewHolder
        int index = mTimeBreaker.indexOfKey(position);
        if (index >= 0) {
            return VIEW_TYPE_TIME;
        } else {
            return VIEW_TYPE_MSG;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59777, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (mItemListener == null) {
            // Exit is called before the early return so every enter call has a matching exit.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            GetFollowerAddInfosResp.Goods item = getItem(position);
            if (item != null) {
                // The listener receives 0 and the adapter position (not the data index) along with
                // the resolved item.
                mItemListener.onItemClick(v, 0, position, item);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * One holder class serves both layouts. Lookups for ids missing from the inflated layout leave
     * those fields null, so message fields are used only on VIEW_TYPE_MSG rows and divider fields
     * only on divider rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View viewRoot;
        public ZZTextView tvUserName;
        public SimpleDraweeView sdvUserIcon;
        public ZZTextView tvMessageContent;
        public ZZTextView tvMessageTime;
        public SimpleDraweeView sdvGoodsImage;
        public ZZView deliverLine;
        public ZZTextView tvTimeBreaker;
        public View lineTimeBreaker;

        public ViewHolder(View itemView) {
            super(itemView);
            viewRoot = itemView.findViewById(ViewIds.layout_root);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvMessageContent = itemView.findViewById(ViewIds.tv_message_content);
            tvMessageTime = itemView.findViewById(ViewIds.tv_message_time);
            sdvGoodsImage = itemView.findViewById(ViewIds.sdv_goods_image);
            deliverLine = itemView.findViewById(ViewIds.deliver_line);
            tvTimeBreaker = itemView.findViewById(ViewIds.ZZTextView);
            lineTimeBreaker = itemView.findViewById(ViewIds.view_line);
        }
    }

    public void setItemListener(IListItemListener listener) {
        mItemListener = listener;
    }

    @Nullable
    public GetFollowerAddInfosResp.Goods getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 59772, new Class[]{Integer.TYPE}, GetFollowerAddInfosResp.Goods.class);
        if (result.isSupported) {
            return (GetFollowerAddInfosResp.Goods) result.result;
        }
        // Divider positions have no data item, so they return null.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_TIME) {
            return null;
        }
        int dataPosition = position;
        //计算偏移数量
        for (int i = 0; i < mTimeBreaker.size(); i++) {
            if (mTimeBreaker.keyAt(i) <= position) {
                dataPosition--;
            }
        }
        return AppHelper.getCollectionUtil().getItem(mDataList, dataPosition);
    }
}
