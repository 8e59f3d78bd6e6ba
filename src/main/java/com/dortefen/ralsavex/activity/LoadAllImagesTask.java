/*
 * Loads every local image off the UI thread for SelectPictureFolderActivity and hands the result
 * back to it. onPreExecute marks the activity busy, and doInBackground runs the activity's
 * listAllDir query on a worker thread. onPostExecute then runs on the UI thread: it closes the
 * activity when nothing was found, or otherwise stores the list in the activity's gallery. In both
 * cases it clears the busy flag and refreshes the folder list.
 */
package com.dortefen.ralsavex.activity;

import android.os.AsyncTask;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;

import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;

@NBSInstrumented
public class LoadAllImagesTask extends AsyncTask<Void, Void, ArrayList<LocalImage>>
{
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler;
	/**
	 * Set once in the constructor; every callback reads or changes this activity's state.
	 */
	private final SelectPictureFolderActivity activity;

	public LoadAllImagesTask(SelectPictureFolderActivity fragment) {
		nbsHandler = new NBSRunnableInspect();
		activity = fragment;
	}

	@Override
	public void onPreExecute() {
		// When the proxy reports isSupported, the body is skipped, so the busy flag is not set
		// here.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1491, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.activity.setOnBusy(true);
	}

	@Override
	public ArrayList<LocalImage> doInBackground(Void[] params) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 1492, new Class[]{Void[].class}, ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// Runs on the worker thread. Besides returning the list, listAllDir also puts each image
		// it reads into the activity's gallery.
		ArrayList<LocalImage> images = this.activity.listAllDir();
		NBSRunnableInstrumentation.sufRunMethod(this);
		return images;
	}

	@Override
	public void onPostExecute(ArrayList<LocalImage> result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1493, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
			return;
		}
		// A finishing activity gets no further updates, and this early return also leaves the busy
		// flag as it was.
		if (this.activity.isFinishing()) {
			return;
		}
        // Null and empty are treated alike: a toast is shown and the picker closes, but the busy
        // reset and refresh below still run.
        if (result ==null || result.size() ==0) {//无相册
			Toaster.makeWithStyle("本地暂无图片", ToastStyle.DEFAULT).show();
			this.activity.finish();
		}else{
			// The whole list is stored under this fixed key, in addition to the entries listAllDir
			// already added one by one through put.
			activity.mImageGallery.add("&/*/%/$/@/#folder_all_images",result);
		}
        this.activity.setOnBusy(false);
		this.activity.refreshListView();
	}
}
