/*
 * Renders feed items whose type is 3 as a card with a user header, a feed photo, a title and
 * content, and a footer whose widgets depend on whether the item has a price. onCreateViewHolder
 * inflates the layout and caches the views in Holder, and onBindViewHolder fills them from one
 * list item. Either a priced layout (price plus like count) or an unpriced one (zan count) is
 * shown, never both. A pre-draw listener balances title and content line counts, and all clicks go
 * through Holder.onClick to the listener given to the constructor.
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

public class DynamicChildThree extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    public DynamicChildThree(Activity activity, OnItemClickListener onItemClickListener) {
        this.inflater = activity.getLayoutInflater();
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(-328245925)) {
            Wormhole.hook("0f65b6f66d4a636032211f3eca5a14ca");
        }
        // Claims a row only when its feed type is exactly 3.
        return items.get(position).getFeedType() == 3;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        if (Wormhole.check(-796476890)) {
            Wormhole.hook("0ac94c7123776bdb4fc06ecdcb7af8bc");
        }
        Holder h = (Holder) holder;
        LanrotixDynamicItemVo vo = items.get(position);
        ImageUtils.setImageUrlToFrescoView(h.userPhoto, vo.getUserImage());
        h.userName.setText(vo.getUserName());
        h.userLabel.setLabels(0, vo.getUserLabels(), 10, false);
        h.feedTypeDesc.setText(vo.getUserDesc());
        h.feedTime.setText(vo.getFeedTimeStr());
        // The feed photo URL is rewritten to the list image size from Config.LIST_INFO_IMAGE_WH
        // before loading; the avatar above is loaded as stored.
        ImageUtils.setImageUrlToFrescoView(h.feedPhoto, ImageUtils.convertImageUrlSpecifiedSize(vo.getFeedImage(), Config.LIST_INFO_IMAGE_WH));
        h.feedTitle.setText(vo.getFeedTitle());
        h.feedContent.setText(vo.getFeedDesc());

        // A price that is null, empty or exactly the string "0" counts as unpriced. For example,
        // price "0" with like count "12" hides the price, shows the zan layout reading "12" and
        // hides the like layout. Price "25" with an empty like count shows the formatted price and
        // hides both count layouts.
        if (TextUtils.isEmpty(vo.getFeedPrice()) || vo.getFeedPrice().equals("0")) {
            h.feedPrice.setVisibility(View.GONE);

            // The unpriced branch shows the like count in the zan layout, and only when the count
            // string is non-empty.
            if (!TextUtils.isEmpty(vo.getFeedLikeCount())) {
                h.zanCountLayout.setVisibility(View.VISIBLE);
                h.zanCount.setText(String.valueOf(vo.getFeedLikeCount()));
            } else {
                h.zanCountLayout.setVisibility(View.GONE);
            }
            // The like layout is hidden explicitly so a recycled holder from a priced item does
            // not keep showing it.
            h.likeCountLayout.setVisibility(View.GONE);
        } else {
            h.feedPrice.setVisibility(View.VISIBLE);
            // PriceUtil.getFormatStr turns the raw price string into its display form.
            h.feedPrice.setText(PriceUtil.getFormatStr(vo.getFeedPrice()));

            // The priced branch shows the same like count in the like layout instead.
            if (!TextUtils.isEmpty(vo.getFeedLikeCount())) {
                h.likeCountLayout.setVisibility(View.VISIBLE);
                h.likeCount.setText(String.valueOf(vo.getFeedLikeCount()));
            } else {
                h.likeCountLayout.setVisibility(View.GONE);
            }
            // The zan layout is reset here for the same recycling reason as the like layout in the
            // other branch.
            h.zanCountLayout.setVisibility(View.GONE);
        }

        // The comment count is numeric. A value of 0 hides its whole layout, and any other value,
        // such as 5, shows "5".
        if (vo.getFeedCommentCount() == 0) {
            h.messageCountLayout.setVisibility(View.GONE);
        } else {
            h.messageCountLayout.setVisibility(View.VISIBLE);
            h.messageCount.setText(String.valueOf(vo.getFeedCommentCount()));
        }
        // The source line is the localized R.string.from text joined directly to the name.
        h.fromLanrotixName.setText(AppUtils.getString(R.string.from) + vo.getLanrotixName());

        // Logged only on the first bind of each item object; the flag on the item stops repeat
        // events when the row is rebound.
        if (!vo.isHasShown()) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow","id",vo.getFeedId(),"type",String.valueOf(vo.getFeedType()));
            vo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1132023547)) {
            Wormhole.hook("300bb51d2d0e6b8381118fb033a7eea8");
        }
        return new Holder(inflater.inflate(R.layout.dynamic_item_three, parent, false));
    }

    /**
     * One onClick serves the avatar, name, labels, user info block, footer bar and whole card. The
     * listener tells them apart by the view it receives.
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
        private ZZTextView zanCount;
        private ZZTextView likeCount;
        private ZZTextView messageCount;
        private View zanCountLayout;
        private View likeCountLayout;
        private View messageCountLayout;
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public Holder(View itemView) {
            super(itemView);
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
            // Before the title is drawn, a title of zero or one line lets the content use 2 lines,
            // and a title wrapping to 2 or more cuts it to 1. Returning true lets the draw
            // proceed.
            addOnPreDrawListenerWhileAttached(feedTitle, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (Wormhole.check(712984279)) {
                        Wormhole.hook("5510b82d94b2e2dfa54289ccb9fa1dfd");
                    }
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    return true;
                }
            });
            feedPrice = (ZZTextView) itemView.findViewById(R.id.tv_price);
            // The zan and like widgets are alternatives: onBindViewHolder shows at most one of
            // their layouts per item, chosen by whether a price is present.
            zanCount = (ZZTextView) itemView.findViewById(R.id.tv_zan);
            likeCount = (ZZTextView) itemView.findViewById(R.id.tv_like);
            messageCount = (ZZTextView) itemView.findViewById(R.id.tv_leave_message);
            zanCountLayout = itemView.findViewById(R.id.layout_zan);
            likeCountLayout = itemView.findViewById(R.id.layout_like);
            messageCountLayout = itemView.findViewById(R.id.layout_leave_message);
            fromLanrotixName = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_name);
            footerBar = itemView.findViewById(R.id.layout_footer_bar);
            footerBar.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-530000622)) {
                Wormhole.hook("4c0a89e9b52b4724786abc679b7741de");
            }
            // The click is dropped when no listener was given. getLayoutPosition gives the row's
            // position from the latest layout pass.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, DynamicChildThree.this, getLayoutPosition());
            }
        }
    }
}
