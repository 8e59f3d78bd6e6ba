/*
 * Base progress handler whose progress and complete callbacks do nothing, so subclasses override
 * only what they need; cancellation is a plain flag written by setCancelled and read by
 * isCancelled.
 */
package com.dortefen.wos.cache;

import com.dortefen.wos.common.WSUploadResult;

public abstract class WSDefaultProgressHandler implements WSProgressHandler {
    private boolean cancelled = false;

    @Override
    public void progress(String absolutePath, long hasFinishedSize, long totalSize, float percent) {

    }

    @Override
    public void complete(WSUploadResult result) {

    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
