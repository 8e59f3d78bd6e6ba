/*
 * A right-side filter option built from a core-model item or a left group. It copies type, value,
 * category, name, key and cmd from the source, and takes the given group name as its style. equals
 * and hashCode depend only on pgCate, so options with the same category are equal even when key,
 * cmd or state differ. SearchFilterCoreModelItemVo uses this equality to prune its lists and look
 * up replacement cmd values. clone is shallow, so copies share pgCate.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

@Keep
public class SearchFilterCoreModelItemRightVo extends SearchFilterViewVo implements Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String type;
    private String value;
    private FenroVan pgCate;
    private String cateName;
    private String seriesName;
    private String state;
    private String key;
    private String cmd;

    public SearchFilterCoreModelItemRightVo() {
    }

    public SearchFilterCoreModelItemRightVo(SearchFilterCoreModelItemVo vo, String groupName) {
        // style comes from the groupName argument, not from the source; both constructors leave
        // seriesName and state null.
        this.style = groupName;
        this.type = vo.getType();
        this.value = vo.getValue();
        this.pgCate = vo.getPgCate();
        this.cateName = vo.getCateName();
        this.key = vo.getKey();
        this.cmd = vo.getCmd();
        // Runs last so the defaults only fill fields the source left null.
        checkNonNull();
    }

    public SearchFilterCoreModelItemRightVo(SearchFilterCoreModelLeftGroupVo vo, String groupName) {
        this.style = groupName;
        this.type = vo.getType();
        this.value = vo.getValue();
        this.pgCate = vo.getPgCate();
        this.cateName = vo.getCateName();
        this.key = vo.getKey();
        this.cmd = vo.getCmd();
        checkNonNull();
    }

    private void checkNonNull() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing category becomes makeAllFenroVan(), so after either constructor equals and
        // hashCode compare a non-null pgCate.
        if (pgCate == null) {
            pgCate = FenroVan.makeAllFenroVan();
        }
        if (cateName == null) {
            // A missing category name gets a fixed default label.
            cateName = "全部";
        }
    }

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    public String getCateName() {
        return cateName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * 0: 未选中，1:选中
     *
     * @return 选中状态
     */
    public String getState() {
        return state;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61553, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Matches equals by hashing pgCate alone; a null pgCate hashes to 0.
        return pgCate != null ? pgCate.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61552, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            SearchFilterCoreModelItemRightVo that = (SearchFilterCoreModelItemRightVo) obj;
            // Example: two options with equal pgCate but different cmd and key compare equal; two
            // with null pgCate are also equal.
            return pgCate != null ? pgCate.equals(that.pgCate) : that.pgCate == null;
        } else {
            return false;
        }
    }

    @Override
    public SearchFilterCoreModelItemRightVo clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61551, new Class[0], SearchFilterCoreModelItemRightVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelItemRightVo) result.result;
        }
        SearchFilterCoreModelItemRightVo ret = null;
        try {
            // Shallow copy: the strings and the pgCate reference are shared with the original.
            ret = (SearchFilterCoreModelItemRightVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * setKey and setCmd are called by SearchFilterCoreModelItemVo.setFromAvailable to fill in an
     * option's missing cmd.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Plain assignment with no timestamp, unlike the setState of the item and group classes.
     */
    public void setState(String state) {
        this.state = state;
    }
}
