/*
 * Fetches second-level categories for a parent and child category id and keeps a LevelIICateView
 * at the top of the container in step with the result. The view is found by a tag holding its
 * class. A non-empty result creates the view if needed and rebinds it, while an empty or null
 * result removes it. Call setActivity and setCancellable before loadLevelIICates, because send
 * receives the cancellable and view creation reads the activity.
 */
package com.ralsavex.search.viewmodel;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModel;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.utils.ListUtils2;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.request.LevelIICateRequest;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.search.view.LevelIICateView;
import com.ralsavex.util.interf.IResult;

/**
 * 功能描述：二级分类viewModel
 */

public class SearchLevelIICateViewModel extends ViewModel {

	/**
	 * The ViewModel holds a view reference, which lint flags; the annotation silences that
	 * warning.
	 */
	@SuppressLint("StaticFieldLeak")
	private final LinearLayout container;
	private NativeSearchResultActivityV2 activity;
	private Cancellable cancellable;

	public SearchLevelIICateViewModel(LinearLayout container) {
		this.container = container;
	}

	public void loadLevelIICates(final String faCateId, final String cateId) {

		NetEntityManager.getInstance()
				.createRequest(LevelIICateRequest.class)
				.setFaCateId(faCateId)
				.setCateId(cateId)
				.send(cancellable, new IResult() {
					@Override
					public void onComplete(Object result) {
						bindCates((LevelIICate) result);
					}

					public void bindCates(LevelIICate viewData) {
						// A null result and an empty list both count as size 0.
						final int size = viewData == null ? 0 : ListUtils2.getSize(viewData.getCateList());
						// The Class object serves as the tag, so repeated loads find the view
						// added earlier instead of adding a second one.
						LevelIICateView levelIICateView = (LevelIICateView) container.findViewWithTag(LevelIICateView.class);
						if (size > 0) {
							// 存在二级分类才加
							if (levelIICateView == null) {
								levelIICateView = new LevelIICateView(container.getContext());
								// Only a newly created view gets the activity; a reused view keeps
								// the one it was given at creation.
								levelIICateView.setActivity(activity);
								levelIICateView.setTag(LevelIICateView.class);
								// Index 0 places it above the container's other children.
								container.addView(levelIICateView, 0);
							}
							levelIICateView.setViewData(viewData);
						} else {
							if (levelIICateView != null) {
								// Removed rather than hidden, so the next non-empty result creates
								// a fresh view.
								container.removeView(levelIICateView);
							}
						}
					}
				});
	}

	public void setActivity(NativeSearchResultActivityV2 activity) {
		this.activity = activity;
	}

	public void setCancellable(Cancellable cancellable) {
		this.cancellable = cancellable;
	}
}
