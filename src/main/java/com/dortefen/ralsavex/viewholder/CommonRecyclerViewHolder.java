/*
 * A RecyclerView view holder that makes its item view clickable and forwards each click, along
 * with the holder's adapter position, to an optional CommonRecyclerClickListener. Each click is
 * also passed to the click instrumentation and auto-track hooks.
 */
package com.dortefen.ralsavex.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CommonRecyclerClickListener mOnClickListener;

    /**
     * The listener may be null. Clicks are then still tracked but not forwarded.
     */
    public CommonRecyclerViewHolder(View itemView, CommonRecyclerClickListener OnClickListener) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32541, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every path after this point calls onClickEventExit, so enter and exit stay paired.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (mOnClickListener == null){
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // getAdapterPosition() is RecyclerView.NO_POSITION (-1) when the holder is not bound to an
        // adapter item, so listeners should check for it.
        mOnClickListener.onRecyclerViewItemClick(view, getAdapterPosition());
        NBSActionInstrumentation.onClickEventExit();
    }
}
