/*
 * Binds a service display layout whose views are inflated straight into a caller-supplied parent,
 * making that parent the binding's root. inflate adds the layout to the parent and binds the
 * parent. bind looks up the back button, the service list and the title in order, throwing a
 * NullPointerException with the first missing id's resource name. inflate and bind first offer
 * their call to the patch hook.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class FilterServiceDisplayViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView serviceRecyclerView;

    @NonNull
    public final ZZTextView title;

    private FilterServiceDisplayViewBinding(@NonNull View rootView, @NonNull ImageView back,
            @NonNull RecyclerView serviceRecyclerView, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.serviceRecyclerView = serviceRecyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Not patchable, unlike inflate and bind; it returns the stored view directly.
        return rootView;
    }

    @NonNull
    public static FilterServiceDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 7111, new Class[]{LayoutInflater.class, ViewGroup.class}, FilterServiceDisplayViewBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayViewBinding) result.result;
        }
        // Fails fast with the message "parent", because without a parent the layout would have no
        // view to bind.
        Objects.requireNonNull(parent, "parent");
        // Attaching to parent returns the parent rather than a new view, which is why parent is
        // what gets bound.
        inflater.inflate(R.layout.wo, parent);
        // The subtree searched includes any views the parent already held, as well as the newly
        // added ones.
        return bind(parent);
    }

    @NonNull
    public static FilterServiceDisplayViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7112, new Class[]{View.class}, FilterServiceDisplayViewBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayViewBinding) result.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
          id = R.id.jn;
          // Lookups stop at the first absent view in the order back, list, title, and that view's
          // id goes into the error.
          ImageView back = rootView.findViewById(R.id.jn);
          if (back == null) {
            break missingId;
          }

          id = R.id.e1d;
          RecyclerView serviceRecyclerView = rootView.findViewById(R.id.e1d);
          if (serviceRecyclerView == null) {
            break missingId;
          }

          id = R.id.title;
          ZZTextView title = rootView.findViewById(R.id.title);
          if (title == null) {
            break missingId;
          }

          // No cast is needed because the root is kept as a plain View.
          return new FilterServiceDisplayViewBinding(rootView, back, serviceRecyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
