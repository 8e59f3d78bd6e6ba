/*
 * A loader for guide prompts. Its static promptCache is the process-wide LRU map that
 * PromptDedupFilter locks and uses to remember which target uids have already seen a prompt.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.common.utils.LruHashMap;

import im.chat.sm.presenter.ChatSmPresenter;

/**
 * 引导提示消息的管理器
 */
public class RecentPromptManager extends ChatLoaderBase {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static final LruHashMap promptCache = new LruHashMap();

	static {
		new LruHashMap();
	}

	public RecentPromptManager(ChatSmPresenter presenter) {
		super(presenter);
	}

}
