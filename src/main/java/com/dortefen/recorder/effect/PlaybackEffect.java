/*
 * Template state used on the GL thread: initialize takes the attached player's duration, or 8000
 * ms when no player is attached, and asks the presenter to apply the template's filter, which
 * ImagePresenter queues as a GL event.
 */
package com.dortefen.recorder.effect;

import com.dortefen.api.filter.BaseFilter;
import com.dortefen.api.filter.BaseFilterDes;

import java.util.ArrayList;

/**
 * 需要在EGL环境下使用
 * 
 * 导入合成模板
 * 
 */
public class PlaybackEffect {
	
	private static final String TAG = "f";

	private long duration = 0L;
	private ArrayList<BaseFilter> activeFilters = new ArrayList<>();
	private ArrayList<BaseFilter> pendingFilters = new ArrayList<>();
	private boolean chainChanged = false;
	
	public BaseFilter filter = null;

	public PlaybackEffect(final ImagePresenter presenter, BaseFilterDes effectFilter) {
		initialize(presenter, effectFilter);
	}

	public void initialize(final ImagePresenter presenter, BaseFilterDes effectFilter) {
		duration = 8000L;
		if(presenter.getMediaPlayer()!=null){
			duration = presenter.getMediaPlayer().getDuration();
		}
		presenter.applyFilter(effectFilter);
	}
	
	/**
	 * Empties both filter lists; ImagePresenter.switchFilter calls it before initialize when it
	 * reuses an instance.
	 */
	public void reset(){
		pendingFilters.clear();
		activeFilters.clear();
	}

	public void updateFrame(long timestamp, boolean reset) {
		pendingFilters.clear();
		chainChanged = false;
		
		
		if(chainChanged){
			activeFilters.clear();
			activeFilters.addAll(pendingFilters);
		}
	}
	
	public void release(){
	}
	
}
