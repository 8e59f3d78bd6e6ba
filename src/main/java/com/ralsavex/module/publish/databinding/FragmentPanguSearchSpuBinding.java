/*
 * Binds the children of the search layout, whose root is a ZZLinearLayout, to final typed fields
 * so a caller can use each one without searching the tree again. The two inflate overloads both
 * end in bind, which may also be called directly on a root inflated elsewhere. bind looks up each
 * of eight required children in turn and throws a NullPointerException naming the first ID it
 * cannot find. Both inflate overloads, bind and getRoot first consult the patch proxy and return
 * its result whenever it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentPanguSearchSpuBinding implements ViewBinding {

    /**
     * Static patch hook passed to each PatchProxy.proxy call here; the proxy consults it to decide
     * whether a patch replaces a method's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The View given to bind, cast to ZZLinearLayout; getRootView and getRoot both return it.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final LinearLayout llHotHistory;

    @NonNull
    public final ZZButton searchBtnCancelOrConfirm;

    @NonNull
    public final ZZEditText searchEtInput;

    @NonNull
    public final ZZImageView searchResultIvInputDelete;

    @NonNull
    public final RecyclerView searchSuggest;

    @NonNull
    public final ScrollView svHotHistory;

    @NonNull
    public final ZZLinearLayout titleParent;

    /**
     * Reached only through bind after every child was found, so none of the public fields ends up
     * null.
     */
    private FragmentPanguSearchSpuBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView ivBack, @NonNull LinearLayout llHotHistory,
        @NonNull ZZButton searchBtnCancelOrConfirm, @NonNull ZZEditText searchEtInput,
        @NonNull ZZImageView searchResultIvInputDelete, @NonNull RecyclerView searchSuggest,
        @NonNull ScrollView svHotHistory, @NonNull ZZLinearLayout titleParent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHotHistory = llHotHistory;
        this.searchBtnCancelOrConfirm = searchBtnCancelOrConfirm;
        this.searchEtInput = searchEtInput;
        this.searchResultIvInputDelete = searchResultIvInputDelete;
        this.searchSuggest = searchSuggest;
        this.svHotHistory = svHotHistory;
        this.titleParent = titleParent;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and false, so the root is neither
     * attached nor given layout params by a container.
     */
    @NonNull
    public static FragmentPanguSearchSpuBinding inflate(
        @NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68203, new Class[]{LayoutInflater.class}, FragmentPanguSearchSpuBinding.class);
        if (result.isSupported) {
            return (FragmentPanguSearchSpuBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanguSearchSpuBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult result = PatchProxy.proxy( new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68204, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPanguSearchSpuBinding.class);
        if (result.isSupported) {

            return ( FragmentPanguSearchSpuBinding) result.result;

        }
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // without adding it to the parent.
        View root = inflater.inflate(LayoutRes2.fragment_pangu_search_spu, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanguSearchSpuBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy( new Object[] {rootView}, null, changeQuickRedirect, true, 68205, new Class[] {View.class}, FragmentPanguSearchSpuBinding.class);
        if (result.isSupported) {

            return ( FragmentPanguSearchSpuBinding) result.result;

        }
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id left at that view's ID; falling through to the return
        // means all eight children were found.
        missingId: {
            // The order follows the ID names alphabetically, which decides which absent view is
            // reported when more than one is missing.
            id = ViewIds.iv_back;
            ZZImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ll_hot_history;
            // Typed as a plain LinearLayout, so any LinearLayout subclass with this ID is
            // accepted; a view of another class fails with ClassCastException.
            LinearLayout llHotHistory = rootView.findViewById(id);
            if (llHotHistory == null) {
                break missingId;
            }

            id = ViewIds.search_btn_cancel_or_confirm;
            ZZButton searchBtnCancelOrConfirm = rootView.findViewById(id);
            if (searchBtnCancelOrConfirm == null) {
                break missingId;
            }

            id = ViewIds.search_et_input;
            ZZEditText searchEtInput = rootView.findViewById(id);
            if (searchEtInput == null) {
                break missingId;
            }

            id = ViewIds.search_result_iv_input_delete;
            ZZImageView searchResultIvInputDelete = rootView.findViewById(id);
            if (searchResultIvInputDelete == null) {
                break missingId;
            }

            id = ViewIds.search_suggest;
            RecyclerView searchSuggest = rootView.findViewById(id);
            if (searchSuggest == null) {
                break missingId;
            }

            id = ViewIds.sv_hot_history;
            ScrollView svHotHistory = rootView.findViewById(id);
            if (svHotHistory == null) {
                break missingId;
            }

            id = ViewIds.title_parent;
            ZZLinearLayout titleParent = rootView.findViewById(id);
            if (titleParent == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ZZLinearLayout throws
            // ClassCastException after all eight children have been found.
            return new FragmentPanguSearchSpuBinding((ZZLinearLayout) rootView, ivBack,
                llHotHistory, searchBtnCancelOrConfirm, searchEtInput,
                searchResultIvInputDelete, searchSuggest, svHotHistory,
                titleParent);
        }
        // For example, if the search_et_input lookup fails, id still holds ViewIds.search_et_input
        // and that ID's full resource name goes into the message; an ID with no resource name
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Meets the ViewBinding contract with the same root that getRootView returns, unless a patch
     * supplies another result.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68206, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
