/*
 * Binds a list of HomeCommunity entries into RecyclerView cards. Each card has an icon, a title, a
 * description and up to two round pictures with white borders, or a "more" view for entries of
 * type 1024. setItemSize supplies the card size used when holders are created, and setData
 * replaces the list, resets impression tracking and redraws. Each bind logs one impression per
 * position, sets the card width by whether it is first, last or in between, and sends taps to
 * CommunityClickListener.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeCommunity;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页社区的适配器
 */
@Deprecated
public class HomeCommunityAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private List<HomeCommunity> mData;
    private Context mContext;
    private int mItemWidth;
    private int mItemHeight;
    private int dp4, dp8, dp12;
    /**
     * When true, binding logs no impressions, so entries shown from cache are not counted.
     */
    private boolean fromCache;
    private CommunityClickListener communityClickListener;
    private int bgColor;

    /**
     * 已展示过的位置
     */
    private Map<Integer, Integer> shownPositions = new HashMap<>();

    public HomeCommunityAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // These sizes are truncated, not rounded.
        dp4 = (int) (4 * dm.density);
        dp8 = (int) (8 * dm.density);
        dp12 = (int) (12 * dm.density);
        bgColor = ContextCompat.getColor(context, R.color.a3b);
    }

    /**
     * 设置Item的大小
     *
     * @param w width
     * @param h height
     */
    public void setItemSize(int w, int h) {
        mItemWidth = w;
        mItemHeight = h;
    }

    public void setData(List<HomeCommunity> data, boolean fromCache) {
        this.mData = data;
        this.fromCache = fromCache;
        // Clearing the positions lets each position of the new list log its impression again.
        shownPositions.clear();
        notifyDataSetChanged();
    }

    public void setCommunityClickListener(CommunityClickListener communityClickListener) {
        this.communityClickListener = communityClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommunityHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommunity((CommunityViewHolder) holder, position);
    }

    public CommunityViewHolder createCommunityHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the holder's constructor sets its layout
        // params itself.
        return new CommunityViewHolder(mInflater.inflate(R.layout.a1a, null));
    }

    public void bindCommunity(CommunityViewHolder holder, int position) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        final HomeCommunity community = mData.get(position);
        if (community == null) {
            return;
        }
        // Logs at most once per position for each setData, and never for cached data.
        if (!shownPositions.containsKey(position) && !fromCache) {
            shownPositions.put(position, null);
            ActionLogUtils.trace("homeTab", "communityShowPV",
                    "title", community.getType() == 1024 ? "附近的人" : community.getTitle(),
                    "curNum", String.valueOf(position + 1), "sum", "" + getItemCount(), "postId", community.getPostId(), "jumpUrl", community.getJumpUrl(),
                    "resType", "社区");
        }
        // The tag carries the adapter position to the item click handler.
        holder.itemView.setTag(position);
        // The widths keep every card's content area equal to mItemWidth - dp8. With mItemWidth
        // 300, dp8 24 and dp12 36, the first card is 312 - 36 = 276, a middle card is 300 - 24 =
        // 276, and the last is 324 - 48 = 276. A single card takes the first-card branch.
        if (position == 0) {
            holder.itemView.getLayoutParams().width = mItemWidth + dp12 - dp8;
            holder.itemView.setPadding(dp12, 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            holder.itemView.getLayoutParams().width = mItemWidth + dp8;
            holder.itemView.setPadding(dp8, 0, dp8, 0);
        } else {
            holder.itemView.getLayoutParams().width = mItemWidth;
            holder.itemView.setPadding(dp8, 0, 0, 0);
        }
        ImageUtils.setImageUrl(holder.icon, community.getIcon());
        holder.titleView.setText(community.getTitle());
        // A type 1024 entry with no pictures and no description shows only the "more" view.
        if (community.getType() == 1024 && ListUtils.getSize(community.getPics()) == 0 && TextUtils.isEmpty(community.getDesc())) {
            holder.descView.setText("");

            setViewVisible(holder.moreView, View.VISIBLE);
            setViewVisible(holder.picsLayout, View.INVISIBLE);
        } else {
            setViewVisible(holder.moreView, View.GONE);
            setViewVisible(holder.picsLayout, View.VISIBLE);
            holder.descView.setText(community.getDesc());
            List<String> pics = community.getPics();
            // This is the picture count, used so get() is only called on indexes that exist.
            int picPosition = pics == null ? 0 : pics.size();
            bindImage(holder.picView1, picPosition > 0 ? pics.get(0) : null);
            bindImage(holder.picView2, picPosition > 1 ? pics.get(1) : null);
        }
        // Runs after both branches and hides the picture area entirely, overriding INVISIBLE or
        // VISIBLE, whenever the entry has no pictures.
        if (ListUtils.isEmpty(community.getPics())) {
            setViewVisible(holder.picsLayout, View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView icon;
        private ZZTextView titleView;
        private ZZTextView descView;
        private View moreView;
        private RelativeLayout picsLayout;
        private CircleWithBorderView picView1;
        private CircleWithBorderView picView2;


        public CommunityViewHolder(View itemView) {
            super(itemView);
            // The size is read when the holder is created, so setItemSize must come before the
            // first layout pass. Later binds change only the width.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(mItemWidth, mItemHeight));
            icon = itemView.findViewById(R.id.amm);
            titleView = itemView.findViewById(R.id.amo);
            descView = itemView.findViewById(R.id.aml);
            moreView = itemView.findViewById(R.id.amn);
            picsLayout = itemView.findViewById(R.id.amh);
            picView1 = itemView.findViewById(R.id.ami);
            picView2 = itemView.findViewById(R.id.amj);
            float borderSize = DimenUtils.getDisplayMetrics().density * 1.5f;
            picView1.setBorder(Color.WHITE, borderSize);
            picView2.setBorder(Color.WHITE, borderSize);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (communityClickListener != null) {
                        communityClickListener.onMoreClick();
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position comes from the tag set in bindCommunity, so it matches the last
                    // bind of this view.
                    int pos = (int) v.getTag();
                    if (communityClickListener != null) {
                        communityClickListener.onItemClick(pos);
                    }
                }
            });

        }
    }

    public void bindImage(SimpleDraweeView image, String url) {
        if (TextUtils.isEmpty(url)) {
            // INVISIBLE keeps the image's space, so a single picture stays in its slot.
            setViewVisible(image, View.INVISIBLE);
        } else {
            setViewVisible(image, View.VISIBLE);
            ImageUtils.setImageUrl(image, url);
        }

    }

    private void setViewVisible(View view, int visibility) {
        // Sets the visibility only when it changes, which avoids redundant calls on every rebind.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }


    public interface CommunityClickListener {

        void onItemClick(int position);

        void onMoreClick();
    }
}
