/*
 * Shows an order remark of at most 30 characters, lets the user edit it, and posts it to the
 * server. A router call to jump builds an Intent that hosts this fragment in a shared activity.
 * onCreateView then builds the head bar and the text body, and both branch on whether modify
 * equals "1". In edit mode, a head bar item of type 3 runs addRemarksInfo, which copies the edit
 * text into remarks, sends it with childOrderId and infoId, and on success finishes the activity
 * with result code 1. Each non-empty method first asks PatchProxy.proxy whether the call is
 * handled elsewhere, and returns early when it is.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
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
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.bean.MpwHeadBarVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.main.core.model.order.RemarksResultVo;
import app.profile.api.AddOrderRemarkRequest;
import app.util.AppHelper;
import app.main.core.util.TextEmptyChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

@NBSInstrumented
@Route(action = "jump", pageType = "remarksInfoFragment", tradeLine = "core")
@RouteParam
public class RemarksInfoFragment extends BaseFragment implements IRouteJumper {

    @RouteParam(name = "remarks")
    private String remarks;

    @RouteParam(name = "modify")
    private String modify;//  1 可以编辑；其他不可以

    @RouteParam(name = "childOrderId")
    private String childOrderId;

    @RouteParam(name = "infoId")
    private String infoId;

    /**
     * Passed to setResult as the activity's result code when a save succeeds, not used as a
     * request code inside this class.
     */
    public static final int     REMARKS_INFO_FRAGMENT_REQUEST_CODE = 1;

    /**
     * A static field, so null unless assigned elsewhere; every guarded method of this class passes
     * it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZEditText          etRemarksInfo; // 备注信息编辑框
    private ZZTextView          tvRemainingLength; // 剩余字符数


    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 14677, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // withIgnoreLogin(true) lets the page open without the login gate.
        Intent intent = new JumpingEntrancePublicActivity.Builder()
                .create(context, this.getClass())
                .withIgnoreLogin(true)
                .withHeadBar(false)
                .intent;
        return intent;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14673, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The head bar and the body are built from the same inflated root, so both initializers
        // must run before the view is returned.
        View v = inflater.inflate(R.layout.a3u, container, false);
        initHeadBar(v);
        initRemarksBody(v);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    private void initHeadBar(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 14675, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView.findViewById(R.id.cvl).setVisibility(View.GONE);
        MpwHeadBarVo mpwHeadBarVo = new MpwHeadBarVo(rootView);
        // Only the exact string "1" turns on edit mode, so null or any other value gives read-only
        // mode with a different flag set and no right-hand text.
        if ("1".equals(modify)) {
            mpwHeadBarVo.setFlags(5);
            mpwHeadBarVo.getTvRight().setTextColor(AppHelper.getColor2(R.color.a6u));
            mpwHeadBarVo.setTvRightText(AppHelper.getString4(R.string.tc));
        } else {
            mpwHeadBarVo.setFlags(1);
        }
        mpwHeadBarVo.setTitle(AppHelper.getString4(R.string.b_n));
        mpwHeadBarVo.setHeadBarListener(new IMpwItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int type, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 14680, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                switch (type) {
                    case 1:
                        // getActivity() is null once the fragment is detached, so the finish call
                        // is skipped then.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                    case 3:
                        addRemarksInfo();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reads the text field at the time of the tap, so the saved remark is always what the user
     * currently sees, already capped at 30 characters by the watcher.
     */
    private void addRemarksInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14676, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        remarks = etRemarksInfo.getText().toString();
        RequestDefiner request = HttpRequestBuilder.create().createDefiner(AddOrderRemarkRequest.class);
        // each parameter can be replaced by a patch of the request class
        PatchProxyResult childOrderIdResult = PatchProxy.proxy(new Object[]{childOrderId}, request, AddOrderRemarkRequest.changeQuickRedirect, false, 26247, new Class[]{String.class}, AddOrderRemarkRequest.class);
        if (childOrderIdResult.isSupported) {
            request = (AddOrderRemarkRequest) childOrderIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // With no entity attached, the parameter is silently left out and the request is still
            // sent.
            if (entity != null) {
                entity.addParam("childOrderId", childOrderId);
            }
        }
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, AddOrderRemarkRequest.changeQuickRedirect, false, 26248, new Class[]{String.class}, AddOrderRemarkRequest.class);
        if (infoIdResult.isSupported) {
            request = (AddOrderRemarkRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("infoId", infoId);
            }
        }
        PatchProxyResult remarksResult = PatchProxy.proxy(new Object[]{remarks}, request, AddOrderRemarkRequest.changeQuickRedirect, false, 26249, new Class[]{String.class}, AddOrderRemarkRequest.class);
        if (remarksResult.isSupported) {
            request = (AddOrderRemarkRequest) remarksResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("remarks", remarks);
            }
        }
        // getCancellable() ties the request to this page, so that it can be cancelled with it.
        request.send(getCancellable(), new IReqWithEntityCaller<RemarksResultVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(RemarksResultVo response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 14684, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                RemarksResultVo resultVo = response;
                // A second check against the typed signature; only when it also returns
                // unsupported does the success path run.
                if (!PatchProxy.proxy(new Object[]{resultVo, task}, this, changeQuickRedirect, false, 14681, new Class[]{RemarksResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    setOnBusy(false);
                    if (getActivity() != null) {
                        // Result code 1 is set before finish, so the calling activity receives it
                        // in its result callback.
                        getActivity().setResult(REMARKS_INFO_FRAGMENT_REQUEST_CODE);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 14682, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server's message is shown only when it is non-blank; the busy state is
                // cleared either way.
                if (response != null && TextEmptyChecker.notBlank(response.respMsg)) {
                    Toaster.makeWithStyle(response.respMsg, ToastStyle.FAIL).isShowing();
                }
                setOnBusy(false);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 14683, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The toast shows a fixed string resource rather than the error's own message; the
                // message only decides whether a toast appears at all.
                if (error != null && TextEmptyChecker.notBlank(error.getMessage()) && getActivity() != null) {
                    Toaster.makeWithStyle(getActivity().getResources().getString(R.string.anm), ToastStyle.FAIL).isShowing();
                }
                setOnBusy(false);
            }
        });
    }

    private void initRemarksBody(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 14674, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        etRemarksInfo = rootView.findViewById(R.id.ak1);
        tvRemainingLength = rootView.findViewById(R.id.fe1);
        // A null remark shows as empty, so later length checks on the field never see null.
        etRemarksInfo.setText(remarks == null ? "" : remarks);


        if ("1".equals(modify)) {
            etRemarksInfo.setFocusable(true);
            etRemarksInfo.setFocusableInTouchMode(true);
            // Puts the cursor at the end of the existing text so that typing appends to it.
            etRemarksInfo.setSelection(etRemarksInfo.getText().toString().length());
            // Example: a 12-character remark leaves 30 - 12 = 18; a 35-character one gives -5,
            // which is clamped to 0.
            int leftCount = 30 - (remarks == null ? 0 : remarks.length());
            leftCount = leftCount >= 0 ? leftCount : 0;
            tvRemainingLength.setText(leftCount + "");
        } else {
            // In read-only mode the field cannot take focus, and the counter is hidden.
            etRemarksInfo.setTextColor(AppHelper.getColor2(R.color.a11));
            etRemarksInfo.setFocusable(false);
            etRemarksInfo.setFocusableInTouchMode(false);
            tvRemainingLength.setVisibility(View.GONE);
        }

        // The watcher is added after setText, so filling in the initial remark does not trigger
        // the length check.
        etRemarksInfo.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 14679, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: 25 characters shows "5", and the label is rewritten only when that
                // string changes.
                if (s.length() <= 30) {
                    String str = StringUtils2.concatIntAndString(30 - s.length(), "");
                    if (!str.equals(tvRemainingLength.getText().toString())) {
                        tvRemainingLength.setText(str);
                    }
                } else {
                    // Example: pasting 34 characters shows a warning and keeps the first 30. The
                    // setText call fires this method again with length 30, which sets the counter
                    // to "0" and moves the cursor to the end.
                    Toaster.makeWithStyle(getActivity().getResources().getString(R.string.b_m), ToastStyle.WARN).isShowing();
                    String str = s.toString().substring(0, 30);
                    etRemarksInfo.setText(str);
                    etRemarksInfo.setSelection(str.length());
                }
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14672, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end instrumentation calls bracket super.onResume so that only the
        // lifecycle work between them is measured.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onResume, around super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
