/*
 * Shows a list of pay modes handed over in the host activity's intent, and returns that list as
 * the activity result when the confirm button is pressed. start puts a list into an intent under
 * the key intent_extra_select_pay_mode_list_vo and opens SelectPayModeListActivity. onCreate reads
 * the same key back into payModeList, and initView gives that field to the adapter. The confirm
 * listener sends the same field back under the same key with result code 1, while the back view
 * finishes without setting a result. Each method first calls PatchProxy.proxy and returns at once
 * when that call reports the method as handled.
 */
package com.dortefen.ralsavex.fragment.order.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPayModeListActivity;
import com.dortefen.ralsavex.adapter.order.SelectPayModeListAdapter;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.SelectPayModeListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectPayModeListFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Static hook passed to every PatchProxy.proxy call; when the call returns isSupported as
     * true, the method skips its own body and, if it has a return value, returns the proxy's
     * result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZRecyclerView mRecyclerView;
    /**
     * Stays null when the host intent is null or lacks the extra; the null is then passed
     * unchanged to the adapter and into the result intent.
     */
    private List<SelectPayModeListVo> payModeList;
    /**
     * Built lazily in initView and kept on the fragment, so a later onCreateView reuses this
     * adapter instead of making a new one.
     */
    private SelectPayModeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12148, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and ends after the extra is read, so the whole
        // creation falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // onCreate runs only after the fragment is attached, so the host activity exists here.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            payModeList = intent.getParcelableArrayListExtra("intent_extra_select_pay_mode_list_vo");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12149, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.y7, container, false);
        // Listeners and the adapter must be wired before the view is returned, since the fragment
        // shows it right after.
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment");
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12150, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View backView = view.findViewById(R.id.hi);
        // The back view uses this fragment's onClick, which finishes the activity for this id.
        backView.setOnClickListener(this);
        ButtonsBar buttonsBar = view.findViewById(R.id.mx);
        ButtonsBar.ButtonItem2 confirmButton = new ButtonsBar.ButtonItem2().withText(AppUtils.resources().getString(R.string.ayk));
        // Marks the confirm button with the emphasised style; it is the only button given to the
        // bar.
        confirmButton.strongStyle = true;
        confirmButton.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12157, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent intent = new Intent();
                // The cast needs an ArrayList or null; getParcelableArrayListExtra in onCreate
                // returns an ArrayList, so a list read there passes.
                intent.putParcelableArrayListExtra("intent_extra_select_pay_mode_list_vo", (ArrayList<? extends Parcelable>) payModeList);
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the
                // caller must test for 1 to read the returned list.
                getActivity().setResult(1, intent);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        buttonsBar.setButtons(confirmButton);
        mRecyclerView = view.findViewById(R.id.c_5);
        if (adapter == null) {
            this.adapter = new SelectPayModeListAdapter();
        }
        // The vertical linear layout must be set before items are supplied, or the list cannot lay
        // them out.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setData(payModeList);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12151, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A null view or a true hasCancelCallback() drops the click, but onClickEventExit still
        // runs so the enter and exit calls stay paired.
        if (v == null || hasCancelCallback()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        final int vId = v.getId();
        if (vId == R.id.hi) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no list.
            this.getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Does nothing when the fragment is null or detached. For example, start(f, 5, list) opens the
     * activity for a result, and a confirm later reaches f with request 5 and result code 1.
     */
    public static void start(Fragment fragment, int requestCode, List<SelectPayModeListVo> payModeList) {
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(requestCode), payModeList}, null, changeQuickRedirect, true, 12152, new Class[]{Fragment.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), SelectPayModeListActivity.class);
        // Callers must pass an ArrayList or null, because other List types fail this cast.
        intent.putParcelableArrayListExtra("intent_extra_select_pay_mode_list_vo", (ArrayList<? extends Parcelable>) payModeList);
        //requestCode < 0 时调用 startActivity，没有结果返回；>= 0 时调用 startActivityForResult，有结果返回
        if (requestCode < 0) {
            fragment.startActivity(intent);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility is reported before super.onPause runs, while the fragment still has its
        // visible state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onResume so that only the superclass work falls
        // inside the traced span.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        if (PatchProxy.proxy(new Object[]{new Byte(isUserVisibleHint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12155, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isUserVisibleHint, getClass().getName());
        // Only the hint is recorded here; the superclass still applies it.
        super.setUserVisibleHint(isUserVisibleHint);
    }
}
