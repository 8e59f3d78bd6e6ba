/*
 * Downloads the full category data from the getAllCateLogic endpoint and writes it to the category
 * cache file, but only when the response code is 0 and the data text is at least 1024 characters
 * long. A Volley listener passes the response body to an RxJava chain. The chain's two map steps
 * run on an io thread: the first validates the body, and the second writes the file, records the
 * version and reloads the categories. The subscriber then runs on the main thread and finishes the
 * event. Every failure path, including a Volley error, resets the last_check_cache_time preference
 * to 0.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.GetCateDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadCateData;
import com.dortefen.ralsavex.utils.cache.LoadDate;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 获取分类数据，校验后写入本地缓存文件并重新加载分类数据
 */

public class GetCateDataModule extends BaseModule {

    public void onEvent(final GetCateDataEvent event) {
        if (Wormhole.check(-1146897858)) {
            Wormhole.hook("d3e83f682c6f87cc31f49f600964f1ce");
        }
        // When the module is not free, the event is ignored: no request is sent and finish is
        // never called for it.
        if (isFree) {
            // startExecute is paired with finish(event), which every response branch below reaches
            // exactly once.
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            // A caller may leave the queue out; a new one is then built from the application
            // context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            mUrl = Config.SERVER_URL + "getAllCateLogic";

            HashMap<String, String> params = new HashMap<>();
            String lastCateVer = AppInfoDaoUtil.getInstance().queryValue(LoadCateData.DATA_VERSION_KEY_LOCAL);
            // The locally stored category version is sent as ver, and a missing or empty value
            // becomes "-1". For example, a first run with no stored version sends ver=-1.
            params.put("ver", (lastCateVer == null || (lastCateVer.length() == 0)) ? "-1" : lastCateVer);

            requestQueue.add(ZZStringRequest.getRequest(mUrl,
                    params,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            if (Wormhole.check(-1638736733)) {
                                Wormhole.hook("e6e61f2b4bbc1e8011968e0b9beebf80");
                            }

                            // Observable.just only wraps the body; nothing runs until subscribe.
                            // subscribeOn(Schedulers.io()) below moves both map steps off the
                            // thread that delivered the response.
                            Observable.just(s).map(new Func1<String, String>() {
                                @Override
                                public String call(String s2) {
                                    if (Wormhole.check(863707162)) {
                                        Wormhole.hook("f4f8a33ad5bde5352640d9f50beea1c2");
                                    }

                                    String result = null;
                                    // An empty body yields null, which the next step treats as
                                    // invalid. Malformed JSON, or a missing respCode or respData,
                                    // makes parsing throw, and the chain then ends in onError
                                    // instead.
                                    if (!TextUtils.isEmpty(s2)) {
                                        JsonObject jsonObject = new JsonParser().parse(s2).getAsJsonObject();
                                        int code = jsonObject.get("respCode").getAsInt();
                                        // toString returns the JSON text of respData, so an object
                                        // or array is kept as serialized JSON, and a string value
                                        // keeps its quotes.
                                        String data = jsonObject.get("respData").toString();
                                        // 带有文件长度校验
                                        if (code == 0 && !TextUtils.isEmpty(data) && data.length() >= 1024) {
                                            // Example: code 0 with 800 characters of data is
                                            // rejected and becomes null, while code 0 with 2048
                                            // characters is passed on unchanged.
                                            result = data;
                                        }
                                    }
                                    return result;
                                }
                            }).map(new Func1<String, Boolean>() {

                                @Override
                                public Boolean call(String data) {
                                    if (Wormhole.check(321925463)) {
                                        Wormhole.hook("897135c953d6528abe309505bf11dc7a");
                                    }
                                    boolean result = false;
                                    // A null from the validation step leaves result false, so
                                    // onNext resets the check time.
                                    if (!TextUtils.isEmpty(data)) {
                                        FileWriter fileWriter = null;
                                        AppInfo appInfo = null;
                                        boolean isDamaged = false;
                                        // result starts true here and is switched to false only by
                                        // one of the two catch blocks.
                                        result = true;
                                        try {
                                            File cateDataFile = new File(LoadDate.mCacheFileDir, LoadCateData.mCacheFileName);

                                            if (cateDataFile.exists()) {
                                                // The old file is removed before writing, and
                                                // FileWriter would truncate it anyway, so once
                                                // writing starts the previous contents are not kept.
                                                cateDataFile.delete();
                                            }

                                            fileWriter = new FileWriter(cateDataFile);
                                            fileWriter.write(data);
                                            fileWriter.flush();
                                            fileWriter.close();


                                            // The version saved under the net key comes from the
                                            // event, not from the response, and it is stored only
                                            // later, in the finally block.
                                            appInfo = new AppInfo();
                                            appInfo.setKey(LoadCateData.DATA_VERSION_KEY_NET);
                                            appInfo.setValue(event.getNowVersion());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            result = false;

                                            //保存文件异常
                                            isDamaged = true;
                                            // This reset repeats the one onNext performs for a
                                            // false result; writing 0 twice has the same effect as
                                            // writing it once.
                                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                        } finally {
                                            //保存文件成功，即认为没有损坏
                                            SharedPreferenceUtils.getInstance().setBoolean(LoadCateData.FILE_IS_DAMAGE, isDamaged);
                                            try {
                                                // The version record and the category reload happen
                                                // only when the file was written completely. A second
                                                // close on the already closed writer has no effect.
                                                if (fileWriter != null) {
                                                    fileWriter.close();
                                                    if (appInfo != null) {
                                                        // insertOrReplace overwrites any earlier entry with
                                                        // the same key. LoadCateData then reloads the
                                                        // categories, still on the io thread.
                                                        AppInfoDaoUtil.getInstance().insertOrReplace(appInfo);

                                                        /**重新加载分类数据*/
                                                        LoadCateData.getInstance().loadData(null);
                                                    }
                                                }

                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                // A failed close turns the result to false; the
                                                // FILE_IS_DAMAGE flag written just before is left as
                                                // it is.
                                                result = false;
                                            }
                                        }

                                    }

                                    return result;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                                // The subscriber runs on the main thread. In a normal run, onNext
                                // receives the single Boolean and onCompleted then finishes the
                                // event. An exception in either map step skips both and goes to
                                // onError.
                                @Override
                                public void onCompleted() {
                                    if (Wormhole.check(-1921108300)) {
                                        Wormhole.hook("7ec68ecac570ef5f8b805342806ada7d");
                                    }
                                    finish(event);
                                }

                                /**失败后需要将最后标记的时间进行重置*/
                                @Override
                                public void onError(Throwable e) {
                                    if (Wormhole.check(-275633220)) {
                                        Wormhole.hook("ef131e4f4acd1ebcbbc4726f90ab4550");
                                    }
                                    // finish is reached either here or in onCompleted, never both,
                                    // since an Rx stream ends with only one of them.
                                    finish(event);
                                    SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (Wormhole.check(743641333)) {
                                        Wormhole.hook("7dda94743143ae77dd1a05774412e25d");
                                    }
                                    if (!aBoolean) {
                                        /*保存失败，重置last_check时间*/
                                        SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                                    }
                                }
                            });
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (Wormhole.check(107750979)) {
                                Wormhole.hook("9c8f096acf4d8804affb1d142413b42e");
                            }
                            // A network or HTTP error never reaches the Rx chain, so the reset and
                            // finish happen here directly.
                            SharedPreferenceUtils.getInstance().setLong("last_check_cache_time", 0L);
                            finish(event);
                        }
                    }));
        }
    }

}
