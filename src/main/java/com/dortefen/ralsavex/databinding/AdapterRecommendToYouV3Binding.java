package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.favorites.FavoritesVerticalMelteVio;

/**
 * Binding for R.layout.adapter_recommend_to_you_v3, one card of the "recommended for you" list
 * under the favorites: the root and its vertical goods card.
 */
public final class AdapterRecommendToYouV3Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FavoritesVerticalMelteVio melteVio;

    private AdapterRecommendToYouV3Binding(@NonNull View rootView, @NonNull FavoritesVerticalMelteVio melteVio) {
        this.rootView = rootView;
        this.melteVio = melteVio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRecommendToYouV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRecommendToYouV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_recommend_to_you_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRecommendToYouV3Binding bind(@NonNull View rootView) {
        // The card uses the same id as the goods card of the favorites list.
        FavoritesVerticalMelteVio melteVio = rootView.findViewById(R.id.aud);
        if (melteVio == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aud));
        }
        return new AdapterRecommendToYouV3Binding(rootView, melteVio);
    }
}
