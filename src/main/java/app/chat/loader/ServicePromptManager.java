/*
 * A loader for service prompts that only binds a ChatSmPresenter through ChatLoaderBase. The
 * constructors of PromptExistsCheck, PromptSaveFunc and PromptSubscriber accept its instance.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;

import im.chat.sm.presenter.ChatSmPresenter;

/**
 * 服务提示消息的管理器
 */
public class ServicePromptManager extends ChatLoaderBase {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ServicePromptManager(ChatSmPresenter presenter) {
		super(presenter);
	}
}
