/*
 * Rx error action that swallows every Throwable, so a failing stream neither crashes nor logs
 * anything.
 */
package app.publish.spider.prompt;

import rx.functions.Action1;

public class NoopErrorAction implements Action1<Throwable> {

    public NoopErrorAction(SpiderPublishPresenter presenter) {
    }

    @Override
    public void call(Throwable throwable) {
        // errors are ignored
    }
}
