/*
 * Shows the device's image folders and returns the one the user picks to the activity that started
 * it. onCreate builds the list and adapter, creates the shared ImageGallery and starts
 * LoadAllImagesTask. That task's background step calls listAllDir to read MediaStore images and
 * thumbnails into the gallery, and its UI-thread step calls refreshListView to hand the gallery to
 * the adapter. Tapping a folder returns its path and name with
 * BACK_SELECT_PICTURE_ACTIVITY_RESULTCODE; the cancel view and the back key return
 * CLOSE_SELECT_PICTURE_ACTIVITY_RESULTCODE with no data. Each method first consults the patch
 * proxy and skips its body when the proxy reports the call as supported.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.pictureselect.ImageGallery;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;
import com.dortefen.ralsavex.components.pictureselect.SelectFolderAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.DebugLog;
import com.dortefen.ralsavex.lib.util.log.LogUtil;

import java.util.ArrayList;

@NBSInstrumented
public class SelectPictureFolderActivity extends TempBaseActivity implements View.OnClickListener{
	/**
	 * Result code for a cancelled pick; no Intent data is set with it.
	 */
	public static final int CLOSE_SELECT_PICTURE_ACTIVITY_RESULTCODE = 163401;
	/**
	 * Result code for a chosen folder; the Intent carries the FOLDER_PATH and TITLE extras.
	 */
	public static final int BACK_SELECT_PICTURE_ACTIVITY_RESULTCODE = 153601;
	public static ChangeQuickRedirect changeQuickRedirect;


	private SelectFolderAdapter mSelectFolderAdapter;
	/**
	 * Package-private so LoadAllImagesTask can add the loaded list. listAllDir writes to it on the
	 * worker thread, and refreshListView reads it on the UI thread.
	 */
	ImageGallery mImageGallery;


    private ZZListView mFolderList;
	private ZZTextView mRightButt;
	@Override
	public void finish() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1481, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.finish();
		// Applied after super.finish, so every exit path that goes through finish uses the same
		// transition: back, cancel, folder pick and an empty result.
		overridePendingTransition(R.anim.cv, R.anim.d1);
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1483, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Back is reported exactly like the cancel view, so the caller receives the same result
		// code for both.
		setResult(CLOSE_SELECT_PICTURE_ACTIVITY_RESULTCODE);
		finish();
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1482, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The base activity's shared click handling runs before the id switch.
		super.onClick(v);
		switch(v.getId()) {
		case R.id.dc8:
			LogUtil.info("asdf", "点击取消");
			setResult(CLOSE_SELECT_PICTURE_ACTIVITY_RESULTCODE);
			finish();
			break;
		// Any other clicked view falls through here and does nothing.
		default:
			break;

		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1477, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c0);
		mRightButt = (ZZTextView) findViewById(R.id.dc8);
		mFolderList = (ZZListView) findViewById(R.id.dyf);
		mSelectFolderAdapter = new SelectFolderAdapter(this);
		mFolderList.setAdapter(mSelectFolderAdapter);
		mRightButt.setOnClickListener(this);
        // The gallery must exist before refreshData, because the task it starts writes into it
        // from the worker thread.
        mImageGallery = new ImageGallery();
        refreshData();
		initListener();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1478, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		DebugLog.log("SelectPictureFolderActivity 页面销毁");
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{paramMotionEvent}, this, changeQuickRedirect, false, 1472, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);

		return super.dispatchTouchEvent(paramMotionEvent);
	}
	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{paramInt, paramKeyEvent}, this, changeQuickRedirect, false, 1474, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		NBSActionInstrumentation.onKeyDownAction(paramInt);

		return super.onKeyDown(paramInt, paramKeyEvent);
	}
	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1475, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1473, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	/**
	 * 选中文件夹之后进入选择页的动作
	 */
	void enterSelectPictureActivity(String path) {
		if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 1480, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The caller receives FOLDER_PATH, which is the raw path, and TITLE, which is the display
		// name ImageGallery derives from that same path.
		Intent intent = new Intent();
		Bundle bundle = StringUtils2.newBundleWithString(
				"FOLDER_PATH", path);
        String dirName = ImageGallery.getFolderNameByPath(this,path);
		bundle.putString("TITLE",
                dirName);
		intent.putExtras(bundle);
		// The result is set before finish so that it is delivered to the caller.
		setResult(BACK_SELECT_PICTURE_ACTIVITY_RESULTCODE, intent);
		finish();
	}
	private void initListener() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1479, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mFolderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(final AdapterView<?> parent, View view,
					final int position, long id) {
				if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 1490, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onItemClickEnter(view, position);
				AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
				// The adapter is read back from the parent rather than the field, and each of its
				// items is expected to be the folder path String. A null item is ignored, and the
				// picker stays open.
				SelectFolderAdapter mSelectFolderAdapter = (SelectFolderAdapter) parent.getAdapter();
				final String path = (String) mSelectFolderAdapter.getItem(position);
				if(path != null) {
					enterSelectPictureActivity(path);
				}
				NBSActionInstrumentation.onItemClickExit();
			}
		});
	}


	/**
	 * Runs two MediaStore queries and joins them by image id. The first builds one LocalImage per
	 * image, newest DATE_ADDED first; the second fills in mini thumbnail paths. For example, an
	 * image row with _ID 42 and DATA /sdcard/a.jpg becomes an entry whose thumbnails field stays
	 * null until a thumbnail row with IMAGE_ID 42 supplies its path. A SecurityException on either
	 * query leaves that cursor null, so the result is empty or lacks thumbnails rather than
	 * throwing.
	 */
	final ArrayList<LocalImage> listAllDir() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1486, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		Cursor cursor;

		// Maps each image _ID to its entry so the thumbnail pass can find it without scanning the
		// list. If two rows share an id, put keeps the later entry, while resultList keeps both.
		SparseArray<LocalImage> dictionary = new SparseArray<LocalImage>();
		ArrayList<LocalImage> resultList = new ArrayList<LocalImage>();

		cursor = null;

		try {
			cursor = getContentResolver().query(
					Media.EXTERNAL_CONTENT_URI,
					new String[] { Media._ID, Media.DATA },
					null,
					null,
					MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
		} catch (SecurityException localSecurityException) {
			localSecurityException.printStackTrace();
		}

		if (cursor != null) {
			while (cursor.moveToNext())
			{
				LocalImage image = new LocalImage();
				// Column indexes follow the projection order: 0 is _ID and 1 is DATA.
				image.path = cursor.getString(1);
				image.thumbnails = null;
				resultList.add(image);
				dictionary.put(cursor.getInt(0), image);

                // Each image also goes into the gallery here, on the worker thread, so the gallery
                // is filled before onPostExecute calls refreshListView.
                mImageGallery.put(image);
			}
		}


		if (cursor != null) {
			cursor.close();
			// Reset to null so that if the second query throws, the checks below see null rather
			// than the already closed cursor.
			cursor = null;
		}
		String[] projection = { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA };
		try {
			cursor = getContentResolver().query(
					MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection,
					"kind = ?",
					new String[] { String.valueOf(MediaStore.Images.Thumbnails.MINI_KIND) },
					null);
		} catch (SecurityException localSecurityException1) {
			localSecurityException1.printStackTrace();

		}

		if (cursor != null) {
			while (cursor.moveToNext())
			{
				// Thumbnail rows whose IMAGE_ID matches no listed image are skipped. When several
				// rows match one image, the last one read wins.
				LocalImage localImage = dictionary.get(cursor.getInt(0));
				if (localImage != null) {
					localImage.thumbnails = cursor.getString(1);
				}
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		// Only the lookup map is cleared; the LocalImage objects stay referenced by resultList and
		// the gallery.
		dictionary.clear();


		return resultList;
	}
	private void refreshData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1484, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Starts the load. The results come back through LoadAllImagesTask.onPostExecute, not as a
		// return value here.
		LoadAllImagesTask task = new LoadAllImagesTask(this);
		task.execute();
	}


	final void refreshListView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1485, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// setData is passed the whole gallery rather than a returned list, so the adapter shows
		// whatever listAllDir and the task have stored there.
		if(mSelectFolderAdapter != null) {
			mSelectFolderAdapter.setData(mImageGallery);
			mSelectFolderAdapter.notifyDataSetChanged();
		}
	}


	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1471, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}


}
