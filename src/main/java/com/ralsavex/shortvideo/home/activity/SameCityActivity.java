/*
 * Hosts a route-opened screen that puts a ShortVideoSameCityFragment into its layout. The fragment
 * is set up through an arguments bundle holding two tip strings and autoLoadData set to true.
 * onCreate sets the layout before calling loadFragment, and back closes the screen. Most overrides
 * first let PatchProxy take over the call and return early; otherwise they wrap the superclass
 * call in NBS instrumentation, while the two slide-back hooks simply return false.
 */
package com.ralsavex.shortvideo.home.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.home.fragment.ShortVideoSameCityFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoStaggeredGridFragment;
import com.ralsavex.zzrouter.annotation.Route;

import app.res2.LayoutIds;
import app.res2.ResourceIds;

@NBSInstrumented
@Route(action = "jump", pageType = "sameCity", tradeLine = "shortVideo")
public class SameCityActivity extends BaseActivity{
    /**
     * Shared by every PatchProxy.proxy check in this class; when a check reports isSupported, the
     * method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared as the staggered-grid base type but assigned a ShortVideoSameCityFragment. It stays
     * null until loadFragment first runs.
     */
    private ShortVideoStaggeredGridFragment sameCityFragment;

    private void loadFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87622, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the first call creates and commits a fragment; later calls on the same instance do
        // nothing.
        if (sameCityFragment == null) {
            sameCityFragment = new ShortVideoSameCityFragment();
            // The bundle carries the empty-state tip, the end-of-list tip and the autoLoadData
            // flag, under the keys the fragment reads.
            Bundle bundle = new Bundle();
            bundle.putString("noDataTip", "暂无同城数据，请稍后重试~");
            bundle.putString("noMoreDataTip", "你的城市需要你，快来拍段视频吧~");
            bundle.putBoolean("autoLoadData", true);
            // Arguments are attached before the transaction, since Android does not allow
            // setArguments once the fragment is added and its state saved.
            sameCityFragment.setArguments(bundle);
            // replace clears whatever is already in the container, and commitAllowingStateLoss
            // commits even after the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds
                            .short_video_same_city_main, sameCityFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Public with a single View parameter, the shape of a layout click handler; it closes the
     * screen.
     */
    public void back(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87624, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        finish();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 87623,
                new Class[]{Fragment.class}, void.class).isSupported) {
            return;
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87621,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The layout must come before loadFragment so that the container id exists.
        setContentView(LayoutIds.activity_same_city);
        loadFragment();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Both slide-back hooks return a constant false and skip the PatchProxy check.
     */
    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A redirect's boxed Boolean becomes the dispatch result. Otherwise the gesture is
        // recorded and then passed to the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 87616,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed so it can go into the Object[] argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this,
                changeQuickRedirect, false, 87618, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87619, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87617, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87620, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87615, new Class[0], void.class).isSupported) {
            return;
        }
        // Stop makes one instrumentation call before super instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
