/*
 * Lets the user pick up to a set number of local images from a grid, and returns their file paths
 * to the screen that opened it. onCreate reads the limit, any already picked paths, a folder path
 * and a title from the intent extras. init then builds the grid and starts an ImageLoadTask, which
 * scans the media store through listAllDir and hands the list back through refreshListView. Picks
 * made on grid items or in the full-screen preview go through addPath and removePath, which keep
 * selectedImagePathList and the bottom bar in step. Back opens the folder screen, whose result
 * reloads the grid, and finishing returns the paths under the dataList key.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pictureselect.ImageGallery;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;
import com.dortefen.ralsavex.components.pictureselect.SelectPictureGridAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.uilib.common.ZZTextView;

import common2.DebugLog;
import app.util.FileUtil2;
import app.util.TextSpanUtils;
import app.log.TraceLog;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片Activity
 */
@Deprecated
@NBSInstrumented
public class SelectPictureActivity extends TempBaseActivity implements View.OnClickListener, LocalImagePager.IImageRefresh {
    /**
     * Request code for the folder screen. onActivityResult handles only results that carry it.
     */
    public static final int ENTER_FOLDER_ACTIVITY_REQUESTCODE = 52901;
    /**
     * 进入picture页面选定的已选定图片集合。
     */
    public static final String SELECTED_PICTURE = "SELECTED_PICTURE";
    public static final String TITLE = "TITLE";
    public static final String SIZE = "SIZE";
    public static final String FOLDER_PATH = "FOLDER_PATH";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by ImageLoadTask: false while a scan runs, true once its result arrives.
     */
    public boolean mIsLoadingFinish = false;
    /**
     * Replaced by ImageLoadTask before each scan and filled by listAllDir. Afterwards it is used
     * to look up the images of mFolderPath.
     */
    ImageGallery mImageGallery;
    /**
     * Null means all images are shown. It is set from the intent or from the folder screen's
     * result.
     */
    String mFolderPath;
    private ZZTextView mBackButt;
    private ZZTextView mActivityTitle;
    private ZZTextView mRightButt;
    private GridView mGridView;
    private SelectPictureGridAdapter mSelectPictureAdapter;
    private ItemClickListener mAdapterClickListener;
    /**
     * Paths the user has picked, in pick order. They are sent back on completion and passed to the
     * preview view.
     */
    private ArrayList<String> selectedImagePathList = new ArrayList<String>();
    /**
     * Images backing the grid. refreshListView replaces the whole list, and grid positions index
     * into it.
     */
    private ArrayList<LocalImage> mImagesList = new ArrayList<LocalImage>();
    /**
     * Most images that may be picked. It stays 1 when the SIZE extra is absent.
     */
    private int mTotalSize = 1;
    private ZZTextView mReviewButt;
    private ZZTextView mPicNum;
    private ZZTextView mCompleteButt;
    private String mTitle;
    /**
     * A weak reference, so the preview can be collected once nothing else holds it. It is checked
     * in onBackPressed and onImageSelected.
     */
    private WeakReference<LocalImageView> mBigImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method here first asks PatchProxy whether the call is handled elsewhere, and
        // returns at once if so.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1417, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bz);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The bundle is read only after hasExtra confirms the key, so the extras are present
        // whenever they are used.
        if (intent.hasExtra(SIZE)) {
            mTotalSize = bundle.getInt(SIZE, 1);
        }
        // The selection is taken only when the extra is a non-null ArrayList. Otherwise the empty
        // list set in the field stays.
        if (intent.hasExtra(SELECTED_PICTURE) && null != bundle.getSerializable(SELECTED_PICTURE) && bundle.getSerializable(SELECTED_PICTURE) instanceof ArrayList<?>) {
            selectedImagePathList = (ArrayList<String>) bundle.getSerializable(SELECTED_PICTURE);
        }
        if (intent.hasExtra(FOLDER_PATH)) {
            mFolderPath = bundle.getString(FOLDER_PATH);
        }
        if (intent.hasExtra(TITLE)) {
            mTitle = bundle.getString(TITLE);
        }
        // init must run after the extras are read, because it uses mTitle and starts the scan
        // whose result reads mFolderPath.
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mBackButt = (ZZTextView) findViewById(R.id.jo);
        mActivityTitle = (ZZTextView) findViewById(R.id.dh);
        mRightButt = (ZZTextView) findViewById(R.id.dc8);
        mBackButt.setOnClickListener(this);
        mRightButt.setOnClickListener(this);
        if (mTitle != null) {
            mActivityTitle.setText(mTitle);
        }
        mAdapterClickListener = new ItemClickListener();
        // The adapter starts with the same list object as mImagesList. refreshListView later hands
        // it each new list.
        mSelectPictureAdapter = new SelectPictureGridAdapter(this, mImagesList, mAdapterClickListener);
        mGridView = (GridView) findViewById(R.id.dyj);
        mGridView.setAdapter(mSelectPictureAdapter);
        // refreshData empties the grid and starts the background scan. initBottomBar then sets the
        // bar from any preselected paths.
        refreshData();
        initBottomBar();
    }

    private void initBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mReviewButt = (ZZTextView) findViewById(R.id.dbu);
        mPicNum = (ZZTextView) findViewById(R.id.cxq);
        mCompleteButt = (ZZTextView) findViewById(R.id.a5q);
        mReviewButt.setOnClickListener(this);
        mCompleteButt.setOnClickListener(this);
        // Sets the enabled state, colours and count from the current selection, so paths passed in
        // through the intent are counted at once.
        enableBottomBar();
    }

    /**
     * 从相册文件夹页返回时，按所选文件夹和标题刷新图片列表，或直接退出。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1424, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ENTER_FOLDER_ACTIVITY_REQUESTCODE:
                // Only a return from the folder screen is handled. One result code reloads with
                // the returned folder and title, the other closes this screen as well, and any
                // other code leaves the screen as it is.
                if (resultCode == 153601) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (data.hasExtra(FOLDER_PATH)) {
                            mFolderPath = bundle.getString(FOLDER_PATH);
                        }
                        if (data.hasExtra(TITLE)) {
                            mTitle = bundle.getString(TITLE);
                            if (mTitle != null) {
                                mActivityTitle.setText(mTitle);
                            }
                        }
                        // Reloads even when neither extra is present, rescanning with the current
                        // mFolderPath.
                        refreshData();
                    }
                } else if (resultCode == 163401) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (PatchProxy.proxy(new Object[]{intent, new Integer(requestCode)}, this, changeQuickRedirect, false, 1425, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.startActivityForResult(intent, requestCode);
        // Every screen started for a result through this method gets this enter and exit animation
        // pair.
        overridePendingTransition(R.anim.cu, R.anim.d2);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An open preview is closed first. Only when no preview is showing does back open the
        // folder screen instead of leaving.
        if (mBigImageView != null && mBigImageView.get() != null && !mBigImageView.get().getDismissed()) {
            mBigImageView.get().dismiss();
        } else {
            enterSelectPictureFolder();
        }
    }

    /**
     * 获取图库里所有的照片
     * return 返回所有照片列表的list
     */
    final ArrayList<LocalImage> listAllDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1440, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // Runs on the task's background thread and makes two media-store queries: first the
        // images, then the mini thumbnails, joined back to the images by id through imageMap. Each
        // kept image also goes into mImageGallery, so that gallery must already be set. For
        // example, an image row with id 12 is stored under 12, and a thumbnail row with image id
        // 12 then sets that photo's thumbnails path.
        SparseArray<LocalImage> imageMap = new SparseArray<LocalImage>();
        ArrayList<LocalImage> images = new ArrayList<LocalImage>();
        // columns
        String[] projImage = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // 按添加时间倒序, 最新加入的图片优先展示
            cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projImage, null, null, "date_added desc");
        } catch (SecurityException e) {
            // On a permission or disk read failure the cursor stays null, so the loop below is
            // skipped and no images are listed.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is _ID and column 1 is DATA, following the order of projImage.
                int id = cursor.getInt(0);
                LocalImage photo = new LocalImage();
                photo.path = cursor.getString(1);
                // Rows whose file does not exist are left out of the list, the map and the gallery
                // alike.
                if (!FileUtil2.isExistingFile(photo.path)) {
                    continue;
                }
                // Stays null unless the thumbnail query below finds a match for this id.
                photo.thumbnails = null;
                images.add(photo);
                imageMap.put(id, photo);
                mImageGallery.put(photo);
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // 查找缩略图的sql,id 与原图的id相同
        String[] projThumb = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        try {
            // Only MINI_KIND thumbnails are requested. The kind is passed as a string argument to
            // the selection.
            cursor = this.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projThumb, MediaStore.Images.Thumbnails.KIND + " = ?", new String[]{MediaStore.Images.Thumbnails.MINI_KIND + ""}, null);
        } catch (SecurityException e) {
            e.printStackTrace();
            cursor = null;
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                // Thumbnail rows for dropped images or unknown ids find no entry and are ignored.
                LocalImage photo = imageMap.get(id);
                if (photo != null) {
                    photo.thumbnails = cursor.getString(1);
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // The map serves only as a lookup for the join. The returned list and the gallery keep the
        // LocalImage objects.
        imageMap.clear();
        return images;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1413, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1415, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * 点击跳转文件夹
     */
    private void enterSelectPictureFolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opened for a result, so that onActivityResult can reload another folder or close this
        // screen too.
        Intent intent = new Intent(SelectPictureActivity.this, SelectPictureFolderActivity.class);
        startActivityForResult(intent, ENTER_FOLDER_ACTIVITY_REQUESTCODE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1427, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.jo:
                DebugLog.info("asdf", "点击返回");
                // The back button behaves like the back key with no preview open: it goes to the
                // folder screen.
                enterSelectPictureFolder();
                break;
            case R.id.dc8:  //右上角取消
                DebugLog.info("asdf", "点击取消");
                finish();
                break;
            case R.id.dbu:  //底部预览
                DebugLog.info(getTag(), "点击预览");
                // The preview pages only through the picked paths, starting at the first.
                showReview(selectedImagePathList, 0);
                break;
            case R.id.a5q:  //底部完成
                DebugLog.info(getTag(), "点击完成");
                selectedComplete();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    void showReview(ArrayList<String> imageList, int initPosition) {
        if (PatchProxy.proxy(new Object[]{imageList, new Integer(initPosition)}, this, changeQuickRedirect, false, 1429, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list opens nothing, so previewing with no picks does nothing.
        if (imageList != null && imageList.size() != 0) {
            LocalImageView imageView = new LocalImageView();
            // Kept so that back and onImageSelected can reach this preview while it is showing.
            mBigImageView = new WeakReference<>(imageView);
            imageView.setMode("SELECT_MODE");
            // The preview gets the list to page through plus the current selection and limit. Its
            // picks come back through onImageSelected.
            imageView.setImages(imageList, selectedImagePathList, mTotalSize);
            imageView.setInitPosition(initPosition);
            imageView.setRefreshListener(this);
            imageView.show(getSupportFragmentManager());
        }
    }

    /**
     * Adds the path at a grid position to the selection and returns whether it did. The limit is
     * checked first, so once full it shows a toast and tells the adapter nothing more may be
     * added, even for a bad position. With mTotalSize 3 and three paths picked, a fourth call
     * returns false.
     */
    boolean addPath(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1430, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (selectedImagePathList.size() >= mTotalSize) {
            mSelectPictureAdapter.setCanAdd(false);
            Toaster.makeWithStyle("最多只能选择" + mTotalSize + "张图片", ToastStyle.DEFAULT).show();
            return false;
        }
        // Positions outside mImagesList are refused without a message.
        if (position < 0 || position >= mImagesList.size()) {
            return false;
        }
        // Lets the adapter allow adding again, since an earlier full selection may have blocked
        // it.
        mSelectPictureAdapter.setCanAdd(true);
        String path = mImagesList.get(position).path;
        // Appended at the end, so selection order is the order of picks.
        selectedImagePathList.add(path);
        enableBottomBar();
        return true;
    }

    /**
     * Removes the first entry equal to the path at grid position i, then updates the bottom bar.
     * If that path is not selected, nothing changes. i must be a valid index into mImagesList.
     */
    void removePath(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1431, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String path = mImagesList.get(i).path;
        for (int index = 0; index < selectedImagePathList.size(); index++) {
            if (selectedImagePathList.get(index).equals(path)) {
                selectedImagePathList.remove(index);
                enableBottomBar();
                return;
            }
        }
    }

    private void selectedComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With nothing picked, finishing does nothing and the screen stays open.
        if (selectedImagePathList == null || selectedImagePathList.size() == 0) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the chosen paths from the dataList extra along with RESULT_OK.
        bundle.putStringArrayList("dataList", selectedImagePathList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        DebugLog.info("asdf", "将已选的图片路径数组带入来时的页面");
        finish();
    }

    /**
     * Called by the preview when a pick changes there. It updates the selection and the grid item,
     * then passes the new selection back to the preview.
     */
    @Override
    public void onImageSelected(String path, boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{path, new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1433, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info(getTag(), "onImageSelected:" + path + " " + isSelected);
        // Ignored when no preview is held, since the preview must be told the outcome.
        if (mImagesList == null || mBigImageView == null || mBigImageView.get() == null) {
            return;
        }
        // An unknown path maps to position 0. When it is unchecked, it is removed from the
        // selection directly.
        int position = getImagePosition(path);
        // This early return keeps grid item 0 from being unchecked for a path that is not on the
        // grid.
        if (!isSelected && !getImagePathList().contains(path)) {
            selectedImagePathList.remove(path);
            enableBottomBar();
            mBigImageView.get().setSelectedChange(selectedImagePathList);
            return;
        }
        if (isSelected) {
            // When the limit is reached or the position is bad, neither the grid nor the preview
            // is updated.
            if (!addPath(position)) {
                return;
            }
        } else {
            removePath(position);
        }
        // The grid item's mark follows the pick, then the adapter redraws.
        setImageSeleted(position, isSelected);
        mBigImageView.get().setSelectedChange(selectedImagePathList);
    }

    /**
     * The preview's delete and edit callbacks do nothing on this screen.
     */
    @Override
    public void onImageDelete(List<String> mSelectedPaths, int position) {
    }

    @Override
    public void onEdit(String path, int position) {
    }

    /**
     * Handles taps inside grid items. Each view's tag holds its grid position as text, which is
     * parsed before the view id picks the action.
     */
    @NBSInstrumented
    public class ItemClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1453, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The tag must be a decimal integer string: a non-numeric tag throws
            // NumberFormatException and a null tag throws NullPointerException.
            Integer position = Integer.parseInt(v.getTag().toString());
            DebugLog.info(getTag(), "点击第" + position + "项");
            switch (v.getId()) {
                case R.id.dyi:  //未选
                    DebugLog.info(getTag(), "点击未选图标");
                    // The result is not used. A refused add has already shown its toast or been
                    // dropped silently.
                    addPath(position);
                    break;
                case R.id.dyh:  //图片
                    DebugLog.info(getTag(), "点击图片， 进入预览页");
                    // Tapping the picture itself previews every grid image, starting at the tapped
                    // one.
                    showReview(getImagePathList(), position);
                    break;
                case R.id.dyg:  //已选
                    DebugLog.info(getTag(), "点击已选图标");
                    removePath(position);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Both buttons and the count follow one rule: they are enabled and shown only when at least
     * one path is picked. For example, two picks show 2 with the active colours, while zero picks
     * hide the count and use the inactive colours.
     */
    private void enableBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean enable = selectedImagePathList.size() > 0 ? true : false;
        mReviewButt.setEnabled(enable);
        mCompleteButt.setEnabled(enable);
        mPicNum.setText(String.valueOf(selectedImagePathList.size()));
        if (enable) {
            mReviewButt.setTextColor(getResources().getColor(R.color.ab5));
            mCompleteButt.setTextColor(getResources().getColor(R.color.agt));
            mPicNum.setVisibility(View.VISIBLE);
        } else {
            mReviewButt.setTextColor(getResources().getColor(R.color.ab4));
            mCompleteButt.setTextColor(getResources().getColor(R.color.ags));
            mPicNum.setVisibility(View.GONE);
        }
    }

    /**
     * Marks each image in mImagesList whose path is among the picked paths. It only sets marks and
     * never clears one.
     */
    private void setSelectedItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marking is skipped only when either list is missing.
        if (mImagesList == null || selectedImagePathList == null) {
            return;
        }
        for (LocalImage image : mImagesList) {
            if (selectedImagePathList.contains(image.path)) {
                image.isSelected = true;
            }
        }
    }

    private void setImageSeleted(int position, boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1437, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must be valid for mImagesList. onImageSelected passes the index from
        // getImagePosition.
        mImagesList.get(position).isSelected = checked;
        mSelectPictureAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new list of the grid's paths in grid order. It is used both for preview paging and
     * to test whether a path is on the grid.
     */
    ArrayList<String> getImagePathList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1436, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        ArrayList<String> imageList = new ArrayList<String>();
        for (int i = 0; i < mImagesList.size(); i++) {
            imageList.add(mImagesList.get(i).path);
        }
        return imageList;
    }

    private int getImagePosition(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 1435, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Null or empty grid paths never match, and the first match wins.
        int position = 0;
        for (int i = 0; i < mImagesList.size(); i++) {
            if (!TextSpanUtils.isNullOrEmptyString(mImagesList.get(i).path)
                    && mImagesList.get(i).path.equals(path)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * The preview's finish action ends the screen the same way as the bottom finish button.
     */
    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info(getTag(), "onComplete!");
        selectedComplete();
    }

    final void refreshListView(ArrayList<LocalImage> listImage) {
        if (PatchProxy.proxy(new Object[]{listImage}, this, changeQuickRedirect, false, 1439, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before the adapter exists, nothing is stored. After that, the list replaces mImagesList
        // and marks from the selection are applied before the adapter redraws.
        if (mSelectPictureAdapter != null) {
            this.mImagesList = listImage;
            setSelectedItem();
            mSelectPictureAdapter.notifyDataSetChanged(this.mImagesList);
        }
    }

    private void refreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshListView(new ArrayList<LocalImage>());//清空当前的数据
        // Each call starts a new task, and its result arrives in that task's onPostExecute on the
        // main thread.
        new ImageLoadTask(this).execute(new Void[0]);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        TraceLog.traceMessage("SelectPictureActivity 页面销毁");
    }
}
