package com.dortefen.ralsavex.components.photoedit.event;

import java.util.Map;

import app.event2.CallbackEvent;

/**
 * Posted when a photo-edit step finished in the background, with its results by key (MosaicView's
 * automatic mosaic puts the finished bitmap under key 0); PhotoEditActivity receives it.
 */
public class PhotoEditCommonEvent extends CallbackEvent {

	private final Map<?, ?> map;

	public PhotoEditCommonEvent(Map<?, ?> map) {
		this.map = map;
	}

	public Map<?, ?> getMap() {
		return map;
	}
}
