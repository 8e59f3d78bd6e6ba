/*
 * Wraps an inflated subject card layout, a ConstraintLayout root holding a background view, two
 * ZZTextView texts and four ZZListPicSimpleDraweeView pictures, and gives callers typed references
 * to each. Both inflate overloads end in bind, which looks up every child by ID and either builds
 * the binding or throws with the name of the first ID it could not find. Each public method except
 * getRootLayout first calls PatchProxy.proxy with the shared static changeQuickRedirect. When that
 * result reports isSupported, the method returns the proxy's result instead of running its own
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

public final class HomeLayoutEelFeedSubjectBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; getRootLayout is the only public method
     * that never reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View homeEelFeedSubjectBg;

    @NonNull
    public final ZZTextView homeEelFeedSubjectGo;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedSubjectPic1;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedSubjectPic2;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedSubjectPic3;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedSubjectPic4;

    @NonNull
    public final ZZTextView homeEelFeedSubjectTitle;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout homeLayoutSubject;

    /**
     * Private, so instances come only from bind, after all seven child lookups have succeeded.
     */
    private HomeLayoutEelFeedSubjectBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View homeEelFeedSubjectBg, @NonNull ZZTextView homeEelFeedSubjectGo,
                                            @NonNull ZZListPicSimpleDraweeView homeEelFeedSubjectPic1,
                                            @NonNull ZZListPicSimpleDraweeView homeEelFeedSubjectPic2,
                                            @NonNull ZZListPicSimpleDraweeView homeEelFeedSubjectPic3,
                                            @NonNull ZZListPicSimpleDraweeView homeEelFeedSubjectPic4,
                                            @NonNull ZZTextView homeEelFeedSubjectTitle,
                                            @NonNull ConstraintLayout homeLayoutSubject) {
        this.rootView = rootView;
        this.homeEelFeedSubjectBg = homeEelFeedSubjectBg;
        this.homeEelFeedSubjectGo = homeEelFeedSubjectGo;
        this.homeEelFeedSubjectPic1 = homeEelFeedSubjectPic1;
        this.homeEelFeedSubjectPic2 = homeEelFeedSubjectPic2;
        this.homeEelFeedSubjectPic3 = homeEelFeedSubjectPic3;
        this.homeEelFeedSubjectPic4 = homeEelFeedSubjectPic4;
        this.homeEelFeedSubjectTitle = homeEelFeedSubjectTitle;
        this.homeLayoutSubject = homeLayoutSubject;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8667,
                new Class[]{}, View.class);
        // A supported proxy result replaces the normal return value, and getRootLayout is then not
        // called.
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates, so the untyped View accessor and the typed ConstraintLayout accessor return
        // the same root.
        return getRootLayout();
    }

    /**
     * Typed root accessor; unlike getRoot it never consults PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutEelFeedSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 8664, new Class[]{LayoutInflater.class}, HomeLayoutEelFeedSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutEelFeedSubjectBinding) proxyResult.result;
        }
        // With no parent and no attach, the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutEelFeedSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while Boolean.TYPE in
        // the Class array describes the primitive parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 8665, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutEelFeedSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutEelFeedSubjectBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the
        // layout root itself rather than parent; a non-null parent still supplies layout params
        // for it.
        View root = inflater.inflate(R.layout.a9j, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
        // called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are looked up on the fresh root, so a layout missing any expected ID fails here
        // and not later in use.
        return bind(root);
    }

    @NonNull
    public static HomeLayoutEelFeedSubjectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 8666, new Class[]{View.class}, HomeLayoutEelFeedSubjectBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutEelFeedSubjectBinding) proxyResult.result;
        }
        // id always holds the ID last tried, so after a break it identifies the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and reaches
        // the throw below. The lookups run in a fixed order, so only the first missing ID is
        // reported. For example, when the background view is found but the Go text is not, id is
        // left at R.id.b3x and the message carries that resource's name.
        missingId:
        {
            id = R.id.b3w;
            View homeEelFeedSubjectBg = rootView.findViewById(id);
            if (homeEelFeedSubjectBg == null) {
                break missingId;
            }

            id = R.id.b3x;
            ZZTextView homeEelFeedSubjectGo = rootView.findViewById(id);
            if (homeEelFeedSubjectGo == null) {
                break missingId;
            }

            id = R.id.b3y;
            ZZListPicSimpleDraweeView homeEelFeedSubjectPic1 = rootView.findViewById(id);
            if (homeEelFeedSubjectPic1 == null) {
                break missingId;
            }

            id = R.id.b3z;
            ZZListPicSimpleDraweeView homeEelFeedSubjectPic2 = rootView.findViewById(id);
            if (homeEelFeedSubjectPic2 == null) {
                break missingId;
            }

            id = R.id.b40;
            ZZListPicSimpleDraweeView homeEelFeedSubjectPic3 = rootView.findViewById(id);
            if (homeEelFeedSubjectPic3 == null) {
                break missingId;
            }

            id = R.id.b41;
            ZZListPicSimpleDraweeView homeEelFeedSubjectPic4 = rootView.findViewById(id);
            if (homeEelFeedSubjectPic4 == null) {
                break missingId;
            }

            id = R.id.b42;
            ZZTextView homeEelFeedSubjectTitle = rootView.findViewById(id);
            if (homeEelFeedSubjectTitle == null) {
                break missingId;
            }

            // The root itself is used as homeLayoutSubject and is not looked up; a root that is
            // not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout homeLayoutSubject = (ConstraintLayout) rootView;

            return new HomeLayoutEelFeedSubjectBinding((ConstraintLayout) rootView, homeEelFeedSubjectBg,
                    homeEelFeedSubjectGo, homeEelFeedSubjectPic1, homeEelFeedSubjectPic2, homeEelFeedSubjectPic3,
                    homeEelFeedSubjectPic4, homeEelFeedSubjectTitle, homeLayoutSubject);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
