/*
 * Binds a live-stream search result laid out for a grid: cover, animated status badge, watch
 * count, titles, portrait and user name. It also sets a click handler that routes to the stream's
 * jump URL and logs "liveClick" with the current tab id. Each onBind that finds live info also
 * sends a "liveShow" event. No once-only flag is used, so rebinding the same item sends it again.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.search.SearchResultLiveVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class SearchResultLiveGridViewHolder extends AbsSearchResultBaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view fields are assigned only in the constructor and read in onBind.
     */
    private ZZListPicSimpleDraweeView coverImage;
    private ZZSimpleDraweeView statusImage;
    private ZZTextView watchCountText;
    private ZZTextView titleText;
    private ZZTextView subTitleText;
    private ZZSimpleDraweeView portraitImage;
    private ZZTextView userNameText;

    public SearchResultLiveGridViewHolder(SearchResultAdapter adapter, View itemView) {
        super(adapter, itemView);
        coverImage = itemView.findViewById(R.id.cli);
        statusImage = itemView.findViewById(R.id.clj);
        watchCountText = itemView.findViewById(R.id.dpw);
        titleText = itemView.findViewById(R.id.dpx);
        subTitleText = itemView.findViewById(R.id.dpv);
        portraitImage = itemView.findViewById(R.id.clk);
        userNameText = itemView.findViewById(R.id.dpu);
    }

    @Override
    public void onBind(int position, Object o) {
        // When PatchProxy reports that a patch handles this call, nothing is bound or tracked.
        if (PatchProxy.proxy(new Object[]{new Integer(position), o}, this, changeQuickRedirect, false, 53091, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo searchResultVo = (SearchResultVo) o;
        SearchResultLiveVo liveInfo = searchResultVo.getLiveInfo();
        // With no live info, the views, the listener and the exposure event are all left as they
        // were.
        if (liveInfo == null) {
            return;
        }
        coverImage.setImageUrl(liveInfo.getCover());
        // Passing the previous controller lets Fresco reuse it for the recycled view. Auto-play
        // makes an animated status image start as soon as it loads.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setOldController(statusImage.getController())
                .setUri(liveInfo.getStatusPic())
                .build();
        statusImage.setController(controller);
        watchCountText.setText(liveInfo.getWatchCountStr());
        titleText.setText(liveInfo.getTitle());
        subTitleText.setText(liveInfo.getSubTitle());
        // The portrait URL is converted before display and shown with ImageUtils.showImage, unlike
        // the cover, which takes the raw URL through the view's own setter.
        ImageUtils.showImage(portraitImage, ImageUtils.convertPortraitUrl(liveInfo.getPortrait()));
        userNameText.setText(liveInfo.getUserName());
        // 绑定点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53092, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(liveInfo.getJumpUrl()).navigate(itemView.getContext());
                // The click event carries only the tab id read at click time, not any field of the
                // stream.
                SearchTracker.track(mDataProvider.getSearchResultManagerProvider(), "pageListing", "liveClick",
                        "tabId", mDataProvider.getTabId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 上报曝光
        SearchTracker.track(mDataProvider.getSearchResultManagerProvider(), "pageListing", "liveShow",
                "tabId", mDataProvider.getTabId());
    }
}
