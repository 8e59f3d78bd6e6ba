/*
 * Provides a debug screen where a URL typed into an EditText is opened in a WebviewFragment nested
 * inside this fragment. onCreateView fills the field with urlPrefix and wires two buttons. One
 * button reads the text and, when it is not empty, calls loadUrl and hides the keyboard; the other
 * resets the field to urlPrefix. loadUrl writes the URL into the host activity's intent, hands
 * that intent's extras to a new WebviewFragment as arguments, and swaps it into a child container.
 * Every method, including both click handlers, first checks PatchProxy and returns early on a
 * supported result.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class DebugWebviewFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5930, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment", container);
        View rootView = inflater.inflate(R.layout.zj, container, false);
        // editText is assigned before either listener is attached, and both listeners still
        // null-check it before use.
        editText = rootView.findViewById(R.id.a6v);
        editText.setText(urlPrefix);
        editText.setSelection(urlPrefix.length());
        rootView.findViewById(R.id.lt).setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5939, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Enter and exit bracket the click body. An early return added between them would
                // skip onClickEventExit.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                String url = editText == null ? null : editText.getText().toString();
                if (!StringUtils.isEmpty(url)) {
                    loadUrl(url);
                    // The keyboard is hidden only after a load. An empty field leaves it open.
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(editText);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        rootView.findViewById(R.id.lg).setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5940, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (editText != null) {
                    // Restores the same text and cursor position that onCreateView sets up.
                    editText.setText(urlPrefix);
                    editText.setSelection(urlPrefix.length());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment");
        return rootView;
    }

    private void loadUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 5931, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new WebviewFragment is built on every load; it is not reused from the last one.
        WebviewFragment fragment = new WebviewFragment();
        // The URL is written into the activity's own intent, so it stays there afterward, and each
        // load overwrites the previous value.
        getActivity().getIntent().putExtra("url", url);
        // The fragment receives every extra of the activity intent as its arguments, not only
        // "url".
        fragment.setArguments(getActivity().getIntent().getExtras());
        // replace removes any WebviewFragment from an earlier load in that container.
        // commitAllowingStateLoss lets the commit run even after state has been saved, and the
        // change may then be missing when that state is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.aad, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Null until onCreateView assigns it from the inflated layout.
     */
    EditText editText;
    /**
     * The field's starting text and its reset text; its length sets where the cursor goes.
     */
    final String urlPrefix = "https://";


    /**
     * Like every override here, a supported PatchProxy result also skips the super call and the
     * NBS bracketing.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugWebviewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5936, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5937, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility is sampled before super.onPause, so it reflects the state before pausing.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5938, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and is closed by fragmentOnCreateEnd after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


}
