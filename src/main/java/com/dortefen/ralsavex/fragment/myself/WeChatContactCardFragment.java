/*
 * Shows the user's contact card, which holds a WeChat ID, a QQ number and a mobile number, and
 * lets the user edit and save it. Creating the view binds the widgets, puts a loading placeholder
 * over the content and fetches the card. The response fills the fields, sets a permission flag for
 * each field and picks the EDIT or DISPLAY state, which bindRightButtonState turns into the header
 * button label and each field's enabled state. The header button enters EDIT from DISPLAY; in EDIT
 * it checks the input, compares it with the loaded snapshot, and either goes back to DISPLAY or
 * asks for confirmation, sends the save request and then reloads. Each non-empty method first asks
 * the Robust PatchProxy whether an installed patch replaces it.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.LegoUtils2;
import app.util.KeyboardUtil2;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;
import im.chat.request.AddUserWechatRequest;
import im.chat.request.GetUserWechatRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 代号a66 ，微信卡片
 */

@Route(action = "jump", pageType = "wechatContactCard", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class WeChatContactCardFragment extends BaseFragment implements IRouteJumper, View.OnClickListener, PlaceHolderCallback {

    /**
     * Sent as the request's "from" value each time the card is loaded.
     */
    private static final String FORM_PERSON = "person";

    /**
     * Every PatchProxy.proxy call in this class receives this field, including the calls inside
     * the anonymous listeners. When it supplies a patch for a method id, that method returns the
     * patch result and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    private ZZLinearLayout mContainer;

    private ZZEditText mWechatIdEt;

    private ZZEditText mQQIdEt;

    private ZZEditText mMobileIdEt;

    private ZZTextView mHeadBarRightTv;

    private ZZTextView mInfoTitleTv;

    private ZZTextView mInfoContentTv;

    private ZZTextView tvWechatTipTime;

    private ZZTextView tvQqTipTime;

    private ZZTextView tvMobileTipTime;

    private BannedTipView2 mBtvCardTip;

    /**
     * Permission flags for each field, taken from the last successful load. bindRightButtonState
     * reads them only in EDIT; DISPLAY disables all three fields whatever the flags say.
     */
    private boolean mWechatEnable;

    private boolean mEnableQQ;

    private boolean mEnableMobile;

    /**
     * Limit on the trimmed length of the WeChat field. The field's watcher enforces it by cutting
     * the text back.
     */
    private final int MAX_AVAILABLE_LENGTH = 20;

    /**
     * Limit on the trimmed length of the QQ field, enforced the same way. The mobile field has no
     * watcher and is checked only when saving.
     */
    private final int MAX_QQ_AVAILABLE_LENGTH = 11;

    /**
     * Trimmed field values captured when the user clicks save in EDIT. requestModifyWechatId
     * reports and sends these values, not the live field text.
     */
    private String mWechatId = "";

    private String mMobileId = "";

    private String mQQId = "";

    /**
     * True when at least one field may be edited, per getAllEditEnable. It decides whether the
     * header button can move from DISPLAY to EDIT, and it holds true until the first load replaces
     * it.
     */
    private boolean mEditable = true;

    /**
     * Null until the first successful load. onClick sends a null state down the same branch as
     * EDIT.
     */
    private State mCurrentState;

    //保存微信号，QQ号 ，手机三个字符串的拼接
    private String mOriginalIds;

    /**
     * EDIT lets each field follow its own permission flag; DISPLAY disables all of them.
     */
    public enum State {
        EDIT,
        DISPLAY;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * The lifecycle overrides wrap the super call in NBSFragmentSession begin and end calls, so
     * the instrumentation session covers that phase.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20183,
                new Class[]{}, void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20184,
                new Class[]{}, void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A patch may supply the whole view. Otherwise the layout is inflated with attachToRoot
        // false, because the fragment machinery attaches the returned view itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 20185,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        View view = inflater.inflate(R.layout.a66, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Order matters here. The watchers need the three edit fields looked up first, the placeholder
     * needs mContainer, and loadWechatId comes last because its callbacks touch every view bound
     * here.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20186,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The back view; onClick finishes the host activity when it is clicked.
        view.findViewById(R.id.bo8).setOnClickListener(this);
        mHeadBarRightTv = (ZZTextView) view.findViewById(R.id.eze);
        mInfoTitleTv = (ZZTextView) view.findViewById(R.id.abr);
        mInfoContentTv = (ZZTextView) view.findViewById(R.id.abh);
        mWechatIdEt = (ZZEditText) view.findViewById(R.id.ajl);
        mQQIdEt = (ZZEditText) view.findViewById(R.id.ajk);
        mMobileIdEt = (ZZEditText) view.findViewById(R.id.aji);
        mBtvCardTip = (BannedTipView2) view.findViewById(R.id.eqx);
        // Adds watchers only to the WeChat and QQ fields. The mobile number's format is checked at
        // save time in onClick.
        handleEditTextChange();
        mContainer = (ZZLinearLayout) view.findViewById(R.id.a6n);
        tvWechatTipTime = (ZZTextView) view.findViewById(R.id.fnh);
        tvQqTipTime = (ZZTextView) view.findViewById(R.id.fcv);
        tvMobileTipTime = (ZZTextView) view.findViewById(R.id.f6g);
        // Only QQ and mobile get the numeric input type; the WeChat field keeps the type set in
        // the layout.
        mQQIdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mMobileIdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        // Passes this as the PlaceHolderCallback, so a retry from the error view comes back
        // through onRetry.
        PlaceHolderAttacher.attachToView(mContainer, mLottiePlaceHolderLayout, this);
        mHeadBarRightTv.setOnClickListener(this);
        // The first load shows the loading view because the fields are still empty.
        loadWechatId(true);
    }

    private void handleEditTextChange() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20187,
                new Class[0], void.class).isSupported) {
            return;
        }
        //微信号输入监听
        mWechatIdEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including the setText calls that loadWechatId makes. A server
            // value longer than the limit is therefore cut and the toast shows.
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 20201,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // The trimmed length is compared with the limit. For example, typing a 21st
                // character gives a length of 21, which is more than 20, so the text is cut back
                // to its first 20 characters.
                String editable = s.toString().trim();
                int length = editable.length();
                if (length > MAX_AVAILABLE_LENGTH) {
                    // setText runs this watcher again, but the new text has at most 20 characters,
                    // so the second pass does not cut anything and the recursion stops.
                    mWechatIdEt.setText(s.subSequence(0, MAX_AVAILABLE_LENGTH));
                    // setText resets the caret, so it is put back at the end of the shortened
                    // text.
                    mWechatIdEt.setSelection(MAX_AVAILABLE_LENGTH);
                    Toaster.makeWithStyle(String.format("微信号过长，请不要超过%s个字符", MAX_AVAILABLE_LENGTH), ToastStyle.ERROR).show();
                }
            }
        });

        // QQ号输入监听
        mQQIdEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same rule as the WeChat watcher, with a limit of 11. A 12-digit entry is cut to its
            // first 11 digits and a toast is shown.
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 20202,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                String editable = s.toString().trim();
                int length = editable.length();
                if (length > MAX_QQ_AVAILABLE_LENGTH) {
                    mQQIdEt.setText(s.subSequence(0, MAX_QQ_AVAILABLE_LENGTH));
                    mQQIdEt.setSelection(MAX_QQ_AVAILABLE_LENGTH);
                    Toaster.makeWithStyle(String.format("QQ号过长，请不要超过%s个字符", MAX_QQ_AVAILABLE_LENGTH), ToastStyle.ERROR).show();
                }
            }
        });
    }

    /**
     * Returns true if any one field may be edited and false for a null response. The WeChat
     * permission arrives as the string "1" and the other two as booleans. For example, editEnable
     * "0" with isEditEnableQQ true gives true.
     */
    private boolean getAllEditEnable(GetUserWechatResponse response) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 20189,
                new Class[]{GetUserWechatResponse.class}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if(null == response){return false;}
        if("1".equals(response.getEditEnable()) ||response.isEditEnableMobile() || response.isEditEnableQQ()){
            return true;
        }
        return false;
    }

    /**
     * DISPLAY shows one label and disables all three fields with the disabled color. EDIT shows
     * the other label and sets each field's enabled state and text color from its own flag. These
     * flags must be set before this method is called.
     */
    private void bindRightButtonState(State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 20191,
                new Class[]{State.class}, void.class).isSupported) {
            return;
        }
        //处于正常显示状态，变为不可编辑状态
        if (state == State.DISPLAY) {
            mHeadBarRightTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.a20));
            mHeadBarRightTv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.f9));
            mWechatIdEt.setEnabled(false);
            mWechatIdEt.setTextColor(0xFFC5C5C8);
            mQQIdEt.setEnabled(false);
            mQQIdEt.setTextColor(0xFFC5C5C8);
            mMobileIdEt.setEnabled(false);
            mMobileIdEt.setTextColor(0xFFC5C5C8);
        } else {
            //表示处于编辑状态
            mHeadBarRightTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.bao));
            mHeadBarRightTv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ai6));
            // In EDIT, a field whose flag is false stays disabled and keeps the disabled color.
            mWechatIdEt.setEnabled(mWechatEnable);
            mWechatIdEt.setTextColor(mWechatEnable?0xFF111111:0xFFC5C5C8);
            mQQIdEt.setEnabled(mEnableQQ);
            mQQIdEt.setTextColor(mEnableQQ?0xFF111111:0xFFC5C5C8);
            mMobileIdEt.setEnabled(mEnableMobile);
            mMobileIdEt.setTextColor(mEnableMobile?0xFF111111:0xFFC5C5C8);
        }
    }

    /**
     * Pass true for the first load and for retries. Pass false after a save, so the loaded content
     * stays visible while the card refreshes.
     */
    private void loadWechatId(boolean showLoadingView) {
        if(PatchProxy.proxy(new Object[]{new Byte(showLoadingView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20188,
                new Class[]{boolean.class}, void.class).isSupported){
            return;
        }
        if (showLoadingView) {
            mLottiePlaceHolderLayout.showLoading();
        }
        // The response arrives through IReqWithEntityCaller: onError and onFail show the error
        // placeholder, and onSuccess fills the card.
        HttpRequestBuilder.create()
                .createEntity(GetUserWechatRequest.class)
                .setFrom(FORM_PERSON)
                .send(getCancellable(), new IReqWithEntityCaller() {

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 20205,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // onError and onFail do the same thing: show the error placeholder, hide
                        // the header button so nothing can be edited or saved without data, and
                        // clear the busy flag.
                        mLottiePlaceHolderLayout.showError();
                        mHeadBarRightTv.setVisibility(View.GONE);
                        setOnBusy(false);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 20204,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        mLottiePlaceHolderLayout.showError();
                        mHeadBarRightTv.setVisibility(View.GONE);
                        setOnBusy(false);
                    }

                    @Override
                    public void onSuccess(Object response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 20206,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // The untyped result is cast first. A second PatchProxy check under its
                        // own method id lets a patch take over with the typed response.
                        GetUserWechatResponse cardInfo = (GetUserWechatResponse) response;
                        if(PatchProxy.proxy(new Object[]{cardInfo, task}, this, changeQuickRedirect, false, 20203,
                                new Class[]{GetUserWechatResponse.class, RequestTask.class}, void.class).isSupported){
                            return;
                        }
                        // The success placeholder and the header button come back before the null
                        // check, so a null response leaves the current fields, flags and state as
                        // they were.
                        mLottiePlaceHolderLayout.showSuccess();
                        setOnBusy(false);
                        mHeadBarRightTv.setVisibility(View.VISIBLE);
                        if (cardInfo == null) {
                            return;
                        }
                        mInfoTitleTv.setText(cardInfo.getTitle());
                        // An empty or missing list falls back to getNewContent. Otherwise the
                        // items are joined with newlines and no trailing newline, so ["a","b","c"]
                        // becomes "a\nb\nc".
                        List<String> list = cardInfo.getContentList();
                        if (UtilRegistry.getCollectionUtil().isEmpty(list)) {
                            mInfoContentTv.setText(cardInfo.getNewContent());
                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {
                                sb.append(list.get(i));
                                if (i != list.size() - 1)
                                    sb.append("\n");
                            }
                            mInfoContentTv.setText(sb.toString());
                        }
                        // All permission flags are set before bindRightButtonState runs further
                        // down, because that method reads them.
                        mEditable = getAllEditEnable(cardInfo);
                        // Any value the string util reports as null or empty, with its flag set to
                        // true, becomes "". The empty checks and the snapshot below therefore see
                        // plain strings.
                        String wechatId = UtilRegistry.getStringUtil().isNullOrEmpty(cardInfo.getWechat(), true) ? "" : cardInfo.getWechat();
                        String qqId = UtilRegistry.getStringUtil().isNullOrEmpty(cardInfo.getQQ(), true) ? "" : cardInfo.getQQ();
                        String mobileId = UtilRegistry.getStringUtil().isNullOrEmpty(cardInfo.getMobile(), true) ? "" : cardInfo.getMobile();
                        mWechatEnable = "1".equals(cardInfo.getEditEnable());

                        mWechatIdEt.setText(wechatId);
                        mEnableQQ = cardInfo.isEditEnableQQ();
                        mQQIdEt.setText(qqId);
                        mEnableMobile = cardInfo.isEditEnableMobile();
                        mMobileIdEt.setText(mobileId);
                        // Any empty field puts the card in EDIT so the missing value can be filled
                        // in. For example, WeChat "" with QQ and mobile filled gives EDIT; only
                        // three non-empty values give DISPLAY.
                        if (TextUtils.isEmpty(wechatId) || TextUtils.isEmpty(qqId) || TextUtils.isEmpty(mobileId)) {//三个字符串都不为空的情况默认是显示状态
                            mCurrentState = State.EDIT;
                        } else {
                            mCurrentState = State.DISPLAY;
                        }
                        bindRightButtonState(mCurrentState);

                        // Snapshot of the loaded values, built from the same cleaned strings.
                        // onClick compares it with the trimmed input to skip saves that change
                        // nothing.
                        mOriginalIds = wechatId + qqId + mobileId;
                        // Trace fields: editStatus is "1" for EDIT, and editEnabled is "1" when
                        // any field may be edited.
                        LegoUtils2.sendTraceWith2Params("PAGEMYDATA", "wechatEditShow", "editStatus", (mCurrentState == State.EDIT) ? "1" : "0","editEnabled", mEditable?"1":"0");
                        mBtvCardTip.showIcon = true;
                        // updateContent applies the new text and icon flag. Visibility is decided
                        // separately from whether the tip is null or empty.
                        mBtvCardTip.text = cardInfo.getTip() + "";
                        mBtvCardTip.updateContent();
                        mBtvCardTip.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(cardInfo.getTip(), true) ? View.GONE : View.VISIBLE);

                        // Each next-edit-time label appears only when the server sends text for
                        // that field.
                        if (UtilRegistry.getStringUtil().isEmpty(cardInfo.getNextEditTimeWechat())) {
                            tvWechatTipTime.setVisibility(View.GONE);
                        } else {
                            tvWechatTipTime.setVisibility(View.VISIBLE);
                            tvWechatTipTime.setText(cardInfo.getNextEditTimeWechat());
                        }
                        if (UtilRegistry.getStringUtil().isEmpty(cardInfo.getNextEditTimeQQ())) {
                            tvQqTipTime.setVisibility(View.GONE);
                        } else {
                            tvQqTipTime.setVisibility(View.VISIBLE);
                            tvQqTipTime.setText(cardInfo.getNextEditTimeQQ());
                        }
                        if (UtilRegistry.getStringUtil().isEmpty(cardInfo.getNextEditTimeMobile())) {
                            tvMobileTipTime.setVisibility(View.GONE);
                        } else {
                            tvMobileTipTime.setVisibility(View.VISIBLE);
                            tvMobileTipTime.setText(cardInfo.getNextEditTimeMobile());
                        }
                    }
                });
    }

    /**
     * Each non-empty value is passed to PrivacyReporter with its own code. The request then sends
     * all three values, empty ones included.
     */
    private void requestModifyWechatId() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20190,
                new Class[]{}, void.class).isSupported){
            return;
        }
        //点击保存发送给服务器
        if (!TextUtils.isEmpty(mWechatId)) {
            ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
            PrivacyReporter.INSTANCE.report("A13_01", mWechatId);
        }
        if (!TextUtils.isEmpty(mQQId)) {
            ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
            PrivacyReporter.INSTANCE.report("A14_01", mQQId);
        }
        if (!TextUtils.isEmpty(mMobileId)) {
            ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
            PrivacyReporter.INSTANCE.report("A02_11", mMobileId);
        }
        HttpRequestBuilder.create()
                .createDefiner(AddUserWechatRequest.class)
                .setWechat(mWechatId)
                .setQq(mQQId)
                .setMobile(mMobileId)
                .send(getCancellable(), new IReqWithEntityCaller<Object>() {
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 20209,
                                new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle("保存失败，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 20208,
                                new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // Shows the server's respMsg, or the generic failure text when no response
                        // object exists.
                        String error = (httpResponse == null) ? "保存失败，请稍后重试" : httpResponse.respMsg;
                        Toaster.makeWithStyle(error, ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onSuccess(Object response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 20207,
                                new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // Reloads without the loading view to refresh the snapshot, the flags and
                        // the labels. DISPLAY is set right away, but the reload's onSuccess sets
                        // EDIT again if any field is still empty.
                        loadWechatId(false);
                        setOnBusy(true);
                        Toaster.makeWithStyle("保存成功", ToastStyle.SUCCESS).show();
                        mCurrentState = State.DISPLAY;
                        bindRightButtonState(mCurrentState);
                        LegoUtils2.sendTraceWithParam("PAGEMYDATA","wechatCommitSuccess","wechat",mWechatId);
                    }
                });
    }


    /**
     * Called from the placeholder's error view; fetches the card again with the loading view
     * shown.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if(PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 20196,
                new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported){
            return;
        }
        loadWechatId(true);
    }

    /**
     * Handles the back view and the header button. Both calls to the click instrumentation and
     * AutoTrack run before the switch.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20193,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        switch (v.getId()) {
            case R.id.bo8://返回
                if(null != getActivity()){
                    getActivity().finish();
                }
                break;
            // The header button works as a toggle. In DISPLAY it enters EDIT when editing is
            // allowed; in EDIT it checks the input and then returns to DISPLAY or opens the
            // confirmation dialog.
            case R.id.eze://编辑
                LegoUtils2.sendTraceWith2Params("PAGEMYDATA", "wechatEditBtnClick", "editStatus", (mCurrentState == State.EDIT) ? "1" : "0","editEnabled", mEditable?"1":"0");
                if (mCurrentState == State.DISPLAY) {
                    if (mEditable) {
                        mCurrentState = State.EDIT;
                        bindRightButtonState(mCurrentState);
                    } else {
                        // Nothing may be edited, so the state stays DISPLAY and only the toast
                        // appears.
                        Toaster.makeWithStyle("联系方式90天内只能修改一次", ToastStyle.ERROR).show();
                    }
                } else {
                    // The trimmed values are stored in fields because requestModifyWechatId reads
                    // them after the dialog closes.
                    mWechatId = mWechatIdEt.getText().toString().trim();
                    mQQId = mQQIdEt.getText().toString().trim();
                    mMobileId = mMobileIdEt.getText().toString().trim();
                    // An empty mobile number passes. A non-empty one must start with "1" and have
                    // at most 11 characters. For example, "2000" fails on its first character, and
                    // a 12-character number starting with "1" fails on length.
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(mMobileId, true) &&
                            (!mMobileId.startsWith("1") ||
                                    mMobileId.length() > 11)) {
                        StringUtils2.runAndExitClick("手机号格式错误，无法保存", ToastStyle.ERROR);
                        return;
                    } else {
                        // The values are joined in the same order as mOriginalIds. If no load has
                        // succeeded yet, the snapshot is null, so the comparison fails and the
                        // dialog always opens.
                        String compareString = mWechatId + mQQId + mMobileId;
                        if (mOriginalIds != null && mOriginalIds.equals(compareString)) {
                            //与之前的数据一致，不发送请求
                            mCurrentState = State.DISPLAY;
                            bindRightButtonState(mCurrentState);
                        } else {
                            //保存id
                            showConfirmDialog();
                        }
                    }
                }

                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showConfirmDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20194,
                new Class[]{}, void.class).isSupported) {
            return;
        }
        // The token picks a dialog layout with a title, content text and two buttons, whose labels
        // are set in order below.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.buttons = new String[]{"取消", "保存"};
        params.title = "温馨提示";
        params.content = "一经提交，填写内容90天内不可修改，未填写部分可进行添加，请检查无误后再确认保存";
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        // Touching outside the dialog does not close it, so the user must choose one of the two
        // buttons.
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 20210,
                        new Class[]{DialogResult.class}, void.class).isSupported) {
                    return;
                }
                // Any result code other than 1002, such as the cancel button, only closes the
                // dialog; the input and the EDIT state stay as they are.
                super.callback(result);
                // 1002: 点击右侧“保存”按钮
                if (result.code == 1002) {
                    requestModifyWechatId();
                }
            }
        };
        // Shown with getFragmentManager, the manager that holds this fragment.
        launcher.show(getFragmentManager());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20195,
                new Class[]{}, void.class).isSupported) {
            return;
        }
        super.onPause();
        // Hides the soft keyboard when the page pauses, passing the WeChat field to the hide call.
        KeyboardUtil2.hideKeyboard(mWechatIdEt);
    }

    /**
     * Router entry for this page. It builds an intent for the public host activity with this
     * fragment's class, no head bar (the layout has its own back view and header button), and
     * withIgnoreLogin set to false.
     */
    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 20192,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        return new JumpingEntrancePublicActivity.Builder()
                .create(context, getClass())
                .withHeadBar(false)
                .withIgnoreLogin(false)
                .intent;
    }
}
