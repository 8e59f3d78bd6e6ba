package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.BaseChildFragment;
import com.ralsavex.check.base.neko.parent.ParentFragment;

/**
 * Parent fragment that inflates getLayoutId() and hosts its child fragments in a RecyclerView
 * through ChildAdapter.
 */
public abstract class SHPublishBaseParentFragment extends ParentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isDestroy = false;
        View view = inflater.inflate(this.getLayoutId(), container, false);
        mRecyclerView = findRecyclerView(view);
        mAdapter = new ChildAdapter();
        // Stable ids let the adapter keep each child's item view across data changes.
        mAdapter.setHasStableIds(true);
        if (isDestroy) {
            for (BaseChildFragment itemView : mChildren) {
                itemView.onCreate();
            }
            onChildrenCreated();
        }

        return view;
    }


}
