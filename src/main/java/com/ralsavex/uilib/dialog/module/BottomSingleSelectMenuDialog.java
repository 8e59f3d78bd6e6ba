/*
 * Shows a bottom dialog that lists the String[] passed as dialog data, one tappable row per entry,
 * with an optional title and a cancel button. initView must run before initData: it stores the
 * root view and creates the adapter, and initData uses both to show the title and to hand the
 * array to the adapter. MyLayoutManager measures every row so the list is exactly as tall as its
 * content. Tapping a row reports its index through callBack and closes the dialog. Cancel only
 * closes it. Both taps are ignored while DialogState.isAnimaion is set.
 */
package com.ralsavex.uilib.dialog.module;

import android.content.Context;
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.news.url.ViewIds;
import app.ui.dialog.DialogLayouts;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.BaseDialog;
import app.dialog.event.DialogState;

/**
 * 底部的单选里列表弹出框
 */
public class BottomSingleSelectMenuDialog extends BaseDialog<String[]> {
    /**
     * Read by each PatchProxy.proxy call in this class; when that call reports isSupported, the
     * method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflated dialog view kept from initView so that initData can find the title views; it stays
     * null until initView has run.
     */
    public View rootView;
    public ZZRecyclerView menuRecyclerView;

    @Override
    public int getLayoutId() {
        return DialogLayouts.menu_single_select_menu_module;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 90862, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no params nothing is filled in, and the list shows zero rows because getItemCount
        // treats a null array as empty.
        ArgsBuilder<String[]> params = getParams();
        if (params == null) {
            return;
        }
        final String title = params.title;
        // The title text and its separator line stay hidden unless a non-empty title is given; the
        // title view is then made non-clickable and is only displayed.
        if (!UtilExport.STRING.isNullOrEmpty(title, false)) {
            TextView titleTextView = rootView.findViewById(ViewIds.tip);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
            titleTextView.setClickable(false);
            rootView.findViewById(ViewIds.tip_line).setVisibility(View.VISIBLE);
        }
        // Handing the array to the adapter triggers a full rebind; a null array leaves the list
        // empty.
        actionAdapter.setData(params.data);
    }

    @Override
    public void initView(BaseDialog<String[]> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90861, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView = view;
        ZZTextView actionCancel = view.findViewById(ViewIds.menu_module_cancel_btn);
        actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A tap during the dialog's animation is dropped, but the click-exit
                // instrumentation call is still made so that enter and exit stay paired.
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        menuRecyclerView = rootView.findViewById(ViewIds.menu_action_lv);
        menuRecyclerView.setBackgroundDrawable(null);
        // The custom manager makes the list as tall as the sum of its rows rather than taking its
        // height from the parent.
        LinearLayoutManager linearLayoutManager = new MyLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        menuRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here, not at the field, so actionAdapter is null until initView
        // runs, and initData depends on that order.
        actionAdapter = new ActionRecyclerViewAdapter();
        menuRecyclerView.setAdapter(actionAdapter);
    }

    /**
     * Adapter for the menu rows; initView creates it and initData fills it.
     */
    public ActionRecyclerViewAdapter actionAdapter;

    /**
     * Vertical LinearLayoutManager whose measure pass sizes the RecyclerView to its full content.
     */
    public static class MyLayoutManager extends LinearLayoutManager {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 90871, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Width is taken directly from the parent's spec whatever its mode, while height is
            // the sum of every row's measured height; for example, three rows of 48px give 144px.
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            for (int i = 0; i < state.getItemCount(); i++) {
                // Each row is fetched from the recycler and measured against the parent's specs
                // minus this manager's padding, using the row's own layout params.
                View view = recycler.getViewForPosition(i);
                if (view == null) {
                    break;
                }
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), view.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), view.getLayoutParams().height));
                int measuredHeight = view.getMeasuredHeight();
                height += measuredHeight;
            }
            setMeasuredDimension(width, height);
        }
    }

    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.MenuViewHolder> {

        /**
         * Menu labels; the index of a row in this array is the value a tap reports.
         */
        private String[] mMenus;

        public void setData(String[] menus) {
            if (PatchProxy.proxy(new Object[]{menus}, this, changeQuickRedirect, false, 90865, new Class[]{String[].class}, Void.TYPE).isSupported) {
                return;
            }
            mMenus = menus;
            notifyDataSetChanged();
        }

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 90866, new Class[]{ViewGroup.class, Integer.TYPE}, MenuViewHolder.class);
            if (proxyResult.isSupported) {
                return (MenuViewHolder) proxyResult.result;
            }
            return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(DialogLayouts.menu_module_action_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 90867, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The position stored as the tag is read back by the holder's click listener, so a
            // recycled holder always reports the row it currently shows.
            holder.itemView.setTag(position);
            holder.action.setText(mMenus[position]);
            // Only the last row hides its divider; a reused holder shows it again on other rows.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mMenus == null ? 0 : mMenus.length;
        }

        public class MenuViewHolder extends RecyclerView.ViewHolder {
            public TextView action;
            public View line;

            public MenuViewHolder(View itemView) {
                super(itemView);
                action = itemView.findViewById(ViewIds.menu_module_action_btn);
                line = itemView.findViewById(ViewIds.menu_module_action_line);
                // One listener per holder: it reads the position tag set in onBindViewHolder,
                // sends it through callBack, then closes the dialog.
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (DialogState.isAnimaion) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        Integer position = (Integer) itemView.getTag();
                        // If the holder has never been bound the tag is null, so the dialog only
                        // closes and nothing is reported.
                        if (position != null) {
                            callBack(position);
                        }
                        closeDialog();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }
}
