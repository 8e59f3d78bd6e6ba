/*
 * Shows a paged contact list for choosing the receiver of a shared goods message, and serves as
 * the view for a presenter. The fragment lazily creates a SelectContactsPresenter and forwards
 * lifecycle, paging and click events to it. The presenter answers through the IView methods to
 * show data, failures, loading states and the share confirmation dialog. Paging runs through the
 * base class: updateData asks for the first page, loadData asks for the next one, and
 * showViewNoMoreData turns auto loading off. The screen closes through exit, which stores a result
 * code and client message id on the activity before finishing it.
 */
package com.ralsavex.module.im.business.selectContacts.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.base.page.LoadingFragment;
import com.ralsavex.base.page.pulltorefresh.AutoRefreshBaseFragmentV3;
import com.ralsavex.module.im.business.selectContacts.presenter.IPresenter;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.chat.config.ChatGoodsShareTexts;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.im.selectcontacts.presenter.SelectContactsPresenter;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import ui.popup.EmptyPromptView;
import app.dialog.builder.DialogCallback;

import java.util.List;

/**
 * 选择联系人
 */
@NBSInstrumented
@Route(action = "jump", pageType = "selectContacts", tradeLine = "core")
public class SelectContactsFragment extends AutoRefreshBaseFragmentV3 implements IView, IRouteJumper {

    /**
     * Each method first asks PatchProxy whether a patch set in this field handles the call, and
     * returns early when it does.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read it only through getPresenter, which creates it on first use; one instance outlives view
     * recreation.
     */
    private IPresenter mInterfacePresenter;

    /**
     * Rebuilt in every onCreateView; showViewData writes into it.
     */
    private SelectContactsAdapter mAdapter;
    private EmptyPromptView mPromptView;
    /**
     * Cached loading overlay child fragment; it is looked up by tag before a new one is created.
     */
    private LoadingFragment mLoadingFragment;

    private IPresenter getPresenter() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60014, new Class[]{}, IPresenter.class);
        if (proxyResult.isSupported) {
            return (IPresenter) proxyResult.result;
        }

        // Lazy creation means whichever callback comes first builds the presenter, and later calls
        // reuse it.
        if (mInterfacePresenter == null) {
            mInterfacePresenter = new SelectContactsPresenter(this);
        }
        return mInterfacePresenter;
    }

    /**
     * Maps the flags to an activity result code: with data, selected gives 1 and not selected
     * gives 2; without data it is 3 whatever hasSelect is. For example, exit(42, true, false) sets
     * code 2 with key_msg_client_id 42.
     */
    private void setResultCode(long clientMsgId, boolean hasData, boolean hasSelect) {
        if (PatchProxy.proxy(new Object[]{new Long(clientMsgId), new Byte(hasData ? (byte) 1 : (byte) 0), new Byte(hasSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60020, new Class[]{Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The activity's own launch intent is reused when present, so its existing extras travel
        // back with the result.
        Intent intent = (null == getActivity() ? null : getActivity().getIntent());
        if (null == intent) intent = new Intent();
        intent.putExtra("key_msg_client_id", clientMsgId);

        getActivity().setResult(hasData ? (hasSelect ? 1 : 2) : 3, intent);
    }

    @Override
    public void exit(long clientMsgId, boolean hasData, boolean isSelect) {

        if (PatchProxy.proxy(new Object[]{new Long(clientMsgId), new Byte(hasData ? (byte) 1 : (byte) 0), new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60021, new Class[]{Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The result must be set before finish, so the caller receives this code rather than the
        // one written on pause.
        setResultCode(clientMsgId, hasData, isSelect);
        getActivity().finish();
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 60022, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        // Routing hosts this fragment inside the shared entrance activity and labels the page.
        JumpingEntrancePublicActivity.Builder publicBuilder = new JumpingEntrancePublicActivity.Builder();
        return publicBuilder.setTarget(context, SelectContactsFragment.class).setLabel("选择联系人").intent;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60024, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        super.loadData();
        // The base class calls this for the next page, so it maps to the presenter's load-more
        // step.
        getPresenter().onLoadMoreData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 60010, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Creates the presenter right away so inputParams can be read for the page view log.
        getPresenter();
        // Logs the page view as seller or buyer, according to the share parameters.
        NetworkLogUtil.logEventWithState("pageSelectContacts", "selectContactsShowPv", "userType", getPresenter().inputParams().isImSeller() ? "seller" : "buyer");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 60011, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // The instrumentation begin and end calls bracket the whole view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Pull-to-refresh is off; data comes from updateData and from auto loading more.
        getPullToRefreshView().setMode(PullToRefreshBase.Mode.DISABLED);
        mPromptView = new EmptyPromptView();
        mPromptView.defaultText = UtilRegistry.getAppUtil().getStringById(StringRes2.no_message);
        mPromptView.clickListener = new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60029, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Retrying is skipped while a cancel callback is pending or the pull view is gone;
                // otherwise the presenter reloads and the prompt goes back to state 0.
                if (!hasCancelCallback() && getPullToRefreshView() != null) {
                    getPresenter().onPromptViewClick();
                    mPromptView.setState(0);
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        };

        mAdapter = new SelectContactsAdapter();
        mAdapter.setListItemListener(new IListItemListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View v, int actionId, int position, Object data) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(actionId), new Integer(position), data}, this, changeQuickRedirect, false, 60030, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Forwards the row position and the action id to the presenter.
                getPresenter().onItemClick(position, actionId);
            }
        });

        getRecyclerView().setAdapter(mAdapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs only after the adapter is attached, because presenter callbacks such as
        // showViewData use mAdapter. It is paired with onDestroy in onDestroyView.
        getPresenter().onCreate();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60012, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        super.onDestroyView();
        // IPresenter requires onDestroy to be called, and it runs once for each view created.
        getPresenter().onDestroy();
    }


    @Override
    public void onPause() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60013, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        super.onPause();
        // Each pause resets the result to code 3 with client id 0, so leaving the screen without
        // exit reports no data.
        setResultCode(0, false, false);
    }

    @Override
    public void showCroutonNoNetwork() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60026, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        Toaster.makeWithStyle("网络不可用，请检查网络设置", ToastStyle.ERROR).show();

    }

    @Override
    public void showDialogLoadingCircle(boolean hasCircle) {

        if (PatchProxy.proxy(new Object[]{new Byte(hasCircle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60025, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Shows or hides the base class busy indicator.
        setOnBusy(hasCircle);
    }

    @Override
    public void showDialogShareConfirm(ContactsItem sendee, ChatGoodsShareParams sharedParams, String shareText, DialogCallback callback) {
        if (PatchProxy.proxy(new Object[]{sendee, sharedParams, shareText, callback}, this, changeQuickRedirect, false, 60019, new Class[]{ContactsItem.class, ChatGoodsShareParams.class, String.class, DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }

        // An invalid share or a missing receiver only logs a trace, and no dialog appears.
        if (!ChatGoodsShareParams.isValid(sharedParams) || sendee == null) {
            ZLog.traceFormat("showDialogShareConfirm params is invalid", String.valueOf(sharedParams));
            return;
        }

        // A masked confirm dialog with cancel and send buttons, in that order, is shown under a
        // fixed token. The title is built from the receiver's name and the message from shareText,
        // and the button pressed reaches the given callback.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "IMDialogShareGoodsConfirm";
        DialogConfig config = new DialogConfig();
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder();
        args.items = new String[]{"取消", "发送"};
        args.title = ChatGoodsShareTexts.getShareTitleText(sendee.getUserName());
        args.message = ChatGoodsShareTexts.getShareContentText(shareText);
        launcher.params = args;
        launcher.callback = callback;
        launcher.show(getFragmentManager());
        NetworkLogUtil.logEventWithState("pageSelectContacts", "confirmDialogShow");

    }

    @Override
    public void showViewData(List<ContactsItem> list) {

        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 60016, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Any loading overlay is removed before results are shown.
        showViewLoadingDialog(false);
        if (initPromptView(mPromptView)) {
            // 空数据，设置无数据状态
            mPromptView.setState(UtilRegistry.getCollectionUtil().isEmpty(list) ? 1 : 0);
        }

        // The list replaces the adapter data and the whole list is redrawn.
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showViewFail() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60015, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Ends the base class loading state so the next auto load can start.
        loadDataFinish();
        showViewLoadingDialog(false);
        if (initPromptView(mPromptView)) {
            // State 2 marks a failed load; a click on the prompt then retries.
            mPromptView.setState(2);
        }

    }

    @Override
    public void showViewLoadingDialog(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60017, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (isShow) {
            if (mLoadingFragment == null) {
                // After fragment recreation the overlay may already exist under its tag, so it is
                // reused instead of being added a second time.
                mLoadingFragment = (LoadingFragment) getChildFragmentManager().findFragmentByTag("mLoadingFragment");
                if (mLoadingFragment == null) {
                    mLoadingFragment = new LoadingFragment();
                }
            }
            // Adding is asynchronous, so the pending-add flag and isAdded together stop a second
            // add while the first has not run yet.
            if (!mLoadingFragment.isCommitingAddEvent() && !mLoadingFragment.isAdded()) {

                mLoadingFragment.commitingAddEvent();
                // commitAllowingStateLoss lets the overlay change even after the activity state
                // was saved.
                getChildFragmentManager().beginTransaction().add(ViewIds.layout_ptr_width_swipe, mLoadingFragment, "mLoadingFragment").commitAllowingStateLoss();
            }
        } else if (mLoadingFragment != null && (mLoadingFragment.isAdded() || mLoadingFragment.isCommitingAddEvent())) {
            getChildFragmentManager().beginTransaction().remove(mLoadingFragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void showViewNoMoreData(boolean isNoMoreData) {

        if (PatchProxy.proxy(new Object[]{new Byte(isNoMoreData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60018, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // No more data turns auto loading off and shows the no-data footer; false turns auto
        // loading back on and hides the footer.
        setAutoLoadData(!isNoMoreData);
        setFooterNoData(isNoMoreData);

    }

    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60023, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        super.updateData();
        // The base class calls this for a fresh load, so it maps to the presenter's first-page
        // request.
        getPresenter().onLoadFirstData();

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60009, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The instrumentation calls bracket the base resume and start, so the work between them is
        // measured.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60008, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}
