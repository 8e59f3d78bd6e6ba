/*
 * A pager page that shows a single drawable resource. newInstance puts the resource id in the
 * arguments under "image", and onCreateView reads it back into the ImageView. Because the page is
 * built from its arguments, it rebuilds correctly when the fragment is re-created.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;

public class ImageResourceFragment extends BaseFragment {

    public static ImageResourceFragment newInstance(int resId) {

        ImageResourceFragment f = new ImageResourceFragment();

        Bundle args = new Bundle();
        args.putInt("image", resId);
        f.setArguments(args);

        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageResourceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.dm, container, false);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.wk);
        // Needs the arguments set by newInstance; getArguments() returns null for an instance
        // built with only the empty constructor.
        imageView.setImageResource(getArguments().getInt("image"));
        return rootView;
    }
}
