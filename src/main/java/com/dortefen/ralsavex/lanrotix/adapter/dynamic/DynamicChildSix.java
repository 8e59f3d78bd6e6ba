/*
 * Renders feed items whose type is 6 as a card with a user header (avatar, name, labels,
 * description, time) above a feed photo, title, content, source name and count. onCreateViewHolder
 * inflates the layout and wires every clickable part to Holder, and onBindViewHolder fills those
 * views from one list item. A pre-draw listener on the title trims the content's line limit once
 * the title's wrapped height is known. All clicks funnel through Holder.onClick to the listener
 * given to the constructor.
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

public class DynamicChildSix extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {

    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    public DynamicChildSix(Activity activity, OnItemClickListener onItemClickListener) {
        this.inflater = activity.getLayoutInflater();
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(1678771895)) {
            Wormhole.hook("2b4bcf7eba5cfe3abc5d55b31f8bc0cd");
        }
        // Claims a row only when its feed type is exactly 6.
        return items.get(position).getFeedType() == 6;
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        if (Wormhole.check(-1242984629)) {
            Wormhole.hook("8ba8398efe0eb8de4e416b327c3a2d07");
        }
        DynamicChildSix.Holder h = (DynamicChildSix.Holder) holder;
        LanrotixDynamicItemVo vo = items.get(position);
        // The avatar URL is used as stored. The feed photo URL below is first rewritten by
        // convertImageUrlSpecifiedSize with Config.LIST_INFO_IMAGE_WH, so the list loads an image
        // sized for the card.
        ImageUtils.setImageUrlToFrescoView(h.userPhoto, vo.getUserImage());
        h.userName.setText(vo.getUserName());
        h.userLabel.setLabels(0, vo.getUserLabels(), 10, false);
        h.tag.setText(vo.getFeedLabel());
        h.feedTypeDesc.setText(vo.getUserDesc());
        // Time and like count arrive as ready-made strings and are shown without formatting.
        h.feedTime.setText(vo.getFeedTimeStr());
        ImageUtils.setImageUrlToFrescoView(h.feedPhoto, ImageUtils.convertImageUrlSpecifiedSize(vo.getFeedImage(), Config.LIST_INFO_IMAGE_WH));
        h.feedTitle.setText(vo.getFeedTitle());
        h.feedContent.setText(vo.getFeedDesc());
        // The source line is the localized R.string.from text joined directly to the name, with no
        // separator added here.
        h.fromLanrotixName.setText(AppUtils.getString(R.string.from) + vo.getLanrotixName());
        h.joinCount.setText(vo.getFeedLikeCount());
        // Logged only on the first bind of each item object; the flag stops repeat events when
        // recycled rows are rebound.
        if (!vo.isHasShown()) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow","id",vo.getFeedId(),"type",String.valueOf(vo.getFeedType()));
            vo.setHasShown(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1378788741)) {
            Wormhole.hook("6c563517a2391673e0f17f346b9dcdb1");
        }
        return new DynamicChildSix.Holder(inflater.inflate(R.layout.dynamic_item_six, parent, false));
    }

    /**
     * One onClick serves several child views and the card itself, so the listener receives the
     * tapped view and can tell the regions apart by it.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ZZSimpleDraweeView userPhoto;
        private ZZTextView userName;
        private ZZLabelsLinearLayoutV2 userLabel;
        private ZZTextView tag;
        private ZZTextView feedTypeDesc;
        private ZZTextView feedTime;
        private ZZSimpleDraweeView feedPhoto;
        private ZZTextView feedTitle;
        private ZZTextView feedContent;
        private ZZTextView joinCount;
        private ZZTextView fromLanrotixName;
        private View footerBar;

        public Holder(View itemView) {
            super(itemView);
            userPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_user_photo);
            // The avatar, name, labels, user info block, footer bar and whole card all point at
            // this same handler.
            userPhoto.setOnClickListener(this);
            userName = (ZZTextView) itemView.findViewById(R.id.tv_user_name);
            userName.setOnClickListener(this);
            userLabel = (ZZLabelsLinearLayoutV2) itemView.findViewById(R.id.layout_user_label);
            userLabel.setOnClickListener(this);
            itemView.findViewById(R.id.layout_user_info).setOnClickListener(this);
            tag = (ZZTextView) itemView.findViewById(R.id.tv_tag);
            feedTypeDesc = (ZZTextView) itemView.findViewById(R.id.tv_feed_type_desc);
            feedTime = (ZZTextView) itemView.findViewById(R.id.tv_feed_time);
            feedPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_feed_photo);
            feedTitle = (ZZTextView) itemView.findViewById(R.id.tv_feed_title);
            feedContent = (ZZTextView) itemView.findViewById(R.id.tv_feed_content);
            // Runs before the title is drawn, when its wrapped line count is known. A title of
            // zero or one line lets the content use 2 lines, while a title wrapping to 2 or more
            // cuts the content to 1. Returning true lets the draw go ahead.
            addOnPreDrawListenerWhileAttached(feedTitle, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (Wormhole.check(601113104)) {
                        Wormhole.hook("112504773c97e96f098564eb8b7b1761");
                    }
                    if (feedTitle.getLineCount() <= 1) {
                        feedContent.setMaxLines(2);
                    } else {
                        feedContent.setMaxLines(1);
                    }
                    return true;
                }
            });
            joinCount = (ZZTextView) itemView.findViewById(R.id.tv_join_count);
            fromLanrotixName = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_name);
            footerBar = itemView.findViewById(R.id.layout_footer_bar);
            footerBar.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1985321790)) {
                Wormhole.hook("699ef83334146f5b0b578bf3f80eeaf8");
            }
            // The click is dropped when no listener was given. getLayoutPosition reports the row's
            // position from the latest layout pass.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, DynamicChildSix.this, getLayoutPosition());
            }
        }
    }
}
