/*
 * Holds the upper and lower item lists of a publish guide and decides whether the guide is shown
 * from the size of the lower list alone.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

public class PublishGuideVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<?> upperPart;
    private List<?> lowerPart;

    public List<?> getLowerPart() {
        return lowerPart;
    }

    public List<?> getUpperPart() {
        return upperPart;
    }

    /**
     * Returns true once lowerPart holds at least three elements: size 3 gives true and size 2
     * gives false, and upperPart plays no part.
     */
    public boolean isShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32832, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilRegistry.getCollectionUtil().getSize(this.lowerPart) >= 3;
    }

    public void setLowerPart(List<?> lowerPart) {
        this.lowerPart = lowerPart;
    }

    public void setUpperPart(List<?> upperPart) {
        this.upperPart = upperPart;
    }
}
