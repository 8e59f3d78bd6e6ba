/*
 * Describes one tab of an image viewer: its name and tab label, image address list, bottom tips,
 * action buttons and a flag for loading originals. getTitle builds the label shown for the tab.
 * getImageCount counts the images and caches the count after the first call.
 */
package com.ralsavex.base.preview.luxury;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.imagepreviewer.common.LuxuryImageData;
import com.ralsavex.base.imagepreviewer.luxury.LuxuryTabView;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class LuxuryTabItemVo implements LuxuryTabView.LuxuryTabItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public List<String> imgList;
    public List<BottomTip> bottomTips;
    public int originalLoadable;
    public String tabName;
    public ActionButton actionButton;
    public List<ActionButtonWithIndex> actionButtonWithIndex;
    /**
     * 反馈信息
     */
    public com.ralsavex.base.imagepreviewer.luxury.LuxuryTabItemVo.FeedBackVo feedBack;

    /**
     * -1 marks that the count has not been computed yet.
     */
    private int imageCount = -1;
    private List<LuxuryImageData> imgDataList;

    public int getImageCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38334, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Computed once only, so later changes to imgList are not reflected in the returned count.
        if (imageCount < 0) {
            imageCount = UtilRegistry.getCollectionUtil().getSize(imgList);
        }
        return imageCount;
    }

    public List<LuxuryImageData> getImgDataList() {
        return imgDataList;
    }

    @Override
    public String getTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38335, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // With no tabName the plain name is returned; otherwise the image count is read fresh,
        // e.g. tabName Front with three images gives Front(3).
        return UtilExport.STRING.isNullOrEmpty(tabName, false) ? name : tabName + "(" + UtilRegistry.getCollectionUtil().getSize(imgList) + ")";
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    public boolean isOriginalLoadable() {
        // Only the value 1 counts as loadable; 0 or any other number means not loadable.
        return originalLoadable == 1;
    }

    @Keep
    public class BottomTip {
        public String isBold;
        public String text;
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean isBold() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38336, new Class[0], Boolean.TYPE);
            // True only for the exact string 1; null, empty or any other text gives false.
            return proxyResult.isSupported ? (Boolean) proxyResult.result : "1".equals(isBold);
        }
    }

    @Keep
    public static class ActionButtonWithIndex extends ActionButton {
        /**
         * Index of the image this button belongs to; the text and jumpUrl come from ActionButton.
         */
        public int imgIndex;
    }

    @Keep
    public static class ActionButton {
        public String text;
        public String jumpUrl;
    }
}
