/*
 * Renders the recommend click block of the home feed: a title plus up to four image and keyword
 * pairs, each of which opens its own jump URL when tapped. isForViewType claims items of the given
 * type code that carry recommend data. onBindViewHolder resets all four slots, fills as many as
 * the data provides, and stores each slot's jump URL in that view's tag. The view holder listens
 * on all eight slot views and reads the tag when a tap happens, so the URL set by the latest bind
 * is the one used.
 */
package com.ralsavex.jethome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig2;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 推荐点击区
 *
 */
public class JetHomeClickRecommendDelegate extends JetHomeBaseDelegate<JetHomeItemVo, List<JetHomeItemVo>, JetHomeClickRecommendDelegate.ClickRecommendViewHolder> {

    public JetHomeClickRecommendDelegate(JetHomeActionListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull JetHomeItemVo item, @NonNull List<JetHomeItemVo> items, int position) {
        // Both checks must pass, so an item of this type without recommend data is not claimed by
        // this delegate.
        return isItemType(item, "1000") && !isHidden(item);
    }

    @NonNull
    @Override
    public ClickRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ClickRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a28, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JetHomeItemVo item, @NonNull ClickRecommendViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (holder == null) {
            return;
        }
        // Exposure is registered before the hidden check, so a hidden item is still tracked at
        // this position.
        ExposureTracker.instance.track(holder.itemView, position, item.getInfoId());
        if (isHidden(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        RespRecommendSomeInfosVo recommendInfos = item.getRecSomeInfos();

        holder.titleView.setText(recommendInfos.title);
        // Every slot is cleared first because a recycled holder keeps the tags and visibility of
        // its previous item, and a stale tag would still navigate on click. INVISIBLE rather than
        // GONE keeps each slot's space in the layout.
        for (int slot = 0; slot < 4; slot++) {
            holder.keywordViews[slot].setTag(null);
            holder.imageViews[slot].setTag(null);
            holder.keywordViews[slot].setVisibility(View.INVISIBLE);
            holder.imageViews[slot].setVisibility(View.INVISIBLE);
        }
        if (recommendInfos.recommendInfos != null) {
            // At most four entries are used, matching the fixed slot arrays: with six entries only
            // the first four show, and with two entries slots 2 and 3 stay invisible. A null entry
            // leaves its slot invisible and untagged.
            for (int i = 0, size = Math.min(recommendInfos.recommendInfos.size(), 4); i < size; i++) {
                RespRecommendSomeInfosVo.RecommendInfo recommendInfo = recommendInfos.recommendInfos.get(i);
                if (recommendInfo != null) {
                    holder.keywordViews[i].setVisibility(View.VISIBLE);
                    holder.imageViews[i].setVisibility(View.VISIBLE);
                    holder.keywordViews[i].setText(recommendInfo.recommendKeyword);
                    ImageUtils.setImageUrl(holder.imageViews[i], ImageUtils.convertImageUrl(recommendInfo.pic, AppConfig2.IMAGE_SIZE));

                    // The tag carries the jump URL to onClick, and both views of a slot get the
                    // same URL.
                    holder.keywordViews[i].setTag(recommendInfo.jumpUrl);
                    holder.imageViews[i].setTag(recommendInfo.jumpUrl);

                }
            }
        }
        holder.itemView.setTag(item);

    }

    private boolean isHidden(@NonNull JetHomeItemVo item) {
        // True when there is no item or no recommend data; the bind then collapses the row with
        // GONE.
        return item == null || item.getRecSomeInfos() == null;
    }

    @NBSInstrumented
    public class ClickRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZSimpleDraweeView[] imageViews;
        private ZZTextView[] keywordViews;
        private ZZTextView titleView;

        public ClickRecommendViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.dsp);

            imageViews = new ZZSimpleDraweeView[4];
            keywordViews = new ZZTextView[4];
            imageViews[0] = view.findViewById(R.id.cjl);
            imageViews[1] = view.findViewById(R.id.cjm);
            imageViews[2] = view.findViewById(R.id.cjn);
            imageViews[3] = view.findViewById(R.id.cjo);
            keywordViews[0] = view.findViewById(R.id.dfa);
            keywordViews[1] = view.findViewById(R.id.dfb);
            keywordViews[2] = view.findViewById(R.id.dfc);
            keywordViews[3] = view.findViewById(R.id.dfd);

            // The holder handles clicks for all eight slot views; the loop relies on both arrays
            // having the same length.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setOnClickListener(this);
                keywordViews[i].setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Only a String tag navigates, so a slot whose tag the bind cleared to null ignores
            // the tap apart from the auto-track call.
            if (v.getTag() instanceof String) {
                // The detail start is recorded before routing happens.
                actionListener.recordDetailStart();
                HomeTrackUtils.trace("homeTab", "clickRecommendItemClick");
                RouterBuilder.fromUrl((String) v.getTag()).navigate(v.getContext());
            }
        }
    }
}
