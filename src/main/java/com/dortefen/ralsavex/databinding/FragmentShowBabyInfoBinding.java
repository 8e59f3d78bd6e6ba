/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree from R.layout.a4s and pass it to
 * bind. bind looks up eleven child views by id, then either returns a binding holding them and the
 * root or throws, naming the first id it could not find. Every public method except getRootLayout
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect. When that reports
 * isSupported, the method returns its result and skips its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentShowBabyInfoBinding implements ViewBinding {
    /**
     * Static and shared by every instance and every method below; nothing in this class assigns
     * it, and it is passed to each PatchProxy.proxy call to decide whether the call is diverted.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView babyInfoEditHeaderIcon;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final ZZLinearLayout birthdayTitle;
    @NonNull
    public final ZZTextView brthdayDescTv;
    @NonNull
    public final Button deleteInfo;
    @NonNull
    public final View deviderLine;
    @NonNull
    public final TextView genderDesc;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ZZLinearLayout genderTitle;
    @NonNull
    public final View hearBar;
    @NonNull
    public final Button modifyInfo;
    /**
     * Holds the very View object that was passed to bind, cast to its layout type; getRoot and
     * getRootLayout both return it.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and every argument it passes has
     * already passed the null check.
     */
    private FragmentShowBabyInfoBinding(
            @NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView babyInfoEditHeaderIcon,
            @NonNull TextView birthdayText,
            @NonNull ZZLinearLayout birthdayTitle,
            @NonNull ZZTextView brthdayDescTv,
            @NonNull Button deleteInfo,
            @NonNull View deviderLine,
            @NonNull TextView genderDesc,
            @NonNull ImageView genderImage,
            @NonNull ZZLinearLayout genderTitle,
            @NonNull View hearBar,
            @NonNull Button modifyInfo) {
        this.rootView = rootView;
        this.babyInfoEditHeaderIcon = babyInfoEditHeaderIcon;
        this.birthdayText = birthdayText;
        this.birthdayTitle = birthdayTitle;
        this.brthdayDescTv = brthdayDescTv;
        this.deleteInfo = deleteInfo;
        this.deviderLine = deviderLine;
        this.genderDesc = genderDesc;
        this.genderImage = genderImage;
        this.genderTitle = genderTitle;
        this.hearBar = hearBar;
        this.modifyInfo = modifyInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so the current object goes in as the receiver with false, while the
        // static methods pass null with true; each method passes its own distinct integer
        // constant.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8172, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The unpatched path returns the same object as getRootLayout, typed as View to satisfy
        // the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentShowBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8169, new Class[]{LayoutInflater.class}, FragmentShowBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowBabyInfoBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 because the argument array holds only
        // objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8170, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentShowBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowBabyInfoBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of parent, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.a4s, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the root reference for bind; passing attachToParent true
            // with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // If the layout lacks a required id, bind throws only after the root may already have been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentShowBabyInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8171, new Class[]{View.class}, FragmentShowBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowBabyInfoBinding) proxyResult.result;
        }
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Each failed lookup breaks out of this labeled block to the code after it, so only a run
        // where all eleven lookups are non-null reaches the return.
        missingId:
        {
            id = R.id.jd;
            // findViewById searches rootView and its descendants, and the generic result is cast
            // on assignment, so a view of the wrong type throws ClassCastException here rather
            // than being reported as missing.
            ZZImageView babyInfoEditHeaderIcon = rootView.findViewById(R.id.jd);
            if (babyInfoEditHeaderIcon == null) {
                break missingId;
            }

            id = R.id.mk;
            TextView birthdayText = rootView.findViewById(R.id.mk);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.ml;
            ZZLinearLayout birthdayTitle = rootView.findViewById(R.id.ml);
            if (birthdayTitle == null) {
                break missingId;
            }

            id = R.id.ol;
            ZZTextView brthdayDescTv = rootView.findViewById(R.id.ol);
            if (brthdayDescTv == null) {
                break missingId;
            }

            id = R.id.aae;
            Button deleteInfo = rootView.findViewById(R.id.aae);
            if (deleteInfo == null) {
                break missingId;
            }

            id = R.id.acl;
            View deviderLine = rootView.findViewById(R.id.acl);
            if (deviderLine == null) {
                break missingId;
            }

            id = R.id.at4;
            TextView genderDesc = rootView.findViewById(R.id.at4);
            if (genderDesc == null) {
                break missingId;
            }

            id = R.id.at5;
            ImageView genderImage = rootView.findViewById(R.id.at5);
            if (genderImage == null) {
                break missingId;
            }

            id = R.id.at6;
            ZZLinearLayout genderTitle = rootView.findViewById(R.id.at6);
            if (genderTitle == null) {
                break missingId;
            }

            id = R.id.b2k;
            View hearBar = rootView.findViewById(R.id.b2k);
            if (hearBar == null) {
                break missingId;
            }

            id = R.id.cih;
            Button modifyInfo = rootView.findViewById(R.id.cih);
            if (modifyInfo == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a root of the wrong layout type would throw ClassCastException.
            return new FragmentShowBabyInfoBinding((ZZLinearLayout) rootView, babyInfoEditHeaderIcon,
                    birthdayText, birthdayTitle, brthdayDescTv, deleteInfo, deviderLine, genderDesc,
                    genderImage, genderTitle, hearBar, modifyInfo);
        }
        // id holds the first lookup that failed; for example, if R.id.jd is found but R.id.mk
        // returns null, id is R.id.mk and the later nine lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
