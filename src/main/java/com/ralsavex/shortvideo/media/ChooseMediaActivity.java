/*
 * Shows a media picker with a video tab and an optional picture tab over a ViewPager, each page a
 * SelectMediaFragment. onCreate binds the views and asks for storage permission, and only the
 * granted callback runs setView, which builds the fragment list, attaches the adapter and selects
 * the video tab. Tab clicks and page swipes both go through setTabSelect, which keeps lastSelTab
 * as the single styled tab and moves the pager. Each method first asks PatchProxy.proxy with
 * changeQuickRedirect, and when the result reports isSupported the body is skipped in favour of
 * that result.
 */
package com.ralsavex.shortvideo.media;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.media.fragment.SelectMediaFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;
import app.permission.SystemPermissionChecker;
import app.permission.PermissionInfo2;
import location.permission.request.detail.PermissionTextBuilder;
import app.permission2.PermissionScene;
import app.permission2.PermissionPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * The route annotation makes this screen reachable by the router, and the permission scene lists
 * both storage permissions under the "shortVideo" scene that onCreate's request also names.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "chooseMedia", tradeLine = "shortVideo")
@RouteParam
@PermissionScene(items = {@PermissionPolicy(
        description = "android.permission.WRITE_EXTERNAL_STORAGE"),
        @PermissionPolicy(description = "android.permission.READ_EXTERNAL_STORAGE")
}, sceneId = "shortVideo", sceneName = "短视频")
public class ChooseMediaActivity extends BaseActivity implements View.OnClickListener {
    // Shared by every PatchProxy.proxy call in this class; the nested listener and adapter each
    // declare their own field of the same name.
    public static ChangeQuickRedirect changeQuickRedirect;

    // Stays null until storage permission is granted and setView runs; the adapter reads it for
    // both page count and pages.
    private List<BaseFragment> mFragments;
    private ViewPager viewPager;
    private TextView picTab;
    private TextView videoTab;
    // The one tab currently drawn as selected; comparing against it lets setTabSelect ignore
    // repeat selections and restyle only the previous tab.
    private TextView lastSelTab;    // 上一个选中的tab
    // Underline drawn below the selected tab; created once in onCreate and shared by both tabs, so
    // only the tab that is currently selected shows it.
    private Drawable tabBottomDrawable;
    // Both sizes are applied with COMPLEX_UNIT_DIP, so 20 and 16 scale with screen density rather
    // than the user's font scale.
    private int tabTextSizeSel = 20;    // 选中态的字体大小，单位：dp
    private int tabTextSizeUnSel = 16;  // 未选中的字体大小，单位：dp

    // true-展示图片tab，false-不展示图片tab
    @RouteParam(name = "showPictureTab")
    private boolean showPictureTab = true;

    // 最小允许选择时长
    @RouteParam(name = "record_config_min_duration")
    private int minVideoDuration;

    // 最大允许选择时长
    @RouteParam(name = "record_config_max_duration")
    private int maxVideoDuration;

    /**
     * 设置tab为选中样式
     */
    private void setSelTabState(TextView textView) {
        // Returns early when a patch handles this call; otherwise the tab gets the larger bold
        // text and the underline.
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 88209, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSizeSel);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setCompoundDrawables(null, null, null, tabBottomDrawable);
    }

    // Restyles the tabs and moves the pager to position; calls come from tab clicks, from
    // onPageSelected and once from setView.
    private void setTabSelect(TextView textView, int position) {
        if (PatchProxy.proxy(new Object[]{textView, new Integer(position)}, this, changeQuickRedirect, false, 88208, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Also stops a loop: setCurrentItem below fires onPageSelected, which calls back here with
        // the same tab, and since lastSelTab was already updated that second call returns at once.
        if (lastSelTab == textView) {
            // 不处理已选择的
            return;
        }
        // Null only on the first call from setView, when no tab has been selected yet.
        if (lastSelTab != null) {
            // 取消"上一个选中"状态
            setUnSelTabState(lastSelTab);
        }
        // Must be set before setCurrentItem so that the re-entrant call from onPageSelected sees
        // the tab as already selected.
        lastSelTab = textView;
        // 更新新状态
        setSelTabState(textView);
        viewPager.setCurrentItem(position);

    }
    // Reverses setSelTabState: smaller normal text and no compound drawables.
    private void setUnSelTabState(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 88210, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSizeUnSel);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Passing null for every side removes the underline without touching the shared drawable.
        textView.setCompoundDrawables(null, null, null, null);
    }

    // Runs only after permission is granted; the order of fragments here defines the page
    // positions that onPageSelected and onClick map to tabs.
    private void setView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mFragments = new ArrayList<>();
        // The fragment built with 1 is always page 0, which the video tab selects; both fragments
        // receive the same minimum and maximum durations from the route.
        mFragments.add(SelectMediaFragment.newInstance(1, minVideoDuration, maxVideoDuration));
        // With showPictureTab false only one page exists, so the pager never reaches position 1
        // and the hidden picture tab is never selected.
        if (showPictureTab) {
            picTab.setVisibility(View.VISIBLE);
            mFragments.add(SelectMediaFragment.newInstance(2, minVideoDuration, maxVideoDuration));
        } else {
            picTab.setVisibility(View.GONE);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Swipes select the matching tab: page 0 maps to videoTab and page 1 to picTab; other
        // positions cannot occur with at most two fragments.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 88214, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (i == 0) {
                    setTabSelect(videoTab, i);
                } else if (i == 1) {
                    setTabSelect(picTab, i);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener is attached before the adapter, so page changes caused by setting the
        // adapter or by the call below are already observed.
        viewPager.setAdapter(adapter);
        // Styles the video tab and sets lastSelTab for the first time; any onPageSelected that
        // follows finds it already selected and returns early.
        setTabSelect(videoTab, 0);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88211, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the instrumentation bracket closed by onClickEventExit at the end; a patched call
        // returns before both, keeping the pair balanced.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        super.onClick(view);
        int id = view.getId();
        // Cancel closes the screen; the two tab ids pass the clicked view itself to setTabSelect
        // with its fixed page position.
        if (id == ResourceIds.select_media_cancel) {
            finish();

        } else if (id == ResourceIds.select_media_pic) {
            // Position 1 is the picture page, which exists only when showPictureTab added the
            // second fragment.
            setTabSelect((TextView) view, 1);

        } else if (id == ResourceIds.select_media_video) {
            setTabSelect((TextView) view, 0);

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88206, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pairs with activityCreateEndIns at the end of onCreate, which runs right after the
        // permission request is issued, without waiting for the answer.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_choose_media);
        // Bounds of 15dp by 3dp are set here because setCompoundDrawables draws a drawable only
        // with the bounds it already has.
        tabBottomDrawable = ContextCompat.getDrawable(this, DrawableIds.short_video_tab_bottom);
        tabBottomDrawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(15.0F), UtilRegistry.getMathUtil().dp2px(3.0F));
        findViewById(ResourceIds.select_media_cancel).setOnClickListener(this);
        picTab = findViewById(ResourceIds.select_media_pic);
        picTab.setOnClickListener(this);
        videoTab = findViewById(ResourceIds.select_media_video);
        videoTab.setOnClickListener(this);
        viewPager = findViewById(ResourceIds.select_media_main);
        // 申请存储权限，授权后再初始化页面
        SystemPermissionChecker.INSTANCE.requestPermissions(this,
                RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.shortVideo)
                        .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                                PermissionTextBuilder.INSTANCE.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.title,
                                        "选取或拍摄照片、视频"))), isGranted -> {
            // Inside a lambda this refers to the activity, so the patch check runs against the
            // activity's changeQuickRedirect.
            if (PatchProxy.proxy(new Object[]{isGranted}, this, changeQuickRedirect, false, 88212, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // When permission is refused setView never runs, so no fragments are created, no
            // adapter is attached and the pager stays empty.
            if (isGranted) {
                // 申请成功
                setView();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Boolean-returning overrides unbox the patch result instead of only returning early.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 88201, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 88203, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88205, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    // Non-static inner class so it can read the activity's mFragments; it holds no list of its
    // own, and getCount is one or two depending on showPictureTab.
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88216, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 88215, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            // Returns the instance built in setView rather than creating a new fragment for each
            // request.
            return (Fragment) mFragments.get(position);
        }
    }


}
