/*
 * Shows the receiver and address of the module picked by this view's tag and decides how the card
 * reacts to taps. With an operation id, the whole card runs the first handler built by
 * OrderButtonHandlerFactory and a right arrow shows; without one, a copy button may appear that
 * puts the user and address text on the clipboard. While attached, the view listens on the event
 * bus for activity results and hands them to its handlers. Its top spacing and divider depend on
 * whether it is its parent's first child.
 */
package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.order.OrderButtonExtraVo;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.util.CheckOrderUtils;
import com.ralsavex.checkorder.orderdetail.handler.OrderButtonHandlerFactory;
import com.ralsavex.checkorder.orderdetail.handler.OrderButtonHandler;
import com.ralsavex.checkorder.orderdetail.event.ActivityResultEvent;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情收货地址卡片
 */

public class OrderDetailAddressView extends ConstraintLayout implements View.OnClickListener, OrderDetailModuleView {
    private View rightArrow;
    private OrderDetailModuleVo moduleVo;
    private TextView receiverAddressTv;
    private TextView consigneeTv;
    private TextView phoneNumberTv;
    private View mView;
    private List<OrderButtonHandler> buttonActions;
    private List<OrderButtonVo> buttonVos;
    private Fragment mFragment;
    private View lineDivider;

    /**
     * Pixel sizes for 16 dp and 8 dp, computed in the constructor before init and used as top
     * margins in bindData.
     */
    private int dp16;
    private int dp8;
    private TextView copyAddressTv;
    private View userInfoLayout;
    private View addressFlagIv;

    public OrderDetailAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dp16 = ServiceRegistry.getMathUtils().dp2px(16);
        dp8 = ServiceRegistry.getMathUtils().dp2px(8);
        init(context);
    }

    /**
     * Both shorter constructors chain to the three-argument one, so pixel sizes and inflation
     * happen on every path; this one-argument form is the one the fragment calls by reflection.
     */
    public OrderDetailAddressView(Context context) {
        this(context, null);
    }

    public OrderDetailAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mView = inflate(context, R.layout.check_order_order_detail_address_view, this);

        lineDivider = findViewById(R.id.line_0);
        consigneeTv = (TextView) findViewById(R.id.consignee);
        phoneNumberTv = (TextView) findViewById(R.id.phone_number);
        receiverAddressTv = (TextView) findViewById(R.id.receiver_address);
        copyAddressTv = (TextView) findViewById(R.id.copy_address);
        rightArrow = findViewById(R.id.right_arrow);
        userInfoLayout = findViewById(R.id.user_info_layout);
        addressFlagIv = findViewById(R.id.address_flag_iv);
        copyAddressTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.copy_address) {
            return;
        }

        // moduleVo and mFragment are set only by bindData, so a tap before binding does nothing.
        if (moduleVo == null || mFragment == null) {
            return;
        }

        // The copied text is the user info and the address joined by a single space.
        CheckOrderUtils.copyToClipboard(moduleVo.getUserInfo() + " " + moduleVo.getAddressInfo());
        CheckOrderUtils.showToast("复制地址成功", Style.SUCCESS);
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo vo, String orderId) {
        // The tag is the module's index in the order's module list; without an Integer tag the
        // earlier moduleVo stays in use.
        if (getTag() instanceof Integer) {
            moduleVo = ServiceRegistry.getCollectionUtils().getItem(vo.getOrderDetailModuleVoList(), (Integer) getTag());
        }

        this.mFragment = fragment;

        if (moduleVo != null) {
            consigneeTv.setText(moduleVo.getUserInfo());

            // An empty address hides its line instead of leaving a blank gap.
            if (TextUtils.isEmpty(moduleVo.getAddressInfo())) {
                receiverAddressTv.setVisibility(View.GONE);
            } else {
                receiverAddressTv.setVisibility(View.VISIBLE);
            }

            receiverAddressTv.setText(moduleVo.getAddressInfo());

            // A non-empty operation id turns the whole card into a button: one OrderButtonVo
            // carries that id plus the address and order ids, and the resulting handlers are kept
            // so activity results can reach them later.
            if (!TextUtils.isEmpty(moduleVo.getOpId())) {
                rightArrow.setVisibility(View.VISIBLE);
                copyAddressTv.setVisibility(View.GONE);

                buttonVos = new ArrayList<>();
                OrderButtonVo button = new OrderButtonVo();
                button.setOpId(moduleVo.getOpId());
                OrderButtonExtraVo extra = new OrderButtonExtraVo();
                extra.setAddressId(moduleVo.getAddressId());
                extra.setOrderId(moduleVo.getOrderId());
                button.setData(extra);
                buttonVos.add(button);

                buttonActions = OrderButtonHandlerFactory.create((BaseFragment) mFragment, buttonVos);

                OrderButtonHandler action = ServiceRegistry.getCollectionUtils().getItem(buttonActions, 0);

                if (action != null) {
                    mView.setOnClickListener(action);
                }
            } else {
                rightArrow.setVisibility(View.GONE);
                // Clears any click action left by an earlier bind that had an operation id.
                mView.setOnClickListener(null);

                // Whether the copy button shows depends on the sfMobile field being non-empty, not
                // on the address text.
                if (TextUtils.isEmpty(moduleVo.getSfMobile())) {
                    copyAddressTv.setVisibility(View.GONE);
                } else {
                    copyAddressTv.setVisibility(View.VISIBLE);
                }
            }
        }

        // As its parent's first child the card gets 8 dp top margins and no divider; at any later
        // position it gets 16 dp and a visible divider. The params are set again so the changed
        // margins take effect.
        if (getParent() instanceof ViewGroup) {
            View first = ((ViewGroup) getParent()).getChildAt(0);
            LayoutParams firstChildLayoutParams = (LayoutParams) userInfoLayout.getLayoutParams();
            LayoutParams flagLayoutParams = (LayoutParams) addressFlagIv.getLayoutParams();

            if (first != this) {
                lineDivider.setVisibility(View.VISIBLE);
                firstChildLayoutParams.topMargin = dp16;
                flagLayoutParams.topMargin = dp16;
            } else {
                firstChildLayoutParams.topMargin = dp8;
                flagLayoutParams.topMargin = dp8;
                lineDivider.setVisibility(View.GONE);
            }

            addressFlagIv.setLayoutParams(flagLayoutParams);
            userInfoLayout.setLayoutParams(firstChildLayoutParams);
        }
    }

    public String getModuleId() {
        return "5";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityResultEvent event) {
        // A visible arrow means the operation-id branch built buttonActions; otherwise results are
        // ignored.
        if (rightArrow.getVisibility() != View.VISIBLE) {
            return;
        }

        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(buttonActions); i++) {
            OrderButtonHandler handler = ServiceRegistry.getCollectionUtils().getItem(buttonActions, i);

            if (handler != null) {
                handler.onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach means events arrive only while the view is
        // attached to a window.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregister(this);
    }
}
