/*
 * Shows the status module of a beg-buy order detail: a title, a subtitle block and an optional row
 * of progress nodes. bind uses this view's Integer tag as an index into the detail's module list,
 * fills both texts through setTextWithCountDown, and draws progress only when isValidProgress
 * accepts it. Drawing inflates one of three node layouts from a ViewStub. Because the inflated
 * view takes the stub's place, restoreNodeStub swaps the stub back first, so later binds can
 * inflate again. Text that holds the countdown placeholder is posted on the event bus as a
 * CountDownEvent with the template, the TextView and the end time.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.modulecheckpublish.ResourceIds;
import com.ralsavex.checkorder.orderdetail.event.CountDownEvent;
import com.ralsavex.checkorder.util.TimeFormatUtils;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailModuleVo;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailVo;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyStateVo;
import com.ralsavex.util.core.CollectionUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 求购单详情-状态样式View
 */
public class BegBuyDetailStateView extends ConstraintLayout implements BegBuyDetailItemView {

    /**
     * 父view
     */
    private ViewStub nodeLayout;
    /**
     * The view last inflated from nodeLayout, or null when the stub is in place; restoreNodeStub
     * uses it to find where to put the stub back.
     */
    private View nodeView;

    /**
     * 标题
     */
    private TextView stateTv;

    /**
     * 进度描述
     */
    private TextView stateDescTv;

    /**
     * The module picked in bind; setTextWithCountDown reads its countdown end time, so it must be
     * set before that call.
     */
    private BegBuyDetailModuleVo moduleVo;
    private String mOrderId;

    public BegBuyDetailStateView(Context context) {
        this(context, null);
    }

    public BegBuyDetailStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BegBuyDetailStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout straight into this ConstraintLayout, so the findViewById calls below
        // search this view's own children.
        inflate(context, ResourceIds.layout.check_publish_order_detail_state_view, this);
        stateTv = findViewById(ResourceIds.id.state_tv);
        stateDescTv = findViewById(ResourceIds.id.state_desc_tv);
        nodeLayout = findViewById(ResourceIds.id.node_layout);
    }

    @Override
    public void bind(BaseFragment mFragment, BegBuyDetailVo begBuyDetailVo, String mOrderId) {
        this.mOrderId = mOrderId;
        // The tag is the position of this module in the detail's module list; if the tag is not an
        // Integer, moduleVo keeps whatever an earlier bind set.
        if (getTag() instanceof Integer) {
            moduleVo = CollectionUtil.listUtil().getItem(begBuyDetailVo.getBegBuyDetailModuleVoList(), (Integer) getTag());
        }
        // getItem may yield null for the tag's index, and then nothing on this view is changed.
        if (moduleVo != null) {
            setTextWithCountDown(stateTv, moduleVo.getTitle());
            setTextWithCountDown(stateDescTv, moduleVo.getSubTitles());
            List<BegBuyStateVo> progress = moduleVo.getProgress();
            // Progress that fails validation leaves any earlier node view and texts as they were,
            // because restoreNodeStub runs only inside renderProgress.
            if (isValidProgress(progress)) {
                renderProgress(progress);
            }
        }
    }

    /**
     * Items alternate between nodes (even indexes) and connectors (odd indexes), so sizes 1, 3 and
     * 5 give one, two or three nodes. isValidProgress admits only these sizes; any other size
     * would restore the stub and draw nothing.
     */
    private void renderProgress(List<BegBuyStateVo> progress) {
        restoreNodeStub();
        if (progress.size() == 1) {
            renderOneNode(progress);
        } else if (progress.size() == 3) {
            renderTwoNodes(progress);
        } else if (progress.size() == 5) {
            renderThreeNodes(progress);
        }
    }

    /**
     * Puts the stub back in place of a previously inflated node view so it can be inflated again.
     */
    private void restoreNodeStub() {
        if (nodeView != null && nodeView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) nodeView.getParent();
            // Keeps the old position so the stub goes back to the same place among its siblings,
            // and the next inflate lands where the last one did.
            int index = parent.indexOfChild(nodeView);
            parent.removeView(nodeView);
            parent.addView(nodeLayout, index);
            // Clearing the field makes a second call a no-op until a new layout is inflated.
            nodeView = null;
        }
    }

    /**
     * 单环节渲染
     */
    private void renderOneNode(List<BegBuyStateVo> progress) {
        nodeLayout.setLayoutResource(ResourceIds.layout.check_publish_layout_order_state_one_node);
        // A ViewStub can be inflated only once, because inflating replaces the stub in its parent.
        // renderProgress therefore puts the stub back before each render.
        nodeView = nodeLayout.inflate();
        SimpleDraweeView mIcon1 = nodeView.findViewById(ResourceIds.id.icon1);
        TextView mText1 = nodeView.findViewById(ResourceIds.id.text1);
        BegBuyStateVo stateVo = CollectionUtil.listUtil().getItem(progress, 0);
        if (stateVo != null) {
            mIcon1.setImageURI(stateVo.getIconUrl());
            mText1.setText(stateVo.getName());
            // Completed steps are drawn in white, other steps in the uncompleted-state color.
            mText1.setTextColor(stateVo.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
    }

    /**
     * 双环节渲染
     */
    private void renderTwoNodes(List<BegBuyStateVo> progress) {
        nodeLayout.setLayoutResource(ResourceIds.layout.check_publish_layout_order_state_two_node);
        // Works only because renderProgress put the stub back first; nodeView then points at the
        // new layout for the next restore.
        nodeView = nodeLayout.inflate();
        SimpleDraweeView mIcon1 = nodeView.findViewById(ResourceIds.id.icon1);
        SimpleDraweeView mIcon2 = nodeView.findViewById(ResourceIds.id.icon2);
        TextView mText1 = nodeView.findViewById(ResourceIds.id.text1);
        TextView mText2 = nodeView.findViewById(ResourceIds.id.text2);
        SimpleDraweeView mProgress1 = nodeView.findViewById(ResourceIds.id.progress1);

        BegBuyStateVo begBuyStateVo1 = CollectionUtil.listUtil().getItem(progress, 0);
        if (begBuyStateVo1 != null) {
            mIcon1.setImageURI(begBuyStateVo1.getIconUrl());
            mText1.setText(begBuyStateVo1.getName());
            mText1.setTextColor(begBuyStateVo1.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
        BegBuyStateVo begBuyStateVo2 = CollectionUtil.listUtil().getItem(progress, 1);
        if (begBuyStateVo2 != null) {
            // The middle item is a connector: only its icon is shown, in the progress image
            // between the two nodes.
            mProgress1.setImageURI(begBuyStateVo2.getIconUrl());
        }
        BegBuyStateVo begBuyStateVo3 = CollectionUtil.listUtil().getItem(progress, 2);
        if (begBuyStateVo3 != null) {
            mIcon2.setImageURI(begBuyStateVo3.getIconUrl());
            mText2.setText(begBuyStateVo3.getName());
            mText2.setTextColor(begBuyStateVo3.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
    }

    /**
     * 三环节渲染
     */
    private void renderThreeNodes(List<BegBuyStateVo> progress) {
        nodeLayout.setLayoutResource(ResourceIds.layout.check_publish_layout_order_state_three_node);
        // Five items map to node, connector, node, connector, node; indexes 1 and 3 feed progress1
        // and progress2.
        nodeView = nodeLayout.inflate();
        SimpleDraweeView mIcon1 = nodeView.findViewById(ResourceIds.id.icon1);
        SimpleDraweeView mIcon2 = nodeView.findViewById(ResourceIds.id.icon2);
        SimpleDraweeView mIcon3 = nodeView.findViewById(ResourceIds.id.icon3);
        TextView mText1 = nodeView.findViewById(ResourceIds.id.text1);
        TextView mText2 = nodeView.findViewById(ResourceIds.id.text2);
        TextView mText3 = nodeView.findViewById(ResourceIds.id.text3);
        SimpleDraweeView mProgress1 = nodeView.findViewById(ResourceIds.id.progress1);
        SimpleDraweeView mProgress2 = nodeView.findViewById(ResourceIds.id.progress2);

        BegBuyStateVo begBuyStateVo1 = CollectionUtil.listUtil().getItem(progress, 0);
        if (begBuyStateVo1 != null) {
            mIcon1.setImageURI(begBuyStateVo1.getIconUrl());
            mText1.setText(begBuyStateVo1.getName());
            mText1.setTextColor(begBuyStateVo1.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
        BegBuyStateVo begBuyStateVo2 = CollectionUtil.listUtil().getItem(progress, 1);
        if (begBuyStateVo2 != null) {
            mProgress1.setImageURI(begBuyStateVo2.getIconUrl());
        }
        BegBuyStateVo begBuyStateVo3 = CollectionUtil.listUtil().getItem(progress, 2);
        if (begBuyStateVo3 != null) {
            mIcon2.setImageURI(begBuyStateVo3.getIconUrl());
            mText2.setText(begBuyStateVo3.getName());
            mText2.setTextColor(begBuyStateVo3.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
        BegBuyStateVo begBuyStateVo4 = CollectionUtil.listUtil().getItem(progress, 3);
        if (begBuyStateVo4 != null) {
            mProgress2.setImageURI(begBuyStateVo4.getIconUrl());
        }
        BegBuyStateVo begBuyStateVo5 = CollectionUtil.listUtil().getItem(progress, 4);
        if (begBuyStateVo5 != null) {
            mIcon3.setImageURI(begBuyStateVo5.getIconUrl());
            mText3.setText(begBuyStateVo5.getName());
            mText3.setTextColor(begBuyStateVo5.isCompleted() ? CollectionUtil.appUtil().getColor(ResourceIds.color.white) : CollectionUtil.appUtil().getColor(ResourceIds.color.check_publish_uncomplete_state_color));
        }
    }

    /**
     * A null text gives no placeholder match and goes straight to setText.
     */
    private void setTextWithCountDown(TextView mTextView, String text) {
        if (text != null && text.contains("${countDownTime}")) {
            // Shows the template with a zero countdown at once, so the raw placeholder never
            // appears before a countdown update arrives.
            mTextView.setText(text.replace("${countDownTime}", TimeFormatUtils.formatCountDown(0L)));
            CountDownEvent task = new CountDownEvent();
            // The event gets the original template, not the replaced text, so each update can
            // substitute the placeholder again.
            task.setText(text);
            // A weak reference lets the TextView be garbage-collected even while the event still
            // holds it.
            task.setTextViewRef(new WeakReference<>(mTextView));
            System.currentTimeMillis();
            // Reads moduleVo, which bind has already checked for null before either call here.
            task.setEndTime(moduleVo.getCountDownEndTime());
            EventBusHelper.post(task);
        } else {
            mTextView.setText(text);
        }
    }

    /**
     * 判断流程是否为合法流程
     */
    private boolean isValidProgress(List<BegBuyStateVo> progress) {
        // An empty list or an even count fails at once; otherwise each item's type is joined into
        // one string and compared with the three allowed patterns.
        if (!CollectionUtil.listUtil().isEmpty(progress) && CollectionUtil.listUtil().getSize(progress) %2 != 0) {
            // Allowed sequences alternate type 1 and type 2 and start and end with 1. For five
            // items with types 1, 2, 1, 2, 1 the built string is "12121", which matches.
            String[] orderTypeStates = new String[]{"1", "121", "12121"};
            StringBuilder typesBuilders = new StringBuilder();
            for (int i=0;i<CollectionUtil.listUtil().getSize(progress);i++) {
                BegBuyStateVo begBuyStateVo = CollectionUtil.listUtil().getItem(progress, i);
                // Null items add nothing, so a three-item list with one null item yields two
                // characters and matches no pattern.
                if (begBuyStateVo != null) {
                    typesBuilders.append(begBuyStateVo.getType());
                }
            }
            for (int i=0;i<orderTypeStates.length;i++) {
                if (orderTypeStates[i].equals(typesBuilders.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getModuleId() {
        // Always the state-module id, "1", matching the moduleId this view is meant to display.
        return BegBuyDetailModuleVo.MODULE_STATE;
    }
}
