/*
 * Shows the red-packet choices for order confirmation and hands the chosen packet back to the
 * activity-scoped OrderConfirmViewModel. newInstance packs the default packet, address, sale ids,
 * product string, freight value and trade type into the arguments, and onCreate reads them back.
 * onCreateView inflates the data-bound layout and calls initView. initView wires a fragment-scoped
 * RedPackViewModel to the list adapter, observes its close, loading and click actions, and starts
 * two getAvailableReds requests. A click refreshes the list, pushes the choice to
 * OrderConfirmViewModel, then pops this fragment off the parent back stack. Each method except the
 * empty constructor first offers its call to the Robust PatchProxy redirect and returns early when
 * the redirect handles it.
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
import com.dortefen.ralsavex.databinding.FragmentOrderRedpackBinding;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.orderconfirm.action.ActionObserver;
import com.ralsavex.orderconfirm.adapter.RedPackAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.viewmodel.RedPackViewModel;

/**
 * Business: 确单选择红包页面
 *
 */
@NBSInstrumented
public class RedPackageFragment extends BaseFragment {

     /**
      * Redirect hook read by every PatchProxy.proxy call below; when a redirect handles a call,
      * isSupported is true and the method returns that result instead of running its own body.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    // 参数声明
    public static final String ARGUMENT_RED_PACK_INFO ="defaultRed";
    public static final String ARGUMENT_ADDRESS_ID ="addressId";
    public static final String ARGUMENT_SALE_IDS ="saleIds";
    public static final String ARGUMENT_PRODUCT_STR ="productStr";
    public static final String ARGUMENT_TRADE_TYPE ="tradeType";
    /**
     * Stored under the literal key "freightForRedCal" rather than a constant, so newInstance and
     * onCreate must keep that string identical.
     */
    private String freightForRedCal;
    /**
     * Default red packet passed in as a Parcelable; both getAvailableReds calls receive it
     * unchanged.
     */
    private DefaultRedListVo redListVo;
    /**
     * Assigned in onCreateView; initView and clickRedPack dereference it, so they may run only
     * after inflation.
     */
    private FragmentOrderRedpackBinding mViewBinding;
    private String addressId;
    private String saleIds;
    private String productStr;
    private String tradeType;

    /**
     * The FragmentManager needs this public no-arg constructor to re-create the fragment, which is
     * why all inputs travel through the arguments Bundle built in newInstance.
     */
    public RedPackageFragment() {

    }

    /**
     * Null strings or a null redListVo are stored as given; onCreate reads every value back under
     * the same keys.
     */
    public static RedPackageFragment newInstance(DefaultRedListVo redListVo, String addressId, String saleIds, String productStr,String freightForRedCal, String tradeType) {
        Bundle args = new Bundle();
        PatchProxyResult result = PatchProxy.proxy(new Object[]{redListVo, addressId, saleIds, productStr, freightForRedCal, tradeType}, null, changeQuickRedirect, true, 78758,
                new Class[]{DefaultRedListVo.class, String.class, String.class, String.class,String.class, String.class}, RedPackageFragment.class);
        if (result.isSupported) {
            return (RedPackageFragment) result.result;
        }
        args.putParcelable(ARGUMENT_RED_PACK_INFO, redListVo);
        args.putString(ARGUMENT_ADDRESS_ID, addressId);
        args.putString(ARGUMENT_SALE_IDS, saleIds);
        args.putString(ARGUMENT_PRODUCT_STR, productStr);
        
        args.putString("freightForRedCal", freightForRedCal);
        args.putString(ARGUMENT_TRADE_TYPE, tradeType);
        
        RedPackageFragment fragment = new RedPackageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78759,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments survive re-creation, so the fields are restored on every onCreate; with no
        // arguments every field stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            redListVo = bundle.getParcelable(ARGUMENT_RED_PACK_INFO);
            addressId = bundle.getString(ARGUMENT_ADDRESS_ID);
            saleIds = bundle.getString(ARGUMENT_SALE_IDS);
            productStr = bundle.getString(ARGUMENT_PRODUCT_STR);
            tradeType = bundle.getString(ARGUMENT_TRADE_TYPE);
            freightForRedCal = bundle.getString("freightForRedCal");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78760,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // attachToRoot is false because the FragmentManager adds the returned root view itself.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_redpack, container, false);
        // Lets LiveData bound in the layout push updates while this fragment's lifecycle is
        // active.
        mViewBinding.setLifecycleOwner(this);
        // 初始化页面
        initView();
        View rootView = mViewBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    private void initView(){
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78761, new Class[]{},Void.TYPE).isSupported) {
            return;
        }
        // Scoped to this fragment, so it survives configuration changes but not removal of the
        // page; the chosen packet therefore goes to the activity-scoped OrderConfirmViewModel
        // instead.
        RedPackViewModel viewModel = new ViewModelProvider(this).get(RedPackViewModel.class);
        viewModel.megerDataSource();
        // Observing with the view lifecycle owner detaches these observers when the view is
        // destroyed and avoids stacking duplicates when the view is re-created.
        viewModel.closeAction().observe(getViewLifecycleOwner(), new ActionObserver<>((shouldClose -> closePage(shouldClose))));
        viewModel.loadingAction.observe(getViewLifecycleOwner(), new ActionObserver<>((busy -> loading(busy))));
        viewModel.clickRedPackAction().observe(getViewLifecycleOwner(), new ActionObserver<>((redData -> clickRedPack(redData))));
        // 设置页面配置项
        if (mViewBinding.rvAvailableRedPack.getAdapter() == null) {
            // An adapter is created only when the RecyclerView has none, and it receives the same
            // view model instance that drives the page.
            RedPackAdapter adapter = new RedPackAdapter(viewModel);
            mViewBinding.rvAvailableRedPack.setAdapter(adapter);
        }
        mViewBinding.setViewModel(viewModel);
        // The two requests differ only in the second argument, "1" here and "0" on the next line;
        // every other value is fixed or comes from the arguments read in onCreate.
        viewModel.getAvailableReds(getViewLifecycleOwner() , "1", addressId, saleIds, productStr,"1", "1", "100", redListVo, freightForRedCal, tradeType);
        viewModel.getAvailableReds(getViewLifecycleOwner() , "0", addressId, saleIds, productStr,"1", "1", "100", redListVo, freightForRedCal, tradeType);
    }

    private void loading(Boolean busy) {
        if (PatchProxy.proxy(new Object[]{busy}, this, changeQuickRedirect, false, 78762,
                new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy state is shown only through BaseActivity.setOnBusy; under any other host activity
        // the loading action is ignored.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) getActivity()).setOnBusy(busy, false);
    }

    private void closePage(Boolean shouldClose){
        if (PatchProxy.proxy(new Object[]{shouldClose}, this, changeQuickRedirect, false, 78764,
                new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pops only when asked to and still attached, because getParentFragmentManager throws once
        // the fragment is no longer associated with a manager.
        if (shouldClose && isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    private void clickRedPack(DefaultRedListVo defaultRedListVo){
        if (PatchProxy.proxy(new Object[]{defaultRedListVo}, this, changeQuickRedirect, false, 78763,
                new Class[]{DefaultRedListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Redraws every row before the page closes.
        if (mViewBinding.rvAvailableRedPack.getAdapter() != null) {
            mViewBinding.rvAvailableRedPack.getAdapter().notifyDataSetChanged();
        }
        if (this.getActivity() != null) {
            // Activity scope shares the OrderConfirmViewModel instance with everything else scoped
            // to that activity, so updateRedPack still reaches it after this fragment is popped.
            OrderConfirmViewModel vm = new ViewModelProvider(this.getActivity()).get(OrderConfirmViewModel.class);
            vm.updateRedPack(defaultRedListVo);
        }
        // The page closes after every pick, even when no activity was available to receive the
        // choice.
        closePage(true);
    }

    @Override
    public void onStart() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78756, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Start and resume wrap the super call in NBSFragmentSession begin and end calls, the same
        // way view creation does.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
         if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78757, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
