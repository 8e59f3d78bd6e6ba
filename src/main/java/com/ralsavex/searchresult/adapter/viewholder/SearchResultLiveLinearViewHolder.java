/*
 * Binds a live-stream search result laid out as a list row. It matches the grid holder, plus a row
 * of discount labels. onBind fills the views and installs a click handler that routes and logs
 * "liveClick", then sends "liveShow" on each bind that finds live info. Discount labels go through
 * bindDiscounts, which reuses the SearchResultItemRedPacketView children already in
 * discountLayout. It adds children only when the list is longer than any earlier one, and hides
 * the extras rather than removing them.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.search.SearchResultLiveDiscountInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultLiveVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.searchresult.view.SearchResultItemRedPacketView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class SearchResultLiveLinearViewHolder extends AbsSearchResultBaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZListPicSimpleDraweeView coverImage;
    public ZZSimpleDraweeView statusImage;
    public ZZTextView watchCountText;
    public ZZTextView titleText;
    public ZZTextView subTitleText;
    public ZZSimpleDraweeView portraitImage;
    public ZZTextView userNameText;
    /**
     * The children of this layout persist across binds and are recycled by bindDiscounts, so their
     * number only grows.
     */
    public ZZLinearLayout discountLayout;


    public SearchResultLiveLinearViewHolder(SearchResultAdapter adapter, View itemView) {
        super(adapter, itemView);
        coverImage = itemView.findViewById(R.id.cli);
        statusImage = itemView.findViewById(R.id.clj);
        watchCountText = itemView.findViewById(R.id.dpw);
        titleText = itemView.findViewById(R.id.dpx);
        subTitleText = itemView.findViewById(R.id.dpv);
        discountLayout = itemView.findViewById(R.id.bii);
        portraitImage = itemView.findViewById(R.id.clk);
        userNameText = itemView.findViewById(R.id.dpu);
    }

    @Override
    public void onBind(int position, Object o) {
        // When PatchProxy reports that a patch handles this call, nothing is bound or tracked.
        if (PatchProxy.proxy(new Object[]{new Integer(position), o}, this, changeQuickRedirect, false, 53093, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo searchResultVo = (SearchResultVo) o;
        SearchResultLiveVo liveInfo = searchResultVo.getLiveInfo();
        if (liveInfo == null) {
            return;
        }
        coverImage.setImageUrl(liveInfo.getCover());
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setOldController(statusImage.getController())
                .setUri(liveInfo.getStatusPic())
                .build();
        statusImage.setController(controller);
        watchCountText.setText(liveInfo.getWatchCountStr());
        titleText.setText(liveInfo.getTitle());
        subTitleText.setText(liveInfo.getSubTitle());
        List<SearchResultLiveDiscountInfoVo> discountList = liveInfo.getDiscountList();
        // An empty or absent list hides the whole discount row. Otherwise the row is shown and its
        // labels are rebuilt from the list.
        if (AppUtils.array().isEmpty(discountList)) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            bindDiscounts(discountList);
        }
        ImageUtils.showImage(portraitImage, ImageUtils.convertPortraitUrl(liveInfo.getPortrait()));
        userNameText.setText(liveInfo.getUserName());
        // 绑定点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53096, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                RouterBuilder.fromUrl(liveInfo.getJumpUrl()).navigate(itemView.getContext());
                SearchTracker.track(mDataProvider.getSearchResultManagerProvider(), "pageListing", "liveClick",
                        "tabId", mDataProvider.getTabId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 上报曝光
        SearchTracker.track(mDataProvider.getSearchResultManagerProvider(), "pageListing", "liveShow",
                "tabId", mDataProvider.getTabId());
    }

    /**
     * The empty check repeats here so the method stays correct on its own: a null or empty list
     * hides the row and leaves the existing children untouched.
     */
    private void bindDiscounts(List<SearchResultLiveDiscountInfoVo> discountList) {
        if (PatchProxy.proxy(new Object[]{discountList}, this, changeQuickRedirect, false, 53094, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.array().isEmpty(discountList)) {
            discountLayout.setVisibility(View.GONE);
            return;
        }
        discountLayout.setVisibility(View.VISIBLE);
        // Covering the larger of the two counts lets one loop both fill and hide. For example,
        // with 3 old children and 1 discount, index 0 is reused and indexes 1 and 2 are hidden.
        // With 1 child and 3 discounts, index 0 is reused and two views are created.
        int count = Math.max(discountLayout.getChildCount(), discountList.size());
        for (int i = 0; i < count; i++) {
            SearchResultLiveDiscountInfoVo discountInfoVo = AppUtils.array().getItem(discountList, i);
            // The cast assumes every child of discountLayout is a SearchResultItemRedPacketView,
            // which holds as long as children are added only through createRedPacketView.
            SearchResultItemRedPacketView redPacketView = (SearchResultItemRedPacketView) discountLayout.getChildAt(i);
            if (discountInfoVo == null) {
                // 没有新数据了，把剩余老的视图隐藏掉
                if (redPacketView != null) {
                    redPacketView.setVisibility(View.GONE);
                }
            } else {
                // 有新数据则复用老的视图或者新增
                if (redPacketView == null) {
                    // A new view is appended at the end. Because indexes are visited in ascending
                    // order and creation starts only past the existing children, the appended view
                    // lands exactly at index i.
                    redPacketView = createRedPacketView(discountLayout, i, count);
                }
                redPacketView.setVisibility(View.VISIBLE);
                // The left text goes through the auto-visibility setter, so the label itself
                // decides whether that part is shown for the given value.
                redPacketView.setLeftTextAutoVisibility(discountInfoVo.getLeftText());
                redPacketView.setText(discountInfoVo.getText());
            }
        }
    }

    /**
     * Creates a red-packet label with the layout's context and appends it to discountLayout. Once
     * PatchProxy has had its chance to return a patched result, only the layout is used.
     */
    private SearchResultItemRedPacketView createRedPacketView(ZZLinearLayout discountLayout, int i, int count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{discountLayout, new Integer(i), new Integer(count)}, this, changeQuickRedirect, false, 53095, new Class[]{ZZLinearLayout.class, Integer.TYPE, Integer.TYPE}, SearchResultItemRedPacketView.class);
        if (result.isSupported) {
            return (SearchResultItemRedPacketView) result.result;
        }
        SearchResultItemRedPacketView view = new SearchResultItemRedPacketView(discountLayout.getContext());
        // Adding to the layout here is what lets later binds find and reuse this view through
        // getChildAt.
        discountLayout.addView(view);
        return view;
    }
}
