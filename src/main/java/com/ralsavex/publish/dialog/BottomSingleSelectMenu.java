/*
 * Bottom dialog module that shows a vertical list of action labels, an optional tip above them and
 * a cancel button. initView looks up the views, hides the tip and its divider, wires the cancel
 * button and gives the list a layout manager. initData then reads the SelectData from the dialog's
 * params, reveals the tip when it has text and installs an ActionRecyclerViewAdapter over the
 * actions. initData uses the views that initView stored, so initView must run first. A tap on an
 * action calls callBack with its index and closes the dialog, while cancel calls callBack with no
 * arguments.
 */
package com.ralsavex.publish.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;

public class BottomSingleSelectMenu extends BaseDialogModule<BottomSingleSelectMenu.SelectData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private ZZRecyclerView mActionRecyclerView;
    
    private TextView tipView;
    
    private View tipLine;

    @Override
    public void initView(final BaseDialogModule<SelectData> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 48044,
                new Class[]{BaseDialogModule.class, View.class}, void.class).isSupported) {
            return;
        }
        tipView = (TextView) view.findViewById(R.id.tip);
        // The tip and its line start hidden and are shown only by initData, when the data carries
        // a non-empty tip.
        tipView.setVisibility(View.GONE);
        
        tipLine = view.findViewById(R.id.tip_line);
        tipLine.setVisibility(View.GONE);
        
        view.findViewById(R.id.menu_module_cancel_btn).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 48047,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The argument-less callBack separates cancel from choosing an action, which
                // passes the row index.
                callBack();
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mActionRecyclerView = (ZZRecyclerView) view.findViewById(R.id.menu_action_lv);
        // Clears the list's own background.
        mActionRecyclerView.setBackgroundDrawable(null);
        // MyLayoutManager makes the list as tall as all of its rows together.
        mActionRecyclerView.setLayoutManager(new MyLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_single_select_menu_module;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48045, new Class[0],
                void.class).isSupported) {
            return;
        }
        // With no params or no data the list gets no adapter and shows no rows.
        if (getParams() != null && getParams().getDataResource() != null) {
            SelectData data = getParams().getDataResource();
            // TextUtils.isEmpty treats null and "" alike, so either keeps the tip hidden.
            if (!TextUtils.isEmpty(data.getTip())) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(data.getTip());
                tipView.setClickable(false);
                tipLine.setVisibility(View.VISIBLE);
            }
            // data.getActions() must not be null, because the adapter's getItemCount reads its
            // length.
            mActionRecyclerView.setAdapter(new ActionRecyclerViewAdapter(data.getActions()));
        }
    }

    /**
     * Data for the menu: the action labels and an optional tip. setActions and setTip return this
     * so calls can be chained.
     */
    public static class SelectData {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Array order is the row order, and a row's index is what the click hands to callBack.
         */
        private String[] actions;
        private String tip;

        public SelectData setActions(String[] actions) {
            this.actions = actions;
            return this;
        }

        public SelectData setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public String getTip() {
            return tip;
        }

        public String[] getActions() {
            return actions;
        }
    }
    
    /**
     * Inner class, so its click handler can reach the dialog's callBack and closeDialog.
     */
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String[] actions;

        public ActionRecyclerViewAdapter(String[] actions) {
            this.actions = actions;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView action;

            View line;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        public ActionRecyclerViewAdapter.ViewHolder createActionHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 48048, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_module_action_item, parent, false);
            // The view lookups and the click listener are set up once per holder here, not on
            // every bind.
            final ViewHolder holder = new ViewHolder(view);
            holder.action = (TextView) view.findViewById(R.id.menu_module_action_btn);
            holder.line = view.findViewById(R.id.menu_module_action_line);
            holder.action.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 48052,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // getAdapterPosition reads the row's position at click time, which is the
                    // index into actions.
                    callBack(holder.getAdapterPosition());
                    closeDialog();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return holder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 48051, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            return createActionHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 48050,
                    new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            bindAction((ViewHolder) holder, position);
        }

        public void bindAction(final ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 48049,
                    new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            holder.action.setText(actions[position]);
            // Only the last row hides its divider. With three actions, position 2 equals 3 - 1, so
            // rows 0 and 1 keep their lines.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return actions.length;
        }
    }

    // Measures its height as the sum of all item heights
    public static class MyLayoutManager extends LinearLayoutManager {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this,
                    changeQuickRedirect, false, 48053,
                    new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, int.class, int.class},
                    void.class).isSupported) {
                return;
            }
            // The width is the size from widthSpec whatever its mode.
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            // Each row is fetched from the recycler and measured. For example, three rows of 48 px
            // give a height of 144.
            for (int i = 0; i < state.getItemCount(); i++) {
                View itemView = recycler.getViewForPosition(i);
                if (itemView == null) {
                    break;
                }
                // Each child spec comes from the parent spec less the horizontal or vertical
                // padding and from the child's own layout params.
                itemView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), itemView.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), itemView.getLayoutParams().height));
                height += itemView.getMeasuredHeight();
            }
            // The summed height is neither capped at heightSpec's size nor increased by padding.
            setMeasuredDimension(width, height);
        }
    }
    
}
