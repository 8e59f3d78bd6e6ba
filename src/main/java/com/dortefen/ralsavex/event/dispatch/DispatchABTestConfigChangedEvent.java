/*
 * Carries A/B test configs keyed by string, split into a changed map and a deleted map.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ABTestVo;

import java.util.HashMap;
import java.util.Map;

public class DispatchABTestConfigChangedEvent extends BaseEvent {
    Map<String, ABTestVo> changedMap;
    Map<String, ABTestVo> deletedMap;

    public Map<String, ABTestVo> getChangedMap() {
        // When unset, returns a new empty map that is not stored, so callers can iterate without a
        // null check.
        if (changedMap == null) {
            return new HashMap<>();
        }
        return changedMap;
    }

    public Map<String, ABTestVo> getDeletedMap() {
        // Has no such fallback and may return null.
        return deletedMap;
    }

    public void setChangedMap(Map<String, ABTestVo> changedMap) {
        this.changedMap = changedMap;
    }

    public void setDeletedMap(Map<String, ABTestVo> deletedMap) {
        this.deletedMap = deletedMap;
    }
}
