/*
 * Shows an order's state: a title and description that may carry a ${countDownTime} placeholder,
 * an optional colored tip that opens a jump URL, and a progress strip of one, two or three nodes.
 * bindData picks this view's module by its Integer tag and fills both texts through
 * setTextWithCountDown, which posts a CountDownEvent for placeholder text. It then shows the tip
 * and, when the progress list passes isValidProgressPattern, inflates the matching strip from a
 * ViewStub. Each strip method first calls restoreNodeStub, so the stub can be inflated again on a
 * later bind.
 */
package com.ralsavex.checkorder.orderdetail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.checkorder.util.TimeFormatUtils;
import com.ralsavex.checkorder.orderdetail.event.CountDownEvent;
import com.ralsavex.checkorder.orderdetail.vo.EmphasizeTipVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderStateVo;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

public class OrderDetailStateView extends ConstraintLayout implements View.OnClickListener, OrderDetailModuleView {

    private TextView stateTv;
    private TextView stateDescTv;
    /**
     * Stub for the progress strip; after an inflate it is out of the hierarchy until
     * restoreNodeStub puts it back.
     */
    private ViewStub nodeLayout;
    /**
     * The strip last inflated from nodeLayout, or null before the first one; restoreNodeStub uses
     * it to find where the stub goes.
     */
    private View nodeView;
    private String mOrderId;
    private TextView tipTv;

    /**
     * Module picked in bindData; onClick and setTextWithCountDown read it later.
     */
    private OrderDetailModuleVo moduleVo;

    /**
     * Fixed module id; it does not depend on any bound data.
     */
    public String getModuleId() {
        return "1";
    }

    public OrderDetailStateView(Context context) {
        this(context, null);
    }

    public OrderDetailStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.check_order_order_detail_state_view, this);
        stateTv = findViewById(R.id.state_tv);
        stateDescTv = findViewById(R.id.state_desc_tv);
        nodeLayout = findViewById(R.id.node_layout);
        tipTv = findViewById(R.id.tip_tv);
    }

    @Override
    public void bindData(BaseFragment fragment, OrderDetailVo data, String orderId) {
        mOrderId = orderId;
        // The tag is this view's index into the module list; with a non-Integer tag, moduleVo
        // keeps its previous value, which is null on the first bind.
        if (getTag() instanceof Integer) {
            moduleVo = CollectionUtil.getListUtil().getItem(data.getOrderDetailModuleVoList(), (Integer) getTag());
        }

        // With no module found, nothing is updated and the views keep their earlier content.
        // setTextWithCountDown reads moduleVo.getCountDownEndTime(), so it must run only inside
        // this check.
        if (moduleVo != null) {
            setTextWithCountDown(stateTv, moduleVo.getTitle());
            setTextWithCountDown(stateDescTv, moduleVo.getSubTitles());

            showEmphasizeTip(moduleVo);

            List<OrderStateVo> progress = moduleVo.getProgress();
            // When the pattern check fails, showProgress is not called and any strip from an
            // earlier bind stays as it was.
            if (isValidProgressPattern(progress)) {
                showProgress(progress);
            }
        }
    }

    private void showEmphasizeTip(OrderDetailModuleVo moduleVo) {
        EmphasizeTipVo emphasizeTip = moduleVo.getEmphasizeTip();
        // A missing tip or empty content hides the tip view; its earlier colors and listener are
        // left in place.
        if (emphasizeTip == null || TextUtils.isEmpty(emphasizeTip.getContent())) {
            tipTv.setVisibility(GONE);
        } else {
            tipTv.setVisibility(VISIBLE);
            tipTv.setText(emphasizeTip.getContent());
            // 0xFFFF0000 (opaque red) and 0xFFFFFFFF (opaque white) are passed as parseColor's
            // second argument for the text and the background.
            tipTv.setTextColor(CheckOrderUiUtils.parseColor(emphasizeTip.getTextColor(), 0xFFFF0000));
            tipTv.setBackgroundColor(CheckOrderUiUtils.parseColor(emphasizeTip.getBgColor(), 0xFFFFFFFF));
            // The tap goes to this view's onClick, which reads the jump URL from moduleVo at tap
            // time.
            tipTv.setOnClickListener(this);
        }
    }

    private void showProgress(List<OrderStateVo> progress) {
        // The size picks a strip with one, two or three nodes; other sizes do nothing. Even
        // indices become nodes with icon, name and color, and odd indices become the progress
        // images between them. For example, for 12121, indices 0, 2 and 4 are nodes and 1 and 3
        // are progress images.
        if (progress.size() == 1) {
            //<1>
            showOneNode(progress);
        } else if (progress.size() == 3) {
            //<121>
            showTwoNodes(progress);
        } else if (progress.size() == 5) {
            //<12121>
            showThreeNodes(progress);
        }
    }

    private void showOneNode(List<OrderStateVo> progress) {
        // ViewStub.inflate() replaces the stub, so a previously inflated strip is swapped back for
        // the stub before inflating again.
        restoreNodeStub();
        nodeLayout.setLayoutResource(R.layout.check_order_layout_order_state_one_node);
        nodeView = nodeLayout.inflate();
        SimpleDraweeView icon1 = nodeView.findViewById(R.id.icon1);
        TextView text1 = nodeView.findViewById(R.id.text1);
        OrderStateVo orderStateVo1 = CollectionUtil.getListUtil().getItem(progress, 0);
        if (orderStateVo1 != null) {
            icon1.setImageURI(orderStateVo1.getIconUrl());
            text1.setText(orderStateVo1.getName());
            // A completed node gets white text; any other node gets uncomplete_state_color.
            text1.setTextColor(orderStateVo1.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }
    }

    /**
     * Does nothing before the first inflate, or when the strip has no ViewGroup parent. Otherwise
     * the stub goes back at the strip's child index, so the next strip lands in the same place
     * among its siblings.
     */
    private void restoreNodeStub() {
        if (nodeView != null && nodeView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) nodeView.getParent();
            int index = parent.indexOfChild(nodeView);
            parent.removeView(nodeView);
            parent.addView(nodeLayout, index);
        }
    }

    private void showTwoNodes(List<OrderStateVo> progress) {
        restoreNodeStub();
        nodeLayout.setLayoutResource(R.layout.check_order_layout_order_state_two_node);
        nodeView = nodeLayout.inflate();
        SimpleDraweeView icon1 = nodeView.findViewById(R.id.icon1);
        SimpleDraweeView icon2 = nodeView.findViewById(R.id.icon2);
        TextView text1 = nodeView.findViewById(R.id.text1);
        TextView text2 = nodeView.findViewById(R.id.text2);
        SimpleDraweeView progress1 = nodeView.findViewById(R.id.progress1);

        OrderStateVo orderStateVo1 = CollectionUtil.getListUtil().getItem(progress, 0);
        if (orderStateVo1 != null) {
            icon1.setImageURI(orderStateVo1.getIconUrl());
            text1.setText(orderStateVo1.getName());
            text1.setTextColor(orderStateVo1.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }

        // Index 1 supplies only an icon, shown in the progress image between the two nodes.
        OrderStateVo orderStateVo12 = CollectionUtil.getListUtil().getItem(progress, 1);
        if (orderStateVo12 != null) {
            progress1.setImageURI(orderStateVo12.getIconUrl());
        }

        OrderStateVo orderStateVo2 = CollectionUtil.getListUtil().getItem(progress, 2);
        if (orderStateVo2 != null) {
            icon2.setImageURI(orderStateVo2.getIconUrl());
            text2.setText(orderStateVo2.getName());
            text2.setTextColor(orderStateVo2.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }
    }

    private void showThreeNodes(List<OrderStateVo> progress) {
        restoreNodeStub();
        nodeLayout.setLayoutResource(R.layout.check_order_layout_order_state_three_node);
        nodeView = nodeLayout.inflate();
        SimpleDraweeView icon1 = nodeView.findViewById(R.id.icon1);
        SimpleDraweeView icon2 = nodeView.findViewById(R.id.icon2);
        SimpleDraweeView icon3 = nodeView.findViewById(R.id.icon3);
        TextView text1 = nodeView.findViewById(R.id.text1);
        TextView text2 = nodeView.findViewById(R.id.text2);
        TextView text3 = nodeView.findViewById(R.id.text3);
        SimpleDraweeView progress1 = nodeView.findViewById(R.id.progress1);
        SimpleDraweeView progress2 = nodeView.findViewById(R.id.progress2);

        OrderStateVo orderStateVo1 = CollectionUtil.getListUtil().getItem(progress, 0);
        if (orderStateVo1 != null) {
            icon1.setImageURI(orderStateVo1.getIconUrl());
            text1.setText(orderStateVo1.getName());
            text1.setTextColor(orderStateVo1.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }
        OrderStateVo orderStateVo12 = CollectionUtil.getListUtil().getItem(progress, 1);
        if (orderStateVo12 != null) {
            progress1.setImageURI(orderStateVo12.getIconUrl());
        }
        OrderStateVo orderStateVo2 = CollectionUtil.getListUtil().getItem(progress, 2);
        if (orderStateVo2 != null) {
            icon2.setImageURI(orderStateVo2.getIconUrl());
            text2.setText(orderStateVo2.getName());
            text2.setTextColor(orderStateVo2.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }
        // Index 3 fills the second progress image, between nodes two and three.
        OrderStateVo orderStateVo22 = CollectionUtil.getListUtil().getItem(progress, 3);
        if (orderStateVo22 != null) {
            progress2.setImageURI(orderStateVo22.getIconUrl());
        }
        OrderStateVo orderStateVo3 = CollectionUtil.getListUtil().getItem(progress, 4);
        if (orderStateVo3 != null) {
            icon3.setImageURI(orderStateVo3.getIconUrl());
            text3.setText(orderStateVo3.getName());
            text3.setTextColor(orderStateVo3.isCompleted() ? CollectionUtil.getAppUtil().getColor(R.color.white) : CollectionUtil.getAppUtil().getColor(R.color.uncomplete_state_color));
        }
    }

    private void setTextWithCountDown(TextView textView, String text) {
        // A text with ${countDownTime} is shown at once with the placeholder replaced by
        // formatCountDown(0L). The posted CountDownEvent keeps the unreplaced text, the module's
        // end time and a WeakReference to the TextView, so the event does not hold the view
        // strongly.
        if (text != null && text.contains("${countDownTime}")) {
            textView.setText(text.replace("${countDownTime}", TimeFormatUtils.formatCountDown(0L)));
            CountDownEvent countDownEvent = new CountDownEvent();
            countDownEvent.setText(text);
            countDownEvent.setTextViewRef(new WeakReference<>(textView));
            System.currentTimeMillis();
            countDownEvent.setEndTime(moduleVo.getCountDownEndTime());
            EventBusHelper.post(countDownEvent);
        } else {
            // Text without the placeholder, null included, is set unchanged.
            textView.setText(text);
        }
    }

    // 节点类型依次拼接后须为 1、121 或 12121
    private boolean isValidProgressPattern(List<OrderStateVo> progress) {
        // An empty list, an even size, or a type string outside the three patterns each return
        // false. For example, types 1,2,1 build 121 and pass, and 1,1,1 builds 111 and fails. Any
        // four-element list fails at the size check before a type is read.
        if (CollectionUtil.getListUtil().isEmpty(progress)) {
            return false;
        } else if (CollectionUtil.getListUtil().getSize(progress) % 2 == 0) {
            return false;
        } else {
            String[] patternArr = new String[]{"1", "121", "12121"};
            StringBuilder pattern = new StringBuilder();
            for (int i = 0; i < CollectionUtil.getListUtil().getSize(progress); i++) {
                OrderStateVo orderStateVo = CollectionUtil.getListUtil().getItem(progress, i);
                // A null entry adds nothing to the string, though the size check above still
                // counts it.
                if (orderStateVo != null) {
                    pattern.append(orderStateVo.getType());
                }
            }
            for (int i = 0; i < patternArr.length; i++) {
                if (patternArr[i].equals(pattern.toString())) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tip registers this listener, in showEmphasizeTip. Each reference is checked at
        // tap time, since moduleVo is replaced on every bind that finds a module.
        if (v.getId() == R.id.tip_tv) {
            if (moduleVo != null) {
                if (moduleVo.getEmphasizeTip() != null) {
                    if (!TextUtils.isEmpty(moduleVo.getEmphasizeTip().getJumpUrl())) {
                        RouterBuilder.fromUrl(moduleVo.getEmphasizeTip().getJumpUrl())
                                .navigate(getContext());
                    }
                }
            }
        }
    }
}
