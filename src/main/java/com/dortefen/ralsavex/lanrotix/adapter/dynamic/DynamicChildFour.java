/*
 * Builds and fills rows for feed items of type 4, the plainest of these delegates. The row carries
 * the author block, a sized thumbnail, title, description and circle name, with no counters or
 * tag. isForViewType picks the positions, onCreateViewHolder inflates dynamic_item_four, and
 * onBindViewHolder rebinds every view from the item on each call. The description's line limit
 * follows the title's line count, and taps on the row or its author parts go to one listener.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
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

public class DynamicChildFour extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    /**
     * Obtained from the activity in the constructor, so inflated rows use the activity's theme.
     */
    private LayoutInflater inflater;
    /**
     * Null is allowed; taps are then dropped in onClick.
     */
    private OnItemClickListener mOnItemClickListener;

    public DynamicChildFour(Activity activity, OnItemClickListener mOnItemClickListener) {
        inflater = activity.getLayoutInflater();
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(294220930)) {
            Wormhole.hook("0fc0636250e3ce9540d26f881760c4b6");
        }
        // Type 4 positions only; an index outside the list throws from get before any check.
        return items.get(position).getFeedType() == 4;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        if (Wormhole.check(-2146455214)) {
            Wormhole.hook("e35ae9d660510748422768dbde3c2571");
        }
        // Safe only for holders this delegate created, which the type routing in isForViewType is
        // meant to guarantee.
        Holder holder = (Holder) viewHolder;
        // The description is set as plain text here, with no comment-count prefix or span.
        LanrotixDynamicItemVo itemVo = items.get(position);
        // 头像
        ImageUtils.setImageUrlToFrescoView(holder.userPhoto, itemVo.getUserImage());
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
        //所属圈子
        holder.fromLanrotixName.setText(AppUtils.getString(R.string.from) + itemVo.getLanrotixName());
        // 统计曝光
        if (!itemVo.isHasShown()) {
            // Sends the exposure trace on the first bind of this item object only, then flips the
            // flag so later rebinds stay silent.
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow", "id", itemVo.getFeedId(), "type", String.valueOf(itemVo.getFeedType()));
            itemVo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1065205583)) {
            Wormhole.hook("06df1421d29b427f6e20d64ab66b8087");
        }
        // Passing the parent without attaching gives the root view correct layout params while
        // leaving the attach step to RecyclerView.
        return new Holder(inflater.inflate(R.layout.dynamic_item_four, parent, false));
    }

    /**
     * Inner class so taps can reach the delegate's listener. Its fields are filled once in the
     * constructor and only read by onBindViewHolder.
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
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public Holder(View view) {
            super(view);
            // Lookups depend on dynamic_item_four defining each id with the cast type; a missing
            // clickable view throws right away.
            userPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_user_photo);
            userPhoto.setOnClickListener(this);
            userName = (ZZTextView) view.findViewById(R.id.tv_user_name);
            userName.setOnClickListener(this);
            userLabel = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.layout_user_label);
            userLabel.setOnClickListener(this);
            // The author views and the user info block share one onClick; the listener sees which
            // one was tapped through the view argument.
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
                    if (Wormhole.check(-1888402639)) {
                        Wormhole.hook("2e9c2ba1d9f806ebc88dc48efd5f4143");
                    }
                    // This runs before each frame while attached. A title not yet laid out reports
                    // 0 lines, so the content starts with two lines.
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    // True keeps the frame; the line limit change simply takes effect in the next
                    // layout.
                    return true;
                }
            });
            fromLanrotixName = (ZZTextView) view.findViewById(R.id.tv_lanrotix_name);
            footerBar = view.findViewById(R.id.layout_footer_bar);
            // The footer is only kept to register this click listener.
            footerBar.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(277326569)) {
                Wormhole.hook("fd4f01b0b77f47676002699b212a611b");
            }
            if (mOnItemClickListener != null) {
                // The layout position may lag the adapter position while changes are pending; no
                // call is made without a listener.
                mOnItemClickListener.onItemClick(v, DynamicChildFour.this, getLayoutPosition());
            }
        }
    }
}
