package app.core.live.room.presenter;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;

import app.core.router.api.UrlRouter;
import rx.Subscriber;

/**
 * Main-thread end of ProfitableLivePresenter.snapshotAndUploadImage: clears the busy state and opens the
 * target page with the saved snapshot, which uploads it.
 */
public class SnapshotUploadSubscriber extends Subscriber<String> {

    private final ProfitableLivePresenter presenter;
    private final String url;

    public SnapshotUploadSubscriber(ProfitableLivePresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onNext(String localPath) {
        presenter.view.setOnBusy(false);
        if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(url)) {
            UrlRouter.of(url).putParam("localPath", localPath).open(presenter.view.getCurrentActivity());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setOnBusy(false);
        presenter.traceLog("liveSnapshotSaveFail");
    }

    @Override
    public void onCompleted() {
    }
}
