/*
 * A delegate that does nothing: it creates no item view, leaves views unchanged, reports itself as
 * disabled and ignores activity results.
 */
package com.ralsavex.publish.pangu.component;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.neko.adapter.AdapterFragmentDelegate;

public class PublishViewDelegate extends AdapterFragmentDelegate {

    @Override
    public View createItemView(ViewGroup parent) {
        return null;
    }

    @Override
    public void prepareItemView(View itemView) {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Not an override of the base class; it only runs if a caller forwards a result to it, and
     * then does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
