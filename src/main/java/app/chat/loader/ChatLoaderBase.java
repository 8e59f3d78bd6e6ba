/*
 * Base for chat loaders that holds the shared ChatSmPresenter and a finished flag. finish only
 * sets the flag. release, onCreate, onStart and onStop do nothing unless a subclass overrides
 * them.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;

import im.chat.sm.presenter.ChatSmPresenter;

public abstract class ChatLoaderBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatSmPresenter presenter;
    public boolean finished;

    public ChatLoaderBase(ChatSmPresenter presenter) {
        this.finished = false;
        this.presenter = presenter;
    }

    public void finish() {
        finished = true;
    }

    public void release() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
