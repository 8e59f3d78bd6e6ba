/*
 * Runs the entry page of the publish flow and hands its logic to a
 * PublishActivityVersionTwoPresenter. On a fresh start the presenter is built from the route
 * extras; on recreation it is restored as a Parcelable from the saved-state Bundle. The presenter
 * drives the screen through the PublishView callbacks: a loading layout wrapped around container
 * R.id.i4, and a swap between a "valuable" fragment and a "post" fragment in that same container.
 * Page-show tracking and presenter.onStart run only on a fresh creation, while onNewIntent rebinds
 * the new extras and starts the presenter again. Back presses go to the fragment in the container,
 * or finish the activity when it is not a BaseFragment.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.fragment.publish.PublishPostFragment;
import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishActivityVersionTwoPresenter;
import com.dortefen.ralsavex.presentation.view.PublishView;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.RouteIntentBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * [新版]发布入口中间页
 */
@Route(action = "jump", pageType = "publish", tradeLine = "core")
public class PublishActivityVersionTwo extends CheckLoginBaseActivity implements PublishView,RouteIntentBuilder {


    /**
     * Created lazily by the first showLoading call, wrapping R.id.i4; until then showContent and
     * showError do nothing.
     */
    private CustomLoadingLayout loadingLayout;

    /**负责处理发布信息的presenter*/
    private PublishActivityVersionTwoPresenter presenter;

    @Override
    public int getLayoutResId() {
        if (WormholeHelper.isHooked(-1522875043)) {
            WormholeHelper.onHooked("34a5445f8ff7b6aa097aed20a147a6e1");
        }
        return R.layout.ag;
    }

    @Override
    public boolean needSlideBack() {
        if (WormholeHelper.isHooked(-1459791695)) {
            WormholeHelper.onHooked("f7428f4a88a9fc9f39322ac5e00cb12d");
        }
        return false;
    }

    @Override
    public void init() {
        if (WormholeHelper.isHooked(1069939516)) {
            WormholeHelper.onHooked("9b008e8cfd4b3623ca938aa48ca9c9ca");
        }
        // Passes false to enableCheckLogin, switching off the login check offered by
        // CheckLoginBaseActivity for this page.
        enableCheckLogin(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(1035434819)) {
            WormholeHelper.onHooked("abc0f4af0a9c9f66dfb2bfd44b382487");
        }

        //初始化参数
        boolean initPresenter = initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Skipped after recreation, so a restored page neither counts another page view nor
        // restarts the presenter over its restored state.
        if (initPresenter){
            //埋点+初始化
            trackPageShow();
            presenter.onStart();
        }

    }

    private boolean initPresenter(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-476219473)) {
            WormholeHelper.onHooked("a31557aa4529f7beadf17331e75defa2");
        }

        /*标记是否从既可以登录使用可以不登录，且未登录状态跳转到发布*/
        ActionLogUtils.setPublishFrom(PublishCateUtil.isJumpPublishFromLogin());
        if (savedInstanceState == null){
            presenter = new PublishActivityVersionTwoPresenter(this);
            // A null intent passes null extras rather than failing here.
            presenter.bindRouteParams(getIntent() == null ? null : getIntent().getExtras());
            return true;
        } else{
            /**从保存的状态中恢复presenter*/
            presenter = savedInstanceState.getParcelable("key_for_publish_activity_presenter");
            // If the saved key is missing the presenter stays null; a restored one is re-attached
            // to this new activity instance through setView.
            if (presenter != null){
                presenter.setView(this);
            }
            return false;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(2057042450)) {
            WormholeHelper.onHooked("e07d6ead44495b7bf1163b3550be6eda");
        }
        super.onDestroy();
        // The presenter is torn down after the base class and then cleared; switchFragment checks
        // for null, but the other presenter calls here do not.
        if (presenter != null){
            presenter.onDestroy();
            presenter = null;
        }
    }

    private void trackPageShow() {
        if (WormholeHelper.isHooked(562548283)) {
            WormholeHelper.onHooked("91a5be4acf7d07eca0e99ca8adcf21bc");
        }
        // Opens a tracking page and stamps its start time before the publish source is recorded
        // from the presenter.
        ActionLogUtils.beginPage();
        ActionLogUtils.setStartTime(System.currentTimeMillis());

        //设置发布来源
        ActionLogUtils.setPublishSource(presenter.getPublishFromSource());

        // The extra PV event is sent only when the presenter reports isMainActivity, tagged
        // isLogin "1" or "0" from isJumpPublishFromLogin.
        if (presenter.isMainActivity()){
            ActionLogUtils.trackEvent("pageNewPublish", "newPublishFromMainTabShowPV",new String[]{"isLogin",presenter.isJumpPublishFromLogin() ? "1" : "0"});
        }
    }


    /**
     * Exposes the presenter's current submit data to callers outside the presenter.
     */
    public PublishSubmitVo getPublishData() {
        if (WormholeHelper.isHooked(-1176430863)) {
            WormholeHelper.onHooked("de0ac2fd1885b7670ca001882e01d52b");
        }
        return presenter.getSubmitVo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (WormholeHelper.isHooked(492333461)) {
            WormholeHelper.onHooked("d00e8a2dfa83713bcf23e6ea7eec1be1");
        }
        super.onNewIntent(intent);

        //复用Activity时重新绑定参数
        presenter.bindRouteParams(intent.getExtras())
                .prepareForPublish()
                .onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (WormholeHelper.isHooked(1668006060)) {
            WormholeHelper.onHooked("cad5eb97a9ee1b95df305152ad36c10a");
        }
        super.onSaveInstanceState(outState);

        //保存presenter，页面重建时恢复
        outState.putParcelable("key_for_publish_activity_presenter", presenter);
    }

    @Override
    public void showLoading() {
        if (WormholeHelper.isHooked(-408022901)) {
            WormholeHelper.onHooked("18b7d4c62b20447c012d7ee3861566bc");
        }
        if (loadingLayout == null) {
            // Wraps the same container that switchFragment fills.
            loadingLayout = CustomLoadingLayout.wrap(findViewById(R.id.i4));
        }
        // The retry listener is set again on each call and replaces the previous one; a retry asks
        // the presenter to load the pending source again.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-196125219)) {
                    WormholeHelper.onHooked("0b1e605afbdbca1e3550d824f2dc3f2f");
                }
                presenter.loadPendingSource();
            }
        });
        loadingLayout.showLoading();
    }

    @Override
    public void showContent() {
        if (WormholeHelper.isHooked(-1861950622)) {
            WormholeHelper.onHooked("230fa45ac6b6a8f3199dc04117b9849d");
        }
        if (loadingLayout != null){
            loadingLayout.showContent();
        }
    }

    @Override
    public void showError(String msg) {
        if (WormholeHelper.isHooked(-1583271073)) {
            WormholeHelper.onHooked("7205e7f022a1f7be4ae56331825cff65");
        }
        if (loadingLayout != null){
            // A null or empty message falls back to the string resource R.string.wj.
            loadingLayout.showError(StringUtils.isEmpty(msg) ? ResourceUtils.getString(R.string.wj) : msg);
        }
    }

    @Override
    public void switchFragment(int targetFragment, PublishSubmitVo vo) {
        if (WormholeHelper.isHooked(1592456353)) {
            WormholeHelper.onHooked("273f10694229fc20ca971e89e1072d0a");
        }

        // update becomes true when a fragment with either tag was already present. Only the first
        // display logs newPublishShowPV: a first call with 0 finds nothing and logs, and a later
        // call with 1 removes the valuable fragment and does not.
        boolean update = false;
        PublishValuableFragment valuableFragment = (PublishValuableFragment) getSupportFragmentManager().findFragmentByTag("valuableFragment");
        PublishPostFragment postFragment = (PublishPostFragment) getSupportFragmentManager().findFragmentByTag("postFragment");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (valuableFragment != null){
            fragmentTransaction.remove(valuableFragment);
            update = true;
        }
        if (postFragment != null){
            fragmentTransaction.remove(postFragment);
            update = true;
        }

        // 0 shows the valuable fragment and 1 the post fragment; any other value only removes the
        // existing ones. A null presenter passes false to newInstance.
        if (targetFragment == 0){
            fragmentTransaction.replace(R.id.i4,PublishValuableFragment.newInstance(presenter != null && presenter.isMainActivity()),"valuableFragment");
        } else if (targetFragment == 1){
            fragmentTransaction.replace(R.id.i4,PublishPostFragment.newInstance(),"postFragment");
        }
        // The commit is skipped once the fragment manager is destroyed; commitAllowingStateLoss
        // lets it run even after state has been saved.
        if (!getSupportFragmentManager().isDestroyed()) {
            fragmentTransaction.commitAllowingStateLoss();
        }

        if (!update){
            ActionLogUtils.trackEvent("pageNewPublish", "newPublishShowPV", new String[0]);
        }
    }

    /**返回按钮点击*/
    @Override
    public void onBackPressed() {
        if (WormholeHelper.isHooked(1709438889)) {
            WormholeHelper.onHooked("19abd0372e5ae7216d04613184869873");
        }
        // Back-stack entries are popped by the default handling first; only an empty stack counts
        // as cancelling the page.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        } else{
            handleCancel();
        }
    }

    private void handleCancel() {
        if (WormholeHelper.isHooked(-951820716)) {
            WormholeHelper.onHooked("82a4af812b1aa43d916cb69cdcdb0ca3");
        }
        ActionLogUtils.trackEvent("pageNewPublish", "newPublishCancel", new String[0]);
        // The cancel event is logged either way; the fragment in the container handles back if it
        // is a BaseFragment, otherwise (including an empty container) the activity finishes.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.i4);
        if (fragment instanceof BaseFragment){
            ((BaseFragment)fragment).onBackPressedDispatch();
        } else{
            finish();
        }
    }

    @Override
    public TempBaseActivity getActivity() {
        if (WormholeHelper.isHooked(257856079)) {
            WormholeHelper.onHooked("3937a6c63a6b8405ad9b63522eb8cda3");
        }
        return this;
    }

    @Override
    public Intent buildRouteIntent(Context context, RouteBus bus) {
        if (WormholeHelper.isHooked(-1744803181)) {
            WormholeHelper.onHooked("796a4548ab3343b5c7fda508cc0702b9");
        }
        // The target activity is started right here through RouterBuilder.navigate; the returned
        // Intent is empty and carries no target.
        RouterBuilder.navigate(context,RouterBuilder.buildIntent(context,PublishActivityVersionTwo.class,bus),bus);
        return new Intent();
    }
}
