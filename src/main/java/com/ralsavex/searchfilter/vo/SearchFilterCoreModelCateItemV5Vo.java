/*
 * Holds one selectable category entry whose selection is a "0"/"1" string state, paired with the
 * time of its last change. Every state change goes through setState, which stamps the current
 * time, so reverseState and setToUnselected both refresh the timestamp. Each non-trivial method
 * first asks PatchProxy whether a hot patch replaces it and returns early if so.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.Set;

@Keep
public class SearchFilterCoreModelCateItemV5Vo extends SearchFilterViewVo implements SearchFilterViewVo.SearchFilterDefaultable, Cloneable {

    /**
     * Static patch hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cmd;
    private String key;
    private String type;
    private String value;
    private String text;
    private String imgUrl;
    /**
     * 标识是否被选中
     * 0:非选中态, 1:选中态
     */
    private String state;
    private FenroVan pgCate;
    /**
     * 状态切换时间戳，0表示从未切换过
     */
    private long stateChangeTimestamp;

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getState() {
        return state;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public void setState(String state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 61522, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // Stamping here rather than in callers means any path that changes state records the time,
        // even when the new value equals the old one; setStateChangeTimestamp overwrites the time
        // without touching state.
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public void setStateChangeTimestamp(long stateChangeTimestamp) {
        this.stateChangeTimestamp = stateChangeTimestamp;
    }

    public long getStateChangeTimestamp() {
        return stateChangeTimestamp;
    }

    public void reverseState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the exact string "0" flips to "1"; "1", null or any other value becomes "0".
        if ("0".equals(state)) {
            setState("1");
        } else {
            setState("0");
        }
    }

    @Override
    public void setToUnselected(Set<String> exceptStyles) {
        if (PatchProxy.proxy(new Object[]{exceptStyles}, this, changeQuickRedirect, false, 61525, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null set exempts nothing; otherwise an item whose own style is listed keeps both its
        // state and its timestamp.
        if (exceptStyles != null && exceptStyles.contains(style)) {
            return;
        }
        setState("0");
    }

    public SearchFilterCoreModelCateItemV5Vo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61524, new Class[0], SearchFilterCoreModelCateItemV5Vo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelCateItemV5Vo) result.result;
        }
        try {
            // Object.clone copies fields shallowly, so the copy shares the same pgCate object; if
            // cloning is refused the method returns null instead of throwing.
            return (SearchFilterCoreModelCateItemV5Vo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
