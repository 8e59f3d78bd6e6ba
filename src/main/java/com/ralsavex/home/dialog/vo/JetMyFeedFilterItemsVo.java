/*
 * Model of the filter-items response: a list of DataVo filter entries, a list of TabVo tabs and a
 * useNineVersion string. DataVo stores its selection as a string, where "1" means selected and any
 * other value, null included, means unselected. It orders entries by an int sort key, so sorting a
 * list puts smaller keys first and entries never given a key last.
 */
package com.ralsavex.home.dialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 我的Feed筛选项
 */
@Keep
public class JetMyFeedFilterItemsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<DataVo> dataList;
    private List<TabVo> tabList;

    /**
     * 是否使用九版本
     */
    private String useNineVersion;

    public List<DataVo> getDataList() {
        return dataList;
    }

    public List<TabVo> getTabList() {
        return tabList;
    }

    public String getUseNineVersion() {
        return useNineVersion;
    }

    public void setUseNineVersion(String useNineVersion) {
        this.useNineVersion = useNineVersion;
    }

    @Keep
    public static class TabVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    @Keep
    public static class DataVo implements Comparable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private List<TypeInfoVo> typeInfo;
        private String isSelected;
        private String text;
        private String id;

        /**
         * Defaults to the largest int, so an entry without setSort sorts after any entry that was
         * given a key.
         */
        private int sort = Integer.MAX_VALUE;

        public DataVo(String id, String text, String isSelected) {
            this.id = id;
            this.text = text;
            this.isSelected = isSelected;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<TypeInfoVo> getTypeInfo() {
            return typeInfo;
        }

        public boolean isSelected() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40487, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only the exact string "1" counts as selected.
            return "1".equals(isSelected);
        }

        public void reverseIsSelected() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40489, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Toggles between "1" and "0". A null or any other value becomes "1", so after one
            // call the field always holds one of the two.
            if ("1".equals(isSelected)) {
                isSelected = "0";
            } else {
                isSelected = "1";
            }
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int compareTo(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 40490, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Non-DataVo arguments fail the cast with ClassCastException.
            return compareTo((DataVo) o);
        }

        public int compareTo(DataVo o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 40488, new Class[]{DataVo.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            if (o == null) {
                // A null argument ranks below this entry, so nulls sort first.
                return 1;
            }
            // Integer.compare avoids the overflow a subtraction would hit. For example, MAX_VALUE
            // minus -1 wraps to a negative value, while compare correctly returns a positive one.
            return Integer.compare(sort, o.sort);
        }
    }

    @Keep
    public static class TypeInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Sort order kept as a string here, unlike the int key on DataVo.
         */
        private String sort;
        private String typeId;

        public String getSort() {
            return sort;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
