/*
 * Holds a list of home business-info entries as received, each a wrapper with a type and a body,
 * and flattens them into a list of bodies that carry the type themselves. getBizInfoList builds
 * that flat list once and keeps it in bizInfoListTransform, so later calls return the same list.
 * The Nearby, Famous, Video and Standard subclasses copy a body's fields and expose the getters
 * each display kind reads.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

@Keep
public class HakeHomeBizInfoResponse extends HakeHomeBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw wrappers, read only by getBizInfoList.
     */
    private List<BizInfoTmp> bizInfoList;
    /**
     * Stays null until the first getBizInfoList call that finds a non-null bizInfoList.
     */
    private List<BizInfoBase> bizInfoListTransform;

    @Keep
    public static class BizInfoTmp {
        /**
         * getBizInfoList copies this type onto the body, overwriting whatever type the body
         * already had.
         */
        int type;
        BizInfoBase bizInfo;
    }

    @Keep
    public static class BizInfoBase {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<String> pics;  //联合展示图
        String title;  //文章标题
        String jumpUrl; //文章跳转
        String postId;  //帖子id
        int weight; //权重
        int type;       //类型
        String imgUrl;  //图片
        String desc;   //描述
        String gifUrl;   //动态图
        String labelUrl;   //标签图

        public BizInfoBase() {
        }

        /**
         * Copy constructor used by the subclasses; assignments copy references, so the pics list
         * is shared with the source, and a null source leaves every field at its default.
         */
        public BizInfoBase(BizInfoBase bizInfoBase) {
            if (bizInfoBase != null) {
                this.pics = bizInfoBase.pics;
                this.title = bizInfoBase.title;
                this.jumpUrl = bizInfoBase.jumpUrl;
                this.postId = bizInfoBase.postId;
                this.weight = bizInfoBase.weight;
                this.type = bizInfoBase.type;
                this.imgUrl = bizInfoBase.imgUrl;
                this.desc = bizInfoBase.desc;
                this.gifUrl = bizInfoBase.gifUrl;
                this.labelUrl = bizInfoBase.labelUrl;
            }
        }

        public String getPostId() {
            return postId;
        }

        public int getWeight() {
            return weight;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 28227, new Class[]{Object.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            if (this == obj) {
                return true;
            }
            if (obj instanceof BizInfoBase) {
                BizInfoBase cmp = (BizInfoBase) obj;
                return weight == cmp.weight
                        && type == cmp.type
                        && equals(pics, cmp.pics)
                        && equals(title, cmp.title)
                        && equals(jumpUrl, cmp.jumpUrl)
                        && equals(postId, cmp.postId)
                        && equals(imgUrl, cmp.imgUrl)
                        && equals(desc, cmp.desc)
                        && equals(gifUrl, cmp.gifUrl)
                        && equals(labelUrl, cmp.labelUrl);
            }
            return false;
        }

        /**
         * Null-safe comparison: two nulls or the same reference match; otherwise the first value's
         * equals decides, so null against non-null is false.
         */
        private boolean equals(Object s1, Object s2) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s1, s2}, this, changeQuickRedirect, false, 28228, new Class[]{Object.class, Object.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            return s1 == s2 || (s1 != null && s1.equals(s2));
        }
    }

    /**
     * Nearby view: exposes image, description, link and picture list from the copied body.
     */
    public static class BizInfoNearby extends BizInfoBase {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BizInfoNearby(BizInfoBase base) {
            super(base);
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public List<String> getPics() {
            return pics;
        }
    }

    public static class BizInfoFamous extends BizInfoBase {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BizInfoFamous(BizInfoBase base) {
            super(base);
        }

        public List<String> getPics() {
            return pics;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    public static class BizInfoVideo extends BizInfoBase {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BizInfoVideo(BizInfoBase base) {
            super(base);
        }

        /**
         * Returns the same title field as the base getter.
         */
        @Override
        public String getTitle() {
            return title;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    public static class BizInfoStandard extends BizInfoBase {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BizInfoStandard(BizInfoBase base) {
            super(base);
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /*****************************************************转化*****************************************************/
    public List<BizInfoBase> getBizInfoList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28226, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<BizInfoBase>) proxy.result;
        }
        // With no raw list the result is null rather than an empty list, and nothing is cached, so
        // the next call checks again.
        if (bizInfoList == null) {
            return null;
        }
        // Built only once; later changes to bizInfoList are not picked up, because the cached list
        // is returned as it is.
        if (bizInfoListTransform == null) {
            bizInfoListTransform = new ArrayList<>();

            for (BizInfoTmp tmp : bizInfoList) {
                // Null wrappers are dropped, so the result can be shorter than the raw list; for
                // example three wrappers with one null give two bodies.
                if (tmp != null) {
                    // A wrapper without a body still yields an empty BizInfoBase carrying only the
                    // type. An existing body is reused rather than copied, so setting its type
                    // also changes the instance the raw wrapper holds.
                    BizInfoBase bizInfo = tmp.bizInfo == null ? new BizInfoBase() : tmp.bizInfo;
                    bizInfo.type = tmp.type;
                    bizInfoListTransform.add(bizInfo);
                }
            }
        }
        return bizInfoListTransform;
    }
}
