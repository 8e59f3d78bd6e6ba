/*
 * Runs a picture picker screen: a six-span grid of photos, plus a title bar with back, folder and
 * confirm buttons, backed by a PictureSelectPresenter. The presenter is created lazily on the
 * first showSelectedPictures call, using the newInstance arguments and fromSource, and it may
 * start taking a picture at once. The presenter then calls showPictureList and setTopTip back, and
 * both of these read selectedPicture, so showSelectedPictures has to come first. Results from
 * recording video and taking photos return through onActivityResult into selectedPicture or the
 * presenter, and the right button commits through the presenter.
 */
package com.ralsavex.check.base.pictureselect.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.adapter.MediaAdapter;
import com.ralsavex.check.base.pictureselect.dialog.FolderDialogContent;
import com.ralsavex.check.base.pictureselect.impl.PictureSelectPresenterImpl;
import com.ralsavex.check.base.pictureselect.listener.PictureCallback;
import com.ralsavex.check.base.pictureselect.listener.PictureListView;
import com.ralsavex.check.base.pictureselect.listener.PictureSelectView;
import com.ralsavex.check.base.pictureselect.presenter.PictureSelectPresenter;
import com.ralsavex.check.base.pictureselect.vo.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.data.SpActionDescription;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片选择界面UI<br>
 */
public class PictureSelectFragment extends BaseFragment implements View.OnClickListener, PictureSelectView, PictureListView {

    private RecyclerView recyclerView;
    private MediaAdapter adapter;

    private View selectFolderView;
    private TextView tipText;
    private ZZTextView rightButton;
    /**
     * 选择照片涉及到的的参数定义
     */
    private int maxCount;
    /**
     * initView reads this flag, so it must be set before onCreateView to hide the tip from the
     * start; setTopTip can still show the tip again later.
     */
    public boolean showTipWin = true;

    /**
     * This value is handed to the presenter and to the adapter only when each is first built, so a
     * setFromSource call after that point reaches neither of them.
     */
    @ArgumentKey
    private String fromSource;
    private SelectedPictureVo selectedPicture;

    /**
     * 选择图片的P层
     */
    private PictureSelectPresenter<SelectedPictureVo, SpActionDescription> presenter;

    /**
     * 在页面建立的时候执行拍照的动作
     */
    private boolean performTakePicture = false;

    private Paint paint;

    public PictureSelectFragment setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    public PictureSelectFragment() {
        // White paint that the item decoration uses to draw the lines around each grid cell.
        paint = new Paint();
        paint.setColor(CollectionUtil.getAppUtil().getColor(R.color.white));
    }

    /**
     * 创建一个选择照片的Fragment
     *
     * @param maxCount 最多选择照片的数量
     * @param shouldShowFirstPage 是否需要首先展示第一页照片
     * @param performTakePicture 是否执行直接拍照的动作
     * @param canTakeVideo 是否可以拍摄视频
     * @param maxCountIncludeVideo 最多图片的数量是否包含视频
     * @param takeVideoTip 拍摄视频的提示文案
     */
    public static PictureSelectFragment newInstance(int maxCount, boolean shouldShowFirstPage, boolean performTakePicture,
            boolean canTakeVideo, boolean maxCountIncludeVideo, String takeVideoTip) {
        PictureSelectFragment fragment = new PictureSelectFragment();
        Bundle args = new Bundle();
        args.putInt("SIZE", maxCount);
        args.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", shouldShowFirstPage);
        args.putBoolean("key_perform_take_picture", performTakePicture);
        args.putBoolean("can_take_video", canTakeVideo);
        args.putBoolean("key_max_count_include_video", maxCountIncludeVideo);
        args.putString("key_take_video_tip", takeVideoTip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_base_fragment_version_two_picture_select, container, false);
        initView(view);
        // When a saved state bundle is present and this instance still holds a selection, the
        // selection is passed on again, and a presenter is created first if there is none.
        if (savedInstanceState != null && selectedPicture != null) {
            this.showSelectedPictures(selectedPicture);
        }
        return view;
    }

    private void initPresenter() {
        if (presenter == null) {
            // The value 50 applies only when there are no arguments; with arguments, a missing
            // "SIZE" key reads as 0.
            maxCount = 50;
            if (getArguments() != null) {
                maxCount = getArguments().getInt("SIZE");
                performTakePicture = getArguments().getBoolean("key_perform_take_picture", false);
            }
            presenter = PictureSelectPresenterImpl.create(this, (CheckBusinessBaseActivity) getActivity(), this, maxCount, isShowFirstPage(), fromSource, isMaxCountIncludeVideo());
            // Casts to the implementation to start the camera straight after creation; since a
            // presenter is built only once, this happens at most once per presenter.
            if (performTakePicture) {
                //直接执行拍照操作
                ((PictureSelectPresenterImpl) presenter).takePicture(fromSource);
            }
        }
    }

    private boolean isMaxCountIncludeVideo() {
        return getArguments() != null ? getArguments().getBoolean("key_max_count_include_video", false) : false;
    }

    private String getTakeVideoTip(){
        // Without arguments this returns the empty string; with arguments but no tip stored,
        // Bundle.getString gives null.
        return getArguments()==null?"":getArguments().getString("key_take_video_tip");
    }

    private boolean isShowFirstPage() {
        return getArguments() == null ? true : getArguments().getBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", true);
    }

    @Override
    public void showSelectedPictures(SelectedPictureVo selectedPicture) {
        // The presenter must exist before the selection is handed over, and it is built here
        // rather than in onCreateView.
        initPresenter();
        this.selectedPicture = selectedPicture;
        if (presenter != null) {
            presenter.setSelectedPicture(selectedPicture);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    private void initView(View rootView) {
        initRecyclerView(rootView);
        View backButton = rootView.findViewById(R.id.common_picture_select_title_left_btn);
        backButton.setOnClickListener(this);
        rightButton = (ZZTextView) rootView.findViewById(R.id.tv_title_right_btn);
        rightButton.setOnClickListener(this);
        selectFolderView = rootView.findViewById(R.id.common_picture_select_title_text);
        tipText = (TextView) rootView.findViewById(R.id.tv_picture_select_tip_text);
        selectFolderView.setOnClickListener(this);

        if (!showTipWin) {
            tipText.setVisibility(View.GONE);
        }

    }

    private void initRecyclerView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_picture_select_view);
        GridLayoutManager layoutManager = new GridLayoutManager(CollectionUtil.getAppUtil().getApplicationContext(), 6);
        layoutManager.setSpanSizeLookup(createSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);

        // 设置分隔线
        recyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the presenter means that a later showSelectedPictures call on this
        // instance builds a new one.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    private GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            // In the six-span grid, positions 0 and 1 share the first row half and half, and every
            // later item takes a third of a row, so positions 2 to 4 fill the second row.
            @Override
            public int getSpanSize(int position) {
                // 前两个位置各占3列，其余占2列
                if (position == 0 || position == 1) {
                    return 3;
                }
                return 2;
            }
        };
    }

    @Override
    public boolean showPictureList(final List<ImageViewVo> imageVoList, final PictureCallback callback) {
        if (recyclerView == null) {
            return false;
        }
        // Posting defers the adapter update to the RecyclerView's message queue, so it runs on the
        // UI thread after this call has already returned true.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The adapter and its callback are set only once; later lists replace the data but
                // keep the first callback.
                if (adapter == null) {
                    adapter = new MediaAdapter(getActivity());
                    adapter.setFromSource(fromSource);
                    recyclerView.setAdapter(adapter);
                    adapter.setCallback(callback);
                }
                // This reads selectedPicture, so showSelectedPictures must have run before the
                // posted task executes.
                adapter.setVideoData(selectedPicture.getVideoData());
                adapter.setImageViewVos(imageVoList);
                adapter.notifyDataSetChanged();
            }
        });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request 100 carries a recorded video; only a non-null video replaces the current one
            // and marks the video as changed.
            if (100 == requestCode) {
                Logger.v(TAG, "onActivityResult--->requestCode:" + requestCode + ",resultCode:" + resultCode + "\n,videoVo:" + data.getParcelableExtra("recordVideoVo"));
                VideoVo videoVo = data.getParcelableExtra("recordVideoVo");
                if (videoVo != null) {
                    selectedPicture.setVideoHasChanged(true);
                    selectedPicture.setVideoData(videoVo);
                }
            } else if (101 == requestCode) {
                // Request 101 with result 111 carries the taken photos, and the presenter adds
                // them to the selection.
                if (111 == resultCode) {
                    ArrayList picVos = data.getParcelableArrayListExtra("takePhotoResult");
                    presenter.addTakenPictures(picVos);
                }
            }

        }
    }


    @Override
    public void setTopTip(String topTip) {
        if (tipText != null) {
            tipText.setText(topTip);
            // The tip shows when the selection carries its own top tip or when showTipWin is set,
            // so a top tip can show even when the tip window was turned off.
            tipText.setVisibility(hasTopTip() || showTipWin ? View.VISIBLE : View.GONE);
        }

        if (rightButton != null) {
            // The confirm button is enabled and fully opaque only when at least one image is
            // selected; otherwise it is disabled and drawn at half opacity.
            if (selectedPicture.getImageCount() > 0) {
                rightButton.setEnabled(true);
                rightButton.setAlpha(1f);
            } else {
                rightButton.setEnabled(false);
                rightButton.setAlpha(0.5f);
            }
        }
    }

    private boolean hasTopTip() {
        return selectedPicture != null && !TextUtils.isEmpty(selectedPicture.getTopSelectPicTip());
    }

    /**
     * 设置分隔线
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            public float getLineWidth() {
                return 1.5f;

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // For each visible child, four white strips of the line width are drawn: the left
                // edge, the top edge, the right edge starting 2dp above the top, and the bottom
                // edge extended past the right side.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    c.drawRect(parent.getChildAt(i).getLeft() - CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getTop() - CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getLeft(), parent.getChildAt(i).getBottom(), paint);
                    c.drawRect(parent.getChildAt(i).getLeft() - CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getTop() - CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getRight(), parent.getChildAt(i).getTop(), paint);
                    c.drawRect(parent.getChildAt(i).getRight(), parent.getChildAt(i).getTop() - CollectionUtil.getDisplayUtil().dp2px(2), parent.getChildAt(i).getRight() + CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getBottom(), paint);
                    c.drawRect(parent.getChildAt(i).getLeft() - CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getBottom(), parent.getChildAt(i).getRight() + CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), parent.getChildAt(i).getBottom() + CollectionUtil.getDisplayUtil().dp2px(getLineWidth()), paint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each side gets half the line width, so two neighbouring cells together leave the
                // full 1.5dp gap that onDraw paints.
                outRect.set(CollectionUtil.getDisplayUtil().dp2px(getLineWidth() / 2), CollectionUtil.getDisplayUtil().dp2px(getLineWidth() / 2), CollectionUtil.getDisplayUtil().dp2px(getLineWidth() / 2), CollectionUtil.getDisplayUtil().dp2px(getLineWidth() / 2));
            }
        };
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_picture_select_title_left_btn) {
            // 左侧返回按钮
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.common_picture_select_title_text) {
            // 标题，显示文件夹
            showFolderDialog();
        } else if (id == R.id.tv_title_right_btn) {
            // setTopTip enables this button only when images are selected, so a disabled button
            // delivers no click and the commit is not reached.
            presenter.commit();
        }
    }

    // 显示文件夹
    private void showFolderDialog() {
        // Only the presenter implementation gives access to the selected pictures, so other
        // presenter types and a detached fragment get no dialog.
        if (presenter instanceof PictureSelectPresenterImpl && getActivity() != null) {
            final List dataList = ((PictureSelectPresenterImpl) presenter).getSelectedPictures();
            final List<ImageViewVo> imageVoList = ((PictureSelectPresenterImpl) presenter).toImageViewVos(dataList);
            // With nothing selected, a hint toast asks for a picture instead of opening the
            // dialog.
            if (CollectionUtil.getListUtil().isEmpty(dataList)) {
                ToastUtil.show(CollectionUtil.getAppUtil().getString(R.string.check_base_no_pic_please_take_picture), ToastStyle.HINT);
            } else {
                DialogManager.getInstance().setDialogType("folderSelectPictureDialog")
                 .setParam(new DialogParam().setDataResource(new FolderDialogContent.FolderDialogData(dataList, imageVoList)))
                 .setConfig(new DialogConfig().setPosition(3).setCancelable(true).setCancelOnTouchOutside(true)).setCallback(new DialogCallback<Object>() {
                    @Override
                    public void callback(DialogResult result) {
                        if (result != null) {
                            int position = result.getPosition();
                            // dataList is captured when the dialog opens, so a returned position
                            // outside it, such as -1, is dropped before selectPicture runs.
                            if (position < 0 || dataList.size() <= position) {
                                return;
                            }
                            ((PictureSelectPresenterImpl)presenter).selectPicture(CollectionUtil.getListUtil().getItem(dataList, position));
                        }
                    }
                }).show(getFragmentManager());
            }
        }
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
