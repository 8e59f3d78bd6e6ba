/*
 * Runs a two-stage screen for moving the account to another phone number. First the user proves
 * they own the currently bound number by entering an SMS code. Then they enter a new number,
 * receive a code on it and submit the change. The flag verifyOriginSuccess picks the stage, and
 * one captcha field, one countdown button and one submit button serve both stages; the
 * verification success handler relabels them and reveals the new-number row. The token from the
 * first-stage check and the number captured when the second code is sent are kept in fields and
 * posted together by bindNewMobile. Each request passes getCancellable() and shows the host
 * activity's busy state, which its result handlers clear.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.TimerTextView;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.VerifyCurrentMobileResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.vo.SendCaptchaResultVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.bottombar.ButtonsBar;

import app.util.impl.UtilRegistry;
import app.captcha.ValidationCodeRequest;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import address.suggest.ChangeUserMobileRequest;
import address.suggest.TransferQueryRequest;
import address.suggest.VerifyValidationCodeRequest;
import app.util.AppHelper;
import app.util.CityManager;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.PhoneChangeStrategy;
import app.util.TextSpanUtils;

/**
 * 绑定其他手机号
 */
@NBSInstrumented
public class BindAnotherPhoneFragment extends BaseFragment {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class, including those inside the
     * anonymous listeners, which have no field of that name and so resolve to this one. Whenever a
     * call reports isSupported, the caller skips its own body and returns the proxied result
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mTvModifyMobile;
    private EditText mEtModifyNewMobile;
    private EditText mEtCaptcha;
    private TimerTextView mTimerTextView;
    private TextView mTvSendTip;
    private ButtonsBar mSubmitLayout;
    private ButtonsBar.ButtonItem2 mBtnSubmit;
    private LinearLayout mLlMobileNew;
    private View rootView;
    /**
     * Read from an integer resource in onCreateView before assignViews attaches the captcha
     * watcher. The watcher compares the typed length against it to enable or disable the submit
     * button.
     */
    private int validateCodeLength;
    /**
     * Written only by sendCaptchaToNewPhone, from the new-number field, and posted by
     * bindNewMobile. The number submitted is the one captured at the last send, not whatever the
     * field holds at submit time.
     */
    private String mNewMobileValue;
    /**
     * Copied from the first-stage verification result and sent unchanged as the mkvToken parameter
     * of the change request. It stays null until that verification passes.
     */
    private String mkvToken;
    /**
     * Stage selector shared by the submit and countdown listeners. It becomes true only in
     * handleVerifyOriginMobileSuccess and nothing here sets it back to false.
     */
    private boolean verifyOriginSuccess = false;

    /**
     * Binds the view fields and installs every listener. It must run after inflation and before
     * requestUserInfo, because setMobile returns early while mTvModifyMobile is still null.
     */
    private void assignViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 12507, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvModifyMobile = rootView.findViewById(R.id.cij);
        mEtModifyNewMobile = rootView.findViewById(R.id.cil);
        mLlMobileNew = rootView.findViewById(R.id.c78);
        mEtCaptcha = rootView.findViewById(R.id.cik);
        mTimerTextView = rootView.findViewById(R.id.cim);
        mSubmitLayout = rootView.findViewById(R.id.cin);


        // This view only closes the screen by finishing the host activity. It does not cancel any
        // request that is still in flight.
        rootView.findViewById(R.id.bm5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12539, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
//                自动打点注册  不要删除
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // getActivity() returns null once the fragment is detached, so the finish call is
                // guarded.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        //初始化按钮
        mBtnSubmit = new ButtonsBar.ButtonItem2();
        // The submit button starts disabled with the first-stage label.
        // handleVerifyOriginMobileSuccess later swaps its text in place for the second stage.
        mBtnSubmit.withText(UtilRegistry.getAppUtil().getStringById(R.string.bn9));
        mBtnSubmit.strongStyle = true;
        mBtnSubmit.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12540, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
//                自动打点注册  不要删除
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The same button does different work per stage: before verification it checks the
                // code sent to the current number, and afterwards it submits the new number.
                if (verifyOriginSuccess) { //原手机号码已经验证
                    bindNewMobile();
                } else {
                    verifyOriginMobile();
                }
                LegoUtils2.sendPageTrace("PAGECHANGEMOBILEPHONE", "changeTiedBtnClick");
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // Stays disabled until the captcha watcher sees at least validateCodeLength characters.
        // The bar is handed the item again after each change to its fields, a pattern used
        // throughout this class.
        mBtnSubmit.enabled = false;
        mSubmitLayout.setButtons(mBtnSubmit);

        // Total 60 * 1000 = 60000 ms with a 1000 ms step, so the label counts down about once per
        // second for one minute.
        mTimerTextView.setCountDownTimer(60 * 1000, 1000);
        mTimerTextView.setOnCountDownListener(new TimerTextView.OnCountDownListener() {
            @Override
            public void onStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12541, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the captcha on each start stops a code from an earlier send from still
                // meeting the length check. The clear also runs the watcher, which disables submit
                // again.
                mEtCaptcha.setText(null);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.ff));
            }

            @Override
            public CharSequence onTick(long millisUntilFinished) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 12543, new Class[]{Long.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                // Reapplied on every tick so the button cannot trigger a resend while the
                // countdown runs.
                mTimerTextView.setClickable(false);

                // Integer division floors the remaining time: 59999 ms gives 59999 / 1000 = 59,
                // shown as "59 秒".
                return ((millisUntilFinished / 1000) + " 秒");
            }

            @Override
            public CharSequence onCancel() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12544, new Class[0], CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                // A cancel, as called from the failure handlers, restores the same clickable state
                // and label as a normal finish. This lets the user resend straight away.
                mTimerTextView.setClickable(true);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));

                return AppHelper.getString4(R.string.bj7);
            }

            @Override
            public CharSequence onFinish() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12542, new Class[0], CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                mTimerTextView.setClickable(true);
                mTimerTextView.setTextColor(AppHelper.getColor2(R.color.aas));
                return AppHelper.getString4(R.string.bj7);
            }
        });

        mTimerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12545, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
//                自动打点注册  不要删除
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Before verification the code goes to the account's current number, which needs
                // no input. Afterwards the new number must pass the same empty and format checks
                // that sendCaptchaToNewPhone repeats.
                if (!verifyOriginSuccess) {
                    sendCaptchaToOriginPhone();
                } else {
                    String mobile = mEtModifyNewMobile.getText().toString();

                    if (TextSpanUtils.isNullOrEmptyString(mobile)) {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.axd), ToastStyle.ERROR).show();
                        mEtModifyNewMobile.requestFocus();
                        // The exit hook is called before each early return so every enter call is
                        // matched by exactly one exit.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    if (!CityManager.getInstance().isValidMobile(mobile)) {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.axf), ToastStyle.ERROR).show();
                        mEtModifyNewMobile.requestFocus();
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    sendCaptchaToNewPhone();
                }


                // The countdown starts as soon as the request is dispatched, without waiting for
                // the reply. If sending fails, handleSendCaptchaFailed cancels it. Invalid input
                // returns above, so it never reaches this start.
                mTimerTextView.start();

                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mEtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12546, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The check uses >= rather than ==, so a pasted code longer than expected also
                // enables submit. For example, if the resource is 6, the sixth character enables
                // it and hides the keyboard, and deleting one disables it again.
                if (s.toString().length() >= validateCodeLength) {
                    mBtnSubmit.enabled = true;
                    mSubmitLayout.setButtons(mBtnSubmit);
                    KeyboardUtil2.hideKeyboard(mEtCaptcha);
                } else {
                    mBtnSubmit.enabled = false;
                    mSubmitLayout.setButtons(mBtnSubmit);
                }
            }
        });


        // The hint view is bound here because handleVerifyOriginMobileSuccess rewrites it for the
        // second stage.
        mTvSendTip = rootView.findViewById(R.id.fha);
    }

    /**
     * Sends the typed code for the current number to the server. The reply goes to
     * handleVerifyOriginMobileSuccess, and transport or server failures go to
     * handleVerifyOriginMobileFailed.
     */
    private void verifyOriginMobile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final String captcha = mEtCaptcha.getText().toString();
        // An empty code gives a toast and focus without any request, so the busy state is never
        // entered on this path.
        if (TextUtils.isEmpty(captcha)) {
            mEtCaptcha.requestFocus();
            mEtCaptcha.setClickable(true);
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axg), ToastStyle.ERROR).show();
            return;
        }
//        验证码验证
        showLoading();
        VerifyValidationCodeRequest request = HttpRequestBuilder.create().createDefiner(VerifyValidationCodeRequest.class);
        // Each parameter is set through a proxy call that may return a replacement request.
        // Otherwise the value is added straight to the request's entity, and if the entity is null
        // that parameter is left out with no error.
        PatchProxyResult actionResult = PatchProxy.proxy(new Object[]{"206"}, request, VerifyValidationCodeRequest.changeQuickRedirect, false, 27378, new Class[]{String.class}, VerifyValidationCodeRequest.class);
        if (actionResult.isSupported) {
            request = (VerifyValidationCodeRequest) actionResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("action", "206");
            }
        }
        PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{"smsaction"}, request, VerifyValidationCodeRequest.changeQuickRedirect, false, 27379, new Class[]{String.class}, VerifyValidationCodeRequest.class);
        if (channelResult.isSupported) {
            request = (VerifyValidationCodeRequest) channelResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("channel", "smsaction");
            }
        }
        PatchProxyResult inputCodeResult = PatchProxy.proxy(new Object[]{captcha}, request, VerifyValidationCodeRequest.changeQuickRedirect, false, 27380, new Class[]{String.class}, VerifyValidationCodeRequest.class);
        if (inputCodeResult.isSupported) {
            request = (VerifyValidationCodeRequest) inputCodeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("inputCode", captcha);
            }
        }
        PatchProxyResult mkvActionResult = PatchProxy.proxy(new Object[]{"205"}, request, VerifyValidationCodeRequest.changeQuickRedirect, false, 27381, new Class[]{String.class}, VerifyValidationCodeRequest.class);
        if (mkvActionResult.isSupported) {
            request = (VerifyValidationCodeRequest) mkvActionResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("mkvAction", "205");
            }
        }
        // All three outcomes are routed to handlers that clear the busy state set just above.
        request.send(getCancellable(), new IReqWithEntityCaller<VerifyCurrentMobileResultVo>() {
                    @Override
                    public void onSuccess(VerifyCurrentMobileResultVo verifyCurrentMobileResultVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{verifyCurrentMobileResultVo, requestTask}, this, changeQuickRedirect, false, 12551, new Class[]{VerifyCurrentMobileResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleVerifyOriginMobileSuccess(verifyCurrentMobileResultVo);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12553, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null error yields a null message, and the failure handler then shows
                        // its fallback string resource.
                        String respMsg = reqError != null ? reqError.getMessage() : null;
                        handleVerifyOriginMobileFailed(respMsg);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12552, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = httpResponse2 != null ? httpResponse2.respMsg : null;
                        handleVerifyOriginMobileFailed(respMsg);
                    }
                });
    }

    /**
     * 账户当前绑定的手机号
     */
    private void setMobile(String mobile) {
        // Shows the bound number in masked form. The argument comes from the user-info reply, and
        // null is passed on error.
        if (PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 12506, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The method may run from a network callback, so it returns if the views have not been
        // bound yet.
        if (mTvModifyMobile == null) {
            return;
        }
        // An empty or null argument falls back to the mobile cached on the logged-in user object.
        // This is the case on both request failures.
        if (TextUtils.isEmpty(mobile)) {
            String oldMobile = UserUtil.instance.getUserVo().getMobile();
            mTvModifyMobile.setText(TextSpanUtils.maskPhone(oldMobile));
        } else {
            mTvModifyMobile.setText(TextSpanUtils.maskPhone(mobile));
        }
    }

    /**
     * Queries user details by uid to display the current number, called once from onCreateView.
     */
    private void requestUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        TransferQueryRequest request = HttpRequestBuilder.create().createDefiner(TransferQueryRequest.class);
        String uid = UserUtil.instance.getUid();
        PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, request, TransferQueryRequest.changeQuickRedirect, false, 27301, new Class[]{String.class}, TransferQueryRequest.class);
        if (uidResult.isSupported) {
            request = (TransferQueryRequest) uidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("getUid", uid);
            }
        }
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{"1"}, request, TransferQueryRequest.changeQuickRedirect, false, 27302, new Class[]{String.class}, TransferQueryRequest.class);
        if (typeResult.isSupported) {
            request = (TransferQueryRequest) typeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("type", "1");
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<HomePageVo>() {
                    @Override
                    public void onSuccess(HomePageVo homePageVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{homePageVo, requestTask}, this, changeQuickRedirect, false, 12531, new Class[]{HomePageVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        hideLoading();
                        // A null payload clears the busy state but leaves the number text
                        // unchanged, unlike the error paths, which fall back to the cached number.
                        if (homePageVo != null) {
                            setMobile(homePageVo.getMobile());
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12533, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        hideLoading();
                        setMobile(null);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12532, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        hideLoading();
                        setMobile(null);
                    }
                });
    }

    /**
     * 向新手机号发送验证码
     */

    private void sendCaptchaToNewPhone() {
        // Second stage: validates the new number and asks the server to text a code to it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is written before validation, so it briefly holds even text that is rejected
        // below. bindNewMobile reads whatever value was stored last.
        mNewMobileValue = mEtModifyNewMobile.getText().toString();
        if (TextSpanUtils.isNullOrEmptyString(mNewMobileValue)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axd), ToastStyle.ERROR).show();
            mEtModifyNewMobile.requestFocus();
            return;
        }

        if (!CityManager.getInstance().isValidMobile(mNewMobileValue)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axf), ToastStyle.ERROR).show();
            mEtModifyNewMobile.requestFocus();
            return;
        }
        showLoading();
        // Unlike the request to the current number, this one carries the target number through
        // setTel.
        HttpRequestBuilder.create().createDefiner(ValidationCodeRequest.class)
                .setAction("205")
                .setChannel("smssa")
                .setTel(mNewMobileValue)
                .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                    @Override
                    public void onSuccess(SendCaptchaResultVo sendCaptchaResultVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{sendCaptchaResultVo, requestTask}, this, changeQuickRedirect, false, 12535, new Class[]{SendCaptchaResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleSendCaptchaSucccess();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12537, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = reqError != null ? reqError.getMessage() : null;
                        handleSendCaptchaFailed(respMsg);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12536, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = httpResponse2 != null ? httpResponse2.respMsg : null;
                        handleSendCaptchaFailed(respMsg);
                    }
                });
    }

    /**
     * Shared by both send paths: it only clears the busy state and shows a success toast. The
     * countdown has already been started by the click listener.
     */
    private void handleSendCaptchaSucccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        Toaster.makeWithStyle(AppHelper.getString4(R.string.bdm), ToastStyle.SUCCESS).show();
    }

    /**
     * Shared failure path for both sends. A blank or null message is replaced by a string
     * resource, and the countdown is cancelled so the resend button becomes clickable again.
     */
    private void handleSendCaptchaFailed(String respMsg) {
        if (PatchProxy.proxy(new Object[]{respMsg}, this, changeQuickRedirect, false, 12509, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        Toaster.makeWithStyle((TextSpanUtils.isBlank(respMsg)) ? AppHelper.getString4(R.string.bn7) : respMsg, ToastStyle.ERROR).show();
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }

    /**
     * Busy state is shown only when the host is a BaseActivity. Any other host, or no host, gets
     * no indicator, and hideLoading follows the same rule.
     */
    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
    }

    private void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOnBusy(false);
        }
    }


    /**
     * 原手机号收取验证码
     */
    private void sendCaptchaToOriginPhone() {
        // First stage: asks the server to text a code to the number already on the account, so no
        // number parameter is sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        HttpRequestBuilder.create().createDefiner(ValidationCodeRequest.class)
                .setAction("206")
                .setChannel("smssa")
                .send(getCancellable(), new IReqWithEntityCaller<SendCaptchaResultVo>() {
                    @Override
                    public void onSuccess(SendCaptchaResultVo sendCaptchaResultVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{sendCaptchaResultVo, requestTask}, this, changeQuickRedirect, false, 12547, new Class[]{SendCaptchaResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleSendCaptchaSucccess();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12549, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = reqError != null ? reqError.getMessage() : null;
                        handleSendCaptchaFailed(respMsg);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12548, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = httpResponse2 != null ? httpResponse2.respMsg : null;
                        handleSendCaptchaFailed(respMsg);
                    }
                });
    }

    /**
     * 原手机号验证码校验结果，通过后切换到绑定新手机号的视图
     */
    private void handleVerifyOriginMobileSuccess(VerifyCurrentMobileResultVo verifyCurrentMobileResultVo) {
        // Handles a reply that arrived successfully but may still report a rejected code, so it
        // checks the result's own code field.
        if (PatchProxy.proxy(new Object[]{verifyCurrentMobileResultVo}, this, changeQuickRedirect, false, 12513, new Class[]{VerifyCurrentMobileResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // A null reply only clears the busy state. The stage stays unchanged and no message is
        // shown.
        if (verifyCurrentMobileResultVo == null) {
            return;
        }
        // Only the exact string "0" counts as a pass. Any other value, including null, takes the
        // warning branch and leaves the first stage active.
        if ("0".equals(verifyCurrentMobileResultVo.getValidCode())) {
            LegoUtils2.sendPageTrace("NewChangeMobilePage", "verifySuccess");
            verifyOriginSuccess = true;
            mkvToken = verifyCurrentMobileResultVo.getMkvToken();
            mLlMobileNew.setVisibility(View.VISIBLE);
            mEtModifyNewMobile.requestFocus();
            // Switching stages resets the controls one by one: the countdown stops and its label
            // resets, and the button text changes. Submit is disabled and the captcha cleared so
            // the first code cannot be reused, and the hint now points to the new number.
            mTimerTextView.cancel();
            mTimerTextView.setText("发送验证码");
            mBtnSubmit.text = "换绑手机号";
            mBtnSubmit.enabled = false;
            mEtCaptcha.setText("");
            mSubmitLayout.setButtons(mBtnSubmit);
            mTvSendTip.setText("验证码将会发送到新手机号中~");
            // The server's message is toasted only when one is present, because the stage switch
            // itself is the main feedback.
            if (!TextUtils.isEmpty(verifyCurrentMobileResultVo.getValidMsg())) {
                Toaster.makeWithStyle(verifyCurrentMobileResultVo.getValidMsg(), ToastStyle.SUCCESS).show();
            }

        } else {
            LegoUtils2.sendPageTrace("NewChangeMobilePage", "verifyFailed");
            // A rejected code leaves the countdown running and keeps the entered text so the user
            // can correct it.
            Toaster.makeWithStyle(
                    TextUtils.isEmpty(verifyCurrentMobileResultVo.getValidMsg()) ? "手机号校验错误" : verifyCurrentMobileResultVo.getValidMsg(),
                    ToastStyle.WARNING).show();
        }
    }

    /**
     * Reached on transport errors or failed responses during verification. It clears the busy
     * state, falls back to a string resource when the message is blank, and cancels the countdown.
     */
    private void handleVerifyOriginMobileFailed(String respMsg) {
        if (PatchProxy.proxy(new Object[]{respMsg}, this, changeQuickRedirect, false, 12512, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        Toaster.makeWithStyle((TextSpanUtils.isBlank(respMsg)) ? AppHelper.getString4(R.string.bn8) : respMsg, ToastStyle.WARNING).show();
        LegoUtils2.sendPageTrace("NewChangeMobilePage", "verifyFailed");
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }

    /**
     * 验证码 验证成功 之后绑定新的手机号
     */
    private void bindNewMobile() {
        // Posts the second code, the stored mkvToken and the stored new number together. It is
        // reachable only from submit after verifyOriginSuccess is true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final String captcha = mEtCaptcha.getText().toString();
        // The same empty-code guard as in verifyOriginMobile; it returns before the busy state is
        // set.
        if (TextUtils.isEmpty(captcha)) {
            mEtCaptcha.requestFocus();
            mEtCaptcha.setClickable(true);
            Toaster.makeWithStyle(AppHelper.getString4(R.string.axg), ToastStyle.ERROR).show();
            return;
        }
        showLoading();
        ChangeUserMobileRequest request = HttpRequestBuilder.create().createDefiner(ChangeUserMobileRequest.class);
        // The three parameters use the same proxy-or-addParam pattern as verifyOriginMobile, and
        // each is skipped silently if the entity is null.
        PatchProxyResult verificationCodeResult = PatchProxy.proxy(new Object[]{captcha}, request, ChangeUserMobileRequest.changeQuickRedirect, false, 27254, new Class[]{String.class}, ChangeUserMobileRequest.class);
        if (verificationCodeResult.isSupported) {
            request = (ChangeUserMobileRequest) verificationCodeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("verificationCode", captcha);
            }
        }
        PatchProxyResult mkvTokenResult = PatchProxy.proxy(new Object[]{mkvToken}, request, ChangeUserMobileRequest.changeQuickRedirect, false, 27256, new Class[]{String.class}, ChangeUserMobileRequest.class);
        if (mkvTokenResult.isSupported) {
            request = (ChangeUserMobileRequest) mkvTokenResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("mkvToken", mkvToken);
            }
        }
        PatchProxyResult newMobileResult = PatchProxy.proxy(new Object[]{mNewMobileValue}, request, ChangeUserMobileRequest.changeQuickRedirect, false, 27255, new Class[]{String.class}, ChangeUserMobileRequest.class);
        if (newMobileResult.isSupported) {
            request = (ChangeUserMobileRequest) newMobileResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("newMobile", mNewMobileValue);
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<Object>() {
                    @Override
                    public void onSuccess(Object o, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 12555, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success the masked new number is passed to PhoneChangeStrategy and
                        // stored on the cached user object, so setMobile's fallback sees it. The
                        // activity is then finished.
                        LegoUtils2.sendPageTrace("NewChangeMobilePage", "changeSuccess");
                        hideLoading();
                        Toaster.makeWithStyle("绑定新手机号成功", ToastStyle.SUCCESS).show();
                        // getActivity() is passed without a null check here, unlike the finish
                        // call below.
                        PhoneChangeStrategy.execute(7, getActivity(), TextSpanUtils.maskPhone(mNewMobileValue));
                        UserUtil.instance.getUserVo().setMobile(TextSpanUtils.maskPhone(mNewMobileValue));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12557, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = reqError != null ? reqError.getMessage() : null;
                        handleBindNewMobileFailed(respMsg);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12556, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String respMsg = httpResponse2 != null ? httpResponse2.respMsg : null;
                        handleBindNewMobileFailed(respMsg);
                    }
                });
    }

    /**
     * Failure path for the change request: it clears the busy state, logs the failure trace,
     * toasts the message or a fallback resource, and cancels the countdown so a new code can be
     * requested.
     */
    private void handleBindNewMobileFailed(String respMsg) {
        if (PatchProxy.proxy(new Object[]{respMsg}, this, changeQuickRedirect, false, 12516, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        LegoUtils2.sendPageTrace("NewChangeMobilePage", "changeFailed");
        Toaster.makeWithStyle((TextSpanUtils.isBlank(respMsg)) ? AppHelper.getString4(R.string.bn5) : respMsg, ToastStyle.WARNING).show();
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the layout is inflated and the code length read before assignViews
        // attaches the watcher that uses it. requestUserInfo runs only after the views exist so
        // its callback can fill the number.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12504, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The view is inflated with attachToRoot false, so the container only supplies layout
        // parameters and the fragment returns the view itself.
        rootView = inflater.inflate(R.layout.x_, container, false);
        validateCodeLength = AppHelper.appContext.getResources().getInteger(R.integer.a9);
        assignViews(rootView);
        LegoUtils2.sendPageTrace("NewChangeMobilePage", "changeMobilePageNewShow");
        requestUserInfo();
        View view = rootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Cancelling the countdown when the view is destroyed stops its callbacks from updating
        // views that are no longer shown.
        if (mTimerTextView != null) {
            mTimerTextView.cancel();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onStart() is wrapped in the session begin and end calls, matching the pairing used
        // in onCreateView and onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

}
