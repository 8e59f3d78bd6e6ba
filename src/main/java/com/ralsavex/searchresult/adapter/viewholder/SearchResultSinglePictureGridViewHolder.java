/*
 * Binds a single operation picture from a SearchResultVo's PicInfoVo, setting its aspect ratio,
 * image and tap handling. The constructor registers the picture view once with ZPMManager as
 * section "112". Each bind registers it again as a sort box carrying the jump URL and postId. A
 * tap routes through the jump URL with a SearchTabRouteHandler interceptor, sends the ad ticket
 * when present and traces the postId. The show trace and area exposure are sent once per item,
 * guarded by a flag on the SearchResultVo.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.PicInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.GetRequestSender;
import app.search.trace.SearchTraceReporter;
import app.search.subscribe.SearchTabRouteHandler;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;

/**
 * 搜索结果页大图运营位
 */
public class SearchResultSinglePictureGridViewHolder extends AbsSearchResultBaseViewHolder {

    private final ZZSimpleDraweeView mSinglePictureSdv;

    public SearchResultSinglePictureGridViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mSinglePictureSdv = itemView.findViewById(R.id.e55);
        ZPMManager.instance.bindSectionBox(mSinglePictureSdv, "112");
    }

    @Override
    public void onBind(int position, Object item) {
        SearchResultVo searchResultVo = (SearchResultVo) item;
        PicInfoVo picInfo = searchResultVo.picInfo;
        // Without picture info nothing is rebound, so the view keeps its previous image and
        // listener.
        if (picInfo == null) {
            return;
        }
        // 1.设置宽高比例
        float picAspectRatio = picInfo.getPicAspectRatio();
        // A ratio of -1 keeps the view's current aspect ratio.
        if (picAspectRatio != -1) {
            mSinglePictureSdv.setAspectRatio(picAspectRatio);
        }

        // 2.设置图片
        UIImageUtils.setImageByString(mSinglePictureSdv, UIImageUtils.getImageUrl(picInfo.showPic, 0));

        // 3.设置点击事件
        ClickCommonParams.ClickCommonParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        clickParamsBuilder.jumpUrl = picInfo.showPicJumpUrl;
        clickParamsBuilder.postId = picInfo.postId;
        ZPMManager.instance.bindSortBoxWithParams(mSinglePictureSdv, position, null, clickParamsBuilder.build());
        mSinglePictureSdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteHelper.parseRouteBusFromString(picInfo.showPicJumpUrl)
                        .addInterceptor(new SearchTabRouteHandler(mDataProvider))
                        .navigate(v.getContext());
                // 有广告票据时上报广告点击
                if (!UtilExport.STRING.isEmpty(searchResultVo.getAdTicket())) {
                    // The ad ticket is passed to GetRequestSender as is, and only when it is
                    // non-empty.
                    GetRequestSender.INSTANCE.sendRequest(searchResultVo.getAdTicket());
                }

                // 点击事件只上报postId
                trace("operationPictureClick", picInfo.postId);
            }
        });

        // 4.上报show，只上报一次
        if (!searchResultVo.isLegoReportedShow()) {
            // The flag is set before tracing, so rebinding the same item, even after recycling,
            // does not repeat the exposure.
            searchResultVo.setLegoReportedShow(true);

            // 区域曝光
            ZpmTracker.INSTANCE.trackExposure(mDataProvider.getActivity(), new AreaExposureCommonParams().setSectionId("112"));

            // 曝光事件只上报postId
            trace("operationPictureShow", picInfo.postId);
        }
    }

    /**
     * Both events go to the pageListing page with postId as the only parameter.
     */
    private void trace(String eventName, String postId) {
        SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", eventName, "postId", postId);
    }
}
