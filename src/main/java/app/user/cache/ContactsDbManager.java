package app.user.cache;

import app.log.ZLog;
import rx.Observer;

/**
 * Observes the write of InfoFirstImageCache's pictures to the database (CacheSaveSubscriber),
 * which signals completion only: the outcome goes to the trace log.
 */
public class ContactsDbManager implements Observer<Object> {

    public ContactsDbManager(InfoFirstImageCache cache) {
    }

    @Override
    public void onCompleted() {
        ZLog.traceMessage("InfoFirstImageCache saved");
    }

    @Override
    public void onError(Throwable e) {
        ZLog.traceError("InfoFirstImageCache save error", e);
    }

    @Override
    public void onNext(Object o) {
    }
}
