/*
 * Demo screen whose six buttons each either show a CustomToast variant or switch on the base
 * fragment's busy state, all handled by one onClick switch. jump opens the screen inside
 * JumpingEntrancePublicActivity. Each method first asks PatchProxy whether a loaded patch handles
 * the call and, if so, returns at once. onCreateView, onStart, onResume and onClick then wrap
 * their work in NBS monitoring begin/end or enter/exit calls.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.toast.CustomToast;
import app.util.AppHelper;
@NBSInstrumented
public class ToastDemoFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Static patch redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a loaded patch supports this call, the patch's View is returned and the normal
        // inflation below never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15195, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end markers bracket both inflation and view setup, so the monitoring
        // session times the whole build; the end marker has to come before the return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.a5p, container, false);
        // initView looks up buttons inside rootView, so it must run after the assignment above.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }



    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All six buttons share this fragment as their listener; onClick tells them apart by view
        // id.
        rootView.findViewById(R.id.ehg).setOnClickListener(this);
        rootView.findViewById(R.id.ehb).setOnClickListener(this);
        rootView.findViewById(R.id.ehd).setOnClickListener(this);
        rootView.findViewById(R.id.ehc).setOnClickListener(this);
        rootView.findViewById(R.id.ehe).setOnClickListener(this);
        rootView.findViewById(R.id.ehf).setOnClickListener(this);
    }




    /**
     * This is a static entry point, so the patch check passes null as its target because there is
     * no instance.
     */
    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15197, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder();
        // Opens the page through the shared entrance activity with ignore-login set and a title
        // meaning "Toast examples".
        builder.create(context, ToastDemoFragment.class)
                .withIgnoreLogin(true).withTitle("Toast样例").start();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15198, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This enter call pairs with the exit call after the switch, which runs for every id,
        // including unknown ones that fall to default.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.ehg:
                // Each toast passes the application context from AppHelper, not this fragment's
                // own context, plus its own integer code; this one's text says it is the success
                // toast.
                CustomToast.makeText(AppHelper.getAppUtil().getContext(), "我是操作成功的Toast", 1).show3();
                break;

            case R.id.ehb:
                CustomToast.makeText(AppHelper.getAppUtil().getContext(), "我是操作失败的Toast", 3).show3();
                break;
            case R.id.ehc:
                // This button shows no toast; it only switches on the busy state inherited from
                // BaseFragment.
                setOnBusy(true);
                break;
            case R.id.ehd:

                CustomToast.makeText(AppHelper.getAppUtil().getContext(), "我是网络加载失败的Toast", 5).show3();
                break;
            case R.id.ehe:
                // The single-line and multi-line samples both pass code 4 and differ only in the
                // length of the message.
                CustomToast.makeText(AppHelper.getAppUtil().getContext(), "我是单行文本", 4).show3();
                break;
            case R.id.ehf:
                CustomToast.makeText(AppHelper.getAppUtil().getContext(), "我是多行文本我是多行文本", 4).show3();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();

    }
}
