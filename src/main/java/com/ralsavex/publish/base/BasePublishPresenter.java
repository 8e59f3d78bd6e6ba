package com.ralsavex.publish.base;

/**
 * A presenter of a publish page that reacts to the page's state. The page attaches itself, then
 * hands each new state to {@link #updateState}; the presenter acts on the states it is ready for.
 *
 * @param <V> the page as the presenter sees it
 * @param <S> the page's state
 */
public abstract class BasePublishPresenter<V, S> {

    private V publishView;

    public final void attachView(V view) {
        this.publishView = view;
    }

    /** The attached page, or null before attachView. */
    protected final V getPublishView() {
        return publishView;
    }

    /** Passes state to onStateChanged when isStateReady accepts it; state may be null. */
    public final void updateState(S state) {
        if (isStateReady(state)) {
            onStateChanged(state);
        }
    }

    protected abstract void onStateChanged(S state);

    protected abstract boolean isStateReady(S state);
}
