/*
 * Hosts the live room screen, which is a ProfitableLiveFragment driven by a
 * ProfitableLivePresenter. onCreate keeps the screen on, sets a black status bar and creates the
 * fragment and its presenter once from the launch extras; for a host it also asks for storage
 * permission. Touch events can be mirrored to the fragment's video view. For an audience member
 * who is not yet watching a started live, onNewIntent moves to a new room by resetting the
 * presenter's route fields, reloading them from the new bundle and posting a start task. Back
 * presses go first to the fragment back stack and then to the fragment. The web-dialog bridge
 * sends incoming info to the presenter and outgoing events to a registered command.
 */
package com.ralsavex.module.live.liveroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback;
import com.ralsavex.base.page.ITransferInfoToWebDialogCommand;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.zzrouter.annotation.RouteParam;

import lib.framework.debug.log.api.util.LogUtil;
import shared.app.live.room.play.LiveFragmentStartTask;
import shared.app.live.room.play.status.model.LiveRoomStatus;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

import java.lang.reflect.Field;

/**
 * 直播间播放页
 */
@NBSInstrumented
public class LiveRoomPlayActivity extends BaseActivity implements ITransferInfoByWebDialogCallback, ITransferInfoToWebDialogCommand {

    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns the patched result, or simply returns, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * fragment and presenter are created together in onCreate and stay null until then, which is
     * why later methods check them for null.
     */
    public ProfitableLiveFragment fragment;
    public ProfitableLivePresenter presenter;

    /**
     * Set through setTransferInfoToWebDialog; while it is null, transferInfoToWebDialog returns
     * false.
     */
    public ITransferInfoToWebDialogCommand webDialogCommand;

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 59006, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is reported to the instrumentation before the default key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls wrap super.onStart, and the other lifecycle methods
        // follow the same pattern.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 59013, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture instrumentation sees every event before it is dispatched.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        ProfitableLiveFragment liveFragment = fragment;
        if (liveFragment != null) {
            // Unless patched, the event is also sent to the video view when the fragment has one
            // and videoTouchEnabled is set. The video view's return value is ignored, and the
            // event still reaches the normal view hierarchy through super.
            if (!PatchProxy.proxy(new Object[]{ev}, liveFragment, ProfitableLiveFragment.changeQuickRedirect, false, 59088, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
                // 需要时把触摸事件同时分发给视频播放器
                FrameLayout videoView = liveFragment.videoView;
                if (videoView != null && liveFragment.videoTouchEnabled) {
                    videoView.dispatchTouchEvent(ev);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 59009, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UtilExport.STATUS_BAR.setStatusBarDarkMode(this, false);
        getWindow().setStatusBarColor(Color.BLACK);
        //创建fragment
        if (fragment == null) {
            // The fragment comes from a patched static factory when one applies, and from the
            // plain constructor otherwise.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ProfitableLiveFragment.changeQuickRedirect, true, 59030, new Class[0], ProfitableLiveFragment.class);
            ProfitableLiveFragment newFragment;
            if (result.isSupported) {
                newFragment = (ProfitableLiveFragment) result.result;
            } else {
                newFragment = new ProfitableLiveFragment();
            }
            fragment = newFragment;
            // The presenter is bound to the new fragment and reads the launch extras, which may be
            // null when the intent carries none.
            presenter = new ProfitableLivePresenter(newFragment, getIntent().getExtras());
            // The fragment replaces the window's content root. commitAllowingStateLoss lets the
            // commit go through even after state has been saved.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
            // Only the host path asks for WRITE_EXTERNAL_STORAGE, using the live usage scene and a
            // usage description text.
            if (presenter.isHost()) {
                SystemPermissionChecker.instance.requestPermissions(this,
                        RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.live)
                                .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                                        PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description,
                                                "\u76f4\u64ad\u6216\u9274\u5b9a"))),
                        new OnPermissionResultCallback<Boolean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onResult(Boolean allGranted) {
                                if (PatchProxy.proxy(new Object[]{allGranted}, this, changeQuickRedirect, false, 59016, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                allGranted.booleanValue();
                            }
                        });
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 观众端在未开播状态下收到新的直播间参数时，切换到新的直播间
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 59010, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Only an audience member with a fragment and presenter takes part in the room switch; for
        // a host, the new intent goes no further than super.
        if (null != fragment && presenter != null && !presenter.isHost()) {
            ZZLiveManager liveManager = ZZLiveManager.Holder.instance;
            // isLiveStart uses the patched result when there is one. Otherwise it is true when
            // roomStatus.state is 2 or 3, and failing that, when playState is 2 or 3. For example,
            // with a null roomStatus and a playState of 1 it is false, so the switch goes on; with
            // a state of 3 the new intent is ignored.
            PatchProxyResult liveStartResult = PatchProxy.proxy(new Object[0], liveManager, ZZLiveManager.changeQuickRedirect, false, 59464, new Class[0], Boolean.TYPE);
            boolean isLiveStart;
            if (liveStartResult.isSupported) {
                isLiveStart = (Boolean) liveStartResult.result;
            } else {
                PatchProxyResult statusResult = PatchProxy.proxy(new Object[0], liveManager, ZZLiveManager.changeQuickRedirect, false, 59465, new Class[0], Boolean.TYPE);
                boolean isStatusActive;
                if (statusResult.isSupported) {
                    isStatusActive = (Boolean) statusResult.result;
                } else {
                    LiveRoomStatus roomStatus = liveManager.roomStatus;
                    if (roomStatus != null) {
                        int state = roomStatus.state;
                        isStatusActive = state == 2 || state == 3;
                    } else {
                        isStatusActive = false;
                    }
                }
                if (isStatusActive) {
                    isLiveStart = true;
                } else {
                    int playState = liveManager.playState;
                    isLiveStart = playState == 2 || playState == 3;
                }
            }
            if (isLiveStart) {
                return;
            }
            // The intent is replaced only when the presenter reports a different room, so
            // getIntent then returns the new extras.
            if (presenter.isRoomChanged(intent.getExtras())) {
                setIntent(intent);
                Bundle extras = intent.getExtras();
                // When extras is null, the reset and reload are skipped, but the start task below
                // is still posted.
                if (!PatchProxy.proxy(new Object[]{extras}, presenter, ProfitableLivePresenter.changeQuickRedirect, false, 59216, new Class[]{Bundle.class}, Void.TYPE).isSupported && extras != null) {
                    presenter.lastRoomData = "";
                    Integer zero = 0;
                    if (!PatchProxy.proxy(new Object[0], presenter, ProfitableLivePresenter.changeQuickRedirect, false, 59217, new Class[0], Void.TYPE).isSupported) {
                        // 把带@RouteParam注解的字段重置为默认值
                        for (Field field : presenter.getClass().getDeclaredFields()) {
                            RouteParam annotation = field.getAnnotation(RouteParam.class);
                            Class<?> type = field.getType();
                            if (annotation != null) {
                                try {
                                    field.setAccessible(true);
                                    if (type == int.class) {
                                        field.set(presenter, zero);
                                    } else if (type == long.class) {
                                        field.set(presenter, zero);
                                    } else if (type == boolean.class) {
                                        field.set(presenter, Boolean.FALSE);
                                    } else {
                                        field.set(presenter, null);
                                    }
                                } catch (Exception e) {
                                    LogUtil.logError("clearParams", e);
                                }
                            }
                        }
                    }
                    // Because the reset runs first, a parameter missing from the new bundle does
                    // not keep the old room's value.
                    presenter.initFromBundle(extras);
                }
                ProfitableLiveFragment liveFragment = fragment;
                // Unless patched, a LiveFragmentStartTask is posted to the fragment's view; if the
                // fragment has no view yet, nothing is posted.
                if (!PatchProxy.proxy(new Object[0], liveFragment, ProfitableLiveFragment.changeQuickRedirect, false, 59035, new Class[0], Void.TYPE).isSupported) {
                    View view = liveFragment.getView();
                    if (view != null) {
                        view.post(new LiveFragmentStartTask(liveFragment));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fragment back stack entries are popped first. After that, a present fragment decides:
        // finish happens only when onBackPressedDispatch returns true. With no fragment, the
        // activity simply finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            if (fragment != null) {
                if (fragment.onBackPressedDispatch()) {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void transferInfoByWebDialog(String info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59012, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Info that arrives before the presenter exists is dropped.
        if (presenter != null) {
            presenter.transferInfoByWebDialog(info);
        }
    }

    @Override
    public void setTransferInfoToWebDialog(ITransferInfoToWebDialogCommand command) {
        webDialogCommand = command;
    }

    @Override
    public boolean transferInfoToWebDialog(String event, Object data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event, data}, this, changeQuickRedirect, false, 59015, new Class[]{String.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The call short-circuits to false when no command is registered; otherwise the command's
        // own result is returned.
        return webDialogCommand != null && webDialogCommand.transferInfoToWebDialog(event, data);
    }
}
