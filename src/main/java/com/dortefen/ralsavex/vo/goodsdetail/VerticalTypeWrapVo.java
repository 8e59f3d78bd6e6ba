/*
 * Groups a title with a list of VerticalTypeVo entries into one Serializable value. It has plain
 * getters and setters, and a toString that an installed hot patch can replace.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class VerticalTypeWrapVo implements Serializable{
    /**
     * Patch hook read by PatchProxy.proxy. When a patch for this method reports isSupported, its
     * result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed serialVersionUID keeps older serialized forms readable while the fields stay
     * compatible. Changing it makes previously written streams fail to deserialize.
     */
    private static final long serialVersionUID = 5479408908245744374L;
    private String title;
    private ArrayList<VerticalTypeVo> supplementaryInfo;

    public ArrayList<VerticalTypeVo> getSupplementaryInfo() {
        return supplementaryInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setSupplementaryInfo(ArrayList<VerticalTypeVo> supplementaryInfo) {
        this.supplementaryInfo = supplementaryInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33084, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "VerticalTypeWrapVo{" +
                "title='" + title + '\'' +
                ", supplementaryInfo=" + supplementaryInfo +
                '}';
    }
}
