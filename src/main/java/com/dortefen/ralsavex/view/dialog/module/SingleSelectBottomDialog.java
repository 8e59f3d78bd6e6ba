/*
 * Shows a bottom sheet that lists the string actions from the dialog params, with an optional
 * title row and a cancel button. initData copies the title, the items and an optional ItemParams
 * out of getParams(). It then installs a vertical RecyclerView whose adapter builds one row per
 * string, and each row holder reads the dialog's itemParams to override text size and row height.
 * Tapping a row reports its index and text through callBack(int, String), and tapping cancel
 * reports 1000 through callBack(int); both then close the dialog, which clears itemParams.
 * MyLayoutManager makes the list as tall as all its rows together.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.Context;
import android.util.TypedValue;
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
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.main.core.util.AppHelper;
import app.main.core.util.TextEmptyChecker;
import app.util.ViewInjector;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@NBSInstrumented
public class SingleSelectBottomDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the proxy result reports
     * isSupported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.ef3)
    private ZZView tipLine;
    @InjectView(id = R.id.d9e)
    private RecyclerView rvSelectedView;
    @InjectView(id = R.id.eqn, needClickListener = true)
    private ZZTextView tvCancel;
    @InjectView(id = R.id.fjs)
    private ZZTextView tvTip;

    private String tip;
    private String[] actions;
    /**
     * Optional size overrides taken from the params' data object; while null, rows keep the sizes
     * from their layout.
     */
    private ItemParams itemParams;

    @Override
    public int getLayoutId() {
        return R.layout.vo;
    }

    @Override
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.closeDialog();
        // Cleared after the base close, so a reopened dialog only gets overrides again if initData
        // finds non-null data; otherwise its rows use layout sizes.
        itemParams = null;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31603, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Without params nothing is bound: the list gets no layout manager and no adapter.
        if(getParams() == null) {
            return;
        }

        if (getParams().data != null) {
            // The cast assumes the data is an ItemParams; any other non-null type throws
            // ClassCastException here.
            itemParams = (ItemParams) getParams().data;
        }
        tip = getParams().title;
        actions = getParams().items;


        // The title and its divider line are only made visible for a non-empty tip; for null or
        // empty they keep whatever visibility the layout gives them.
        if (!TextEmptyChecker.isNullOrEmptyString(tip)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
            tipLine.setVisibility(View.VISIBLE);
        }
        // MyLayoutManager makes the list as tall as all its rows added together, instead of
        // scrolling inside a fixed area.
        rvSelectedView.setLayoutManager(new MyLayoutManager(AppHelper.appContext,
                LinearLayoutManager.VERTICAL, false));
        // itemParams is assigned above, before the adapter exists, so every ViewHolder created
        // later sees the final overrides.
        ActionRecyclerViewAdapter adapter = new ActionRecyclerViewAdapter(actions);
        rvSelectedView.setAdapter(adapter);

    }

    @Override
    public void initView(BaseDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, this, changeQuickRedirect, false, 31602, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, v);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31604, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the cancel view is registered for clicks through injection; it sends the fixed code
        // 1000 through the one-argument callBack, kept apart from the two-argument row callback.
        if (v.getId() == R.id.eqn) {
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Chainable holder of optional row sizes in dp; each setter returns this, e.g. new
     * ItemParams().setActionHeight(50).setActionWordSize(16).
     */
    public static class ItemParams {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * -1 marks a value as unset; the ViewHolder only applies values greater than zero, so 0
         * also leaves the layout default.
         */
        private int mActionWordSize = -1;
        private int mActionHeight = -1;

        public ItemParams() {
        }

        public int getActionHeight() {
            return mActionHeight;
        }

        public int getActionWordSize() {
            return mActionWordSize;
        }

        public ItemParams setActionHeight(int mActionHeight) {
            this.mActionHeight = mActionHeight;
            return this;
        }

        public ItemParams setActionWordSize(int mActionWordSize) {
            this.mActionWordSize = mActionWordSize;
            return this;
        }

    }

    /**
     * Linear layout manager whose measure pass adds up the height of every item, so the
     * RecyclerView wraps all rows at once.
     */
    public static class MyLayoutManager extends LinearLayoutManager {

        public static ChangeQuickRedirect changeQuickRedirect;

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler,
                @NonNull RecyclerView.State state, int widthSpec,
                int heightSpec) {
            if (PatchProxy.proxy(new Object[]{recycler, state, widthSpec, heightSpec},
                    this, changeQuickRedirect, false, 31612,
                    new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class,
                            int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Width is taken straight from the spec size, whatever the spec mode.
            int width = View.MeasureSpec.getSize(widthSpec);

            int height = 0;
            // Each of state.getItemCount() positions is fetched and measured, and the total is not
            // clamped to heightSpec; e.g. three rows measuring 48, 48 and 60 px give a height of
            // 156 px.
            for (int i = 0; i < state.getItemCount(); i++) {
                View itemView = recycler.getViewForPosition(i);
                if (itemView == null) {
                    break;
                }
                // Child specs subtract the manager's padding from the parent specs and follow each
                // item's own layout width and height.
                itemView.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), itemView.getLayoutParams().width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), itemView.getLayoutParams().height));
                height += itemView.getMeasuredHeight();
            }
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Non-static inner class, so it and its holders can read the dialog's itemParams and call its
     * callBack and closeDialog.
     */
    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String[] actions;

        public ActionRecyclerViewAdapter(String[] actions) {
            this.actions = actions;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 31607, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (proxyResult.isSupported) {
                return (ViewHolder) proxyResult.result;
            }
            View rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.vp, parent, false);
            return new ViewHolder(rootView);
        }

        /**
         * Typed bind, reached through the framework overload below; sets the row text and the
         * click handling for one position.
         */
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 31608, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            holder.action.setText(actions[position]);
            // The last row hides its separator line, so no divider shows under the final action;
            // other rows leave the line's visibility as it is.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            }

            // position is captured as final, so a click reports the index this row was bound with.
            holder.action.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31611, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Reports the row index and its text, e.g. tapping the second of {"Edit",
                    // "Delete"} sends (1, "Delete"), then closes the dialog.
                    callBack(position, actions[position]);
                    closeDialog();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 31609, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Tags the holder with its position for NBS list instrumentation, then delegates to
            // the typed overload; the cast assumes every holder came from onCreateViewHolder.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            this.onBindViewHolder((ViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null actions array yields an empty list instead of an exception.
            return actions == null ? 0 : actions.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView action;
            public View line;

            public ViewHolder(View itemView) {
                super(itemView);
                action = itemView.findViewById(R.id.f2g);
                line = itemView.findViewById(R.id.bjx);

                // Overrides are read once per holder, at creation, from the dialog's current
                // itemParams; holders created while it is null keep the layout sizes.
                if (itemParams != null) {
                    if (itemParams.getActionWordSize() > 0) {
                        // Sizes are dp values converted to pixels, so the text size is set in
                        // COMPLEX_UNIT_PX; a word size of 16 becomes 16dp worth of pixels.
                        action.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                UtilExport.MATH.dp2px(itemParams.getActionWordSize()));
                    }
                    if (itemParams.getActionHeight() > 0) {
                        // Only the action view's height changes; its other layout params are kept.
                        ViewGroup.LayoutParams params = action.getLayoutParams();
                        params.height = UtilRegistry.getMathUtil()
                                .dp2px(itemParams.getActionHeight());
                        action.setLayoutParams(params);
                    }
                }
            }
        }
    }
}
