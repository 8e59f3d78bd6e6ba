/*
 * Hosts a route-opened screen that shows a grid of goods videos for one category. The fields
 * tagged as route parameters supply the category id, category name, page title and report source.
 * onCreate sets the layout, calls loadFragment to turn those fields into a ShortVideoTabItem that
 * configures a GoodsVideoGridFragment in the container, and then shows the title. Most overrides
 * first let PatchProxy take over the call and return early; otherwise they wrap the superclass
 * call in NBS instrumentation calls.
 */
package com.ralsavex.shortvideo.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.fragment.GoodsVideoGridFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

@NBSInstrumented
@Route(action = "jump", pageType = "videoList", tradeLine = "shortVideo")
@RouteParam
public class GoodsVideoActivity extends BaseActivity {
    /**
     * Shared by every PatchProxy.proxy check in this class; when a check reports isSupported, the
     * method uses the redirect's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "cateId")
    private String cateId;
    @RouteParam(name = "cateName")
    private String cateName;
    @RouteParam(name = "title")
    private String title;
    @RouteParam(name = "reportFrom")
    private String reportFrom;

    /**
     * Holds the single grid fragment this instance creates, so loadFragment can tell whether it
     * has already run.
     */
    private GoodsVideoGridFragment videoListFragment;

    private void loadFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87598, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the first call builds and commits a fragment. Because the transaction uses replace,
        // a new fragment takes over the container rather than stacking on top of older content.
        if (videoListFragment == null) {
            ShortVideoTabItem tabItem = new ShortVideoTabItem();
            tabItem.noDataTip = "当前类目暂无商品视频，去看看其他视频吧~";
            tabItem.tabId = cateId;
            // The detail source is the fixed prefix plus the category id, e.g. cateId "12" gives
            // "home_tab_catelist_12".
            tabItem.detailFrom = StringUtils2.newBuilderWithString("home_tab_catelist_").append(cateId).toString();
            tabItem.tabName = cateName;
            // A null or empty report source falls back to "goodsListVideo". The field itself is
            // overwritten, so later reads in this instance also see the default.
            if (TextUtils.isEmpty(reportFrom)) {
                reportFrom = "goodsListVideo";
            }
            tabItem.reportFrom = reportFrom;
            // The 1.0 is in dp and is converted to pixels for the current screen density.
            tabItem.topSpace = UtilRegistry.getMathUtil().dp2px(1.0F);
            videoListFragment = GoodsVideoGridFragment.newInstance(tabItem);
            // Relies on newInstance having attached an arguments bundle. The flag is added to that
            // same bundle before the transaction commits.
            videoListFragment.getArguments().putBoolean("autoLoadData", true);

            // commitAllowingStateLoss still commits if the activity state has already been saved,
            // accepting that this transaction may be missing after a restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds
                            .short_good_video_main, videoListFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Public with a single View parameter, the shape of a layout click handler; it closes the
     * screen.
     */
    public void back(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87599, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87597,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the fragment's container id and the title TextView
        // are both looked up in it.
        setContentView(LayoutIds.activity_goods_video_list);
        loadFragment();
        TextView tvTitle = findViewById(ResourceIds.short_video_title);
        // A null title leaves the TextView empty.
        tvTitle.setText(title);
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 87592,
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
                changeQuickRedirect, false, 87594, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87595, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87593, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87596, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87591, new Class[0], void.class).isSupported) {
            return;
        }
        // Unlike the other lifecycle hooks, stop makes one instrumentation call before super
        // instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
