/*
 * Holds the pop-up content that a bottom bar button can show. It carries an image link, a title, a
 * nested MoreInfoVo with its own title and jump link, and an integer priority. compare decides
 * between this pop-up and another one using that priority.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class InfoDetailBottomBarPopButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After the PatchProxy check, it returns true when vo is null, and otherwise true only when
     * this priority is strictly lower than vo's.
     */
    public boolean compare(InfoDetailBottomBarPopButtonVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 33140, new Class[]{InfoDetailBottomBarPopButtonVo.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (vo == null) {
            return true;
        }
        // Example: 1 against 3 gives true, while 3 against 3 and 5 against 3 both give false.
        return getPriority() < vo.getPriority();
    }

    private String imgUrl;
    private String title;
    private MoreInfoVo moreInfo;
    private int priority;

    public static class MoreInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String jumpUrl;
        private String title;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public MoreInfoVo getMoreInfo() {
        return moreInfo;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
