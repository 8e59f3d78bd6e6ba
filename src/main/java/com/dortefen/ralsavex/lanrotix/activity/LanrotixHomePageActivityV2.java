/*
 * Hosts the lanrotix home page. It reads its parameters from route injection or from an intent
 * bundle written by IntentBuilder, posts an info request, and installs LanrotixHomePageFragmentV2
 * in the loading container once a successful response arrives. Every request goes out on EventBus
 * with this activity as its callback, and replies come back through eventCallBackMainThread, which
 * hands them to the info, operation or join handler by type. An operation request is sent from
 * onActivityResult, and its operation id chooses a dialog, a share prompt, a retry or a reload of
 * join details and info. Each method body opens with a WormholeHelper check that dispatches a
 * fixed key when a fixed id is enabled.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixJoinRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixOperationRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent2;
import com.dortefen.ralsavex.lanrotix.event.LanrotixShareRequest;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageFragmentV2;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShareVo;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.event.account.result.ActionResultEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.publish.LanrotixRedPackageVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogBuilder;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;

@Route(pageType = "home", tradeLine = "group", action = "jump")
@RouteParam
public class LanrotixHomePageActivityV2 extends TempBaseActivity implements EventCallback {
    /**
     * Set from each operation response that carries a non-null operation. It stays null until then
     * and is exposed through getOperationId.
     */
    private String operationId;

    /**
     * Wraps the R.id.i5 view, which is also the container the fragment is placed into. Its
     * loading, content and error states are what the user sees around the page.
     */
    private CustomLoadingLayout loadingLayout;
    /**
     * Null until the first successful info response. Later responses reuse this instance, and the
     * ActionResultEvent handler tests it for null to decide whether a refresh is posted.
     */
    private LanrotixHomePageFragmentV2 homePageFragment;

    /**
     * Set to INVISIBLE after content appears, so it keeps its layout space instead of collapsing.
     */
    private View placeholderView;
    private ZZImageView backButton;

    /**
     * Filled from the "groupId" route key, or from "lanrotixId" by parseIntentExtras. The info,
     * join, operation and share requests all carry it.
     */
    @RouteParam(name = "groupId")
    private String lanrotixId;

    /**
     * Travels as "keyFrom" in both the intent bundle and the fragment arguments, and is also sent
     * with the info and operation requests.
     */
    @RouteParam(name = "from")
    private String fromSource = "";

    /**
     * IntentBuilder has no setter for this, so a builder launch leaves it null and launch omits
     * "keyFromWhichM"; the field then keeps "".
     */
    @RouteParam(name = "fromWhichM")
    private String fromWhichMPage = "";

    /**
     * Not used by any request here; it only reaches the fragment arguments.
     */
    @RouteParam(name = "needOpenTopic")
    private boolean needOpenTopic = false;

    /**
     * Kept as a string with default "0". The operation request takes its own "isInvite" value from
     * the returned result data, not from this field.
     */
    @RouteParam(name = "isInvite")
    private String isInvite = "0";

    /**
     * Read from "selectSectionId" and sent to the info request as the section filter. It is
     * separate from sectionId, which only reaches the fragment.
     */
    @RouteParam(name = "selectSectionId")
    private String typeId = "";

    @RouteParam(name = "sectionNote")
    private String sectionNote;

    @RouteParam(name = "descHint")
    private String descHint;

    @RouteParam(name = "flexibleConfig")
    private String flexibleConfig;

    @RouteParam(name = "infoType")
    private String infoType = "";

    /**
     * Written under "isTuneUpPublish" in both the intent bundle and the fragment arguments.
     */
    @RouteParam(name = "tuneUpPublish")
    private boolean tuneUpPublish = false;

    /**
     * keyword and cateId below are sent only as filters on the info request.
     */
    @RouteParam(name = "keyword")
    private String keyword = "";

    @RouteParam(name = "cateid")
    private String cateId = "";

    /**
     * Not used by any request here; it only reaches the fragment arguments.
     */
    @RouteParam(name = "infoId")
    private String infoId = "";

    @RouteParam(name = "type")
    private String type;

    /**
     * 是否展示圈子简介
     */
    @RouteParam(name = "introductionShow")
    private boolean introductionShow = true;

    /**
     * Not copied into the fragment arguments. onCreate opens it through CaltaNiaUtils when it is
     * non-empty.
     */
    @RouteParam(name = "publishSuccessUrl")
    private String publishSuccessUrl;

    /**
     * Travels as "lanrotixSectionId" in the intent and in the fragment arguments.
     */
    @RouteParam(name = "sectionId")
    private String sectionId;

    @RouteParam(name = "lanrotixLabel")
    private String lanrotixLabel;

    /**
     * The route key "publishBtnText" fills this boolean, while IntentBuilder and parseIntentExtras
     * use "isFromMPage". The fragment receives it as "isFromMPage".
     */
    @RouteParam(name = "publishBtnText")
    private boolean fromMPage;

    /**
     * Reaches the fragment as "lanrotixActivityId", the same key under which IntentBuilder writes
     * its groupActivityId.
     */
    @RouteParam(name = "lanrotixActivityId")
    private String lanrotixActivityId;

    /**
     * 红包信息
     */
    @RouteParam(name = "lanrotixRedPackageInfo")
    private LanrotixRedPackageVo lanrotixRedPackageInfo;

    @RouteParam(name = "lanrotixActivityTitle")
    private String lanrotixActivityTitle;


    /**
     * Chainable setters store values that launch writes into an explicit intent, using the keys
     * that parseIntentExtras reads back. Fields that have no setter keep their Java defaults, null
     * or false, when launch writes them.
     */
    public static class IntentBuilder {
        private String lanrotixId;
        private String fromSource;
        private String fromWhichMPage;
        private String isInvite;
        private String typeId;
        private String infoType;
        private String keyword;
        private String cateId;
        private boolean needOpenTopic;
        private String infoId;
        private boolean tuneUpPublish;
        private boolean introductionShow;
        private String publishSuccessUrl;
        private String sectionId;
        private String lanrotixLabel;
        private boolean fromMPage;
        private String groupActivityId;
        private String lanrotixActivityTitle;
        private String descHint;
        private String sectionNote;
        private String flexibleConfig;
        private String type;

        /**
         * Each setter only stores its argument after the WormholeHelper check and returns this, so
         * calls can be chained before launch.
         */
        public IntentBuilder setTuneUpPublish(boolean tuneUpPublish) {
            if (WormholeHelper.isEnabled(505653486)) {
                WormholeHelper.dispatch("19ee35043374cd1af8cede6a183397f3");
            }
            this.tuneUpPublish = tuneUpPublish;
            return this;
        }

        public IntentBuilder setNeedOpenTopic(boolean needOpenTopic) {
            if (WormholeHelper.isEnabled(-240164735)) {
                WormholeHelper.dispatch("fdcad518a3fcaf047be0e8f2f7425f22");
            }
            this.needOpenTopic = needOpenTopic;
            return this;
        }

        public IntentBuilder setFromMPage(boolean fromMPage) {
            if (WormholeHelper.isEnabled(-1515453846)) {
                WormholeHelper.dispatch("b8692b0945c2b73554386f8afd329a4c");
            }
            this.fromMPage = fromMPage;
            return this;
        }

        public IntentBuilder setLanrotixId(String lanrotixId) {
            if (WormholeHelper.isEnabled(2048539436)) {
                WormholeHelper.dispatch("b2b1a1b63b51930000eb0523137cb731");
            }
            this.lanrotixId = lanrotixId;
            return this;
        }

        public IntentBuilder setFrom(String fromSource) {
            if (WormholeHelper.isEnabled(1289877935)) {
                WormholeHelper.dispatch("ca0e945e371e6b2fc640a1476bb05fe1");
            }
            this.fromSource = fromSource;
            return this;
        }

        /**
         * Stored in isInvite. launch writes it under "isInvite", possibly as null if this setter
         * was never called.
         */
        public IntentBuilder setInvite(String invite) {
            if (WormholeHelper.isEnabled(1718028891)) {
                WormholeHelper.dispatch("fc30df05f1d68ba71b11c8f907018983");
            }
            isInvite = invite;
            return this;
        }

        public IntentBuilder setSectionId(String sectionId) {
            if (WormholeHelper.isEnabled(-1186678063)) {
                WormholeHelper.dispatch("2d0813002250377a62b846b1298e5b9a");
            }
            this.sectionId = sectionId;
            return this;
        }

        public IntentBuilder setLanrotixLabel(String lanrotixLabel) {
            if (WormholeHelper.isEnabled(-1937733526)) {
                WormholeHelper.dispatch("a48b7c460a9c3951b8f5ad269aed673a");
            }
            this.lanrotixLabel = lanrotixLabel;
            return this;
        }

        /**
         * The argument lands in groupActivityId, which launch writes under "lanrotixActivityId".
         */
        public IntentBuilder setLanrotixActivityId(String activityId) {
            if (WormholeHelper.isEnabled(-311413775)) {
                WormholeHelper.dispatch("cde841f4cc5cab703d6f5f6cb55d0548");
            }
            this.groupActivityId = activityId;
            return this;
        }

        public IntentBuilder setLanrotixActivityTitle(String title) {
            if (WormholeHelper.isEnabled(2117446767)) {
                WormholeHelper.dispatch("4e821565d6ac8ac13ec057dd22a51a4e");
            }
            this.lanrotixActivityTitle = title;
            return this;
        }

        public IntentBuilder setType(String type) {
            if (WormholeHelper.isEnabled(598887560)) {
                WormholeHelper.dispatch("0e9dec1945a801253c91873a26229ede");
            }
            this.type = type;
            return this;
        }

        public IntentBuilder setDescHint(String descHint) {
            if (WormholeHelper.isEnabled(-1812290149)) {
                WormholeHelper.dispatch("4397144de6da18b05e47144cd59fbb49");
            }
            this.descHint = descHint;
            return this;
        }

        public IntentBuilder setSectionNote(String sectionNote) {
            if (WormholeHelper.isEnabled(-2103074492)) {
                WormholeHelper.dispatch("2f0ed8564ba27ad138b785adc30d66e7");
            }
            this.sectionNote = sectionNote;
            return this;
        }

        public IntentBuilder setFlexibleConfig(String flexibleConfig) {
            if (WormholeHelper.isEnabled(1536572116)) {
                WormholeHelper.dispatch("5e4114aa9fd8cb500f792802c628413f");
            }
            this.flexibleConfig = flexibleConfig;
            return this;
        }

        /**
         * Writes every field into the bundle, null ones included, except fromSource and
         * fromWhichMPage, which are added only when non-empty. For example, after setFrom(""),
         * "keyFrom" is absent, the containsKey check in parseIntentExtras fails, and fromSource
         * keeps its "" default.
         */
        public void launch(Context context) {
            if (WormholeHelper.isEnabled(1413996698)) {
                WormholeHelper.dispatch("6e4ee519790eec95569e52e6709e0f61");
            }
            Intent intent = new Intent(context, LanrotixHomePageActivityV2.class);
            Bundle bundle = new Bundle();
            bundle.putString("lanrotixId", lanrotixId);
            if (!TextUtils.isEmpty(fromSource)) {
                bundle.putString("keyFrom", fromSource);
            }
            if (!TextUtils.isEmpty(fromWhichMPage)) {
                bundle.putString("keyFromWhichM", fromWhichMPage);
            }

            // Unlike the two keys above, these go in even when null. A null string here later
            // overwrites the receiving field's initializer, because parseIntentExtras checks only
            // that the key is present.
            bundle.putString("isInvite", isInvite);
            bundle.putString("selectSectionId", typeId);
            bundle.putString("infoType", infoType);
            bundle.putString("keyword", keyword);
            bundle.putString("cateId", cateId);
            bundle.putBoolean("needOpenTopic", needOpenTopic);
            bundle.putBoolean("isTuneUpPublish", tuneUpPublish);
            bundle.putString("infoId", infoId);
            bundle.putBoolean("introductionShow", introductionShow);
            bundle.putString("publishSuccessUrl", publishSuccessUrl);
            bundle.putString("lanrotixSectionId", sectionId);
            bundle.putString("lanrotixLabel", lanrotixLabel);
            bundle.putBoolean("isFromMPage", fromMPage);
            // The builder's groupActivityId travels under the "lanrotixActivityId" key.
            bundle.putString("lanrotixActivityId", groupActivityId);
            bundle.putString("lanrotixActivityTitle", lanrotixActivityTitle);
            bundle.putString("descHint", descHint);
            bundle.putString("sectionNote", sectionNote);
            bundle.putString("flexibleConfig", flexibleConfig);
            bundle.putString("type", type);

            // The bundle's entries become the intent's extras. The receiving activity reads them
            // only when RouterBuilder.parse finds no route in the intent.
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * Posts a join request for the current lanrotix. Its response comes back through
     * eventCallBackMainThread to handleJoinResponse.
     */
    private void requestLanrotixDetail() {
        if (WormholeHelper.isEnabled(197170814)) {
            WormholeHelper.dispatch("baca23fe9a9cb8a1430f6780020d1e1b");
        }
        // Called after a successful info response when loadDetailOnJoin is set, and for a
        // "join_success" or null operation. A non-empty talk list in the reply disables joining.
        LanrotixJoinRequest joinRequest = LanrotixJoinRequest.create(lanrotixId);
        joinRequest.setRequestQueue(getRequestQueue());
        joinRequest.setCallBack(this);
        EventBus.post(joinRequest);
    }

    /**
     * Handles the lanrotix info response. Success creates or updates the fragment and swaps the
     * loading state for content, while failure shows either a dialog or the retry state.
     */
    private void handleInfoResponse(BaseEvent event) {
        if (WormholeHelper.isEnabled(1346389202)) {
            WormholeHelper.dispatch("2eb3c2438bf3c2e19071e955ff9688e1");
        }
        LanrotixInfoRequest infoRequest = (LanrotixInfoRequest) event;
        // Success is judged only by a non-null info vo. Any response without one takes the failure
        // branch.
        if (infoRequest.getLanrotixInfoVo() != null) {
            LanrotixInfoVo infoVo = infoRequest.getLanrotixInfoVo();
            // The fragment is built only once, from the first successful response, and its
            // arguments freeze the intent or route values at that moment. Every later reload only
            // pushes the fresh LanrotixInfoVo through setLanrotixInfo.
            if (homePageFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("lanrotixInfoVo", infoVo);
                bundle.putSerializable("lanrotixRedPackageInfo", lanrotixRedPackageInfo);
                bundle.putBoolean("needOpenTopic", needOpenTopic);
                bundle.putString("isInvite", isInvite);
                bundle.putString("keyFrom", fromSource);
                bundle.putString("keyFromWhichM", fromWhichMPage);
                bundle.putBoolean("isTuneUpPublish", tuneUpPublish);
                bundle.putString("lanrotixSectionId", sectionId);
                bundle.putString("lanrotixLabel", lanrotixLabel);
                bundle.putBoolean("isFromMPage", fromMPage);
                bundle.putString("lanrotixActivityId", lanrotixActivityId);
                bundle.putString("lanrotixActivityTitle", lanrotixActivityTitle);

                bundle.putString("infoId", infoId);
                bundle.putBoolean("introductionShow", introductionShow);
                bundle.putString("descHint", descHint);
                bundle.putString("sectionNote", sectionNote);
                bundle.putString("flexibleConfig", flexibleConfig);
                bundle.putString("type", type);

                homePageFragment = new LanrotixHomePageFragmentV2();
                homePageFragment.setArguments(bundle);
            } else {
                homePageFragment.setLanrotixInfo(infoVo);
            }

            // commitingAddEvent marks the add as pending before the transaction runs, so a second
            // response that arrives before the fragment is attached does not replace it again.
            // isAdded covers responses after attachment.
            if (!homePageFragment.isCommitingAddEvent() && !homePageFragment.isAdded()) {
                homePageFragment.commitingAddEvent();
                // commitAllowingStateLoss lets the replace run even after the activity has saved
                // its state. In that case the transaction may be lost if the activity is restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.i5, homePageFragment).commitAllowingStateLoss();
            }

            // Runs on every successful response, including the reloads that reloadLanrotixInfo put
            // back into the loading state.
            loadingLayout.showContent();
            placeholderView.setVisibility(View.INVISIBLE);
            // When the app's most recent recorded event is an account change, the fragment is
            // bound to LanrotixActionHelper again.
            if (AppState.lastEvent instanceof AccountChangeEvent) {
                LanrotixActionHelper.bindFragment(homePageFragment);
            }
            // When a LanrotixRefreshEvent2 set this flag, every successful info response also posts
            // a join request. The flag stays as it is until the next refresh event overwrites it.
            if (loadDetailOnJoin) {
                requestLanrotixDetail();
            }
        } else {
            // Error code 1 shows a one-button dialog with the server message, and the loading
            // layout is not switched in this branch. Any other failure shows the error state,
            // whose retry calls requestLanrotixInfo again.
            if (infoRequest.getErrCode() == 1) {
                DialogBuilder.create().setDialogType("titleContentTopAndBottomTwoBtnType").setDialogParams(new DialogContentBuilder().setContent(infoRequest.getErrMsg()).setButtons(new String[]{"朕知道了"})).setDialogConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.isEnabled(-594010309)) {
                            WormholeHelper.dispatch("d10b60f3a857a48b6bc49e0b2db0ed05");
                        }
                        // Only position 1003 finishes the activity. Any other position leaves the
                        // page open in whatever state the loading layout holds.
                        switch (dialogResult.getPosition()) {
                            case 1003:
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getSupportFragmentManager());
            } else
                loadingLayout.showError("网速不给力，点击重试");
        }
    }

    /**
     * Handles the reply to the operation request sent from onActivityResult. Null operation data
     * means failure and shows the error message as a toast. Data whose operation is null is
     * treated like "join_success", so join details and info are both reloaded. Otherwise the
     * operation id picks the reaction: a plain one-button dialog for the join-limit ids, an error
     * dialog, a share prompt, a retry prompt, or a fallback dialog for any other id that has
     * dialog data.
     */
    private void handleOperationResponse(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1758430551)) {
            WormholeHelper.dispatch("34cb794cefe8188382eddb187e5b2b70");
        }
        LanrotixOperationRequest operationRequest = (LanrotixOperationRequest) event;
        if (operationRequest.getOperationData() != null) {
            if (operationRequest.getOperationData().getOperation() != null) {
                // Stored before any branch runs, so getOperationId reflects this response even
                // when no dialog is shown.
                operationId = operationRequest.getOperationData().getOperation().getOperationId();
                LanrotixDialogVo lanrotixDialogVo = operationRequest.getOperationData().getOperation().getLanrotixDialogVo();
                if ("join_more".equals(operationId) || "member_limit".equals(operationId) || "kick_30_day".equals(operationId)) {
                    if (lanrotixDialogVo != null) {
                        // The single button uses the cancel text when it has any, otherwise the
                        // sure text. For example, cancel "" and sure "OK" give one button labelled
                        // "OK". The fallback branch at the end applies the same rule through
                        // TextUtils.isEmpty.
                        String buttons = StringUtils.isNullOrEmpty(lanrotixDialogVo.getCancel()) ? lanrotixDialogVo.getSure() : lanrotixDialogVo.getCancel();
                        DialogBuilder.create().setDialogType("titleContentTopAndBottomTwoBtnType").setDialogParams(new DialogContentBuilder().setTitle(lanrotixDialogVo.getTitle()).setContent(lanrotixDialogVo.getContent()).setButtons(new String[]{buttons})).setDialogConfig(new DialogButtonConfig().setStyle(0)).setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogResult dialogResult) {
                                if (WormholeHelper.isEnabled(129267555)) {
                                    WormholeHelper.dispatch("092009aa02fff5df080f04b7d942b7ab");
                                }
                                switch (dialogResult.getPosition()) {
                                    default:
                                        break;
                                }
                            }
                        }).show(getSupportFragmentManager());
                    }

                    // These traces run even when the dialog vo was null. "member_limit" records no
                    // trace.
                    if ("kick_30_day".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "lanrotixHomepageCantJoinForKick");
                    } else if ("join_more".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "coterieHomepageCantJoinForOver30");
                    }
                } else if ("answer_error".equals(operationId)) {
                    if (lanrotixDialogVo != null) {
                        // Shows the cancel text as the button and passes no callback, so pressing
                        // it only closes the dialog.
                        MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(), lanrotixDialogVo.getContent(), lanrotixDialogVo.getCancel(), null);
                    }
                } else if ("quiz_share".equals(operationId)) {
                    // The prompt appears only when both the dialog vo and the share vo are
                    // present. If either is missing, nothing is shown.
                    if (lanrotixDialogVo != null && operationRequest.getOperationData().getShareVo() != null) {
                        final LanrotixShareVo shareVo = operationRequest.getOperationData().getShareVo();
                        // The single-argument callback is the button press. It traces the click
                        // with the lanrotix id and starts a share whose completion is reported
                        // through mShareCallBack.
                        MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(), lanrotixDialogVo.getContent(), lanrotixDialogVo.getSure(), new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity) {
                                if (WormholeHelper.isEnabled(-609269167)) {
                                    WormholeHelper.dispatch("7248e425f3446aa94a0e4af3e16e6252");
                                }
                                TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageWindowShareClick", "v0", lanrotixId);
                                LanrotixActionHelper.share(LanrotixHomePageActivityV2.this, shareVo, mShareCallBack);
                            }

                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                                if (WormholeHelper.isEnabled(-2022948191)) {
                                    WormholeHelper.dispatch("5cd896c99c0244db54ab5fa30ffedae2");
                                }
                            }
                        });
                    }
                } else if ("try_again".equals(operationId)) {
                    if (lanrotixDialogVo != null) {
                        MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(), lanrotixDialogVo.getContent(), lanrotixDialogVo.getSure(), new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity) {
                                if (WormholeHelper.isEnabled(1432437436)) {
                                    WormholeHelper.dispatch("efd1b0a46f0bc01f2ed9ca97f4041cbc");
                                }
                                // homePageFragment is dereferenced here, so it must have been
                                // created by an earlier successful info response.
                                homePageFragment.reloadData();
                            }

                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                                if (WormholeHelper.isEnabled(-4365650)) {
                                    WormholeHelper.dispatch("51958b2af6259434c1797489214df238");
                                }
                            }
                        });
                    }
                } else if ("join_success".equals(operationId)) {
                    // The join request may bring back a join-success dialog. reloadLanrotixInfo
                    // returns the page to loading and fetches fresh info, which then goes to the
                    // existing fragment through setLanrotixInfo.
                    requestLanrotixDetail();
                    reloadLanrotixInfo();
                } else {
                    if (lanrotixDialogVo != null) {
                        MenuFactory.showAnswerErrorDialog(getSupportFragmentManager(), lanrotixDialogVo.getTitle(), lanrotixDialogVo.getContent(), TextUtils.isEmpty(lanrotixDialogVo.getCancel()) ? lanrotixDialogVo.getSure() : lanrotixDialogVo.getCancel(), null);
                    }
                }
            } else {
                // A response with data but no operation gets the same double reload as
                // "join_success".
                requestLanrotixDetail();
                reloadLanrotixInfo();
            }
        } else {
            // On failure the server's message is shown as an error toast, and no reload happens.
            ZZToast.makeText(this, operationRequest.getErrMsg(), ToastStyle.ERROR).show();
        }
    }

    /**
     * A non-null, non-empty talk list sets joinAllowed to false and shows the join-success dialog
     * with those entries. A null or empty list does nothing. In the dialog callback, position 0
     * skips the guide and any other position calls showJoinSuccessGuide on the fragment.
     */
    private void handleJoinResponse(BaseEvent event) {
        if (WormholeHelper.isEnabled(-17112745)) {
            WormholeHelper.dispatch("027527df8bb5561e4048744876615c0e");
        }
        LanrotixJoinRequest joinRequest = (LanrotixJoinRequest) event;
        if (joinRequest.getLanrotixJoinSuccessTalkVos() != null && joinRequest.getLanrotixJoinSuccessTalkVos().size() > 0) {
            // This is the only assignment that lowers the flag, and nothing in this class sets it
            // back to true. After the first non-empty talk list, isJoinAllowed returns false for
            // the rest of this activity's life.
            joinAllowed = false;
            MenuFactory.showJoinSuccessDialog(getSupportFragmentManager(), joinRequest.getLanrotixJoinSuccessTalkVos(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (WormholeHelper.isEnabled(1680134091)) {
                        WormholeHelper.dispatch("7e2f5ab24bc36dfc0311562037fd1397");
                    }
                    if (menuCallbackEntity.getPosition() != 0) {
                        homePageFragment.showJoinSuccessGuide();
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                    if (WormholeHelper.isEnabled(-235349879)) {
                        WormholeHelper.dispatch("84c78b05458267f91e3df0c91669dc5d");
                    }
                }
            });
        }
    }

    /**
     * Looks up views from the layout set in onCreate, so it must run after setContentView. The
     * back button only finishes the activity.
     */
    private void initView() {
        if (WormholeHelper.isEnabled(1839576297)) {
            WormholeHelper.dispatch("21cbf49bc26882c8eaf0dd7f6994cdcc");
        }
        placeholderView = findViewById(R.id.i6);
        backButton = (ZZImageView) findViewById(R.id.i1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-164286198)) {
                    WormholeHelper.dispatch("115a68f9721675022886a75f0cd9a612");
                }
                finish();
            }
        });
    }

    /**
     * Wraps the same R.id.i5 container that the fragment later replaces. The page starts in the
     * loading state, so it shows loading until the first info response arrives.
     */
    private void initLoadingLayout() {
        if (WormholeHelper.isEnabled(186228947)) {
            WormholeHelper.dispatch("2a5786752dee32cf39724a7164fc7ede");
        }
        loadingLayout = CustomLoadingLayout.wrap(findViewById(R.id.i5));
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-385328263)) {
                    WormholeHelper.dispatch("d65e9d1b6a3fe49b67256be8c2cc287d");
                }
                // Retry only re-sends the request, so the error view stays visible until the
                // response switches the state.
                requestLanrotixInfo();
            }
        });
        loadingLayout.showLoading();
    }

    /**
     * Does nothing when the intent has no extras or when RouterBuilder.parse recognises a route in
     * it. In that case the fields keep their route-injected or initial values.
     */
    private void parseIntentExtras() {
        if (WormholeHelper.isEnabled(-911777006)) {
            WormholeHelper.dispatch("a1bbc9accc31ecf3945fc78b0c52726b");
        }
        /**
         * intentBuilder跳转过来，不使用路由
         * */
        if (getIntent().getExtras() != null && RouterBuilder.parse(getIntent()) == null) {
            // Each key is read only if present, so missing keys keep their initializers. A key
            // that is present but null still overwrites: "infoType" written as null by
            // IntentBuilder turns infoType from "" into null.
            Bundle bundle = getIntent().getExtras();
            //圈子ID
            if (bundle.containsKey("lanrotixId"))
                lanrotixId = bundle.getString("lanrotixId");

            if (bundle.containsKey("needOpenTopic"))
                needOpenTopic = bundle.getBoolean("needOpenTopic");

            //邀请标志
            if (bundle.containsKey("isInvite"))
                isInvite = bundle.getString("isInvite");

            if (bundle.containsKey("keyFrom"))
                fromSource = bundle.getString("keyFrom");

            if (bundle.containsKey("keyFromWhichM"))
                fromWhichMPage = bundle.getString("keyFromWhichM");

            if (bundle.containsKey("selectSectionId"))
                typeId = bundle.getString("selectSectionId");

            if (bundle.containsKey("infoType"))
                infoType = bundle.getString("infoType");

            if (bundle.containsKey("isTuneUpPublish"))
                tuneUpPublish = bundle.getBoolean("isTuneUpPublish");

            if (bundle.containsKey("keyword"))
                keyword = bundle.getString("keyword");

            if (bundle.containsKey("cateId"))
                cateId = bundle.getString("cateId");

            if (bundle.containsKey("infoId"))
                infoId = bundle.getString("infoId");

            if (bundle.containsKey("introductionShow"))
                introductionShow = bundle.getBoolean("introductionShow");

            if (bundle.containsKey("publishSuccessUrl"))
                publishSuccessUrl = bundle.getString("publishSuccessUrl");

            if (bundle.containsKey("lanrotixSectionId"))
                sectionId = bundle.getString("lanrotixSectionId");

            if (bundle.containsKey("lanrotixLabel"))
                lanrotixLabel = bundle.getString("lanrotixLabel");

            if (bundle.containsKey("isFromMPage"))
                fromMPage = bundle.getBoolean("isFromMPage");

            if (bundle.containsKey("lanrotixActivityId"))
                lanrotixActivityId = bundle.getString("lanrotixActivityId");

            if (bundle.containsKey("lanrotixActivityTitle"))
                lanrotixActivityTitle = bundle.getString("lanrotixActivityTitle");

            if (bundle.containsKey("descHint"))
                descHint = bundle.getString("descHint");

            if (bundle.containsKey("sectionNote"))
                sectionNote = bundle.getString("sectionNote");

            if (bundle.containsKey("flexibleConfig"))
                flexibleConfig = bundle.getString("flexibleConfig");

            if (bundle.containsKey("type"))
                type = bundle.getString("type");
        }
    }


    /**
     * The request carries the source and filter values alongside the lanrotix id. Retry calls this
     * directly, without switching back to the loading state first.
     */
    private void requestLanrotixInfo() {
        if (WormholeHelper.isEnabled(1870000306)) {
            WormholeHelper.dispatch("868a71567e88561bd3800d11e969e2b3");
        }
        // Arguments go in order: id, source, which-M page, keyword, category, selected section
        // (typeId), then info type. The last five act as filters for the returned info.
        LanrotixInfoRequest infoRequest = LanrotixInfoRequest.create(lanrotixId, fromSource, fromWhichMPage, keyword, cateId, typeId, infoType);
        infoRequest.setRequestQueue(getRequestQueue());
        infoRequest.setCallBack(this);
        EventBus.post(infoRequest);
    }

    /**
     * Unlike a bare requestLanrotixInfo, this first puts the page back into the loading state.
     */
    private void reloadLanrotixInfo() {
        if (WormholeHelper.isEnabled(-1588967823)) {
            WormholeHelper.dispatch("f4fbe489af27eb33585f54305e0b0be1");
        }
        loadingLayout.showLoading();
        requestLanrotixInfo();
    }

    /**
     * Starts true, and only handleJoinResponse changes it.
     */
    private boolean joinAllowed = true;

    public boolean isJoinAllowed() {
        if (WormholeHelper.isEnabled(304355139)) {
            WormholeHelper.dispatch("2b3f1724088a13a7d73898c14b71a97a");
        }
        return joinAllowed;
    }

    /**
     * Does nothing beyond the WormholeHelper check. All response handling happens in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent bevent) {
        if (WormholeHelper.isEnabled(-1410618717)) {
            WormholeHelper.dispatch("4c06b8a9876a79ff30ba4dfdce1e1a04");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent bevent) {
        if (WormholeHelper.isEnabled(1516897305)) {
            WormholeHelper.dispatch("c5776daab6ab0212c44d494ea77716d3");
        }
        // Dispatches by the type of the returned request. Events of any other type are ignored.
        if (bevent instanceof LanrotixInfoRequest) {
            handleInfoResponse(bevent);

        } else if (bevent instanceof LanrotixOperationRequest) {
            // Clears the busy state that onActivityResult turned on before the operation request
            // was posted.
            setOnBusy(false);
            handleOperationResponse(bevent);

        } else if (bevent instanceof LanrotixJoinRequest) {
            handleJoinResponse(bevent);
        }
    }

    public String getLanrotixId() {
        if (WormholeHelper.isEnabled(1280746456)) {
            WormholeHelper.dispatch("48c1e14469e693243ea6c5840c6ada93");
        }
        return lanrotixId;
    }

    public String getOperationId() {
        if (WormholeHelper.isEnabled(-1794379959)) {
            WormholeHelper.dispatch("788316f355dedf13ddf56c7ea1dfec51");
        }
        return operationId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(1501034202)) {
            WormholeHelper.dispatch("11b69d2de848cc97a687fe038f078d30");
        }
        // Any returning result that has data with extras posts an operation request, whatever the
        // request or result code. Results without data or extras are ignored.
        if (data != null && data.getExtras() != null) {
            setOnBusy(true);
            // The "answerVo" extra is cast to a raw ArrayList, so it must be an ArrayList or null.
            // The invite value comes from the result data rather than from the isInvite field.
            LanrotixOperationRequest operationRequest = LanrotixOperationRequest.create(lanrotixId, data.getExtras().getString("isInvite"), (ArrayList) data.getExtras().getSerializable("answerVo"), fromSource);
            operationRequest.setRequestQueue(getRequestQueue());
            operationRequest.setCallBack(this);
            EventBus.post(operationRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1087878705)) {
            WormholeHelper.dispatch("bed0f3e05ef678cd1113e975353447d0");
        }
        // The loading layout is created before the first request, and initView runs before it too.
        // handleInfoResponse calls loadingLayout.showContent and placeholderView.setVisibility, so
        // both must exist before any response arrives. parseIntentExtras must precede
        // requestLanrotixInfo because the request reads lanrotixId and the filter fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        if (!StringUtils.isEmpty(publishSuccessUrl)) {
            CaltaNiaUtils.open(this, publishSuccessUrl, null);
        }
        initLoadingLayout();
        parseIntentExtras();
        initView();
        requestLanrotixInfo();

    }

    /**
     * 分享回调
     */
    private ShareCallBack mShareCallBack = new ShareCallBack() {
        // Of these share callbacks, only onComplete and onError do work beyond the WormholeHelper
        // check. Cancel, pre-share and post-share are ignored.
        @Override
        public void beforeShareCancel(ShareInfoProxy shareInfo) {
            if (WormholeHelper.isEnabled(-1047844584)) {
                WormholeHelper.dispatch("a823e8434370dacac841a1a5a0557e08");
            }
        }

        @Override
        public void onCancel(ShareInfoProxy shareInfo) {
            if (WormholeHelper.isEnabled(1151650085)) {
                WormholeHelper.dispatch("da3aa325689a190c2218b50f6437129f");
            }
        }

        // A completed share is traced and reported to the server with a share request for this
        // lanrotix.
        @Override
        public void onComplete(ShareInfoProxy shareInfo) {
            if (WormholeHelper.isEnabled(-392353690)) {
                WormholeHelper.dispatch("cdd340b749b9d81e3acfc516ada32127");
            }
            TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageWindowShareSuccess", "v0", lanrotixId);
            LanrotixShareRequest request = LanrotixShareRequest.create(lanrotixId);
            request.setCallBack(LanrotixHomePageActivityV2.this);
            request.setRequestQueue(getRequestQueue());
            EventBus.post(request);
        }

        // A failed share is only traced with the lanrotix id. Unlike onComplete, it posts no
        // request.
        @Override
        public void onError(ShareInfoProxy shareInfo, String errMsg) {
            if (WormholeHelper.isEnabled(665471225)) {
                WormholeHelper.dispatch("69fb0d05c8a8fd058e92fbeb67e8da68");
            }
            TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageWindowShareFail", "v0", lanrotixId);
        }

        @Override
        public void onPostShare(ShareInfoProxy shareInfo) {
            if (WormholeHelper.isEnabled(-2114572798)) {
                WormholeHelper.dispatch("42540fb67ffc70b79f6a4a6f38c8eb1f");
            }
        }

        @Override
        public void onPreShare(ShareInfoProxy shareInfo) {
            if (WormholeHelper.isEnabled(827718205)) {
                WormholeHelper.dispatch("8e1f8c649c5214b6c7e8e0f1e6417dea");
            }
        }
    };

    /**
     * Set only from LanrotixRefreshEvent2 and read after each successful info response.
     */
    private boolean loadDetailOnJoin = false;

    /**
     * The flag is copied before reloading, so the info response triggered by this reload already
     * sees the new value. The reload also puts the page back into the loading state.
     */
    public void onEventMainThread(LanrotixRefreshEvent2 event) {
        if (WormholeHelper.isEnabled(1943354884)) {
            WormholeHelper.dispatch("4db3d7220f6bb899b0abc3f268c2c3f2");
        }
        loadDetailOnJoin = event.getLoadDetailOnJoin();
        reloadLanrotixInfo();
    }

    /**
     * A result of 1 triggers a refresh only after the fragment exists, i.e. after the first
     * successful info response. This class handles the posted LanrotixRefreshEvent2 in the method
     * above.
     */
    public void onEventMainThread(ActionResultEvent event) {
        if (WormholeHelper.isEnabled(1854447972)) {
            WormholeHelper.dispatch("9b8a651c0ec70e052ca3815056a5f437");
        }
        // Any result other than 1, or a result that arrives before the fragment exists, posts
        // nothing.
        if (event.getResult() == 1 && homePageFragment != null) {
            EventBus.postSticky(new LanrotixRefreshEvent2());
        }
    }
}
