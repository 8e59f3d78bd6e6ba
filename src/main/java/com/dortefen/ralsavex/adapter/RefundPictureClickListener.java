/*
 * Opens the refund picture viewer at the clicked grid position, over the URL list captured when
 * the grid was bound. showPictureViewer clamps the position, so no bounds check is needed here.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

class RefundPictureClickListener implements AdapterView.OnItemClickListener{
    final RefundAdapter adapter;
    final List urls;

    RefundPictureClickListener(RefundAdapter adapter, List urls) {
        this.adapter = adapter;
        this.urls = urls;
        Class<Hack> hack = Hack.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.showPictureViewer(urls, position);
    }
}
