/*
 * Shows the user's saved addresses during order confirmation and lets them pick, edit, add or
 * delete one. The chosen address goes back to the activity-scoped OrderConfirmViewModel when this
 * view is destroyed. ChooseAddressViewModel emits actions that dispatchAction routes to handlers,
 * and selecting or closing pops this fragment off the back stack. mAddressVo is the shared state:
 * it is seeded from the arguments, replaced on select, save or delete, and read in onDestroyView.
 * A save reported over EventProxy only sets a flag, and the pop happens in the next onResume, once
 * the edit screen has returned.
 */
package com.ralsavex.orderconfirm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.databinding.FragmentOrderChooseAddressBinding;
import com.dortefen.ralsavex.event.H5AddressEvent;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.action.ActionObserver;
import com.ralsavex.orderconfirm.adapter.ChooseAddressAdapter;
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

import app.event.AddressHolderVo;
import app.event.ShippingInfoVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ChooseAddressFragmentV3 extends BaseFragment {

    /**
     * Passed to every PatchProxy.proxy call in this class; when that call reports isSupported, the
     * method returns the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前选中的地址
     */
    public static final String ARGUMENT_ADDRESS_INFO = "addressInfo";

    private FragmentOrderChooseAddressBinding mViewBinding;

    private ChooseAddressViewModel viewModel;

    /**
     * Address reported to OrderConfirmViewModel in onDestroyView; null after the last address is
     * deleted.
     */
    private AddressVo mAddressVo;

    /**
     * 标记是否存过地址
     */
    private boolean hasSaveAddress = false;

    /**
     * A null address still stores the key, so onCreate finds it and reads null back.
     */
    public static ChooseAddressFragmentV3 newInstance(AddressVo addressVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addressVo}, null, changeQuickRedirect, true, 78730, new Class[]{AddressVo.class}, ChooseAddressFragmentV3.class);
        if (proxyResult.isSupported) {
            return (ChooseAddressFragmentV3) proxyResult.result;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_ADDRESS_INFO, addressVo);
        ChooseAddressFragmentV3 fragment = new ChooseAddressFragmentV3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78731, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(ARGUMENT_ADDRESS_INFO)) {
            mAddressVo = (AddressVo) arguments.getSerializable(ARGUMENT_ADDRESS_INFO);
        }
        // Registered for the fragment's whole life, not just while visible, so save events posted
        // while EditAddressActivity is in front still arrive here.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78733, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.a1w, container, false);
        // Lets LiveData bound in the layout update the views while this fragment is active.
        mViewBinding.setLifecycleOwner(this);
        // Must run before the next line, because initView is what creates viewModel.
        initView();

        // Starts loading the address list, passing along the currently chosen address.
        viewModel.getAllAddress(getViewLifecycleOwner(), mAddressVo);

        View view = mViewBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scoped to this fragment, so the list survives configuration changes but is cleared when
        // the fragment is destroyed.
        viewModel = new ViewModelProvider(this).get(ChooseAddressViewModel.class);
        dispatchAction(viewModel);
        mViewBinding.setViewModel(viewModel);


        if (mViewBinding.rvContent.getAdapter() == null) {
            ChooseAddressAdapter adapter = new ChooseAddressAdapter(viewModel, new ChooseAddressAdapter.AddressDiffCallback());
            mViewBinding.rvContent.setAdapter(adapter);
        }
    }

    private void dispatchAction(ChooseAddressViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 78735, new Class[]{ChooseAddressViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Observers are tied to the view lifecycle, so they are dropped in onDestroyView and added
        // again on the next onCreateView.
        viewModel.selectAction().observe(getViewLifecycleOwner(), new ActionObserver<AddressVo>(this::selectAddress));
        viewModel.editAction().observe(getViewLifecycleOwner(), new ActionObserver<AddressVo>(this::editAddress));
        viewModel.closeAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::closePage));
        viewModel.addAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::addAction));
        viewModel.loadingAction().observe(getViewLifecycleOwner(), new ActionObserver<Boolean>(this::showLoading));
    }


    private void showLoading(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78736, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assumes the host activity is a BaseActivity; the cast fails for any other host.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(boo, false);
        }
    }

    private void selectAddress(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 78737, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before popping so that onDestroyView, which runs as a result of the pop, reports
        // this choice.
        this.mAddressVo = addressVo;
        // 点击处理逻辑：关闭当前页面+通知外层刷新
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }


    private void editAddress(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 78738, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        enterEditAddress("EDIT_MODE", addressVo);
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Runs on every view destruction, including a plain back press, so the unchanged address
        // or null is sent too.
        OrderConfirmViewModel orderConfirmViewModel = new ViewModelProvider(activity).get(OrderConfirmViewModel.class);
        orderConfirmViewModel.updateAddress(mAddressVo);
    }

    private void closePage(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78740, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A false emission is ignored and the page stays open.
        if (boo && isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    private void addAction(Boolean boo) {
        if (PatchProxy.proxy(new Object[]{boo}, this, changeQuickRedirect, false, 78741, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isAdded() && boo) {
            // The current address is passed along even in add mode, where it is put into the
            // bundle as ADDRESS_VO.
            enterEditAddress("ADD_NEW_MODE", mAddressVo);
        }
    }


    /**
     * 进入添加或编辑地址页面
     */
    private void enterEditAddress(String mode, AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{mode, addressVo}, this, changeQuickRedirect, false, 78742, new Class[]{String.class, AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Adding is refused at the configured limit. For example, with getMaxPublishCount()
        // returning 20 and 20 items loaded, a warning toast shows and nothing opens. The check is
        // skipped while the list is still null.
        if (mode.equals("ADD_NEW_MODE") && viewModel.getItems().getValue() != null) {
            int listSize = viewModel.getItems().getValue().size();
            int maxCount = ZZConfigManager.getInstance().getMaxPublishCount();
            if (listSize >= maxCount) {
                // The warning text comes from a string resource formatted with maxCount.
                Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.ig, maxCount),
                        ToastStyle.WARNING).show();
                return;
            }
        }

        // An address with both a house number and a jump URL is edited through its route instead
        // of EditAddressActivity. This applies to edit mode only; adding always opens
        // EditAddressActivity.
        if ("EDIT_MODE".equals(mode) && addressVo != null && addressVo.getHouseNumber() != null && addressVo.getJumpUrl() != null) {
            // The route is parsed from the address's own jump URL and opened from the host
            // activity.
            RouteHelper.parseRouteBusFromString(addressVo.getJumpUrl()).navigate(getActivity());
            return;
        }

        Intent intent = new Intent(getActivity(), EditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_MODE", mode);
        bundle.putSerializable("ADDRESS_VO", addressVo);

        List<AddressVo> itemList = viewModel.getItems().getValue();
        // SCENE_TYPE "1" is sent only when adding to a loaded but empty list, that is, for the
        // user's first address.
        if ("ADD_NEW_MODE".equals(mode) && itemList != null && itemList.size() <= 0) {
            bundle.putString("SCENE_TYPE", "1");
        }

        intent.putExtras(bundle);

        // The result does not come back through an activity result; it arrives as a CallbackEvent
        // in onEventMainThread.
        startActivity(intent);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The flag is cleared before popping so that a later resume cannot pop a second time.
        if (hasSaveAddress) {
            hasSaveAddress = false;
            getParentFragmentManager().popBackStack();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Handles events posted through EventProxy. A ShippingInfoVo or an H5AddressEvent with status
     * "1" counts as a save, and an AddressHolderVo counts as a delete.
     */
    public void onEventMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 78743, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Events that arrive after the fragment is detached or its activity is finishing are
        // dropped.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded())
            return;
        if (event instanceof ShippingInfoVo) {
            AddressVo addressVo = (AddressVo) event.getData();
            if (addressVo == null) {
                return;
            }
            // 保存成功
            if (!UtilExport.STRING.isNullOrEmpty(addressVo.getId(), true)) {
                saveAddress(addressVo);
            }
        } else if (event instanceof AddressHolderVo) {
            // 删除地址
            AddressVo vo = (AddressVo) event.getData();
            if (vo != null) {
                AddressHolderVo holderVo = (AddressHolderVo) event;
                updateAddressData(holderVo);
            } else {
                // A delete event without address data is shown as a failure.
                Toaster.makeWithStyle("删除地址失败", ToastStyle.ERROR).show();
            }
        } else if (event instanceof H5AddressEvent) {
            H5AddressEvent h5AddressEvent = (H5AddressEvent) event;
            // Any other status is ignored.
            if ("1".equals(h5AddressEvent.getStatus())) {
                AddressVo addressVo = h5AddressEvent.getAddressVo();
                if (addressVo != null && !UtilExport.STRING.isNullOrEmpty(addressVo.getId(), true)) {
                    saveAddress(addressVo);
                }
            }
        }
    }

    private void updateAddressData(AddressHolderVo holderVo) {
        if (PatchProxy.proxy(new Object[]{holderVo}, this, changeQuickRedirect, false, 78745, new Class[]{AddressHolderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        AddressVo addressVo = (AddressVo) holderVo.getData();
        if (addressVo == null) {
            return;
        }
        Toaster.makeWithStyle("删除地址成功", ToastStyle.SUCCESS).show();
        deleteAddress(addressVo);
    }

    /**
     * Does not pop right away: the event may arrive while EditAddressActivity is still in front,
     * so onResume does the pop.
     */
    private void saveAddress(AddressVo addressVo) {
        mAddressVo = addressVo;
        hasSaveAddress = true;
    }

    /**
     * Removes the first item whose id matches. If the deleted address was selected, the selection
     * moves to a neighbour. For example, in [A, B, C], deleting a selected B selects C, deleting a
     * selected C selects B, and deleting a sole selected item sets mAddressVo to null. Deleting an
     * unselected item leaves mAddressVo unchanged.
     */
    public void deleteAddress(AddressVo deleteAddress) {
        if (PatchProxy.proxy(new Object[]{deleteAddress}, this, changeQuickRedirect, false, 78746, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<AddressVo> items = viewModel.getItems().getValue();
        if (items == null) {
            return;
        }
        // Works on a copy so that setValue hands observers a different list instance from the one
        // they already hold.
        List<AddressVo> newItems = new ArrayList<>(items);
        for (int index = 0; index < newItems.size(); index++) {
            AddressVo addressVo = ListUtils.getItem(newItems, index);
            if (addressVo == null) {
                continue;
            }
            if (!addressVo.getId().equals(deleteAddress.getId())) {
                continue;
            }
            // 删除的是选中的地址，则选中相邻的地址
            if (deleteAddress.isSelected()) {
                // 设置后一个地址为选中地址
                if (index < newItems.size() - 1) {
                    mAddressVo = newItems.get(index + 1);
                    mAddressVo.setSelected(true);
                    // 最后一个位置则设置前面的为选中地址
                } else if (index > 0) {
                    mAddressVo = newItems.get(index - 1);
                    mAddressVo.setSelected(true);
                    // 回到没有地址的状态
                } else {
                    mAddressVo = null;
                }
            }
            // The neighbour is read before removal, while index still points at the deleted item.
            newItems.remove(index);
            break;
        }
        // Set even when no id matched, so observers always get a fresh list.
        viewModel.getItems().setValue(newItems);
    }
}
