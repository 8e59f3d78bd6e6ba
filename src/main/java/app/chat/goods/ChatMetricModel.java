/*
 * Caches a per-chat metric string in the local AppInfo table, keyed by the chat partner's user id
 * and the goods id, so that a chat opened later can reuse it. onAttach reads the presenter's input
 * params and does one of two things: it stores the incoming metric, or it loads a cached one on an
 * io thread and hands it to ChatPresenter.loadMetricFromCache on the main thread. Every write goes
 * through saveMetricAsync, which runs saveMetric on an io thread. loadMetric tries the exact key
 * first and then the newest row for the same user. The static cleanupPending flag lets the first
 * attach in a process schedule one purge of old rows, and each method first asks PatchProxy
 * whether a redirected implementation should answer instead.
 */
package app.chat.goods;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;
import java.util.Objects;

import app.activity.tracker.NetworkLogUtil;
import app.chat.presenter.ChatPresenter;
import app.im.chat.support.AppInfoStore;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ChatMetricModel extends BasePokePresenter {
    /**
     * Process-wide flag, true until the first onAttach of any instance clears it and schedules
     * cleanupOldMetricCache; later attaches skip the purge.
     */
    public static boolean cleanupPending = true;
    /**
     * PatchProxy consults this field to decide whether a call is redirected; whenever it reports
     * isSupported, the method returns the redirected result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatMetricModel(ChatPresenter listener) {
        super(listener);
    }

    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String currentMetric = this.listener.inputParams().textValue;
        final String userId = StringUtils2.newBuilderWithString("").append(this.listener.inputParams().toUser.getUserId()).toString();
        final String goodsId = StringUtils2.newBuilderWithString("").append(this.listener.inputParams().goodsInfo.getGoodsId()).toString();
        // For user 123 and goods 456 the key is chatMetric-123-456; an empty goods id gives
        // chatMetric-123-noinfoid.
        final String key = buildMetricKey(userId, goodsId);
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{currentMetric}, null, changeQuickRedirect, true, 57344, new Class[]{String.class}, Boolean.TYPE);
        // When no patch answers, a metric counts as an im metric only if it is non-null and starts
        // with im_: im_home qualifies, home and null do not.
        boolean isImMetric = proxyResult2.isSupported ? ((Boolean) proxyResult2.result).booleanValue() : currentMetric != null && currentMetric.startsWith("im_");
        ZLog.verboseFormat("ChatMetricModel currentMetric=%s key=%s", currentMetric, key);
        // Three cases follow. An im metric yields to any cached metric and is stored only when
        // nothing is cached. An empty metric is replaced by the cached one if there is one. Any
        // other non-empty metric is stored at once.
        if (isImMetric) {
            // The lookup runs on an io thread because loadMetric queries the database, and its
            // result is observed on the main thread before it reaches the presenter.
            ScalarSynchronousObservable.create("").observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, String>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public String call(String empty) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{empty}, this, changeQuickRedirect, false, 57363, new Class[]{String.class}, String.class);
                    if (proxyResult.isSupported) {
                        return (String) proxyResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String metric = ChatMetricModel.loadMetric(ChatMetricModel.this, userId, goodsId);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return metric;
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(String metric) {
                    if (PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 57357, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ZLog.verboseFormat("ChatMetricModel loadMetricSuccess1 %s", metric);
                    if (UtilRegistry.getStringUtil().isNullOrEmpty(metric, false)) {
                        // nothing cached yet: store the current metric
                        if (!PatchProxy.proxy(new Object[]{key, currentMetric}, null, ChatMetricModel.changeQuickRedirect, true, 57353, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            ChatMetricModel.saveMetricAsync(key, currentMetric);
                        }
                    } else {
                        // Null-checked because this callback runs later on the main thread, after
                        // onAttach has already returned.
                        ChatPresenter chatPresenter = ChatMetricModel.this.listener;
                        if (chatPresenter != null) {
                            chatPresenter.loadMetricFromCache(metric);
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57361, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The error callback does nothing beyond the instrumentation hooks, so a
                    // failed lookup leaves the presenter untouched and nothing is saved.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else if (UtilRegistry.getStringUtil().isNullOrEmpty(currentMetric, false)) {
            ScalarSynchronousObservable.create("").observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, String>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public String call(String empty) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{empty}, this, changeQuickRedirect, false, 57369, new Class[]{String.class}, String.class);
                    if (proxyResult.isSupported) {
                        return (String) proxyResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String metric = ChatMetricModel.loadMetric(ChatMetricModel.this, userId, goodsId);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return metric;
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(String metric) {
                    if (PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 57365, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ZLog.verboseFormat("ChatMetricModel loadMetricSuccess2 %s", metric);
                    // Unlike the im branch, nothing is written back when the cache is empty, since
                    // the incoming metric is itself empty in this branch.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(metric, false)) {
                        ChatPresenter chatPresenter = ChatMetricModel.this.listener;
                        if (chatPresenter != null) {
                            chatPresenter.loadMetricFromCache(metric);
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57367, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            // A non-empty, non-im metric is saved under this chat's key without consulting the
            // cache.
            saveMetricAsync(key, currentMetric);
        }
        if (cleanupPending) {
            cleanupPending = false;
            // The flag is cleared before the io task is scheduled, so even if the purge fails it
            // is not retried in this process.
            ScalarSynchronousObservable.create(1).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<Integer>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Integer param) {
                    if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 57371, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (!PatchProxy.proxy(new Object[0], null, ChatMetricModel.changeQuickRedirect, true, 57355, new Class[0], Void.TYPE).isSupported) {
                        ChatMetricModel.cleanupOldMetricCache();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Stores the metric a page hands over (for example the order confirm page on "createOrder")
     * for this seller and goods, so a later chat with them picks it up. An empty metric is not
     * stored.
     */
    public static void recordMetric(String userId, String goodsId, String metric, String scene) {
        if (TextUtils.isEmpty(metric)) {
            return;
        }
        ZLog.verboseFormat("ChatMetricModel recordMetric scene=%s metric=%s", scene, metric);
        saveMetricAsync(buildMetricKey(userId, goodsId), metric);
    }

    /**
     * Returns immediately. saveMetric runs on an io thread, and the success and error logs run
     * there too, since no switch to the main thread follows. An exception thrown while storing
     * reaches the error callback and is logged, not rethrown to the caller.
     */
    public static void saveMetricAsync(final String key, String metric) {
        if (PatchProxy.proxy(new Object[]{key, metric}, null, changeQuickRedirect, true, 57347, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ScalarSynchronousObservable.create(metric).observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String call(String m) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{m}, this, changeQuickRedirect, false, 57359, new Class[]{String.class}, String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!PatchProxy.proxy(new Object[]{key, m}, null, ChatMetricModel.changeQuickRedirect, true, 57356, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    ChatMetricModel.saveMetric(key, m);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                // The metric is returned unchanged so the success callback can log it together
                // with the key.
                return m;
            }
        }).subscribe(new Action1<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(String m) {
                if (PatchProxy.proxy(new Object[]{m}, this, changeQuickRedirect, false, 57373, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZLog.verboseFormat("ChatMetricModel saveMetricSuccess metric=%s key=%s", m, key);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1<Throwable>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57375, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZLog.traceError("ChatMetricModel saveMetricFailed", throwable);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Builds one AppInfo row. The key is the chat key and the value is the metric. reserve1 holds
     * the chatMetric- tag that the fallback lookup and the cleanup both filter on. reserve2 holds
     * the save time in epoch milliseconds as text; the fallback lookup sorts by it and the cleanup
     * compares against it.
     */
    private static void saveMetric(String key, String metric) {
        if (PatchProxy.proxy(new Object[]{key, metric}, null, changeQuickRedirect, true, 57348, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setKey(key);
        appInfo.setValue(metric);
        appInfo.setReserve1("chatMetric-");
        appInfo.setReserve2(String.valueOf(System.currentTimeMillis()));
        AppInfoStore.getInstance().saveAppInfo(appInfo);
    }

    /**
     * The key format is chatMetric-<userId>-<goodsId>. A null or empty goods id becomes noinfoid,
     * so chats without goods share one key per user. userId is appended as given.
     */
    public static String buildMetricKey(String userId, String goodsId) {
        String str;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{userId, goodsId}, null, changeQuickRedirect, true, 57349, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("chatMetric-");
        sb.append(userId);
        sb.append("-");
        if (TextUtils.isEmpty(goodsId)) {
            str = "noinfoid";
        } else {
            str = goodsId;
        }
        sb.append(str);
        return sb.toString();
    }

    /**
     * Takes the same store path as recordMetric, but first logs a chatMetricSave event with the
     * goods id, metric and source. A metric that the string utility reports as empty is neither
     * logged nor stored.
     */
    public static void saveChatMetric(String userId, String infoId, String metric, String source) {
        if (PatchProxy.proxy(new Object[]{userId, infoId, metric, source}, null, changeQuickRedirect, true, 57343, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilRegistry.getStringUtil().isEmpty(metric, false)) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatMetricSave", "infoId", infoId, "metric", metric, "source", source);
            saveMetricAsync(buildMetricKey(userId, infoId), metric);
        }
    }

    /**
     * Returns the cached metric or null. Each hit also logs a chatMetricLoad event recording
     * whether it matched by goods id or only by user. The model is passed in explicitly, and a
     * null model throws NullPointerException from requireNonNull before any lookup.
     */
    public static String loadMetric(ChatMetricModel model, String userId, String goodsId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model, userId, goodsId}, null, changeQuickRedirect, true, 57354, new Class[]{ChatMetricModel.class, String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Objects.requireNonNull(model);
        // A second PatchProxy check, made against the model instance, so an instance-level
        // redirect also takes precedence over the database lookup.
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{userId, goodsId}, model, changeQuickRedirect, false, 57346, new Class[]{String.class, String.class}, String.class);
        if (instanceResult.isSupported) {
            return (String) instanceResult.result;
        }
        String key = buildMetricKey(userId, goodsId);
        AppInfo metricCache = AppInfoStore.getInstance().getAppInfo(key);
        // A row whose value is null counts as a miss and falls through to the user-wide search.
        if (metricCache != null && metricCache.getValue() != null) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatMetricLoad", "metric", metricCache.getValue(), "infoId", goodsId, "match", "infoId", "timestamp", metricCache.getReserve2());
            return metricCache.getValue();
        }
        // no exact match: fall back to the most recent metric stored for this user
        QueryBuilder<AppInfo> qb = AppInfoStore.getInstance().queryBuilder2();
        if (qb != null) {
            // The dash before % keeps user 12 from matching rows of user 123: chatMetric-12-%
            // matches chatMetric-12-456 but not chatMetric-123-456. Rows must also carry the
            // chatMetric- tag, and only the single newest row by reserve2 is fetched.
            List<AppInfo> metricCacheList = qb.where(AppInfoDao.Properties.Key.like("chatMetric-" + userId + "-%")).where(AppInfoDao.Properties.Reserve1.eq("chatMetric-")).orderDesc(AppInfoDao.Properties.Reserve2).limit(1).list();
            if (metricCacheList != null && !metricCacheList.isEmpty() && metricCacheList.get(0) != null) {
                // matchInfoId records which goods id the fallback row came from, taken from its
                // key by getInfoIdByKey.
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatMetricLoad", "metric", metricCacheList.get(0).getValue(), "infoId", goodsId, "match", "toUid", "matchInfoId", getInfoIdByKey(metricCacheList.get(0).getKey()), "timestamp", metricCacheList.get(0).getReserve2());
                return metricCacheList.get(0).getValue();
            }
        }
        // Null when the query builder is unavailable or no row exists for this user.
        return null;
    }

    private static void cleanupOldMetricCache() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 57351, new Class[0], Void.TYPE).isSupported) {
            // Any exception from the delete is printed and reported under ChatMetricClearCache
            // rather than propagated, so the io subscription in onAttach never sees it.
            try {
                // delete cached metrics older than 30 days
                AppInfoStore.getInstance().queryBuilder2().where(AppInfoDao.Properties.Reserve1.eq("chatMetric-")).where(AppInfoDao.Properties.Reserve2.lt(System.currentTimeMillis() - 2592000000L)).buildDelete().executeDeleteWithoutDetachingEntities();
                ZLog.verbose("ChatMetricModel clearCacheMetricSuccess");
            } catch (Exception e) {
                e.printStackTrace();
                UtilRegistry.getAndroidUtil().postCatchException("ChatMetricClearCache", e);
            }
        }
    }

    /**
     * Splits the key on every dash and returns the second segment only when there are exactly two
     * segments: x-y gives y. A null key or any other segment count gives an empty string.
     */
    private static String getInfoIdByKey(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 57350, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (key == null) {
            return "";
        }
        String[] temp = key.split("-");
        if (temp.length == 2) {
            return temp[1];
        }
        return "";
    }
}
