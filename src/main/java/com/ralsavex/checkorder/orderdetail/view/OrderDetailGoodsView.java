package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * The goods card of the order detail (module "7"): goods name, labels, price and count, and the
 * total amount. The rows are built in code and rebuilt on each bind; a tap opens the module's
 * target url when it has one.
 */
public class OrderDetailGoodsView extends LinearLayout implements OrderDetailModuleView {

    private OrderDetailModuleVo moduleVo;

    public OrderDetailGoodsView(Context context) {
        this(context, null);
    }

    public OrderDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moduleVo != null && !TextUtils.isEmpty(moduleVo.getTargetUrl())) {
                    RouterBuilder.fromUrl(moduleVo.getTargetUrl()).navigate(getContext());
                }
            }
        });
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
        addRow(moduleVo.getTitle(), 15);
        List<String> labels = moduleVo.getTextLabels();
        if (labels != null && !labels.isEmpty()) {
            addRow(TextUtils.join("  ", labels), 12);
        }
        if (!TextUtils.isEmpty(moduleVo.getPrice())) {
            addRow(TextUtils.isEmpty(moduleVo.getCount()) ? moduleVo.getPrice()
                    : moduleVo.getPrice() + "  x" + moduleVo.getCount(), 13);
        }
        if (!TextUtils.isEmpty(moduleVo.getTotalAmount())) {
            addRow((moduleVo.getTotalAmountTitle() == null ? "" : moduleVo.getTotalAmountTitle() + "  ")
                    + moduleVo.getTotalAmount(), 14);
        }
    }

    private void addRow(CharSequence text, int sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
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
        return OrderDetailModuleVo.MODULE_GOODS;
    }
}
