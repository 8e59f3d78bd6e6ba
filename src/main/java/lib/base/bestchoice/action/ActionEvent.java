package lib.base.bestchoice.action;

/**
 * One action value posted through LiveData. The handled flag lives on the event, so every observer
 * sharing it delivers the content at most once in total.
 */
public class ActionEvent<T> {

    public T content;

    public boolean handled;

    public ActionEvent(T content) {
        this.content = content;
    }
}
