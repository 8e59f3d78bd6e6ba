/*
 * Gives typed access to two child views of one layout whose root is a LinearLayout. Both inflate
 * methods end in bind, which looks both views up and throws, naming the first id it cannot find.
 * Every public method except getRootView first offers its call to PatchProxy through the static
 * changeQuickRedirect.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailOperationServicesItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout; returned by getRoot as a View and by getRootView as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that only bind, after both lookups succeed, can create an instance.
     */
    private AdapterDeerInfoDetailOperationServicesItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdvIcon,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5559, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Typed access to the same root as getRoot, with no PatchProxy check.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5556, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailOperationServicesItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesItemBinding) proxyResult.result;
        }
        // With null and false, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static AdapterDeerInfoDetailOperationServicesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5557, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailOperationServicesItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesItemBinding) proxyResult.result;
        }
        // Passing parent with false lets the inflater take layout params from parent; the view is
        // added by hand below, so bind always receives this layout's root.
        View root = inflater.inflate(R.layout.f7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationServicesItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5558, new Class[]{View.class}, AdapterDeerInfoDetailOperationServicesItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesItemBinding) proxyResult.result;
        }
        // id holds the view that was last looked up, for the error message
        int id;
        // A failed lookup breaks out of the block with id still set to that lookup. If sdvIcon is
        // found but tvTitle is not, id holds R.id.fjz at the break, and the message names that
        // resource.
        missingId: {
        id = R.id.dp_;
        ZZSimpleDraweeView sdvIcon = rootView.findViewById(id);
        if (sdvIcon == null) {
            break missingId;
        }

        id = R.id.fjz;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        // Reached only when both views were found; throws ClassCastException if the root is not a
        // LinearLayout.
        return new AdapterDeerInfoDetailOperationServicesItemBinding((LinearLayout) rootView, sdvIcon, tvTitle);
        }
    // Converts the failing id into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


}
