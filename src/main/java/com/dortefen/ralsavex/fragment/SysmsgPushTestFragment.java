/*
 * Provides a debug screen that turns pasted JSON into a router jump. One button reads the
 * "content" object as a push payload and jumps with source 2. Another reads the whole text as a
 * system-message extension and jumps with source 4. A third toggles an override that forces the
 * source to 1. Router callbacks report success, or the error code, in a toast. Every method first
 * calls PatchProxy.proxy and returns early when that call reports the invocation as supported.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgExtendVo;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import router.page.callback.PageIdRegistry;
import app.router.RouteHelper;
import app.log.ZLog;
import app.util.JsonUtils2;

@NBSInstrumented
public class SysmsgPushTestFragment extends BaseFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private EditText mEditText;
    /**
     * When true, jump sends source 1 in place of the caller's 2 or 4.
     */
    private boolean mIgnoreJumpSource;

    /**
     * Opens this screen inside the host activity with a fixed title and the login requirement
     * skipped.
     */
    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true,
                15155, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        new JumpingEntrancePublicActivity.Builder()
                .create(context, SysmsgPushTestFragment.class)
                .withIgnoreLogin(true)
                .withTitle("系统消息、PUSH跳转测试")
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false,
                15154, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The view setup sits between matching begin and end calls of the instrumentation session.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a5m, container, false);
        mEditText = view.findViewById(R.id.ah5);
        // The hint describes both accepted formats, e.g. {"content":{"k":"key"}} for the push
        // button.
        mEditText.setHint("系统消息填写： <v/> 标签里的 json\nPUSH填写：{\"content\":{\"k\":\"key\"}}类似json");
        view.findViewById(R.id.tm).setOnClickListener(this);
        view.findViewById(R.id.to).setOnClickListener(this);
        view.findViewById(R.id.ehi).setOnClickListener(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,
                15156, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The text is read before the switch, so the toggle button reads it too without using it.
        String json = mEditText.getText().toString();
        switch (v.getId()) {
            case R.id.tm:
                PushVoV2 pushVoV2 = null;
                try {
                    // Malformed JSON or a non-object root throws here; the catch leaves pushVoV2
                    // null, which shows the protocol-error toast.
                    JsonObject jsonObject = (new JsonParser()).parse(json).getAsJsonObject();
                    String key = "content";
                    // Without a "content" key pushVoV2 stays null. Example: {"content":{...}}
                    // deserializes only the inner object into PushVoV2 and jumps to its URL.
                    if (jsonObject.has(key)) {
                        pushVoV2 = JsonUtils2.getGson2().fromJson(jsonObject.get(key), PushVoV2.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ZLog.infoError("selfDebug", e);
                }
                if (pushVoV2 == null) {
                    Toast.makeText(getActivity(), "协议错误", Toast.LENGTH_LONG).show();
                } else {
                    jump(pushVoV2.getUrl(), 2);
                }
                break;
            case R.id.to:
                ChangeQuickRedirect registryRedirect = PageIdRegistry.changeQuickRedirect;
                // Patchable parse of the system message extension JSON
                PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, PageIdRegistry.changeQuickRedirect, true,
                        61058, new Class[]{String.class}, SystemMsgExtendVo.class);
                SystemMsgExtendVo extendVo;
                // A supported PatchProxy result supplies the parsed object; otherwise the whole
                // text goes to JsonUtils2.fromJson. A null object, from either path, shows the
                // protocol-error toast.
                if (result.isSupported) {
                    extendVo = (SystemMsgExtendVo) result.result;
                } else {
                    extendVo = JsonUtils2.fromJson(json, SystemMsgExtendVo.class);
                }
                if (extendVo != null) {
                    jump(extendVo.getRouterUrl(), 4);
                } else {
                    Toast.makeText(getActivity(), "协议错误", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ehi:
                // Flips the override without any visible feedback; the next jump picks up the new
                // value.
                mIgnoreJumpSource = !mIgnoreJumpSource;
                break;
        }
        // Each case ends with break, so every click reaches this exit, which pairs with the enter
        // call above.
        NBSActionInstrumentation.onClickEventExit();
    }

    private void jump(String url, final int jumpSource) {
        if (PatchProxy.proxy(new Object[]{url, new Integer(jumpSource)}, this, changeQuickRedirect, false,
                15157, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A payload without a URL, from either button, stops here with a toast and never reaches
        // the router.
        if (url == null) {
            Toast.makeText(getActivity(), "没有配置统跳", Toast.LENGTH_SHORT).show();
            return;
        }

        RouteBus routeBus = RouteHelper.parseRouteBusFromString(url);
        // Example: with the override on, a push jump sends 1 where it would send 2, and a
        // system-message jump sends 1 where it would send 4.
        routeBus.jumpSource = mIgnoreJumpSource ? 1 : jumpSource;

        // The callback reports the router's outcome as a toast; failure shows the error code and
        // the RouteBus string.
        routeBus.navigationCallback = new INavigationCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(RouteBus routeBus) {
                if (PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false,
                        15158, new Class[]{RouteBus.class}, Void.TYPE).isSupported) {
                    return;
                }
                Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(RouteBus routeBus, int errorCode) {
                if (PatchProxy.proxy(new Object[]{routeBus, new Integer(errorCode)}, this, changeQuickRedirect, false,
                        15159, new Class[]{RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Toast.makeText(getActivity(), "fail: " + errorCode + "\n" + routeBus.toString(), Toast.LENGTH_LONG).show();
            }
        };
        // The jump runs from the hosting activity, and the router's result comes back through the
        // callback set above.
        routeBus.jump3(getActivity());
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onStart and onResume each wrap the superclass call between the session's begin and end
        // markers.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
