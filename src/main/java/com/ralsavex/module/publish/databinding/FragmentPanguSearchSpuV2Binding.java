/*
 * Binds the six children of the fragment_pangu_search_spu_v2 layout, whose root is a
 * ZZLinearLayout, to final typed fields. Unlike FragmentPanguSearchSpuBinding, it binds one
 * RecyclerView, searchResult, and has no hot-history or suggestion views. Inflation through either
 * inflate overload ends in bind, which looks up every child in turn and throws a
 * NullPointerException naming the first ID it cannot find. Both inflate overloads, bind and
 * getRoot first ask the patch proxy and return its result when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentPanguSearchSpuV2Binding implements ViewBinding {

    /**
     * Static patch hook given to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The View passed to bind, cast to ZZLinearLayout; both getRootView and getRoot return it.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final ZZButton searchBtnCancelOrConfirm;

    @NonNull
    public final ZZEditText searchEtInput;

    @NonNull
    public final RecyclerView searchResult;

    @NonNull
    public final ZZImageView searchResultIvInputDelete;

    @NonNull
    public final ZZLinearLayout titleParent;

    /**
     * Only bind calls this, and only once every lookup has returned a view, so all fields are
     * non-null.
     */
    private FragmentPanguSearchSpuV2Binding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView ivBack, @NonNull ZZButton searchBtnCancelOrConfirm,
        @NonNull ZZEditText searchEtInput, @NonNull RecyclerView searchResult,
        @NonNull ZZImageView searchResultIvInputDelete, @NonNull ZZLinearLayout titleParent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.searchBtnCancelOrConfirm = searchBtnCancelOrConfirm;
        this.searchEtInput = searchEtInput;
        this.searchResult = searchResult;
        this.searchResultIvInputDelete = searchResultIvInputDelete;
        this.titleParent = titleParent;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root stays unattached and gets no layout
     * params from a container.
     */
    @NonNull
    public static FragmentPanguSearchSpuV2Binding inflate(
        @NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68207, new Class[]{LayoutInflater.class}, FragmentPanguSearchSpuV2Binding.class);
        if (result.isSupported) {
            return (FragmentPanguSearchSpuV2Binding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanguSearchSpuV2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult result = PatchProxy.proxy( new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68208, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPanguSearchSpuV2Binding.class);
        if (result.isSupported) {

            return ( FragmentPanguSearchSpuV2Binding) result.result;

        }
        // A non-null parent with attachToRoot false supplies layout params without adding the
        // root; the add happens only in the next step.
        View root = inflater.inflate(LayoutRes2.fragment_pangu_search_spu_v2, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanguSearchSpuV2Binding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy( new Object[] {rootView}, null, changeQuickRedirect, true, 68209, new Class[] {View.class}, FragmentPanguSearchSpuV2Binding.class);
        if (result.isSupported) {

            return ( FragmentPanguSearchSpuV2Binding) result.result;

        }
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id still holding the ID that was not found; the
        // return inside the block runs only when all six lookups succeed.
        missingId: {
            // Lookups follow the alphabetical order of the ID names, so if several views are
            // missing only the first of them is reported.
            id = ViewIds.iv_back;
            ZZImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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

            id = ViewIds.search_result;
            // findViewById casts the match to RecyclerView, so a view with this ID but an
            // unrelated class throws ClassCastException rather than the missing-view error.
            RecyclerView searchResult = rootView.findViewById(id);
            if (searchResult == null) {
                break missingId;
            }

            id = ViewIds.search_result_iv_input_delete;
            ZZImageView searchResultIvInputDelete = rootView.findViewById(id);
            if (searchResultIvInputDelete == null) {
                break missingId;
            }

            id = ViewIds.title_parent;
            ZZLinearLayout titleParent = rootView.findViewById(id);
            if (titleParent == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ZZLinearLayout throws
            // ClassCastException after all six children have been found.
            return new FragmentPanguSearchSpuV2Binding((ZZLinearLayout) rootView, ivBack,
                searchBtnCancelOrConfirm, searchEtInput, searchResult,
                searchResultIvInputDelete, titleParent);
        }
        // The message uses the full resource name of the ID held in id; an ID with no resource
        // name makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Meets the ViewBinding contract with the same root as getRootView, unless a patch supplies
     * another result.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68210, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
