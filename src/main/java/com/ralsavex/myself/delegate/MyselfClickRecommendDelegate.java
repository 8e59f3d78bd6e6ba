/*
 * Renders the "click recommend" card in the My-page feed: it claims feed items of type "1000" that
 * carry a recommend card, and shows a title plus up to four keyword-and-image slots. The public
 * Object-typed overrides cast their arguments and forward to private typed overloads. Binding
 * clears all four slots, then fills them from recommendInfos and stores each jumpUrl as the tag of
 * both views in its slot. The inner holder listens on all eight slot views; a click whose view
 * carries a String tag records a timestamp through the adapter's callback, logs an event and
 * routes to that tag.
 */
package com.ralsavex.myself.delegate;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.home.util.LogUtils;
import home.feed.dislike.FeedCommonBaseAdapter;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import app.apibridge.AppConfig;

import java.util.List;

/**
 * 我的页Feed点击推荐卡片
 *
 * @see FeedCommonBaseAdapter
 */
public class MyselfClickRecommendDelegate extends FeedCommonBaseAdapter {
    /**
     * Every PatchProxy.proxy call in this class passes this field; when the returned result has
     * isSupported set, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyselfClickRecommendDelegate(IEnterDetailCallback callback) {
        super(callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 76943, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateClickRecommendViewHolder(viewGroup);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 76944, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The cast assumes the feed list holds only FeedItemVo; any other element type throws
        // ClassCastException here.
        FeedItemVo feedItemVo = (FeedItemVo) obj;
        return isForViewType(feedItemVo, items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{obj, holder, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 76942, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FeedItemVo feedItemVo = (FeedItemVo) obj;
        // The cast holds only because holders for this view type are created by
        // onCreateClickRecommendViewHolder.
        onBindViewHolder(feedItemVo, (ClickRecommendViewHolder) holder, items, position);
    }

    /**
     * 点击推荐holder
     *
     * @param parent 父容器
     * @return 点击推荐ViewHolder
     */
    @NonNull
    private RecyclerView.ViewHolder onCreateClickRecommendViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 76939, new Class[]{ViewGroup.class}, ClickRecommendViewHolder.class);
        if (result.isSupported) {
            return (ClickRecommendViewHolder) result.result;
        }
        View contentView = StringUtils2.inflateViewWithAttach(parent, R.layout.a9s, parent, false);
        ClickRecommendViewHolder clickRecommendViewHolder = new ClickRecommendViewHolder(contentView);
        return clickRecommendViewHolder;
    }

    private boolean isForViewType(@NonNull FeedItemVo feedItemVo, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 76938, new Class[]{FeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Items whose recommend card is missing are not claimed here even when the type code is
        // "1000", so other delegates can handle them.
        return matchesType(feedItemVo, "1000") && !shouldHide(feedItemVo);
    }

    private void onBindViewHolder(@NonNull FeedItemVo feedItemVo, @NonNull ClickRecommendViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{feedItemVo, holder, items, Integer.valueOf(position)}, this, changeQuickRedirect, false, 76940, new Class[]{FeedItemVo.class, ClickRecommendViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Runs before the hide check, so the sort box is bound even when the card ends up
        // collapsed.
        ZPMManager.instance.bindSortBox2(holder.itemView, position, feedItemVo.getInfoId());
        // isForViewType already rejects such items, but the bind checks again so a holder given
        // data without a card collapses instead of dereferencing a null recommendCard.
        if (shouldHide(feedItemVo)) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            RecommendCardInfoResp item = feedItemVo.getRecSomeInfos();
            holder.tvTitle.setText(item.recommendCard.title);
            // Holders are recycled, so every slot is reset first; otherwise a card with fewer
            // entries would keep the previous card's keywords, images and jump tags, and a tap
            // would open a stale route.
            for (int i = 0; i < 4; i++) {
                holder.tvImage[i].setText("");
                holder.sdvImage[i].setImageURI((Uri) null);
                holder.tvImage[i].setTag(null);
                holder.sdvImage[i].setTag(null);
            }
            if (item.recommendCard.recommendInfos != null) {
                // Fills at most four slots: 6 entries fill slots 0 to 3, while 2 entries fill
                // slots 0 and 1 and leave slots 2 and 3 as the reset above left them.
                for (int i = 0; i < Math.min(item.recommendCard.recommendInfos.size(), 4); i++) {
                    RecommendCardInfoResp.RecommendItem recommendItemBean = item.recommendCard.recommendInfos.get(i);
                    // Null entries are skipped, and their slot stays empty.
                    if (recommendItemBean != null) {
                        holder.tvImage[i].setText(recommendItemBean.recommendKeyword);
                        // The image URL is requested at AppConfig.pageWidth.
                        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage[i], UIImageUtils.getImageUrl(recommendItemBean.pic, AppConfig.pageWidth));
                        // onClick reads this tag. A null jumpUrl leaves the tag null, so tapping
                        // that slot does nothing.
                        holder.tvImage[i].setTag(recommendItemBean.jumpUrl);
                        holder.sdvImage[i].setTag(recommendItemBean.jumpUrl);
                    }
                }
            }
            holder.itemView.setTag(feedItemVo);
        }
    }

    public final boolean shouldHide(@NonNull FeedItemVo feedItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 76941, new Class[]{FeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns true when the item, its getRecSomeInfos() or its recommendCard is null. A null
        // recommendInfos list does not hide the card; the bind just leaves every slot empty.
        if (feedItemVo != null && feedItemVo.getRecSomeInfos() != null && feedItemVo.getRecSomeInfos().recommendCard != null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 点击推荐ViewHolder
     */
    @NBSInstrumented
    public class ClickRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZTextView tvTitle;
        /**
         * sdvImage and tvImage are parallel arrays of four: index i of each forms one slot, and
         * the bind gives both views the same tag.
         */
        private final ZZSimpleDraweeView[] sdvImage;
        private final ZZTextView[] tvImage;

        public ClickRecommendViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.fjz);
            this.sdvImage = new ZZSimpleDraweeView[4];
            this.tvImage = new ZZTextView[4];
            this.sdvImage[0] = itemView.findViewById(R.id.dpd);
            this.sdvImage[1] = itemView.findViewById(R.id.dpe);
            this.sdvImage[2] = itemView.findViewById(R.id.dpf);
            this.sdvImage[3] = itemView.findViewById(R.id.dpg);
            this.tvImage[0] = itemView.findViewById(R.id.f10);
            this.tvImage[1] = itemView.findViewById(R.id.f11);
            this.tvImage[2] = itemView.findViewById(R.id.f12);
            this.tvImage[3] = itemView.findViewById(R.id.f13);
            // The loop runs to sdvImage.length (4) and also indexes tvImage, so both arrays must
            // keep the same length.
            for (int i = 0; i < this.sdvImage.length; i++) {
                this.sdvImage[i].setOnClickListener(this);
                this.tvImage[i].setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 76945, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Enter and exit bracket the whole handler, so exit also runs when the tag is not a
            // String. Only the early patch return skips both.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Cleared or null-URL slots have a null tag, and null fails instanceof, so those taps
            // are ignored. The timestamp is recorded before navigation starts.
            if (view.getTag() instanceof String) {
                MyselfClickRecommendDelegate.this.callback.recordEnterDetailTimeStamp();
                LogUtils.logEventArray("PAGEMYSELF", "clickRecommendItemClick");
                RouteHelper.parseRouteBusFromString((String) view.getTag()).navigate(view.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
