/*
 * Loads one group's info by id and shows it, then runs the join flow. A FinishAnswerEvent submits
 * an answer, and the operation result picks a dialog by its operation id; a join success asks for
 * the join talks and reloads the page. Route params and intent extras fill the id and options
 * before the first request, and the same options go into the home fragment's arguments when it is
 * first built. Bus events and a click on the join entry all lead to reloadData. An account-change
 * event left in AppState.pendingEvent is replayed against the fragment after each successful load.
 * Each method first calls WormholeHelper.invoke with a fixed key when isHooked reports true for
 * its number, then runs its own body either way.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.lanrotix.event.LanrotixShareRequest;
import com.dortefen.ralsavex.lanrotix.event.FinishAnswerEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixJoinRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixSettingRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixOperationRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent2;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManagerVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShareVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.event.account.result.ActionResultEvent;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts LanrotixHomePageFragment in R.id.i5 once LanrotixInfoRequest succeeds, with LoadingFragment
 * in that container until then. It is the callback for every request it dispatches, and all
 * results are handled in eventCallBackMainThread.
 */
public class LanrotixHomePageActivity extends TempBaseActivity implements EventCallback {

    /**
     * The join entry is shown when the info load fails with an error code other than 1, and
     * clicking it reloads through onClick.
     */
    private ZZLinearLayout joinLayout;
    private ZZImageView joinIcon;
    private ZZTextView joinText;
    /**
     * Null until the first successful info load, then reused, so later loads call
     * refreshLanrotixInfo instead of building a new fragment. ActionResultEvent uses the null
     * check to skip refreshes before the page exists.
     */
    private LanrotixHomePageFragment homeFragment;
    /**
     * Filled from the groupId route param; a lanrotixId intent extra overrides it in
     * parseIntentExtras. It is sent as groupid in every request this class builds.
     */
    @RouteParam(name = "groupId")
    private String lanrotixId;
    /**
     * Holds the id of the last operation result that carried an operation. It is compared against
     * fixed strings to choose which dialog, if any, follows an answer.
     */
    private String operationId;
    /**
     * Only onComplete and onError do work beyond the hook check: both trace with the group id, and
     * a completed share is also reported with a LanrotixShareRequest.
     */
    private ShareCallBack mShareCallBack = new ShareCallBack() {
        @Override
        public void onPreShare(ShareInfoProxy sharedInfo) {
            if (WormholeHelper.isHooked(1125763353)) {
                WormholeHelper.invoke("b2f80f0c80afd0217914c56db3bf7caa");
            }
        }

        @Override
        public void onComplete(ShareInfoProxy sharedInfo) {
            if (WormholeHelper.isHooked(1654675046)) {
                WormholeHelper.invoke("c66a5bde4c94f9bf096e5973ac26dadb");
            }
            TraceUtils.traceParam("pageLanrotix", "lanrotixHomepageWindowShareSuccess", "v0", lanrotixId);
            // The activity is the callback, so the share request's result arrives in the
            // LanrotixShareRequest branch of eventCallBackMainThread.
            LanrotixShareRequest cMyLanrotixShareRequest = LanrotixShareRequest.create(lanrotixId);
            cMyLanrotixShareRequest.setCallBack(LanrotixHomePageActivity.this);
            cMyLanrotixShareRequest.setRequestQueue(getRequestQueue());
            EventBus.dispatch(cMyLanrotixShareRequest);
        }

        @Override
        public void onError(ShareInfoProxy sharedInfo, String error) {
            if (WormholeHelper.isHooked(-1587730679)) {
                WormholeHelper.invoke("bbf01c1c2f563bb0cbf2470bc2705479");
            }
            TraceUtils.traceParam("pageLanrotix", "lanrotixHomepageWindowShareFail", "v0", lanrotixId);
        }

        @Override
        public void onCancel(ShareInfoProxy sharedInfo) {
            if (WormholeHelper.isHooked(-1042323827)) {
                WormholeHelper.invoke("9e35ad78ebf1c7a4b44e441e664c4cb9");
            }
        }

        @Override
        public void onPostShare(ShareInfoProxy sharedInfo) {
            if (WormholeHelper.isHooked(-123165116)) {
                WormholeHelper.invoke("24c0980b8e19ec5cc6bed618f622d74e");
            }
        }

        @Override
        public void beforeShareCancel(ShareInfoProxy sharedInfo) {
            if (WormholeHelper.isHooked(-264445235)) {
                WormholeHelper.invoke("4021718b00a57664c424a3b801e30b56");
            }
        }
    };

    /**
     * One instance lives for the whole activity, so showLoading and hideLoading add and remove the
     * same fragment on every reload.
     */
    private LoadingFragment loadingFragment = new LoadingFragment();

    /**
     * Copied from getLoadDetailOnJoin of the latest LanrotixRefreshEvent2. It starts false, so the
     * load started in onCreate never asks for join talks.
     */
    private boolean joinSuccessPending = false;

    /**
     * The empty-string defaults keep request params and fragment arguments non-null when neither
     * the route nor the extras supply a value.
     */
    @RouteParam(name = "from")
    private String fromSource = "";

    @RouteParam(name = "needOpenTopic")
    private boolean needOpenTopic = false;

    /**
     * A string flag, "0" by default, passed to the fragment as isInvite. The answer request takes
     * its invite value from the FinishAnswerEvent instead of this field.
     */
    @RouteParam(name = "isInvite")
    private String isInvite = "0";

    /**
     * Only getTypeId reads this value here; no request in this class sends it.
     */
    @RouteParam(name = "selectSectionId")
    private String typeId = "";

    @RouteParam(name = "tuneUpPublish")
    private boolean tuneUpPublish = false;

    @RouteParam(name = "keyword")
    private String keyword = "";

    @RouteParam(name = "cateid")
    private String cateId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(1846370470)) {
            WormholeHelper.invoke("7f5bd75365622fecbc482369cf7a7af2");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab);
        // Must run before initData, because the info request reads lanrotixId, fromSource, keyword
        // and cateId. Loading is shown first so the spinner sits in R.id.i5 before the result
        // replaces it.
        parseIntentExtras();
        showLoading();
        initView();
        initData();
    }

    /**
     * Replays a stored account-change event against the home fragment. The caller has checked that
     * it is an AccountChangeEvent, and the same load has just set homeFragment. Each case clears
     * the pending event only after acting on it. Cases 1 and 5 keep it when the payload is null,
     * and case 2 keeps it unless the info is loaded and the user is not a member. Types not listed
     * are left untouched, so they are seen again on the next successful load.
     */
    private void handlePendingEvent() {
        if (WormholeHelper.isHooked(724455067)) {
            WormholeHelper.invoke("1a4bc943f914a618d9f71312c0c95f81");
        }
        AccountChangeEvent event = (AccountChangeEvent) AppState.pendingEvent;
        switch (event.getEventType()) {
            case 1:
                if (event.getPayload() != null) {
                    homeFragment.onManagerClick((LanrotixManagerVo) event.getPayload());
                    AppState.pendingEvent = null;
                }
                break;
            case 2:
                // The join runs only for a non-member, but the trace below runs in either case.
                if (homeFragment.getLanrotixInfo() != null && !homeFragment.getLanrotixInfo().isMember()) {
                    homeFragment.joinLanrotix();
                    AppState.pendingEvent = null;
                }
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageJoinToLoginSuccess");
                break;
            case 5:
                if (event.getPayload() != null) {
                    homeFragment.onMoreItemClick((PopWindowItemVo) event.getPayload());
                    AppState.pendingEvent = null;
                }
                break;
            case 6:
                homeFragment.publishPost();
                AppState.pendingEvent = null;
                break;
            case 8:
                homeFragment.onRedPacketClick();
                AppState.pendingEvent = null;
                break;
            case 9:
                homeFragment.onRedPacketRuleClick();
                AppState.pendingEvent = null;
                break;
            case 10:
                homeFragment.onMemberEntryClick();
                AppState.pendingEvent = null;
                break;
        }
    }

    /**
     * Asks for the join talks. A non-empty list in the result opens the join success dialog in
     * eventCallBackMainThread.
     */
    private void requestJoinTalks() {
        if (WormholeHelper.isHooked(-1172813329)) {
            WormholeHelper.invoke("27134fbeb1e440ba8b9675b525a2347d");
        }
        LanrotixJoinRequest request = new LanrotixJoinRequest();
        Map<String, String> params = new HashMap();
        params.put("groupid", lanrotixId);
        request.setParams(params);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.dispatch(request);

    }

    /**
     * Visible means the info load failed: the entry shows icon a31 and string a0k, and the
     * activity handles its click by reloading. Hiding also removes the listener, so the gone view
     * keeps no click handler.
     */
    private void setJoinEntryVisible(boolean isVisible) {
        if (WormholeHelper.isHooked(118243594)) {
            WormholeHelper.invoke("75a07503c699c49a3c8ddd8409527e37");
        }
        if (isVisible) {
            joinLayout.setVisibility(View.VISIBLE);
            joinLayout.setOnClickListener(this);
            joinIcon.setImageResource(R.drawable.a31);
            joinText.setText(getString(R.string.a0k));
        } else {
            joinLayout.setVisibility(View.GONE);
            joinLayout.setOnClickListener(null);
        }
    }

    /**
     * Sends the group info request with id, source, keyword and category. Its result builds or
     * refreshes the home fragment, or shows an error path. It is called from onCreate and from
     * reloadData.
     */
    private void initData() {
        if (WormholeHelper.isHooked(-2138690396)) {
            WormholeHelper.invoke("fdefc7484577f25d654e2f61b920da33");
        }
        LanrotixInfoRequest request = new LanrotixInfoRequest();
        Map<String, String> params = new HashMap();
        params.put("groupid", lanrotixId);
        params.put("from", fromSource);
        params.put("keyword", keyword);
        params.put("cateid", cateId);
        request.setParams(params);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.dispatch(request);
    }

    /**
     * Only the join entry views are looked up here; the page content lives in the fragment placed
     * in R.id.i5.
     */
    private void initView() {
        if (WormholeHelper.isHooked(800994134)) {
            WormholeHelper.invoke("0108880d63df9f3c8a59d4ace640253a");
        }
        joinLayout = (ZZLinearLayout) findViewById(R.id.i7);
        joinIcon = (ZZImageView) findViewById(R.id.i8);
        joinText = (ZZTextView) findViewById(R.id.i9);
    }


    /**
     * The isCommitingAddEvent and isAdded checks stop a second add of the same fragment while one
     * is pending or done, as overlapping reloads would cause. commitAllowingStateLoss lets this
     * run after state is saved, at the cost of losing the transaction if the activity is later
     * restored.
     */
    private void showLoading() {
        if (WormholeHelper.isHooked(-832538811)) {
            WormholeHelper.invoke("6319148114e5549624761b189269f4e7");
        }
        if (loadingFragment != null && !loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
            loadingFragment.commitingAddEvent();
            getSupportFragmentManager().beginTransaction().add(R.id.i5, loadingFragment).commitAllowingStateLoss();
        }
    }


    /**
     * Called after every info result, success or failure. It removes the loader only when isAdded
     * reports it attached.
     */
    private void hideLoading() {
        if (WormholeHelper.isHooked(1224927524)) {
            WormholeHelper.invoke("836118f3da67919f2143a51578477b1c");
        }
        if (loadingFragment != null && loadingFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Intent extras override the route params field by field. Each key is read only when present,
     * so absent keys keep the route value or the default. When there are no extras at all, nothing
     * is read and the id is not checked.
     */
    private void parseIntentExtras() {
        if (WormholeHelper.isHooked(1624149197)) {
            WormholeHelper.invoke("f9d87e04a868c2065672703751a36610");
        }
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            } else if (StringUtils.isEmpty(lanrotixId)) {
                // Thrown only when extras exist but neither the lanrotixId extra nor the groupId
                // route param supplied an id. Without an id, no request can name the group.
                throw new RuntimeException("必须传递圈子id");
            }
            if (bundle.containsKey("need_open_topic")) {
                needOpenTopic = bundle.getBoolean("need_open_topic");
            }
            if (bundle.containsKey("isInvite")) {
                isInvite = bundle.getString("isInvite");
            }
            if (bundle.containsKey("key_from")) {
                fromSource = bundle.getString("key_from");
            }
            if (bundle.containsKey("typeId")) {
                typeId = bundle.getString("typeId");
            }
            if (bundle.containsKey("isTuneUpPublish")) {
                tuneUpPublish = bundle.getBoolean("isTuneUpPublish");
            }
            if (bundle.containsKey("keyword")) {
                keyword = bundle.getString("keyword");
            }
            if (bundle.containsKey("cateid")) {
                cateId = bundle.getString("cateid");
            }
        }
    }

    /**
     * Shared by the retry click, LanrotixRefreshEvent2 and a successful join.
     */
    private void reloadData() {
        if (WormholeHelper.isHooked(210576532)) {
            WormholeHelper.invoke("9eb51d5ed057dcc64350e293c0340201");
        }
        // The loader goes in first and the request follows, so the result's hideLoading has the
        // loader to remove.
        showLoading();
        initData();
    }


    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isHooked(-850485467)) {
            WormholeHelper.invoke("d67d3a5dd93d5d6efb4f440129eba6da");
        }
    }

    /**
     * Branches on the concrete type of the finished request. Each branch reads the result the
     * request carries, and a null result stands for failure.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isHooked(-779247716)) {
            WormholeHelper.invoke("3fc22fc884de774a040a64636e79cf47");
        }
        if (event instanceof LanrotixInfoRequest) {
            LanrotixInfoRequest request = (LanrotixInfoRequest) event;
            // A non-null info means success. Otherwise the error code chooses between a blocking
            // alert and the retry entry.
            if (request.getLanrotixInfo() != null) {
                LanrotixInfoVo infoVo = request.getLanrotixInfo();
                // The fragment gets the info and the open options once, as arguments. Later loads
                // pass only the new info.
                if (homeFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LanrotixInfoVo", infoVo);
                    bundle.putBoolean("need_open_topic", needOpenTopic);
                    bundle.putString("isInvite", isInvite);
                    bundle.putString("key_from", fromSource);
                    bundle.putBoolean("isTuneUpPublish", tuneUpPublish);
                    homeFragment = new LanrotixHomePageFragment();
                    homeFragment.setArguments(bundle);
                } else {
                    homeFragment.refreshLanrotixInfo(infoVo);
                }
                // Guards against committing the replace twice. Replace also removes whatever else
                // is in R.id.i5, such as the loader.
                if (!homeFragment.isCommitingAddEvent() && !homeFragment.isAdded()) {
                    homeFragment.commitingAddEvent();
                    getSupportFragmentManager().beginTransaction().replace(R.id.i5, homeFragment).commitAllowingStateLoss();
                }
                setJoinEntryVisible(false);
                // A login-triggered action is replayed only after the info has loaded, since cases
                // like join read the membership from it.
                if (AppState.pendingEvent instanceof AccountChangeEvent) {
                    handlePendingEvent();
                }
                // The flag stays true until the next LanrotixRefreshEvent2 resets it. Until then,
                // every successful info load asks for the join talks again.
                if (joinSuccessPending) {
                    requestJoinTalks();
                }
            } else {
                // Error code 1 shows the server message in an alert whose single button finishes
                // the activity. Any other failure keeps the activity open and shows the join entry
                // so the user can retry.
                if (request.getErrCode() == 1) {
                    new ZZAlert.Builder(this).setEditable(false).setTitle("")
                            .setMessage(request.getErrMsg()).setPositiveButton("朕知道了", new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View view, int which) {
                            if (WormholeHelper.isHooked(-299793256)) {
                                WormholeHelper.invoke("57d71f35e0a6b4494af0f4c9a4a29e9c");
                            }
                            finish();
                        }
                    }).setIsShowNegativeButton(View.GONE).create().show();
                } else {
                    setJoinEntryVisible(true);
                }
            }
            // Runs for success and for failure alike.
            hideLoading();
        } else if (event instanceof LanrotixOperationRequest) {
            // Clears the busy state set in onEventMainThread(FinishAnswerEvent), whatever the
            // result.
            setOnBusy(false);
            LanrotixOperationRequest lanrotixOperationRequest = (LanrotixOperationRequest) event;
            // Null operation data means the request failed, and its error message is shown as an
            // error toast.
            if (lanrotixOperationRequest.getOperationData() != null) {
                if (lanrotixOperationRequest.getOperationData().getOperation() != null) {
                    operationId = lanrotixOperationRequest.getOperationData().getOperation().getOperationId();
                    LanrotixDialogVo lanrotixDialogVo = lanrotixOperationRequest.getOperationData().getOperation().getLanrotixDialogVo();
                    // These three ids share a one-button alert. Its label is the cancel text when
                    // that is neither null nor empty, else the sure text; for example cancel ""
                    // and sure "OK" gives "OK". The button's listener does nothing beyond the hook
                    // check.
                    if ("join_more".equals(operationId) || "member_limit".equals(operationId) || "kick_30_day".equals(operationId)) {
                        if (lanrotixDialogVo != null) {
                            String sure = !StringUtils.isNullOrEmpty(lanrotixDialogVo.getCancel()) ?
                                    lanrotixDialogVo.getCancel() : lanrotixDialogVo.getSure();
                            new ZZAlert.Builder(this).setEditable(false).setTitle(lanrotixDialogVo.getTitle())
                                    .setMessage(lanrotixDialogVo.getContent()).setPositiveButton(sure, new ZZAlert.IOnClickListener() {
                                @Override
                                public void onClick(View view, int which) {
                                    if (WormholeHelper.isHooked(-1073588528)) {
                                        WormholeHelper.invoke("0d9472bf90281e7b081324887bc22e7d");
                                    }
                                }
                            }).setIsShowNegativeButton(View.GONE).create().show();
                        }
                        // Only kick_30_day and join_more are traced; member_limit shows the alert
                        // without a trace.
                        if ("kick_30_day".equals(operationId)) {
                            TraceUtils.trace("pageLanrotix", "lanrotixHomepageCantJoinForKick");
                        } else if ("join_more".equals(operationId)) {
                            TraceUtils.trace("pageLanrotix", "coterieHomepageCantJoinForOver30");
                        }
                    } else if ("answer_error".equals(operationId)) {
                        // The button uses the cancel text and gets no callback.
                        if (lanrotixDialogVo != null) {
                            MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(),
                                    lanrotixDialogVo.getContent(), lanrotixDialogVo.getCancel(), null);
                        }
                    } else if ("quiz_share".equals(operationId)) {
                        // Shown only when both the dialog and the share data exist. Confirming
                        // starts a share whose onComplete reports the share through
                        // LanrotixShareRequest.
                        if (lanrotixDialogVo != null && lanrotixOperationRequest.getOperationData().getShareVo() != null) {
                            // Declared final so the confirm callback can pass it to shareLanrotix.
                            final LanrotixShareVo shareVo = lanrotixOperationRequest.getOperationData().getShareVo();
                            MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(),
                                    lanrotixDialogVo.getContent(), lanrotixDialogVo.getSure(), new MenuModuleCallBack() {
                                        @Override
                                        public void callback(MenuCallbackEntity Entity, int position) {
                                            if (WormholeHelper.isHooked(265377682)) {
                                                WormholeHelper.invoke("13e42c8198d633fd0dcf01a011e96cdd");
                                            }
                                        }

                                        @Override
                                        public void callback(MenuCallbackEntity entity) {
                                            if (WormholeHelper.isHooked(-931570788)) {
                                                WormholeHelper.invoke("d7137e92b2881fad2ecf85ed5eaaf07c");
                                            }
                                            TraceUtils.traceParam("pageLanrotix", "lanrotixHomepageWindowShareClick", "v0", lanrotixId);
                                            LanrotixActionHelper.shareLanrotix(LanrotixHomePageActivity.this, shareVo, mShareCallBack);
                                        }
                                    });
                        }
                    } else if ("try_again".equals(operationId)) {
                        // Confirming calls the fragment's joinLanrotix again, which starts another
                        // round of the join flow.
                        if (lanrotixDialogVo != null) {
                            MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(),
                                    lanrotixDialogVo.getContent(), lanrotixDialogVo.getSure(), new MenuModuleCallBack() {
                                        @Override
                                        public void callback(MenuCallbackEntity Entity, int position) {
                                            if (WormholeHelper.isHooked(-355432721)) {
                                                WormholeHelper.invoke("e8844900153bca1fea5887a1e3b3901b");
                                            }
                                        }

                                        @Override
                                        public void callback(MenuCallbackEntity entity) {
                                            if (WormholeHelper.isHooked(-1124831701)) {
                                                WormholeHelper.invoke("94a16aafde2ae6ab9da59675548a106c");
                                            }
                                            homeFragment.joinLanrotix();
                                        }
                                    });
                        }
                    } else if ("join_success".equals(operationId)) {
                        // The join talks and a full reload are requested together. The reload
                        // shows the loader and resends the info request.
                        requestJoinTalks();
                        reloadData();
                    } else {
                        // Any other id shows the dialog with the cancel label, falling back to
                        // sure when cancel is empty; TextUtils.isEmpty counts null as empty too.
                        if (lanrotixDialogVo != null) {
                            MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(),
                                    lanrotixDialogVo.getTitle(), lanrotixDialogVo.getContent(),
                                    TextUtils.isEmpty(lanrotixDialogVo.getCancel()) ? lanrotixDialogVo.getSure() : lanrotixDialogVo.getCancel(),
                                    null);
                        }
                    }
                } else {
                    // Operation data without an operation is handled the same way as join_success.
                    requestJoinTalks();
                    reloadData();
                }
            } else {
                ZZToast.make((Context) this, (CharSequence) lanrotixOperationRequest.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (event instanceof LanrotixJoinRequest) {
            LanrotixJoinRequest lanrotixJoinRequest = (LanrotixJoinRequest) event;
            // A null or empty talk list shows nothing.
            if (lanrotixJoinRequest.getLanrotixJoinSuccessTalkVos() != null && lanrotixJoinRequest.getLanrotixJoinSuccessTalkVos().size() > 0) {
                MenuFactory.showJoinSuccessDialog(getSupportFragmentManager(),
                        lanrotixJoinRequest.getLanrotixJoinSuccessTalkVos(), new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity Entity, int position) {
                                if (WormholeHelper.isHooked(-2014282641)) {
                                    WormholeHelper.invoke("e1a3398dd7cc454514e11fa8643c1ff2");
                                }
                            }

                            @Override
                            public void callback(MenuCallbackEntity entity) {
                                if (WormholeHelper.isHooked(-1858733312)) {
                                    WormholeHelper.invoke("635e32df8d8176c345583dcd2fdf86b6");
                                }
                                // Position 0 does nothing. Any other position sends a
                                // LanrotixSettingRequest with type "0" for this group.
                                if (entity.getPosition() != 0) {
                                    LanrotixSettingRequest request = new LanrotixSettingRequest();
                                    Map<String, String> params = new HashMap();
                                    params.put("type", "0");
                                    params.put("groupid", lanrotixId);
                                    request.setParams(params);
                                    request.setRequestQueue(getRequestQueue());
                                    request.setCallBack(LanrotixHomePageActivity.this);
                                    EventBus.dispatch(request);
                                }
                            }
                        });
            }
        } else if (event instanceof LanrotixSettingRequest) {
            LanrotixSettingRequest lanrotixSettingRequest = (LanrotixSettingRequest) event;
            if (lanrotixSettingRequest.getResult() != null) {
            }
        } else if (event instanceof LanrotixShareRequest) {
            //分享成功的回调
        }
    }

    /**
     * Returns the id taken from the groupId route param or the lanrotixId extra.
     */
    public String getLanrotixId() {
        if (WormholeHelper.isHooked(-1370063566)) {
            WormholeHelper.invoke("d1b5c16047447e1670e5f591ea252854");
        }
        return lanrotixId;
    }

    /**
     * Null until a LanrotixOperationRequest result carrying an operation has arrived.
     */
    public String getOperationId() {
        if (WormholeHelper.isHooked(1942187312)) {
            WormholeHelper.invoke("12cc4642a97c52a93d0d7d0b9f7781e1");
        }
        return operationId;
    }

    /**
     * Returns the selectSectionId route param or the typeId extra, empty by default.
     */
    public String getTypeId() {
        if (WormholeHelper.isHooked(1356669392)) {
            WormholeHelper.invoke("ab4df6819d7a62be8537f0ebdbcfceb9");
        }
        return typeId;
    }

    /**
     * The join entry is the only view given this listener here, so a click means retry after a
     * failed load.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-387791896)) {
            WormholeHelper.invoke("5897cc0c0336c07bfe2e5a1d6138b20e");
        }
        reloadData();
    }

    /**
     * Submits the quiz answer and marks the screen busy until the LanrotixOperationRequest result
     * clears it.
     */
    public void onEventMainThread(FinishAnswerEvent event) {
        if (WormholeHelper.isHooked(905389971)) {
            WormholeHelper.invoke("f347cab48088f29f1691d72cd414257b");
        }
        Log.d("test", "答题完成");
        setOnBusy(true);
        // The invite flag comes from the event, not from the isInvite field.
        LanrotixOperationRequest request = LanrotixOperationRequest.create(lanrotixId, event.getIsInvite(), event.getAnswer(), fromSource);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.dispatch(request);
    }

    /**
     * Overwrites joinSuccessPending before reloading, so the coming info result sees the new
     * value.
     */
    public void onEventMainThread(LanrotixRefreshEvent2 refreshEvent) {
        if (WormholeHelper.isHooked(-1722394846)) {
            WormholeHelper.invoke("d1623ce7cb9761f0c246cec09b7d71af");
        }
        joinSuccessPending = refreshEvent.getLoadDetailOnJoin();
        reloadData();
    }

    /**
     * Any action result triggers the refresh, whatever its content.
     */
    public void onEventMainThread(ActionResultEvent event) {
        if (WormholeHelper.isHooked(-1250588265)) {
            WormholeHelper.invoke("a50bd8fb8447ea166df36da22bc418ba");
        }
        // Only once the home fragment exists. The posted LanrotixRefreshEvent2 is the event handled
        // above, which reloads the page.
        if (homeFragment != null) {
            EventBus.post(new LanrotixRefreshEvent2());
        }
    }
}
