/*
 * Hosts the pack-sale publish page. A Parcelable presenter, built from the intent extras or
 * restored from saved state, holds the entered data and calls back into this view to show loading,
 * a load failure, or one of two fragments in layout_content. createIntent is the router hook: when
 * infoId is set and the caller is a live BaseActivity, it first requests the good info and
 * navigates here itself on success or error, returning an empty Intent; otherwise it returns a
 * direct intent. Analytics are reset and started only on a fresh creation, and finish clears the
 * static picture selection lists.
 */
package com.ralsavex.publish.packpublish.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.dortefen.ralsavex.fragment.publish.PublishPostFragment;
import com.ralsavex.publish.packpublish.contract.PackPublishContract.PackPublishView;
import com.ralsavex.publish.packpublish.fragment.PackSalePublishFragment;
import com.ralsavex.publish.packpublish.presenter.PackSalePublishPresenter;
import com.ralsavex.publish.request.GoodInfoRequest;
import com.ralsavex.publish.utils.PublishAnalytics;
import com.ralsavex.publish.utils.PublishCallbackHelper;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.GoodsVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.publish.widget.LoadingLayout;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.util.manager.CollectionUtil;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteIntentCreator;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * @Description: 打包售卖发布页
 */
@Route(action = "jump", pageType = "videoGoodsPublish", tradeLine = "core")
@RouteParam
public class PackSalePublishActivity extends CheckLoginBaseActivity implements PackPublishView, RouteIntentCreator {

    /**
     * Created or restored in initPresenter, saved in onSaveInstanceState under the same key, and
     * nulled in onDestroy after its own onDestroy.
     */
    private PackSalePublishPresenter presenter;
    /**
     * 可交易物品fragment
     */
    private PackSalePublishFragment packSaleFragment;
    /**
     * 页面的Loading界面
     */
    private LoadingLayout loadingLayout;

    /**
     * Set from the route parameter "infoId"; createIntent uses it to decide whether to check the
     * good before opening this page.
     */
    @RouteParam(name = "infoId")
    private String infoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is set up before super.onCreate, so it already exists during the base
        // activity's creation. The result is true only when there is no saved state.
        final boolean isFirstCreate = initPresenter(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);

        // On a fresh start, statistics begin and the presenter starts. On recreation the restored
        // presenter is not restarted, and dialog fragments brought back by the fragment manager
        // are removed.
        if (isFirstCreate) {
            initPublishStatistics();
            presenter.onStart();
        } else {
            removeDialogFragments();
        }
        // The first child of the content view is set to fit system windows, which works with the
        // translucent status flag above. Any exception, such as a missing child, is logged and
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
            }catch (Exception e){
                e.printStackTrace();
                CollectionUtil.getLogUtil().logError("PublishActivitySetFitsSystemWindows",e);
            }
        }
    }


    /**
     * Returns false; this page sets its own translucent status bar in onCreate.
     */
    public boolean useDefaultStatusBar() {
        return false;
    }


    /**
     * 初始化发布页presenter，发布信息填写信息都在此处
     */
    private boolean initPresenter(Bundle savedInstanceState) {
        // A null intent passes null extras to parseFromBundle. On the restore path getParcelable
        // may give null; then setView is skipped and the later null checks keep it from being
        // used.
        if (savedInstanceState == null) {
            presenter = PackSalePublishPresenter.create();
            presenter.parseFromBundle(getIntent() == null ? null : getIntent().getExtras());
        } else {
            presenter = savedInstanceState.getParcelable("key_for_publish_activity_presenter");
        }

        if (presenter != null) {
            presenter.setView(this);
        }
        return savedInstanceState == null;
    }


    /**
     * 移除activity中Dialog Fragment
     */
    private void removeDialogFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Each DialogFragmentV2 is removed in its own transaction, committed with state loss
            // allowed so the removal cannot fail on saved state.
            if (fragment instanceof DialogFragmentV2) {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 初始化发布页统计
     */
    private void initPublishStatistics() {
        PublishAnalytics.clear();
        // The check result is stored in the analytics whenever this callback fires, which may be
        // after the start time below is set.
        PublishCallbackHelper.check(new CompleteCallback<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                PublishAnalytics.setCheckResult(result);
            }
        });
        PublishAnalytics.setStartTime(System.currentTimeMillis());
        PublishAnalytics.setFromSource(presenter.getPublishFromSource());
        // The main-tab page view is traced only for launches from the main activity, with isLogin
        // sent as "1" or "0".
        if (presenter.isFromMainActivity())
            PublishAnalytics.trace("pageNewPublish","newPublishFromMainTabShowPV","isLogin",presenter.isLoggedIn()?"1":"0");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one initPresenter reads.
        outState.putParcelable("key_for_publish_activity_presenter", presenter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same presenter is reused: it reparses the new extras, traces a page show and starts
        // again.
        presenter.parseFromBundle(intent.getExtras()).trackPublishShow().onStart();
    }


    @Override
    public void onBackPressed() {
        // Back-stack entries are popped normally; the cancel trace and the fragment dispatch run
        // only at the root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleBackCancel();
        }
    }

    private void handleBackCancel() {
        PublishAnalytics.trace("pageNewPublish","newPublishCancel");
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.layout_content);
        // A BaseFragment in layout_content decides how to leave the page; any other fragment, or
        // none, finishes the activity.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressedDispatch();
        } else {
            finish();
        }
    }


    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void hideLoadingView() {
        if (loadingLayout != null)
            loadingLayout.hideLoading();
    }

    @Override
    public void showLoadFailed(String cause) {
        if (loadingLayout != null) {
            // An empty cause falls back to the "load failed, try to refresh" string. If
            // showLoadingView never ran, no layout exists and nothing is shown.
            loadingLayout.showFailed(TextUtils.isEmpty(cause) ? CollectionUtil.getAppUtil().getStringById(R.string.load_failed_try_to_refresh)
                    : cause);
        }
    }

    @Override
    public void showLoadingView() {
        // The loading layout wraps layout_content once and is reused. The retry listener is set
        // again on each call and reloads the good info.
        if (loadingLayout == null)
            loadingLayout = LoadingLayout.wrap(findViewById(R.id.layout_content));
        loadingLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadGoodInfo();
            }
        });
        loadingLayout.showLoading();
    }

    @Override
    public void showPublishPage(int typeChange, GoodInfoWrapper goodInfo) {
        // Both fragments are found by tag and removed, then typeChange picks the new one: 0 adds
        // the pack-sale fragment, 1 adds the post fragment, and any other value only removes.
        packSaleFragment = (PackSalePublishFragment) getSupportFragmentManager()
                .findFragmentByTag("valuableFragment");
        PublishPostFragment postFragment = (PublishPostFragment) getSupportFragmentManager()
                .findFragmentByTag("postFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        boolean hasPrevious = false;
        if(packSaleFragment != null){
            transaction.remove(packSaleFragment);
            packSaleFragment = null;
            hasPrevious = true;
        }
        if(postFragment != null){
            transaction.remove(postFragment);
            hasPrevious = true;
        }

        if (typeChange == 0) {
            packSaleFragment = PackSalePublishFragment.newInstance(this.getIntent(),presenter != null && presenter.isFromMainActivity());
            transaction.replace(R.id.layout_content, packSaleFragment, "valuableFragment");
        } else if (typeChange == 1) {
            PublishPostFragment fragment = PublishPostFragment.newInstance();
            transaction.replace(R.id.layout_content, fragment, "postFragment");
        }

        // The commit is skipped once the fragment manager is destroyed; allowing state loss lets
        // the swap happen after state has been saved.
        if (!getSupportFragmentManager().isDestroyed()) {
            transaction.commitAllowingStateLoss();
        }

        // The page-view trace fires only when no earlier fragment was removed, so switching
        // between the two types is not counted as a new view.
        if(!hasPrevious) {
            PublishAnalytics.trace("pageNewPublish", "newPublishShowPV", "isPackSell", "1");
        }
    }


    /**
     * 获取GoodInfoWrapper实例
     */
    public GoodInfoWrapper getGoodInfoWrapper() {
        return presenter.getGoodInfoWrapper();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_frame_content;
    }

    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    public void init() {
        // The login check is enabled only when a presenter exists and reports login-post enabled.
        enableCheckLogin(presenter != null && presenter.isLoginPostEnabled());
    }

    @Override
    public void onLoginCancel() {
        // Cancelling login closes the page only in the case where init enabled that check.
        if (presenter != null && presenter.isLoginPostEnabled()) {
            finish();
        }
    }

    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        Intent resultIntent;
        BaseActivity activity = null;
        if(context instanceof BaseActivity){
            activity = (BaseActivity) context;
        }

        // Example: with infoId "123" and a BaseActivity caller with no cancel callback, the
        // request path runs; with a non-BaseActivity context or an empty infoId, the direct intent
        // is returned.
        if (!CollectionUtil.getStringUtil().isNullOrEmpty(infoId,false) && activity!=null && !activity.hasCancelCallback()) {
            PublishAnalytics.trace("PAGEPUBLISH", "judgeBeforeJump", "shouldCheck","1","infoId",infoId);
            // The caller stays busy while the request runs; every callback clears it, but only if
            // the caller has no cancel callback by then.
            activity.setOnBusy(true);
            final BaseActivity callbackActivity = activity;
            NetEntityManager.getInstance().create(GoodInfoRequest.class).setInfoId(infoId)
                    .send(activity.getCancellable(), new IReqWithEntityCaller<GoodsVo>() {
                        @Override
                        public void onSuccess(GoodsVo goodsVo, RequestTask resultInfo) {
                            PublishAnalytics.trace("PAGEPUBLISH", "judgeJumpResult","infoId",infoId,"result","success");
                            if(!callbackActivity.hasCancelCallback()){
                                callbackActivity.setOnBusy(false);
                                Intent tmpIntent = RouterBuilder.buildIntent(callbackActivity,PackSalePublishActivity.class,routeBus);
                                RouterBuilder.navigate(callbackActivity,tmpIntent,routeBus);
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                            // This default message is used when the response is null or its
                            // message empty; respCode is traced as "null" when the response is
                            // missing.
                            String errMsg = "服务端错误" ;
                            if(reqFailure!=null && !CollectionUtil.getStringUtil().isNullOrEmpty(reqFailure.respMsg,false)){
                                errMsg = reqFailure.respMsg;
                            }
                            PublishAnalytics.trace("PAGEPUBLISH", "judgeJumpResult","infoId",infoId,"result","fail","respCode",reqFailure==null?"null":String.valueOf(reqFailure.respCode),"errMsg",errMsg);
                            if(!callbackActivity.hasCancelCallback()){
                                callbackActivity.setOnBusy(false);
                                ToastUtil.make(errMsg, ToastStyle.FAIL).show();
                            }
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            PublishAnalytics.trace("PAGEPUBLISH", "judgeJumpResult","infoId",infoId,"result","error");
                            if(!callbackActivity.hasCancelCallback()){
                                callbackActivity.setOnBusy(false);
                                Intent tmpIntent = RouterBuilder.buildIntent(callbackActivity,PackSalePublishActivity.class,routeBus);
                                RouterBuilder.navigate(callbackActivity,tmpIntent,routeBus);
                            }
                        }
                    });
            // An empty Intent with no target is returned because navigation on this path happens
            // from the request callbacks.
            resultIntent = new Intent();
        } else {
            PublishAnalytics.trace("PAGEPUBLISH", "judgeBeforeJump", "shouldCheck","0","infoId",infoId);
            resultIntent = new Intent(context, PackSalePublishActivity.class);
        }
        return resultIntent;
    }

    @Override
    public void finish() {
        // The static picture selection lists are cleared on every finish, including those from
        // back handling and login cancel.
        SelectPicturePreviewVo.clearTotalImageViewVos();
        SelectPicturePreviewVo.clearSelectedImageViewVos();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the pack-sale fragment; showPublishPage nulls this field when it
        // removes that fragment, so a shown post fragment does not get them here.
        if (packSaleFragment != null) {
            packSaleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
