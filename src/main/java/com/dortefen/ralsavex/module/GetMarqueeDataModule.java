/*
 * Fetches marquee entries from the server's infomarquee endpoint and replaces the locally cached
 * MarqueeInfo rows with them, sending the locally stored data version as the ver parameter. The
 * Volley success listener hands the raw response to an RxJava chain. That chain parses the body
 * and then writes it to the database on Schedulers.io(), and the outcome is delivered on the
 * Android main thread. On a successful save, the event's current version is stored under both the
 * local and the net version keys of the AppInfo table. A network, parse or save failure instead
 * resets the shared preference last_check_cache_time to 0.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.MarqueeInfo;
import com.dortefen.ralsavex.dao.MarqueeInfoDao;
import com.dortefen.ralsavex.event.GetMarqueeDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadMarqueeData;
import com.dortefen.ralsavex.vo.MarqueeInfoWrapper;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * 获取跑马灯的数据模块。
 */
public class GetMarqueeDataModule extends BaseModule {
    /**
     * Handles a GetMarqueeDataEvent on a background thread. While isFree is false it returns at
     * once, so the event is neither started nor finished. The event's own request queue is
     * preferred, and a new Volley queue on AppUtils.context is built only when the event has none.
     */
    public void onEventBackgroundThread(final GetMarqueeDataEvent event) {
        if (Wormhole.check(-540132185)) {
            Wormhole.hook("caa948381f66a81eec02f36d44490f2d");
        }
        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        // startExecute runs before anything is queued. Each later branch closes it with
        // finish(event): the Volley error listener, or the Rx subscriber's onCompleted or onError.
        startExecute(event);

        AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();


        // Sized for one entry because ver is the only parameter sent.
        HashMap<String, String> params = new HashMap<>(1);
        // 每次都需要传递本地版本信息

        String localVersion = appInfoDaoUtil.queryValue(LoadMarqueeData.DATA_VERSION_KEY_LOCAL);
        // When nothing is stored under the local version key, the query returns null or an empty
        // string, and the request then carries ver=-1.
        if (localVersion == null || localVersion.isEmpty()) {
            localVersion = String.valueOf(-1);
        }
        params.put("ver", localVersion);

        // mUrl is module state rather than a local, and it is overwritten with this endpoint on
        // every handled event.
        mUrl = Config.SERVER_URL + "infomarquee";
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (Wormhole.check(-2133177109)) {
                            Wormhole.hook("7f4e52984f7f50418e5fc75692d39147");
                        }
                        // Wrapping the response in an Observable moves parsing and the database
                        // writes off the thread that delivered the response and onto the IO
                        // scheduler, while the subscriber runs on the main thread. An exception
                        // thrown inside a map step, such as a Gson parse error, skips onNext and
                        // goes straight to onError.
                        rx.Observable.just(response)
                                .map(new Func1() {
                                    /**
                                     * 解析MarqueeInfo数据
                                     */
                                    public List<MarqueeInfo> parseMarqueeInfos(String response) {
                                        if (Wormhole.check(-1048098870)) {
                                            Wormhole.hook("6776163bf081b76cf34064fd19f957b1");
                                        }
                                        // respData is returned only when the body is non-empty,
                                        // parses to a non-null wrapper and carries respCode 0. An
                                        // empty body, or any other code, yields null, and the save
                                        // step treats null as failure.
                                        if (!TextUtils.isEmpty(response)) {
                                            Gson mGson = new Gson();
                                            MarqueeInfoWrapper marqueeInfoWrapper = mGson.fromJson(response, MarqueeInfoWrapper.class);
                                            if (marqueeInfoWrapper != null && marqueeInfoWrapper.respCode == 0) {
                                                // 返回数据
                                                return marqueeInfoWrapper.respData;
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    public Object call(Object infos) {
                                        // Raw Func1 types force these casts. The value arriving
                                        // here is the String given to Observable.just.
                                        return parseMarqueeInfos((String) infos);
                                    }
                                })
                                .map(new Func1() {
                                    @Override
                                    public Object call(Object infos) {
                                        // Receives whatever the parse step produced, which may be
                                        // null.
                                        return saveMarqueeInfos((List<MarqueeInfo>) infos);
                                    }

                                    /**
                                     * 保存MarqueeInfo数据
                                     */
                                    public Boolean saveMarqueeInfos(List<MarqueeInfo> marqueeInfos) {
                                        if (Wormhole.check(1496992790)) {
                                            Wormhole.hook("252e0e09f36ed3026ac0aa333bb98450");
                                        }
                                        // A null list falls straight to return false, so the
                                        // subscriber resets last_check_cache_time and the table is
                                        // left untouched.
                                        if (marqueeInfos != null) {
                                            // 存储body数据
                                            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                                            // Without a DAO session nothing is written and false
                                            // is returned, which triggers the same time reset as a
                                            // parse failure.
                                            if (daoSession == null) {
                                                return false;
                                            }

                                            try {
                                                // 缓存body数据
                                                MarqueeInfoDao marqueeInfoDao = daoSession.getMarqueeInfoDao();

                                                // Clearing first makes the stored rows exactly the
                                                // server's list rather than a merge with older
                                                // entries. An empty list therefore empties the table
                                                // and still returns true.
                                                marqueeInfoDao.deleteAll();
                                                marqueeInfoDao.insertOrReplaceInTx(marqueeInfos);

                                                // The saved version comes from the event, not from
                                                // the response. An empty string skips the version
                                                // update, but the save still counts as a success.
                                                String newVersion = event.getNowVersion();
                                                if (newVersion.length() > 0) {
                                                    AppInfo appInfo = new AppInfo();
                                                    appInfo.setKey(LoadMarqueeData.DATA_VERSION_KEY_LOCAL);
                                                    appInfo.setValue(newVersion);
                                                    AppInfoDaoUtil appInfoDaoUtil = AppInfoDaoUtil.getInstance();
                                                    appInfoDaoUtil.insertOrReplace(appInfo);
                                                    // The same AppInfo object is reused with only its
                                                    // key changed, so the local and net version keys end
                                                    // up holding the same value.
                                                    appInfo.setKey(LoadMarqueeData.DATA_VERSION_KEY_NET);
                                                    appInfoDaoUtil.insertOrReplace(appInfo);
                                                }
                                                return true;
                                            } catch (Exception e) {
                                                // A DAO exception is caught here and falls through
                                                // to return false instead of reaching onError. The
                                                // check time is then reset, yet the stream still
                                                // completes normally.
                                                e.printStackTrace();
                                            }
                                        }
                                        return false;
                                    }
                                }).subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                        if (Wormhole.check(-551725891)) {
                                            Wormhole.hook("1ea62de1e4ac4e2f7dfef0481608ff92");
                                        }
                                        // Normal completion comes after onNext and finishes the
                                        // event whether the save returned true or false.
                                        GetMarqueeDataModule.this.finish(event);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (Wormhole.check(779404279)) {
                                            Wormhole.hook("c415e7accdcd08076f9bd1b9e104c564");
                                        }
                                        //保存失败,在下一次间隔的时候重新加载
                                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                        // Rx delivers either onCompleted or onError, never both,
                                        // so finish(event) runs exactly once per response.
                                        GetMarqueeDataModule.this.finish(event);
                                    }

                                    @Override
                                    public void onNext(Object aBoolean) {
                                        onSaveResult((Boolean) aBoolean);
                                    }

                                    /**
                                     * 保存marqueeInfo结果
                                     */
                                    public void onSaveResult(Boolean aBoolean) {
                                        if (Wormhole.check(-223898344)) {
                                            Wormhole.hook("4db801282a6f7c42a952e88b2c18f0d2");
                                        }
                                        // Only a false result zeroes last_check_cache_time. A true
                                        // result leaves it unchanged, and the event is finished
                                        // afterwards in onCompleted.
                                        if (!aBoolean) {
                                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                        }
                                    }
                                });
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (Wormhole.check(-536617183)) {
                            Wormhole.hook("eb4b0abdef90913ef8533b372b1c2471");
                        }
                        // 将检查的时间设置为0
                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                        // A Volley failure never enters the Rx chain, so the event is finished
                        // here directly.
                        GetMarqueeDataModule.this.finish(event);
                    }
                }
        );

        // Only queues the request and returns. Both listeners run later, once Volley has a result.
        requestQueue.add(request);
    }

}
