/*
 * Fills the list-style trade-in card from a SearchPartExchangeVo, with the same views and the same
 * item click as the grid variant. The old item's image and texts go on the left, the new item's on
 * the right, then a service icon, service texts and a button. There are two differences. The
 * service description, subtitle and sub-description go through setTextViewTextInvisible, and a
 * missing button is made INVISIBLE rather than GONE, so the layout keeps the button's space. A tap
 * on the item navigates to the route from the button jump URL and sends a sort-click trace.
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
 * Business description 搜索结果以旧换新样式ViewHolder
 */
public class SearchResultPartExchangeViewHolder extends SearchResultBasePartExchangeViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 构造函数
     *
     * @param dataProvider 数据提供者
     * @param itemView     条目视图
     */
    public SearchResultPartExchangeViewHolder(ISearchResultViewHolderDataProvider dataProvider,
                                              View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public void onBindView(@NonNull final SearchPartExchangeVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 85420, new Class[]{SearchPartExchangeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //左侧（旧）
        UIImageUtils.loadImageNoAutoPlay(mSdvPartLeft, UIImageUtils.getImageUrl(data.getOldPic(), 0));
        // The descriptions use the plain helper and the labels the Invisible one; each helper's
        // handling of empty text lives in the base class.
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
        setTextViewTextInvisible(mTvService, data.getServiceDesc());
        //副标题
        setTextViewTextInvisible(mTvSubTitle, data.getSubTitle());
        //副描述
        setTextViewTextInvisible(mTvSubDesc, data.getSubDesc());
        //按钮
        if (UtilExport.STRING.isEmpty(data.getButtonText())) {
            // INVISIBLE keeps the button's space in the row so the neighbouring views do not
            // shift; its own listener is cleared.
            mClBtn.setVisibility(View.INVISIBLE);
            mClBtn.setOnClickListener(null);
        } else {
            mClBtn.setVisibility(View.VISIBLE);
            // Only the text is set, and this class attaches no listener to the button itself.
            mTvBtn.setText(data.getButtonText());
        }

        // Each bind replaces this listener, which holds the current data object.
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85421, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The route comes from the button jump URL even though the tap can land anywhere
                // on the item.
                RouteHelper.parseRouteBusFromString(data.getButtonJumpUrl()).navigate(itemView.getContext());
                SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(),"164",0,"以旧换新");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
