/*
 * Shows one brand banner image whose URL comes from the home data's brand field.
 * onArgumentsChanged reads a DoveHomeData, records whether the URL or its emptiness changed, and
 * calls notifyDataChanged when either did. createItemView builds a single full-width drawee view,
 * and prepareItemView then shows it and loads the URL, or hides it when there is no URL.
 */
package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.home.bean.DoveHomeData;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 首页品牌banner
 */
@Deprecated
public class HomeBrandFragment extends HomeBaseFragment {

    private ZZSimpleDraweeView brandImage;
    private String imgUrl = null;

    @Override
    public void onInit() {
        super.onInit();
        setStateAndNotify(1);
    }

    @Override
    public void onArgumentsChanged(Object... args) {
        // Calls without a DoveHomeData first argument are ignored and change no state.
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof DoveHomeData)) return;
        boolean visibleChanged = false;
        String nextUrl = ((DoveHomeData)args[0]).getHomeBrand();
        // A null URL that stays null is not a change; a non-null URL replaced by null or by a
        // different string is.
        if (imgUrl == null && nextUrl != null) {
            this.imgUrl = nextUrl;
            dataChanged = true;
        } else if (imgUrl != null && !imgUrl.equals(nextUrl)) {
            this.imgUrl = nextUrl;
            dataChanged = true;
        }
        // hasContent is reassigned inside the comparison, so visibleChanged is true only when the
        // URL flips between empty and non-empty, e.g. null to a URL.
        visibleChanged = hasContent != (hasContent = !TextUtils.isEmpty(imgUrl));
        Logger.debugFormat("refreshArguments child=%s visibleChange=%s dataChange=%s", getClass().getSimpleName(), visibleChanged, dataChanged);
        if (visibleChanged || dataChanged) {
            notifyDataChanged();
        }
    }

    @Override
    public View createItemView(ViewGroup container) {
        Logger.debugFormat("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());
        View itemView = null;
        brandImage = new ZZSimpleDraweeView(container.getContext());
        brandImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The aspect ratio is width over height, so a 750 px wide view is about 54 px tall.
        brandImage.setAspectRatio(13.888889f);
        brandImage.setLayoutParams(lp);
        itemView = brandImage;
        return itemView;
    }

    @Override
    public void prepareItemView(View itemView) {
        if (hasContent) {
            setContentVisible(itemView, true);
            bindData();
            // The change flags are cleared only after the image has been bound.
            dataChanged = false;
            needsRefresh = false;
        } else {
            setContentVisible(itemView, false);
        }
    }

    private void bindData() {
        ImageLoader.loadImageByUrl(brandImage, ImageLoader.processUrl(imgUrl, 0));
    }

    @Override
    public void onScreenConfigChanged(Configuration newConfig) {
        super.onScreenConfigChanged(newConfig);
    }
}
