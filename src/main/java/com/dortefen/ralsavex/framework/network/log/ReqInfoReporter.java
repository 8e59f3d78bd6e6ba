/*
 * Stores a timing record for each network request whose host matches a filter in a local database,
 * then uploads the stored records in batches through StatReporter. saveReqInfo hands each event to
 * the shared thread pool. There the URL is cut to its last path segment, the event is formatted,
 * network and experiment flags are appended, and a row is inserted; once the table holds more than
 * six rows, an upload starts. Uploads run on this HandlerThread's own looper, reading and deleting
 * ten rows at a time, while isWorking blocks overlapping uploads. Foreground or background events
 * and activity destruction also start uploads, gated by hasReport.
 */
package com.dortefen.ralsavex.framework.network.log;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.utils.NetUtils;
import com.dortefen.ralsavex.event.NetStateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.dns.LocalDNS;
import com.dortefen.ralsavex.library.log.core.AppLogger;
import com.ralsavex.base.abtest.AbTestManager;
import com.dortefen.ralsavex.utils.AppContextProvider;
import com.dortefen.ralsavex.utils.DaoSessionProvider;
import com.dortefen.ralsavex.utils.StatReporter;
import com.ralsavex.network.model.ReqEventFormatter;
import com.ralsavex.network.model.ReqEventVo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.ReqEventInfo;
import com.ralsavex.util.core.AppServices;
import com.ralsavex.util.interf.NetState;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@Keep
public class ReqInfoReporter extends HandlerThread implements Application.ActivityLifecycleCallbacks {
    /**
     * Static hook read by every PatchProxy.proxy call below; when a call reports isSupported, the
     * method returns at once (or returns the supplied result) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound to this thread's looper; stays null until onLooperPrepared runs on the new thread, and
     * readInfoAndReport ignores requests while it is null.
     */
    private Handler handler;
    /**
     * Becomes true after the first foreground-triggered upload; after that, events and activity
     * destruction no longer start uploads here.
     */
    private boolean hasReport = false;
    /**
     * True from readInfoAndReport until the posted upload loop ends, so only one upload loop is
     * queued at a time.
     */
    private boolean isWorking = false;

    public ReqInfoReporter(String threadName) {
        super(threadName);
        // Starting here makes onLooperPrepared run asynchronously on the new thread, so handler
        // may still be null just after construction.
        this.start();
        ((Application)AppServices.getAppUtil().getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onLooperPrepared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onLooperPrepared();
        // The no-argument Handler binds to the current looper, which here is this HandlerThread,
        // so runnables posted by uploadDB run on it.
        handler = new Handler();
        // Registers with the event bus so that onEventBackgroundThread receives NetStateEvent.
        EventProxy.register(this);
    }

    /**
     * 保存每一个URl请求事件
     */
    public void saveReqInfo(final ReqEventVo reqEventInfoVo) {
        if (PatchProxy.proxy(new Object[]{reqEventInfoVo}, this, changeQuickRedirect, false, 12597, new Class[]{ReqEventVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (reqEventInfoVo != null) {
            AppLogger.d("netlog:%s", "域名：" + reqEventInfoVo.getHost() + " ip" + reqEventInfoVo.getIp());
        }
        // Filtering, formatting and the database insert all run on a pool thread, never on the
        // caller's thread; the FutureTask result is not read.
        AppServices.getThreadPool().submit(new FutureTask<Object>(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12606, new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                // Null events, events without a host, and hosts not containing the substring are
                // dropped here without being stored.
                if (reqEventInfoVo == null || reqEventInfoVo.getHost() == null || !reqEventInfoVo.getHost().contains("example")) {
                    return null;
                }
                String value = reqEventInfoVo.getUrl();
                if (null != value) {
                    String[] values = value.split("/");
                    value = values.length > 0 ? values[values.length - 1] : value;
                }
                reqEventInfoVo.setUrl(value);
                // A request counts as timed out when a connect time was recorded but the response
                // time is still zero.
                boolean isTimeout = (reqEventInfoVo.getConnectTime() > 0 && reqEventInfoVo.getResponseTime() == 0);
                String log = ReqEventFormatter.format(reqEventInfoVo);
                writeToDB(log, reqEventInfoVo.getHost(), isTimeout);
                return null;
            }
        }), null);
    }

    private void writeToDB(String log, String host, boolean isTimeout) {
        if (PatchProxy.proxy(new Object[]{log, host, new Byte(isTimeout ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12598, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (AppServices.getStringUtil().isEmpty(log, true)) {
            return;
        }
        { // 写入DB
            try {
                ReqEventInfo info = new ReqEventInfo();
                NetState netState = AppServices.getNetUtil().getNetState();
                // 追加网络类型、是否IP直连、超时标记和dns实验值
                log += "|" + (netState == NetState.NET_NO ? 0 : (netState == NetState.NET_WIFI ? 2 : 1));
                log += "|" + (LocalDNS.isIpDirect(host) ? "1" : "0");
                // This flag is inverted: 0 means timed out and 1 means not timed out.
                log += "|" + (isTimeout ? 0 : 1);
                log += "|" + AbTestManager.getInstance().getValue("dns");
                info.setLog(log);
                // Stays 0 when no session is available, so no upload is started in that case.
                long count = 0;
                DaoSession session = DaoSessionProvider.getDaoSession(AppContextProvider.getContext());
                if (null != session) {
                    session.getReqEventInfoDao().insert(info);
                    count = session.getReqEventInfoDao().count();
                }
                AppLogger.d("testL:%s", "info=" + log);
                // The upload starts as soon as the table holds seven or more rows after the
                // insert.
                if (count > 6) {
                    readInfoAndReport();
                }
            } catch (Throwable t) {
            }
        }

    }

    /**
     * 回到前台或进入后台的时候，读取DB内容并且上传，如果正在上传就不再次上传了
     */
    public void onEventBackgroundThread(NetStateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12599, new Class[]{NetStateEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Only the foreground and background event types matter; every other type is ignored.
        boolean isFore = event.getType() == NetStateEvent.TYPE_ENTER_FOREGROUND ? true : false;
        boolean isBack = event.getType() == NetStateEvent.TYPE_ENTER_BACKGROUND ? true : false;
        // The first foreground event uploads and sets hasReport, so all later calls here do
        // nothing.
        if (isFore && !hasReport) {
            readInfoAndReport();
            hasReport = true;
            return;
        }
        // A background upload leaves hasReport false, so later foreground or background events can
        // still upload.
        if (isBack && !hasReport) {
            readInfoAndReport();
            hasReport = false;
        }
    }

    /**
     * 立即读取DB并且上报，如果在上报中，则不理
     */
    synchronized private void readInfoAndReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Callers include pool threads, the event thread and the main thread; the lock makes the
        // isWorking check and set atomic.
        if (isWorking || handler == null) return;
        isWorking = true;
        uploadDB();
    }

    /**
     * 上报数据库里面的所有数据
     */
    private void uploadDB() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12607, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean hasNext = true;
                // With 23 rows, the batches are 10, 10 and 3, and the short batch ends the loop
                // after it is sent. With 20 rows, the third read returns null and the loop breaks.
                while (hasNext) {
                    final String[] dataValue = readDataFromDBAndDelete(10);
                    if (dataValue != null && dataValue.length < 10) {
                        hasNext = false;
                    }
                    if (null != dataValue && dataValue.length != 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < dataValue.length; i++) {
                            builder.append(dataValue[i]);
                            // Each batch's rows are joined with commas into a single "data" value.
                            if (i != dataValue.length - 1) builder.append(",");
                        }
                        AppLogger.d("testLLG:%s", builder.toString());
                        // Sends one trace per batch, adding the dns experiment value, the current
                        // network type and connectivity.
                        StatReporter.trace("zznetwork", "networkPerformance", "data", builder.toString(), "abtest", AbTestManager.getInstance().getValue("dns"), "network", "" + NetUtils.getNetType(AppContextProvider.getContext()), "networkava", "" + NetUtils.isConnect(AppContextProvider.getContext()));

                    } else {
                        break;
                    }
                }
                // Cleared only after the loop, so trigger calls made during an upload are ignored
                // rather than queued.
                isWorking = false;
            }
        });


    }

    /**
     * 从数据库读取数据并且删除
     */
    private String[] readDataFromDBAndDelete(int count) {
        // Returns up to count rows in the query's default order and deletes those same rows. It
        // returns null when there is no session, no rows, or any failure, which stops the upload
        // loop.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 12602, new Class[]{Integer.TYPE}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        List<ReqEventInfo> dataList = null;
        String[] values = null;
        try {
            DaoSession session = DaoSessionProvider.getDaoSession(AppContextProvider.getContext());
            if (null != session) {
                dataList = session.getReqEventInfoDao().queryBuilder().limit(count).list();
            }
            if (dataList == null || dataList.size() == 0) return null;
            values = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                // A null row leaves a null slot, which is appended as "null" when joined.
                if (null != dataList.get(i))
                    values[i] = dataList.get(i).getLog();
            }
            DaoSession session1 = DaoSessionProvider.getDaoSession(AppContextProvider.getContext());
            if (null != session1) {
                // Deletes exactly the entities just read, so rows inserted meanwhile stay for the
                // next batch.
                session1.getReqEventInfoDao().deleteInTx(dataList);
            }
        } catch (Throwable e) {
            values = null;
        }
        return values;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 12603, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Until hasReport is set, destroying any activity starts an upload.
        if (hasReport) {
            return;
        }
        readInfoAndReport();

    }
}
