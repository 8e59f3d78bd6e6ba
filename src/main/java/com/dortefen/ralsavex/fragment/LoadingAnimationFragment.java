/*
 * Plays the frame animation set as the background of an image in its layout, starting it in
 * onResume and stopping it in onStop.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 加载动画
 */

public class LoadingAnimationFragment extends Fragment {

    private AnimationDrawable frameAnimation;

    public LoadingAnimationFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dv, container, false);

        View imageView = contentView.findViewById(R.id.y_);
        // Assumes the background is an AnimationDrawable, since any other drawable type throws
        // here; a view with no background leaves the field null.
        frameAnimation = (AnimationDrawable) imageView.getBackground();

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover a layout whose view has no background.
        if (frameAnimation != null) {
            frameAnimation.start();
        }
    }

    @Override
    public void onStop() {
        // Stopping in onStop instead of onPause keeps the animation running while the fragment is
        // paused but still visible.
        super.onStop();
        if (frameAnimation != null){
            frameAnimation.stop();
        }
    }
}
