/*
 * Shows the promotion breakdown of an order confirmation as a list dialog and reports the user's
 * choice. initData takes the SaleInfoVo from params, and the adapter replaces it as the user
 * changes selections. The list is capped at 300dp when the estimated content height reaches that.
 * Cancel reports TYPE_CANCEL with no data; confirm writes the current SaleInfoVo back into params,
 * reports it with TYPE_CONFIRM, and then closes.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.SaleInfoItemAdapter;
import com.dortefen.ralsavex.bind.BindView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ViewBinder;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.uilib.dialog.base.BaseDialog;

import java.util.List;

/**
 * 确认单-查看优惠明细
 */
public class OrderConfirmSaleInfoDialog extends BaseDialog<SaleInfoVo> implements View.OnClickListener {

    /**
     * 点击<取消>
     */
    public static final int TYPE_CANCEL = 1;
    /**
     * 点击<确定>
     */
    public static final int TYPE_CONFIRM = 2;

    /**
     * The ids of the two clickable views are the cases that onClick switches on.
     */
    @BindView(id = R.id.od, clickable = true)
    private View mCancel;

    @BindView(id = R.id.w9, clickable = true)
    private View mConfirmBtn;

    @BindView(id = R.id.a0o)
    private RecyclerView mDescriptionList;

    @BindView(id = R.id.eo)
    private TextView mTitleView;

    /**
     * This starts as the params' data resource and is replaced when the adapter reports a change,
     * and confirming passes it both to setDataResource and to the callback.
     */
    private SaleInfoVo mSaleInfoVo;
    @Override
    public int getLayoutId() {
        return R.layout.qu;
    }


    @Override
    public void initView(BaseDialog<SaleInfoVo> dialogHost, View view) {
        // Binding fills the @BindView fields, so it has to happen before initData uses them.
        ViewBinder.bind(dialogHost, view);
    }

    @Override
    public void initData() {
        SaleInfoVo saleInfoVo = getParams().getDataResource();
        mSaleInfoVo = saleInfoVo;
        mTitleView.setText("促销优惠");
        SaleInfoItemAdapter descriptionAdapter = new SaleInfoItemAdapter();
        // The list keeps its layout height unless the estimate reaches 300dp; a null SaleInfoVo
        // skips the check.
        if(saleInfoVo != null && getWrapHeight(saleInfoVo.getSaleList()) >= DimenUtils.dip2px(300)){
            ViewGroup.LayoutParams layoutParams = mDescriptionList.getLayoutParams();
            layoutParams.height = DimenUtils.dip2px(300);
            mDescriptionList.setLayoutParams(layoutParams);
        }
        descriptionAdapter.setSaleInfoVo(saleInfoVo, new SaleInfoItemAdapter.SaleInfoListener() {
            @Override
            public void onSaleInfoChanged(SaleInfoVo saleInfo) {
                mSaleInfoVo = saleInfo;
            }
        }, true);
        mDescriptionList.setLayoutManager(new LinearLayoutManager(ResourceUtils.getContext()));
        mDescriptionList.setAdapter(descriptionAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.od: {
                // In both branches the callback runs before the dialog closes.
                callBack(TYPE_CANCEL, null);
                closeDialog();
                break;
            }
            case R.id.w9: {
                getParams().setDataResource(mSaleInfoVo);
                callBack(TYPE_CONFIRM, mSaleInfoVo);
                closeDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Estimated content height of the sale list, in px.
     */
    public static int getWrapHeight(List<SaleInfoItemVo> saleDetailVoList) {
        // Adds a 32dp base, then 25dp per item, 30dp more for an item with a non-empty head, and
        // 22dp per detail row. Two items, one with a head and 3 rows, give 32+25+30+66+25 = 178dp.
        // A null list gives 0.
        if(saleDetailVoList != null) {
            int itemHeight = 0;
            itemHeight += DimenUtils.dip2px(32);
            for (SaleInfoItemVo saleDetailVo : saleDetailVoList) {
                itemHeight += DimenUtils.dip2px(25);
                if (StringUtils.isNotEmpty(saleDetailVo.getSaleDetailsHead())) {
                    itemHeight += DimenUtils.dip2px(30);
                }
                if(!ListUtils.isEmpty(saleDetailVo.getSaleDetailsList())) {
                    itemHeight += DimenUtils.dip2px(22) * ListUtils.getSize(saleDetailVo.getSaleDetailsList());
                }
            }
            return itemHeight;
        }
        return 0;
    }

}
