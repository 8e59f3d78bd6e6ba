/*
 * Receives the Volley response for the static config and hands the string to an RxJava pipeline.
 * StaticConfigResponseFunc parses and saves it on the io scheduler. ConfigInfoFinishSubscriber
 * then gets the Boolean result on the Android main thread. The listener passes itself to both, so
 * they can read event and loader.
 */
package app.task.network;

import com.android.volley.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event.RemarkVo;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class StaticConfigResponseListener implements Response.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by StaticConfigResponseFunc for the version string (remark) to store after a save that
     * works.
     */
    public final RemarkVo event;
    public final LegoConfigLoader loader;

    public StaticConfigResponseListener(LegoConfigLoader legoConfigLoader, RemarkVo remarkVo) {
        this.loader = legoConfigLoader;
        this.event = remarkVo;
    }

    @Override
    public void onResponse(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24803, new Class[]{Object.class}, Void.TYPE).isSupported) {
            String s = (String) o;
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 24802, new Class[]{String.class}, Void.TYPE).isSupported)
                return;

            Observable observable = ScalarSynchronousObservable.create(s);
            // The map step runs on the io scheduler, so parsing and file writing stay off the main
            // thread; the result is delivered on the main thread.
            observable.map(new StaticConfigResponseFunc(this)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ConfigInfoFinishSubscriber(this));
        }
    }
}
