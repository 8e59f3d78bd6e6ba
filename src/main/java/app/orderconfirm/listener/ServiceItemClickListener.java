/*
 * Records the tapped service item by writing its adapter position into the page's selectedIndex,
 * so each click overwrites the previous selection.
 */
package app.orderconfirm.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.orderconfirm.adapter.OrderConfirmNewServiceAdapter;

/**
 * 服务项点击行为
 */
public class ServiceItemClickListener implements OrderConfirmNewServiceAdapter.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ServiceItemClickListener(ApplicantContinuation host) {
        this.page = host;
    }

    public final ApplicantContinuation page;

    @Override
    public void onClick(@NonNull View itemView, int adapterPosition) {
        // When the patch hook handles the click, selectedIndex is left unchanged.
        if (PatchProxy.proxy(new Object[]{itemView, adapterPosition}, this, changeQuickRedirect, false, 79318, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        page.selectedIndex = adapterPosition;
    }
}
