/*
 * Binds a question-row layout whose LinearLayout root holds a send image, a question text view and
 * a separator view. The inflate overloads build the view tree and end in bind. bind looks up the
 * three children in order and also exposes the root as layoutQuestion. Every method first offers
 * its call to PatchProxy with the shared changeQuickRedirect hook, and it returns the proxy's
 * result when that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutCamelQuickHintQuestionBinding implements ViewBinding {

    /**
     * Static hook handed to each PatchProxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final LinearLayout rootView;

    /* View imgSend. */
    @NonNull
    public final ImageView imgSend;

    /* View layoutQuestion. */
    @NonNull
    public final LinearLayout layoutQuestion;

    /* View tvQuestion. */
    @NonNull
    public final TextView tvQuestion;

    /* View viewSeparatorLine. */
    @NonNull
    public final View viewSeparatorLine;

    /**
     * When called from bind, rootView and layoutQuestion are the same LinearLayout.
     */
    private LayoutCamelQuickHintQuestionBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imgSend, @NonNull LinearLayout layoutQuestion,
        @NonNull TextView tvQuestion, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.imgSend = imgSend;
        this.layoutQuestion = layoutQuestion;
        this.tvQuestion = tvQuestion;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy result is not supported, this returns the same object as getRootView, typed
        // as View for ViewBinding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9785 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutCamelQuickHintQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9782 , new Class[]{LayoutInflater.class} , LayoutCamelQuickHintQuestionBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintQuestionBinding) proxyResult.result;
        }
        // Null parent and false produce a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCamelQuickHintQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9783 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutCamelQuickHintQuestionBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintQuestionBinding) proxyResult.result;
        }
        // The parent is used only for layout params, and the view is added to it through addView
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.ai3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCamelQuickHintQuestionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9784 , new Class[]{View.class} , LayoutCamelQuickHintQuestionBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCamelQuickHintQuestionBinding) proxyResult.result;
        }
        // id is set before each lookup, so after a break it names the view that was missing. For
        // example, if imgSend and tvQuestion are found but the separator is not, id is R.id.fw5.
        int id;
        missingId:
        {
            id = R.id.be3;
            ImageView imgSend = rootView.findViewById(R.id.be3);
            if (imgSend == null) {
                break missingId;
            }
            // This cast runs after the first lookup but before the other two, so a root that is
            // not a LinearLayout throws ClassCastException before the remaining children are
            // looked up.
            LinearLayout layoutQuestion = (LinearLayout) rootView;
            id = R.id.fcy;
            TextView tvQuestion = rootView.findViewById(R.id.fcy);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.fw5;
            // Looked up as a plain View, so any view type with this id is accepted.
            View viewSeparatorLine = rootView.findViewById(R.id.fw5);
            if (viewSeparatorLine == null) {
                break missingId;
            }
            return new LayoutCamelQuickHintQuestionBinding((LinearLayout) rootView, imgSend,
                    layoutQuestion, tvQuestion, viewSeparatorLine);
        }
        // Only a break reaches this point, so the message names the missing view's resource.
        final String missingId = rootView.getResources().getResourceName(id) ;
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
