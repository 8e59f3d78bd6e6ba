/*
 * Serializable holder for a single count kept as a string.
 */
package com.dortefen.ralsavex.vo.info;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class AddInfoToBuyCarVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 3839844124213084905L;
    /**
     * Gson fills this field from the JSON key totalCount, so renaming the field does not change
     * the wire format.
     */
    @SerializedName("totalCount")
    private String selectedCount;

    public String getSelectedCount() {
        return this.selectedCount;
    }

    public void setSelectedCount(String selectedCount) {
        this.selectedCount = selectedCount;
    }
}
