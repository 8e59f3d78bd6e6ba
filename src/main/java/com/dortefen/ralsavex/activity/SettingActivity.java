/*
 * Shows the settings screen by hosting SettingFragment and, at most once per calendar day,
 * measures the app's private storage on a background thread and sends the result as a trace.
 * listPrivateDir finds the internal and external app roots, and listPrivateDir0 walks each root
 * into one shared HashMap keyed "data/..." or "sdcard/..." with sizes as strings. Each method
 * first asks PatchProxy whether a redirect handles the call. The lifecycle overrides wrap their
 * super calls in monitoring begin/end calls.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.SettingFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;

import app.util.LegoUtils2;
import app.util.FileUtils2;
import app.track2.PageTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Observer;

@NBSInstrumented
@Route(action = "jump", pageType = "setting", tradeLine = "core")
@PageTrack(id = "K6280",level = 2)
public class SettingActivity extends TempBaseActivity {

    /**
     * Redirect handle passed to each PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns the redirected result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 遍历应用包名下私有目录
     * @param context Context
     */
    private Map<String, String> listPrivateDir(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1548, new Class[]{Context.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        // Holds the names of the internal directories that listPrivateDir0 expands rather than
        // sizing as a whole. fileInternal ends as the parent of cache if that exists, otherwise
        // the parent of files.
        List<String> listInternal = new ArrayList<>();
        File fileInternal = null;
        // ex: /data/data/com.dortefen.ralsavex/files
        File filesInternal = context.getFilesDir();
        if (filesInternal != null) {
            listInternal.add(filesInternal.getName());
            fileInternal = filesInternal.getParentFile();
        }

        // ex: /data/data/com.dortefen.ralsavex/cache
        File cachesInternal = context.getCacheDir();
        if (cachesInternal != null) {
            listInternal.add(cachesInternal.getName());
            fileInternal = cachesInternal.getParentFile();
        }

        // ex: /data/data/com.dortefen.ralsavex/databases
        File databaseInternal = context.getDatabasePath("ralsavex-db");
        if (databaseInternal != null) {
            // Only the name of the database's parent directory is kept, so that directory is
            // expanded; fileInternal is not changed here.
            listInternal.add(databaseInternal.getParentFile().getName());
        }

        HashMap<String, String> mapResult = new HashMap<>();
        if (fileInternal != null) {
            // /data/data/xxx/*
            listPrivateDir0(mapResult, fileInternal, listInternal, "data");
            // Reset so that the external walk below runs only if an external cache or files
            // directory exists; otherwise the internal root would be listed a second time under
            // "sdcard".
            fileInternal = null;
        }

        List<String> listExternal = new ArrayList<>();

        // /mnt/sdcard/Android/data/<app pkg>/cache
        File cachesExternal = context.getExternalCacheDir();
        if (cachesExternal != null) {
            listExternal.add(cachesExternal.getName());
            // The variable is reused for the external root, the parent of whichever external
            // directory was found last.
            fileInternal = cachesExternal.getParentFile();
        }

        // /mnt/sdcard/Android/data/<app pkg>/files
        File filesExternal = context.getExternalFilesDir(null);
        if (filesExternal != null) {
            listExternal.add(filesExternal.getName());
            fileInternal = filesExternal.getParentFile();
        }

        // /mnt/sdcard/Android/data/<app pkg>/*
        if (fileInternal != null) {
            listPrivateDir0(mapResult, fileInternal, listExternal, "sdcard");
        }

        // Keys from both walks share one map, e.g. {"data/shared_prefs": "2048", "data/files/log":
        // "512", "sdcard/cache/img": "4096"}.
        return mapResult;
    }

    /**
     * Adds each child of pathDir to map and returns that same map. A child named in exceptSubDir
     * is walked in turn, with its key as the new prefix and a null exception list, so expansion
     * goes one level deep. Example: with type "data" and "files" excepted, child "shared_prefs" is
     * stored as "data/shared_prefs", while "files/log" becomes "data/files/log".
     */
    private Map<String, String> listPrivateDir0(HashMap<String, String> map, File pathDir, List<String> exceptSubDir, String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map, pathDir, exceptSubDir, type}, this, changeQuickRedirect, false, 1549, new Class[]{HashMap.class, File.class, List.class, String.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        for (File e : pathDir.listFiles()) {
            if (e == null) continue;

            String storeKey = type + File.separator + e.getName();
            if (exceptSubDir != null && exceptSubDir.contains(e.getName())) {
                // 指定的子目录继续展开，分别统计其下各项
                map.putAll(listPrivateDir0(map, e, null, storeKey));
            } else {
                // 占用大小：不存在为 -1，目录递归统计，其他为 0
                PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{e}, null, FileUtils2.changeQuickRedirect, true, 28127, new Class[]{File.class}, Long.TYPE);
                long size;
                // When a redirect for FileUtils2's size lookup is present, it supplies the size
                // and the checks below are skipped.
                if (sizeResult.isSupported) {
                    size = ((Long) sizeResult.result).longValue();
                } else if (!e.exists()) {
                    size = -1L;
                } else if (e.isDirectory()) {
                    size = FileUtils2.getDirectorySize(e);
                } else if (e.isFile()) {
                    size = e.length();
                } else {
                    size = 0L;
                }
                // Size is stored as its decimal string, e.g. 4096L becomes "4096", because the map
                // holds String values for the trace.
                map.put(storeKey, size + "");
            }
        }
        return map;
    }

    @Override
    public void onCreate(Bundle bundle) {

        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 1547, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        // Only on first creation: after recreation the FragmentManager restores the existing
        // SettingFragment, so adding again would stack a second copy. commitAllowingStateLoss does
        // not throw if state was already saved.
        if (bundle == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final Fragment fragment = SettingFragment.newInstance();
            fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
        }

        // subscribeOn(Schedulers.io()) runs the storage scan off the main thread; subscribe()
        // starts it with no observer of its own.
        Observable.unsafeCreate(new Observable.OnSubscribe() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object _args) {
                if (PatchProxy.proxy(new Object[]{_args}, this, changeQuickRedirect, false, 1552, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The subscriber must be an rx Subscriber, or the cast throws
                // ClassCastException.
                Observer observer = (Subscriber) _args;

                if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 1551, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        // The stored time defaults to 0, which is never today, so the first run
                        // reports.
                        final long lastReportTime = UtilExport.SHARE_PREFERENCE.getLong("last_report_store_state_v1", 0);

                        if (!DateUtils.isToday(lastReportTime)) {
                            // save current time
                            UtilExport.SHARE_PREFERENCE.setLong("last_report_store_state_v1", System.currentTimeMillis());

                            // The timestamp is saved before the scan, so a scan that throws still
                            // counts for today and is not retried until the next day.
                            Map<String, String> stMaps = listPrivateDir(UtilExport.APP.getApplicationContext());

                            LegoUtils2.sendTraceWithMap(
                                    "stAnalysis",
                                    "stInternal",
                                    stMaps
                            );
                        }
                    } catch (Exception e) {
                    } finally {
                        // In finally, so the subscriber completes whether the report was sent,
                        // skipped or threw.
                        observer.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
        // Closes the create span; the report started above runs on its own thread and is not
        // awaited here.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1542, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture monitor sees each touch before normal dispatch; the return value is the
        // framework's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end calls bracket super.onStart, so the measured span covers only that call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1544, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The key code is recorded first; the default handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1545, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
