/*
 * A bottom single-choice menu dialog: initView wires two close controls and a vertical list,
 * initData shows an optional title and loads the item labels from the dialog params, and tapping a
 * label reports its index through callBack and then closes the dialog. initData reads mView and
 * actionAdapter, which only initView sets, so initView must run first. Every tap handler shown
 * here does nothing while DialogState.isAnimaion is set.
 */
package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.moudlecheckdialog.modulelib.R;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import app.dialog.event.DialogState;
import app.dialog.config.ArgsBuilder;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.util.manager.CollectionUtil;

public class CheckBottomSingleSelectMenuDialog extends BaseDialogModule<String[]> {
    private View mView;
    private ZZRecyclerView mActionRecyclerView;
    private ActionAdapter actionAdapter ;

    @Override
    protected void initView(BaseDialogModule<String[]> dialog, View v) {
        mView = v;
        ZZTextView cancelAction = (ZZTextView) mView.findViewById(R.id.menu_module_cancel_btn);
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while DialogState.isAnimaion is set, so a tap during the open
                // or close animation does nothing.
                if (!DialogState.isAnimaion) {
                    CheckBottomSingleSelectMenuDialog.this.closeDialog();
                }
            }
        });
        // The second close control uses the same animation guard, so both dismiss paths behave
        // alike.
        mView.findViewById(R.id.common_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogState.isAnimaion) {
                    CheckBottomSingleSelectMenuDialog.this.closeDialog();
                }
            }
        });
        mActionRecyclerView = (ZZRecyclerView) mView.findViewById(R.id.menu_action_lv);
        // The list is vertical and not reversed; MyLayoutManager sizes it to its items instead of
        // to the space offered.
        mActionRecyclerView.setLayoutManager(new MyLayoutManager(v.getContext(), OrientationHelper.VERTICAL, false));
        actionAdapter = new ActionAdapter();
        mActionRecyclerView.setAdapter(actionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_dialog_menu_single_select_menu_module;
    }

    @Override
    public void initData() {
        // When getParams returns null, neither title nor items are set and the list stays empty,
        // because getItemCount reports 0 for a null array.
        ArgsBuilder<String[]> callBackCallBackParams = getParams();
        if (callBackCallBackParams != null) {
            String title = callBackCallBackParams.title;
            // Only a title the string util treats as non-empty makes the tip text and its divider
            // line visible; otherwise both keep their layout-default visibility.
            if (!CollectionUtil.getStringUtil().isEmpty(title, false)) {
                TextView tipTv = (TextView) mView.findViewById(R.id.tip);
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setText(title);
                tipTv.setClickable(false);
                mView.findViewById(R.id.tip_line).setVisibility(View.VISIBLE);
            }
            // A null data array is accepted here and shows as zero rows.
            actionAdapter.setData(callBackCallBackParams.getDataResource());
        }

    }

    /**
     * Measures the full height of all items so the menu wraps its content.
     */
    public static class MyLayoutManager extends LinearLayoutManager {

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            // Width is the spec size whatever its mode. Height is the sum of every item's measured
            // height, so three 48px rows measure 144px even if the parent offers less; padding is
            // subtracted from each child spec but not added to the total.
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0 ;
            for(int i=0;i<state.getItemCount();i++){
                View view = recycler.getViewForPosition(i);
                // A null view ends the loop, so the height then covers only the rows before it.
                if(view==null){
                    break;
                }
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), view.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), view.getLayoutParams().height));
                height += view.getMeasuredHeight();
            }
            setMeasuredDimension(width,height);
        }



    }

    private class ActionAdapter extends RecyclerView.Adapter {
        private String[] items;

        /**
         * The array reference is kept as given and every row is redrawn.
         */
        public void setData(String[] items){
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createActionViewHolder(parent, viewType);
        }

        public ActionViewHolder createActionViewHolder(ViewGroup parent, int viewType) {
            return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.check_dialog_action_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindActionViewHolder((ActionViewHolder) holder,position);
        }

        public void bindActionViewHolder(ActionViewHolder holder, int position) {
            // The position goes into the tag because the click listener is created once per holder
            // and must read whichever row the holder currently shows.
            holder.itemView.setTag(position);
            holder.action.setText(items[position]);
            // Only the last row hides its divider; holders are reused, so every other row has to
            // set it visible again.
            if(position == getItemCount()-1){
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

        }

        class ActionViewHolder extends RecyclerView.ViewHolder {
            TextView action ;
            View line ;

            public ActionViewHolder(View itemView) {
                super(itemView);
                action = (TextView) itemView.findViewById(R.id.menu_module_action_btn);
                line = itemView.findViewById(R.id.menu_module_action_line);
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DialogState.isAnimaion) {
                            // A holder clicked before any bind has no tag; then no callback is
                            // sent, but the dialog still closes.
                            Integer position = (Integer) itemView.getTag();
                            if(position!=null){
                                // callBack gets the zero-based index into the labels, e.g. tapping
                                // the second label sends 1.
                                callBack(position);
                            }
                            CheckBottomSingleSelectMenuDialog.this.closeDialog();
                        }
                    }
                });
            }
        }
        @Override
        public int getItemCount() {
            return items==null?0:items.length;
        }
    }
}
