package app.chat.goods;

import app.chat.presenter.ChatPresenter;

/**
 * Base of the chat page's helper presenters. ChatPresenter keeps them in one list and calls
 * onAttach when the page is set up, onDetach each time the page starts again, onDestroy each
 * time the page stops, and finish when it is destroyed. Each helper reaches the page through listener.
 */
public class BasePokePresenter {
    public ChatPresenter listener;

    /**
     * Set once finish has run; helpers stop answering callbacks after that.
     */
    public boolean finished;

    public BasePokePresenter(ChatPresenter listener) {
        this.listener = listener;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
    }

    public void finish() {
        finished = true;
    }

    public boolean isClosed() {
        return finished;
    }
}
