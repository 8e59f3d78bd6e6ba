/*
 * Shows a module's title, description and price, taking the module from the order's module list by
 * the index stored in this view's tag.
 */
package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.util.TextViewHelper;
import app.util.PriceFormatter;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.util.impl.ServiceRegistry;

public class OrderDetailDepositView extends ConstraintLayout implements OrderDetailModuleView {

    private OrderDetailModuleVo moduleVo;
    private TextView depositStateTitleTv;
    private TextView depositStateDescTv;
    private TextView depositPriceTv;

    public OrderDetailDepositView(Context context) {
        this(context, null);
    }

    public OrderDetailDepositView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailDepositView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.check_order_order_detail_deposit_view, this);
        depositStateTitleTv = (TextView) findViewById(R.id.deposit_state_title_tv);
        depositStateDescTv = (TextView) findViewById(R.id.deposit_state_desc_tv);
        depositPriceTv = (TextView) findViewById(R.id.deposit_price_tv);

        // The price font is applied once, at inflation, so each later bind only changes the text.
        TextViewHelper.applyPriceFont(depositPriceTv);
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo vo, String orderId) {
        // Without an Integer tag the previously bound module stays; with no module at all,
        // bindData leaves the texts as they are.
        if (getTag() instanceof Integer) {
            moduleVo = ServiceRegistry.getCollectionUtils().getItem(vo.getOrderDetailModuleVoList(), (Integer) getTag());
        }

        if (moduleVo != null) {
            depositStateTitleTv.setText(moduleVo.getTitle());
            depositStateDescTv.setText(moduleVo.getSubTitle());
            // The module's title and subtitle fill the state title and description lines, and the
            // price is formatted by PriceFormatter.formatSizedSpanned with the arguments 15 and 19
            // before display.
            depositPriceTv.setText(PriceFormatter.formatSizedSpanned(moduleVo.getPrice(), 15, 19));
        }
    }

    /**
     * Returns "11", the key the factory's map uses for this view.
     */
    public String getModuleId() {
        return "11";
    }
}
