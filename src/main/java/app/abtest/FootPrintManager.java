/*
 * Stores and reads browsing footprints, each an info id with a timestamp, through a DaoSession
 * fetched once in the constructor. getInstance hands out a shared instance that is held only
 * through a WeakReference and is rebuilt if it has been collected. addFootPrint rejects a blank id
 * and inserts asynchronously on the Rx io scheduler through FootPrintSubscriber.
 * getFootPrintsSummary reads the newest 100 rows into one string. deleteAll clears the table on
 * the caller's thread. Every method except deleteAll first asks PatchProxy whether a patch
 * replaces it.
 */
package app.abtest;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.MyFootPrintsInfo;
import com.ralsavex.storagelibrary.dao.MyFootPrintsInfoDao;

import app.log.ZLog;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DaoSessions;
import app.util.TextEmptyChecker;
import rx.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;

/**
 * DESC:   足迹管理
 */
public class FootPrintManager {
    /**
     * Only a weak reference holds the shared instance, so the garbage collector may clear it at
     * any time; getInstance checks for that case.
     */
    public static WeakReference<FootPrintManager> instance = new WeakReference<>(new FootPrintManager());
    public final DaoSession daoSession;

    public FootPrintManager() {
        daoSession = DaoSessions.getDaoSession(AppHelper.appContext);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public static FootPrintManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29131, new Class[0], FootPrintManager.class);
        if (result.isSupported) {
            return (FootPrintManager) result.result;
        }
        FootPrintManager manager = instance.get();
        // After collection, a new manager is built, which fetches a new DaoSession, and it is
        // wrapped in a fresh WeakReference for later calls.
        if (manager == null) {
            manager = new FootPrintManager();
            instance = new WeakReference<FootPrintManager>(manager);
        }
        return manager;
    }

    /**
     * 添加足迹
     *
     * @param infoId    帖子id
     * @param timeStamp 入库时时间戳
     */
    public void addFootPrint(long infoId, long timeStamp) {
        if (PatchProxy.proxy(new Object[]{new Long(infoId), new Long(timeStamp)}, this, changeQuickRedirect, false, 29133, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String infoIdText = String.valueOf(infoId);
        String timeStampText = String.valueOf(timeStamp);
        if (PatchProxy.proxy(new Object[]{infoIdText, timeStampText}, this, changeQuickRedirect, false, 29132, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextEmptyChecker.isBlank(infoIdText)) {
            ZLog.infoFormat("足迹信息插入失败：", "infoId为空");
            return;
        }
        // The subscription is fire-and-forget on the io scheduler, so this method returns before
        // the row is written and gives the caller no completion or error signal.
        Observable.create((Observable.OnSubscribe)new FootPrintSubscriber(this, infoIdText, timeStampText))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取足迹string
     *
     * @return 空或：time:infoid|time:infoId...
     */
    public String getFootPrintsSummary() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29137, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // 从数据库中按时间倒序查询足迹列表
        List<MyFootPrintsInfo> myFootPrintsInfoList;
        PatchProxyResult listResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29136, new Class[0], List.class);
        if (listResult.isSupported) {
            myFootPrintsInfoList = (List<MyFootPrintsInfo>) listResult.result;
        } else if (daoSession == null) {
            ZLog.infoFormat("足迹信息查询失败：", "mDaoSession为空");
            myFootPrintsInfoList = null;
        } else {
            try {
                // Rows come back newest first and capped at 100, so the summary never holds more
                // than 100 entries.
                myFootPrintsInfoList = daoSession.getMyFootPrintsInfoDao().queryBuilder().orderDesc(MyFootPrintsInfoDao.Properties.Timestamp).limit(100).list();
            } catch (Exception e) {
                e.printStackTrace();
                ZLog.infoFormat("足迹信息查询失败：", e.getMessage());
                AppUtil2.reportCatchException("footPrintsInfoQueryFail", e.toString());
                myFootPrintsInfoList = null;
            }
        }
        // A null list, from a missing session or a failed query, and an empty list both give an
        // empty string.
        if (ListUtils.isEmpty(myFootPrintsInfoList)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (MyFootPrintsInfo info : myFootPrintsInfoList) {
            // Null rows and rows with an empty info id are skipped, so they add neither an entry
            // nor a separator.
            if (info == null || TextUtils.isEmpty(info.getInfoId())) {
                continue;
            }
            final String split = "|";
            // The separator goes before every entry but the first. For rows (200,"a") and
            // (100,"b") the result is "200:a|100:b".
            if (builder.length() > 0) {
                builder.append(split);
                builder.append(info.getTimestamp() + ":" + info.getInfoId());
            } else {
                builder.append(info.getTimestamp() + ":" + info.getInfoId());
            }
        }
        return builder.toString();
    }

    /**
     * 删除全部足迹 (Removes every stored footprint; does nothing without a session.)
     */
    public void deleteAll() {
        if (daoSession == null) {
            ZLog.infoFormat("足迹信息删除失败：", "mDaoSession为空");
            return;
        }
        // Unlike the other methods, this one has no patch check and no exception handling, so a
        // DAO failure reaches the caller.
        daoSession.getMyFootPrintsInfoDao().deleteAll();
    }

}
