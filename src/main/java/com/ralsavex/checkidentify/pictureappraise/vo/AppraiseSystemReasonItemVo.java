/*
 * Holds one quality-check standard item as an id and a name. Equality and hash code both depend
 * only on valueId, so two items with the same id but different names count as equal in sets and
 * maps.
 */
package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import com.ralsavex.util.core.CollectionUtil;

/**
 * Description: 每个质检标准项的eVo
 * <p>
 */
@Keep
public class AppraiseSystemReasonItemVo {

    /**
     * 质检标准项的ID
     */
    private String valueId;

    /**
     * 质检标准项名称
     */
    private String valueName;

    public String getValueId() {
        return valueId;
    }

    public String getValueName() {
        return valueName;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by comparing valueIds through CollectionUtil's string comparison,
        // and valueName is ignored.
        if (o instanceof AppraiseSystemReasonItemVo) {
            return CollectionUtil.strings().isEqual(this.valueId, ((AppraiseSystemReasonItemVo) o).getValueId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only valueId to stay consistent with equals, and a null id hashes to 0.
        return valueId == null ? 0 : valueId.hashCode();
    }
}
