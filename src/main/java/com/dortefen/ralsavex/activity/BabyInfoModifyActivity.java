/*
 * Loads the logged-in user's baby information and either shows it or sends the user to the edit
 * page. onCreate builds the view, starts requestBabyInfo and registers for events. The request
 * callbacks clear the busy state, toggle the error layout and pass the first list entry to show.
 * show places a BabyInfoShowFragment when an entry exists; otherwise it routes to the baby edit
 * page with request code 101. Results come back as ScoreRangeData events in onEventMainThread,
 * which reloads or closes the page, and the registration made in onCreate is undone in onDestroy.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.BabyInfoShowFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.EventProxy;
import app.score.model.ScoreRangeData;
import app.data.model.BabyInfoList;
import address.suggest.BabyInfosRequest;
import app.util.AppHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;

/**
 * 描述：编辑宝贝信息页入口
 */
@Route(action = "jump", pageType = "babyInfoModify", tradeLine = "baby")
@RouteParam
@NBSInstrumented
public class BabyInfoModifyActivity extends BaseTarget28ScreenOrientationActivity {

    /**
     * Request code matched in onEventMainThread: an OK result carrying this code triggers a fresh
     * load.
     */
    public static final int REQUEST_MODIFY_BABY_INFO = 100;
    /**
     * Sent to the edit page as babyRequestCode when no baby entry exists; an OK result with it
     * reloads, and a CANCELED result closes this page.
     */
    public static final int REQUEST_NO_BABY_INFO_GO_EDIT_PAGE_DIRECTLY = 101;
    public static final int REQUEST_MODIFY_BABY_INFO_BY_DELETE_BABY_INFO = 102;
    /**
     * Redirect hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void jump(TempBaseActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 303, new Class[]{TempBaseActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null caller is ignored; the intent carries no extras.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, BabyInfoModifyActivity.class));
    }

    /**
     * Filled from the route parameter named pushcode and forwarded unchanged to the edit page in
     * show.
     */
    @RouteParam(name = "pushcode")
    public String pushCode;
    public TextView mErrorTv;
    public LinearLayout mErrorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 300, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ax);
        mErrorLayout = findViewById(R.id.bxd);
        // The activity is the listener, so a tap on the error layout reaches onClick and retries
        // the request.
        mErrorLayout.setOnClickListener(this);

        mErrorTv = findViewById(R.id.ew1);
        mErrorTv.setText(AppHelper.getString4(R.string.aeh));
        // Loading starts right away on creation; the event registration that follows is undone in
        // onDestroy.
        requestBabyInfo();
        EventProxy.register2(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void requestBabyInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy state set here is cleared first thing in each of the three callbacks, whatever the
        // outcome.
        setOnBusy(true);
        // Requests the baby list for the current login uid, with the request tied to
        // getCancellable().
        HttpRequestBuilder.create()
                .createDefiner(BabyInfosRequest.class)
                .setUids(LoginInfo.getInstance().getUid())
                .send(getCancellable(), new IReqWithEntityCaller<BabyInfoList>() {

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(final ReqError reqError, final RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 310, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // onError and onFail act alike: clear busy and reveal the error layout,
                        // leaving any fragment already shown in place.
                        setOnBusy(false);
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(final HttpResponse2 httpResponse2, final RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 309, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(final BabyInfoList babyInfoList, final RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{babyInfoList, requestTask}, this, changeQuickRedirect, false, 308, new Class[]{BabyInfoList.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // The error layout is hidden before the null check, so a null response
                        // clears the error without showing any content.
                        mErrorLayout.setVisibility(View.GONE);
                        if (babyInfoList == null) {
                            return;
                        }
                        // Only the first entry is used; when getItem yields null, show routes to
                        // the edit page instead.
                        BabyInfoVo babyInfoVo = ListUtils.getItem(babyInfoList.getList(), 0);
                        show(babyInfoVo);
                    }
                });
    }

    private void show(BabyInfoVo babyInfoVo) {
        if (PatchProxy.proxy(new Object[]{babyInfoVo}, this, changeQuickRedirect, false, 302, new Class[]{BabyInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No entry: open the baby edit page with title type 2, source "2", the pushcode and
        // request code 101; its result comes back through onEventMainThread.
        if (babyInfoVo == null) {
            //跳转到编辑页面
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("baby")
                    .setPageType("babyEdit")
                    .setAction("jump")
                    .putInt("babyTitleAndDescriptionType", 2)
                    .putString("babySource", "2")
                    .putString("pushcode", pushCode)
                    .putInt("babyRequestCode", REQUEST_NO_BABY_INFO_GO_EDIT_PAGE_DIRECTLY)
                    .open(this);
            return;
        }
        // With an entry, a new BabyInfoShowFragment receives it under the key babyInfoVo and
        // replaces whatever the container holds, so a reload swaps the old fragment out.
        Fragment fragment = new BabyInfoShowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("babyInfoVo", babyInfoVo);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even if the network callback arrives
        // after the activity state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.a6n, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 304, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        // Only the error layout triggers a retry; other views get just the superclass handling.
        if (v.getId() == R.id.bxd) {
            requestBabyInfo();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches register2 in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventProxy.unregister2(this);
    }

    public void onEventMainThread(ScoreRangeData scoreRangeData) {
        if (PatchProxy.proxy(new Object[]{scoreRangeData}, this, changeQuickRedirect, false, 306, new Class[]{ScoreRangeData.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event carries the request code in minScore and the result code in maxScore.
        int requestCode = scoreRangeData.minScore;
        int resultCode = scoreRangeData.maxScore;
        // Example: minScore 100 with maxScore RESULT_OK (-1) reloads; minScore 100 with
        // RESULT_CANCELED (0) falls through and does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_MODIFY_BABY_INFO) {
            requestBabyInfo();
            return;
        }
        // Example: minScore 101 with RESULT_OK reloads and shows the new entry; with
        // RESULT_CANCELED (0) the page closes, since there is still nothing to show; any other
        // result code is ignored.
        if (requestCode == REQUEST_NO_BABY_INFO_GO_EDIT_PAGE_DIRECTLY) {
            if (resultCode == Activity.RESULT_OK) {
                requestBabyInfo();
                return;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
                return;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Methods with a return value hand back the boxed result from PatchProxyResult when
        // redirected, instead of running the body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 295, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Touch events go to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 297, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before the default key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle hooks, stop uses a single instrumentation call, made before
        // super.onStop().
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
