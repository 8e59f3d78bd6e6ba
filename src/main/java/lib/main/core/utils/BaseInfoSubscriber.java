package lib.main.core.utils;

import android.content.Context;
import android.os.Build;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.HashMap;
import java.util.Map;

import app.util.Flags;
import app.util.impl.UtilRegistry;
import rx.Observable;
import rx.Subscriber;

/**
 * The base half of the launch's device-info run (Flags): app version and channel, brand, model,
 * system version and screen size, as one map of strings. DeviceInfoSubscriber gives the other half.
 */
public class BaseInfoSubscriber implements Observable.OnSubscribe<Object> {

    public final Flags flags;
    public final Context context;

    public BaseInfoSubscriber(Flags flags, Context context) {
        this.flags = flags;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("appVersion", UtilExport.APP.getAppVersion());
        infoMap.put("channel", UtilRegistry.getAppUtil().getChannel());
        infoMap.put("brand", Build.BRAND);
        infoMap.put("model", Build.MODEL);
        infoMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        if (context != null) {
            infoMap.put("screen", context.getResources().getDisplayMetrics().widthPixels + "x"
                    + context.getResources().getDisplayMetrics().heightPixels);
        }
        subscriber.onNext(infoMap);
        subscriber.onCompleted();
    }
}
