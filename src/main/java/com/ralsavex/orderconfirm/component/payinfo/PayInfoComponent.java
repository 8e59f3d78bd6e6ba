/*
 * Renders the payment-summary block of the order confirmation list. initView inflates the layout
 * binding, and bindView gives that binding the shared OrderConfirmViewModel and this component's
 * PayInfoComponentVo. The static data-binding adapters below then turn the VO into text, colours,
 * visibility and RecyclerView contents. bindView creates the shipping and points adapters lazily,
 * and the pointItems and shippingItems adapters only push new data into them. addObsever hooks the
 * component to the view model's pay-info LiveData. Most methods first offer themselves to the
 * Robust patch proxy and return the patched result when it reports support.
 */
package com.ralsavex.orderconfirm.component.payinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ComponentOrderPayInfoBinding;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.base.BaseViewHolder;
import com.ralsavex.orderconfirm.component.BaseComponent;
import com.ralsavex.orderconfirm.component.payinfo.adapter.PayPointsAdapter;
import com.ralsavex.orderconfirm.component.payinfo.adapter.PayShippingAdapter;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.PayInfoComponentVo;

import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.util.List;

public class PayInfoComponent extends BaseComponent {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; when no patch targets a
     * method, the proxy result is unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned only in initView, so initView must run before bindView, which writes through this
     * binding.
     */
    private ComponentOrderPayInfoBinding mBinding;

    public PayInfoComponent(OrderConfirmViewModel data) {
        super(data);
    }

    /**
     * Visibility is the inverse of the tip text: the container is hidden (GONE) only when red-pack
     * info exists and its tip message passes the isNullOrEmpty check as non-empty. A missing VO,
     * missing red-pack info or empty tip leaves it VISIBLE.
     */
    @BindingAdapter(value = "bindRedContainer")
    public static void bindRedContainer(View v, PayInfoComponentVo payInfoComponentVo) {
        if (PatchProxy.proxy(new Object[]{v, payInfoComponentVo}, null, changeQuickRedirect, true, 78588, new Class[]{View.class, PayInfoComponentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null VO is folded into a null red-pack here, so both cases fall through to the same
        // VISIBLE branch.
        DefaultRedListVo mDefaultRedVo = payInfoComponentVo == null ? null : payInfoComponentVo.getRedPackInfo();

        if (mDefaultRedVo != null) {
            if (!UtilExport.STRING.isNullOrEmpty(mDefaultRedVo.getTipMsg(), false)) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the text from three cases. With red-pack info and redPriceFen parsing above zero, for
     * example "500", it shows "-", then R.string.si, then the formatted price, in colour agt.
     * Otherwise, a VO marked isFromSelected shows "-", R.string.si and 0, and any other VO shows
     * R.string.ap3, both in colour ff. An unparseable price falls back to -1 and so counts as
     * unused.
     */
    @BindingAdapter(value = "bindRedTxt")
    public static void bindRedTxt(TextView tv, PayInfoComponentVo payInfoComponentVo) {
        if (PatchProxy.proxy(new Object[]{tv, payInfoComponentVo}, null, changeQuickRedirect, true, 78587, new Class[]{TextView.class, PayInfoComponentVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null VO returns early and leaves the text and colour from the previous binding in
        // place.
        if (payInfoComponentVo == null) {
            return;
        }

        DefaultRedListVo redPackInfo = payInfoComponentVo.getRedPackInfo();
        boolean fromSelectRed = payInfoComponentVo.isFromSelected();

        if (redPackInfo != null) {

            // 定义是否使用了红包
            double number = StringNumberUtils.parseFloatOr(payInfoComponentVo.getRedPriceFen(), -1);

            // val is formatted even when number is not positive, but only the positive branch uses
            // it.
            String val = PriceFormatter.formatDecimal(payInfoComponentVo.getRedPriceFen());
            String redEnvelope = number > 0.f ? StringUtils2.newBuilderWithString("-").append(UtilExport.APP.getStringById(R.string.si)).append(val).toString() :
                    (fromSelectRed ? StringUtils2.newBuilderWithString("-").append(UtilExport.APP.getStringById(R.string.si)).append(0).toString() : UtilExport.APP.getStringById(R.string.ap3));


            if (number > 0.f) {
                tv.setTextColor(UtilExport.APP.getColorById(R.color.agt));
            } else {
                tv.setTextColor(UtilExport.APP.getColorById(R.color.ff));
            }

            tv.setText(redEnvelope);
        } else {
            // Without red-pack info the text depends only on isFromSelected, and the colour is
            // always ff.
            if (fromSelectRed) {
                tv.setText(StringUtils2.newBuilderWithString("-").append(UtilExport.APP.getStringById(R.string.si)).append(0).toString());
            } else {
                String tip = UtilExport.APP.getStringById(R.string.ap3);
                tv.setText(tip);
            }
            tv.setTextColor(UtilExport.APP.getColorById(R.color.ff));
        }
    }


    /**
     * Hides the view when the VO is null or its sale price string is empty. Otherwise the price is
     * parsed with a fallback of -1, so any parsed value above -1, zero included, is shown as "-",
     * R.string.si and the formatted value. For example, "1200" is shown, while "abc" (or a literal
     * "-1") parses to -1 and is hidden.
     */
    @BindingAdapter("bindSalePrice")
    public static void bindSalePrice(TextView tv, PayInfoComponentVo payInfoComponentVo) {
        if (PatchProxy.proxy(new Object[]{tv, payInfoComponentVo}, null, changeQuickRedirect, true, 78590, new Class[]{TextView.class, PayInfoComponentVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (payInfoComponentVo == null || UtilExport.STRING.isEmpty(payInfoComponentVo.getSalePriceFen())) {
            tv.setVisibility(View.GONE);
            return;
        }
        double number = StringNumberUtils.parseFloatOr(payInfoComponentVo.getSalePriceFen(), -1);

        String val = PriceFormatter.formatDecimal(payInfoComponentVo.getSalePriceFen());

        if (number > -1.f) {
            tv.setText(StringUtils2.newBuilderWithString("-").append(UtilExport.APP.getStringById(R.string.si)).append(val).toString());
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }

    }

    /**
     * General visibility adapter for any list-bound view: GONE when UtilExport.ARRAY.isEmpty
     * reports the list empty, VISIBLE otherwise.
     */
    @BindingAdapter(value = {"listVisible"})
    public static void listVisible(View v, List<?> list) {
        if (PatchProxy.proxy(new Object[]{v, list}, null, changeQuickRedirect, true, 78589, new Class[]{View.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(list)) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless the RecyclerView already carries a PayPointsAdapter, which bindView
     * installs, and the VO has point info. In that case it swaps the adapter's list reference and
     * redraws every row with notifyDataSetChanged.
     */
    @BindingAdapter("pointItems")
    public static void setPointItems(RecyclerView rv, PayInfoComponentVo localLiveData) {
        if (PatchProxy.proxy(new Object[]{rv, localLiveData}, null, changeQuickRedirect, true, 78591, new Class[]{RecyclerView.class, PayInfoComponentVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (rv.getAdapter() instanceof PayPointsAdapter && localLiveData != null && localLiveData.getPointInfoVo() != null) {
            PayPointsAdapter multiAdapter = (PayPointsAdapter) rv.getAdapter();
            multiAdapter.refreshData(localLiveData.getPointInfoVo().getPoints());
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for shipping rows, except that the list is handed over exactly as received,
     * null included, with no check of the data.
     */
    @BindingAdapter("shippingItems")
    public static void setShippingItems(RecyclerView rv, List<OrderFreightVo> localLiveData) {
        if (PatchProxy.proxy(new Object[]{rv, localLiveData}, null, changeQuickRedirect, true, 78592, new Class[]{RecyclerView.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (rv.getAdapter() instanceof PayShippingAdapter) {
            PayShippingAdapter multiAdapter = (PayShippingAdapter) rv.getAdapter();
            multiAdapter.refreshData(localLiveData);
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Bridges the generic BaseComponent signature to the typed overload below; the cast throws
     * ClassCastException for any other ViewModel type.
     */
    @Override
    public void addObsever(LifecycleOwner lifecycleOwner, ViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, viewModel}, this, changeQuickRedirect, false, 78593, new Class[]{LifecycleOwner.class, ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        addObsever(lifecycleOwner, (OrderConfirmViewModel) viewModel);
    }

    /**
     * Casts the inherited viewModel and data fields to their concrete types; a different data type
     * here throws ClassCastException.
     */
    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78585, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mBinding.setViewModel((OrderConfirmViewModel) viewModel);
        mBinding.setPayInfoVo((PayInfoComponentVo) data);
        // Adapters are created only on the first bind of this binding and reused afterwards. They
        // are installed before executePendingBindings so that pointItems and shippingItems, which
        // skip a RecyclerView without the matching adapter type, find them when the bindings run.
        if (mBinding.rvShipping.getAdapter() == null) {
            PayShippingAdapter multiAdapter = new PayShippingAdapter((OrderConfirmViewModel) viewModel);
            mBinding.rvShipping.setAdapter(multiAdapter);
        }
        if (mBinding.rvPointInfo.getAdapter() == null) {
            PayPointsAdapter multiAdapter = new PayPointsAdapter((OrderConfirmViewModel) viewModel);
            mBinding.rvPointInfo.setAdapter(multiAdapter);
        }
        // Runs the pending bindings synchronously, so the row is fully bound when bindView returns
        // instead of on a later frame.
        mBinding.executePendingBindings();
    }

    /**
     * Inflates with attachToRoot false so the caller decides where the view is added, and keeps
     * the binding for later bindView calls.
     */
    @Override
    public View initView(Context context, ViewGroup container) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, container}, this, changeQuickRedirect, false, 78584, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.op, container, false);
        View view = mBinding.getRoot();
        return view;
    }

    /**
     * Registers this component as the observer of the pay-info LiveData. The lifecycle owner
     * scopes the registration, so LiveData removes it when that owner is destroyed.
     */
    public void addObsever(LifecycleOwner lifecycleOwner, OrderConfirmViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, viewModel}, this, changeQuickRedirect, false, 78586, new Class[]{LifecycleOwner.class, OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        viewModel.payInfoComponentLiveData().observe(lifecycleOwner, this);
    }

    /**
     * Fixed view type for this component's row.
     */
    @Override
    public int getViewType() {
        return 2;
    }
}
