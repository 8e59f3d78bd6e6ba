package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Gives a layout holding a ConstraintLayout and a RecyclerView typed, non-null fields, plus the
 * static ways to get one: bind wraps an existing view of layout R.layout.a2_, and inflate builds
 * the view tree from that layout. Each public entry first offers the call to the patch hook in
 * changeQuickRedirect and returns the hook's result if the hook claims the call. Otherwise it
 * fills in DataBindingUtil's default component and falls through to a deprecated overload that
 * calls into ViewDataBinding. The class is abstract, so whatever comes back is a subclass instance
 * that supplies the views.
 */
public abstract class FragmentOrderConfirmV4ServiceGroupBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvServiceGroup;

	/**
	 * localFieldCount is the number of observable fields the subclass tracks; the view arguments
	 * are stored as given.
	 */
	public FragmentOrderConfirmV4ServiceGroupBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottomContainer
        , androidx.recyclerview.widget.RecyclerView rvServiceGroup
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clBottomContainer = clBottomContainer;
        this.rvServiceGroup = rvServiceGroup;
    }

    public static FragmentOrderConfirmV4ServiceGroupBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7868, new Class[]{View.class}, FragmentOrderConfirmV4ServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceGroupBinding) proxyResult.result;
        }
        // When the patch does not take over, the view is bound with the default
        // DataBindingComponent, which is null unless one was set globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4ServiceGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderConfirmV4ServiceGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a2_);
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array handed to the hook,
        // while boolean.class in the type array still records the real parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7866, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4ServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceGroupBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7867, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4ServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceGroupBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<FragmentOrderConfirmV4ServiceGroupBinding>inflateInternal(inflater, R.layout.a2_, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderConfirmV4ServiceGroupBinding>inflateInternal(inflater, R.layout.a2_, root, attachToRoot, bindingComponent);
    }
}
