/*
 * Binds the views of layout R.layout.b0 to typed fields: a ConstraintLayout root plus eight
 * required child views. Each public entry point except getRootLayout first calls PatchProxy.proxy
 * and returns its result when isSupported is true; only otherwise does the local body run. The
 * single-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind. bind looks up every child by ID in a fixed order and throws on the first
 * one that is absent, so any instance holds only non-null views.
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
import com.dortefen.ralsavex.view.CustomScrollViewPager;
import com.dortefen.ralsavex.view.media.TabItemView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Holds no state beyond the views found by bind; the private constructor means instances come only
 * from bind, or from a patched proxy result.
 */
public final class ActivityMultiMediaStudioV2Binding implements ViewBinding {
    /**
     * Shared by all four proxied methods of this class and passed to every PatchProxy.proxy call;
     * the local code runs only when the returned result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed as View through getRoot and with its concrete type through getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView bottomTip;

    @NonNull
    public final ZZLinearLayout multiMediaTabLayout;

    @NonNull
    public final ZZSimpleDraweeView pictureTemplateExample;

    @NonNull
    public final ZZFrameLayout selectedMediaContent;

    @NonNull
    public final TabItemView studioPhotoAlbum;

    @NonNull
    public final TabItemView studioRecordVideo;

    @NonNull
    public final TabItemView studioTakePicture;

    @NonNull
    public final CustomScrollViewPager viewPager;

    /**
     * Stores the views exactly as bind found them; bind calls this only after every lookup has
     * returned non-null.
     */
    private ActivityMultiMediaStudioV2Binding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView bottomTip,
                                              @NonNull ZZLinearLayout multiMediaTabLayout,
                                              @NonNull ZZSimpleDraweeView pictureTemplateExample,
                                              @NonNull ZZFrameLayout selectedMediaContent,
                                              @NonNull TabItemView studioPhotoAlbum,
                                              @NonNull TabItemView studioRecordVideo,
                                              @NonNull TabItemView studioTakePicture,
                                              @NonNull CustomScrollViewPager viewPager) {
        this.rootView = rootView;
        this.bottomTip = bottomTip;
        this.multiMediaTabLayout = multiMediaTabLayout;
        this.pictureTemplateExample = pictureTemplateExample;
        this.selectedMediaContent = selectedMediaContent;
        this.studioPhotoAlbum = studioPhotoAlbum;
        this.studioRecordVideo = studioRecordVideo;
        this.studioTakePicture = studioTakePicture;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance method, so the proxy call gets this and false, while the static
        // methods pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5205, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Not routed through PatchProxy, so it always returns the stored root as a ConstraintLayout,
     * even when getRoot is redirected.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiMediaStudioV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5202,
                new Class[]{LayoutInflater.class}, ActivityMultiMediaStudioV2Binding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioV2Binding) result.result;
        }
        // A null parent and false means the layout is inflated standalone, with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiMediaStudioV2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // array, while the declared parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5203,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivityMultiMediaStudioV2Binding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioV2Binding) result.result;
        }
        // Always inflates with attach false; the parent, when given, only supplies layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.b0, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiMediaStudioV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5204,
                new Class[]{View.class}, ActivityMultiMediaStudioV2Binding.class);
        if (result.isSupported) {
            return (ActivityMultiMediaStudioV2Binding) result.result;
        }
        // id always holds the ID of the view being looked up. When a lookup returns null, the
        // labeled block is left with id still naming that view, so the exception reports the first
        // missing one. For example, if o3 is found but ckf is not, id is R.id.ckf when the throw
        // runs.
        int id;
        missingId: {
            id = R.id.o3;
            ZZTextView bottomTip = rootView.findViewById(R.id.o3);
            if (bottomTip != null) {
                id = R.id.ckf;
                ZZLinearLayout multiMediaTabLayout = rootView.findViewById(R.id.ckf);
                if (multiMediaTabLayout != null) {
                    id = R.id.cye;
                    ZZSimpleDraweeView pictureTemplateExample = rootView.findViewById(R.id.cye);
                    if (pictureTemplateExample != null) {
                        id = R.id.dz0;
                        ZZFrameLayout selectedMediaContent = rootView.findViewById(R.id.dz0);
                        if (selectedMediaContent != null) {
                            id = R.id.e8g;
                            TabItemView studioPhotoAlbum = rootView.findViewById(R.id.e8g);
                            if (studioPhotoAlbum != null) {
                                id = R.id.e8h;
                                TabItemView studioRecordVideo = rootView.findViewById(R.id.e8h);
                                if (studioRecordVideo != null) {
                                    id = R.id.e8i;
                                    TabItemView studioTakePicture = rootView.findViewById(R.id.e8i);
                                    if (studioTakePicture != null) {
                                        id = R.id.fv8;
                                        CustomScrollViewPager viewPager = rootView.findViewById(R.id.fv8);
                                        if (viewPager != null) {
                                            // The root is cast without a check, so a root that is
                                            // not a ConstraintLayout fails with ClassCastException
                                            // rather than the missing-view error.
                                            return new ActivityMultiMediaStudioV2Binding((ConstraintLayout) rootView, bottomTip, multiMediaTabLayout, pictureTemplateExample, selectedMediaContent, studioPhotoAlbum, studioRecordVideo, studioTakePicture, viewPager);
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
        // Reached only by a break from the block above. getResourceName turns the integer ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
