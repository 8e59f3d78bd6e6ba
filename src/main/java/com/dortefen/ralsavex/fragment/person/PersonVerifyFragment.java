/*
 * Shows the real-name verification entry screen. It reads its route parameters, loads an optional
 * stored identity record and the tip text from the server, lets the user enter a name and ID
 * number, and passes both to the host activity's face verification manager. onCreateView runs
 * initView to wire the views and then initData, which either fetches card info first and then the
 * tip text, or fetches only the tip text. One placeholder layout and its shared config object show
 * loading, error and retry for both requests, and retry reruns initData. In the challenge scene
 * the fields show masked values while the raw values sit in each field's tag, and the getDecrypt
 * methods read those tags back at submit time.
 */
package com.dortefen.ralsavex.fragment.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PersonVerifyActivity;
import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo;
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo;
import com.dortefen.ralsavex.vo.account.UserAuthTextVo;
import com.dortefen.ralsavex.vo.account.UserCardInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.account.request2.UserAuthCardInfoRequest;
import app.account.request2.UserAuthTextRequest;
import app.util.LegoUtils2;
import app.util.KeyboardUtil2;
import app.util.TextEmptyChecker;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.PrivacyReporter;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * 标        题: PersonVerifyFragment <br>
 * <p>
 * 功        能：实名认证，前置页，进行输入实名认证信息<br>
 */
@NBSInstrumented
@RouteParam
public class PersonVerifyFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    
    /**
     * Redirect hook checked by PatchProxy.proxy at the start of each method of this class; when
     * the proxy reports a call as supported, the method returns the proxied result, or just
     * returns, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * challenge 认证场景
     */
    private static final String AUTH_CHALLENGE_TYPE = "challenge";
    
    /**
     * 占位图配置
     */
    public LottiePlaceHolderVo lottiePlaceHolderVo;
    
    /**
     * 加载中占位图
     */
    public LottiePlaceHolderLayout loadingLayout;
    
    /**
     * 认证场景
     */
    @RouteParam(name = "authtype")
    private String authType;
    
    /**
     * 来源码
     */
    @RouteParam(name = "sourcecode")
    private String sourceCode;
    
    /**
     * 实名认证策略id
     */
    @RouteParam(name = "strategyid")
    private String strategyId;
    
    /**
     * 最近一次协议编号
     */
    @RouteParam(name = "lastagreementno")
    private String lastAgreementNo;
    
    /**
     * 人脸认证用 token
     */
    @RouteParam(name = "zljToken")
    private String zljToken = "";
    
    /**
     * 是否展示隐私协议页
     */
    @RouteParam(name = "isShowPrivacyPage")
    private String isShowPrivacyPage;
    
    /**
     * 标题
     */
    public TextView mTipTile;
    
    /**
     * 副标题
     */
    public TextView mTipContent;
    
    /**
     * 姓名
     */
    public EditText mInputName;
    
    /**
     * 身份证号
     */
    public EditText mInputNumber;
    
    /**
     * 提交按钮
     */
    public View mSubmitButton;
    
    /**
     * 滚动视图
     */
    public ScrollView mScrollView;
    
    
    /**
     * Finds and wires every view this page uses and assigns the fields that the request callbacks
     * and submit logic read later, so it must finish before initData starts any request. The
     * placeholder starts in LOADING over the form, and the submit button starts disabled.
     */
    private void initView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21442,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        
        // 返回按钮
        v.findViewById(R.id.bbh).setOnClickListener(this);
        
        // 标题
        TextView titleTitle = v.findViewById(R.id.ezi);
        titleTitle.setText(R.string.b81);
        
        // 加载中占位图
        loadingLayout = v.findViewById(R.id.ca0);
        // This config object is shared with loadingLayout. The text set here is only the default:
        // each failure callback overwrites the error text on this same object before switching to
        // ERROR, so the latest message is the one displayed.
        lottiePlaceHolderVo = new LottiePlaceHolderVo();
        lottiePlaceHolderVo.setErrorText("服务端错误，请稍后重试")
                .setLoadingText("加载中...");
        loadingLayout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
        loadingLayout.setOnClickListener(this);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setState(IPlaceHolderLayout.State.LOADING); // 默认先加载中
        // Retry puts the placeholder back into LOADING before rerunning initData. The same branch
        // is then replayed from the start, either card info followed by tip text or tip text
        // alone.
        loadingLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 21463,
                        new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadingLayout.setState(IPlaceHolderLayout.State.LOADING);
                loadingLayout.setVisibility(View.VISIBLE);
                initData();
            }
        });
        
        // 标题
        mTipTile = v.findViewById(R.id.frc);
        // 副标题
        mTipContent = v.findViewById(R.id.frb);
        // 姓名
        mInputName = v.findViewById(R.id.bi8);
        // 身份证号
        mInputNumber = v.findViewById(R.id.bi7);
        // 提交按钮
        mSubmitButton = v.findViewById(R.id.e7e);
        // 滚动视图
        mScrollView = v.findViewById(R.id.dkg);
        
        
        // Only afterTextChanged does any work, re-evaluating the submit button on every edit.
        // setText calls made while prefilling from the card-info response also fire these
        // watchers, so a prefilled record can enable the button without any typing.
        mInputName.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21464,
                        new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                
                setSubmitButtonState();
            }
        });
        
        // Same watcher for the ID number field, so the button state always reflects both fields
        // after either one changes.
        mInputNumber.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21465,
                        new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                
                setSubmitButtonState();
            }
        });
        
        // 点击
        mInputName.setOnClickListener(this);
        // 点击
        mInputNumber.setOnClickListener(this);
        // 焦点
        mInputName.setOnFocusChangeListener(this);
        // 焦点
        mInputNumber.setOnFocusChangeListener(this);
        // 提交按钮
        mSubmitButton.setOnClickListener(this);
        
        // Disabled until setSubmitButtonState sees non-empty text in both fields; that method is
        // the only place that turns it back on.
        mSubmitButton.setEnabled(false);
        
        // Page-show trace with source code, strategy id and auth type; any route parameter the
        // router did not fill is still null when sent.
        LegoUtils2.sendTraceWith3Params(
                "USERAUTHVERIFY",
                "PAGE_SHOW",
                "from", sourceCode,
                "strategyid", strategyId,
                "authtype", authType);
    }
    
    /**
     * Chooses the loading path. If TextEmptyChecker accepts lastAgreementNo, or authType equals
     * challenge, the stored card info is fetched first, and its success handler then loads the tip
     * text. Any other case loads only the tip text. For example, authType "challenge" with no
     * agreement number still takes the card-info path, and the equals call tolerates a null
     * authType.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21443,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        if (TextEmptyChecker.notBlank(lastAgreementNo)
                || AUTH_CHALLENGE_TYPE.equals(authType)) {
            // 获取用户数据
            getUserInfoData();
        } else {
            // 获取认证提示文案
            getUserAuthTipData();
        }
    }
    
    /**
     * Inflates the layout without attaching it to the container, then wires the views and starts
     * loading in that order. initData's callbacks use loadingLayout, the placeholder config and
     * the input fields that initView assigns. The NBSFragmentSession begin and end calls bracket
     * the whole view creation.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21441,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View inflate = inflater.inflate(R.layout.a32, container, false);
        initView(inflate);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }
    
    /**
     * Only brackets the superclass call with the instrumentation session's resume markers; no page
     * state changes here.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21440,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
    
    /**
     * Only brackets the superclass call with the instrumentation session's start markers.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21439,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
    
    /**
     * Hides the soft keyboard through the name field when the page pauses. The null check covers a
     * pause that happens before initView has assigned the field.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21456,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        EditText mInputName = this.mInputName;
        if (mInputName != null) {
            KeyboardUtil2.hideKeyboard(mInputName);
        }
    }
    
    /**
     * 获取认证提示文案
     */
    private void getUserAuthTipData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21444,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // Builds the tip-text request. The three parameters below follow one pattern, and each
        // step may replace the local request reference.
        UserAuthTextRequest request = HttpRequestBuilder
                .create()
                .createEntity(UserAuthTextRequest.class);
        
        // 来源码
        String sourceCode = this.sourceCode;
        // Each parameter first goes through the request class's own redirect hook. If the hook is
        // supported, its returned request replaces the local one. Otherwise the value is added
        // directly to the request's entity under the server key, and it is skipped when the entity
        // is null. The same steps repeat for strategyid and authtype.
        PatchProxyResult sourceCodeResult = PatchProxy.proxy(new Object[]{sourceCode}, request,
                UserAuthTextRequest.changeQuickRedirect, false, 27422,
                new Class[]{String.class}, UserAuthTextRequest.class);
        if (sourceCodeResult.isSupported) {
            request = (UserAuthTextRequest) sourceCodeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("sourcecode", sourceCode);
            }
        }
        
        // 策略id
        String strategyId = this.strategyId;
        PatchProxyResult strategyIdResult = PatchProxy.proxy(new Object[]{strategyId}, request,
                UserAuthTextRequest.changeQuickRedirect, false, 27421,
                new Class[]{String.class}, UserAuthTextRequest.class);
        if (strategyIdResult.isSupported) {
            request = (UserAuthTextRequest) strategyIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("strategyid", strategyId);
            }
        }
        
        // 认证场景
        String authType = this.authType;
        PatchProxyResult authTypeResult = PatchProxy.proxy(new Object[]{authType}, request,
                UserAuthTextRequest.changeQuickRedirect, false, 27423,
                new Class[]{String.class}, UserAuthTextRequest.class);
        if (authTypeResult.isSupported) {
            request = (UserAuthTextRequest) authTypeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("authtype", authType);
            }
        }
        
        // The request is sent with the fragment's cancellable. All three callbacks check the view
        // fields for null before touching them.
        request.send(getCancellable(),
                        new IReqWithEntityCaller<UserAuthTextVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            
                            @Override
                            public void onSuccess(UserAuthTextVo vo, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 21466,
                                        new Class[]{UserAuthTextVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // On success the placeholder is hidden so the form shows, and the
                                // title and subtitle are filled. setViewData ignores a null vo and
                                // leaves the layout's existing texts.
                                if (loadingLayout != null) {
                                    loadingLayout.setState(IPlaceHolderLayout.State.SUCCESS);
                                    loadingLayout.setVisibility(View.GONE);
                                    setViewData(vo);
                                }
                            }
                            
                            @Override
                            public void onFail(HttpResponse2 error, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 21467,
                                        new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A server failure with a response shows its respMsg. A null
                                // response falls back to the default server error text. The
                                // placeholder then stays visible in ERROR, where its retry
                                // callback can rerun initData.
                                if (lottiePlaceHolderVo != null && loadingLayout != null) {
                                    if (error != null) {
                                        lottiePlaceHolderVo.setErrorText(error.respMsg);
                                    } else {
                                        lottiePlaceHolderVo.setErrorText("服务端错误，请稍后重试");
                                    }
                                    loadingLayout.setState(IPlaceHolderLayout.State.ERROR);
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            
                            @Override
                            public void onError(ReqError reqError, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 21468,
                                        new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (lottiePlaceHolderVo != null && loadingLayout != null) {
                                    // A request-level error always shows the fixed network error
                                    // text instead of any server message.
                                    lottiePlaceHolderVo.setErrorText("网络错误，请稍后重试");
                                    loadingLayout.setState(IPlaceHolderLayout.State.ERROR);
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }
    
    /**
     * 获取用户实名信息
     */
    private void getUserInfoData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21445,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // Builds the card-info request with the agreement number and auth type, using the same
        // redirect-or-add-param pattern as the tip-text request.
        UserAuthCardInfoRequest request = HttpRequestBuilder
                .create()
                .createEntity(UserAuthCardInfoRequest.class);
        
        // 协议编号
        String lastAgreementNo = this.lastAgreementNo;
        PatchProxyResult agreementNoResult = PatchProxy.proxy(new Object[]{lastAgreementNo}, request,
                UserAuthCardInfoRequest.changeQuickRedirect, false, 27402,
                new Class[]{String.class}, UserAuthCardInfoRequest.class);
        if (agreementNoResult.isSupported) {
            request = (UserAuthCardInfoRequest) agreementNoResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("agreementno", lastAgreementNo);
            }
        }
        
        // 认证场景
        String authType = this.authType;
        PatchProxyResult authTypeResult = PatchProxy.proxy(new Object[]{authType}, request,
                UserAuthCardInfoRequest.changeQuickRedirect, false, 27403,
                new Class[]{String.class}, UserAuthCardInfoRequest.class);
        if (authTypeResult.isSupported) {
            request = (UserAuthCardInfoRequest) authTypeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("authtype", authType);
            }
        }
    
        request.send(getCancellable(),
                        new IReqWithEntityCaller<UserCardInfoVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                        
                            @Override
                            public void onSuccess(UserCardInfoVo vo, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 21470,
                                        new Class[]{UserCardInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A null vo leaves both fields untouched but still continues to
                                // the tip-text request, so the page can finish loading with an
                                // empty form.
                                if (vo != null) {
                                    // challenge 场景展示脱敏信息，原始数据存于 tag 且不可编辑
                                    if (AUTH_CHALLENGE_TYPE.equals(PersonVerifyFragment.this.authType)) {
                                        // Masking examples: a three-character name shows two
                                        // asterisks and its last character. An 18-character card
                                        // number shows its first three characters, twelve
                                        // asterisks and its last three.
                                        mInputName.setText(getEncryptName(vo.getUserName()));
                                        mInputNumber.setText(getEncryptId(vo.getUserCardNo()));
                                        mInputName.setTag(vo.getUserName());
                                        mInputNumber.setTag(vo.getUserCardNo());
                                        mInputName.setEnabled(false);
                                        mInputNumber.setEnabled(false);
                                    } else {
                                        // Other scenes show the raw values and leave the fields
                                        // editable. No tags are set, so the getDecrypt methods
                                        // return the field text, including any later edits.
                                        mInputName.setText(vo.getUserName());
                                        mInputNumber.setText(vo.getUserCardNo());
                                    }
                                }
                                // Loading continues with the tip text. The placeholder stays in
                                // LOADING until that second request succeeds or fails, because
                                // this handler never changes its state.
                                getUserAuthTipData();
                            }
                        
                            @Override
                            public void onFail(HttpResponse2 error, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 21471,
                                        new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A failure here ends the chain and the tip text is not requested.
                                // Retry restarts from initData, which fetches the card info again.
                                if (lottiePlaceHolderVo != null && loadingLayout != null) {
                                    if (error != null) {
                                        lottiePlaceHolderVo.setErrorText(error.respMsg);
                                    } else {
                                        lottiePlaceHolderVo.setErrorText("服务端错误，请稍后重试");
                                    }
                                    loadingLayout.setState(IPlaceHolderLayout.State.ERROR);
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        
                            @Override
                            public void onError(ReqError reqError, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 21472,
                                        new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (lottiePlaceHolderVo != null && loadingLayout != null) {
                                    lottiePlaceHolderVo.setErrorText("网络错误，请稍后重试");
                                    loadingLayout.setState(IPlaceHolderLayout.State.ERROR);
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }
    
    /**
     * 脱敏用户姓名，仅保留最后一个字
     */
    private String getEncryptName(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 21447,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // A name the string util reports as null or empty yields an empty string. This keeps the
        // charAt call below from reading index -1.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(name, true)) {
            return "";
        }
        // Replaces every character except the last with an asterisk. "ABC" becomes "**C", and a
        // one-character name comes back unchanged.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append('*');
        }
        builder.append(name.charAt(name.length() - 1));
        return builder.toString();
    }
    
    /**
     * 脱敏用户身份证号，仅保留前三位和后三位
     */
    private String getEncryptId(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 21448,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // A null or empty ID, or one shorter than six characters, yields an empty string, because
        // the kept first three and last three characters would overlap.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(id, true) || id.length() < 6) {
            return "";
        }
        // Keeps three characters at each end and masks the middle. An 18-character number gives 3
        // + 12 asterisks + 3. A number of exactly six characters gets no asterisks and comes back
        // unchanged.
        StringBuilder builder = new StringBuilder(id.substring(0, 3));
        for (int i = 0; i < id.length() - 6; i++) {
            builder.append('*');
        }
        builder.append(id.substring(id.length() - 3));
        return builder.toString();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 21446,
                new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        
        // Only request code 1 is handled, the same value submitPersonData passes to start. The
        // result goes to the host activity's face verification manager. Any other code, or a host
        // that is not PersonVerifyActivity, is ignored.
        switch (requestCode) {
            case 1:
                FragmentActivity activity1 = getActivity();
                if (!(activity1 instanceof PersonVerifyActivity)) {
                    return;
                }
                ((PersonVerifyActivity) activity1).getFaceVerifySdkManager().onPrivacyResult(requestCode, resultCode);
                break;
        }
        
    }
    
    private void setViewData(UserAuthTextVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21451,
                new Class[]{UserAuthTextVo.class}, Void.TYPE).isSupported) {
            return;
        }
        
        // A null vo leaves the title and subtitle as the layout set them.
        if (vo != null) {
            mTipTile.setText(vo.getTitle());
            mTipContent.setText(vo.getContent());
        }
    }
    
    /**
     * 点击选项
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21454,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation enter and exit wrap the switch. No case returns early, so every enter is
        // matched by the exit after the switch.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        
        switch (v.getId()) {
            // 返回上一页
            case R.id.bbh:
                if (this.getActivity() != null) {
                    this.getActivity().finish();
                }
                break;
            // 用户名
            case R.id.bi8:
                // Taps on the name field send the same focus event that onFocusChange sends for
                // that field.
                LegoUtils2.sendTraceWith2Params(
                        "USERAUTHVERIFY",
                        "USERNAME_INPUT_FOCUS",
                        "from", sourceCode,
                        "strategyid", strategyId);
                break;
            // 身份证号
            case R.id.bi7:
                // Taps on the ID field send the same focus event that onFocusChange sends for that
                // field.
                LegoUtils2.sendTraceWith2Params(
                        "USERAUTHVERIFY",
                        "CARDID_INPUT_FOCUS",
                        "from", sourceCode,
                        "strategyid", strategyId);
                break;
            // 提交
            case R.id.e7e:
                // The button can only reach here while enabled, which means both fields held
                // non-empty text at the last edit.
                submitPersonData();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
    
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21455,
                new Class[]{View.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Losing focus is ignored; only gaining focus on one of the two fields sends a trace.
        if (!hasFocus) {
            return;
        }
        
        switch (v.getId()) {
            // 用户名
            case R.id.bi8:
                LegoUtils2.sendTraceWith2Params(
                        "USERAUTHVERIFY",
                        "USERNAME_INPUT_FOCUS",
                        "from", sourceCode,
                        "strategyid", strategyId);
                break;
            // 身份证号
            case R.id.bi7:
                LegoUtils2.sendTraceWith2Params(
                        "USERAUTHVERIFY",
                        "CARDID_INPUT_FOCUS",
                        "from", sourceCode,
                        "strategyid", strategyId);
                break;
        }
    }
    
    /**
     * 设置提交按钮状态
     */
    private void setSubmitButtonState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21453,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // Reads the shown text, not the tags. In the challenge scene the masked values count, so a
        // prefilled record enables the button even though editing is off. A record whose masking
        // produced empty strings keeps the button disabled.
        String tempName = mInputName.getText().toString();
        String tempNumber = mInputNumber.getText().toString();
        
        if (UtilRegistry.getStringUtil().isNullOrEmpty(tempName, true)
                || UtilRegistry.getStringUtil().isNullOrEmpty(tempNumber, true)) {
            mSubmitButton.setEnabled(false);
        } else {
            mSubmitButton.setEnabled(true);
        }
    }
    
    /**
     * 点击提交按钮
     */
    private void submitPersonData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21452,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        
        // Returns without feedback when the host is not PersonVerifyActivity, because the face
        // verification manager comes only from that activity.
        FragmentActivity activity = getActivity();
        if (!(activity instanceof PersonVerifyActivity)) {
            return;
        }
        
        // In the challenge scene these return the raw values from the tags rather than the masked
        // text. In any other scene they return what the fields contain.
        String realName = getDecryptName();
        String idCardNo = getDecryptId();
    
        // 触发隐私模块类初始化
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        // Reports the name and the ID number to the privacy reporter, each under its own key,
        // before verification starts.
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        reporter.report("A01_12", realName);
        reporter.report("C01_06", idCardNo);
    
        ((PersonVerifyActivity) activity).getFaceVerifySdkManager()
                .start(sourceCode, strategyId, realName, idCardNo, authType, zljToken, isShowPrivacyPage,
                        1, null,(BaseActivity) getActivity(), PersonVerifyFragment.this,
                        new FaceVerifySdkManager.IFaceVerifyResultListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            @Override
                            public void verifyResultCallback(WbFaceVerifyResult result, UserAuthCallbackVo authCallbackVo, String token) {
                                if (PatchProxy.proxy(new Object[]{result, authCallbackVo, token}, this, changeQuickRedirect, false, 21474,
                                        new Class[]{WbFaceVerifyResult.class, UserAuthCallbackVo.class, String.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Only a non-null callback vo navigates to its jump URL and then
                                // finishes the host activity. A null vo leaves this page open.
                                if (authCallbackVo != null) {
                                    RouteHelper.parseRouteBusFromString(authCallbackVo.getJumpUrl()).navigate(getActivity());
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }

                            @Override
                            public void startVerifySdkFailCallback(WbFaceError error, UserAuthErrorToastVo errorToastVo, String token) {
                            }
                        });
    }


    /**
     * 获取输入的姓名，如果为加密数据则取原始数据
     */
    private String getDecryptName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21449,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // In the challenge scene, a tag set by the card-info load takes priority over the masked
        // text. With no tag, or in any other scene, the field's current text is returned.
        String temp = mInputName.getText().toString();
        if (AUTH_CHALLENGE_TYPE.equals(authType)) {
            Object o = mInputName.getTag();
            if (o == null) {
                temp = mInputName.getText().toString();
            } else {
                temp = (String) o;
            }
        }
        return temp;
    }
    
    /**
     * 获取输入的身份证，如果为加密数据则取原始数据
     */
    private String getDecryptId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21450,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // Same rule for the ID number: the challenge scene prefers the stored raw value in the
        // tag, and otherwise the typed or prefilled text is returned.
        String temp = mInputNumber.getText().toString();
        if (AUTH_CHALLENGE_TYPE.equals(authType)) {
            Object o = mInputNumber.getTag();
            if (o == null) {
                temp = mInputNumber.getText().toString();
            } else {
                temp = (String) o;
            }
        }
        return temp;
    }
}
