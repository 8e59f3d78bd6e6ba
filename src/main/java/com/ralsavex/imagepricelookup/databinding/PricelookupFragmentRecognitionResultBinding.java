/*
 * Holds typed references to the views of the recognition result fragment layout, whose root is
 * also exposed as the bottom sheet container. Unless a patch handles the call, inflate delegates
 * to bind, which finds five child views by id in a fixed order. These are the filter menu
 * container, header section, list, core filter and quick filter. If one is missing, bind throws an
 * exception naming the first absent id. Each static entry point first consults a patch proxy whose
 * handled result replaces the normal path.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.RecognitionHeaderView;
import com.ralsavex.imagepricelookup.widget.SlidingConstraintLayout;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupFragmentRecognitionResultBinding implements ViewBinding {
    /**
     * Shared by the three static entry points as the argument to PatchProxy.proxy. It is public
     * and not final, so assigning it from outside affects all of them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as bottomSheetContainer for bindings made by bind.
     */
    @NonNull
    private final SlidingConstraintLayout rootView;

    @NonNull
    public final SlidingConstraintLayout bottomSheetContainer;

    @NonNull
    public final SearchFilterDropDownMenuContainer flMenuContainer;

    @NonNull
    public final RecognitionHeaderView headerSection;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final CoreFilterView viewCoreFilter;

    @NonNull
    public final QuickFilterView viewQuickFilter;

    /**
     * Only bind calls this, after confirming that each view was found.
     */
    private PricelookupFragmentRecognitionResultBinding(@NonNull SlidingConstraintLayout rootView,
            @NonNull SlidingConstraintLayout bottomSheetContainer,
            @NonNull SearchFilterDropDownMenuContainer flMenuContainer,
            @NonNull RecognitionHeaderView headerSection, @NonNull RecyclerView rv,
            @NonNull CoreFilterView viewCoreFilter, @NonNull QuickFilterView viewQuickFilter) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.flMenuContainer = flMenuContainer;
        this.headerSection = headerSection;
        this.rv = rv;
        this.viewCoreFilter = viewCoreFilter;
        this.viewQuickFilter = viewQuickFilter;
    }

    @Override
    @NonNull
    public SlidingConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against one and
     * the view is left unattached.
     */
    @NonNull
    public static PricelookupFragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49258, new Class[]{LayoutInflater.class}, PricelookupFragmentRecognitionResultBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentRecognitionResultBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static PricelookupFragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49259, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupFragmentRecognitionResultBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentRecognitionResultBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false keeps the inflated root as the return value, which
        // bind needs. Attaching is then done by hand just below.
        View root = inflater.inflate(LayoutIds.pricelookup_fragment_recognition_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a SlidingConstraintLayout, or the cast throws ClassCastException before any
     * child lookup runs.
     */
    @NonNull
    public static PricelookupFragmentRecognitionResultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49260, new Class[]{View.class}, PricelookupFragmentRecognitionResultBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentRecognitionResultBinding) proxyResult.result;
        }
        // The root view itself is the bottom sheet container.
        SlidingConstraintLayout bottomSheetContainer = (SlidingConstraintLayout) rootView;
        // Holds the id of the first missing view for the error message.
        int id;
        // The lookups run in this fixed order, and the first miss ends the block with id still set
        // to that view's id. For example, if only rv is absent, the exception names rv, and the
        // core and quick filters are never looked up.
        missingId: {
            id = ViewIds.fl_menu_container;
            SearchFilterDropDownMenuContainer flMenuContainer = rootView.findViewById(id);
            if (flMenuContainer == null) {
                break missingId;
            }
            id = ViewIds.header_section;
            RecognitionHeaderView headerSection = rootView.findViewById(id);
            if (headerSection == null) {
                break missingId;
            }
            id = ViewIds.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            id = ViewIds.view_core_filter;
            CoreFilterView viewCoreFilter = rootView.findViewById(id);
            if (viewCoreFilter == null) {
                break missingId;
            }
            id = ViewIds.view_quick_filter;
            QuickFilterView viewQuickFilter = rootView.findViewById(id);
            if (viewQuickFilter == null) {
                break missingId;
            }
            // Reached only when all five views were found. The same root fills both the root and
            // bottomSheetContainer slots.
            return new PricelookupFragmentRecognitionResultBinding((SlidingConstraintLayout) rootView, bottomSheetContainer, flMenuContainer, headerSection, rv, viewCoreFilter, viewQuickFilter);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
