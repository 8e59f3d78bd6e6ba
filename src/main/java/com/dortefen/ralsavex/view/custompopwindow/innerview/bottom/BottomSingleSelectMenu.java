/*
 * Shows a bottom sheet of single-choice menu entries with an optional title and a cancel button.
 * initView inflates the sheet and fills a ZZRecyclerView through the inner
 * ActionRecyclerViewAdapter. Tapping an entry stores it in mTempMenu and calls callBack, which
 * passes close on the IDialogController a Runnable that hands that entry to the Callback. Cancel
 * closes the controller with no Runnable, so the Callback hears nothing. Both paths clear mWindow
 * after closing, so only the first such tap closes the popup, and both ignore taps while
 * DialogState.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.util.TextSpanUtils;
import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

import java.util.List;

public class BottomSingleSelectMenu implements IMenuModule, IModule {
    private View mView;
    private View mcancelBtn;
    private ZZRecyclerView mActionRecyclerView;

    /**
     * Entry picked by the latest item tap. It is written just before callBack and read later by
     * the close Runnable, so it is null if callBack runs before any entry is tapped.
     */
    private BottomMenu mTempMenu;
    /**
     * Set by setWindow(Object) and cleared after either close, so a second tap finds it null and
     * does nothing.
     */
    private IDialogController mWindow;

    /**
     * Must not be null, because the adapter's getItemCount calls size() on this same list.
     */
    private List<BottomMenu> mMenus;
    /**
     * Null with the two-argument constructor; the title view and divider then keep their layout
     * visibility.
     */
    private String mTitle;
    private Callback mCallback;

    /**
     * 构造方法
     *
     * @param menus
     * @param callback
     */
    public BottomSingleSelectMenu(final List<BottomMenu> menus, final Callback callback) {
        this.mMenus = menus;
        this.mCallback = callback;
    }

    /**
     * 构造方法
     *
     * @param title
     * @param menus
     * @param callback
     */
    public BottomSingleSelectMenu(final String title, final List<BottomMenu> menus, final Callback callback) {
        this.mTitle = title;
        this.mMenus = menus;
        this.mCallback = callback;
    }

    @Override
    public void start() {
    }

    /**
     * Ignores arguments that are not an IDialogController and keeps the previous controller.
     */
    @Override
    public void setWindow(Object window) {
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void end() {
    }

    /**
     * Does nothing: closing goes only through the IDialogController.
     */
    @Override
    public void setWindow(PopupWindow window) {
    }

    /**
     * Also reachable through IMenuModule, where mTempMenu may still be null and is passed to the
     * Callback as it is.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30891, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);

                    if (mCallback != null) {
                        mCallback.onMenuClick(mTempMenu);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            // Cleared right after close is requested so a repeated tap can neither close again nor
            // fire the Callback twice. The Runnable reads only mCallback and mTempMenu, not
            // mWindow.
            mWindow = null;
        }
    }

    /**
     * Static hook for the PatchProxy.proxy calls in this class; an isSupported result makes the
     * method return before its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 30887, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mView = StringUtils2.inflateView(rootView, R.layout.layout_bottom_single_select_menu, null);

        if (!TextSpanUtils.isNullOrEmptyString(mTitle)) {
            TextView titleTv = (TextView) mView.findViewById(R.id.menu_title);
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(mTitle);
            // The title is shown only as a label and does not take taps.
            titleTv.setClickable(false);

            View dividerView = mView.findViewById(R.id.menu_title_divider);
            dividerView.setVisibility(View.VISIBLE);
        }
        mcancelBtn = mView.findViewById(R.id.menu_cancel);
        setcancelBtnListener();

        mActionRecyclerView = (ZZRecyclerView) mView.findViewById(R.id.menu_action_list);
        mActionRecyclerView.setBackground(null);
        // Vertical list, not reversed, using the layout manager type from SingleSelectIMenuModule.
        mActionRecyclerView.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the same list object held in mMenus.
        mActionRecyclerView.setAdapter(new ActionRecyclerViewAdapter(mMenus));
        return mView;
    }

    /**
     * 菜单列表适配器
     */
    @NBSInstrumented
    public class ActionRecyclerViewAdapter extends RecyclerView.Adapter {
        /**
         * Static hook for the adapter's PatchProxy.proxy calls, used in the same way as the outer
         * one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<BottomMenu> mMenus;

        public ActionRecyclerViewAdapter(List<BottomMenu> menus) {
            this.mMenus = menus;
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30894, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return mMenus.size();
        }

        /**
         * RecyclerView calls this untyped overload. It tags the row for NBSActionInstrumentation
         * and then casts to the inner ViewHolder, which holds because onCreateViewHolder creates
         * only that type.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 30895, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(holder, position);
            onBindViewHolder((ViewHolder) holder, position);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 30893, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            holder.action.setText(mMenus.get(position).menuText);
            // Hides the separator under the last entry only; with three menus, position 2 hides it
            // and positions 0 and 1 show it. Both branches set visibility because a recycled
            // holder keeps the state of its previous row.
            if (position == getItemCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 30892, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            // Inflates against the parent for layout parameters but without attaching;
            // RecyclerView adds the row itself.
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.item_bottom_single_select_menu, parent, false);
            return new ViewHolder(view);

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView action;
            public View line;

            /**
             * The click listener is set once per holder and reads the row at tap time through
             * getAdapterPosition, so a recycled holder reports the row it now shows.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                action = (TextView) itemView.findViewById(R.id.menu_action);
                line = itemView.findViewById(R.id.menu_action_line);
                action.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30897, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (DialogState.isAnimaion) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // Reads from the adapter's list, which is the same object as the outer
                        // mMenus; the stored entry is what the close Runnable later passes to the
                        // Callback.
                        mTempMenu = mMenus.get(getAdapterPosition());
                        callBack();

                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

    /**
     * Returns without wiring anything if the layout has no menu_cancel view.
     */
    private void setcancelBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mcancelBtn == null) {
            return;
        }
        mcancelBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30890, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Closes with a null Runnable so cancelling never reaches the Callback, then
                // clears the controller so repeated taps do nothing.
                if (mWindow != null) {
                    mWindow.close(null);
                    mWindow = null;
                }
                NBSActionInstrumentation.onClickEventExit();
            }

        });
    }

    /**
     * 回调
     */
    public interface Callback {
        /**
         * menu is whatever mTempMenu held when close ran the Runnable, and it can be null if
         * callBack ran before any entry was tapped.
         */
        void onMenuClick(BottomMenu menu);
    }

    /**
     * 单列菜单
     */
    public static class BottomMenu {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Not read anywhere in this file; it reaches the Callback along with the BottomMenu, so
         * entries can be told apart there while the list shows only menuText.
         */
        private int menuId;
        private String menuText;

        /**
         * 构造菜单
         *
         * @param menuId
         * @param menuText
         */
        public BottomMenu(int menuId, String menuText) {
            this.menuId = menuId;
            this.menuText = menuText;
        }

        public int getMenuId() {
            return menuId;
        }

        public String getMenuText() {
            return menuText;
        }
    }
}
