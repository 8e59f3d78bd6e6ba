/*
 * Renders the delivery-address block of the order confirmation page from a list of trade-type
 * options received through the view model's LiveData. When more than one option exists, it shows a
 * two-button selector whose unselected button reports a new trade type to the view model. The
 * selected option decides whether the address card or a title and content block is shown. The
 * address comes from the trade-type-0 entry and is pushed into the data binding; if it carries a
 * warning, the warning row is shown and its confirm controls open the address editor through the
 * host fragment. initView must run before bindView because bindView writes through mBinding.
 */
package com.ralsavex.orderconfirm.component.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.databinding.ComponentOrderAddressBinding;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.AddressWarningMsg;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.base.BaseViewHolder;
import com.ralsavex.orderconfirm.component.BaseComponent;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.TradeTypeVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * description: 收货地址组件
 */
public class AddressComponent extends BaseComponent<OrderConfirmViewModel, List<TradeTypeVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only in initView; calling bindView with a non-empty list before that would throw on the
     * first use.
     */
    public ComponentOrderAddressBinding mBinding;
    /**
     * Host that starts the editor and receives its result; when null, confirming a warning does
     * nothing.
     */
    public Fragment fragment;
    public AddressComponent(OrderConfirmViewModel viewModel, Fragment fragment) {
        super(viewModel);
        this.fragment = fragment;
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // If the patch proxy handles the call, the whole binding is skipped.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78568, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the views exactly as the previous bind set them.
        if (data == null || data.isEmpty()) {
            return;
        }
        TradeTypeVo selectedVo;
        // With one option the selector is hidden and that option counts as chosen, whatever its
        // selected flag says.
        if (data.size() == 1) {
            mBinding.clTransportType.setVisibility(View.GONE);
            selectedVo = data.get(0);
        } else {
            mBinding.clTransportType.setVisibility(View.VISIBLE);
            // the selected option is shown below; if both are selected the second wins
            selectedVo = null;
            // Only indices 0 and 1 are shown, so any further options never appear in the selector.
            // Each slot is null-checked, and a null slot keeps the text and listener from the
            // previous bind.
            TradeTypeVo tarde0Vo = UtilExport.ARRAY.getItem(data, 0);
            if (tarde0Vo != null) {
                mBinding.tvTransportType1.setText(tarde0Vo.getTradeTypeDesc());
                if (tarde0Vo.getSelected()) {
                    // The selected button gets the highlight colour and background and loses its
                    // listener, so tapping the current choice sends nothing.
                    mBinding.tvTransportType1.setTextColor(0xFFFF1027);
                    mBinding.tvTransportType1.setBackgroundResource(R.drawable.sx);
                    mBinding.tvTransportType1.setOnClickListener(null);
                    selectedVo = tarde0Vo;
                } else {
                    mBinding.tvTransportType1.setTextColor(0xFF111111);
                    mBinding.tvTransportType1.setBackgroundResource(R.drawable.sw);
                    // Copied into a final local so the anonymous listener can capture it.
                    final TradeTypeVo type = tarde0Vo;
                    mBinding.tvTransportType1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78574, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(view);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                            // This only reports the newly chosen trade type. The buttons here
                            // change only after a new list reaches onChanged and bindView runs
                            // again.
                            viewModel.tradeTypeChanged(type.getTradeType());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            }
            // The second slot follows the same rules as the first.
            TradeTypeVo trade1Vo = UtilExport.ARRAY.getItem(data, 1);
            if (trade1Vo != null) {
                mBinding.tvTransportType2.setText(trade1Vo.getTradeTypeDesc());
                if (trade1Vo.getSelected()) {
                    mBinding.tvTransportType2.setTextColor(0xFFFF1027);
                    mBinding.tvTransportType2.setBackgroundResource(R.drawable.sx);
                    mBinding.tvTransportType2.setOnClickListener(null);
                    selectedVo = trade1Vo;
                } else {
                    mBinding.tvTransportType2.setTextColor(0xFF111111);
                    mBinding.tvTransportType2.setBackgroundResource(R.drawable.sw);
                    final TradeTypeVo type = trade1Vo;
                    mBinding.tvTransportType2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78575, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(view);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                            viewModel.tradeTypeChanged(type.getTradeType());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            }
        }

        // When there are two options and neither is flagged, selectedVo stays null and the address
        // card is shown.
        if (selectedVo == null) {
            mBinding.clAddress.setVisibility(View.VISIBLE);
            mBinding.clText.setVisibility(View.GONE);
        } else {
            // Trade type 0 shows the address card, and any other type shows its title and content
            // instead. For example, with options [type 0, other] where the second is selected,
            // clAddress is hidden and tvTitle shows the second option's title.
            if (selectedVo.isTradeType0()) {
                mBinding.clAddress.setVisibility(View.VISIBLE);
                mBinding.clText.setVisibility(View.GONE);
            } else {
                mBinding.clAddress.setVisibility(View.GONE);
                mBinding.clText.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(selectedVo.getTitle());
                mBinding.tvSubTitle.setText(selectedVo.getContent());
            }
        }

        // The address comes from a trade-type-0 entry even when that entry is not selected. If
        // several entries qualify, the last one wins; if none does, the binding gets null.
        AddressVo addressVo = null;
        for (TradeTypeVo tradeTypeVo : data) {
            if (tradeTypeVo != null && tradeTypeVo.isTradeType0()) {
                addressVo = tradeTypeVo.getAddressVo();
            }
        }
        mBinding.setOrderViewModel(viewModel);
        mBinding.setAddress(addressVo);
        // Applies the bound variables now rather than on the next frame, so the views are current
        // before the warning views below are changed.
        mBinding.executePendingBindings();
        // The warning row is shown only when the address exists and carries a warning message.
        if (addressVo != null && addressVo.getAddressWarningMsg() != null) {
            AddressWarningMsg addressWarningMsg = addressVo.getAddressWarningMsg();
            mBinding.addressWarningLayout.setVisibility(View.VISIBLE);
            setAddressWarning(addressWarningMsg);
            final AddressVo finalAddressVo = addressVo;
            // The action text and the arrow both open the address editor for the same address.
            mBinding.confirmAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78576, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    handleAddressWarningConfirm(finalAddressVo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mBinding.confirmArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78577, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    handleAddressWarningConfirm(finalAddressVo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // This listener only runs the tracking hooks, so tapping elsewhere on the row records
            // the click and does nothing else.
            mBinding.addressWarningLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78578, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Hiding the row stops a warning from an earlier bind from staying visible after the
            // address changes.
            mBinding.addressWarningLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public View initView(Context context, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 78567, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false so the parent list can attach the root itself; the
        // binding is kept for bindView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.oo, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void addObsever(LifecycleOwner owner, OrderConfirmViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{owner, viewModel}, this, changeQuickRedirect, false, 78571, new Class[]{LifecycleOwner.class, OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tied to the owner's lifecycle with this component as the observer, so each emitted list
        // is stored in data through onChanged.
        viewModel.tradeTypeComponentLiveData().observe(owner, this);
    }

    private void setAddressWarning(AddressWarningMsg addressWarningMsg) {
        if (PatchProxy.proxy(new Object[]{addressWarningMsg}, this, changeQuickRedirect, false, 78569, new Class[]{AddressWarningMsg.class}, Void.TYPE).isSupported) {
            return;
        }
        mBinding.warningText.setText(addressWarningMsg.getDesc());
        // The font colour is parsed with #FF1027 as the default value passed to parseColor.
        mBinding.warningText.setTextColor(UtilExport.PARSE.parseColor(addressWarningMsg.getFontColor(), Color.parseColor("#FF1027")));
        UIImageUtils.loadImageNoAutoPlay(mBinding.warningIcon, addressWarningMsg.getPreIcon());
        // The string "1" is compared first, so a null needConfirm hides the confirm action, the
        // arrow and the icon without throwing.
        if ("1".equals(addressWarningMsg.getNeedConfirm())) {
            mBinding.confirmAction.setVisibility(View.VISIBLE);
            mBinding.warningIcon.setVisibility(View.VISIBLE);
            mBinding.confirmAction.setTextColor(UtilExport.PARSE.parseColor(addressWarningMsg.getFontColor(), Color.parseColor("#FF1027")));
            mBinding.confirmArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.confirmAction.setVisibility(View.GONE);
            mBinding.confirmArrow.setVisibility(View.GONE);
            mBinding.warningIcon.setVisibility(View.GONE);
        }
    }

    private void handleAddressWarningConfirm(AddressVo addressVo) {
        // Also returns early without a target address or host fragment, so nothing is launched.
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 78570, new Class[]{AddressVo.class}, Void.TYPE).isSupported || addressVo == null || fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), EditAddressActivity.class);
        // The editor is opened in edit mode for scene "2" and receives both the address id and the
        // whole serialized address.
        intent.putExtra("SCENE_TYPE", "2");
        intent.putExtra("ACTION_MODE", "EDIT_MODE");
        intent.putExtra("addressId", addressVo.getId());
        Bundle extras = new Bundle();
        extras.putSerializable("ADDRESS_VO", addressVo);
        intent.putExtras(extras);

        // The result is delivered to the fragment with request code 1.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getViewType() {
        return TYPE_ADDRESS;
    }
}
