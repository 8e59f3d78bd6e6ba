/*
 * Binds the location row of the publish page. onCreate keeps the hosting activity and sets up the
 * clickable text view with a left drawable. receive creates a LocationPresenter on first use and
 * hands it the submit data. Clicks ask the presenter to pick a location, activity results are
 * forwarded to it, and it writes text back through displayLocation2View. onDestroy releases the
 * presenter, so a later receive builds a new one.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.LocationPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.view.LocationContract;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Observable;

public class PublishLocationLayout extends PublishAbstractBaseView implements View.OnClickListener, LocationContract.LocationView {

    private TempBaseActivity activity;
    private ZZTextView locationTv;
    private LocationPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(-638883847)) {
            WormholeHelper.trace("135b40c79fe9d473d184c94c15da8b2f");
        }
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public PublishLocationLayout onCreate(View root) {
        if (WormholeHelper.isEnabled(-1068728547)) {
            WormholeHelper.trace("e78941e680f757003c1484bdf42ee7e2");
        }
        // The root's context is cast to TempBaseActivity, so this layout must be created inside
        // such an activity.
        activity = (TempBaseActivity) root.getContext();
        locationTv = root.findViewById(R.id.bvx);
        locationTv.setOnClickListener(this);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.aa2);
        // setCompoundDrawables draws a drawable using its bounds, so they are set here to 13 by 15
        // dp, converted to pixels by DensityUtils.
        drawable.setBounds(0, 0, DensityUtils.dip2px(13.0F), DensityUtils.dip2px(15.0F));
        locationTv.setCompoundDrawables(drawable, null, null, null);
        locationTv.setCompoundDrawablePadding(DensityUtils.dip2px(6.0F));
        return this;
    }

    /**
     * Casts the Observable to PublishSubmitVo, so passing any other Observable throws
     * ClassCastException.
     */
    public void receive(Observable observable) {
        receive((PublishSubmitVo) observable);
    }

    @Override
    public void receive(PublishSubmitVo publishSubmitVo) {
        if (WormholeHelper.isEnabled(1641514849)) {
            WormholeHelper.trace("76d2898da1c481f744ad99d36a165a6d");
        }
        // The presenter is made lazily here, not in onCreate, and gets the fragment held at that
        // moment.
        if (presenter == null) {
            presenter = new LocationPresenter(activity, this);
            presenter.setFragment(fragment);
        }
        // A null submit object still creates the presenter but binds nothing.
        if (null != publishSubmitVo) {
            presenter.bindData(publishSubmitVo);
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1303056767)) {
            WormholeHelper.trace("84279dc314d18a4263901ebf9b59c976");
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-433858824)) {
            WormholeHelper.trace("c9196d9a0b9f573f57a2e10b57431285");
        }
        if (v.getId() == R.id.bvx) {
            // Any exception from selectLocation, including a null presenter before receive or
            // after onDestroy, is logged and swallowed.
            try {
                presenter.selectLocation(fragment);
            } catch (Exception e) {
                Logger.v(e.toString());
            }
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(1218958073)) {
            WormholeHelper.trace("a085f2e6afc2083accefabff0aa4e8e2");
        }
    }

    @Override
    public void displayLocation2View(String text, int color) {
        if (WormholeHelper.isEnabled(2028514048)) {
            WormholeHelper.trace("26ff8d80b7187bb5347024f1607bb3ef");
        }
        // Updates are skipped until onCreate has found the text view.
        if (locationTv != null) {
            locationTv.setTextColor(color);
            locationTv.setText(text);
        }
    }
}
