/*
 * Shows a dialog listing the sales from a ForbiddenSalesVo whose ids appear in its sale id list,
 * with the title, content and cancel label taken from the same object. initView injects the
 * annotated view fields. initData then filters the sales through checkAndAddUnUseItem into a fresh
 * SaleInfoVo, caps the list at 300dp when it would be taller, and hands it to a
 * SaleInfoItemAdapter. Tapping R.id.ue reports TYPE_CANCEL to the callback and closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.SaleInfoItemAdapter;
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.base.core.util.AppHelper;
import app.util.ViewInjector;
import app.util.DisplayUtils;
import app.dialog.builder.BaseDialog;
import order.confirm.dialog.SaleInfoDialog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class OrderConfirmForbiddenSaleDialog extends BaseDialog<ForbiddenSalesVo> implements View.OnClickListener {

    /**
     * Callback type sent by onClick when R.id.ue is tapped; the callback gets no payload with it.
     */
    public static final int TYPE_CANCEL = 1;

    /**
     * Static handle passed to every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This and the other annotated fields are filled by ViewInjector in initView; initData
     * dereferences them, so injection has to happen first.
     */
    @InjectView(id = R.id.ue, needClickListener = true)
    private TextView mCancel;

    @InjectView(id = R.id.ff)
    private TextView mContentView;

    @InjectView(id = R.id.fy)
    private TextView mTitleView;

    @InjectView(id = R.id.abv)
    private RecyclerView mDescriptionList;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31449, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ForbiddenSalesVo data = getParams().data;
        if (data != null) {
            mCancel.setText(data.getCancel());
            mTitleView.setText(data.getTitle());
            mContentView.setText(data.getContent());
            // The full sale info is only read here: its entries whose ids are in data.getSaleIds()
            // are copied into the new vo, and the adapter is given that vo.
            SaleInfoVo saleInfoVo = data.getSaleInfoVo();
            SaleInfoItemAdapter itemAdapter = new SaleInfoItemAdapter();
            SaleInfoVo vo = new SaleInfoVo();

            List<SaleInfoItemVo> saleInfo = new ArrayList<>();
            checkAndAddUnUseItem(saleInfo, saleInfoVo, data.getSaleIds());
            vo.setSaleList(saleInfo);

            // Height cap: if the filtered rows measure at least 300dp, the list is pinned at 300dp
            // and scrolls, while shorter lists keep the layout's own height. A null saleInfoVo
            // leaves saleInfo empty and skips the measurement.
            if (saleInfoVo != null
                    && SaleInfoDialog.calculateListHeight(saleInfo) >= DisplayUtils.dpToPx(300.0F)) {
                ViewGroup.LayoutParams layoutParams = mDescriptionList.getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(300.0F);
                mDescriptionList.setLayoutParams(layoutParams);
            }

            itemAdapter.setSaleInfoVo(vo, null, false);
            mDescriptionList.setLayoutManager(new LinearLayoutManager(AppHelper.context));
            mDescriptionList.setAdapter(itemAdapter);
        }
    }

    /**
     * 从优惠信息中挑出 id 在给定列表里的条目，加入目标集合
     *
     * @param arrayList  目标集合
     * @param saleInfoVo 优惠信息
     * @param require    需要挑出的优惠 id
     */
    private void checkAndAddUnUseItem(List<SaleInfoItemVo> arrayList, SaleInfoVo saleInfoVo,
            List<String> require) {
        if (PatchProxy.proxy(new Object[]{arrayList, saleInfoVo, require}, this, changeQuickRedirect, false, 31450, new Class[]{List.class, SaleInfoVo.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any null argument returns early and leaves the target list untouched.
        if (saleInfoVo == null || require == null || arrayList == null) {
            return;
        }

        List<SaleInfoItemVo> saleList = saleInfoVo.getSaleList();
        if (saleList != null) {
            // Keeps the order of saleList and matches ids with List.contains, so equals decides.
            // Null entries are skipped, and an entry listed twice is added twice. Example: sale
            // ids a, b, c with require [c, a] yields a then c.
            for (SaleInfoItemVo mSaleInfoItemVo : saleList) {
                if (mSaleInfoItemVo != null && require.contains(mSaleInfoItemVo.getSaleId())) {
                    arrayList.add(mSaleInfoItemVo);
                }
            }
        }
    }


    @Override
    public void initView(BaseDialog<ForbiddenSalesVo> dialog, View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 31448, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.us;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31451, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.ue:
                // The caller is told TYPE_CANCEL, with no data, before the dialog closes.
                callBack(TYPE_CANCEL, null);
                closeDialog();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
