/*
 * Builds and shows the luxury preview for one bridge request. show converts each tab through the
 * ability's convertToImagePreviewer, creates a LuxuryLocalMediaView in REVIEW_MODE and fills it
 * with tabs, the MediaVo list, goods fields, a clamped start index, the request code and a
 * BrowserLuxuryImagesCallback, then adds it over android.R.id.content. It writes the request into
 * the ability's mReq before showing and the view into mWeakReference afterwards, which
 * onActivityResult later relies on. The callback reads request and needSlideCallback directly from
 * this task.
 */
package com.ralsavex.module.webview.ability.app.browser;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryLocalMediaView;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabItemVo;

import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BrowserLuxuryImagesPreviewTask implements PreviewContainerActivity.IPreviewTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final BrowserLuxuryImagesAbility ability;
    private final BrowserLuxuryImagesAbility.BrowserLuxuryImagesParam param;
    BridgeRequest request;
    final boolean needSlideCallback;
    /**
     * MediaVo items built by the ability, already stripped of nulls.
     */
    private final List imgDataList;

    public BrowserLuxuryImagesPreviewTask(BrowserLuxuryImagesAbility browserLuxuryImagesAbility, BrowserLuxuryImagesAbility.BrowserLuxuryImagesParam browserLuxuryImagesParam, BridgeRequest req, boolean needSlideCallback, List imgDataList) {
        this.ability = browserLuxuryImagesAbility;
        this.param = browserLuxuryImagesParam;
        this.request = req;
        this.needSlideCallback = needSlideCallback;
        this.imgDataList = imgDataList;
    }

    /**
     * A null manager still configures the view and records it in the ability, but nothing is added
     * to the screen.
     */
    @Override
    public void show(@Nullable FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 65099, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null tabList gives the view a null tab list, not an empty one; null tabs are skipped.
        List<LuxuryTabItemVo> luxuryTabVoList = param.tabList == null ? null : new ArrayList<>();
        if (param.tabList != null) {
            for (com.ralsavex.base.preview.luxury.LuxuryTabItemVo vo : param.tabList) {
                if (vo == null) {
                    continue;
                }
                LuxuryTabItemVo luxuryTabVo = ability.convertToImagePreviewer(vo);
                luxuryTabVoList.add(luxuryTabVo);
            }
        }

        BrowserLuxuryImagesCallback callback = new BrowserLuxuryImagesCallback(BrowserLuxuryImagesPreviewTask.this);
        // Stored before the view exists so feedback results can answer this request.
        ability.mReq = request;
        LuxuryLocalMediaView luxuryLocalMediaView = new LuxuryLocalMediaView();
        luxuryLocalMediaView.mode = "REVIEW_MODE";

        // 奢品 tab 数据
        if (!PatchProxy.proxy(new Object[]{luxuryTabVoList}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35313, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Unless a patch on LuxuryLocalMediaView handles this step, the tabs are stored on the
            // view and pushed to its pager if one already exists.
            luxuryLocalMediaView.luxuryTabVoList = luxuryTabVoList;
            LuxuryLocalMediaPager mediaPager = luxuryLocalMediaView.mediaPager;
            if (mediaPager != null) {
                mediaPager.setLuxuryTabVo(luxuryTabVoList);
            }
        }

        // 图片数据
        int mediaCount = imgDataList.size();
        if (!PatchProxy.proxy(new Object[]{imgDataList, imgDataList, mediaCount}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35279, new Class[]{List.class, List.class, int.class}, Void.TYPE).isSupported) {
            luxuryLocalMediaView.mediaCount = mediaCount;
            // Two separate copies of the media list, so changes to mediaList leave originMediaList
            // unchanged.
            ArrayList mediaList = new ArrayList<>();
            if (imgDataList != null) {
                mediaList.addAll(imgDataList);
            }
            ArrayList originMediaList = new ArrayList<>();
            if (imgDataList != null) {
                originMediaList.addAll(imgDataList);
            }
            luxuryLocalMediaView.mediaList = mediaList;
            luxuryLocalMediaView.originMediaList = originMediaList;
            LuxuryLocalMediaPager mediaPager = luxuryLocalMediaView.mediaPager;
            if (mediaPager != null) {
                mediaPager.setMode(luxuryLocalMediaView.mode);
                luxuryLocalMediaView.mediaPager.setMediaData(luxuryLocalMediaView.mediaList, luxuryLocalMediaView.originMediaList, luxuryLocalMediaView.mediaCount);
            }
        }

        luxuryLocalMediaView.goodsAddress = param.goodsAddress;
        luxuryLocalMediaView.goodsNumber = param.goodsNumber;

        // 默认选中项，越界时回到第一项
        int selectedIndex = param.selectedIndex;
        if (!PatchProxy.proxy(new Object[]{selectedIndex}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35295, new Class[]{int.class}, Void.TYPE).isSupported) {
            // An out-of-range index falls back to 0: with 5 images, 7 or -1 gives 0, while 4 stays
            // 4.
            if (selectedIndex >= 0 && selectedIndex < luxuryLocalMediaView.mediaList.size()) {
                luxuryLocalMediaView.selectedIndex = selectedIndex;
            } else {
                luxuryLocalMediaView.selectedIndex = 0;
            }
        }

        luxuryLocalMediaView.zpmPageId = param.zpmPageId;
        luxuryLocalMediaView.callback = callback;
        luxuryLocalMediaView.feedBackRequestCode = ability.feedBackRequestCode;

        Fragment hostFragment = ability.getHostFragment();
        if (!PatchProxy.proxy(new Object[]{hostFragment}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35284, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            // Weak so the view does not keep the host fragment alive.
            luxuryLocalMediaView.hostFragmentRef = new WeakReference<>(hostFragment);
        }

        // 只添加一次到页面内容区
        if (!PatchProxy.proxy(new Object[]{fragmentManager}, luxuryLocalMediaView, LuxuryLocalMediaView.changeQuickRedirect, false, 35274, new Class[]{FragmentManager.class}, Void.TYPE).isSupported
                && fragmentManager != null && luxuryLocalMediaView.canShow) {
            // canShow is cleared before the transaction so a second show on this view adds
            // nothing; addToBackStack lets Back remove the view, and commitAllowingStateLoss
            // commits even after the activity saved its state.
            luxuryLocalMediaView.canShow = false;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, luxuryLocalMediaView);
            transaction.addToBackStack("LuxuryLocalMediaView");
            transaction.commitAllowingStateLoss();
        }

        // Set after setup, replacing any earlier preview's view.
        ability.mWeakReference = new WeakReference<>(luxuryLocalMediaView);
    }
}
