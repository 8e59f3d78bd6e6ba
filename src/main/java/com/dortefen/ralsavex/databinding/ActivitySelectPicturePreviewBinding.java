/*
 * Holds typed references to the views of one layout, built either by inflating R.layout.c2 or by
 * looking up twenty child views inside a root that already exists. Both inflate overloads end in
 * bind. bind finds each required child by ID in a fixed order and remembers which ID it is looking
 * up at each step, so a NullPointerException can name the first one it cannot find. getRoot, both
 * inflate overloads and bind first call PatchProxy.proxy; when the result's isSupported is true,
 * they return that result and skip their own body. All fields are final, so the references are
 * fixed once bind succeeds.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySelectPicturePreviewBinding implements ViewBinding {
    /**
     * This static handle is passed into every PatchProxy.proxy call in this class, each call with
     * its own integer constant. The isSupported flag of the returned result decides whether the
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the layout's top-level view, which getRoot and getRootLayout both return. bind casts
     * the given root to ConstraintLayout, so the root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ImageView beautifyIcon;

    @NonNull
    public final LinearLayout beautifyLayout;

    @NonNull
    public final ZZTextView beautifyText;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final ImageView coverIcon;

    @NonNull
    public final LinearLayout coverLayout;

    @NonNull
    public final ZZTextView coverText;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ZZTextView deleteText;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final ZZTextView editText;

    /**
     * The field is typed as ViewPager. findViewById's generic return is cast when it is assigned
     * in bind, so a view of another type under R.id.arh would fail there with a
     * ClassCastException.
     */
    @NonNull
    public final ViewPager frameLayout;

    @NonNull
    public final ZZTextView imagePagerComplete;

    @NonNull
    public final ZZRelativeLayout imagePagerHeadlayout;

    @NonNull
    public final ZZImageView ivSelectState;

    @NonNull
    public final LinearLayout llPicPreviewSelectState;

    @NonNull
    public final ZZTextView tvIndex;

    /**
     * The constructor is private, and within this class it is called only from bind, after every
     * argument has passed its null check; it only stores the references.
     */
    private ActivitySelectPicturePreviewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ZZImageView backBtn,
                                                @NonNull ImageView beautifyIcon,
                                                @NonNull LinearLayout beautifyLayout,
                                                @NonNull ZZTextView beautifyText,
                                                @NonNull LinearLayout bottomMenu,
                                                @NonNull ImageView coverIcon,
                                                @NonNull LinearLayout coverLayout,
                                                @NonNull ZZTextView coverText,
                                                @NonNull ImageView deleteIcon,
                                                @NonNull LinearLayout deleteLayout,
                                                @NonNull ZZTextView deleteText,
                                                @NonNull ImageView editIcon,
                                                @NonNull LinearLayout editLayout,
                                                @NonNull ZZTextView editText,
                                                @NonNull ViewPager frameLayout,
                                                @NonNull ZZTextView imagePagerComplete,
                                                @NonNull ZZRelativeLayout imagePagerHeadlayout,
                                                @NonNull ZZImageView ivSelectState,
                                                @NonNull LinearLayout llPicPreviewSelectState,
                                                @NonNull ZZTextView tvIndex) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.beautifyIcon = beautifyIcon;
        this.beautifyLayout = beautifyLayout;
        this.beautifyText = beautifyText;
        this.bottomMenu = bottomMenu;
        this.coverIcon = coverIcon;
        this.coverLayout = coverLayout;
        this.coverText = coverText;
        this.deleteIcon = deleteIcon;
        this.deleteLayout = deleteLayout;
        this.deleteText = deleteText;
        this.editIcon = editIcon;
        this.editLayout = editLayout;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imagePagerComplete = imagePagerComplete;
        this.imagePagerHeadlayout = imagePagerHeadlayout;
        this.ivSelectState = ivSelectState;
        this.llPicPreviewSelectState = llPicPreviewSelectState;
        this.tvIndex = tvIndex;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, unless the proxy supplies a result
     * first. When the proxy does not step in, the result is the same object as getRootLayout's,
     * typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5331, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * This accessor has no proxy check. It returns the root with its ConstraintLayout type kept,
     * for code that needs that type's methods.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout params from the
     * XML are not applied, and the caller must add the root itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivitySelectPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5328, new Class[]{LayoutInflater.class}, ActivitySelectPicturePreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The boolean goes into the proxy's Object array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5329, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectPicturePreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewBinding) proxyResult.result;
        }
        // With attachToRoot false, inflate returns the new layout root itself rather than the
        // parent. parent, if given, still supplies layout params, and any attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.c2, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. With false, a null parent is fine.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing all twenty required IDs,
     * whether freshly inflated or already shown; it inflates nothing itself.
     */
    @NonNull
    public static ActivitySelectPicturePreviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5330, new Class[]{View.class}, ActivitySelectPicturePreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewBinding) proxyResult.result;
        }

        // id is set just before each findViewById call, so at the moment a lookup fails it holds
        // the ID that was being looked up, and the error below can name it.
        int id;
        // Every failed null check leaves this labeled block, either through break missingId or by
        // falling past its end, and reaches the throw; only the innermost success path returns.
        // For example, if R.id.lc is absent, backBtn is found, id becomes R.id.lc, beautifyIcon is
        // null, and the message names R.id.lc.
        missingId:
        {
            id = R.id.jo;
            // Each lookup searches rootView and its descendants. When several IDs are absent, the
            // order here decides which one is reported: only the first missing one in this
            // sequence.
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn != null) {
                id = R.id.lc;
                ImageView beautifyIcon = rootView.findViewById(R.id.lc);
                if (beautifyIcon != null) {
                    id = R.id.ld;
                    LinearLayout beautifyLayout = rootView.findViewById(R.id.ld);
                    if (beautifyLayout != null) {
                        id = R.id.le;
                        ZZTextView beautifyText = rootView.findViewById(R.id.le);
                        if (beautifyText != null) {
                            id = R.id.n6;
                            LinearLayout bottomMenu = rootView.findViewById(R.id.n6);
                            if (bottomMenu != null) {
                                id = R.id.a8i;
                                ImageView coverIcon = rootView.findViewById(R.id.a8i);
                                if (coverIcon != null) {
                                    id = R.id.a8j;
                                    LinearLayout coverLayout = rootView.findViewById(R.id.a8j);
                                    if (coverLayout != null) {
                                        id = R.id.a8k;
                                        ZZTextView coverText = rootView.findViewById(R.id.a8k);
                                        if (coverText != null) {
                                            id = R.id.aa7;
                                            ImageView deleteIcon = rootView.findViewById(R.id.aa7);
                                            if (deleteIcon != null) {
                                                id = R.id.aa8;
                                                LinearLayout deleteLayout = rootView.findViewById(R.id.aa8);
                                                if (deleteLayout != null) {
                                                    id = R.id.aa9;
                                                    ZZTextView deleteText = rootView.findViewById(R.id.aa9);
                                                    if (deleteText != null) {
                                                        id = R.id.agu;
                                                        ImageView editIcon = rootView.findViewById(R.id.agu);
                                                        if (editIcon != null) {
                                                            id = R.id.agv;
                                                            LinearLayout editLayout = rootView.findViewById(R.id.agv);
                                                            if (editLayout != null) {
                                                                id = R.id.agw;
                                                                ZZTextView editText = rootView.findViewById(R.id.agw);
                                                                if (editText != null) {
                                                                    id = R.id.arh;
                                                                    ViewPager frameLayout = rootView.findViewById(R.id.arh);
                                                                    if (frameLayout != null) {
                                                                        id = R.id.b_3;
                                                                        ZZTextView imagePagerComplete = rootView.findViewById(R.id.b_3);
                                                                        if (imagePagerComplete != null) {
                                                                            id = R.id.b_6;
                                                                            ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(R.id.b_6);
                                                                            if (imagePagerHeadlayout != null) {
                                                                                id = R.id.bsh;
                                                                                ZZImageView ivSelectState = rootView.findViewById(R.id.bsh);
                                                                                if (ivSelectState != null) {
                                                                                    id = R.id.c80;
                                                                                    LinearLayout llPicPreviewSelectState = rootView.findViewById(R.id.c80);
                                                                                    if (llPicPreviewSelectState != null) {
                                                                                        id = R.id.f19;
                                                                                        ZZTextView tvIndex = rootView.findViewById(R.id.f19);
                                                                                        if (tvIndex != null) {
                                                                                            // The cast throws ClassCastException if rootView is
                                                                                            // not a ConstraintLayout, even when every child was
                                                                                            // found.
                                                                                            return new ActivitySelectPicturePreviewBinding((ConstraintLayout) rootView, backBtn, beautifyIcon, beautifyLayout, beautifyText, bottomMenu, coverIcon, coverLayout, coverText, deleteIcon, deleteLayout, deleteText, editIcon, editLayout, editText, frameLayout, imagePagerComplete, imagePagerHeadlayout, ivSelectState, llPicPreviewSelectState, tvIndex);
                                                                                        }
                                                                                        break missingId;
                                                                                    }
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. For an ID that is not a known resource it would throw
        // Resources.NotFoundException rather than the NullPointerException below.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning, means a caller never gets a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
