/*
 * Routes a tapped push notification to a screen. The intent's serialized PushVo carries a key that
 * selects the destination and, for some keys, a value that is either a raw id or JSON parsed with
 * Gson into a typed object. After routing, an IndexEvent2 with index 0 is posted on the
 * EventManager bus. A null intent instead resets TagRegistry.counter and posts the same event
 * without routing. Unrecognized keys and the key default call MainActivity.backToHome with 0.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.LeftMessageActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MyIssuedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.PrivateMessageActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.event.IndexEvent2;
import com.dortefen.ralsavex.fragment.OrderDetailFragment3;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.vo.PushInfoVo;
import com.dortefen.ralsavex.vo.PushOrderVo;
import com.dortefen.ralsavex.vo.PushToSearchVo;
import com.dortefen.ralsavex.vo.PushVo;
import com.dortefen.ralsavex.vo.PushWebVo;

public class PushNotificationHandler {
    private static final String TAG = PushNotificationHandler.class.getSimpleName();

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public PushNotificationHandler() {
        Class<Hack> hackClass = Hack.class;
    }

    public static void handlePushIntent(Context context, Intent intent) {
        // Created before branching so the same index-0 event is posted on both the null-intent
        // path and the routed path.
        IndexEvent2 indexEvent = new IndexEvent2(0);
        if (intent == null) {
            // This method clears the counter only when no intent was delivered.
            TagRegistry.counter = 0;
            EventManager.postEvent(indexEvent);
            return;
        }

        // An intent without PUSH_VO_KEY posts no event at all. One with the key posts the event
        // even when the PushVo or its key is null.
        if (intent.hasExtra("PUSH_VO_KEY")) {
            PushVo pushVo = (PushVo) intent.getSerializableExtra("PUSH_VO_KEY");
            // Past this check getK() is non-null, so the equals calls below are on it. getV() may
            // still be null or empty, hence the isEmpty guards.
            if (pushVo != null && pushVo.getK() != null) {
                Logger.log(TAG, "跳转：" + pushVo.getK());
                if (pushVo.getK().equals("buyed")) {
                    context.startActivity(new Intent(context, MyBuyedActivity.class));
                } else if (pushVo.getK().equals("selled")) {
                    context.startActivity(new Intent(context, MySelledActivity.class));
                } else if (pushVo.getK().equals("msg")) {
                    context.startActivity(new Intent(context, PrivateMessageActivity.class));
                } else if (pushVo.getK().equals("cmt")) {
                    context.startActivity(new Intent(context, LeftMessageActivity.class));
                } else if (pushVo.getK().equals("h5")) {
                    if (!TextUtils.isEmpty(pushVo.getV())) {
                        try {
                            Gson gson = new Gson();
                            // Any parse error, or a null parse result, lands in the catch below,
                            // so a bad h5 payload opens nothing.
                            PushWebVo pushWebVo = gson.fromJson(pushVo.getV(), PushWebVo.class);
                            SpecialActivity.jumpToSpecialActivity(context, pushWebVo.getT(), pushWebVo.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (pushVo.getK().equals("village")) {
                    if (!TextUtils.isEmpty(pushVo.getV())) {
                        Intent villageIntent = new Intent(context, VillageActivity.class);
                        villageIntent.putExtra("SEARCH_VILLAGE_ID", pushVo.getV());
                        // The village id is passed on as the raw value string, not parsed as JSON,
                        // and the source is tagged "5".
                        villageIntent.putExtra(NetworkConfig.sourceKey, "5");
                        context.startActivity(villageIntent);
                    }
                } else if (pushVo.getK().equals("search")) {
                    if (!TextUtils.isEmpty(pushVo.getV())) {
                        Gson gson = new Gson();
                        PushToSearchVo pushToSearchVo = null;
                        try {
                            // Unlike the h5 and order branches, only the parse is guarded here. A
                            // null result skips opening the search screen.
                            pushToSearchVo = gson.fromJson(pushVo.getV(), PushToSearchVo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (pushToSearchVo != null) {
                            Intent searchIntent = new Intent(context,
                                    NativeSearchResultActivity.class);
                            // Search type 1 is used whenever a category id is present, with or
                            // without a word, and a word alone gives type 0. If both are empty no
                            // search extras are set, yet the screen still opens with only the
                            // source tag "8".
                            if (!TextUtils.isEmpty(pushToSearchVo.getCid()) && !TextUtils.isEmpty(pushToSearchVo
                                    .getW())) {
                                searchIntent.putExtra("SEARCH_WORD_KEY", pushToSearchVo.getW());
                                searchIntent.putExtra("SEARCH_CATE_ID", pushToSearchVo.getCid());
                                searchIntent.putExtra("SEARCH_TYPE", 1);
                            } else if (!TextUtils.isEmpty(pushToSearchVo.getW())) {
                                searchIntent.putExtra("SEARCH_WORD_KEY", pushToSearchVo.getW());
                                searchIntent.putExtra("SEARCH_TYPE", 0);
                            } else if (!TextUtils.isEmpty(pushToSearchVo.getCid())) {
                                searchIntent.putExtra("SEARCH_CATE_ID", pushToSearchVo.getCid());
                                searchIntent.putExtra("SEARCH_TYPE", 1);
                            }
                            searchIntent.putExtra(NetworkConfig.sourceKey, "8");
                            context.startActivity(searchIntent);
                        }
                    }
                } else if (pushVo.getK().equals("coupon")) {
                    context.startActivity(new Intent(context, VoucherActivity.class));
                } else if (pushVo.getK().equals("special")) {
                    // special passes 2 to MainActivity.backToHome, where default and unrecognized
                    // keys pass 0.
                    MainActivity.backToHome(context, 2);
                } else if (pushVo.getK().equals("post")) {
                    // context must be an Activity here; any other Context throws
                    // ClassCastException outside a try. In the order branch the same cast sits
                    // inside a try, so the failure is swallowed.
                    PublishEntry.startPublishIfAllowed((Activity)context, new Intent(context, PublishActivity.class));
                } else if (pushVo.getK().equals("order")) {
                    if (!TextUtils.isEmpty(pushVo.getV())) {
                        try {
                            Gson gson = new Gson();
                            PushOrderVo pushOrderVo = gson.fromJson(pushVo.getV(), PushOrderVo.class);
                            OrderDetailFragment3.startOrderInfo((Activity)context, pushOrderVo.getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if(pushVo.getK().equals("mypublished")){
                    context.startActivity(new Intent(context, MyIssuedActivity.class));
                } else if(pushVo.getK().equals("goodsdetail")) {
                    if (!TextUtils.isEmpty(pushVo.getV())) {
                        try {
                            Gson gson = new Gson();
                            PushInfoVo pushInfoVo = gson.fromJson(pushVo.getV(), PushInfoVo.class);
                            // Extras go in one Bundle: FROM is fixed at "20", INFO_ID comes from
                            // the parsed payload, and METRIC is added only when the payload has
                            // one.
                            Intent newIntent = new Intent(context, GoodsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("FROM", "20");
                            bundle.putString("INFO_ID", pushInfoVo.getId());
                            if(pushInfoVo.metric != null) {
                                bundle.putString("METRIC", pushInfoVo.metric);
                            }
                            newIntent.putExtras(bundle);
                            context.startActivity(newIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if(pushVo.getK().equals("default")){
                    MainActivity.backToHome(context, 0);
                } else {
                    MainActivity.backToHome(context, 0);
                }
            }
            // Posted for every PushVo, including a null one or one with a null key, after any
            // activity start was requested.
            EventManager.postEvent(indexEvent);
            Logger.log("BUGFIX", "TabIndexChangeEvent@" + indexEvent + " " + indexEvent.getIndex());
        }
    }
}
