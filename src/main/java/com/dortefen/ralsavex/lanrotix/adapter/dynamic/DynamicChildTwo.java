/*
 * Binds one row type of a mixed feed list, taking only positions whose item has feed type 2. The
 * list adapter asks isForViewType to pick this delegate, calls onCreateViewHolder to inflate
 * dynamic_item_two, and then calls onBindViewHolder to fill the holder's views from the item at
 * that position. Taps on the avatar, name, labels, user info block, footer bar or the whole row
 * all go to the one OnItemClickListener given at construction. The first bind of each item records
 * a show trace and marks the item shown, so later binds skip the trace.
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
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;

import java.util.List;

public class DynamicChildTwo extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    /**
     * Taken from the Activity once at construction and reused for every inflate in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;
    /**
     * May be null, in which case onClick does nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public DynamicChildTwo(Activity activity,OnItemClickListener listener) {
        inflater = activity.getLayoutInflater();
        mOnItemClickListener = listener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(1994175451)) {
            Wormhole.hook("60553330f3d9e841988a511ce105536c");
        }
        // Only feed type 2 selects this delegate; position must be a valid index, since items.get
        // throws for one outside the list.
        return items.get(position).getFeedType() == 2;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        if (Wormhole.check(509145402)) {
            Wormhole.hook("1105a2eea2aa805c0d02e384e5e443a0");
        }
        // This cast expects a holder made by this delegate's onCreateViewHolder; any other holder
        // type throws ClassCastException here.
        final ItemTwoViewHolder itemHolder = (ItemTwoViewHolder) holder;
        LanrotixDynamicItemVo vo = items.get(position);

        ImageUtils.setImageUrlToFrescoView(itemHolder.userPhoto,vo.getUserImage());
        itemHolder.userName.setText(vo.getUserName());
        itemHolder.userLabel.setLabels(0, vo.getUserLabels(), 10, false);
        itemHolder.feedTypeDesc.setText(vo.getUserDesc());
        itemHolder.feedTime.setText(vo.getFeedTimeStr());
        // The feed image URL is first rewritten for the size Config.LIST_INFO_IMAGE_WH before
        // loading, while the avatar above is loaded from its URL as given.
        ImageUtils.setImageUrlToFrescoView(itemHolder.feedPhoto, ImageUtils.convertImageUrlSpecifiedSize(vo.getFeedImage(), Config.LIST_INFO_IMAGE_WH));
        itemHolder.feedTitle.setText(vo.getFeedTitle());
        itemHolder.feedContent.setText(vo.getFeedDesc());
        // The like count is text: null or empty hides the whole like block, and any other text,
        // even "0", is shown.
        if (TextUtils.isEmpty(vo.getFeedLikeCount())){
            // Both branches set visibility because a recycled holder still carries the state left
            // by its previous item.
            itemHolder.zanCountLayout.setVisibility(View.GONE);
        }else {
            itemHolder.zanCountLayout.setVisibility(View.VISIBLE);
            itemHolder.zanCount.setText(String.valueOf(vo.getFeedLikeCount()));
        }
        // The comment count is numeric: exactly 0 hides the block, and any other value, for
        // example 5, shows "5".
        if (vo.getFeedCommentCount() == 0){
            itemHolder.messageCountLayout.setVisibility(View.GONE);
        }else {
            itemHolder.messageCountLayout.setVisibility(View.VISIBLE);
            itemHolder.messageCount.setText(String.valueOf(vo.getFeedCommentCount()));
        }
        // The R.string.from text is placed directly before the name with no separator added, and a
        // null name would show as the text "null".
        itemHolder.fromLanrotixName.setText(AppUtils.getString(R.string.from) + vo.getLanrotixName());
        // The flag lives on the item, so the trace fires once per item object, not once per bind.
        // Scrolling back rebinds the row without a new trace, but a newly loaded list of new item
        // objects traces again.
        if (!vo.isHasShown()){
            LegoUtils.trace("pageGroupDynamic","groupDynamicListOtherItemShow",
                    "id",vo.getFeedId(),
                    "type",String.valueOf(vo.getFeedType()));
            vo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(2138212864)) {
            Wormhole.hook("d152cbce750fcf7cab15e2ab8c3e4545");
        }
        // With attachToRoot false the RecyclerView adds the view itself; parent is passed only so
        // the layout params resolve against it.
        return new ItemTwoViewHolder(inflater.inflate(R.layout.dynamic_item_two,parent,false));
    }

    /**
     * An inner class, so onClick can reach mOnItemClickListener and pass DynamicChildTwo.this.
     */
    class ItemTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //user
        private ZZSimpleDraweeView userPhoto;
        private ZZTextView userName;
        private ZZLabelsLinearLayoutV2 userLabel;
        //feed
        private ZZTextView feedTypeDesc;
        private ZZTextView feedTime;
        private ZZSimpleDraweeView feedPhoto;
        private ZZTextView feedTitle;
        private ZZTextView feedContent;
        private ZZTextView zanCount;
        private ZZTextView messageCount;
        private View zanCountLayout;
        private View messageCountLayout;
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public ItemTwoViewHolder(View itemView) {
            super(itemView);
            // Each clickable child registers this holder as its listener, so onClick gets the
            // tapped view itself and callers tell taps apart by its id.
            userPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_user_photo);
            userPhoto.setOnClickListener(this);
            userName = (ZZTextView) itemView.findViewById(R.id.tv_user_name);
            userName.setOnClickListener(this);
            userLabel = (ZZLabelsLinearLayoutV2) itemView.findViewById(R.id.layout_user_label);
            userLabel.setOnClickListener(this);
            itemView.findViewById(R.id.layout_user_info).setOnClickListener(this);
            feedTypeDesc = (ZZTextView) itemView.findViewById(R.id.tv_feed_type_desc);
            feedTime = (ZZTextView) itemView.findViewById(R.id.tv_feed_time);
            feedPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_feed_photo);
            feedTitle = (ZZTextView) itemView.findViewById(R.id.tv_feed_title);
            feedContent = (ZZTextView) itemView.findViewById(R.id.tv_feed_content);
            // content gets two lines when the title fits on one, otherwise one
            addOnPreDrawListenerWhileAttached(feedTitle, new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    if (Wormhole.check(330901249)) {
                        Wormhole.hook("914edfdd6269cafe409508b017a32cad");
                    }
                    // The line count is read at pre-draw because it is only known after layout. A
                    // title that wraps to 2 lines caps content at 1, and a 0 from an empty or
                    // unlaid-out title counts as fitting.
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    // Returning true lets this draw go ahead. The listener stays registered while
                    // attached, so the line rule is checked again after the title is rebound.
                    return true;
                }
            });
            zanCount = (ZZTextView) itemView.findViewById(R.id.tv_zan);
            messageCount = (ZZTextView) itemView.findViewById(R.id.tv_leave_message);
            zanCountLayout = itemView.findViewById(R.id.layout_zan);
            messageCountLayout = itemView.findViewById(R.id.layout_leave_message);
            fromLanrotixName = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_name);
            footerBar = itemView.findViewById(R.id.layout_footer_bar);
            footerBar.setOnClickListener(this);
            // The whole row also listens, so a tap outside the child listeners reports itemView as
            // the view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(506642607)) {
                Wormhole.hook("b5e8d27ff415153ff95c795d21766e26");
            }
            if (mOnItemClickListener != null){
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while changes are pending. The listener also gets this
                // delegate, so it knows which delegate sent the tap.
                mOnItemClickListener.onItemClick(v,DynamicChildTwo.this,getLayoutPosition());
            }
        }
    }
}
