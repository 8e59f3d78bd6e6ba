/*
 * Gives typed, non-null references to the six child views of layout R.layout.zp, whose root must
 * be a ConstraintLayout. Both inflate methods end in bind, which looks each child up by ID and
 * throws a NullPointerException naming the first one missing. Each static method and getRoot first
 * ask PatchProxy for a result, and return it in place of their own body when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class FragmentInspectDynamicBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy by each patchable method; shared by all instances and
     * not assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RecyclerView flowRecyclerView;

    @NonNull
    public final LottiePlaceHolderLayout placeHolderLayout;

    @NonNull
    public final ZZRelativeLayout rlTitleLayout;

    /**
     * Typed as a plain View, so bind stores whatever view has this ID without a cast.
     */
    @NonNull
    public final View separate0;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after all six lookups have succeeded, so no field is null.
     */
    private FragmentInspectDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull RecyclerView flowRecyclerView,
            @NonNull LottiePlaceHolderLayout placeHolderLayout,
            @NonNull ZZRelativeLayout rlTitleLayout, @NonNull View separate0,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.flowRecyclerView = flowRecyclerView;
        this.placeHolderLayout = placeHolderLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.separate0 = separate0;
        this.title = title;
    }

    /**
     * Returns the root as a ConstraintLayout and consults no patch proxy.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with parent null and attachToParent false; the caller
     * must attach the returned root itself.
     */
    @NonNull
    public static FragmentInspectDynamicBinding inflate(@NonNull  LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInspectDynamicBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7510, new Class[]{LayoutInflater.class}, FragmentInspectDynamicBinding.class);
        return result.isSupported ? (FragmentInspectDynamicBinding) result.result : inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect changeQuickRedirect = FragmentInspectDynamicBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7513, new Class[0], View.class);
        return result.isSupported ? (View) result.result : getRootView();
    }

    /**
     * Inflates R.layout.zp and binds it; attachToParent true requires a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static FragmentInspectDynamicBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInspectDynamicBinding.changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7511, clsArr, FragmentInspectDynamicBinding.class);
        if (result.isSupported) {
            return (FragmentInspectDynamicBinding) result.result;
        }
        // Attach false makes LayoutInflater return the layout's own root rather than the parent,
        // while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.zp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast to one once every child is found.
     */
    @NonNull
    public static FragmentInspectDynamicBinding bind(@NonNull  View rootView) {
        ChangeQuickRedirect changeQuickRedirect = FragmentInspectDynamicBinding.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7512, new Class[]{View.class}, FragmentInspectDynamicBinding.class);
        if (result.isSupported) {
            return (FragmentInspectDynamicBinding) result.result;
        }
        // id is set before each lookup, so a failed lookup leaves its own ID in id; for example,
        // if backBtn is found but R.id.aqk is not, the message names R.id.aqk's resource.
        int id = R.id.jo;
        ImageView backBtn = (ImageView)rootView.findViewById(R.id.jo);
        if (backBtn != null) {
            id = R.id.aqk;
            RecyclerView flowRecyclerView = (RecyclerView)rootView.findViewById(R.id.aqk);
            if (flowRecyclerView != null) {
                id = R.id.cyq;
                LottiePlaceHolderLayout placeHolderLayout = (LottiePlaceHolderLayout)rootView.findViewById(R.id.cyq);
                if (placeHolderLayout != null) {
                    id = R.id.de9;
                    ZZRelativeLayout rlTitleLayout = (ZZRelativeLayout)rootView.findViewById(R.id.de9);
                    if (rlTitleLayout != null) {
                        id = R.id.e0e;
                        View separate0 = rootView.findViewById(R.id.e0e);
                        if (separate0 != null) {
                            id = R.id.title;
                            TextView title = (TextView)rootView.findViewById(R.id.title);
                            if (title != null) {
                                return new FragmentInspectDynamicBinding((ConstraintLayout)rootView, backBtn, flowRecyclerView, placeHolderLayout, rlTitleLayout, separate0, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID left in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
