/*
 * Binds one layout with a LinearLayout root and two required children, a content TextView and a
 * tag ZZTextView. inflate inflates the layout without attaching it, adds it to the parent only
 * when attachToRoot is true, and always passes the view to bind. bind looks up both children and
 * throws a NullPointerException naming the first id it cannot find. Each public method except
 * getRootView first offers the call to PatchProxy and uses the proxy's result when the proxy
 * reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailOperationSalesItemBinding implements ViewBinding {
    /**
     * Static handle passed to every PatchProxy.proxy call of this class; nothing in the class sets
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Declared as ZZTextView, so bind casts the view found under this id to that class, and a view
     * of another class there throws ClassCastException.
     */
    @NonNull
    public final ZZTextView tvTag;

    /**
     * Private, so instances exist only once bind has found both children.
     */
    private AdapterDeerInfoDetailOperationSalesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ZZTextView tag) {
        this.rootView = rootView;
        this.tvContent = content;
        this.tvTag = tag;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5551, new Class[0], View.class);
        // Unpatched calls fall through to getRootView, so both getters return the same root.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5548, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailOperationSalesItemBinding.class);
        // Delegates with a null parent and false, so the view is returned detached.
        return proxy.isSupported ? (AdapterDeerInfoDetailOperationSalesItemBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5549, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailOperationSalesItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationSalesItemBinding) proxy.result;
        }
        // The view is inflated detached and only added to root by hand when attachToRoot is true;
        // a null root in that case throws at addView.
        View view = inflater.inflate(R.layout.f5, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5550, new Class[]{View.class}, AdapterDeerInfoDetailOperationSalesItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationSalesItemBinding) proxy.result;
        }
        // tvContent (ess) is checked before tvTag (fj_), and i tracks the id under check, so the
        // exception names the first missing one; for example, it names fj_ when only the tag is
        // absent.
        int i = R.id.ess;
        TextView tvContent = (TextView) view.findViewById(R.id.ess);
        if (tvContent != null) {
            i = R.id.fj_;
            ZZTextView tvTag = (ZZTextView) view.findViewById(R.id.fj_);
            if (tvTag != null) {
                // The root cast throws ClassCastException if the layout's top view is not a
                // LinearLayout.
                return new AdapterDeerInfoDetailOperationSalesItemBinding((LinearLayout) view, tvContent, tvTag);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
