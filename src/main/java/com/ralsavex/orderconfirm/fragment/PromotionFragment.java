/*
 * Shows the promotion options for an order, built from a SaleInfoVo passed in the arguments, and
 * writes the result back to the activity-scoped OrderConfirmViewModel on confirm.
 * PromotionViewModel receives that same SaleInfoVo reference through serviceInfoLiveData. Its
 * close, update and confirm actions are routed by initView to closePage, updateList and confirm.
 * confirm hands over the fragment's own saleInfoVo field and then pops the fragment.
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
import com.dortefen.ralsavex.databinding.FragmentOrderPromotionBinding;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.orderconfirm.action.ActionObserver;
import com.ralsavex.orderconfirm.adapter.PromotionAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;

@NBSInstrumented
public class PromotionFragment extends BaseFragment {

    /**
     * Checked by every method's PatchProxy.proxy call, which replaces the body when it reports
     * isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String ARGUMENT_PROMOTION_INFO = "promotionInfo";
    private FragmentOrderPromotionBinding mViewBinding;
    private SaleInfoVo saleInfoVo;

    /**
     * Stored as a Parcelable, so onCreate reads it back with getParcelable.
     */
    public static PromotionFragment newInstance(SaleInfoVo orderPromotionVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderPromotionVo}, null, changeQuickRedirect, true, 78749, new Class[]{SaleInfoVo.class}, PromotionFragment.class);
        if (proxyResult.isSupported) {
            return (PromotionFragment) proxyResult.result;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_PROMOTION_INFO, orderPromotionVo);
        PromotionFragment fragment = new PromotionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78750, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(ARGUMENT_PROMOTION_INFO)) {
            // If the key is missing, saleInfoVo stays null, and null is what the view model and
            // confirm receive.
            saleInfoVo = arguments.getParcelable(ARGUMENT_PROMOTION_INFO);
        }

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78751, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // Not attached here; the fragment manager adds the root to the container.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.a2p, container, false);
        mViewBinding.setLifecycleOwner(this);
        initView();
        View view = mViewBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scoped to this fragment, and observed only for the life of the view.
        PromotionViewModel promotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);
        promotionViewModel.closeAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::closePage));
        promotionViewModel.updateAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::updateList));
        promotionViewModel.confirmAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::confirm));

        // The adapter shares the view model with the layout, so rows and bindings read the same
        // state.
        if (mViewBinding.rvPromotion.getAdapter() == null) {
            PromotionAdapter adapter = new PromotionAdapter(promotionViewModel);
            mViewBinding.rvPromotion.setAdapter(adapter);
        }

        mViewBinding.setViewModel(promotionViewModel);
        // Set after the binding gets its view model, so the layout and adapter see the SaleInfoVo
        // as soon as it is published.
        promotionViewModel.serviceInfoLiveData().setValue(saleInfoVo);
    }


    private void confirm(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78753, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A false emission leaves the order untouched and keeps the page open.
        if (!boo) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Scoped to the activity, so the order confirm page sees the same instance.
        OrderConfirmViewModel orderConfirmViewModel = new ViewModelProvider(getActivity()).get(OrderConfirmViewModel.class);
        orderConfirmViewModel.updatePromotion(saleInfoVo);
        // Closes only after the order view model has been updated.
        closePage(true);
    }

    private void closePage(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78755, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // isAdded guards against popping from a fragment manager that this fragment has already
        // left.
        if (boo && isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    private void updateList(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78754, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!boo) {
            return;
        }
        // Redraws every row; does nothing if the adapter was never set.
        if (mViewBinding.rvPromotion.getAdapter() != null) {
            mViewBinding.rvPromotion.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Only brackets super.onResume with the session begin and end calls; unlike the address page,
     * there is no deferred close here.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
