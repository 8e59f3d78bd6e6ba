/*
 * Shows a grid of pictures to pick, preview and upload, configured through fragment arguments and
 * driven by a PicturePublishPresenter that the fragment creates on the first receive call. The
 * factory methods store the limit, span count, mode, item width and icon flags in a Bundle, and
 * small getters read them back with defaults. Those values size the adapter, the grid layout and
 * the spacing decoration. The presenter is handed this fragment and pushes URL lists into
 * showUploadImage and progress into showUploadPercent, while picker results, clicks and submit are
 * forwarded to it. setMode and setShowTipWin only matter before the first receive, because the
 * presenter copies those values once.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ChangeLinePictureShowAndUploadAdapter;
import com.dortefen.ralsavex.presentation.data.ISubmitDealer;
import com.dortefen.ralsavex.presentation.data.UploadImageVo;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.presenter.UploadPictureVoReceiver;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowAndUploadContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.camera.presenter.PicturePublishPresenter;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TextEmptyChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供一站式的图片上传显示编辑管理的Fragment
 *
 */
@NBSInstrumented
public class ChangeLinePictureShowAndUploadFragment extends CommonBaseFragment implements PublishShowAndUploadContract.View, UploadPictureVoReceiver, View.OnClickListener, ISubmitDealer {

    /**
     * Argument keys written by getInstance and read back by the private getters; a key that is
     * absent falls back to that getter's default.
     */
    public static final String KEY_MAX_PIC_NUMBERS = "key_max_pic_numbers";

    public static final String KEY_SPAN_COUNT = "key_span_count";

    public static final String KEY_BIG_IMAGE_TYPE = "key_big_image_type";

    public static final String KEY_NEED_SHOW_FIRST_PAGE = "key_need_show_first_page";

    public static final String KEY_PIC_SELECT_VIEW_WIDTH = "key_pic_select_view_width";

    public static final String KEY_PIC_ADD_PIC_ICON = "key_pic_add_pic_icon";

    public static final String KEY_NEED_SHOW_DELETE_ICON = "key_need_show_delete_icon";

    /**
     * Passed to PatchProxy.proxy at the top of nearly every method here; when the returned result
     * reports isSupported, that result is returned (or the method simply returns) and the normal
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Limit used when the max-picture argument is missing or 0.
     */
    public static int DEFAULT_MAX_PIC_NUMBERS = 3;

    /**
     * Fallback edit mode, used by getMode only when the mode argument is missing or empty; setMode
     * replaces it.
     */
    private String mMode = "COVER_EDIT_MODE";

    /**
     * Copied into presenter.showTipWindow once, when receive builds the presenter; changing it
     * afterwards does not reach that presenter.
     */
    public boolean showTipWin = true;


    /**
     * Bundle.getInt returns 0 for a missing key, so a missing limit and an explicit 0 both yield
     * DEFAULT_MAX_PIC_NUMBERS; arguments holding 0 give 3.
     */
    private int getMaxSelectedFileSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12649, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (getArguments() == null || getArguments().getInt(KEY_MAX_PIC_NUMBERS) == 0) {
            return DEFAULT_MAX_PIC_NUMBERS;
        }
        return getArguments().getInt(KEY_MAX_PIC_NUMBERS);
    }

    /**
     * Column count of the grid, 4 when there are no arguments or no span key; it also drives the
     * decoration's last-row and last-column checks and the item width split.
     */
    private int getSpanCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12651, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (getArguments() == null) {
            return 4;
        }
        return getArguments().getInt(KEY_SPAN_COUNT, 4);
    }

    /**
     * Returns the mode argument when it is non-empty, otherwise mMode; getInstance always stores
     * the mode key, so setMode only takes effect when the factory received a null or empty mode.
     */
    private String getMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12652, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (getArguments() == null || TextEmptyChecker.isEmpty(getArguments().getString(KEY_BIG_IMAGE_TYPE))) {
            return mMode;
        }
        return getArguments().getString(KEY_BIG_IMAGE_TYPE);
    }

    /**
     * False without arguments or without the key; the same value is given to both the adapter and
     * the presenter.
     */
    private boolean isShouldShowFirstIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12653, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean needShowFirstPage = false;
        if (getArguments() != null) {
            needShowFirstPage = getArguments().getBoolean(KEY_NEED_SHOW_FIRST_PAGE, false);
        }
        return needShowFirstPage;
    }

    /**
     * 0 means no icon resource was given; the five-argument getInstance never stores this key, so
     * fragments built by it always read 0 here.
     */
    private int getAddPicIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12654, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getArguments() != null ? getArguments().getInt(KEY_PIC_ADD_PIC_ICON, 0) : 0;
    }

    /**
     * False unless the seven-argument getInstance stored true.
     */
    private boolean getNeedShowDelteIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12655, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getArguments() != null ? getArguments().getBoolean(KEY_NEED_SHOW_DELETE_ICON, false) : false;
    }

    /**
     * Splits the given total width among the columns after removing the gaps between them: a total
     * of 1000 px, 4 columns and 10dp = 30 px gives (1000 - 3 * 30) / 4 = 227 px by integer
     * division. The gap subtracted here is a fixed 10dp, not getAvailableItemDecorationHeight.
     */
    private int getPicSelectWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (getArguments() == null) {
            return 0;
        }
        int width = getArguments().getInt(KEY_PIC_SELECT_VIEW_WIDTH);
        width = (width - (getSpanCount() - 1) * DisplayUtils.dpToPx(10f)) / getSpanCount();
        // 此处给图片显示加入了横向的元素间margin
        return width;
    }

    /**
     * Live list of shown items: filled by showUploadImage, updated in place by showUploadPercent,
     * returned by getSource, and null until the first showUploadImage.
     */
    private List<UploadImageVo> uploadImageVos;
    private RecyclerView picShow;
    /**
     * Created lazily by the first showUploadImage that runs after the view exists.
     */
    private ChangeLinePictureShowAndUploadAdapter adapter;
    private List<UploadPictureVo> mReceiveData;


    /**
     * 获取可以适配有都需要的适配器
     */
    public ChangeLinePictureShowAndUploadAdapter getAvailableItemAdapter() {
        // Each call builds a new adapter from the current arguments, passing the computed item
        // width for two of its parameters; within this fragment it is only called once, when
        // adapter is still null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12656, new Class[0], ChangeLinePictureShowAndUploadAdapter.class);
        if (result.isSupported) {
            return (ChangeLinePictureShowAndUploadAdapter) result.result;
        }
        return new ChangeLinePictureShowAndUploadAdapter(getMaxSelectedFileSize(), isShouldShowFirstIcon(), getPicSelectWidth(), getPicSelectWidth(), getAddPicIcon(), getNeedShowDelteIcon());
    }

    /**
     * 可以自己重写修改调整间距是否统一
     */
    public int getAvailableItemDecorationHeight() {
        // This spacing in pixels is used both for item offsets and for the strips drawn in onDraw;
        // getPicSelectWidth subtracts its own fixed 10dp, so overriding this alone makes spacing
        // and item width disagree.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12659, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return DisplayUtils.dpToPx(10f);
    }


    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12658, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {

            // Built once per decoration, when getItemDecoration creates it.
            public Paint paint = getItemDecorationPaint();

            /** cannot change the method-name of ‘getItemOffsets’ and the params because of invoking system method!!
             * @param rect 设置itemView的偏移的矩形
             */
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent == null || parent.getAdapter() == null || view == null)
                    return;
                int itemP = parent.getChildAdapterPosition(view);
                boolean needSolveLastRow = true;
                // Works out which items sit in the last row: 7 items in 4 columns leave a
                // remainder of 3, so there are 2 rows and positions from (2 - 1) * 4 = 4 onward
                // (4, 5, 6) are in the last row; 8 items leave 0, still 2 rows, and positions 4 to
                // 7 are last-row items.
                int nonLastRowSurplus = parent.getAdapter().getItemCount() % getSpanCount();
                int i = parent.getAdapter().getItemCount();
                int lastWowTotalCount = nonLastRowSurplus == 0 ? i / getSpanCount() : i / getSpanCount() + 1;
                if (itemP >= (lastWowTotalCount - 1) * getSpanCount()) {
                    needSolveLastRow = true;
                } else {
                    needSolveLastRow = false;
                }
                // With 4 columns, position 3 gives (3 + 1) % 4 == 0, so it is in the last column
                // and loses its right gap.
                boolean lastColumn = (itemP + 1) % getSpanCount() == 0;
                // Starts with a gap on the right and bottom only; left and top stay 0, so
                // neighbours are separated by one full gap instead of two halves, and the last row
                // and column then drop theirs.
                rect.set(0, 0, getAvailableItemDecorationHeight(), getAvailableItemDecorationHeight());//设置宽高
                if (needSolveLastRow) {
                    rect.set(rect.left, rect.top, rect.right, 0);
                }
                if (lastColumn) {
                    rect.set(rect.left, rect.top, 0, rect.bottom);
                }
            }

            /** cannot change the method-name of ‘onDraw’ and the params because of invoking system method!!
             */
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // For each attached child, paints two strips of the spacing size inside the
                // child's own bounds, one across its bottom edge and one down its right edge. The
                // rectangles filled by getItemOffsets are overwritten right after, so the strips
                // do not depend on the item's row or column.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    if (view != null) {
                        Rect rectB = new Rect();
                        getItemOffsets(rectB, view, parent, state);
                        rectB.left = view.getLeft();
                        rectB.top = view.getBottom() - getAvailableItemDecorationHeight();
                        rectB.right = view.getRight();
                        rectB.bottom = view.getBottom();
                        canvas.drawRect(rectB, paint);


                        Rect rectR = new Rect();
                        getItemOffsets(rectR, view, parent, state);
                        rectR.left = view.getRight() - getAvailableItemDecorationHeight();
                        rectR.top = view.getTop();
                        rectR.right = view.getRight();
                        rectR.bottom = view.getBottom();
                        canvas.drawRect(rectR, paint);
                    }
                }
            }
        };
    }

    /**
     * White, anti-aliased paint used for the decoration strips.
     */
    private Paint getItemDecorationPaint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12660, new Class[0], Paint.class);
        if (result.isSupported) {
            return (Paint) result.result;
        }
        Paint paint = new Paint();
        paint.setColor(AppHelper.getColor(R.color.white));
        paint.setAntiAlias(true);
        return paint;
    }


    /**
     * Grid with getSpanCount columns, built on the application context rather than the fragment's.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12657, new Class[0], RecyclerView.LayoutManager.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutManager) result.result;
        }
        return new GridLayoutManager(AppHelper.appContext, getSpanCount());
    }


    @Override
    public void initData(Bundle bundle) {

    }

    private PicturePublishPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12643, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This instrumentation begin call is paired with the end call just before returning the
        // view.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View parent = inflater.inflate(R.layout.a0u, container, false);
        picShow = parent.findViewById(R.id.arf);
        picShow.setLayoutManager(getLayoutManager());
        picShow.addItemDecoration(getItemDecoration());
        picShow.clearAnimation();
        // With no item animator, notifyItemChanged from progress updates rebinds the item without
        // a change animation.
        picShow.setItemAnimator(null);
        // When receive ran before the view existed, the presenter is already there and is asked to
        // refresh now that picShow is set; showUploadImage ignores calls while picShow is null.
        if (presenter != null) {
            presenter.refreshUploadView();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return parent;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 12648, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        //选取的图片地址
        if (requestCode == 1 && data != null) {
            ArrayList<String> dataList = data.getStringArrayListExtra("dataList");
            if (dataList != null) {
                if (presenter != null) {
                    presenter.setPictures(dataList);
                }
            }
        }
        //替换单张图片地址
        if (requestCode == 2 && data != null) {
            // Request 2 replaces one picture; when either extra is missing the presenter is still
            // called, with a null path and position -1.
            String path = null;
            int position = -1;
            if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                position = data.getIntExtra("photo_position", -1);
                path = data.getStringExtra("photo_path");
            }
            if (presenter != null) {
                presenter.replaceImage(path, position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12647, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The instrumentation enter is matched by an exit on both the early return and the normal
        // path.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the view with id R.id.cxs opens the picture selector, and only once a presenter
        // exists.
        if (v.getId() == R.id.cxs) {
            if (presenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            presenter.jumpToSelectPic();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showUploadPercent(int position, float precent) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(precent)}, this, changeQuickRedirect, false, 12646, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress arriving before the first showUploadImage has built the list and adapter is
        // dropped.
        if (uploadImageVos == null || adapter == null) {
            return;
        }
        // position indexes uploadImageVos, the list last given to the adapter; if no item comes
        // back for it nothing changes, otherwise only that one item is rebound.
        UploadImageVo uploadImageVo = ListUtils.getItem(uploadImageVos, position);
        if (uploadImageVo != null) {
            uploadImageVo.setPrecent(precent);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until receive has created the presenter.
        if (presenter != null) {
            presenter.submit();
        }
    }


    @Override
    public void showUploadImage(List<String> urls) {
        // The contract's call shows the pictures as not aborted.
        showUploadImage(urls, false);
    }

    /**
     * Replaces the whole shown list: every new item gets status 1 when isAbort is true and 0
     * otherwise, and a null urls list shows an empty grid. Calls before onCreateView has set
     * picShow are ignored, and the presenter is handed to the adapter on every call before the
     * data is set.
     */
    public void showUploadImage(List<String> urls, boolean isAbort) {
        if (PatchProxy.proxy(new Object[]{urls, new Byte(isAbort ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12645, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (picShow == null) {
            return;
        }
        if (adapter == null) {
            adapter = getAvailableItemAdapter();
            picShow.setAdapter(adapter);
        }
        adapter.setPublishShowSelectedPicPresenter(presenter);
        // The same list object is cleared and refilled rather than replaced, so getSource callers
        // and showUploadPercent keep working on the list held by the adapter.
        if (uploadImageVos == null) {
            uploadImageVos = new ArrayList<UploadImageVo>();
        } else {
            uploadImageVos.clear();
        }
        if (urls != null) {
            for (String url : urls) {
                uploadImageVos.add(new UploadImageVo(isAbort ? 1 : 0, url));
            }
        }
        adapter.setUploadedImageVos(uploadImageVos);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void receive(ArrayList<UploadPictureVo> receiveData, IPictureShowAndUpdateListener listener) {
        if (PatchProxy.proxy(new Object[]{receiveData, listener}, this, changeQuickRedirect, false, 12644, new Class[]{ArrayList.class, IPictureShowAndUpdateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first call builds the presenter; later calls are ignored even with different
        // data or listener. The fragment passes itself in two argument slots, and the mode and tip
        // flag are copied now, so setMode and setShowTipWin must be called before this.
        if (presenter == null) {
            presenter = new PicturePublishPresenter(listener, this, this, getMaxSelectedFileSize(), receiveData, isShouldShowFirstIcon());
            presenter.editMode = getMode();
            presenter.showTipWindow = showTipWin;
            presenter.refreshUploadView();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls wrap super.onResume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls wrap super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public static ChangeLinePictureShowAndUploadFragment getInstance(int maxPicNumbers, int picPerLine, String mode, boolean needShowFirstPage, int picSelectViewWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxPicNumbers), new Integer(picPerLine), mode, new Byte(needShowFirstPage ? (byte) 1 : (byte) 0), new Integer(picSelectViewWidth)}, null, changeQuickRedirect, true, 12641, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE}, ChangeLinePictureShowAndUploadFragment.class);
        if (result.isSupported) {
            return (ChangeLinePictureShowAndUploadFragment) result.result;
        }
        // The add-icon and delete-icon keys are not stored, so those getters read 0 and false for
        // fragments made here.
        ChangeLinePictureShowAndUploadFragment fragment = new ChangeLinePictureShowAndUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAX_PIC_NUMBERS, maxPicNumbers);
        bundle.putInt(KEY_SPAN_COUNT, picPerLine);
        bundle.putString(KEY_BIG_IMAGE_TYPE, mode);
        bundle.putBoolean(KEY_NEED_SHOW_FIRST_PAGE, needShowFirstPage);
        bundle.putInt(KEY_PIC_SELECT_VIEW_WIDTH, picSelectViewWidth);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static ChangeLinePictureShowAndUploadFragment getInstance(int maxPicNumbers, int picPerLine, String mode, boolean needShowFirstPage, int picSelectViewWidth, int addPicIcon, boolean needShowDeleteIcon) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxPicNumbers), new Integer(picPerLine), mode, new Byte(needShowFirstPage ? (byte) 1 : (byte) 0), new Integer(picSelectViewWidth), new Integer(addPicIcon), new Byte(needShowDeleteIcon ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12642, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, ChangeLinePictureShowAndUploadFragment.class);
        if (result.isSupported) {
            return (ChangeLinePictureShowAndUploadFragment) result.result;
        }
        // Same arguments as the five-argument factory, plus the add-picture icon resource and the
        // delete-icon flag.
        ChangeLinePictureShowAndUploadFragment fragment = new ChangeLinePictureShowAndUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAX_PIC_NUMBERS, maxPicNumbers);
        bundle.putInt(KEY_SPAN_COUNT, picPerLine);
        bundle.putString(KEY_BIG_IMAGE_TYPE, mode);
        bundle.putBoolean(KEY_NEED_SHOW_FIRST_PAGE, needShowFirstPage);
        bundle.putInt(KEY_PIC_SELECT_VIEW_WIDTH, picSelectViewWidth);
        bundle.putInt(KEY_PIC_ADD_PIC_ICON, addPicIcon);
        bundle.putBoolean(KEY_NEED_SHOW_DELETE_ICON, needShowDeleteIcon);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns the live list rather than a copy, or null before the first showUploadImage.
     */
    public List<UploadImageVo> getSource() {
        return uploadImageVos;
    }

    public ArrayList<UploadPictureVo> getReceiveData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12662, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // Null until receive has created the presenter; afterwards whatever list the presenter
        // currently reports.
        if (presenter != null) {
            return presenter.getPictureList();
        }
        return null;
    }

    public void setMode(String mode) {
        // Read only by getMode when the mode argument is empty, and getMode is only consulted when
        // the presenter is created.
        mMode = mode;
    }

    public void setShowTipWin(boolean isShow) {
        // Reaches the presenter only if called before the first receive.
        showTipWin = isShow;
    }
}
