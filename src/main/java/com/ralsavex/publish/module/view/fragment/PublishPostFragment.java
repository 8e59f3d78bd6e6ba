/*
 * Runs the screen for posting goods for sale. It reads a shared goods-info object from the host
 * activity, builds a presenter and a view helper around it, and sends submit, picture-picking,
 * keyboard and back-navigation events through them. Two paths call the presenter's publish with
 * the helper: a throttled submit click, and a successful login result that ApiRouter delivers to
 * onLoginSuccess. syncGoodInfo copies the helper's current content into the goods-info object
 * before back handling and state saving. hasDraft then reads that object to choose between
 * offering a draft dialog and closing the host.
 */
package com.ralsavex.publish.module.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.publish.R;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.ralsavex.publish.dialog.BottomSingleSelectMenu;
import com.ralsavex.publish.module.contract.PublishContract;
import com.ralsavex.publish.module.presenter.PublishPresenter;
import com.ralsavex.publish.module.view.activity.PublishActivityVersionTwo;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Description:发布商品的 fragment
 *
 */
@ApiController(controller = "notification", module = "main")
@Deprecated
@NBSInstrumented
public class PublishPostFragment extends BaseFragment implements
        View.OnClickListener, PublishContract.View {
    /**
     * Hook read by every PatchProxy.proxy call in this class. When the proxy reports a call as
     * supported, the method returns the proxy's result, or returns early, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the host activity in initPresenter and passed to both the presenter and the
     * helper, so all three work on one object. It stays null until onCreateView runs.
     */
    private GoodInfoWrapper goodInfo;
    /**
     * Created in initView. Submit, syncGoodInfo, onDestroy and login handling check it for null
     * because they can run before the view exists.
     */
    private PublishPostHelper postHelper;
    /**
     * Its selected state mirrors whether the soft keyboard is showing. The KeyboardUtil listener
     * sets it, and onClick reads it to choose between hiding and showing the keyboard.
     */
    private ImageButton keyboardButton;
    private PublishPresenter publishPresenter;
    /**
     * Set in onAttach by casting the context. The host must be a PublishActivityVersionTwo, or the
     * cast throws ClassCastException.
     */
    private PublishActivityVersionTwo activity;
    private BannedTipView bannedTipView;

    /**
     * 获取实例
     *
     * @return PublishPostFragment
     */
    public static PublishPostFragment newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 49113, new Class[]{}, PublishPostFragment.class);
        if (proxy.isSupported) {
            return (PublishPostFragment) proxy.result;
        }
        // No arguments bundle is set, so all starting state comes from the host activity in
        // initPresenter.
        return new PublishPostFragment();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 49114, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Stored here because onCreate uses it right after without a null check.
        activity = (PublishActivityVersionTwo) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49115, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the soft keyboard opens, which the
        // keyboard toolbar panel attached in initView relies on.
        if (activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Registration lets ApiRouter deliver the notificationLoginResult action to
        // onLoginSuccess. onDestroy undoes it.
        ApiRouter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 49116, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment", container);
        View view = inflater.inflate(R.layout.fragment_publish_post, container, false);
        // initPresenter must run before initView, because initView passes goodInfo to
        // PublishPostHelper.create and only initPresenter fills it.
        initPresenter();
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment");
        return view;
    }

    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        goodInfo = activity.getGoodInfo();
        publishPresenter = new PublishPresenter(this, goodInfo);
        // The presenter is started as soon as it is built, before any view is bound.
        publishPresenter.onStart();
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 49118, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bannedTipView = (BannedTipView) rootView.findViewById(R.id.banned_word_tip_layout);
        // Starts hidden. showBannedTip shows it again only when the presenter reports non-empty
        // tip text.
        bannedTipView.hide();
        postHelper = PublishPostHelper.create(this, goodInfo).bindView(rootView);
        rootView.findViewById(R.id.img_head_bar_left).setOnClickListener(this);
        final View submitView = rootView.findViewById(R.id.submit_tv);
        // throttleFirst(1, SECONDS) lets the first click through and drops the rest for one
        // second. Taps at 0 ms and 400 ms publish once; a tap at 1200 ms publishes again.
        RxView.clicks(submitView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 49137, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Skips the click when either collaborator is missing, so publish never gets a
                // null helper.
                if (publishPresenter == null || postHelper == null) {
                    return;
                }
                KeyboardUtil.hideKeyboard(submitView);
                // The presenter reads whatever the helper currently holds, so the post is built
                // from the screen's live content at click time.
                publishPresenter.publish(postHelper);
                PublishTracker.track("pageNewPublish", "newPublishPublish");
            }
        });
        rootView.findViewById(R.id.select_pic).setOnClickListener(this);
        keyboardButton = (ImageButton) rootView.findViewById(R.id.control_kb);
        keyboardButton.setOnClickListener(this);
        KPSwitchPanelFrameLayout keyboardToolbar = (KPSwitchPanelFrameLayout) rootView.findViewById(R.id.key_board_tool);
        // Attaches the panel to the activity's keyboard handling. The listener keeps
        // keyboardButton's selected state equal to keyboard visibility.
        KeyboardUtil.attach(getActivity(), keyboardToolbar, new KeyboardUtil.OnKeyboardShowingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                // The boolean is passed to the proxy as a byte, 1 for true and 0 for false.
                if (PatchProxy.proxy(new Object[]{isShowing ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 49139, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (keyboardButton != null)
                    keyboardButton.setSelected(isShowing);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 49119, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the picture picker, started in onClick with request code 1, go on to the
        // helper.
        postHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 49120, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the whole dispatch. Each branch falls
        // through to onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (view.getId() == R.id.img_head_bar_left) {
            KeyboardUtil.hideKeyboard(view);
            if (activity != null) {
                // Delegates to the host's back handling, which can lead to onBackPressedDispatch
                // and its draft logic.
                activity.onBackPressed();
            }
        } else if (view.getId() == R.id.select_pic) {
            KeyboardUtil.hideKeyboard(view);

            // The picker limit is 30 minus the pictures already held. With 12 pictures, SIZE is
            // 18, while the tip text always shows 30. Request code 1 is both set as the request
            // code and put into the extras, so the result returns to this fragment's
            // onActivityResult.
            RouterBuilder.newBuilder().
                    setTradeLine("core").
                    setPageType("selectPic").
                    setAction("jump")
                    .putInt("SIZE", 30 - postHelper.getPicCount())
                    .putString("key_max_pic_tip", String.format(AppUtils.getInstance().getString(R.string.not_select_picture_more), 30))
                    .putBoolean("key_can_click_btn_when_no_pic", true)
                    .putBoolean("SHOW_TIP_WIN", true)
                    .putBoolean("key_perform_take_picture", false)
                    .putString("fromSource", "publish")
                    .putInt("key_for_request_code", 1).setRequestCode(1).start(this);
        } else if (R.id.control_kb == view.getId()) {
            // Selected means the keyboard is showing, so a tap hides it; otherwise the tap shows
            // it.
            if (keyboardButton.isSelected()) {
                KeyboardUtil.hideKeyboard(keyboardButton);
            } else {
                KeyboardUtil.showKeyboard(keyboardButton);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Copies the helper's description into goodInfo and sets the group label from a string
     * resource. The uploaded path is copied only when it is non-null, so an earlier path is not
     * replaced by null. Does nothing when goodInfo or postHelper is null.
     */
    public void syncGoodInfo() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (goodInfo != null && postHelper != null) {
            String desc = postHelper.getDesc();
            goodInfo.setDesc(desc);
            goodInfo.setGroupSpeInfoLabel(AppUtils.getInstance().getString(R.string.publish_priceless_section_label));
            if (postHelper.getUploadedPath() != null) {
                goodInfo.setUploadedPath(postHelper.getUploadedPath());
            }
        }
    }

    @Override
    public void showBannedTip(String bannedTip) {
        if (PatchProxy.proxy(new Object[]{bannedTip}, this, changeQuickRedirect, false, 49122, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text hides the tip view. Other text shows it with the icon flag false.
        if (TextUtils.isEmpty(bannedTip)) {
            bannedTipView.hide();
        } else {
            bannedTipView.show();
            bannedTipView.setTipWithIcon(false, bannedTip);
        }
    }

    @Override
    public BaseActivity getHostActivity() {
        return activity;
    }

    @Override
    public boolean onBackPressedDispatch() {

        // Returns the proxy's boxed result when the patch handles the call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49123, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Syncing first makes hasDraft see the description currently typed, not the value from the
        // last sync.
        syncGoodInfo();
        if (hasDraft()) {
            showSaveDraftDialog();
        } else {
            finish();
        }
        // Both the dialog branch and the finish branch return the superclass value.
        return super.onBackPressedDispatch();
    }

    public boolean hasDraft() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49124, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // True only when goodInfo exists, its flexible config is 0, and at least one of pics,
        // title or desc is non-empty. Config 0 with only desc "abc" gives true. Config 1 gives
        // false whatever the content.
        return goodInfo != null && goodInfo.getFlexibleConfig() == 0 &&
                (!TextUtils.isEmpty(goodInfo.getPics())
                        || !TextUtils.isEmpty(goodInfo.getTitle())
                        || !TextUtils.isEmpty(goodInfo.getDesc()));
    }

    public void showSaveDraftDialog() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an attached activity there is no fragment manager to show the dialog, so it
        // returns.
        if (getActivity() == null) {
            return;
        }
        // Goods that already have an info id close without the draft prompt.
        if (goodInfo != null && !TextUtils.isEmpty(goodInfo.getInfoId())) {
            finish();
            return;
        }
        // Builds a bottom single-select menu from two strings: save to draft, then do not save. It
        // is cancelable and closes on outside touch.
        DialogManager.getInstance().setType("bottomSingleSelectMenu").setItems(
                new DialogItemsConfig().setData(
                        new BottomSingleSelectMenu.SelectData().setActions(
                                new String[]{
                                        AppUtils.getInstance().getString(R.string.save_to_draft),
                                        AppUtils.getInstance().getString(R.string.no_save_to_draft)})
                )).setConfig(
                new DialogConfig().setCancelable(true).setCanceledOnTouchOutside(true)
                        .setGravity(1))
                .setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 49140, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(dialogItem);
                        // Positions follow the order of the actions array: 0 saves, 1 discards
                        // through the presenter. Any other position does nothing and leaves the
                        // screen open.
                        switch (dialogItem.getPosition()) {
                            case 0:
                                // saveDraftToStorage only starts a background thread and returns,
                                // so finish runs without waiting for the write to complete.
                                saveDraftToStorage();
                                finish();
                                break;
                            case 1:
                                publishPresenter.discardDraft();
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());

    }

    private void finish() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null-checked so that a call after detachment is a no-op.
        if (activity != null) {
            activity.finish();
        }
    }

    private void saveDraftToStorage() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Serializes goodInfo's goods object to JSON with Gson and stores it under the key
        // postGoodDraft, off the main thread.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49141, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    AppInfoStore.getInstance().saveAppInfo("postGoodDraft", AppUtils
                            .getGson().toJson(goodInfo.getGoodsVo()));
                } catch (Exception e) {
                    // Any exception, including one from a null goodInfo, is only logged, so a
                    // failed save shows the user nothing.
                    AppLogger.i(e.toString());
                }
            }
        }).start();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 49128, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Runs after super so goodInfo matches the helper whenever the system saves state.
        syncGoodInfo();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The helper is null if the view was never created, so the check avoids a
        // NullPointerException on destroy.
        if (postHelper != null) {
            postHelper.onDestroy();
        }
        ApiRouter.getInstance().unregister(this);
    }


    /**
     * Called through the ApiRouter registration made in onCreate when a notificationLoginResult
     * action is posted.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 49130, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns quietly when the event, its params, or the parcelable login result is missing,
        // or when the login did not succeed.
        if (event == null || event.params == null) {
            return;
        }
        final LoginResultParams loginResultParams = event.params.getParcelable("loginResultParams");
        if (loginResultParams == null || !loginResultParams.isLoginSuccess()) {
            return;
        }
        AppLogger.d("onEventMainThread " + loginResultParams.isLoginSuccess() + " " + loginResultParams.getLoginType());
        // Publishes only while the activity is alive and not finishing. isDestroyed exists only
        // from API 17 (JELLY_BEAN_MR1), so older versions skip that part of the check.
        if ((getActivity() != null && !getActivity().isFinishing()) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !getActivity().isDestroyed())) {
            if (publishPresenter != null && postHelper != null) {
                // Hides the keyboard from whichever view has focus, as the submit click does with
                // its own view.
                if (activity != null && activity.getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
                }
                // Runs the same publish and tracking as the submit button, so a successful login
                // leads to a publish from the helper's current content.
                publishPresenter.publish(postHelper);
                PublishTracker.track("pageNewPublish", "newPublishPublish");
            }
        }

    }
    /*************************************页面生命周期 *******************************************/

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports the pause and whether the fragment is visible to the tracing session before the
        // superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end hooks bracket the superclass call, so the traced interval covers only
        // super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onResume, around super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishPostFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 49135, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the visibility hint to tracing before the superclass stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
