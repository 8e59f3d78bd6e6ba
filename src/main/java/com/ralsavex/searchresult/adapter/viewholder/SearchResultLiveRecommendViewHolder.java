/*
 * Binds a search-result row that shows one picture from a SearchResultVo's picInfo, or hides the
 * row when there is no picture URL. onBind loads the converted URL through a Fresco controller
 * whose listener resizes the view to the image's proportions once it arrives. It then wires a
 * click that logs an event and routes to the picture's jump URL, and logs a show event once per
 * data object. The "changeSearchResultTab" route handler lets that URL switch the result tab
 * through the shared data provider.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.ralsavex.zzrouter.vo.RouteInvoker;

public class SearchResultLiveRecommendViewHolder extends AbsSearchResultBaseViewHolder {
    public ZZListPicSimpleDraweeView pictureView;

    public SearchResultLiveRecommendViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        pictureView = view.findViewById(R.id.chu);
    }

    @Override
    public void onBind(int pos, Object info) {
        // A null item returns before touching visibility, so a recycled row keeps whatever
        // visibility the previous bind left.
        if (null==info){ return; }
        SearchResultVo lastViewedVo = (SearchResultVo)info;
        if (null!=lastViewedVo.picInfo && !TextUtils.isEmpty(lastViewedVo.picInfo.showPic)){
            itemView.setVisibility(View.VISIBLE);
            String imageUrl = ImageUtils.convertImageUrl(lastViewedVo.picInfo.showPic, 0);
            // Passing the old controller lets Fresco reuse it when the row is recycled.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);
                            // Zero width or height is skipped so the ratio never divides by zero;
                            // a 750x300 image gives 750 / 300 = 2.5.
                            if (null!=imageInfo && imageInfo.getWidth()!=0 && imageInfo.getHeight()!=0){
                                pictureView.setAspectRatio(imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
                            }
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                        }
                    }).setOldController(pictureView.getController())
                    .setUri(imageUrl)
                    .setAutoPlayAnimations(true)
                    .build();
            pictureView.setController(draweeController);
            pictureView.setTag(lastViewedVo.picInfo.showPicJumpUrl);
            // The lambda captures this bind's data, so each rebind replaces the listener and a
            // click follows the item now shown; an empty jump URL makes the click do nothing, not
            // even the trace.
            pictureView.setOnClickListener(view -> {
                if(TextUtils.isEmpty(lastViewedVo.picInfo.showPicJumpUrl)) { return; }
                SearchTracker.trace(mDataProvider.getSearchResultManagerProvider(), "pageListing",
                        "panningGuideClick", "postId", lastViewedVo.picInfo.postId);
                RouterBuilder.fromUrl(lastViewedVo.picInfo.showPicJumpUrl).setInvokeHandler(new RouteInvoker("core", "changeSearchResultTab") {
                    @RouteParam
                    private String tabId;
                    @Override
                    public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                        // 跳转搜索tab
                        mDataProvider.changeSearchResultTab(tabId, true);
                    }
                }).navigate(view.getContext());
            });
            // The flag is set on the picInfo object before tracing, so the show event fires once
            // per object however often the row rebinds.
            if (!lastViewedVo.picInfo.isLegoReported()){
                lastViewedVo.picInfo.setLegoReported(true);
                SearchTracker.trace(mDataProvider.getSearchResultManagerProvider(), "pageListing",
                        "panningGuideShow", "postId", lastViewedVo.picInfo.postId);
            }

        }else {
            itemView.setVisibility(View.GONE);
        }
    }
}
