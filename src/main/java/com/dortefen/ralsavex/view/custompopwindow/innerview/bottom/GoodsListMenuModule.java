/*
 * Shows a bottom menu listing the titles of the given PopWindowItemVo entries in a vertical
 * RecyclerView with dividers, inside a dialog supplied through setWindow(Object). initView must
 * run first to build the views, and setWindow must supply an IDialogController before any tap can
 * close anything. A row tap stores its position, passes the matching item to the optional
 * OnItemClickListener, then calls callBack. callBack closes the dialog and, once the close
 * completes, hands that position to the MenuModuleCallBack. The view found by R.id.adm closes the
 * dialog without reporting anything.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZRecyclerView;

import java.util.ArrayList;

public class GoodsListMenuModule implements IMenuModule, IModule {
    private MenuModuleCallBack mCallback;
    private View mView;
    private IDialogController mWindow;
    private ZZRecyclerView recyclerView;
    /**
     * Held by reference as passed in; the adapter reads it on every count and bind, so it must not
     * be null once the list is shown.
     */
    private ArrayList<PopWindowItemVo> popWindowItemVos;
    private OnItemClickListener onItemClickListener;
    /**
     * Layout position of the last tapped row, reported to mCallback after the dialog closes; it
     * stays 0 until a row is tapped.
     */
    private int mPosition;

    public GoodsListMenuModule(ArrayList<PopWindowItemVo> popWindowItemVos, MenuModuleCallBack callBack) {
        this.popWindowItemVos = popWindowItemVos;
        this.mCallback = callBack;
    }

    /**
     * Delivers mPosition to mCallback from the close-completion Runnable, so the caller hears of
     * the choice only after the close has run. mWindow is cleared right after close is called, so
     * a second call before a new setWindow does nothing. Unlike the R.id.adm handler, this path
     * does not check DialogEntity.isAnimaion.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.isActive(-1241093256)) {
            WormholeHelper.record("afd01f4b6b3853b756c70f8ffda6893f");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isActive(1760558288)) {
                        WormholeHelper.record("8e321a6d4e4179ee46cfd437d2562808");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            mWindow = null;
        }
    }

    /**
     * Does nothing beyond the WormholeHelper record.
     */
    @Override
    public void end() {
        if (WormholeHelper.isActive(-1254837371)) {
            WormholeHelper.record("fdad625cf5f462f400cba27448b74a88");
        }
    }

    /**
     * Inflates R.layout.i4 without attaching it (attachToRoot false), so the caller adds the
     * returned view; parentView must be a ViewGroup or the cast throws.
     */
    @Override
    public View initView(View parentView) {
        if (WormholeHelper.isActive(-465486245)) {
            WormholeHelper.record("65ef22a9f67a43581d4ab36bee60acf4");
        }
        mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.i4, (ViewGroup) parentView, false);

        mView.findViewById(R.id.adm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isActive(69337316)) {
                    WormholeHelper.record("b6d8bc7c13818560f4b901fee970e143");
                }
                // Taps are ignored while DialogEntity.isAnimaion is set; passing null to close
                // means no completion Runnable runs, so this dismissal reports no position to
                // mCallback.
                if (!DialogEntity.isAnimaion && mWindow != null) {
                    mWindow.close(null);
                    mWindow = null;
                }
            }
        });

        recyclerView = (ZZRecyclerView) mView.findViewById(R.id.nx);

        recyclerView.setLayoutManager(new LinearLayoutManager(ResourceUtils.getContext()));

        // Draws a divider between rows in color R.color.ch with thickness from R.dimen.hl.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(parentView.getContext()).
                color(ResourceUtils.getColor(R.color.ch)).
                sizeResId(R.dimen.hl).
                build();
        recyclerView.addItemDecoration(horizontalDividerItemDecoration);

        recyclerView.setAdapter(new Adapter());
        return mView;
    }

    /**
     * 设置事件点击
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (WormholeHelper.isActive(-2132314811)) {
            WormholeHelper.record("27f85c04be48402b2fcc22605557150e");
        }
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A plain PopupWindow is not kept; only setWindow(Object) with an IDialogController gives this
     * module a window to close.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isActive(1603771988)) {
            WormholeHelper.record("c6f820dfaddfda9652b53aeb903ae698");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isActive(2049990026)) {
            WormholeHelper.record("4fdb698bc6daed6acd3e3c22f7f29260");
        }
        // Any other type, including null, is ignored and leaves mWindow as it was.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isActive(760831849)) {
            WormholeHelper.record("8e4fc403e965abfbaa7181cdee0e5a5f");
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (WormholeHelper.isActive(2138572321)) {
                WormholeHelper.record("dcf940d0d33f6f5e2e91346b1c2bf166");
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i5, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (WormholeHelper.isActive(74744021)) {
                WormholeHelper.record("cd4997bb2071408066570d023c52d44d");
            }
            // position comes from the range given by getItemCount, so it stays within the list as
            // long as the list is not changed without notifying the adapter.
            holder.title.setText(popWindowItemVos.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            if (WormholeHelper.isActive(1248193713)) {
                WormholeHelper.record("10cc873141eb9050b9eb391ef7f4daba");
            }
            return popWindowItemVos.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            private TextView title;

            public Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isActive(-39594159)) {
                            WormholeHelper.record("a182e760790eb688f62459d716a8ead3");
                        }
                        // getLayoutPosition can return RecyclerView.NO_POSITION (-1) while layout
                        // is being recomputed; the range check keeps the listener from seeing a
                        // bad index, but callBack still runs and forwards that value to mCallback.
                        mPosition = getLayoutPosition();
                        if (onItemClickListener != null && mPosition >= 0 && mPosition < popWindowItemVos.size()) {
                            onItemClickListener.onItemClick(popWindowItemVos.get(mPosition));
                        }
                        callBack();
                    }
                });
            }
        }
    }

    /**
     * Receives the tapped item itself, before the dialog starts closing; mCallback later gets only
     * its position.
     */
    public interface OnItemClickListener {
        void onItemClick(PopWindowItemVo item);
    }
}
