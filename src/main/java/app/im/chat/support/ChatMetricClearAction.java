/*
 * Clears every cached chat-metric row when signalled: the emitted value is cast to Integer but
 * otherwise unused, the AppInfo rows whose Reserve1 equals "chatMetric-" are counted and deleted,
 * and the result is logged and tracked. Any exception in the query or delete is printed and
 * reported instead of propagated, and then no success log is written.
 */
package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;

import de.greenrobot.dao.query.QueryBuilder;

import rx.functions.Action1;

import app.activity.tracker.NetworkLogUtil;
import app.chat.goods.ChatMetricModel;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ChatMetricClearAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void call(Object signal) {
        if(PatchProxy.proxy(new Object[]{signal},this,changeQuickRedirect,false,60607,new Class[]{Object.class},Void.TYPE).isSupported){
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A non-Integer signal throws ClassCastException here, before any deletion.
        callback((Integer)signal);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
    private void callback(Integer action) {
        if(PatchProxy.proxy(new Object[]{action},this,changeQuickRedirect,false,60606,new Class[]{Integer.class},Void.TYPE).isSupported){
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Proxy guard for ChatMetricModel's clear routine; the deletion runs only when no patch
        // handles it.
        if (!PatchProxy.proxy(new Object[0], null, ChatMetricModel.changeQuickRedirect, true, 57352, new Class[0], Void.TYPE).isSupported) {
            try {
                // removes every cached chat metric entry
                QueryBuilder<AppInfo> builder = AppInfoStore.getInstance().queryBuilder2()
                        .where(AppInfoDao.Properties.Reserve1.eq("chatMetric-"));
                // The count stays -1 in the tracked event when no query builder is available,
                // which tells that case apart from an empty cache reporting 0.
                long count = -1L;
                if (builder != null) {
                    count = builder.count();
                    // The count is taken before deletion so the event reports how many rows were
                    // removed.
                    builder.buildDelete().executeDeleteWithoutDetachingEntities();
                }
                ZLog.info("ChatMetricModel clearAllMetricSuccess");
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatMetricDelete", "cacheSize", String.valueOf(count));
            } catch (Exception e) {
                e.printStackTrace();
                UtilRegistry.getReportUtil().postCatchException("ChatMetricClearAllException", e);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
