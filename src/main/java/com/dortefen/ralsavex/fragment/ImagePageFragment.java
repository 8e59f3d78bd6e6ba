/*
 * A pager page that shows one remote image loaded through Fresco, with a button shown only on the
 * last page. newInstance stores the URL and the last-page flag in the arguments bundle, and
 * onCreateView reads them back. Button clicks go through ImagePageClickListener to the listener
 * given to setListener.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.ImageUtils;

public class ImagePageFragment extends BaseFragment {
    /**
     * Package-private so that ImagePageClickListener can read it. It is null until setListener is
     * called, and it is not saved in the arguments bundle.
     */
    OnButtonClickListener listener;

    public static ImagePageFragment newInstance(String url, boolean lastOne) {

        ImagePageFragment f = new ImagePageFragment();

        Bundle args = new Bundle();
        args.putString("imageUrl", url);
        args.putBoolean("lastOne", lastOne);
        f.setArguments(args);

        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImagePageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.dl, container, false);
        SimpleDraweeView imageView = (SimpleDraweeView) rootView.findViewById(R.id.wi);
        ImageUtils.setImageUrlToFrescoView(imageView, getArguments().getString("imageUrl"));
        rootView.findViewById(R.id.wj).setVisibility(getArguments().getBoolean("lastOne") ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.wj).setOnClickListener(new ImagePageClickListener(this));
        return rootView;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
