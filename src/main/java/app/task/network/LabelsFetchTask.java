/*
 * Fetches the label list for a TextModel event by sending the locally stored label version as ver,
 * then parses and stores the reply in an RxJava chain. The reply string is mapped by
 * ListResponseParser and then LabDataSaver on the io scheduler, and ResultSubscriber receives the
 * result on the Android main thread. LabDataSaver and ResultSubscriber share one LabDataParams
 * that holds this task and the event. A network error finishes the event directly, without any
 * parsing or saving.
 */
package app.task.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import java.util.HashMap;

import app.apibridge.AppConfig;
import app.event.TextModel;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.abtest.AppInfoCache;
import app.abtest.FileCacheLoader;
import app.util.text.StringUtils2;
import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class LabelsFetchTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final TextModel textModel) {
        // The work runs only when no patch redirect handles the call and isFree is set; otherwise
        // the method does nothing.
        if (!PatchProxy.proxy(new Object[]{textModel}, this, changeQuickRedirect, false, 24664, new Class[]{TextModel.class}, Void.TYPE).isSupported && this.isFree) {
            RequestQueue mRequestQueue = textModel.getRequestQueue();
            if (mRequestQueue == null) {
                mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }
            startExecute(textModel);
            AppInfoCache cache = AppInfoCache.getInstance();
            // The map is sized for its single ver entry.
            HashMap<String, String> paramsMap = new HashMap<>(1);
            // reading the field makes sure FileCacheLoader is initialized
            ChangeQuickRedirect cacheLoaderRedirect = FileCacheLoader.changeQuickRedirect;
            String labelLocalVerson = cache.lookupValue("LAB_DATA_VERSION_KEY_LOCAL");
            // A missing or empty stored version is sent as -1: no stored value gives ver=-1, while
            // a stored 12 gives ver=12.
            paramsMap.put("ver", (labelLocalVerson == null || labelLocalVerson.isEmpty()) ? "-1" : labelLocalVerson);
            StringBuilder builder = new StringBuilder();
            // reading the field makes sure AppConfig is initialized
            ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
            // The built URL is also stored in mUrl as a side effect of creating the request.
            mRequestQueue.add(ZZStringRequest.getRequest(0, this.mUrl = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/zz/transfer/", "getalllabels"), paramsMap, new Response.Listener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(Object response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24669, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The reply is cast to String, which the parser step later expects as well.
                    String str = (String) response;
                    Observable deliver;
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 24668, new Class[]{String.class}, Void.TYPE).isSupported) {
                        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        LabDataParams params = new LabDataParams(LabelsFetchTask.this, textModel);
                        // The parser returns a label list or null, LabDataSaver receives that
                        // value, and subscribeOn makes both maps run on io while observeOn moves
                        // delivery to the main thread.
                        deliver = ScalarSynchronousObservable.create(str).map(new ListResponseParser(this)).map(new LabDataSaver(params)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                        deliver.subscribe(new ResultSubscriber(params));
                    }
                }
            }, new Response.ErrorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    if (!PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24677, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        // The error path only finishes the event, and either the outer or the
                        // inner patch check can skip that finish.
                        if (!PatchProxy.proxy(new Object[]{LabelsFetchTask.this, textModel}, null, LabelsFetchTask.changeQuickRedirect, true, 24667, new Class[]{LabelsFetchTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                            LabelsFetchTask.this.finish(textModel);
                        }
                    }
                }
            }));
        }
    }
}
