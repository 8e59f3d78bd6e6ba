/*
 * Runs the launch screen's wait for guide configuration. waitForGuide polls the shared guideLoaded
 * flag every 200 ms until the flag is set or the timeout passes. It then either opens the main
 * screen or, on a first wait, restarts the wait once. eventCallBackMainThread sets the flag when a
 * LaunchGuideVo2 event arrives, records traces and starts client initialization. Navigation always
 * goes through the LaunchView's jumpMainActivity.
 */
package app.camera.presenter;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.mode.LaunchView;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

import app.data.model.AppVersionGuide;
import app.event.request.LaunchGuideVo2;
import app.event2.CallbackEvent;
import app.log.ZLog;
import app.util.AppUtil2;
import app.util.ClientInitManager;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import newmedia.report.NewMediaReporter;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Func1;

/**
 * 启动界面数据处理
 *
 */
public final class LaunchPresenter implements BasePresenter, IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * eventCallBackMainThread casts this to LaunchFragment, so a LaunchView of any other type
     * throws ClassCastException there.
     */
    public final LaunchView view;

    /**
     * 新版本 启动页 广告页等配置信息是否被赋值
     */
    public boolean guideLoaded = true;
    /**
     * 是否结束
     */
    public boolean finished = false;

    /**
     * 请求开始时间
     */
    public long startTime;

    public LaunchPresenter(LaunchView view) {
        this.view = view;
    }

    /**
     * 获取启动页广告配置信息超时时间
     *
     * @param timeout 获取配置信息超时时间
     */
    public final void waitForGuide(final int timeout, final boolean fromSelf) {
        if (PatchProxy.proxy(new Object[]{new Integer(timeout), new Byte(fromSelf ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 26811, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // startTime is overwritten on every call, so a retry measures its timeout from the retry
        // itself. For example, with timeout 3000 the first wait ends near 3200 ms, and the retry
        // then opens a fresh 3000 ms window.
        startTime = System.currentTimeMillis();
        // Ticks come every 200 ms. The filter lets one through once guideLoaded is true or more
        // than timeout ms have passed, and first() then completes the stream. timeout(timeout +
        // 1000) adds a 1000 ms margin: if no tick gets through by then, onError runs instead of
        // onCompleted. The subscriber callbacks are delivered on the Android main thread.
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .filter(new Func1<Long, Boolean>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Boolean call(Long aLong) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 26824, new Class[]{Object.class}, Object.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 26823, new Class[]{Long.class}, Boolean.class);
                        if (result1.isSupported) {
                            return (Boolean) result1.result;
                        }
                        long current = System.currentTimeMillis();
                        // The comparison is strictly greater. With timeout 1000 and the flag still
                        // false, the tick at 1000 ms is dropped and the one near 1200 ms passes.
                        return guideLoaded || current - startTime > timeout;
                    }
                })
                .first()
                .timeout(timeout + 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26819, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Completion means a tick passed the filter, so if guideLoaded is still
                        // false the time cutoff was reached. A first wait (fromSelf false) starts
                        // one more wait with fromSelf true, and a second wait gives up and opens
                        // the main screen.
                        ZLog.traceFormat("LaunchFragment", "onCompleted: " + guideLoaded);
                        if (!guideLoaded) {
                            if (fromSelf) {
                                jumpToMain();
                                LegoUtils2.sendTraceWithParam("homePage", "launchGuideTimeOut", "self", "6000");
                            } else {
                                startWaiting(LaunchPresenter.this, timeout, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 26820, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Reached when the Rx timeout fires before any tick passes. It is handled
                        // like completion, except the give-up path also reports a caught exception
                        // and traces before jumping.
                        ZLog.traceFormat("LaunchFragment", "onError: " + guideLoaded);
                        if (!guideLoaded) {
                            if (fromSelf) {
                                LegoUtils2.sendTraceWithParam("homePage", "launchGuideTimeOut", "self", "6000");
                                AppUtil2.reportCatchException("Request", "timeOut");
                                jumpToMain();
                            } else {
                                startWaiting(LaunchPresenter.this, timeout, true);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // onNext only logs. All decisions wait for completion or error, which
                        // follow the single value that first() emits.
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26822, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (!PatchProxy.proxy(new Object[]{(Long) o}, this, changeQuickRedirect, false, 26821, new Class[]{Long.class}, Void.TYPE).isSupported) {
                            ZLog.traceFormat("LaunchFragment", "onNext: " + guideLoaded);
                        }

                    }
                });
    }

    /**
     * Static entry used by the subscriber callbacks to restart the wait on a given presenter; a
     * null p throws NullPointerException on the call.
     */
    public static void startWaiting(LaunchPresenter p, int timeout, boolean fromSelf) {
        if (PatchProxy.proxy(new Object[]{p, new Integer(timeout), new Byte(fromSelf ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 26818, new Class[]{LaunchPresenter.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        p.waitForGuide(timeout, fromSelf);
    }

    /**
     * A null or empty url falls back to jumpToMain, which passes null to jumpMainActivity; any
     * other url is forwarded as is.
     */
    public void jumpWithUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 26817, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            view.jumpMainActivity(url);
        } else {
            jumpToMain();
        }
    }

    public void jumpToMain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        view.jumpMainActivity(null);
    }

    /**
     * Events are ignored once finished is set, or when the view is null, not added to its host, or
     * has a cancel callback. Only LaunchGuideVo2 events are acted on, and other event types pass
     * through with no effect.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26814, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (finished) {
            return;
        }
        // The release check has its own dispatch, so a patch can decide it. Otherwise the view is
        // checked for null before the LaunchFragment casts, which keeps a null view from throwing.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26813, new Class[0], Boolean.TYPE);
        boolean released;
        if (result.isSupported) {
            released = (Boolean) result.result;
        } else {
            released = view == null || !((LaunchFragment) view).isAdded() || ((LaunchFragment) view).hasCancelCallback();
        }
        if (released) {
            // 界面已不可用时忽略事件
            return;
        }
        if (event instanceof LaunchGuideVo2) {
            // Setting the flag lets the next polling tick pass the filter, and it makes
            // onCompleted and onError skip both the retry and the jump.
            guideLoaded = true;
            LaunchGuideVo vo = ((LaunchGuideVo2) event).guide;
            // A null guide passes false here, so the red-dot setting follows whether a guide with
            // the red dot arrived.
            AppVersionGuide.getInstance().setAbReddot(vo != null && vo.isShowReddot());
            ZLog.traceFormat("LaunchFragment", "eventCallBackMainThread " + " GetNewUserGuideEvent : " + (vo == null) + "---" + System.currentTimeMillis());
            // Client initialization and the onNewGuideLaunch trigger below run for every
            // LaunchGuideVo2, whether or not a guide was received.
            if (vo != null) {
                // abtest values are compared as strings. "3" traces the guide as not shown, with
                // its error message or an empty string. "1" and "2" trace it as shown, and any
                // other value, null included, traces nothing.
                if ("3".equals(vo.getAbtest())) {
                    LegoUtils2.sendTraceWithParam("homePage", "launchGuideUnShow", "eMsg", vo.getErrorMsg() != null ? vo.getErrorMsg() : "");
                } else if ("2".equals(vo.getAbtest()) || "1".equals(vo.getAbtest())) {
                    LegoUtils2.sendPageTrace("homePage", "launchGuideShow");
                }
            } else {
                // A null guide counts as a failed request: the event's data is reported as a
                // caught exception and traced with the current network state.
                AppUtil2.reportCatchException("Request", "data fail " + event.getData());
                LegoUtils2.sendTraceWith2Params("homePage", "launchGuideTimeOut", "net", NetworkUtils.getNetState2().toString(), "msg", event.getData() != null ? event.getData() + "" : "");
            }

            // 客户端初始化
            ClientInitManager.getInstance().startInit("LaunchPresenter.eventCallbackMainThread");

            //收到广告页数据后，回调
            NewMediaReporter.INSTANCE.onTrigger("onNewGuideLaunch");
        }
    }

    /**
     * Left empty, so all event handling in this presenter happens in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * The lifecycle hooks are empty, so the polling subscription is not tied to them and runs
     * until first() or the timeout ends it.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
