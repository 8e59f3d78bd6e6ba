/*
 * Builds and fills rows for feed items of type 1, which add a formatted price plus like and
 * comment counters to the shared author, thumbnail, title and description layout. The RecyclerView
 * calls isForViewType to route a position here, onCreateViewHolder once per new Holder inflated
 * from dynamic_item_one, and onBindViewHolder each time a Holder shows an item. Binding also sends
 * a one-time exposure trace per item, guarded by a flag stored on the item. All row taps reach the
 * listener given to the constructor, together with this delegate and the row's layout position.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegate;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicItemVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;

import java.util.List;

public class DynamicChildOne extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    /**
     * Taken from the activity once; every Holder is inflated through it with the activity's
     * context.
     */
    private LayoutInflater inflater;
    /**
     * Optional; a null listener makes every tap a no-op.
     */
    private OnItemClickListener mOnItemClickListener;

    public DynamicChildOne(Activity activity, OnItemClickListener mOnItemClickListener) {
        inflater = activity.getLayoutInflater();
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(625153832)) {
            Wormhole.hook("d6240680459bb7f317422c501290c33e");
        }
        // Matches feed type 1 only. The item at the position must be non-null and in range, or get
        // and getFeedType throw.
        return items.get(position).getFeedType() == 1;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        if (Wormhole.check(-214209306)) {
            Wormhole.hook("5a97273d4f05cfa4a5f509fe0495785b");
        }
        // The cast holds only for holders built by this delegate's onCreateViewHolder.
        Holder holder = (Holder) viewHolder;
        LanrotixDynamicItemVo itemVo = items.get(position);
        // 头像
        ImageUtils.setImageUrlToFrescoView(holder.userPhoto, itemVo.getUserImage());
        // Both visibility branches below always set the state explicitly, so a recycled holder
        // never keeps the previous item's hidden or shown counters.
        holder.userName.setText(itemVo.getUserName());
        // 身份标签
        holder.userLabel.setLabels(0, itemVo.getUserLabels(), 10, false);
        // user feed描述
        holder.feedTypeDesc.setText(itemVo.getUserDesc());
        // feed提交时间
        holder.feedTime.setText(itemVo.getFeedTimeStr());
        //缩略图
        ImageUtils.setImageUrlToFrescoView(holder.feedPhoto,
                ImageUtils.convertImageUrlSpecifiedSize(itemVo.getFeedImage(), Config.LIST_INFO_IMAGE_WH));
        //标题
        holder.feedTitle.setText(itemVo.getFeedTitle());
        //描述
        holder.feedContent.setText(itemVo.getFeedDesc());
        //价格
        holder.feedPrice.setText(PriceUtil.getFormatStr(itemVo.getFeedPrice()));
        //点赞次数
        if (TextUtils.isEmpty(itemVo.getFeedLikeCount())) {
            // A null or empty like string hides the block; any other text is shown unchanged.
            holder.likeCountLayout.setVisibility(View.GONE);
        } else {
            holder.likeCountLayout.setVisibility(View.VISIBLE);
            holder.likeCount.setText(itemVo.getFeedLikeCount());
        }
        //留言数
        if (itemVo.getFeedCommentCount() == 0) {
            // The comment count is numeric: 0 hides the block, and any other value, for example 7,
            // is shown as "7".
            holder.messageCountLayout.setVisibility(View.GONE);
        } else {
            holder.messageCountLayout.setVisibility(View.VISIBLE);
            holder.messageCount.setText(String.valueOf(itemVo.getFeedCommentCount()));
        }
        // 所属圈子
        holder.fromLanrotixName.setText(AppUtils.getString(R.string.from) + itemVo.getLanrotixName());
        // 统计曝光
        if (!itemVo.isHasShown()) {
            // The exposure event fires only on the first bind of this item object; the flag set
            // right after keeps scroll-backs and rebinds from repeating it.
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow", "id", itemVo.getFeedId(), "type", String.valueOf(itemVo.getFeedType()));
            itemVo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-216722869)) {
            Wormhole.hook("21f4f83b32076259017760fbb014368d");
        }
        // Not attached to the parent here; RecyclerView adds the view when it lays it out.
        return new Holder(inflater.inflate(R.layout.dynamic_item_one, parent, false));
    }


    /**
     * Non-static so onClick can pass DynamicChildOne.this and reach the listener field. It caches
     * every view lookup for reuse across binds.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZSimpleDraweeView userPhoto;
        private ZZTextView userName;
        private ZZLabelsLinearLayoutV2 userLabel;
        private ZZTextView feedTypeDesc;
        private ZZTextView feedTime;
        private ZZSimpleDraweeView feedPhoto;
        private ZZTextView feedTitle;
        private ZZTextView feedContent;
        private ZZTextView feedPrice;
        private ZZTextView likeCount;
        private ZZTextView messageCount;
        private View likeCountLayout;
        private View messageCountLayout;
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public Holder(View view) {
            super(view);
            // dynamic_item_one must define each id with the cast type; the views given a click
            // listener fail here if absent.
            userPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_user_photo);
            userPhoto.setOnClickListener(this);
            userName = (ZZTextView) view.findViewById(R.id.tv_user_name);
            userName.setOnClickListener(this);
            userLabel = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.layout_user_label);
            userLabel.setOnClickListener(this);
            view.findViewById(R.id.layout_user_info).setOnClickListener(this);
            feedTypeDesc = (ZZTextView) view.findViewById(R.id.tv_feed_type_desc);
            feedTime = (ZZTextView) view.findViewById(R.id.tv_feed_time);
            feedPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_feed_photo);
            feedTitle = (ZZTextView) view.findViewById(R.id.tv_feed_title);
            feedContent = (ZZTextView) view.findViewById(R.id.tv_feed_content);
            // title只有一行时feedContent显示两行，否则显示一行
            addOnPreDrawListenerWhileAttached(feedTitle, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (Wormhole.check(583664326)) {
                        Wormhole.hook("119d305201d463cce30c11c6f2064efb");
                    }
                    // This is evaluated before every frame while the view is attached. Before layout
                    // getLineCount() is 0, which counts as one line and allows two content lines.
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    // Returning true lets the frame draw; the new line limit applies on the next
                    // layout.
                    return true;
                }
            });
            // The price, like and comment views are looked up after the listener is registered;
            // this is fine because onPreDraw reads only feedTitle and feedContent.
            feedPrice = (ZZTextView) view.findViewById(R.id.tv_price);
            likeCount = (ZZTextView) view.findViewById(R.id.tv_like);
            messageCount = (ZZTextView) view.findViewById(R.id.tv_leave_message);
            likeCountLayout = view.findViewById(R.id.layout_like);
            messageCountLayout = view.findViewById(R.id.layout_leave_message);
            fromLanrotixName = (ZZTextView) view.findViewById(R.id.tv_lanrotix_name);
            footerBar = view.findViewById(R.id.layout_footer_bar);
            footerBar.setOnClickListener(this);
            // The whole row is also clickable, so taps outside the author views and footer still
            // reach onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1810953241)) {
                Wormhole.hook("86c88bea4599f2ed4449d6c1e1896f00");
            }
            if (mOnItemClickListener != null) {
                // The layout position is that of the latest layout pass and can differ from the
                // adapter position while updates are pending.
                mOnItemClickListener.onItemClick(v, DynamicChildOne.this, getLayoutPosition());
            }
        }
    }
}
