/*
 * Binds the views of the adapter_quick_reply_subject layout to typed final fields under a
 * ZZRelativeLayout root. They are a title text view, a FlexboxLayout for options, a bottom line,
 * an edit icon, and a ZZEditText with a ConstraintLayout container. The one-argument inflate
 * defers to the three-argument one, which inflates, optionally attaches the view and passes the
 * root to bind. bind resolves each child by ID, throws on the first one absent, and only then
 * builds the instance. Each public method first lets the Robust hook in changeQuickRedirect answer
 * in its place.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterQuickReplySubjectBinding implements ViewBinding {

    /**
     * Static hook that all methods pass to PatchProxy.proxy; a result marked isSupported is
     * returned as is, and the method's own code does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView bottomLine;

    @NonNull
    public final ZZEditText etCustomAnswers;

    /**
     * Looked up separately from etCustomAnswers. Both are searched for anywhere in the root's
     * subtree, and nothing here checks that the edit text sits inside this container.
     */
    @NonNull
    public final ConstraintLayout etCustomAnswersContainer;

    @NonNull
    public final ZZImageView ivEdit;

    /**
     * A FlexboxLayout from the Google flexbox library, found under quick_reply_sub_option.
     */
    @NonNull
    public final FlexboxLayout quickReplySubOption;

    @NonNull
    public final ZZTextView quickReplySubTitle;

    private AdapterQuickReplySubjectBinding(@NonNull ZZRelativeLayout rootView,
                                            @NonNull ZZView bottomLine,
                                            @NonNull ZZEditText etCustomAnswers,
                                            @NonNull ConstraintLayout etCustomAnswersContainer,
                                            @NonNull ZZImageView ivEdit,
                                            @NonNull FlexboxLayout quickReplySubOption,
                                            @NonNull ZZTextView quickReplySubTitle

    ) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.etCustomAnswers = etCustomAnswers;
        this.etCustomAnswersContainer = etCustomAnswersContainer;
        this.ivEdit = ivEdit;
        this.quickReplySubOption = quickReplySubOption;
        this.quickReplySubTitle = quickReplySubTitle;

    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterQuickReplySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61456, new Class[]{LayoutInflater.class}, AdapterQuickReplySubjectBinding.class);
        if (result.isSupported) {
            return (AdapterQuickReplySubjectBinding) result.result;
        }
        // Passes a null parent and no attachment, so the XML root's layout attributes are not
        // turned into LayoutParams until a container adds the view.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Gives ViewBinding its View-typed root by returning the typed root from getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61459, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterQuickReplySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 61457, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterQuickReplySubjectBinding.class);
        if (result.isSupported) {
            return (AdapterQuickReplySubjectBinding) result.result;
        }
        // attachToRoot is false even when a parent is given. The parent only supplies layout
        // params for the XML root, and the attach is done next.
        View view = inflater.inflate(LayoutRes2.adapter_quick_reply_subject, parent, false);
        // addView is called on parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterQuickReplySubjectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61458, new Class[]{View.class}, AdapterQuickReplySubjectBinding.class);
        if (result.isSupported) {
            return (AdapterQuickReplySubjectBinding) result.result;
        }

        // Children are looked up in a fixed order. The first missing one throws a
        // NullPointerException naming its resource, and a view of the wrong class under an ID
        // fails the implicit cast.
        int idBottomLine = ViewIds.bottom_line;
        ZZView bottomLine = rootView.findViewById(idBottomLine);
        if (bottomLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idBottomLine)));
        }
        int idEtCustomAnswers = ViewIds.et_custom_answers;
        ZZEditText etCustomAnswers = rootView.findViewById(idEtCustomAnswers);
        if (etCustomAnswers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idEtCustomAnswers)));
        }
        // The container ID differs from the edit text's ID, so each of the two views must be
        // present under its own ID.
        int idEtCustomAnswersContainer = ViewIds.et_custom_answers_container;
        ConstraintLayout etCustomAnswersContainer = rootView.findViewById(idEtCustomAnswersContainer);
        if (etCustomAnswersContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idEtCustomAnswersContainer)));
        }
        int idIvEdit = ViewIds.iv_edit;
        ZZImageView ivEdit = rootView.findViewById(idIvEdit);
        if (ivEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idIvEdit)));
        }
        int idQuickReplySubOption = ViewIds.quick_reply_sub_option;
        FlexboxLayout quickReplySubOption = rootView.findViewById(idQuickReplySubOption);
        if (quickReplySubOption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idQuickReplySubOption)));
        }
        int idQuickReplySubTitle = ViewIds.quick_reply_sub_title;
        ZZTextView quickReplySubTitle = rootView.findViewById(idQuickReplySubTitle);
        if (quickReplySubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idQuickReplySubTitle)));
        }

        // The root is cast to ZZRelativeLayout only after all six children are found; any other
        // root class throws ClassCastException here.
        return new AdapterQuickReplySubjectBinding((ZZRelativeLayout) rootView, bottomLine, etCustomAnswers, etCustomAnswersContainer, ivEdit, quickReplySubOption, quickReplySubTitle);
    }

}
