package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderInfoItemVo;

import java.util.List;

/**
 * The order-info card of the order detail (module "6"): the card title, then one "name content"
 * row per item of the module's other infos. The rows are built in code and rebuilt on each bind.
 */
public class OrderDetailInfoView extends LinearLayout implements OrderDetailModuleView {

    private OrderDetailModuleVo moduleVo;

    public OrderDetailInfoView(Context context) {
        this(context, null);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo vo, String orderId) {
        // The tag is the module's index in the full list, as for the other cards.
        if (vo != null && getTag() instanceof Integer) {
            List<OrderDetailModuleVo> modules = vo.getOrderDetailModuleVoList();
            int index = (Integer) getTag();
            if (modules != null && index >= 0 && index < modules.size()) {
                moduleVo = modules.get(index);
            }
        }
        removeAllViews();
        if (moduleVo == null) {
            return;
        }
        if (!TextUtils.isEmpty(moduleVo.getTitle())) {
            addRow(moduleVo.getTitle(), 15);
        }
        List<OrderInfoItemVo> infos = moduleVo.getOtherInfos();
        if (infos != null) {
            for (OrderInfoItemVo info : infos) {
                if (info != null) {
                    addRow(info.getName() == null ? info.getContent()
                            : info.getName() + "  " + (info.getContent() == null ? "" : info.getContent()), 13);
                }
            }
        }
    }

    private void addRow(CharSequence text, int sizeSp) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        row.setText(text);
        row.setPadding(0, dp(4), 0, dp(4));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Matches this view's key in the factory's module map.
     */
    public String getModuleId() {
        return OrderDetailModuleVo.MODULE_ORDERINFO;
    }
}
