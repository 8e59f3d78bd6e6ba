/*
 * A serializable holder for an enabled flag and a list of ABTestItem entries. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.ralsavex.base.abtest;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

@Keep
public class ABTestMockVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean enabled;

    private List<ABTestItem> itemList;

    /**
     * Returns the stored list itself rather than a copy, so callers' edits change this object; it
     * stays null until setItemList is called.
     */
    public List<ABTestItem> getItemList() {
        return itemList;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItemList(List<ABTestItem> itemList) {
        this.itemList = itemList;
    }
}
