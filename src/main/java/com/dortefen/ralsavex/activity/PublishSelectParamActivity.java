/*
 * Lets the user pick one parameter value for publishing, from a selection view or a search view,
 * and returns the chosen value to the caller as the activity result. The DeliverParamPageVo
 * received as a route parameter is passed to whichever fragment is built, and it is saved and
 * restored across recreation under "paramPageValue". The select and search fragments fill
 * android.R.id.content and call back into this activity to switch modes or to report a value. When
 * a value is reported, it is attached under SELECT_PARAM_VALUE_INFO and the activity finishes.
 * Back presses go first to the current fragment when it is a PublishParamFragment.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.fragment.publish.PublishParamFragment;
import com.dortefen.ralsavex.fragment.publish.PublishParamSearchFragment;
import com.dortefen.ralsavex.fragment.publish.PublishParamSelectFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.publish.DeliverParamPageVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;

import java.util.List;

/**
 * 发布参数选择页面，支持搜索
 */
@NBSInstrumented
@RouteParam
@Route(action = "jump", pageType = "param_select", tradeLine = "core")
public class PublishSelectParamActivity extends TempBaseActivity implements PublishParamFragment.IParamActivity {
    /**
     * Static hook read by every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the patched result is used and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 返回已选属性项所用的键
     */
    public static final String SELECT_PARAM_VALUE_INFO = "selectParamValueInfo";
    /**
     * 属性数据
     */
    @RouteParam(name = "paramPageValue")
    private DeliverParamPageVo paramPageVo;

    /**
     * 选择样式与搜索样式的Fragment
     */
    private PublishParamSelectFragment mFragmentSelect;
    /**
     * Built on the first switch to search mode and reused afterwards. After recreation both
     * fragment fields start null, so switchShowType builds new instances when they are needed.
     */
    private PublishParamSearchFragment mFragmentSearch;

    /**
     * 展示属性选择样式
     */
    private final int SHOW_TYPE_SELECT = 1;
    /**
     * 展示搜索样式
     */
    private final int SHOW_TYPE_SEARCH = 2;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When a patch handles this method, its Boolean is returned as the dispatch result and the
        // gesture hook below is never called.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1157, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture hook sees the event before normal dispatch, so it also records events that a
        // view later consumes.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end hooks wrap the super call so that the instrumentation times only the
        // framework's own onStart work. The resume, restart and create methods follow the same
        // pattern.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1159, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1162, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager brings back the earlier fragments, so the select
        // fragment is installed only on a first creation.
        if (savedInstanceState == null) {
            mFragmentSelect = PublishParamSelectFragment.newInstance(paramPageVo);
            mFragmentSelect.setActivityCallback(this);
            // commitAllowingStateLoss lets the transaction commit even after state has been saved.
            // If it runs after that point, the change may not survive a recreation.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragmentSelect).commitAllowingStateLoss();
        } else {
            // Reads back the value that onSaveInstanceState wrote under the same key, so both key
            // strings must stay equal.
            paramPageVo = savedInstanceState.getParcelable("paramPageValue");
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1163, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable("paramPageValue", paramPageVo);
    }

    @Override
    public void onValueSelected(@Nullable ValuesInfo value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 1164, new Class[]{ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent it;
        int resultCode = Activity.RESULT_CANCELED;
        if (value == null) {
            it = getIntent();
        } else {
            resultCode = Activity.RESULT_OK;
            // A fresh Intent is used only when the activity has no launching intent. In the
            // null-value branch, a missing intent is passed to setResult as null.
            it = getIntent() == null ? new Intent() : getIntent();
            it.putExtra(SELECT_PARAM_VALUE_INFO, value);
        }
        setResult(resultCode, it);
        // finish follows setResult directly, so the result set here is the one the caller
        // receives.
        finish();
    }

    /**
     * 开启搜索模式
     */
    @Override
    public void onSearchModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SEARCH);
    }

    /**
     * 关闭搜索模式
     */
    @Override
    public void onSelectModeEnable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switchShowType(SHOW_TYPE_SELECT);
    }

    /**
     * 切换显示样式
     */
    private void switchShowType(int showType) {
        // Builds the fragment for the requested mode on first use, then replaces the content
        // container with it. For example, onSearchModeEnable passes 2: the first call builds the
        // search fragment from paramPageVo, and later calls reuse the same fragment. Any type
        // other than 1 or 2 leaves the screen as it is.
        if (PatchProxy.proxy(new Object[]{new Integer(showType)}, this, changeQuickRedirect, false, 1167, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Fragment targetFragment = null;
        switch (showType) {
            case SHOW_TYPE_SELECT:
                if (mFragmentSelect == null) {
                    mFragmentSelect = PublishParamSelectFragment.newInstance(paramPageVo);
                    mFragmentSelect.setActivityCallback(this);
                }
                targetFragment = mFragmentSelect;
                break;
            case SHOW_TYPE_SEARCH:
                if (mFragmentSearch == null) {
                    mFragmentSearch = PublishParamSearchFragment.newInstance(paramPageVo);
                    mFragmentSearch.setActivityCallback(this);
                }
                targetFragment = mFragmentSearch;
                break;
            default:
                break;
        }
        // targetFragment stays null only when the type is unknown, and in that case no transaction
        // is started.
        if (targetFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, targetFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 穿透返回键，让Fragment做处理
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final List<Fragment> fList = getSupportFragmentManager().getFragments();
        // With no fragments attached, there is nothing to offer the back press to, so the default
        // handling closes the activity.
        if (fList == null || fList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        Fragment cFragment = (Fragment) StringUtils2.getFromListPlus(fList, -1);
        // The fragment returns true when it has handled the back press itself. Any other fragment
        // type, or a false return, falls through to the default behaviour.
        boolean useBackLogic = cFragment instanceof PublishParamFragment ? ((PublishParamFragment) cFragment).onBackPressed() : false;
        if (!useBackLogic) {
            super.onBackPressed();
        }
    }
}
