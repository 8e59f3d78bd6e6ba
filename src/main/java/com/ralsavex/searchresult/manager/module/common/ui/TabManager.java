package com.ralsavex.searchresult.manager.module.common.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;

/**
 * A search result tab's view manager: shows the tab's operation banner (its image; a tap opens
 * its link), hides it when there is none.
 */
public class TabManager {

    public void bindBanner(@Nullable final SearchOperationBannerVo vo, @Nullable final ZZImageView bannerView) {
        if (bannerView == null) {
            return;
        }
        if (vo == null || TextUtils.isEmpty(vo.getImgUrl())) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        UIImageUtils.fetchBitmap(vo.getImgUrl(), new UIImageUtils.IProxyListener<Bitmap>() {
            @Override
            public void onRespSuccess(Bitmap bitmap) {
                bannerView.post(() -> bannerView.setImageBitmap(bitmap));
            }

            @Override
            public void onRespFailed(Exception ex) {
            }
        });
        bannerView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(vo.getJumpUrl())) {
                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(v.getContext());
            }
        });
    }
}
