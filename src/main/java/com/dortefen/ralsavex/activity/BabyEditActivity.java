/*
 * Routed page that fetches the logged-in user's baby info, then places a BabyInfoModifyFragment
 * over android.R.id.content without setting a layout of its own. A static flag lets one instance
 * run at a time. While the flag is taken, any later instance finishes in realOnCreate, and only
 * the instance holding the flag releases it in onDestroy. The first list entry, or null on failure
 * or error, is bundled with the routed title/content or type, source, pushcode and requestCode as
 * the fragment's arguments. requestCode 101 turns off the busy indicator.
 */
package com.dortefen.ralsavex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.dortefen.ralsavex.fragment.BabyInfoModifyFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.data.model.BabyInfoList;
import app.util.TextEmptyChecker;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import address.suggest.BabyInfosRequest;
import app.init.annotation.MainThread2;

/**
 * 宝宝信息修改页
 */
@Route(action = "jump", pageType = "babyEdit", tradeLine = "baby")
@RouteParam
public class BabyEditActivity extends CheckLoginBaseActivity {

    /**
     * 宝宝信息修改的fragment
     */
    public BabyInfoModifyFragment mBabyInfoModifyFragment;

    /**
     * 是否第一次进入宝宝信息页
     */
    private static boolean mIsFirstEnter = true;

    /**
     * 本页面是否占用了首次进入标记
     */
    private boolean mHoldsFirstEnter = false;

    /**
     * 宝宝信息修改页展示的类型
     */
    @RouteParam(name = "babyTitleAndDescriptionType")
    public int titleAndDescriptionType = 2;

    /**
     * 宝宝信息修改页展示的标题
     */
    @RouteParam(name = "babyTitle")
    public String title;

    /**
     * 宝宝信息修改页展示的文本
     */
    @RouteParam(name = "babyContent")
    public String content;

    /**
     * 宝宝信息修改页面进入来源
     */
    @RouteParam(name = "babySource")
    public String source;

    /**
     * Passed on unchanged to the fragment under "pushcode".
     */
    @RouteParam(name = "pushcode")
    public String pushCode;

    /**
     * Defaults to 100. The value 101 skips the busy indicator in requestBabyInfo and its
     * callbacks, and the value is also passed to the fragment.
     */
    @RouteParam(name = "babyRequestCode")
    public int requestCode = 100;

    @Override
    public void init() {
        super.init();
        // Content comes only from the fragment placed into android.R.id.content, so the base class
        // must not set a layout.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        if (mIsFirstEnter) {
            requestBabyInfo();
            mIsFirstEnter = false;
            // Only the instance that took the flag resets it in onDestroy. A duplicate that
            // finished right away therefore cannot release the flag while the first instance is
            // still open.
            mHoldsFirstEnter = true;
        } else {
            finish();
        }
    }

    /**
     * 向服务器请求宝宝信息
     */
    public void requestBabyInfo() {
        // Every callback below checks the same condition, so showing and hiding the busy indicator
        // always come in pairs.
        if (requestCode != 101) {
            setOnBusy(true);
        }
        
        HttpRequestBuilder.create().createDefiner(BabyInfosRequest.class)
                .setUids(LoginInfo.getInstance().getUid()).send(getCancellable(), new IReqWithEntityCaller<BabyInfoList>() {
            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(BabyInfoList babyInfoList, RequestTask task) {
                if (requestCode != 101) {
                    setOnBusy(false);
                }
                // A null result returns without adding the fragment, so the page stays empty.
                if(babyInfoList == null) {
                    return;
                }
                show(ListUtils.getItem(babyInfoList.getList(), 0));
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (requestCode != 101) {
                    setOnBusy(false);
                }
                // Failure and error both still open the fragment, with no baby info.
                show(null);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError error, RequestTask task) {
                if (requestCode != 101) {
                    setOnBusy(false);
                }
                show(null);
            }
        });
    }

    /**
     * 展示宝宝信息修改页面
     */
    private void show(BabyInfoVo babyInfoVo) {
        mBabyInfoModifyFragment = new BabyInfoModifyFragment();

        Bundle bundle = new Bundle();
        // A non-blank title sends title and content; otherwise only the type is sent. Example:
        // with no babyTitle routed, "type" carries the default 2.
        if(!TextEmptyChecker.isBlank(title)){
            bundle.putString("title", title);
            bundle.putString("content", content);
        }else {
            bundle.putInt("type", titleAndDescriptionType);
        }
        bundle.putParcelable("babyInfo", babyInfoVo);
        bundle.putString("source", source);
        bundle.putString("pushcode", pushCode);
        bundle.putInt("requestCode", requestCode);
        mBabyInfoModifyFragment.setArguments(bundle);

        // commitAllowingStateLoss avoids the exception a plain commit throws if the response
        // arrives after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mBabyInfoModifyFragment).commitAllowingStateLoss();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the flag so the next launch can load again.
        if (mHoldsFirstEnter) {
            mIsFirstEnter = true;
        }
    }
}
