/*
 * Parent fragment whose view creation inflates the subclass layout without attaching it, locates
 * the RecyclerView and gives it a new NekoAdapter that will hold the child sections' items.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.NekoAdapter;
import com.ralsavex.check.base.neko.parent.ParentFragment;

/**
 * Parent fragment that inflates getLayoutId() and hosts its child fragments in a RecyclerView
 * through NekoAdapter.
 */
public abstract class SHPublishBaseParentFragment extends ParentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset at every view creation, so a recreated view starts in the state where children are
        // not yet created.
        childrenCreated = false;
        View view = inflater.inflate(this.getLayoutId(), container, false);
        mRecyclerView = findRecyclerView(view);
        // A new adapter is made per view creation, so a recreated view does not reuse the previous
        // view's adapter.
        adapter = new NekoAdapter();
        if (childrenCreated) {
            for (NekoChild itemView : children) {
                itemView.onCreate(null);
            }
            collectAdapterItems();
        }

        return view;
    }


}
