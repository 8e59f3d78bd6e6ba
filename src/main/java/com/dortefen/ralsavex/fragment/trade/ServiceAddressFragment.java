/*
 * Shows a list of service addresses whose page data, a title, a tip and the addresses, comes from
 * route parameters. onCreateView finds the views and then initData binds them, so initData depends
 * on initView having run. If no page data arrived, the host activity is finished at once. Choosing
 * an address finishes the activity after 500 ms, the back icon finishes it immediately, and every
 * destruction of this fragment posts a TaskHolder event.
 */
package com.dortefen.ralsavex.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.ServiceAddressAdapter;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;
import com.dortefen.ralsavex.vo.ServicesAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.EventProxy;
import app.order.model.TaskHolder;
import app.util.AppHelper;

@NBSInstrumented
@RouteParam
public class ServiceAddressFragment extends BaseFragment {
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled under the route key serviceAddressVos; initData finishes the activity when it is
     * null.
     */
    @RouteParam(name = "serviceAddressVos")
    public ServicesAddressPageVo mAddressPageVo;
    @RouteParam(name = "serviceAddressPosition")
    public String mServicePosition;

	private ImageView backIcon;
	private TextView tvTitle;
	private TextView tvTip;
	private RecyclerView rvAddress;

    private void initView(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21786, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		backIcon = view.findViewById(R.id.bbh);
		tvTitle = view.findViewById(R.id.ezi);
		tvTip = view.findViewById(R.id.fhl);
		rvAddress = view.findViewById(R.id.f0);
	}

    private void initData() {
	    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
	    // With no page data, no view is bound and the activity is closed, though onCreateView
	    // still returns the inflated root.
	    if (null == mAddressPageVo) {
	        getActivity().finish();
	        return;
        }
	    tvTitle.setText(mAddressPageVo.getTitle());
        tvTip.setText(mAddressPageVo.getTip());

        ServiceAddressAdapter adapter = new ServiceAddressAdapter(getActivity(), mAddressPageVo.getAddress());
        // The selected address is not read here; this listener only schedules closing the page.
        adapter.setSelectedListener(new ServiceAddressAdapter.SelectedClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSelectedClick(ServicesAddressVo vo) {
				if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21789, new Class[]{ServicesAddressVo.class}, Void.TYPE).isSupported) {
					return;
				}
				//选择后延迟关闭页面
				tvTitle.postDelayed(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;
					public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21790, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// The fragment may already be detached when the delayed task runs, so
						// getActivity can be null by then.
						if (getActivity() != null) {
							getActivity().finish();
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, 500);
			}
		});
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider colour and thickness both come from resources, so their look is set outside this
        // class.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity()).color(AppHelper.getColor2(R.color.a2p)).sizeResId(R.dimen.jy).build();
        rvAddress.addItemDecoration(itemDecoration);
        rvAddress.setAdapter(adapter);
        // Back closes the activity with no delay, unlike a selection.
        backIcon.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21791, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}

                NBSActionInstrumentation.onClickEventEnter(v);

                // The click is reported to auto-tracking before the activity is finished.
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (getActivity() != null) {
					getActivity().finish();
				}

                NBSActionInstrumentation.onClickEventExit();
			}
		});

    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21785, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this ,container);
		View root = inflater.inflate(R.layout.a4g, container, false);
		initView(root);
		// Must follow initView, since initData writes into the views it finds.
		initData();

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return root;
	}

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Posted after super.onDestroy on every destruction, whether the page closed by selection,
        // by back, or by missing data.
        EventProxy.postEvent(new TaskHolder());
    }

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21784, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Instrumentation begin and end calls bracket the superclass resume for timing.
		NBSFragmentSession.fragmentResumeBegin(this);

		super.onResume();

		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21783, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Same instrumentation bracket, here around the superclass start.
		NBSFragmentSession.fragmentStartBegin(this);

		super.onStart();

		NBSFragmentSession.fragmentStartEnd(this);
	}
}
