/*
 * Edits a profile description received through the route parameter userDesc and hands the new text
 * back to the calling activity. onCreateView inflates the layout and calls initView, which
 * attaches a watcher that caps input at MAX_EDIT_COUNT characters and keeps a count label current.
 * Tapping submit trims the text, closes at once if it is unchanged, and otherwise posts an
 * ErrorInfoVo module event with this fragment as its callback. eventCallBackMainThread then either
 * shows a banned-word tip or calls checkPass, which sets RESULT_OK with the text and finishes.
 * Leaving with changed, non-empty text first asks for confirmation in a dialog.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.BannedVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.ErrorInfoVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.eventbus.EventBus2;
import app.eventlog.EventTracker;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;

import java.util.HashMap;

/**
 * <p>用户描述修改页</p>
 */
@NBSInstrumented
@RouteParam
public class EditUserDescFragment extends BaseFragment implements View.OnClickListener,IEventCallBack{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Upper bound on description length: afterTextChanged truncates to it, and the counter label
     * uses it as the denominator, e.g. "120/300".
     */
    private static final int MAX_EDIT_COUNT = 300;
    private ZZEditText mEditText;
    private CommonStyleButton mSubmitBtn;
    private ZZTextView mEditNumTv;
    /**
     * Root view set in onCreateView; initView looks up every widget from it, so initView must run
     * after inflation.
     */
    private View mView;
    /**
     * 原用户描述
     */
    @RouteParam(name = "userDesc")
    private String mUserDesc;
    /**
     * Starts hidden; shown with the tip text from a BannedVo reply and hidden again once the text
     * passes.
     */
    private BannedTipView bannedWordTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Robust patch hook: when a loaded patch supports this method, its result is returned and
        // the body below is skipped; the other methods here begin with the same check.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13312, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        super.onCreateView(inflater, container, savedInstanceState);
        mView = inflater.inflate(R.layout.yq, null);
        initView();
        View rootView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13311, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSubmitBtn = (CommonStyleButton) mView.findViewById(R.id.ar8);
        mEditText = (ZZEditText) mView.findViewById(R.id.ar6);
        // Must follow the lookup of mSubmitBtn, because submitEnable calls setEnabled on it.
        submitEnable(true);
        mEditNumTv = (ZZTextView) mView.findViewById(R.id.ar7);
        // Attached before setText below, so the initial description also runs through the watcher
        // and fills the counter.
        mEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void afterTextChanged(final Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13322, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                int len = s != null ? s.length() : 0;
                // Example: pasting 320 characters deletes positions 300 to 319, sets len to 300,
                // shows the warning, and the label reads "300/300". The delete fires the watcher
                // again with length 300, which passes the check.
                if (len > MAX_EDIT_COUNT) {
                    s.delete(MAX_EDIT_COUNT, len);
                    len = MAX_EDIT_COUNT;
                    Toaster.makeWithStyle("内容不能大于" + MAX_EDIT_COUNT + "个字哦！", ToastStyle.WARNING).isShowing();
                }
                mEditNumTv.setText(String.valueOf(len) + "/" + MAX_EDIT_COUNT);
            }
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after){}
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count){}
        });
        mEditText.setText(mUserDesc);
        if (!TextUtils.isEmpty(mUserDesc)) {
            // Puts the cursor at the end of the prefilled text so typing appends to it.
            mEditText.setSelection(mUserDesc.length());
        }
        mSubmitBtn.setOnClickListener(this);
        mView.findViewById(R.id.bbh).setOnClickListener(this);
        ZZTextView holdTv = (ZZTextView) mView.findViewById(R.id.ezi);
        // The hint text depends on whether the current user is a player user.
        holdTv.setText(getString(UserUtil.instance.getUserVo().isPlayerUser()?R.string.ax_:R.string.awa));
        bannedWordTip = mView.findViewById(R.id.k0);
        bannedWordTip.setVisibility(View.GONE);
    }

    /**
     * 提交用户描述
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String name = mEditText.getText().toString().trim();
        // Only player users are blocked from submitting an empty description; other users can
        // clear it.
        boolean flag = UserUtil.instance.getUserVo().isPlayerUser()&&TextEmptyChecker.isNullOrEmptyString(name);
        if(flag){
            Toaster.makeWithStyle("玩家简介不能为空哦~",ToastStyle.WARNING).isShowing();
            return;
        }
        // Unchanged text finishes the activity without a request or setResult, so the caller gets
        // no RESULT_OK.
        if (TextEmptyChecker.equalsText(name, mUserDesc)) {
            finishActivity();
            return;
        }

        // The busy state is cleared in eventCallBackMainThread, but only while the fragment still
        // has an activity.
        setOnBusy(true);
        ErrorInfoVo result=new ErrorInfoVo();
        result.name=name==null?"":name;
        result.desc="9";
        // Ties the request to this fragment's request queue and routes the reply to
        // eventCallBackMainThread through setCallBack(this).
        result.setRequestQueue(getRequestQueue());
        result.setCallBack(this);
        EventProxy.postModuleEvent(result);
    }

    /**
     * 是否能提交数据
     */
    private void submitEnable(boolean enable) {
        // The boolean is passed to the patch hook as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13314, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        mSubmitBtn.setEnabled(enable);
    }
    @Override
    public void onClick(final View view) {
        if (PatchProxy.proxy(new Object[]{ view }, this, changeQuickRedirect, false, 13315, new Class[] { View.class }, Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // ar8 is the submit button set up in initView. For bbh, onBackPressed returns true when it
        // opened the discard dialog; otherwise the activity closes straight away.
        int i = view.getId();
        if (i == R.id.ar8) {
            submit();
        } else if (i == R.id.bbh) {
            if (!onBackPressed()) {
                finishActivity();
            }
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Left empty; all reply handling happens in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {}

    @Override
    public void eventCallBackMainThread(CallbackEvent event){
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13317, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof ErrorInfoVo) {
            ErrorInfoVo result=(ErrorInfoVo) event;
            if (getActivity() != null) {
                setOnBusy(false);
            }
            // The error message toast is shown on its own, whatever the checks below decide.
            if (!TextEmptyChecker.isNullOrEmptyString(result.errorMsg)) {
                Toaster.makeWithStyle(result.errorMsg, ToastStyle.ERROR).isShowing();
            }
            // Order matters: a non-empty tip is checked first and keeps the page open even if
            // isPass is also true. Without data, only an error code of 1 leads to checkPass; any
            // other code leaves the page as it is.
            BannedVo data = (BannedVo) result.getData();
            if(data!=null){
                String tip = data.getTip();
                if(!TextUtils.isEmpty(tip)) {
                    bannedWordTip.setVisibility(View.VISIBLE);
                    bannedWordTip.setTipWithIcon(false, tip);
                }else if(data.isPass()){
                    bannedWordTip.setVisibility(View.GONE);
                    checkPass();
                }
            }else{
                if(result.getErrCode() == 1){
                    bannedWordTip.setVisibility(View.GONE);
                    checkPass();
                }
            }
        }
    }
    /**
     * 检查文字无误后处理数据
     */
    private void checkPass(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13318, new Class[0], Void.TYPE).isSupported)
            return;
        // Reads the field again, trimmed the same way as in submit, rather than keeping the
        // submitted value.
        String name = mEditText.getText().toString().trim();
        Intent result = new Intent();
        result.putExtra("userDesc", name);
        // modifyType tells DetailProfileActivity which profile field this result changes.
        result.putExtra("modifyType", DetailProfileActivity.USER_DESC);
        HashMap<String,Object> logs = new HashMap<>();
        logs.put("profile", name);
        // The same payload goes to the event bus and to the tracker before the activity check, so
        // both fire even if the fragment is detached.
        EventBus2.getInstance().dispatch("setting", "profileUpdate", logs);
        EventTracker.INSTANCE.trackEvent("setting", "profileUpdate", logs);
        // When detached, no result is set and nothing is finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, result);
            finishActivity();
        }
    }

    /**
     * 结束当前Activity
     */
    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13320, new Class[0], Void.TYPE).isSupported)
            return;
        Activity activity = getActivity();
        // Guards against a fragment that is no longer attached, where getActivity returns null.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 系统返回键拦截
     */
    public boolean onBackPressed() {
        // Returns true when it opened the confirmation dialog, which tells the caller not to
        // finish yet.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13319, new Class[0], Boolean.TYPE);
        if (patchResult.isSupported)
            return (Boolean) patchResult.result;
        String inputText=mEditText.getText().toString().trim();
        // The dialog appears only for non-empty text that differs from mUserDesc; cleared or
        // unchanged text leaves without asking.
        if(!TextEmptyChecker.isNullOrEmptyString(inputText)&&
                !TextEmptyChecker.equalsText(inputText, mUserDesc)) {
            // Drops focus from the input before the dialog opens.
            mEditText.clearFocus();
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder builder = new ArgsBuilder<>();
            builder.message = "返回将丢失所填的内容，确定返回吗？";
            // Labels for the dialog's two buttons, taken from string resources.
            builder.items = new String[]{
                    AppHelper.getString4(R.string.nq),AppHelper.getString4(R.string.bi8)
            };
            launcher.params = builder;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback(){
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{ result }, this, changeQuickRedirect, false, 13323, new Class[] { DialogResult.class }, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null result is ignored, and any code other than 1002 keeps the page open.
                    if(result == null) return;
                    // 1002: 点击了确定返回
                    if(result.code == 1002) {
                        finishActivity();
                    }
                }
            };
            // Returning true right after show keeps the page open until the dialog callback
            // decides.
            launcher.show(getFragmentManager());
            return true;
        }
        return false;
    }
}
