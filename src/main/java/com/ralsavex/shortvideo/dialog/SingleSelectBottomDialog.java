/*
 * Shows a bottom sheet with an optional title, a vertical list of text choices and a cancel
 * button, and reports the user's choice through the base dialog's callBack before closing.
 * initView looks up the views and wires the cancel button. initData then reads the title and items
 * from getParams and fills the list, so it relies on the fields that initView set. A row tap
 * passes its zero-based position to callBack, while cancel passes 1000. MyLayoutManager sizes the
 * list to the sum of its rows' heights, so the sheet wraps its content.
 */
package com.ralsavex.shortvideo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.dialog.builder.BaseDialog;
import app.dialog.support.ViewInjector;
import app.res2.LayoutIds;
import app.res2.ResourceIds;

/**
 * 底部单选弹窗
 *
 */
@NBSInstrumented
public class SingleSelectBottomDialog extends BaseDialog implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_single_select_bottom_short_video;
    }

    @Override
    public void initData() {
        // Each method starts with the same PatchProxy check: when the check reports the call as
        // supported, the body below is skipped, or the proxy's result is returned in its place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params nothing is bound: the title keeps the layout's state and the list gets no
        // adapter, so no choices appear.
        if (getParams() == null) {
            return;
        }
        title = getParams().title;
        actionItems = getParams().items;
        // Title and divider are only switched to visible here; a null or empty title leaves them
        // with whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
            divider.setVisibility(View.VISIBLE);
        }

        // The custom manager measures every row, so the list's height becomes the total of all row
        // heights.
        actionList.setLayoutManager(new MyLayoutManager(actionList.getContext(), RecyclerView.VERTICAL, false));
        // A null items array is allowed, because the adapter then reports zero rows.
        ActionRecyclerViewAdapter adapter = new ActionRecyclerViewAdapter(actionItems);
        actionList.setAdapter(adapter);
    }

    public ZZTextView titleText;
    public ZZView divider;

    public RecyclerView actionList;

    public ZZTextView cancelButton;

    /**
     * title and actionItems are taken from getParams in initData, and the adapter holds a
     * reference to the same items array.
     */
    public String title;
    public String[] actionItems;

    @Override
    public void initView(BaseDialog dialog, View containerView) {
        if (PatchProxy.proxy(new Object[]{dialog, containerView}, this, changeQuickRedirect, false, 87240, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Views are found by id in containerView. Only the cancel button uses this class as its
        // listener; each row gets its own listener in the adapter.
        ViewInjector.injectViews(dialog, containerView);
        titleText = containerView.findViewById(ResourceIds.tv_tip);
        divider = containerView.findViewById(ResourceIds.tip_line);
        actionList = containerView.findViewById(ResourceIds.recycler_View);
        cancelButton = containerView.findViewById(ResourceIds.tv_cancel_btn);
        cancelButton.setOnClickListener(this);
    }

    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {
        private String[] actions;
        public static ChangeQuickRedirect changeQuickRedirect;

        public ActionRecyclerViewAdapter(String[] actions) {
            this.actions = actions;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 87244, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.dialog_single_select_bottom_adapter_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A missing array counts as an empty list instead of throwing.
            return actions == null ? 0 : actions.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 87245, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            holder.action.setText(actions[position]);
            // The last row hides its separator, so no line shows under the final choice; with 3
            // items, only position 2 hides it.
            if(position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            holder.action.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87248, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // position is the bound row index, so tapping the first choice calls
                    // callBack(0), and the dialog closes right after the callback.
                    SingleSelectBottomDialog.this.callBack(position);
                    SingleSelectBottomDialog.this.closeDialog();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView action;
            public View line;

            public ViewHolder(View itemView) {
                super(itemView);
                action = itemView.findViewById(ResourceIds.tv_item_content);
                line = itemView.findViewById(ResourceIds.item_line);
            }
        }
    }

    public static class MyLayoutManager extends LinearLayoutManager {
        public static ChangeQuickRedirect changeQuickRedirect;
        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,int widthSpec, int heightSpec){
            if (PatchProxy.proxy(new Object[]{recycler, state, widthSpec, heightSpec}, this, changeQuickRedirect, false, 87249, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            //获取recyclerview的宽度规格
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            // Every adapter item is measured, not just the visible ones; 4 rows of 50px give a
            // height of 200px, whatever limit heightSpec carries.
            for (int i = 0; i < state.getItemCount(); i++) {
                //getViewForPosition方法虽然是获取一个View,
                //但内部实际上是从构建缓存Scrap缓存中获取,只有当没有的时候才进行create和bind操作
                //并没有进行add操作
                View itemView = recycler.getViewForPosition(i);
                // A null view ends the loop, and the height summed up to that point is kept.
                if(itemView == null){
                    break;
                }
                //独自进行View的尺寸测量
                itemView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), itemView.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), itemView.getLayoutParams().height));
                // Only heights are added up; the width is taken straight from widthSpec and is not
                // affected by the rows.
                height += itemView.getMeasuredHeight();
            }
            //之后在利用setMeasuredDimension方法由自己手动保存我们测量的尺寸
            setMeasuredDimension(width,height);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87242, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ResourceIds.tv_cancel_btn) {
            // Cancel sends 1000 through the same callBack that rows use and then closes, so a
            // receiver tells cancel apart from a row by that value.
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
