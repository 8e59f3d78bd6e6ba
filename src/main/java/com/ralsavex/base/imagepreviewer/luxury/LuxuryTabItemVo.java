/*
 * Holds one tab of the luxury image previewer and derives the tab's image count and titles from
 * whichever image list is filled. imgDataList is used when it is not empty, and imgList is counted
 * otherwise. A tabType of "2" marks the X-Ray scan tab, which counts as one image and shows no
 * count in its title. LuxuryTabView reads getTitle and getTabName through the LuxuryTabItem
 * interface to label its tabs and to build their click listeners.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.base.imagepreviewer.common.TopImageData;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

@Keep
public class LuxuryTabItemVo implements LuxuryTabView.LuxuryTabItem {

    /**
     * Robust patch hook used by the methods below: when PatchProxy reports a patch as supported,
     * the method returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tab名称
     */
    public String tabName;
    /**
     * Tab类型:
     * 2:XRay扫描
     */
    public String tabType;

    /**
     * 名称
     */
    public String name;

    @Nullable
    public List<String> imgList;
    public List<TopImageData> topImgList;
    public List<NewTopImageData> newTopImgList;//带标题的新样式
    /**
     * Private with accessors, unlike the other lists; when it holds items it replaces imgList for
     * counts and titles.
     */
    private List<LuxuryMediaData> imgDataList;
    public ActionButton actionButton; //跳转按钮
    public List<ActionButtonWithIndex> actionButtonWithIndex; //带图片位置的跳转按钮

    /**
     * 是否可原图查看
     */
    public int originalLoadable;

    /**
     * 图片上的提示语
     */
    public String imgTopTip;

    /**
     * 底部提示语，可以有多个
     */
    public List<BottomTip> bottomTips;

    /**
     * 反馈相关key
     */
    public FeedBackVo feedBack;

    /**
     * 底部提示语
     */
    @Keep
    public static class BottomTip {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 提示语文本
         */
        public String text;
        /**
         * 是否加粗,"1"是,其它否
         */
        public String isBold;

        public boolean isBold() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36656, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // Only the exact string "1" makes the tip bold; null, "0" or "true" all give false.
            return "1".equals(isBold);
        }
    }

    @Keep
    public static class NewTopImageData {
        public String title;//标题
        public List<TopImageData> topImgList;
    }

    @Keep
    public static class ActionButton {
        public String jumpUrl;//跳转链接
        public String text;//展示的文本
    }

    @Keep
    public static class ActionButtonWithIndex extends ActionButton {
        public int imgIndex;//图片position
    }

    /**
     * 返回当前tab的图片个数
     */
    public int getImageCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36652, new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Checked first, so an X-Ray tab reports 1 even when its lists hold more images or none.
        if (isXRayScanTab()) {//X-Ray扫描只有一张图片
            return 1;
        }
        if (!UtilExport.ARRAY.isEmpty(imgDataList)) {
            return UtilExport.ARRAY.getSize(imgDataList);
        } else {
            return UtilExport.ARRAY.getSize(imgList);
        }
    }

    @Override
    public String getTabName() {
        return tabName;
    }
    public List<LuxuryMediaData> getImgDataList() {
        return imgDataList;
    }
    public void setImgDataList(List<LuxuryMediaData> imgDataList) {
        this.imgDataList = imgDataList;
    }

    @Override
    public String getTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36654, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Falls back to name when tabName is empty, so a tab without a tabName still gets a label.
        String title = UtilExport.STRING.isNullOrEmpty(tabName, false) ? name : tabName;
        if (isXRayScanTab()) {//X-Ray扫描只有一张图片，不展示数量
            return title;
        }
        int imgSize = !UtilExport.ARRAY.isEmpty(imgDataList) ? UtilExport.ARRAY.getSize(imgDataList) : UtilExport.ARRAY.getSize(imgList);
        // For example, tabName "Detail" with five entries in imgDataList gives "Detail(5)".
        return title + "(" + imgSize + ")";
    }

    public String getTitleWithPageNum(int pageNum) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageNum}, this, changeQuickRedirect, false, 36655, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String title = UtilExport.STRING.isNullOrEmpty(tabName, false) ? name : tabName;
        if (isXRayScanTab()) {//X-Ray扫描只有一张图片，不展示页码
            return title;
        }
        int imgSize = !UtilExport.ARRAY.isEmpty(imgDataList) ? UtilExport.ARRAY.getSize(imgDataList) : UtilExport.ARRAY.getSize(imgList);
        // pageNum is printed as given, with no range check, so pageNum 2 with five images gives
        // "Detail(2/5)".
        return title + "(" + pageNum + "/" + imgSize + ")";
    }

    public int imgListSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36653, new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Counts imgList alone and ignores imgDataList, so it can differ from getImageCount when
        // imgDataList is filled.
        return UtilExport.ARRAY.getSize(imgList);
    }

    public boolean isOriginalLoadable() {
        // Only the value 1 enables original-size viewing; 0, 2 or any other value gives false.
        return this.originalLoadable == 1;
    }

    /**
     * 是否为'X-Ray扫描'
     */
    public boolean isXRayScanTab() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 36651, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // "2" is the only tabType treated as X-Ray; getImageCount, getTitle and
        // getTitleWithPageNum all branch on this result.
        return "2".equals(tabType);
    }

    /**
     * Feedback text, link and button label, exposed through getters only; nothing in this code
     * assigns them.
     */
    @Keep
    public static class FeedBackVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String text;
        private String jumpUrl;
        private String btnText;

        public String getText() {
            return text;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getBtnText() {
            return btnText;
        }
    }
}
