package com.ralsavex.request;

import android.webkit.WebResourceRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest requests that web pages made (method and url), newest last, for the network
 * log of the web container.
 */
public class WebRequestHelper {

	private static final int MAX_TRACKED = 50;
	private static final List<String> recent = new ArrayList<>();

	public static void trackRequest(WebResourceRequest request) {
		if (request == null || request.getUrl() == null) {
			return;
		}
		synchronized (recent) {
			if (recent.size() >= MAX_TRACKED) {
				recent.remove(0);
			}
			recent.add(request.getMethod() + " " + request.getUrl());
		}
	}
}
