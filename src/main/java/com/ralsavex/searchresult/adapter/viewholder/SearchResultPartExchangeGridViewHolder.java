/*
 * Fills the grid-style trade-in card from a SearchPartExchangeVo. The old item's image and texts
 * go on the left and the new item's on the right, followed by an optional service icon, service
 * description, subtitle, sub-description and an optional button. The image and text views and the
 * setTextViewText helpers come from SearchResultBasePartExchangeViewHolder. A tap anywhere on the
 * item navigates to the route parsed from the button jump URL and sends a sort-click trace, even
 * when the button is hidden.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchPartExchangeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.search.trace.SearchResultTracker;

/**
 * Business description 搜索结果以旧换新网格样式ViewHolder
 */
public class SearchResultPartExchangeGridViewHolder extends SearchResultBasePartExchangeViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构造函数
     *
     * @param dataProvider 数据提供者
     * @param itemView     条目视图
     */
    public SearchResultPartExchangeGridViewHolder(ISearchResultViewHolderDataProvider dataProvider,
                                                  View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public void onBindView(@NonNull final SearchPartExchangeVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 85418, new Class[]{SearchPartExchangeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //左侧（旧）
        UIImageUtils.loadImageNoAutoPlay(mSdvPartLeft, UIImageUtils.getImageUrl(data.getOldPic(), 0));
        // The descriptions use setTextViewText and the labels use the Invisible variant; what each
        // helper does with empty text is defined in the base class.
        setTextViewText(mTvPartLeftDesc,data.getOldDesc());
        setTextViewTextInvisible(mTvPartLeft, data.getOldText());
        //右侧（新）
        UIImageUtils.loadImageNoAutoPlay(mSdvPartRight, UIImageUtils.getImageUrl(data.getNewPic(), 0));
        setTextViewText(mTvPartRightDesc,data.getNewDesc());
        setTextViewTextInvisible(mTvPartRight, data.getNewText());
        //服务icon
        if (UtilExport.STRING.isEmpty(data.getServiceIcon())) {
            mSdvService.setVisibility(View.GONE);
        } else {
            mSdvService.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageWithFrescoListener(mSdvService, UIImageUtils.getImageUrl(data.getServiceIcon(), 0));
        }
        //服务描述
        setTextViewText(mTvService, data.getServiceDesc());
        //副标题
        setTextViewText(mTvSubTitle, data.getSubTitle());
        //副描述
        setTextViewText(mTvSubDesc, data.getSubDesc());
        //按钮
        if (UtilExport.STRING.isEmpty(data.getButtonText())) {
            // With no button text the button is GONE, so it takes no space in the grid cell, and
            // its own listener is cleared.
            mClBtn.setVisibility(View.GONE);
            mClBtn.setOnClickListener(null);
        } else {
            mClBtn.setVisibility(View.VISIBLE);
            // Only the text is set here, and no listener is attached to the button in this class.
            mTvBtn.setText(data.getButtonText());
        }

        // The listener captures this bind's data, and each bind replaces it on the recycled item
        // view.
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85419, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The button jump URL is used for a tap anywhere on the item, not only on the
                // button.
                RouteHelper.parseRouteBusFromString(data.getButtonJumpUrl()).navigate(itemView.getContext());
                SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(),"164",0,"以旧换新");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
