/*
 * Shows the publish category screen. When a businessType route parameter is set, it first fetches
 * post-info categories for that type and hands them to a PublishCategoryFragment; otherwise it
 * shows the fragment with no fetched data. Once the fragment is in place, checkCategoryData reads
 * the local category count. If the count is not positive, it shows an initializing dialog on early
 * launches, or swaps in a RetryFragment on later ones. The retry page reloads the count on an io
 * thread and then puts the category fragment back. Each method first offers itself to PatchProxy
 * and returns early when a patch handles it.
 */
package com.dortefen.ralsavex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.PublishCategoryFragment;
import com.dortefen.ralsavex.fragment.RetryFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.GetPostInfoCatesRequest;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.category.CategoryDbManager.ResultCallback;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.category.CategoryDbManager;
import com.dortefen.ralsavex.vo.RespGetPostInfoCates;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import rx.Observable;
import rx.Subscriber;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * @Package com.dortefen.ralsavex.activity
 * @Description: 发布分类Activity
 */
@Deprecated
@RouteParam
@NBSInstrumented
public class PublishCategoryActivity extends TempBaseActivity {

    /**
     * Patch hook read by the PatchProxy.proxy call in each of this class's own methods; when that
     * call reports isSupported, the patch's result is used and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 业务类型
     */
    @RouteParam(name = "businessType")
    public String businessType;

    /**
     * Set only by showCategoryFragment, either to the fragment found by tag after recreation or to
     * a new one; the success callback and the retry page's completion both use it after that call
     * has run.
     */
    private PublishCategoryFragment categoryFragment;

    /**
     * 数据异常时重试Fragment
     */
    private RetryFragment retryFragment;
    /**
     * 占位图
     */
    private DefaultPlaceHolderLayout placeHolderLayout;

    /**
     * Builds the placeholder lazily on the first call and attaches it with a retry listener. The
     * default error text and image are filled in only while no DefaultPlaceHolderVo is set, so a
     * vo set earlier is kept. The request callbacks call this each time instead of holding their
     * own reference.
     */
    private DefaultPlaceHolderLayout getPlaceHolderLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], DefaultPlaceHolderLayout.class);
        if (result.isSupported) {
            return (DefaultPlaceHolderLayout) result.result;
        }
        if (placeHolderLayout == null) {
            placeHolderLayout = new DefaultPlaceHolderLayout(this);
            PlaceHolderHelper.attach(this, placeHolderLayout, new PlaceHolderRetryListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 968, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Retry re-sends the request only when a business type exists, the same test
                    // onCreate uses to choose the request path.
                    if (!AppUtils.stringUtil().isEmpty(businessType, false)) {
                        requestCates();
                    }
                }
            });
        }
        if (placeHolderLayout.getDefaultPlaceHolderVo() == null) {
            DefaultPlaceHolderVo placeHolderVo = new DefaultPlaceHolderVo();
            placeHolderVo.setErrorText(ResourceUtils.getString(R.string.a7c)).setErrorImageResource(R.drawable.alo);
            placeHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
        }
        return placeHolderLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 950, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and activityCreateEndIns is called at the end, so
        // the whole creation sits inside the measured span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fragments are later placed into android.R.id.content, the window's root content
        // container, rather than into a view from this layout.
        setContentView(R.layout.az);
        // A non-empty businessType means categories come from the server first; with an empty one
        // the fragment is shown at once and setPostInfoCates is never called.
        if (!AppUtils.stringUtil().isEmpty(businessType, false)) {
            requestCates();
        } else {
            showCategoryFragment();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void requestCates() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends GetPostInfoCatesRequest for businessType. Success shows the content and fills the
        // fragment, while onFail and onError both leave the placeholder in its error state, whose
        // retry listener sends the request again.
        RequestBuilder.create().request(GetPostInfoCatesRequest.class)
                .businessType(businessType)
                .send(getCancellable(), new IReqWithEntityCaller<RespGetPostInfoCates>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable RespGetPostInfoCates data, RequestTask cacheInfo) {
                        if (PatchProxy.proxy(new Object[]{data, cacheInfo}, this, changeQuickRedirect, false, 969, new Class[]{RespGetPostInfoCates.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        getPlaceHolderLayout().showContent();
                        // This must be read before showCategoryFragment, because that call adds
                        // the fragment when it is missing. A new fragment is already checked
                        // inside showCategoryFragment, so only the reused case checks here.
                        // Example: a retry after an earlier success finds the tagged fragment,
                        // reused is true, and the category count is checked again.
                        boolean reused = getSupportFragmentManager().findFragmentByTag(PublishCategoryFragment.class.getCanonicalName()) != null;
                        showCategoryFragment();
                        // data is marked nullable by the callback and is passed on unchanged.
                        categoryFragment.setPostInfoCates(data);
                        if (reused) {
                            checkCategoryData();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask cacheInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, cacheInfo}, this, changeQuickRedirect, false, 970, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Shows the server's respMsg, while onError uses the same fixed string
                        // resource that the placeholder uses as its default error text.
                        getPlaceHolderLayout().showErrorMessage(reqFailure.respMsg);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask cacheInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, cacheInfo}, this, changeQuickRedirect, false, 971, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        getPlaceHolderLayout().showErrorMessage(ResourceUtils.getString(R.string.a7c));
                    }
                });
    }

    private void showCategoryFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Looking up by the canonical class name lets a fragment restored by the FragmentManager
        // after recreation be reused, instead of adding a second one.
        categoryFragment = (PublishCategoryFragment) getSupportFragmentManager().findFragmentByTag(PublishCategoryFragment.class.getCanonicalName());
        if (categoryFragment == null) {
            categoryFragment = new PublishCategoryFragment();
            // The new fragment gets the launching intent's extras as its arguments.
            categoryFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss lets the swap run even after instance state is saved, as can
            // happen from a late network callback, at the cost of losing the transaction if the
            // activity is then restored.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, categoryFragment, PublishCategoryFragment.class.getCanonicalName()).commitAllowingStateLoss();
            // Only a newly created fragment triggers the check here; the reused case is handled in
            // onSuccess.
            checkCategoryData();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 953, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onPostCreate(savedInstanceState);
        // retryFragment is non-null here only if checkCategoryData already showed the retry page
        // during onCreate, and in that case the busy state is cleared.
        if (retryFragment != null) {
            setOnBusy(false);
        }
    }

    /**
     * 数据初始化处理
     */
    private void checkCategoryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // A count of zero or less is treated as category data not yet being available.
            long cateCount = CategoryDbManager.getInstance().getCategoryCount();
            if (cateCount <= 0) {
                // Example: with a count of 0 and launchTimes 3 the dialog is shown; with
                // launchTimes 7 or more the count is logged under dbEx and the retry page replaces
                // the category fragment. A positive count does nothing.
                if (com.dortefen.ralsavex.function.launch.LaunchRecorder.launchTimes < 7) {
                    //启动次数不足7次，提示“初始化中”
                    showInitDialog();
                } else {
                    //启动次数达到7次，展示重试页
                    ActionLogUtils.trace("dbEx", "cate", "count", Long.toString(cateCount));
                    showRetryFragment();
                }
            }
        } catch (Exception e) {
            // Any exception from the count read or the UI calls is reported and swallowed, leaving
            // the current fragment in place.
            ErrorReporter.report("PublishCategory", e);
        }
    }

    /**
     * 提示分类数据初始化中
     */
    private void showInitDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // DialogConfig turns off cancel by back and by outside touch, leaving the single button to
        // close the dialog.
        DialogManager
                .getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setItems(new DialogItemsConfig()
                    .setTitle("数据初始化中")
                    .setContent("分类数据正在初始化，请稍后再试")
                    .setButtons(new String[]{"知道了"})
                ).setConfig(new DialogConfig()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setShowType(0)
                ).show(getSupportFragmentManager());
    }

    /**
     * 分类初始化失败，展示重试页
     */
    private void showRetryFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The retry fragment is created once and reused while the field is set; onCompleted clears
        // the field, so a later failure builds a new one.
        if (retryFragment == null) {
            retryFragment = new RetryFragment();
            retryFragment.setFail(R.drawable.alj, "分类初始化失败，点击重新加载");
        }
        // Replaces whatever fills android.R.id.content, normally the category fragment, without
        // adding to the back stack, so back on this page reaches onBackPressed with retryFragment
        // set.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, retryFragment).commitAllowingStateLoss();
        retryFragment.setRetryListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 973, new Class[]{View.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A tap reloads the category count on an io thread. The returned count is not
                // inspected, so any completed load restores the category fragment on the main
                // thread.
                Observable.create(new Observable.OnSubscribe<Object>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 975, new Class[]{Subscriber.class}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        CategoryDbManager.getInstance().loadCategoryCount(new ResultCallback<Long>() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onResult(Long count) {
                                if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 977, new Class[]{Long.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Only onCompleted is emitted here and onNext is never called, so
                                // the subscriber below acts on completion alone.
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 974, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The fragment swap is skipped when hasCancelCallback reports true, but
                        // retryFragment is cleared either way, which sends later back presses to
                        // the category fragment.
                        if (!hasCancelCallback()) {
                            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, categoryFragment).commitAllowingStateLoss();
                        }
                        retryFragment = null;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the retry page is up, back uses the default handling. Otherwise the category
        // fragment handles it through onBackPressedDispatch, and the default runs only when
        // neither fragment exists.
        if (retryFragment != null) {
            super.onBackPressed();
        } else if (categoryFragment != null) {
            categoryFragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 958, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dimension values held by DimenUtils are refreshed for the new configuration before the
        // superclass handles the change.
        DimenUtils.refresh(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is boxed into the patch argument array; without a patch, this simply defers
        // to the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 964, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restart, resume and start wrap their super calls in instrumentation begin and end calls
        // keyed by the class name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is only reported to the state monitor, matching the activityStarted call in
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


}
