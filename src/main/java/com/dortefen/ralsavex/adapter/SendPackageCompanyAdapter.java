/*
 * Lists company entries, each row showing a logo loaded from a URL, the company name, a hot icon
 * and a call button. RecyclerView drives the generic overrides, which forward to
 * onCreateItemViewHolder and the typed onBindViewHolder, each behind the PatchProxy hook.
 * CompanyHolder records its views' layout defaults when it is constructed, so binding can restore
 * them when a recycled row moves from a status "1" company to any other. Taps on the call button
 * go through CompanyHolder.onClick to the listener set with setOnCallClickListener, carrying the
 * row's layout position.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.SendCompanyVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;
import app.util.AppHelper;

import java.util.List;

/**
 * 发货选择物流公司adapter
 */
@NBSInstrumented
public class SendPackageCompanyAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<SendCompanyVo> sendCompanyVos;
    /**
     * Optional; while it is null, taps on the call button are still tracked but not forwarded.
     */
    private OnCallClickListener onCallClickListener;
    @NBSInstrumented
    public class CompanyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private SimpleDraweeView sdCompanyLogo;
        private ZZTextView tvCompanyName;
        private ZZTextView tvCallCompany;
        private ZZImageView ivIcHot;
        /**
         * These three snapshots hold the call label, hot icon visibility and compound drawables as
         * inflated; the non "1" branch of binding writes them back so styling from an earlier
         * status "1" bind does not carry over into a reused holder.
         */
        private CharSequence defaultCallText;
        private int defaultHotVisibility;
        private Drawable[] defaultCallDrawables;

        public CompanyHolder(View view) {
            super(view);
            sdCompanyLogo = (SimpleDraweeView) view.findViewById(R.id.dkp);
            tvCompanyName = (ZZTextView) view.findViewById(R.id.ese);
            tvCallCompany = (ZZTextView) view.findViewById(R.id.eqk);
            ivIcHot = (ZZImageView)view.findViewById(R.id.b8a);
            // Snapshots must be taken here, before any bind changes the views, or they would
            // capture another row's status "1" styling.
            defaultCallText = tvCallCompany.getText();
            defaultHotVisibility = ivIcHot.getVisibility();
            defaultCallDrawables = tvCallCompany.getCompoundDrawables();
            // Only the call button gets this listener, so the switch in onClick has a single case
            // to handle.
            tvCallCompany.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2773, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            // The click is reported to the auto track SDK before the listener runs, and the enter
            // and exit calls bracket the whole handling for the instrumentation agent.
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()) {
                case R.id.eqk:
                    if (onCallClickListener != null) {
                        // Passes getLayoutPosition, the position the row held in the latest layout
                        // pass, rather than the adapter position.
                        onCallClickListener.onCallClick(getLayoutPosition());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public SendPackageCompanyAdapter(List<SendCompanyVo> sendCompanyVos) {
        this.sendCompanyVos = sendCompanyVos;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2770, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Requires the constructor's list to be non-null; unlike the other adapters here, a null
        // list throws at this call.
        return sendCompanyVos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2771,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((CompanyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2772, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Can be replaced or set to null at any time, because each click reads the field at the moment
     * it happens.
     */
    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }

    /**
     * Receives the layout position of the row whose call button was tapped.
     */
    public interface OnCallClickListener {
        void onCallClick(int position);
    }

    public void onBindViewHolder(CompanyHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2769,
                new Class[]{CompanyHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Reads the entry at position; RecyclerView keeps position below getItemCount.
        SendCompanyVo sendCompanyVo = sendCompanyVos.get(position);
        holder.sdCompanyLogo.setImageURI(Uri.parse(sendCompanyVo.getCompanyLogoUrl()));
        holder.tvCompanyName.setText(sendCompanyVo.getCompanyName());
        // Status "1" changes the call label, shows the hot icon and adds a left drawable. A null
        // or any other status restores these views to their layout defaults.
        if(sendCompanyVo.getStatus()!=null && sendCompanyVo.getStatus().equals("1")) {
            holder.tvCallCompany.setText(AppHelper.appContext.getString(R.string.aq7));
            holder.ivIcHot.setVisibility(View.VISIBLE);
            Drawable phone = AppHelper.getDrawable2(R.drawable.b5x);
            // setCompoundDrawables draws a drawable using its bounds as given, so they are set
            // here to the drawable's minimum width and height; without this the icon could draw
            // with empty bounds.
            phone.setBounds(0, 0, phone.getMinimumWidth(), phone.getMinimumHeight());
            holder.tvCallCompany.setCompoundDrawables(phone, null, null, null);
        } else {
            holder.tvCallCompany.setText(holder.defaultCallText);
            holder.ivIcHot.setVisibility(holder.defaultHotVisibility);
            Drawable[] d = holder.defaultCallDrawables;
            // Restores all four compound drawables in left, top, right, bottom order, the same
            // order getCompoundDrawables returned them in.
            holder.tvCallCompany.setCompoundDrawables(d[0], d[1], d[2], d[3]);
        }
    }

    public CompanyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2768, new Class[]{ViewGroup.class, int.class}, CompanyHolder.class);
        if (result.isSupported) {
            return (CompanyHolder) result.result;
        }
        // Inflates layout o6 against parent; the holder built from it captures the defaults used
        // by the binder.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.o6, parent, false);
        return new CompanyHolder(view);
    }
}
