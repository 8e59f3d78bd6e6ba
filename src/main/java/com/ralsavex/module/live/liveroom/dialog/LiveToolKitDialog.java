/*
 * Shows a titled grid of live-room tool buttons built from the LiveRoomButtonInfo in the dialog
 * params: its desc becomes the title and its workBox list fills a four-column RecyclerView.
 * initView creates the views, the grid spacing and the adapter. initData then fills them, so it
 * depends on initView having run first. Tapping an item's icon or title goes from MyHolder to the
 * adapter's listener. The listener passes that item to the dialog's callBack with code 0 and
 * closes the dialog. The close view only closes it.
 */
package com.ralsavex.module.live.liveroom.dialog;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.view.MaxRecyclerView;
import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class LiveToolKitDialog extends BaseDialog<LiveRoomButtonInfo> implements View.OnClickListener {
    /**
     * When a patch redirect is installed, each method's PatchProxy check runs it instead of the
     * method body and returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView titleView;
    /**
     * Kept as a field because the item decoration reads its span count for every child it lays
     * out.
     */
    public GridLayoutManager layoutManager;
    public ToolKitAdapter toolKitAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_tool_kit;
    }

    @Override
    public void initView(BaseDialog<LiveRoomButtonInfo> dialog, @NonNull View vParent) {
        if (PatchProxy.proxy(new Object[]{dialog, vParent}, this, changeQuickRedirect, false, 59671, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView = vParent.findViewById(R.id.title);
        vParent.findViewById(R.id.close).setOnClickListener(this);
        MaxRecyclerView rvToolKit = vParent.findViewById(R.id.tool_list);
        // Four columns; the decoration's first-row rule below reads this span count, so changing
        // it here also changes which items get no top gap.
        layoutManager = new GridLayoutManager(getContext(), 4);
        // The product is computed in int and then divided as float before truncation, e.g. a 2400
        // px display gives 7200 / 4f = 1800.
        rvToolKit.setMaxHeight((int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 3 / 4f));
        rvToolKit.setLayoutManager(layoutManager);
        rvToolKit.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Integer division halves the pixel size of 21dp, so an odd size loses one pixel, e.g.
            // 63 becomes 31; two neighbouring items together give roughly the full 21dp gap.
            public int space = UtilRegistry.dimenUtil().dp2px(21f) / 2;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 59675, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                //第一行的格子不设顶部间距，其余各边都设 space
                int nLines = layoutManager.getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                int line = position + 1;
                outRect.set(space, line <= nLines ? 0 : space, space, space);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 59674, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
            }
        });
        // The adapter starts with no items; it is filled only when initData calls updateData.
        rvToolKit.setAdapter(toolKitAdapter = new ToolKitAdapter());
        // The listener is attached after setAdapter, but holders read it at click time, so it is
        // in place before any tap.
        toolKitAdapter.itemClickListener = new ToolKitAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(LiveRoomButtonInfo info) {
                if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 59676, new Class[]{LiveRoomButtonInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The tapped item is delivered with code 0 before closing, so the callback sees it
                // while the dialog still exists.
                callBack(0, info);
                closeDialog();
            }
        };
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59672, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data the title and grid stay empty and nothing is reported.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        LiveRoomButtonInfo roomButtonInfo =  getParams().data;
        titleView.setText(roomButtonInfo.desc);
        // The adapter keeps this list reference itself, so later changes to workBox show up only
        // after another updateData or notify call.
        toolKitAdapter.updateData(roomButtonInfo.workBox);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59670, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit calls bracket the handler; the close check runs between them so the click
        // is tracked either way.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.close) {
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @NBSInstrumented
    public static class ToolKitAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public List<LiveRoomButtonInfo> items;
        public OnItemClickListener itemClickListener;

        /**
         * Private, so only the enclosing dialog creates adapters, as initView does.
         */
        private ToolKitAdapter() {
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59680, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // The count comes from the list util rather than items.size(), so the count is
            // obtained before any data has been set.
            return UtilRegistry.listUtil().getSize(items);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void updateData(List<LiveRoomButtonInfo> items) {
            if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 59677, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Stores the caller's list without copying, then rebinds every row.
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored: every row uses the same live_item_tool_kit layout.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 59682, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            return createMyHolder(parent, viewType);
        }

        private MyHolder createMyHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 59678, new Class[]{ViewGroup.class, Integer.TYPE}, MyHolder.class);
            if (result.isSupported) {
                return (MyHolder) result.result;
            }
            return new MyHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_item_tool_kit, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 59681, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // The cast holds because createMyHolder is the only holder source; the static type
            // MyHolder selects the private overload below rather than calling this method again.
            onBindViewHolder((MyHolder) holder, position);
        }

        private void onBindViewHolder(MyHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 59679, new Class[]{MyHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // position comes from RecyclerView within getItemCount, so it indexes the current
            // items list.
            LiveRoomButtonInfo itemInfo = items.get(position);
            holder.info = itemInfo;
            holder.iconView.setImageURI(itemInfo.getIconUrl());
            holder.titleView.setText(itemInfo.desc);
        }

        @NBSInstrumented
        public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public static ChangeQuickRedirect changeQuickRedirect;

            public ZZTextView titleView;
            public ZZSimpleDraweeView iconView;
            public LiveRoomButtonInfo info;

            /**
             * An inner, non-static class, so a click reaches the enclosing adapter's current
             * itemClickListener.
             */
            public MyHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_title);
                // Title and icon share one handler, so a tap on either one reports the same item.
                titleView.setOnClickListener(this);
                iconView = itemView.findViewById(R.id.item_icon);
                iconView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59683, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // info is the item from the latest bind, so a recycled holder reports the row it
                // currently shows.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        public interface OnItemClickListener {
            void onItemClick(LiveRoomButtonInfo content);
        }
    }
}
