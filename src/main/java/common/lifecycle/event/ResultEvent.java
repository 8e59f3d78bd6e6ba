package common.lifecycle.event;

/**
 * A value sent once through LiveData: observers that come back (a new view after rotation, a
 * second observer) can tell that the event was already handled and not act on it again.
 */
public class ResultEvent<T> {

    private final T content;
    private boolean handled;

    public ResultEvent(T content) {
        this.content = content;
    }

    /** The value the first time it is asked for, null afterwards. */
    public synchronized T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    /** The value, whether handled or not. */
    public T peekContent() {
        return content;
    }

    public synchronized boolean hasBeenHandled() {
        return handled;
    }
}
