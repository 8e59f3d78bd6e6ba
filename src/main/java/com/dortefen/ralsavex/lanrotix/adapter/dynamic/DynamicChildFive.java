/*
 * Builds and fills list rows for feed items whose feed type is 5, as one delegate of a multi-type
 * RecyclerView. isForViewType claims those positions, onCreateViewHolder inflates
 * dynamic_item_five into a Holder, and onBindViewHolder copies the item at that position into the
 * Holder's views. The row has the author block, sized thumbnail, title and circle name that the
 * other delegates here also have. It adds a tag, a description led by the comment-count text in
 * red, and comment and like counters that hide when empty. Every tap target in the row reports
 * through the single listener passed to the constructor.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;

import java.util.List;

public class DynamicChildFive extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    /**
     * Taken from the activity once, so every Holder is inflated with the activity's context and
     * theme.
     */
    private LayoutInflater inflater;
    /**
     * May be null, in which case Holder.onClick ignores every tap.
     */
    private OnItemClickListener mOnItemClickListener;

    public DynamicChildFive(Activity activity, OnItemClickListener mOnItemClickListener) {
        inflater = activity.getLayoutInflater();
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(-1425595090)) {
            Wormhole.hook("fd291d1dc430ab19788a1087cba4bcc4");
        }
        // Claims a position only when its feed type equals 5. The list must hold a non-null item
        // at that index, because get is called with no range or null check.
        return items.get(position).getFeedType() == 5;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        if (Wormhole.check(-1653360002)) {
            Wormhole.hook("6656d3ce18cf90df095384b6b5e396a5");
        }
        // The cast assumes the holder came from this delegate's onCreateViewHolder, which holds
        // when isForViewType routed this position here. A holder from another delegate would throw
        // ClassCastException.
        Holder holder = (Holder) viewHolder;
        LanrotixDynamicItemVo itemVo = items.get(position);
        // 头像
        ImageUtils.setImageUrlToFrescoView(holder.userPhoto, itemVo.getUserImage());
        // Every view is set on each bind because holders are recycled, and a skipped field would
        // keep the previous item's text.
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
        //标签
        holder.tag.setText(itemVo.getFeedLabel());
        //描述
        SpannableString spannableString = new SpannableString(itemVo.getFeedCommentCountStr() + itemVo.getFeedDesc());
        // The comment-count text is put in front of the description and gets red only when it is
        // non-empty; TextUtils.isEmpty also treats null as empty. The span covers [0, prefix
        // length), so a prefix "(3) " before "Nice" colors the first 4 characters and leaves
        // "Nice" in the view's own color.
        if (!TextUtils.isEmpty(itemVo.getFeedCommentCountStr())) {
            spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzRedColorForZZ)),
                    0, itemVo.getFeedCommentCountStr().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.feedContent.setText(spannableString);
        //留言数
        if (itemVo.getFeedCommentCount() == 0) {
            // A count of exactly 0 hides the whole block. Any other value is shown through
            // String.valueOf, and the block is made visible again, since a recycled holder may
            // still have it hidden.
            holder.messageCountLayout.setVisibility(View.GONE);
        } else {
            holder.messageCountLayout.setVisibility(View.VISIBLE);
            holder.messageCount.setText(String.valueOf(itemVo.getFeedCommentCount()));
        }
        //点赞数
        if (TextUtils.isEmpty(itemVo.getFeedLikeCount())) {
            // The like count is already a string, so null or "" hides the block and any other text
            // is shown as given.
            holder.zanCountLayout.setVisibility(View.GONE);
        } else {
            holder.zanCountLayout.setVisibility(View.VISIBLE);
            holder.zanCount.setText(itemVo.getFeedLikeCount());
        }
        // 所属圈子
        holder.fromLanrotixName.setText(AppUtils.getString(R.string.from) + itemVo.getLanrotixName());
        // 统计曝光
        if (!itemVo.isHasShown()) {
            // The shown flag is kept on the item, not on the holder, so the exposure event is sent
            // once per item object however often it is rebound or whichever holder shows it.
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow", "id", itemVo.getFeedId(), "type", String.valueOf(itemVo.getFeedType()));
            itemVo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-256853251)) {
            Wormhole.hook("4898c71d0ee612af9db61d4e4fbc584b");
        }
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the view itself; attaching here would give it a parent too early.
        return new Holder(inflater.inflate(R.layout.dynamic_item_five, parent, false));
    }

    /**
     * A non-static inner class, so onClick can read the delegate's listener and pass the delegate
     * itself along. Views are looked up once here and reused on every bind.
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
        private ZZTextView tag;
        private ZZTextView messageCount;
        private ZZTextView zanCount;
        private View zanCountLayout;
        private View messageCountLayout;
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public Holder(View view) {
            super(view);
            // Each id must exist in dynamic_item_five with the cast type. The views given a click
            // listener fail at construction if missing; the others fail on the first bind.
            userPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_user_photo);
            userPhoto.setOnClickListener(this);
            userName = (ZZTextView) view.findViewById(R.id.tv_user_name);
            userName.setOnClickListener(this);
            userLabel = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.layout_user_label);
            userLabel.setOnClickListener(this);
            // These targets all share onClick, so the listener tells them apart only by the view
            // it receives.
            view.findViewById(R.id.layout_user_info).setOnClickListener(this);
            tag = (ZZTextView) view.findViewById(R.id.tv_tag);
            feedTypeDesc = (ZZTextView) view.findViewById(R.id.tv_feed_type_desc);
            feedTime = (ZZTextView) view.findViewById(R.id.tv_feed_time);
            feedPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_feed_photo);
            feedTitle = (ZZTextView) view.findViewById(R.id.tv_feed_title);
            feedContent = (ZZTextView) view.findViewById(R.id.tv_feed_content);
            // title只有一行时feedContent显示两行，否则显示一行
            addOnPreDrawListenerWhileAttached(feedTitle, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (Wormhole.check(-1253975931)) {
                        Wormhole.hook("35028aee1d88019a895771381792281f");
                    }
                    // The listener stays registered while attached and runs before every frame,
                    // so a rebound title recomputes the limit. Before the first layout
                    // getLineCount() is 0, which gives two lines.
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    // Returning true lets the pending frame draw; false would cancel it.
                    return true;
                }
            });
            messageCount = (ZZTextView) view.findViewById(R.id.tv_leave_message);
            zanCount = (ZZTextView) view.findViewById(R.id.tv_zan);
            zanCountLayout = view.findViewById(R.id.layout_zan);
            messageCountLayout = view.findViewById(R.id.layout_leave_message);
            fromLanrotixName = (ZZTextView) view.findViewById(R.id.tv_lanrotix_name);
            // footerBar is stored as a field but is only used here to receive clicks.
            footerBar = view.findViewById(R.id.layout_footer_bar);
            footerBar.setOnClickListener(this);
            // The row itself is a target too, catching taps that miss the child views that have
            // their own listener.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (Wormhole.check(-500582198)) {
                Wormhole.hook("d08e2adc0ba33ce50c0ee93ecb7fea07");
            }
            if (mOnItemClickListener != null) {
                // getLayoutPosition is the position from the latest layout pass, which can differ
                // from the adapter position while updates are pending.
                mOnItemClickListener.onItemClick(v, DynamicChildFive.this, getLayoutPosition());
            }
        }
    }
}
