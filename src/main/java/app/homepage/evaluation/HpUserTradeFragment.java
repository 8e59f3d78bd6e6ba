/*
 * Shows the trade-evaluation tab of a user's home page. It requests the user's trade info and
 * records in tabType whether the tab is loading, failed or loaded, and createChildAdapter hands
 * back the adapter that matches. onCreateState subscribes to events, onPrepare builds the trade
 * adapter and starts the first load, and the request callbacks store the result in tradeVo and
 * update tabType. Click callbacks from the adapter read tradeVo to open profiles, evaluation
 * details, all evaluations or a consult link. A TextHolder event marks the data stale so that the
 * next onResume reloads it.
 */
package app.homepage.evaluation;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.adapter.HpUserTradeAdapter;
import com.dortefen.ralsavex.fragment.PersonalEvaluationFragment;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.order.model.TextHolder;
import app.util.TextSpanUtils;
import app.data.model.EvaluateInfo;
import app.model.misc.IndexedVo;
import app.event2.EventProxy;
import app.router.RouteHelper;
import app.log.ZLog;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import transfer.UserTradeInfoRequest;

import java.util.List;

/**
 * 进入主页-->交易评价 Frg
 */
public class HpUserTradeFragment extends HomePageFollowTab implements HpUserTradeAdapter.CallBack {

    /**
     * Robust hot-fix hook: each method first offers the call to PatchProxy and returns early when
     * an installed patch reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String logTag = "HpUserTradeFragment:%s";

    /**
     * Last successful response. It is null until the first success and is cleared in onResume
     * before a reload, so every click handler checks it first.
     */
    public HpUserTradeVo tradeVo;
    public HpUserTradeAdapter tradeAdapter;
    /**
     * Set by a TextHolder event and consumed by onResume, so any number of events leads to at most
     * one reload per resume.
     */
    public boolean reloadPending = false;

    @Override
    public ChildAdapter createChildAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16130, new Class[0], ChildAdapter.class);
        if (proxyResult.isSupported) {
            return (ChildAdapter) proxyResult.result;
        }
        // 1: loading, 2: load failed, 3: loaded
        switch (tabType) {
            // The loading and failure adapters are created once, on first use, and reused on every
            // later call.
            case 1:
                if (loadingAdapter == null) {
                    loadingAdapter = new HomePageLoadingAdapter("交易评价");
                }
                return loadingAdapter;
            case 2:
                if (failAdapter == null) {
                    // Retry button: tapping it calls loadData, which sets tabType back to 1 so the
                    // loading adapter is shown.
                    failAdapter = new HomePageLoadFailAdapter("交易评价", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16145, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Instrumentation enter and exit hooks bracket the whole click handler.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            HpUserTradeFragment.this.loadData();
                        NBSActionInstrumentation.onClickEventExit();

                        }
                    });
                }
                return failAdapter;
            case 3:
                // Null if onPrepare returned early because the host activity was missing or
                // finishing.
                return tradeAdapter;
        }
        // Any tabType other than 1, 2 or 3 yields no adapter.
        return null;
    }

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16131, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same moduleType is given to the trade adapter and to each IndexedVo event posted
        // after a load.
        moduleType = 5;
        // Subscribes this fragment so that onEventMainThread receives TextHolder events;
        // cancelRequests unregisters it.
        EventProxy.register2(this);
    }

    @Override
    public void onPrepare() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a live host activity the trade adapter is never built, which also keeps onResume
        // from reloading.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }
        tradeAdapter = new HpUserTradeAdapter();
        tradeAdapter.setModuleType(moduleType);
        tradeAdapter.setCallBack(this);
        loadData();
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancelRequests();
        EventProxy.unregister2(this);
    }

    @Override
    public void onResume() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter check stops a pending reload from running before onPrepare has created the
        // adapter; until then the flag stays set.
        if (reloadPending && tradeAdapter != null) {
            reloadPending = false;
            tradeVo = null;
            loadData();
        }
    }

    public final void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Blocks a second request while one is in flight (tabType 1), and any request before the
        // home-page data holding the uid is present.
        if (homePageVo == null || tabType == 1) {
            return;
        }
        // Enters the loading state before sending, so a retry tap or a resume during the request
        // hits the guard above.
        tabType = 1;
        notifyChildInitFinished(1);

        UserTradeInfoRequest request = HttpRequestBuilder.getInstance().create(UserTradeInfoRequest.class);
        // The uid is sent as a string under the key getUid; a uid of 123 becomes "123".
        String uid = "" + homePageVo.getUid();
        if (request.entity != null) {
            request.entity.addParam("getUid", uid);
        }
        request.send(cancelCallback, new IReqWithEntityCaller<HpUserTradeVo>() {

                    @Override
                    public void onSuccess(HpUserTradeVo entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 16149, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        HpUserTradeVo tradeVo = entity;
                        if (PatchProxy.proxy(new Object[]{tradeVo, task}, this, changeQuickRedirect, false, 16146, new Class[]{HpUserTradeVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Writes to the fragment field, which the local of the same name hides, so
                        // that the click handlers can read the response.
                        HpUserTradeFragment.this.tradeVo = tradeVo;
                        // The adapter is unhidden, filled with the new data and has its header
                        // flagged for a rebuild before tabType 3 makes createChildAdapter return
                        // it.
                        tradeAdapter.hideAll(false);
                        tradeAdapter.setData(HpUserTradeFragment.this.tradeVo);
                        tradeAdapter.needUpdateHeaderView(true);
                        tabType = 3;
                        notifyChildInitFinished(1);
                        // Success, error and failure all post an IndexedVo with moduleType, so
                        // listeners learn that this tab has finished either way.
                        EventProxy.postEvent(new IndexedVo(moduleType));
                        ZLog.infoFormat(logTag, "GetHpUserTradeReq Success");
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 16148, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Error and failure both switch to tabType 2, which shows the retry
                        // adapter; neither clears an earlier tradeVo.
                        tabType = 2;
                        notifyChildInitFinished(1);
                        EventProxy.postEvent(new IndexedVo(moduleType));
                        // Logs the task's cache key, or null when no task is given.
                        ZLog.traceFormat(logTag, "GetHpUserTradeReq onError: " + (task == null ? null : task.getCacheKey()));

                    }

                    @Override
                    public void onFail(HttpResponse2 hResult, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{hResult, task}, this, changeQuickRedirect, false, 16147, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        tabType = 2;
                        notifyChildInitFinished(1);
                        EventProxy.postEvent(new IndexedVo(moduleType));
                        // The server message and code are joined as "msg,code"; a null response
                        // logs null.
                        ZLog.traceFormat(logTag, "GetHpUserTradeReq onFail: " + (hResult == null ? null : hResult.respMsg + "," + hResult.respCode));
                    }
                });
    }

    @Override
    public void onAvatarClick(int position) {

        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16136, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        List<EvaluateInfo> evaluateInfos = null;
        if (tradeVo != null) {
            evaluateInfos = tradeVo.getEveluateInfos();
        }
        // Missing data and out-of-range positions are ignored instead of throwing.
        if (getHostActivity() == null || evaluateInfos == null
                || evaluateInfos.size() <= position) {
            return;
        }
        // isMe means the viewer wrote this evaluation; isMeSeeOthers means the viewer owns the
        // page. Example: viewer 42 on page 7 can open only the avatars of reviews with fromId 42,
        // while on page 42 every avatar opens.
        boolean isMe = LoginInfo.getInstance().isLoggedIn() && LoginInfo.getInstance().getUid().equals(String.valueOf(evaluateInfos.get(position).getFromId()));
        boolean isMeSeeOthers = LoginInfo.getInstance().isLoggedIn() && userId.equals(LoginInfo.getInstance().getUid());
        if (!(isMe || isMeSeeOthers)) {
            return;
        }
        // Opens the reviewer's own home page, keyed by the review's fromId.
        RouteHelper.newRoute().setTradeLine("core").setPageType("personHome").setAction("jump")
                .putString("uid", String.valueOf(evaluateInfos.get(position).getFromId())).navigate(getHostActivity());
    }

    @Override
    public void onItemClick(int position) {

        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16138, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        List<EvaluateInfo> evaluateInfos = null;
        if (tradeVo != null) {
            evaluateInfos = tradeVo.getEveluateInfos();
        }
        if (getHostActivity() == null || evaluateInfos == null
                || evaluateInfos.size() <= position) {
            return;
        }
        // The evaluation detail is keyed by the order id and the reviewer's id, which is passed as
        // toUid.
        RouteHelper.newRoute().setTradeLine("core").setPageType("evaluateDetail").setAction("jump")
                .putLong("orderId", evaluateInfos.get(position).getOrderId()).putLong("toUid", evaluateInfos.get(position).getFromId()).navigate(getHostActivity());
    }

    @Override
    public void onAllEveluateClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserBaseVo userBaseVo = new UserBaseVo();
        // userId is parsed to a Long and turned back into a string for the jump, so "007" arrives
        // as "7"; a non-numeric userId throws NumberFormatException.
        userBaseVo.setUserId(Long.valueOf(userId));
        userBaseVo.setUserName(homePageVo.getName());
        userBaseVo.setUserIconUrl(homePageVo.getPortrait());
        if (getHostActivity() != null) {
            PersonalEvaluationFragment.jumpToMe(getHostActivity(), String.valueOf(userBaseVo.getUserId()));
        }
    }

    @Override
    public void onConsultTradePicClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Navigates only when the response carries a non-blank consult link, which is parsed as a
        // route URI.
        if (tradeVo != null && TextSpanUtils.notBlank(tradeVo.getConsultTradeButtonJumpUrl())) {
            RouteHelper.fromUri(Uri.parse(tradeVo.getConsultTradeButtonJumpUrl())).navigate(getHostActivity());
        }
    }

    /**
     * Only marks the data stale; the actual reload waits for onResume, so it runs when the page is
     * shown again.
     */
    public void onEventMainThread(TextHolder textHolder) {
        reloadPending = true;
    }

    @Override
    public void onQuesIconClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        // The dialog is chosen by its token string, and the config lets a touch cancel it.
        launcher.token = "EvaluationScoreDialog";
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        launcher.config = config;
        launcher.show(getHostFragmentManager());
    }

}
