/*
 * Pairs one notification with its manager as a Runnable, so delivery can be queued and later done
 * by passing the entity to the manager's dispatch.
 */
package com.dortefen.bangbang.im.sdk.core.common.manager;

import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;

/**
 * 通知派发任务
 */
class NotifyDispatchTask implements Runnable {

    final BaseNotifyManager manager;
    final NotifyEntity entity;

    NotifyDispatchTask(BaseNotifyManager manager, NotifyEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void run() {
        manager.dispatch(entity);
    }
}
