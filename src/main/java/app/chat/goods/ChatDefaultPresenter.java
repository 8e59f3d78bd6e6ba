/*
 * A chat-page presenter that adds nothing to BasePokePresenter beyond binding it to the given
 * ChatPresenter.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;

import app.chat.presenter.ChatPresenter;

public class ChatDefaultPresenter extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatDefaultPresenter(ChatPresenter listener) {
        super(listener);
    }

}
