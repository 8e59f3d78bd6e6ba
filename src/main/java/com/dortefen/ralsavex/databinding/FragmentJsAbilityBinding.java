/*
 * Wraps the views of layout R.layout.a04 in typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up an EditText by R.id.ak5 and a RecyclerView by R.id.dg6, and
 * throws if either is absent. The root must be a ConstraintLayout, and getRoot and getRootLayout
 * both return it. Each public method first offers its call to PatchProxy.proxy and returns the
 * proxy's result whenever that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentJsAbilityBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and static method; it is passed to each
     * PatchProxy.proxy call, and when the proxy reports no support the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvAbility;

    private FragmentJsAbilityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
                                     @NonNull RecyclerView rvAbility) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvAbility = rvAbility;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7569, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentJsAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7566, new Class[]{LayoutInflater.class}, FragmentJsAbilityBinding.class);
        if (proxy.isSupported) {
            return (FragmentJsAbilityBinding) proxy.result;
        }
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJsAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7567, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentJsAbilityBinding.class);
        if (proxy.isSupported) {
            return (FragmentJsAbilityBinding) proxy.result;
        }
        // The inflater never attaches the root itself; addView attaches it only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.a04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJsAbilityBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7568, new Class[]{View.class}, FragmentJsAbilityBinding.class);
        if (proxy.isSupported) {
            return (FragmentJsAbilityBinding) proxy.result;
        }
        // id always holds the ID being looked up, so a failed lookup leaves id at the missing
        // view: if R.id.ak5 is found but R.id.dg6 is not, the message names the resource name of
        // R.id.dg6.
        int id = R.id.ak5;
        EditText etSearch = ((EditText) rootView.findViewById(id));
        if (etSearch != null) {
            id = R.id.dg6;
            RecyclerView rvAbility = ((RecyclerView) rootView.findViewById(id));
            if (rvAbility != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails here with
                // ClassCastException.
                return new FragmentJsAbilityBinding((ConstraintLayout) rootView, etSearch, rvAbility);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
