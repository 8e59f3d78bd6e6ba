/*
 * Describes a picture in a service alert, a detail image url with width and height, and gives it
 * value equality over those three strings.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

@Keep
public class OrderServiceAlertPic {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 跳转详请的图片url
     */
    public String descImageUrl;

    /**
     * 图片宽度 pt
     */
    public String width;

    /**
     * 图片长度 pt
     */
    public String height;

    /**
     * Equal only when both objects have exactly this class and all three fields match by
     * Objects.equals, where two nulls count as equal; width "10" and "10.0" differ because sizes
     * compare as text.
     */
    @Override
    public boolean equals(Object obj) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 33672, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        OrderServiceAlertPic picObj = (OrderServiceAlertPic) obj;
        if (!Objects.equals(this.descImageUrl, picObj.descImageUrl)
                || !Objects.equals(this.width, picObj.width)
                || !Objects.equals(this.height, picObj.height)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three fields equals compares, so a field added to one must be added to the
     * other to keep equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33673, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return Objects.hash(this.descImageUrl, this.width, this.height);
    }
}
