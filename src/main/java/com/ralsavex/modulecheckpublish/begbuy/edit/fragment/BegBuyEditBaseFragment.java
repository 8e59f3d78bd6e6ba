package com.ralsavex.modulecheckpublish.begbuy.edit.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.modulecheckpublish.begbuy.edit.vo.BegBuyEditDetailVo;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;

/**
 * Base of the child pages of the beg-buy edit screen. Each page shows one item:
 * {@link #onCreateView(ViewGroup)} makes its view and {@link #onBindData(View)} fills it. The
 * screen hands every page the same {@link BegBuyEditDetailVo}; a page keeps it in detailVo and
 * marks it pending until the next bind. loadData runs when the parent creates its children and
 * sets the state through {@link #setLoadState(int)}.
 */
public abstract class BegBuyEditBaseFragment extends NekoChild {

    protected BegBuyEditDetailVo detailVo;
    protected boolean dataPending;

    private final NekoModule itemModule = new NekoModule() {
        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = onCreateView(parent);
            if (view == null) {
                view = new View(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindData(holder.itemView);
        }
    };

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    public void loadData() {
    }

    /** Sets the state the parent reads (see {@link NekoChild#STATE_READY}) and redraws. */
    public void setLoadState(int state) {
        setState(state);
        refresh();
    }

    @Override
    public void onDataUpdate(Object... args) {
        // Only a BegBuyEditDetailVo in the first argument is taken.
        if (args != null && args.length > 0 && args[0] instanceof BegBuyEditDetailVo) {
            detailVo = (BegBuyEditDetailVo) args[0];
            dataPending = true;
        }
    }

    /** Tells the edit screen (when it listens) that the user changed something on this page. */
    public void notifyModify(int type, Object data) {
        if (parentFragment instanceof OnModifyListener) {
            ((OnModifyListener) parentFragment).onModifyEvent(type, data);
        }
    }

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindData(View view);

    @Override
    public NekoModule getItemModule() {
        return itemModule;
    }
}
