/*
 * Shows a freight breakdown dialog from an OrderFreightAlertVo: title, cancel label, an optional
 * subtitle, and the content rows in a RecyclerView backed by FreightDialogItemAdapter. initView
 * injects the annotated fields, then initData fills them and fixes the list at 330dp once there
 * are eight or more rows. The private helpers build rows inside a LinearLayout instead.
 * checkAndAddItem grows the container to the needed size using newItemView and hides every child,
 * then setViewData fills and shows one child per item. Tapping R.id.ue closes the dialog without
 * calling the callback.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.FreightDialogItemAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.base.core.util.AppHelper;
import app.util.ViewInjector;
import app.util.DisplayUtils;
import app.base.core.util.TextEmptyChecker;
import app.dialog.builder.BaseDialog;

import java.util.List;

/**
 * @Description 运费弹窗
 */
@NBSInstrumented
public class OrderConfirmFreightDialog extends BaseDialog<OrderFreightAlertVo> implements View.OnClickListener {

    /**
     * Static handle given to every PatchProxy.proxy call in this class; a supported result makes
     * the method return before its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Injected by ViewInjector in initView together with the other annotated fields; initData
     * reads them, so injection must come first.
     */
    @InjectView(id = R.id.fy)
    public TextView mTitleView;

    @InjectView(id = R.id.ue, needClickListener = true)
    public TextView mCancelView;

    @InjectView(id = R.id.fx)
    public TextView mSubTitleView;

    @InjectView(id = R.id.abv)
    public RecyclerView mDescriptionListView;

    /**
     * 按需补足条目数量，并将所有条目隐藏
     *
     * @param addListContainer 条目容器
     * @param count            需要的条目数
     */
    private void checkAndAddItem(LinearLayout addListContainer, int count) {
        if (PatchProxy.proxy(new Object[]{addListContainer, new Integer(count)}, this, changeQuickRedirect, false, 31455, new Class[]{LinearLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Children are reused and never removed. With count 5 and 3 children, two rows are
        // inflated; with count 2 and 3 children, none are added. All children end up hidden either
        // way.
        int childCount = addListContainer.getChildCount();
        int needAddItemCount = 0;
        if (count > childCount) {
            needAddItemCount = count - childCount;
        }
        for (int i = 0; i < needAddItemCount; i++) {
            addListContainer.addView(newItemView(addListContainer));
        }

        // The size is read again after the additions so the newly added rows are hidden too;
        // callers must show the rows they fill.
        int size = addListContainer.getChildCount();
        for (int i = 0; i < size; i++) {
            addListContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 获取一个新的item
     *
     * @param addListContainer 条目容器
     * @return 对应的item样式
     */
    private View newItemView(LinearLayout addListContainer) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{addListContainer}, this, changeQuickRedirect, false, 31456, new Class[]{LinearLayout.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false, so the container only supplies layout params for the inflated
        // row, and checkAndAddItem adds the row itself.
        return LayoutInflater.from(addListContainer.getContext()).inflate(R.layout.ag2, addListContainer, false);
    }


    /**
     * 按列表设置各条目的内容并显示
     *
     * @param displayContainer           条目容器
     * @param mAlertItemVoList           条目信息
     */
    private void setViewData(LinearLayout displayContainer, List<OrderFreightAlertVo.OrderFreightAlertItem> mAlertItemVoList) {
        if (PatchProxy.proxy(new Object[]{displayContainer, mAlertItemVoList}, this, changeQuickRedirect, false, 31454, new Class[]{LinearLayout.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Child i of the container shows item i, so the container needs at least as many children
        // as the list has items. checkAndAddItem provides that when given the list size, and rows
        // past the end of the list stay hidden from that call.
        if (ListUtils.size(mAlertItemVoList) > 0) {
            for (int i = 0; i < mAlertItemVoList.size(); i++) {
                OrderFreightAlertVo.OrderFreightAlertItem alertItemVo = mAlertItemVoList.get(i);
                View lineView = displayContainer.getChildAt(i);
                TextView leftTitle = lineView.findViewById(R.id.d0s);
                TextView rightTitle = lineView.findViewById(R.id.d0t);
                View rightSubTitle = lineView.findViewById(R.id.d0k);
                // The right subtitle view is hidden and the right text color is set again on every
                // pass, so a reused row shows no leftover state.
                rightSubTitle.setVisibility(View.GONE);
                leftTitle.setText(alertItemVo.contentLeft);
                rightTitle.setText(alertItemVo.contentRight);
                rightTitle.setTextColor(AppHelper.getColor2(R.color.ah9));

                lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderFreightAlertVo data = getParams().data;
        if (data != null) {
            mCancelView.setText(data.getCancel());
            mTitleView.setText(data.getTitle());
            // The subtitle is shown only for non-blank text; otherwise it is hidden so it takes no
            // space.
            if (TextEmptyChecker.notBlank(data.getSubTitle())) {
                mSubTitleView.setText(data.getSubTitle());
                mSubTitleView.setVisibility(View.VISIBLE);
            } else {
                mSubTitleView.setVisibility(View.GONE);
            }

            // With eight or more rows the list height is fixed at 330dp; for example, 8 rows get
            // 330dp while 7 rows keep the layout height.
            if (ListUtils.size(data.getContent()) >= 8) {
                ViewGroup.LayoutParams layoutParams = mDescriptionListView.getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(330.0F);
                mDescriptionListView.setLayoutParams(layoutParams);
            }

            // The adapter gets the whole alert object, not just its content list.
            FreightDialogItemAdapter itemAdapter = new FreightDialogItemAdapter(data);
            mDescriptionListView.setLayoutManager(new LinearLayoutManager(AppHelper.context));
            mDescriptionListView.setAdapter(itemAdapter);
        }
    }

    @Override
    public void initView(BaseDialog<OrderFreightAlertVo> dialog, View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 31452, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ut;
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31457, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Unlike the other dialogs here, cancel only closes the dialog; no callback type is
            // reported.
            case R.id.ue:
                closeDialog();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
