/*
 * Gender picker page reached through the router. jump builds an Intent for CommonActivity that
 * names this fragment's class and carries the route extras, including the gender parameter.
 * initView inflates the layout, then initData binds the views and marks the current gender.
 * Tapping one of the two options marks it and calls sendModifyEvent, which reports the choice to
 * the privacy reporter, broadcasts it on EventBus2, tracks it, and finishes the host activity with
 * RESULT_OK. Value 1 maps to "男" and 2 to "女"; any other value, including the default -1, shows
 * neither mark.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.DebugLog;
import app.eventlog.EventTracker;
import app.eventbus.EventBus2;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;

import java.util.HashMap;

/**
 * 描述：修改性别页
 */
@NBSInstrumented
@Route(action = "jump", pageType ="editUserGender", tradeLine = "core")
@RouteParam
public class ModifyGenderFragment extends CommonBaseFragment implements View.OnClickListener, IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 男View
     */
    private View mMaleImg;
    /**
     * 女View
     */
    private View mFemaleImg;

    /**
     * Bound to the route's "gender" parameter. It stays -1 when the route omits that parameter,
     * and chooseShow then hides both marks.
     */
    @RouteParam(name = "gender")
    private int mGender = -1;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13747, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigns the base class's mView. The findViewById lookups in initData need this layout to
        // be inflated first.
        mView = inflater.inflate(R.layout.yv, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13748, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mMaleImg = findViewById(R.id.at_);
        mFemaleImg = findViewById(R.id.at8);

        // Three tap targets: bm5 backs out, at9 chooses 1 and at7 chooses 2. The marks that get
        // shown or hidden are the separate views at_ and at8.
        findViewById(R.id.bm5).setOnClickListener(this);
        findViewById(R.id.at9).setOnClickListener(this);
        findViewById(R.id.at7).setOnClickListener(this);

        chooseShow(mGender);
    }

    private void chooseShow(int gender) {
        if(PatchProxy.proxy(new Object[]{gender}, this, changeQuickRedirect, false, 13749, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // For example, chooseShow(2) hides the male mark and shows the female one, while
        // chooseShow(-1) or chooseShow(0) hides both.
        if (gender == 1) {
            mMaleImg.setVisibility(View.VISIBLE);
            mFemaleImg.setVisibility(View.GONE);
        } else if (gender == 2) {
            mMaleImg.setVisibility(View.GONE);
            mFemaleImg.setVisibility(View.VISIBLE);
        } else {
            mMaleImg.setVisibility(View.GONE);
            mFemaleImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13750, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bm5:
                // Leaves through keyBack without calling sendModifyEvent, so no result Intent or
                // events are sent.
                keyBack();
                break;
            case R.id.at9:
                chooseShow(1);
                // The mark updates first. sendModifyEvent then finishes the activity, so the new
                // mark is visible only until the page closes.
                sendModifyEvent(1);
                break;
            case R.id.at7:
                chooseShow(2);
                sendModifyEvent(2);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 发送性别修改事件
     */
    private void sendModifyEvent(int gender) {
        if (PatchProxy.proxy(new Object[]{gender}, this, ModifyGenderFragment.changeQuickRedirect, false, 13751, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.log(gender);
        Intent intent = new Intent();
        intent.putExtra("gender", gender);
        // modifyType carries DetailProfileActivity.USER_GENDER alongside the value, so whoever
        // receives RESULT_OK can tell which profile field changed.
        intent.putExtra("modifyType", DetailProfileActivity.USER_GENDER);

        // For example, gender 2 reports "女" and any value other than 1 or 2 reports an empty
        // string. onClick only ever passes 1 or 2.
        String reportValue = gender == 1 ? "男" : (gender == 2 ? "女" : "");
        // reads the privacy module's patch redirect; the value is not used
        ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter.INSTANCE.report("A11_01",reportValue);

        // The same one-entry map goes both to the EventBus2 listeners and to the event tracker.
        HashMap<String, Object> data = new HashMap<>();
        data.put("gender", gender);
        EventBus2.getInstance().dispatch("setting", "genderUpdate", data);
        EventTracker.INSTANCE.trackEvent("setting", "genderUpdate", data);
        // If the fragment is already detached, the events above have still fired, but no result is
        // set and nothing is finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 13752, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
// Does not start anything itself: it returns an Intent for the router to launch. CommonActivity is
// the host, told which fragment to show through "fragment_class_name". The route extras are copied
// in, which is where the gender parameter comes from.
Intent intent=new Intent(context, CommonActivity.class);
		  intent.putExtra("fragment_class_name", ModifyGenderFragment.class.getCanonicalName());
        intent.putExtras(bus.extras);
        return intent;
    }
}
