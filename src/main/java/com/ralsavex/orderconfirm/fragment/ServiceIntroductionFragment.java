/*
 * Shows a service-introduction list built from a ServiceInfoVo passed in at creation. newInstance
 * stores the Parcelable in the arguments and onCreate restores it. onCreateView inflates the
 * data-bound layout and runs initView. initView binds a fragment-scoped ServiceIntroViewModel to
 * the RecyclerView adapter, observes its close action, and pushes the stored ServiceInfoVo into
 * serviceInfoLiveData. A close action pops this fragment from the parent back stack. Each method
 * except the empty constructor first offers its call to the Robust PatchProxy redirect and returns
 * early when the redirect handles it.
 */
package com.ralsavex.orderconfirm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentOrderServiceIntroBinding;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.orderconfirm.action.ActionObserver;
import com.ralsavex.orderconfirm.adapter.ServiceIntroAdapter;
import com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel;

/**
 * Business: 服务简介页面
 *
 */
@NBSInstrumented
public class ServiceIntroductionFragment extends BaseFragment {

     public static ChangeQuickRedirect changeQuickRedirect;
    // 参数声明
    public static final String ARGUMENT_SERVICE_INFO = "serviceInfo";
    /**
     * Stays null when no argument was supplied, and initView still pushes that null into the view
     * model.
     */
    private ServiceInfoVo serviceInfoVo;
    private FragmentOrderServiceIntroBinding mViewBinding;

    /**
     * A public no-arg constructor lets the FragmentManager re-create the fragment, so the data
     * must come through newInstance's arguments.
     */
    public ServiceIntroductionFragment() {

    }

    public static ServiceIntroductionFragment newInstance(ServiceInfoVo serviceInfoVo) {
        Bundle args = new Bundle();
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceInfoVo}, null, changeQuickRedirect, true, 78767,
                new Class[]{ServiceInfoVo.class}, ServiceIntroductionFragment.class);
        if (result.isSupported) {
            return (ServiceIntroductionFragment) result.result;
        }
        // A null serviceInfoVo is stored as is; onCreate reads it back under the same key.
        args.putParcelable(ARGUMENT_SERVICE_INFO, serviceInfoVo);
        ServiceIntroductionFragment fragment = new ServiceIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78768,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the key, serviceInfoVo keeps its current value instead of being read from the
        // Bundle.
        if (bundle != null && bundle.containsKey(ARGUMENT_SERVICE_INFO)) {
            serviceInfoVo = bundle.getParcelable(ARGUMENT_SERVICE_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78769,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // attachToRoot is false because the FragmentManager attaches the returned root itself.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_service_intro, container, false);
        // Lets LiveData bound in the layout update while the fragment is active.
        mViewBinding.setLifecycleOwner(this);
        // 初始化页面
        initView();
        View rootView = mViewBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    private void initView(){
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78770, new Class[]{},Void.TYPE).isSupported) {
            return;
        }
        // Scoped to this fragment; the adapter and the layout binding both receive this one
        // instance.
        ServiceIntroViewModel viewModel = new ViewModelProvider(this).get(ServiceIntroViewModel.class);
        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // re-created view does not add a second one.
        viewModel.closeAction().observe(getViewLifecycleOwner(), new ActionObserver<>((shouldClose -> closePage(shouldClose))));
        // 设置页面配置项
        if (mViewBinding.rvContent.getAdapter() == null) {
            ServiceIntroAdapter adapter = new ServiceIntroAdapter(viewModel);
            mViewBinding.rvContent.setAdapter(adapter);
        }
        mViewBinding.setViewModel(viewModel);
        // setValue requires the main thread, which holds here because initView runs from
        // onCreateView.
        viewModel.serviceInfoLiveData().setValue(serviceInfoVo);
    }

    private void closePage(Boolean shouldClose){
        if (PatchProxy.proxy(new Object[]{shouldClose}, this, changeQuickRedirect, false, 78771,
                new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pops only when asked to and still attached, since getParentFragmentManager throws once
        // the fragment has no manager.
        if (shouldClose && isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onStart() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78765, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The super call is wrapped in NBSFragmentSession begin and end calls, matching the
        // wrapping of onResume and view creation.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78766, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
