/*
 * Binds the views of R.layout.a5b, a RelativeLayout root holding two Lottie animation views, an
 * image and two custom guide views. The one-argument inflate routes through the three-argument
 * inflate, which inflates the layout and hands its root to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first missing one, so a binding object
 * exists only when all five were found. Before doing its own work, every static method and getRoot
 * passes its arguments to PatchProxy.proxy with the shared static changeQuickRedirect and returns
 * the proxied result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.NewUserGuideAnimationView;
import com.dortefen.ralsavex.view.NewUserGuideNextStepView;

public final class FragmentStartGuideNewUserV4Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * newerGuideBearIcon and newerGuideMainAnim have the same type, LottieAnimationView, so only
     * their ids in bind tell them apart.
     */
    @NonNull
    public final LottieAnimationView newerGuideBearIcon;

    @NonNull
    public final NewUserGuideAnimationView newerGuideBgAnimation;

    @NonNull
    public final ImageView newerGuideBottomDecorate;

    @NonNull
    public final LottieAnimationView newerGuideMainAnim;

    @NonNull
    public final NewUserGuideNextStepView newerGuideNextStep;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private FragmentStartGuideNewUserV4Binding(@NonNull RelativeLayout rootView,
                                               @NonNull LottieAnimationView newerGuideBearIcon,
                                               @NonNull NewUserGuideAnimationView newerGuideBgAnimation, @NonNull ImageView newerGuideBottomDecorate,
                                               @NonNull LottieAnimationView newerGuideMainAnim,
                                               @NonNull NewUserGuideNextStepView newerGuideNextStep) {
        this.rootView = rootView;
        this.newerGuideBearIcon = newerGuideBearIcon;
        this.newerGuideBgAnimation = newerGuideBgAnimation;
        this.newerGuideBottomDecorate = newerGuideBottomDecorate;
        this.newerGuideMainAnim = newerGuideMainAnim;
        this.newerGuideNextStep = newerGuideNextStep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The patched result is cast to RelativeLayout, so a patch must return that type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8200, new Class[0], View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentStartGuideNewUserV4Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8197, new Class[]{LayoutInflater.class}, FragmentStartGuideNewUserV4Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV4Binding) result.result;
        }
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartGuideNewUserV4Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array given to the proxy,
        // while the matching Class array lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8198, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentStartGuideNewUserV4Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV4Binding) result.result;
        }
        // attachToRoot is false, so inflate returns the layout root that bind needs; attaching is
        // done by hand on the next lines, and only then must parent be non-null.
        View root = inflater.inflate(R.layout.a5b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartGuideNewUserV4Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8199, new Class[]{View.class}, FragmentStartGuideNewUserV4Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV4Binding) result.result;
        }
        // Set just before each lookup, so after a break it holds the id that could not be found.
        int id;
        missingId:
        {
            // Lookups run cnb, cnc, cnd, cne, cnf; if cnb and cnc are found but cnd is not, id
            // stays R.id.cnd, the block is left, and the exception names that resource.
            id = R.id.cnb;
            LottieAnimationView newerGuideBearIcon = rootView.findViewById(R.id.cnb);
            if (newerGuideBearIcon == null) {
                break missingId;
            }

            id = R.id.cnc;
            NewUserGuideAnimationView newerGuideBgAnimation = rootView.findViewById(R.id.cnc);
            if (newerGuideBgAnimation == null) {
                break missingId;
            }

            id = R.id.cnd;
            ImageView newerGuideBottomDecorate = rootView.findViewById(R.id.cnd);
            if (newerGuideBottomDecorate == null) {
                break missingId;
            }

            id = R.id.cne;
            LottieAnimationView newerGuideMainAnim = rootView.findViewById(R.id.cne);
            if (newerGuideMainAnim == null) {
                break missingId;
            }

            id = R.id.cnf;
            NewUserGuideNextStepView newerGuideNextStep = rootView.findViewById(R.id.cnf);
            if (newerGuideNextStep == null) {
                break missingId;
            }

            // The root is cast, not looked up, so bind must receive the RelativeLayout root of
            // this layout or a ClassCastException is thrown.
            return new FragmentStartGuideNewUserV4Binding((RelativeLayout) rootView, newerGuideBearIcon,
                    newerGuideBgAnimation, newerGuideBottomDecorate, newerGuideMainAnim,
                    newerGuideNextStep);
        }
        // The numeric id is turned into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
