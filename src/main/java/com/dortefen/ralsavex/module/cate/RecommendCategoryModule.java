/*
 * Loads the recommended category list from getcatelist with type=1, and keeps the last good
 * response as a local copy to fall back on. On success the parsed MainCategoryRecommendCateVo is
 * set on the event, and saveFile writes the raw text to AndroidCache in the background. On error
 * or failure, dealFailEvent reads that cached text on an io thread, or the bundled
 * recommendCategory.json asset when nothing is cached. It then sets the result on the event on the
 * main thread and finishes it. The url field feeds both the request and the cache key, so changing
 * it also changes which cached entry is found.
 */
package com.dortefen.ralsavex.module.cate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.cate.RecommendCategoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class RecommendCategoryModule extends BaseModule {

    /**
     * This url is shared by the request and the cache key. The key is this url followed by the
     * fully qualified class name, which keeps it apart from the user-near module that calls the
     * same endpoint.
     */
    private String url = Config.SERVER_URL + "getcatelist";

    /**
     * Writes the raw response string to AndroidCache on an io scheduler and returns at once. The
     * main-thread subscriber does nothing with the Boolean result or with an error.
     */
    private void saveFile(String fileStr) {
        if (Wormhole.check(1715926941)) {
            Wormhole.hook("234be3573ac1740b085267224fddfabb");
        }
        rx.Observable.just(fileStr).map(new Func1<String, Boolean>() {

            @Override
            public Boolean call(String str) {
                if (Wormhole.check(1851941976)) {
                    Wormhole.hook("e4503dcc00047fd9fdbd910b2522c0fa");
                }
                // The key built here must equal the one read in dealFailEvent; otherwise the
                // fallback path never finds the saved response.
                AndroidCache.get(AppUtils.context).put(url + RecommendCategoryModule.class.getName(), str);
                return true;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-434623133)) {
                    Wormhole.hook("d0d27f6f5d26a7ae714bc8683f0f8074");
                }

            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(1123005034)) {
                    Wormhole.hook("b64b2cec52a101613255c4d0b93124eb");
                }

            }

            @Override
            public void onNext(Object o) {
                handleSaved((Boolean) o);
            }

            public void handleSaved(Boolean result) {
                if (Wormhole.check(1800958579)) {
                    Wormhole.hook("f4c981045aa6e244b710c8a66823c96c");
                }

            }
        });
    }

    public void onEventBackgroundThread(final RecommendCategoryEvent event) {
        if (Wormhole.check(972153396)) {
            Wormhole.hook("3c28fe793844303b72bf1f8313d3f6fb");
        }
        // The request is sent only while isFree, inherited from BaseModule, is true. Otherwise the
        // event is neither started nor finished.
        if (isFree) {
            startExecute(event);
            // The queue carried by the event is used when present. A fresh Volley queue on the
            // application context is built only when it is null.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> param = new HashMap<>();
            // type 1 selects this list. UserNearCategoryModule sends type 2 to the same
            // getcatelist url.
            param.put("type", "1");
            ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse(MainCategoryRecommendCateVo.class) {

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-910273438)) {
                        Wormhole.hook("18ede0df733448b24ea6e4b914c11e9f");
                    }
                    // Both failure callbacks record the error and mark the event failed, then
                    // leave finish to dealFailEvent. The event therefore still arrives with cached
                    // or bundled categories.
                    event.setErrMsg(getErrMsg());
                    event.setRequestFail(true);
                    dealFailEvent(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(82409161)) {
                        Wormhole.hook("52be5f2d8302a46089de8617ce24a5db");
                    }
                    event.setErrMsg(getErrMsg());
                    event.setRequestFail(true);
                    dealFailEvent(event);
                }

                @Override
                public void onSuccess(Object o) {
                    onSuccessVo((MainCategoryRecommendCateVo) o);
                }

                public void onSuccessVo(MainCategoryRecommendCateVo vo) {
                    if (Wormhole.check(945458827)) {
                        Wormhole.hook("ca8fce93ce506353749b8f152854598b");
                    }
                    // getResponseStr is the raw text the VO was parsed from. It is cached
                    // unchanged, and the fallback path parses it again with JsonHelper.
                    saveFile(getResponseStr());
                    // requestFail is set explicitly on both paths: false here and true on failure.
                    // The receiver can then tell a live result from a fallback one.
                    event.setRequestFail(false);
                    event.setRecommendCateVo(vo);
                    // finish runs right after saveFile returns, so the cache write may still be
                    // pending when the event is delivered.
                    finish(event);
                }

            }, requestQueue, null);

            requestQueue.add(request);
        }
    }

    /**
     * Replaces the failed network result with stored categories. The lookup runs on an io thread
     * and the result is applied on the main thread.
     */
    private void dealFailEvent(final RecommendCategoryEvent event) {
        if (Wormhole.check(-654356812)) {
            Wormhole.hook("bf5b2945ecf3dd69514d38709883f3fb");
        }
        rx.Observable.just(url + RecommendCategoryModule.class.getName()).map(new Func1() {
            @Override
            public Object call(Object str) {
                return loadCategoryVo((String) str);
            }

            // The source depends on the cached text. A missing or empty entry falls back to the
            // recommendCategory.json asset parsed with Gson; any other text goes through
            // JsonHelper.fromJson4ZZObject.
            public MainCategoryRecommendCateVo loadCategoryVo(String str) {
                if (Wormhole.check(590964066)) {
                    Wormhole.hook("70ec65ebd78e3a5fe1f5db0428cd623c");
                }
                MainCategoryRecommendCateVo categories = null;
                String result = AndroidCache.get(AppUtils.context).getAsString(str);
                if (TextUtils.isEmpty(result)) {
                    // try-with-resources closes the asset stream even when parsing throws. Any
                    // exception is only printed, and categories stays null.
                    try (InputStream myInfo = AppUtils.context.getAssets().open("recommendCategory.json")) {
                        JsonReader reader = new JsonReader(new InputStreamReader(myInfo));
                        categories = new Gson().fromJson(reader, new TypeToken<MainCategoryRecommendCateVo>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    categories = JsonHelper.fromJson4ZZObject(result, MainCategoryRecommendCateVo.class);
                }
                // This value, which may be null, is what onNext passes to handleVo.
                return categories;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-12109726)) {
                    Wormhole.hook("d96f97f0664874294dd14101e8fd1442");
                }
                // onNext runs before onCompleted, so the event already holds the VO set by
                // handleVo when finish is called here.
                finish(event);
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(-1346250104)) {
                    Wormhole.hook("7b2c384e343eedef1f4507b9b6f2bac3");
                }

            }

            @Override
            public void onNext(Object o) {
                handleVo((MainCategoryRecommendCateVo) o);
            }

            public void handleVo(MainCategoryRecommendCateVo vo) {
                if (Wormhole.check(748381459)) {
                    Wormhole.hook("c87a22771075aa44f0bc82603e3aa306");
                }
                // Sets the fallback categories, or null when neither the cache nor the asset
                // produced a VO.
                event.setRecommendCateVo(vo);
            }
        });
    }
}
