/*
 * Carries one flag for whether coteries exist, false until setExistCoteries is called.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 发布瞬间加载粘头部Event
 */

public class PublishExistCoteriesEvent extends BaseEvent {

    private boolean existCoteries;

    public boolean isExistCoteries() {
        return existCoteries;
    }

    public void setExistCoteries(boolean existCoteries) {
        this.existCoteries = existCoteries;
    }
}
