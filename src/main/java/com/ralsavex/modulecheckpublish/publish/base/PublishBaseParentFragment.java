/*
 * Builds the fragment's view by inflating the layout from getLayoutId(), finding its RecyclerView
 * through findRecyclerView and creating a fresh PublishBaseAdapter with stable ids, then returns
 * the root without attaching it to container.
 */
package com.ralsavex.modulecheckpublish.publish.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;

public abstract class PublishBaseParentFragment extends ParentFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		childrenCreated = false;
		View rootView = inflater.inflate(getLayoutId(), container, false);
		mRecyclerView = findRecyclerView(rootView);
		adapter = new PublishBaseAdapter();
		adapter.setHasStableIds(true);
		if (this.childrenCreated)
		{
			for (NekoChild child : children)
			{
				child.onParentViewCreated();
			}
			collectAdapterItems();
		}
		return rootView;
	}
}
