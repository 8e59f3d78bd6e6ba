/*
 * Loads the second category list from getcatelist with type=2, and falls back to local data when
 * the request does not succeed. onEventBackgroundThread sends the request. On success the parsed
 * MainCategoryRecommendCateVo is set on the event, saveFile writes the raw response to
 * AndroidCache on an io thread, and the event is finished. On error or failure the event is marked
 * failed. dealFailEvent then loads the cached response, or the bundled recommendCategory.json
 * asset when none is cached, sets it on the event and finishes it on the main thread. getFakeData
 * parses a built-in JSON sample of ten categories into the same VO type.
 */
package com.dortefen.ralsavex.module.cate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.cate.UserNearCategoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * The flow matches RecommendCategoryModule except for the type parameter and the class name in the
 * cache key. Because the class names differ, the two modules keep separate cached entries even
 * though they call the same url.
 */
public class UserNearCategoryModule extends BaseModule {
    /**
     * Package-private, unlike the private url field in RecommendCategoryModule. It is used for the
     * request and as the prefix of the cache key in saveFile and dealFailEvent.
     */
    String url = Config.SERVER_URL + "getcatelist";

    /**
     * Returns as soon as the request is queued. The outcome is written to the event later by the
     * response callbacks, or by dealFailEvent on the failure paths.
     */
    public void onEventBackgroundThread(final UserNearCategoryEvent event) {
        if (Wormhole.check(-510746145)) {
            Wormhole.hook("a9148a7ea72f3d15109fc0207edaf288");
        }
        // isFree comes from BaseModule. When it is false, the event is neither started nor
        // finished and no request goes out.
        if (isFree) {
            // startExecute is called once per handled event, before the queue is chosen or the
            // request is built.
            startExecute(event);
            // The event's own queue is used when set. Only a null queue leads to a new Volley
            // queue on the application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> param = new HashMap<>();
            // type 2 is the only request difference from the recommended-category module, which
            // sends type 1 to the same getcatelist url.
            param.put("type", "2");
            // The handler is constructed with the VO class, so onSuccess gets an already parsed
            // object, which is cast to MainCategoryRecommendCateVo below.
            ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse(MainCategoryRecommendCateVo.class) {

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-2107946744)) {
                        Wormhole.hook("317c71f8c7acfc0e1cd448a416f7baea");
                    }
                    // The error message and requestFail are set before dealFailEvent starts. Those
                    // fields are then already on the event when the fallback finishes it.
                    event.setErrMsg(getErrMsg());
                    event.setRequestFail(true);
                    dealFailEvent(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-77067028)) {
                        Wormhole.hook("f6d05a084cfcf05f5c4ccd72d24b2d5c");
                    }
                    // onFail ends exactly like onError. The receiver can tell the two cases apart
                    // only through the error message.
                    event.setErrMsg(getErrMsg());
                    event.setRequestFail(true);
                    dealFailEvent(event);
                }

                @Override
                public void onSuccess(Object o) {
                    onSuccessVo((MainCategoryRecommendCateVo) o);
                }

                // Runs only after the response has been parsed into the VO. Nothing here touches
                // the cache read used by the failure path.
                public void onSuccessVo(MainCategoryRecommendCateVo vo) {
                    if (Wormhole.check(-1579856397)) {
                        Wormhole.hook("783b10a9316b43b0ae71068b5e39bb4e");
                    }
                    // saveFile only schedules the write and returns. The cached text is the raw
                    // response, not a re-serialized VO.
                    saveFile(getResponseStr());
                    // requestFail is set to false explicitly, matching the true set on the failure
                    // paths, so the flag on a finished event always reflects how its categories
                    // were obtained.
                    event.setRequestFail(false);
                    event.setRecommendCateVo(vo);
                    // finish may run before the cache write started by saveFile completes.
                    finish(event);
                }

            }, requestQueue, null);

            requestQueue.add(request);
        }
    }

    /**
     * Parses a built-in JSON literal into the VO the request yields. The literal has ten cateList
     * entries, each with picUrl, cateId, jumpUrl and desc, and every cateId is "1001".
     */
    private MainCategoryRecommendCateVo getFakeData() {
        if (Wormhole.check(-990582464)) {
            Wormhole.hook("4d4202986bcad0081bff933f2965431a");
        }
        String fakeString = "{\n" +
                "  \"cateList\": [\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_65c98121632f400dbcb88e34d3ada456_dec042e26352193f.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"手机\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_622ba4cc31594b87a8be48f00adc5356_b54a54d4271df62a.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"数码\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_cb6a27b376de45188c8830068e4a48e2_5ec12b09dd76ee35.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"服装鞋帽\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_11735fa388984cc39dfc58ec601c780f_716bb835efd79a90.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"交通工具\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_65c98121632f400dbcb88e34d3ada456_dec042e26352193f.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"母婴用品\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_622ba4cc31594b87a8be48f00adc5356_b54a54d4271df62a.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"家用电器\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_cb6a27b376de45188c8830068e4a48e2_5ec12b09dd76ee35.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"家居家居\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_11735fa388984cc39dfc58ec601c780f_716bb835efd79a90.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"电脑\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_65c98121632f400dbcb88e34d3ada456_dec042e26352193f.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"手机\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"picUrl\": \"http://pic1.cdn.example/p1/big/n_622ba4cc31594b87a8be48f00adc5356_b54a54d4271df62a.png\",\n" +
                "      \"cateId\": \"1001\",\n" +
                "      \"jumpUrl\": \"shopapp://jump/core/web/jump?url=https%3a%2f%2fm.shop.example%2fmobile%2fbaby%2findex.html%23%2fhaitao%3fwebview%3dzzn\",\n" +
                "      \"desc\": \"数码\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        // GsonUtils parses the literal at run time, so a malformed edit to the string would show
        // up only when this method is called.
        return GsonUtils.fromJson(fakeString, MainCategoryRecommendCateVo.class);
    }

    /**
     * Stores the raw response text under this module's cache key without blocking the caller. The
     * write runs on an io scheduler and the empty subscriber is notified on the main thread.
     */
    private void saveFile(String fileStr) {
        if (Wormhole.check(-982644314)) {
            Wormhole.hook("6181177718bde08d1792a983693942b5");
        }
        // just emits the one string, and map performs the write and emits true. The subscriber
        // therefore sees at most one onNext, followed by onCompleted or onError.
        rx.Observable.just(fileStr).map(new Func1<String, Boolean>() {

            @Override
            public Boolean call(String str) {
                if (Wormhole.check(245423850)) {
                    Wormhole.hook("18a19d1ad08a15f26ac7f5e2d8b75d44");
                }
                // AndroidCache.get(AppUtils.context) is called inside the io step, so both the
                // cache lookup and the write happen off the main thread.
                AndroidCache.get(AppUtils.context).put(url + UserNearCategoryModule.class.getName(), str);
                return true;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            // No work follows a completed write. An exception thrown by the write arrives in
            // onError below and goes no further.
            @Override
            public void onCompleted() {
                if (Wormhole.check(432667109)) {
                    Wormhole.hook("e8a028ff5f1f5912e3dee1b8796c24b2");
                }

            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(1890355447)) {
                    Wormhole.hook("b7a03c3b085811a254af45548538631f");
                }

            }

            @Override
            public void onNext(Object o) {
                handleSaved((Boolean) o);
            }

            // Receives the true emitted by map and does nothing with it after the Wormhole check.
            public void handleSaved(Boolean result) {
                if (Wormhole.check(375737107)) {
                    Wormhole.hook("9b33cdc8cd7d17d6d9136fcf51c3afa4");
                }

            }
        });
    }

    /**
     * Supplies categories after a failed request. It reads this module's cached response, or the
     * bundled asset when there is none, on an io thread, then sets the VO and finishes the event
     * on the main thread.
     */
    private void dealFailEvent(final UserNearCategoryEvent event) {
        if (Wormhole.check(-1205492891)) {
            Wormhole.hook("85a66510ef32ef614260b8dbddc5b618");
        }
        // For example, the key is Config.SERVER_URL + "getcatelist" +
        // "com.dortefen.ralsavex.module.cate.UserNearCategoryModule". It must match the key used in
        // saveFile.
        rx.Observable.just(url + UserNearCategoryModule.class.getName()).map(new Func1() {
            @Override
            public Object call(Object str) {
                return loadCategoryVo((String) str);
            }

            // The source depends on the cached text. A missing or empty entry uses the
            // recommendCategory.json asset with Gson; any other text is parsed by
            // JsonHelper.fromJson4ZZObject.
            public MainCategoryRecommendCateVo loadCategoryVo(String str) {
                if (Wormhole.check(-782373205)) {
                    Wormhole.hook("f71c92a0f82f34b62a755b4f944fd198");
                }
                // Starts as null, so a failure while reading the asset leaves null as the result.
                MainCategoryRecommendCateVo categories = null;
                // getAsString returns the text saveFile stored under the same key.
                // TextUtils.isEmpty treats both null and an empty string as nothing cached.
                String result = AndroidCache.get(AppUtils.context).getAsString(str);
                if (TextUtils.isEmpty(result)) {
                    // The asset is the same recommendCategory.json file that
                    // RecommendCategoryModule falls back to. try-with-resources closes the stream
                    // even if parsing throws.
                    try (InputStream myInfo = AppUtils.context.getAssets().open("recommendCategory.json")) {
                        JsonReader reader = new JsonReader(new InputStreamReader(myInfo));
                        // The anonymous TypeToken subclass gives Gson the VO type. Cached text
                        // instead goes through JsonHelper, so the two sources use different
                        // parsers.
                        categories = new Gson().fromJson(reader, new TypeToken<MainCategoryRecommendCateVo>() {
                        }.getType());
                    } catch (Exception e) {
                        // Any read or parse exception is only printed. categories then stays null
                        // and that null is passed on.
                        e.printStackTrace();
                    }
                } else {
                    categories = JsonHelper.fromJson4ZZObject(result, MainCategoryRecommendCateVo.class);
                }
                // May be null when the asset could not be read or parsed.
                return categories;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            // Runs after onNext, so the VO set by handleVo is on the event when finish is called.
            @Override
            public void onCompleted() {
                if (Wormhole.check(771167505)) {
                    Wormhole.hook("64769ec791fcfb980e314af97fb90b70");
                }
                finish(event);
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(594499157)) {
                    Wormhole.hook("6a8a3a12c1c54f7fdfa1f925c3ceeb60");
                }

            }

            @Override
            public void onNext(Object o) {
                // The emitted value is cast straight to the VO type, and a null result passes
                // through unchanged.
                handleVo((MainCategoryRecommendCateVo) o);
            }

            public void handleVo(MainCategoryRecommendCateVo vo) {
                if (Wormhole.check(1995125847)) {
                    Wormhole.hook("5042cfd8c25ae987d7fbb220fc435159");
                }
                // Overwrites whatever VO the event held with the fallback result, which may be
                // null.
                event.setRecommendCateVo(vo);
            }
        });
    }
}
