package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.wormhole.WormholeHook;

public class HomeSimpleDraweeView extends ZZSimpleDraweeView {
    public HomeSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        // Software layers turn off hardware acceleration for this view only, so drawing goes
        // through a software bitmap.
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
    }

    public HomeSimpleDraweeView(Context context) {
        super(context);
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
    }

    public HomeSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
    }

    public HomeSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void setImageDrawableId(int id) {
        if (WormholeHook.isEnabled(641270104)) {
            WormholeHook.dispatch("7840e2456c9529d597c38bbbf1ea5c87", id);
        }
        Uri uri = Uri.parse("res://" + ResourceUtils.getContext().getPackageName() + "/" + id);
        setImageURI(uri);
    }
}
