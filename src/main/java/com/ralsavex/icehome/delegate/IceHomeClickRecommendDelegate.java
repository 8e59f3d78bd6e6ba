/*
 * Renders a feed item of type "1000" as a card with a title and up to four picture-and-keyword
 * slots, and routes a tap on a filled slot to that slot's jump URL. isForViewType selects the
 * item, onCreateViewHolder inflates the layout and wires all eight slot views to one click
 * listener, and onBindViewHolder clears every slot before filling it from the recommend list. The
 * jump URL reaches the click handler only through each view's tag, so the tags set during binding
 * decide what a tap does.
 */
package com.ralsavex.icehome.delegate;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.AppConfig2;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeClickRecommendDelegate extends BaseIceHomeDelegate {

    public IceHomeClickRecommendDelegate(HomeDelegateHost homeDelegateHost) {
        super(homeDelegateHost);
    }

    @Override
    public boolean isForViewType(@NonNull Object homeItemVo, @NonNull List sourceArray, int position) {
        return isClickRecommendVisible((IceHomeItemVo) homeItemVo, sourceArray, position);
    }

    public boolean isClickRecommendVisible(@NonNull IceHomeItemVo homeItemVo, @NonNull List<IceHomeItemVo> sourceArray, int position) {
        // The item must both match type "1000" and carry recommend data, using this class's own
        // emptiness rule.
        return isItemType(homeItemVo, "1000") && !isEmptyItem(homeItemVo);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createClickRecommendViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Object homeItemVo, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List payLoads, int position) {
        bindClickRecommend((IceHomeItemVo) homeItemVo, (ClickRecommendViewHolder) viewHolder, payLoads, position);
    }

    @NonNull
    public ClickRecommendViewHolder createClickRecommendViewHolder(@NonNull ViewGroup parent) {
        // The view is inflated without attaching to the parent, because RecyclerView adds the
        // holder's view itself.
        return new ClickRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a28, parent, false));
    }

    public void bindClickRecommend(@NonNull IceHomeItemVo homeItemVo, @NonNull ClickRecommendViewHolder viewHolder, @NonNull List<Object> payLoads, int position) {
        if (viewHolder == null) {
            return;
        }
        // 绑定数据
        ExposureTracker.INSTANCE.bind(viewHolder.itemView, position, homeItemVo.getInfoId());

        if (isEmptyItem(homeItemVo)) {
            // Hiding the item and returning early keeps a recycled holder from showing stale
            // content and avoids reading null recommend data.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

        RespRecommendSomeInfosVo data = homeItemVo.getRecSomeInfos();

        viewHolder.titleView.setText(data.title);
        // Holders are recycled, so all four slots are cleared first, including their tags. If the
        // last bind filled 4 slots and this list has 2, slots 2 and 3 end up blank and untagged,
        // so taps on them do nothing.
        for (int i = 0; i < 4; i++) {
            viewHolder.keywordViews[i].setText("");
            viewHolder.pictureViews[i].setImageURI((Uri) null);
            viewHolder.keywordViews[i].setTag(null);
            viewHolder.pictureViews[i].setTag(null);
        }
        if (data.recommendInfos != null) {
            // The loop is capped at four slots. With 6 entries, only indices 0 to 3 are shown.
            // With 2 entries, only 0 and 1 are shown.
            for (int i = 0; i < Math.min(data.recommendInfos.size(), 4); i++) {
                RespRecommendSomeInfosVo.RecommendInfo recommend = data.recommendInfos.get(i);
                // A null entry leaves its slot empty and moves on to the next index.
                if (recommend == null) {
                    continue;
                }
                viewHolder.keywordViews[i].setText(recommend.recommendKeyword);
                // The picture URL is sized with the app-wide AppConfig2.imageSize before loading.
                ImageUtils.setImageUrl(viewHolder.pictureViews[i], ImageUtils.getSizedImageUrl(recommend.pic, AppConfig2.imageSize));
                // The picture and the keyword of a slot get the same URL, so tapping either one
                // opens the same page.
                viewHolder.keywordViews[i].setTag(recommend.jumpUrl);
                viewHolder.pictureViews[i].setTag(recommend.jumpUrl);
            }
        }

        // The item view's tag holds the bound item itself, not a URL, so onClick never treats it
        // as a jump target.
        viewHolder.itemView.setTag(homeItemVo);
    }

    /**
     * An item counts as empty when it is null or has no recommend data.
     */
    private boolean isEmptyItem(@NonNull IceHomeItemVo item) {
        return item == null || item.getRecSomeInfos() == null;
    }

    public class ClickRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZTextView titleView;
        private ZZSimpleDraweeView[] pictureViews;
        private ZZTextView[] keywordViews;

        public ClickRecommendViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dsp);
            pictureViews = new ZZSimpleDraweeView[4];
            keywordViews = new ZZTextView[4];
            pictureViews[0] = itemView.findViewById(R.id.cjl);
            pictureViews[1] = itemView.findViewById(R.id.cjm);
            pictureViews[2] = itemView.findViewById(R.id.cjn);
            pictureViews[3] = itemView.findViewById(R.id.cjo);
            keywordViews[0] = itemView.findViewById(R.id.dfa);
            keywordViews[1] = itemView.findViewById(R.id.dfb);
            keywordViews[2] = itemView.findViewById(R.id.dfc);
            keywordViews[3] = itemView.findViewById(R.id.dfd);

            // pictureViews.length bounds both arrays, which works because both are created with
            // four entries.
            for (int i = 0; i < pictureViews.length; i++) {
                pictureViews[i].setOnClickListener(this);
                keywordViews[i].setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The click is reported to auto-tracking before the tag check, so taps on empty slots
            // are counted too.
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // the jump url is stored as the tag of picture and keyword views
            if (v.getTag() instanceof String) {
                // Only taps on filled slots notify the host, log the trace event and route to the
                // tagged URL.
                host.onPageStart();
                HomeTrackUtils.trace("homeTab", "clickRecommendItemClick");
                RouterBuilder.route(((String) v.getTag()))
                        .navigate(v.getContext());
            }
        }
    }

}
