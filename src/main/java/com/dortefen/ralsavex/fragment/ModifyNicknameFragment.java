/*
 * Runs the edit-nickname screen: onCreate takes the current nickname from the "nickName" argument,
 * then onCreateView inflates the layout, wires the widgets and posts an EmptyRecord request whose
 * reply, handled in eventCallBackMainThread, fills in the hint text, locks or unlocks editing and
 * seeds the editor. A text watcher keeps mNewNickname trimmed and at most 13 characters while the
 * user types. Pressing save runs checkRules, which posts a UserPageData update only when the name
 * passes every check. The update reply either closes the screen with a warning or broadcasts the
 * new name and returns it to the calling activity with RESULT_OK. Each request sets the busy
 * state, and the reply handler clears it.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.GetNicknameUpdateTimeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.myself.EmptyRecord;
import app.message.UserPageData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.CityManager;
import app.main.core.util.TextEmptyChecker;
import app.eventbus.EventBus2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.home.model.HomePageResult;
import app.eventlog.EventTracker;

import java.util.HashMap;

/**
 * 修改昵称页面
 */
@NBSInstrumented
public class ModifyNicknameFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {

    /**
     * Static hook passed to the PatchProxy.proxy guards in this class's methods; whenever the
     * proxy result reports isSupported, the guarded method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view inflated in onCreateView; initView finds every widget through it, so initView must
     * run after the inflate.
     */
    private View mView;

    private ZZEditText mEditNickname;
    private ZZTextView mTvNicknameModifyInfo;
    private ZZTextView mTvNextModifyTime;

    private ZZTextView mSaveNewNickname;

    /**
     * Candidate nickname. It is set from the arguments, rewritten by the text watcher (trimmed and
     * capped), and reset to mNickname when server data arrives; updateNickname sends it and the
     * result intent carries it back.
     */
    private String mNewNickname;

    /**
     * Nickname currently saved, used by checkRules to reject an unchanged name; a non-empty server
     * value replaces the argument value.
     */
    private String mNickname;


    /**
     * 最多可以输入13个字符
     */
    private final static int MAX_WORD_NUM = 13;

    /**
     * 首次进入页面获取昵称信息
     */
    private void getNicknameUpdateTimeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13813, new Class[0], void.class).isSupported) {
            return;
        }
        // The callback is this fragment, so the reply comes back through eventCallBackMainThread,
        // and that handler clears the busy state set below.
        CallbackEvent recordEmptyEvent = new EmptyRecord();
        recordEmptyEvent.setRequestQueue(getRequestQueue());
        recordEmptyEvent.setCallBack(this);
        EventProxy.postModuleEvent(recordEmptyEvent);
        setOnBusy(true);
    }

    /**
     * 按照规则校验昵称是满足要求
     */
    private void checkRules() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13816, new Class[0], void.class).isSupported) {
            return;
        }
        // Checks run in a fixed order: empty, unchanged, too long, then character set, and the
        // first failure shows its toast and stops. For example, saving "abc" while mNickname is
        // "abc" only shows the unchanged toast. The length check still matters because the
        // argument and server paths set mNewNickname without the watcher's cap.
        if(TextEmptyChecker.isNullOrEmptyString(mNewNickname)){
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ao8), ToastStyle.NORMAL).show();
        }else if(!TextEmptyChecker.isNullOrEmptyString(mNewNickname) && mNewNickname.equals(mNickname)){
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ao9), ToastStyle.NORMAL).show();
        }else if(!TextEmptyChecker.isNullOrEmptyString(mNewNickname) && mNewNickname.length() > MAX_WORD_NUM){
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ao_), ToastStyle.NORMAL).show();
        }else{
            // 昵称只允许字母、数字、下划线和汉字
            CityManager cityManager = CityManager.getInstance();
            String newNickname = mNewNickname;
            // When the proxy supports the CityManager call, its boolean result counts as a match.
            // Otherwise the regex allows only ASCII letters, digits, underscore and CJK characters
            // in the range 4E00 to 9FA5. For example, "张三_01" passes, while "a b" fails on the
            // space and triggers the toast and page trace.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{newNickname}, cityManager,
                    CityManager.changeQuickRedirect, false, 28655, new Class[]{CharSequence.class}, boolean.class);
            boolean invalid = result.isSupported ? !((Boolean) result.result).booleanValue()
                    : !cityManager.matchesPattern(newNickname, "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$");
            if(invalid){
                Toaster.makeWithStyle(AppHelper.getString4(R.string.o8), ToastStyle.NORMAL).show();
                LegoUtils2.sendPageTrace("pageModifyNickname","specialCharactersPrompt");
            }else{
                updateNickname();
            }
        }
    }

    /**
     * Posts a UserPageData whose total is the nickname modify type and whose extras map holds the
     * new name under "nickname". The reply arrives in the UserPageData branch of
     * eventCallBackMainThread.
     */
    private void updateNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13817, new Class[0], void.class).isSupported) {
            return;
        }
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("nickname", mNewNickname);

        UserPageData pageData = new UserPageData();
        pageData.total = DetailProfileActivity.USER_NICKNAME;
        pageData.setRequestQueue(getRequestQueue());
        pageData.extras = extraParams;
        pageData.setCallBack(this);
        EventProxy.postModuleEvent(pageData);
        setOnBusy(true);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13818, new Class[]{CallbackEvent.class},
                void.class).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }

        // A non-empty error message ends the busy state and shows an error toast before the type
        // dispatch, so neither branch below runs for a failed request.
        if (!TextEmptyChecker.isNullOrEmptyString(event.getErrMsg())) {
            setOnBusy(false);
            Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            return;
        }

        if (event instanceof EmptyRecord) {

            // Assumes the EmptyRecord reply data is a GetNicknameUpdateTimeVo. A null result only
            // clears the busy state and leaves the views untouched.
            GetNicknameUpdateTimeVo nicknameVo = (GetNicknameUpdateTimeVo) event.getData();

            if(nicknameVo == null){
                setOnBusy(false);
                return;
            }
            // 昵称修改的相关提示描述
            mTvNicknameModifyInfo.setText(nicknameVo.getUpdatemessage());

            // 判断此时昵称能否被修改
            if(!TextEmptyChecker.isNullOrEmptyString(nicknameVo.getUpdatetime())){
                mEditNickname.setEnabled(false);
                mSaveNewNickname.setEnabled(false);
                mSaveNewNickname.setTextColor(AppHelper.getColor2(R.color.z2));
                mTvNextModifyTime.setText(nicknameVo.getUpdatetime());
                mEditNickname.setTextColor(AppHelper.getColor2(R.color.z2));
                LegoUtils2.sendTraceWithParam("pageModifyNickname","modifyNicknameShow","modifyState","false");
            }else{
                mEditNickname.setEnabled(true);
                mSaveNewNickname.setEnabled(true);
                LegoUtils2.sendTraceWithParam("pageModifyNickname","modifyNicknameShow","modifyState","true");
            }

            // 需要根据服务器返回的情况设置本地昵称值和编辑框的字
            if(!TextEmptyChecker.isNullOrEmptyString(nicknameVo.getNickname())){
                // The server nickname overrides the argument only when it is non-empty. Calling
                // setText below fires the text watcher, which briefly sets mNewNickname to the
                // trimmed text.
                mNickname = nicknameVo.getNickname();
            }
            mEditNickname.setText(mNickname);

            if(mEditNickname.getText() != null && !TextEmptyChecker.isNullOrEmptyString(mEditNickname.getText().toString())){
                // Puts the cursor at the end of a non-empty name.
                mEditNickname.setSelection(mEditNickname.getText().toString().length());
            }

            // 开始保存操作需要使用新的昵称
            mNewNickname = mNickname;

            setOnBusy(false);

        } else if (event instanceof UserPageData) {
            // pageIndex 0 is the handled case. A non-empty subtitle shows a long warning and
            // closes the activity without setting a result. Otherwise the code posts a
            // HomePageResult on a fresh request queue with no callback, dispatches and tracks the
            // setting/nickNameUpdate event with the new name, and returns it with RESULT_OK. Any
            // other pageIndex shows the event's message and closes the activity.
            setOnBusy(false);
            UserPageData data = (UserPageData) event;
            if (data.pageIndex == 0) {
                if (!TextEmptyChecker.isNullOrEmptyString(data.subtitle)) {
                    Toaster.makeWithStyle(data.subtitle, ToastStyle.WARNING).showLong();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return;
                }
                HomePageResult resultEvent = new HomePageResult();
                resultEvent.setRequestQueue(VolleyProxy.newRequestQueue(getActivity()));
                EventProxy.postModuleEvent(resultEvent);
                // The HomePageResult is posted even when the activity is gone. Only the result
                // intent, the broadcast and the finish need an activity.
                if(getActivity() == null){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("nickName", mNewNickname);
                intent.putExtra("modifyType", DetailProfileActivity.USER_NICKNAME);

                HashMap<String, Object> exParams = new HashMap<>();
                exParams.put("nickName", mNewNickname);
                EventBus2.getInstance().dispatch(
                        "setting",
                        "nickNameUpdate",
                        exParams);
                EventTracker.INSTANCE.trackEvent(
                        "setting",
                        "nickNameUpdate",
                        exParams);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.WARNING).showLong();
                getActivity().finish();
            }
        }
    }

    /**
     * Left empty; this fragment reacts to replies only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13814, new Class[0], void.class).isSupported) {
            return;
        }
        // onClick routes this view to closing the activity and the save view to checkRules.
        mView.findViewById(R.id.bo8).setOnClickListener(this);
        mSaveNewNickname = mView.findViewById(R.id.ezg);
        mSaveNewNickname.setOnClickListener(this);
        mTvNicknameModifyInfo = (ZZTextView) mView.findViewById(R.id.f81);
        mTvNextModifyTime = (ZZTextView) mView.findViewById(R.id.f7x);
        mEditNickname = (ZZEditText) mView.findViewById(R.id.ajj);
        mEditNickname.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13819,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }

                if(s == null){
                    return;
                }

                // Trims the text, then caps it at MAX_WORD_NUM. For example, pasting the 15
                // characters "abcdefghijklmno" shows the length toast, sets the text to
                // "abcdefghijklm" and moves the cursor to 13. The setText call re-enters this
                // method, but the length is then 13, so the nested call makes no further change.
                mNewNickname = s.toString().trim();
                if(mNewNickname.length() > MAX_WORD_NUM){
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.ao_), ToastStyle.NORMAL).show();
                    mEditNickname.setText(mNewNickname.substring(0,MAX_WORD_NUM));
                    mEditNickname.setSelection(MAX_WORD_NUM);
                    // Reads the value back from the editor so the field matches what the nested
                    // watcher call left.
                    mNewNickname = mEditNickname.getText().toString();
                }
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13810, new Class[0], void.class).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls bracket super.onResume so the monitoring
        // agent can time that lifecycle step.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13811, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without a "nickName" argument, both fields stay null until the server reply supplies a
        // name.
        if (bundle != null && bundle.containsKey("nickName")) {
            mNewNickname = bundle.getString("nickName");
            mNickname = mNewNickname;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the proxy supports this call, its returned view replaces the normal inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 13812, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // Inflated without attaching to the container. initView must come before the fetch because
        // the reply writes into the widgets it finds.
        mView = inflater.inflate(R.layout.a11, container, false);
        initView();
        getNicknameUpdateTimeData();
        View fragmentView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return fragmentView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13815, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Instrumentation enter and exit calls bracket the click handling.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        switch (v.getId()) {
            case R.id.bo8:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ezg:
                 // The save trace is sent after checkRules whether or not the name passed.
                 checkRules();
                 // 点保存按钮
                LegoUtils2.sendPageTrace("pageModifyNickname","saveBtnClick");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13809, new Class[0], void.class).isSupported) {
            return;
        }
        // The NBSFragmentSession calls time onStart in the same way as onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}
