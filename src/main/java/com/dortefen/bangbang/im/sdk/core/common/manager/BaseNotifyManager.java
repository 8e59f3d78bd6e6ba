/*
 * Binds one receiver to one channel key on the NotifyManager bus. register stores the receiver and
 * subscribes under the subclass's NotifyType. notifyCallback drops entities whose key differs and
 * posts dispatch to the UI thread, where subclasses route by the entity's notify key.
 */
package com.dortefen.bangbang.im.sdk.core.common.manager;

import com.dortefen.bangbang.im.sdk.core.common.INotify;
import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.NotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.UIThread;

/**
 * 基础通知管理器
 * 
 * 
 */
public abstract class BaseNotifyManager implements INotify {
	protected BaseReceiver mReceiver;

	public void register(BaseReceiver receiver) {
		// Only one receiver is held, so registering again replaces the previous one.
		mReceiver = receiver;
		NotifyManager.getInstance().register(getNotifyType().getValue(), this);
	}

	public void unregister(BaseReceiver receiver) {
		// The argument is not consulted; the held receiver is cleared whatever is passed.
		mReceiver = null;
		NotifyManager.getInstance().remove(getNotifyType().getValue(), this);
	}

	@Override
	public void notifyCallback(final NotifyEntity entity) {
		// Dispatch runs later on the UI thread, so subclasses check mReceiver again there in case
		// unregister ran in between.
		if (mReceiver != null
				&& getNotifyType().getValue().equals(entity.getKey())) {
			UIThread.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					dispatch(entity);
				}
			});
		}
	}

	protected abstract NotifyType getNotifyType();

	protected abstract void dispatch(NotifyEntity entity);

	public interface BaseReceiver {
	}

	public static enum NotifyType {
		LOGIN("notify_type_login"),
		USER("notify_user"),
		MESSAGE("notify_type_message");

		private String notifyType;

		NotifyType(String notifyType) {
			this.notifyType = notifyType;
		}

		public String getValue() {
			return this.notifyType;
		}
	}
}
