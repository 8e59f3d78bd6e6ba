/*
 * Feeds the horizontal list inside each type-8 feed card, holding its own list of the recommended
 * entries and showing each as either a lanrotix card or a "more" card, chosen per entry by its
 * type. Binding fills a lanrotix card's image, name and popularity text and fires a show trace
 * once per entry. Both holders' click handlers read the entries list directly, then trace and
 * either jump to the group's home page or open the lanrotix list; clicks do nothing when the
 * activity is null.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.dortefen.ralsavex.lanrotix.vo.RecommendLanrotixVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

/**
 * 圈子推荐模块的Adapter
 */
public class DynamicChildEightRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor fills this list and nothing else changes it, so getItemCount stays fixed for
     * the adapter's lifetime.
     */
    private ArrayList<RecommendLanrotixVo> mRecommendLanrotixVos = new ArrayList<>();
    private Activity mActivity;

    public DynamicChildEightRecommendAdapter(Activity activity, ArrayList<RecommendLanrotixVo> recommendLanrotixVos) {
        mActivity = activity;
        // A null source leaves the list empty. addAll copies references only, so hasShow flags set
        // during binding land on the caller's objects and carry over to any later adapter built
        // from the same list.
        if (recommendLanrotixVos != null) {
            this.mRecommendLanrotixVos.clear();
            this.mRecommendLanrotixVos.addAll(recommendLanrotixVos);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1333214731)) {
            Wormhole.hook("f7f61938b89278caeadb724f4e883fc1");
        }
        return mRecommendLanrotixVos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item's type. 1 means a lanrotix card, and any other
        // value means the "more" card.
        return mRecommendLanrotixVos.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(854420468)) {
            Wormhole.hook("a7d57ab74fcdc3f0fc6121ca875d4e4a");
        }
        // Type 1 inflates the lanrotix card layout; every other type, including unexpected values,
        // gets the "more" layout, so binding must apply the same test before casting.
        return viewType == 1 ? new LanrotixHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_eight_recomment, parent, false))
                : new MoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_eight_recomment_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (Wormhole.check(-3849867)) {
            Wormhole.hook("1a98355cdb827ca0d3c867bfd64a3a9f");
        }
        // Re-reads the type rather than checking the holder class; the cast holds because
        // onCreateViewHolder used the same rule for this view type.
        if (getItemViewType(position) == 1) {
            LanrotixHolder lanrotixHolder = (LanrotixHolder) holder;
            ImageUtils.setImageUrlToFrescoView(lanrotixHolder.lanrotixPhoto, mRecommendLanrotixVos.get(position).getLanrotixImage());
            lanrotixHolder.lanrotixName.setText(mRecommendLanrotixVos.get(position).getLanrotixName());
            // Prefixes getUserCountText() with a fixed label and a space; the count text itself is
            // shown as given.
            lanrotixHolder.viewCount.setText("人气 " + mRecommendLanrotixVos.get(position).getUserCountText());
            // The hasShow flag keeps the show trace to once per recommended lanrotix while this
            // adapter holds the item.
            if (!mRecommendLanrotixVos.get(position).isHasShow()) {
                LegoUtils.trace("pageGroupDynamic", "groupDynamicFeedGuessLikeShow", "groupId", mRecommendLanrotixVos.get(position).getLanrotixId());
                mRecommendLanrotixVos.get(position).setHasShow(true);
            }
        } else {
            ((MoreHolder) holder).title.setText(mRecommendLanrotixVos.get(position).getLanrotixName());
        }
    }

    class LanrotixHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView lanrotixPhoto;
        private ZZTextView lanrotixName;
        private ZZTextView viewCount;

        /**
         * The click listener is set once per holder and looks up the entry at getLayoutPosition()
         * when clicked, so a recycled holder acts on the entry it currently shows.
         */
        public LanrotixHolder(View itemView) {
            super(itemView);
            lanrotixPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_lanrotix_photo);
            lanrotixName = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_name);
            viewCount = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_view_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-137558419)) {
                        Wormhole.hook("3cdb10a4fc8ee099691a2c1c90e91e58");
                    }
                    if (mActivity != null) {
                        LegoUtils.trace("pageGroupDynamic", "groupDynamicInterestClick", "groupId", mRecommendLanrotixVos.get(getLayoutPosition()).getLanrotixId(),
                                "pos", String.valueOf(getLayoutPosition()));
                        // The trace sends the position as a string; the router then opens the
                        // group home page with the entry's id and the source value "15".
                        RouterBuilder.create().setModule("group").setPage("home").setAction("jump").putParam("groupId", mRecommendLanrotixVos.get(getLayoutPosition()).getLanrotixId()).putParam("from", "15").navigate(mActivity);
                    }
                }
            });
        }
    }

    class MoreHolder extends RecyclerView.ViewHolder {
        private ZZTextView title;

        public MoreHolder(View itemView) {
            super(itemView);
            title = (ZZTextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1528318730)) {
                        Wormhole.hook("9a5711150755261955f1d056fdbe11d4");
                    }
                    // Navigation and tracing are skipped when no activity was given. The click
                    // opens the same lanrotix list as the header link in DynamicChildEight.
                    if (mActivity != null) {
                        LegoUtils.trace("pageGroupDynamic", "groupDynamicInterestMoreClick");
                        LanrotixListFragment.startLanrotixListActivity(mActivity, 0, "13");
                    }
                }
            });
        }
    }
}
