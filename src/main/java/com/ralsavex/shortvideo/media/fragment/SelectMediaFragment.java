/*
 * Lets the user pick local media for a short video, in one of two modes chosen by the "page"
 * argument: single-video mode (page 1) or multi-picture mode. In video mode a tapped video is
 * checked and handed to VideoCutterActivity, and that screen's result is passed straight back to
 * the host activity. In picture mode the grid and the bottom strip share one selection list.
 * "Complete" decodes the chosen pictures on an IO thread and builds a video from them with the
 * editor SDK. The generated file is then run through a second processing pass, and its path,
 * duration and the joined source paths go back as the activity result. The shared
 * TCVideoEditerWrapper instance holds the current editor across both passes.
 */
package com.ralsavex.shortvideo.media.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.base.preview.LocalMediaPager;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.media.VideoCutterActivity;
import com.ralsavex.shortvideo.media.adapter.ChooseMediaAdapter;
import com.ralsavex.shortvideo.media.adapter.ChooseMediaSelectedAdapter;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.media.log.ShortVideoLogger;
import app.core.shortvideo.record.PublishStats;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Is the click listener for the complete button and the generate listener for the first pass. The
 * preview listener methods are left empty here.
 */
@NBSInstrumented
public class SelectMediaFragment extends BaseFragment implements
        View.OnClickListener, TXVideoEditer.TXVideoGenerateListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper {

    /**
     * Duration bounds in seconds. onCreate falls back to them when the arguments are not a valid
     * positive range. Video durations in milliseconds are compared against these values multiplied
     * by 1000.
     */
    public static final int DEFAULT_MIN_DURATION = 3;
    public static final int DEFAULT_MAX_DURATION = 15;

    /**
     * Values of "page". Other methods test page == 1 as a literal, which is the same as
     * MEDIA_PAGE_VIDEO.
     */
    public static final int MEDIA_PAGE_VIDEO = 1;
    public static final int MEDIA_PAGE_PIC = 2;

    private TextView complete;
    private List<ImageViewVo> picData;
    private RecyclerView picView, picSelectedView;
    private int picSpace, selPicSpace;
    private ChooseMediaAdapter picAdapter;
    private ChooseMediaSelectedAdapter picSelectedAdapter;
    private TextView picTip;
    /**
     * addImageItem refuses to go past selMaxCount. Below selMinCount the complete button is dimmed
     * and onClick will not start generation.
     */
    private int selMaxCount = 12;
    private int selMinCount = 3;
    /**
     * The same list instance is passed to both adapters, so it is changed in place and the
     * adapters are then only notified.
     */
    private List<ImageViewVo> selList;
    private int page;
    private LocalImageView mBigImageView;
    /**
     * MediaVo subset shown as selected in the full-screen preview. It is rebuilt each time a
     * preview is opened.
     */
    private List<MediaVo> bigPicSelMedia;
    private ConstraintLayout mView;
    private int minVideoDuration, maxVideoDuration;

    //视频生成
    private ArrayList<Bitmap> bitmapList;
    private TXVideoEditer mTXVideoEditer;
    private TCVideoEditerWrapper wrapper;
    /**
     * Total duration returned by setPictureTransition. It is sent back as the "VideoDuration"
     * extra.
     */
    private long mVideoDuration; // 视频生成的总时长
    private String outFile;

    /**
     * Blocks a second start while a generation is running. It is set at the start and cleared on
     * failure or when the first pass completes.
     */
    private boolean isGeneratingVideo = false;
    private String mThumbPath;
    /**
     * Source picture paths joined with "|", returned as the "multiPicPath" extra.
     */
    private String multiPicPath;

    /**
     * 视频处理回调
     */
    private TXVideoEditer.TXVideoProcessListener mProcessListener = new TXVideoEditer.TXVideoProcessListener() {
        @Override
        public void onProcessProgress(float progress) {
        }

        @Override
        public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
            //UI更新界面
            if (getActivity() != null && result.retCode == 0) {
                setOnBusy(false);
                // Reuses the intent that started the activity, so its existing extras travel back
                // in the result along with the new ones.
                Intent intent = getActivity().getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("videoPath", outFile);
                intent.putExtra("VideoDuration", mVideoDuration);
                intent.putExtra("multiPicPath", multiPicPath);
                intent.putExtra("videoFromSource", "videoFromMultiPic");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

                ShortVideoLogger.logEvent("videoShortMediaSelect", "publishPhotoGenerateSuccess");
            } else {
                setOnBusy(false);
                PublishStats.trackEvent("SelectMediaFragment", "onProcessCompleteFail", "retCode", String.valueOf(result.retCode), "descMsg", result.descMsg);
                Toaster.makeWithStyle("视频生成失败", ToastStyle.ERROR).isShowing();
            }

        }
    };

    /**
     * 计算压缩图片的采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		
        // Computes how much to shrink a bitmap when decoding it. Example: a 3000 wide by 4000 high
        // image with a 540 by 960 target gives heightRatio round(4.17)=4 and widthRatio
        // round(5.56)=6.
        int height = options.outHeight;
        int width = options.outWidth;
        int  inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            // Takes the smaller ratio, 4 in the example, so the decoded bitmap (750 by 1000) stays
            // at least near the target in one dimension. An image that is not larger than the
            // target in either dimension keeps 1.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        
        return inSampleSize;
    }

    /**
     * Two-pass decode: the first pass reads only the size, and the second decodes pixels at the
     * computed sample size. Either pass goes through the instrumented wrapper of
     * BitmapFactory.decodeFile.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixel memory.
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // The flag must be cleared, or the second call would also return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);
        return bitmap;
    }

    /**
     * 生成视频
     */
    private void generateVideo() {
        // The flag and the busy overlay are set synchronously, before any async work, so a
        // repeated tap on complete is rejected by the guard in onClick.
        isGeneratingVideo = true;
        setOnBusyWithString(true, "处理中", false);
        // Stage one maps the selected items to bitmaps off the main thread. Stage two configures
        // the editor and starts generation on the main thread.
        Observable.just(selList).map(new Func1<List<ImageViewVo>, List<Bitmap>>() {

            @Override
            public List<Bitmap> call(List<ImageViewVo> imageViewVos) {
                List<String> paths = new ArrayList<String>();
                bitmapList = new ArrayList<Bitmap>();
                Bitmap bitmap;
                String picPath;
                for (int i = 0; i < imageViewVos.size(); i++) {
                    picPath = imageViewVos.get(i).getActualPath();
                    // Decode target is 540 by 960, three quarters of the 720 by 1280 output size
                    // set below.
                    bitmap = decodeSampledBitmapFromFile(picPath, 720/4*3, 1280/4*3);
                    bitmapList.add(bitmap);
                    paths.add(picPath);
                    // Each bitmap is also appended to the wrapper's shared coverList with a 0L
                    // value, in selection order.
                    TCVideoEditerWrapper.getInstance().coverList.add(new CoverInfoVo(0L, bitmap));
                    if (i == 0) {
                        mThumbPath = picPath;
                    }
                }
                // Example: two selected pictures at a.jpg and b.jpg give "a.jpg|b.jpg".
                multiPicPath = UtilRegistry.getCollectionUtil().join(paths, "|");
                return bitmapList;
            }

        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Bitmap>>() {
                    @Override
                    public void call(List<Bitmap> bitmapList) {
                        // Registers as a preview listener. onPause and a successful first pass
                        // both remove it again.
                        wrapper = TCVideoEditerWrapper.getInstance();
                        wrapper.addPreviewListener(SelectMediaFragment.this);

                        mTXVideoEditer = new TXVideoEditer(getActivity());

                        //把准备工作做好
                        wrapper.setEditer(mTXVideoEditer);
                        //设置图片list
                        int ret = mTXVideoEditer.setPictureList(bitmapList, 15);
                        if (ret != -1) {
                            //设置视频的转场，返回整个视频的总时长
                            mVideoDuration = mTXVideoEditer.setPictureTransition(1);
                            //填充当前视频编译的属性
                            TXVideoEditConstants.TXVideoInfo videoInfo = new TXVideoEditConstants.TXVideoInfo();
                            videoInfo.duration = mVideoDuration;
                            // Output info is fixed at 720 by 1280, whatever size the source
                            // pictures have.
                            videoInfo.width = 720;
                            videoInfo.height = 1280;
                            wrapper.videoInfo = videoInfo;

                            //开始生成视频之前，一定要设置好回调空间
                            mTXVideoEditer.setVideoGenerateListener(SelectMediaFragment.this);
                            outFile = generateVideoPath();
                            //开始视频合成工作
                            mTXVideoEditer.generateVideo(3, outFile);
                        } else {
                            // Failure path: clears the busy state and the guard flag, reports the
                            // return value, shows the error toast and clears the shared wrapper.
                            setOnBusy(false);
                            isGeneratingVideo = false;
                            PublishStats.trackEvent("generateVideo", "errorMsg", "result", String.valueOf(ret));
                            Toaster.makeWithStyle("视频生成失败", ToastStyle.ERROR).isShowing();
                            TCVideoEditerWrapper.getInstance().clear();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Called for an exception thrown in the map stage or the subscriber, for
                    // example while decoding. It resets the same state as the failure path above.
                    @Override
                    public void call(Throwable throwable) {
                        setOnBusy(false);
                        isGeneratingVideo = false;
                        Toaster.makeWithStyle("视频生成失败", ToastStyle.ERROR).isShowing();
                        TCVideoEditerWrapper.getInstance().clear();
                    }
                });
    }

    /**
     * 初始化存储文件资源
     *
     * @return 生成的文件路径
     */
    public static String generateVideoPath() {
        // Places the output in a "zzvideotmp" folder under external storage and creates the folder
        // if it is missing.
        String outputPath = Environment.getExternalStorageDirectory() + File.separator + "zzvideotmp";
        File dir = new File(outputPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Takes the current time in whole seconds, then appends "000" to get back milliseconds
        // with the sub-second part dropped. The file name therefore changes only once per second,
        // and two calls in the same second return the same path.
        String timestampString = String.valueOf(System.currentTimeMillis() / 1000);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeString = fmt.format(new Date(Long.valueOf(timestampString + "000")));
        // Produces a name of the form TXVideo_yyyyMMdd_HHmmss.mp4 inside that folder.
        outputPath = String.format("TXVideo_" + "%s.mp4", timeString);
        return dir + "/" + outputPath;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflates with no parent. The root is kept as a ConstraintLayout so loadData can later
        // add the empty placeholder to it.
        mView = (ConstraintLayout) inflater.inflate(LayoutIds.fragment_choose_media, null);

        complete = mView.findViewById(ResourceIds.choose_media_complete);
        picTip = mView.findViewById(ResourceIds.choose_media_selected_pics_tip);
        picSelectedView = mView.findViewById(ResourceIds.choose_media_selected_pics);

        picData = new ArrayList<ImageViewVo>();
        selList = new ArrayList<ImageViewVo>();
        // Converts the grid gap of 2dp and the strip gap of 6dp to pixels once, for the item
        // decorations.
        picSpace = UtilRegistry.getMathUtil().dp2px(2.0F);
        selPicSpace = UtilRegistry.getMathUtil().dp2px(6.0F);

        // The grid is built in both modes, before the mode branch below.
        initShowPicList();

        // Video mode (page 1) uses no multi-selection, so the complete button, the tip and the
        // selected strip are hidden. The complete button also gets no click listener.
        if (page == 1) {
            complete.setVisibility(View.GONE);
            picTip.setVisibility(View.GONE);
            picSelectedView.setVisibility(View.GONE);
        } else {
            complete.setOnClickListener(this);
            // Starts the button at alpha 50 out of 255. After the first change, addImageItem and
            // removeImageItem use 80 while below the minimum and full white at or above it.
            complete.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 50));
            initSelectedPicList();
        }

        // Runs after both adapters exist, because its callback notifies picAdapter.
        loadData();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    private void initShowPicList() {
        picView = mView.findViewById(ResourceIds.choose_media_pics);
        // Three-column grid. The decoration below hardcodes the same span count of 3.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        picView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example: adapter position 4 gives spanIndex 1, a middle column, so left and
                // right are both picSpace. Its top is picSpace because 4 is not in the first row.
                int position = parent.getChildAdapterPosition(view);
                int spanCount = 3;
                int spanIndex = position % spanCount;

                outRect.left = spanIndex == 0 ? 0 : picSpace;
                outRect.right = spanIndex == spanCount - 1 ? 0 : picSpace;
                // Outer columns have no outer gap and the first row has no top gap. Every item
                // gets a bottom gap.
                outRect.top = position < spanCount ? 0 : picSpace;
                outRect.bottom = picSpace;
            }
        });
        picView.setLayoutManager(layoutManager);
        // The adapter receives the same picData and selList instances that this fragment changes.
        picAdapter = new ChooseMediaAdapter(picData, selList, page);
        picAdapter.setPicViewClickListener(new ChooseMediaAdapter.PicViewClickListener() {
            @Override
            public void onPicClick(View view, ImageViewVo imageViewVo) {
                // Picture mode opens a full-screen preview of all pictures. Video mode validates
                // the tapped video and opens the cutter.
                if (page == MEDIA_PAGE_PIC) {
                    //查看大图
                    int position = 0;
                    ArrayList<MediaVo> mediaVoList = new ArrayList<MediaVo>();
                    bigPicSelMedia = new ArrayList<MediaVo>();
                    for (int i = 0; i < picData.size(); i++) {
                        ImageViewVo vo = picData.get(i);
                        // The tapped item is found by reference identity, and its index becomes
                        // the preview's start position.
                        if (imageViewVo == vo) {
                            position = i;
                        }
                        MediaVo mediaVo = new MediaVo(0, picData.get(i).getActualPath());
                        // Each MediaVo's position is its index in picData. The selection callbacks
                        // use it to find the matching ImageViewVo again.
                        mediaVo.setPosition(i);
                        mediaVoList.add(mediaVo);
                        if (selList.contains(vo)) {
                            bigPicSelMedia.add(mediaVo);
                        }
                    }
                    mBigImageView = new LocalImageView();
                    mBigImageView.setMode("SELECT_MODE");
                    mBigImageView.setMediaList(mediaVoList, bigPicSelMedia, selMaxCount);
                    mBigImageView.setInitPosition(position);
                    mBigImageView.setRefreshListener(new LocalMediaPager.IMediaRefresh() {
                        @Override
                        public void onMediaDelete(List<MediaVo> list, int index) {

                        }

                        @Override
                        public void onEdit(MediaVo mediaVo, int flag) {

                        }

                        @Override
                        public void onMediaSelected(MediaVo mediaVo, boolean isSelected) {
                            // Deselecting in the preview removes the item from both the preview
                            // subset and selList, then pushes the new subset back to the preview.
                            if (!isSelected) {
                                bigPicSelMedia.remove(mediaVo);
                                //取消选中
                                removeImageItem(picData.get(mediaVo.getPosition()));
                                mBigImageView.setSelectedMediaChange(bigPicSelMedia);
                            } else {
                                //未超过
                                if (selList.size() != selMaxCount) {
                                    //添加选中
                                    bigPicSelMedia.add(mediaVo);
                                    addImageItem(picData.get(mediaVo.getPosition()));
                                    mBigImageView.setSelectedMediaChange(bigPicSelMedia);
                                } else {
                                    //超过,提示
                                    Toaster.makeWithStyle("最多只能选取" + selMaxCount + "张哦~~", ToastStyle.WARNING).isShowing();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (mBigImageView != null) {
                                // Closes the preview. The selection was already changed item by
                                // item in onMediaSelected.
                                mBigImageView.dismiss();
                            }
                        }

                    });
                    mBigImageView.show(getFragmentManager());
                } else {
                    // A stored duration of 0 means unknown, so the minimum-length check is skipped
                    // and isVideoDamaged probes the file instead. Example: with a 3 s minimum, a
                    // 2500 ms video is rejected.
                    if (imageViewVo.getDuringTime() != 0 && imageViewVo.getDuringTime() < minVideoDuration * 1000) {
                        //小于最小视频时间
                        Toaster.makeWithStyle("不能选择短于" + minVideoDuration + "s的视频", ToastStyle.ERROR).isShowing();
                        return;
                    }
                    if (isVideoDamaged(imageViewVo)) {
                        //包含已经损坏的视频文件
                        Toaster.makeWithStyle("包含已经损坏的视频文件", ToastStyle.ERROR).isShowing();
                        return;
                    }
                    File f = new File(imageViewVo.getActualPath());
                    if (!f.exists()) {
                        Toaster.makeWithStyle("选择的文件不存在", ToastStyle.ERROR).isShowing();
                        return;
                    }
                    // outFile is reused here to hold the chosen source video path rather than a
                    // generated file.
                    outFile = imageViewVo.getActualPath();
                    Intent intent = new Intent(getActivity(), VideoCutterActivity.class);
                    intent.putExtra("key_video_editor_path", outFile);
                    intent.putExtra("minVideoDuration", minVideoDuration);
                    intent.putExtra("maxVideoDuration", maxVideoDuration);
                    // Request code 10001 is the one onActivityResult checks before forwarding the
                    // cutter's result.
                    startActivityForResult(intent, 10001);
                }

            }

            @Override
            public void onPicSelected(View view, ImageViewVo imageViewVo) {
                // Grid checkbox changes go through the same add and remove helpers as the preview
                // and the strip.
                addImageItem(imageViewVo);
            }

            @Override
            public void onPicUnSelected(View view, ImageViewVo imageViewVo) {
                removeImageItem(imageViewVo);
            }
        });
        picView.setAdapter(picAdapter);
    }

    /**
     * Probes the file only when the stored duration is 0. A video with any non-zero stored
     * duration is reported as not damaged without being opened.
     */
    private boolean isVideoDamaged(ImageViewVo vo) {
        if (vo.getDuringTime() == 0) {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
                retr.setDataSource(vo.getActualPath());
            } catch (Exception e) {
                // A file the metadata retriever cannot open counts as damaged.
                return true;
            }
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // An empty or zero duration in the metadata also counts as damaged.
            if (TextUtils.isEmpty(duration)) {
                return true;
            }
            int durationValue = Integer.valueOf(duration);
            if (durationValue == 0) {
                return true;
            }
        }
        return false;
    }

    private void initSelectedPicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal strip of selected pictures below the grid.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picSelectedView.setLayoutManager(layoutManager);
        picSelectedView.setItemAnimator(new DefaultItemAnimator());
        picSelectedView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first gets a left gap of selPicSpace, so gaps appear only
                // between thumbnails.
                int position = parent.getChildLayoutPosition(view);
                if (position != 0) {
                    outRect.set(selPicSpace, 0, 0, 0);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
        // Shares selList with the grid adapter, so removing an item from the strip also clears its
        // check in the grid.
        picSelectedAdapter = new ChooseMediaSelectedAdapter(getActivity(), selList);
        picSelectedAdapter.setPicViewClickListener(new ChooseMediaSelectedAdapter.PicViewClickListener() {
            @Override
            public void onPicClick(View view, ImageViewVo imageViewVo) {

            }

            @Override
            public void onPicRemove(View view, ImageViewVo imageViewVo) {
                removeImageItem(imageViewVo);
            }
        });
        picSelectedView.setAdapter(picSelectedAdapter);
    }

    private void addImageItem(ImageViewVo imageViewVo) {
        // At the maximum a warning toast is shown and nothing changes. This is also the check that
        // guards grid selections.
        if (selList.size() == selMaxCount) {
            Toaster.makeWithStyle("最多只能选取" + selMaxCount + "张哦~~", ToastStyle.WARNING).isShowing();
            return;
        }
        if (selList.size() < selMaxCount) {
            selList.add(imageViewVo);
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
            int count = selList.size();
            // The tip shows only when the selection is empty, so after an add it is always hidden.
            picTip.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            if (selList.size() < selMinCount) {
                complete.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 80));
            } else {
                complete.setTextColor(Color.WHITE);
            }
            // Example: with 4 of 12 selected the label reads "4/12" above "完成" (done). With none
            // selected it reads just "完成".
            complete.setText(count == 0 ? "完成" : (count + "/" + selMaxCount + "\n" + "完成"));

            if (picSelectedAdapter != null) {
                picSelectedAdapter.notifyDataSetChanged();
            }
            if (picSelectedView != null && picSelectedView.getLayoutManager() != null) {
                // Scrolls the strip to the newly added item at the end.
                picSelectedView.getLayoutManager().scrollToPosition(selList.size() - 1);
            }
        }
    }

    private void removeImageItem(ImageViewVo imageViewVo) {
        // The index is read before removal so notifyItemRemoved gets the item's old position.
        int index = selList.indexOf(imageViewVo);
        selList.remove(imageViewVo);
        // The grid is fully refreshed so the removed item's selected state is redrawn.
        picAdapter.notifyDataSetChanged();
        int count = selList.size();
        picTip.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (selList.size() < selMinCount) {
            complete.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 80));
        } else {
            complete.setTextColor(Color.WHITE);
        }
        complete.setText(count == 0 ? "完成" : (count + "/" + selMaxCount + "\n" + "完成"));
        if (picSelectedAdapter != null) {
            picSelectedAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * Builds a full-size placeholder in its empty state, showing the given text.
     */
    private View getEmptyViewView(Context context, String emptyText) {
        LottiePlaceHolderLayout placeHolderLayout = new LottiePlaceHolderLayout(context);
        LottiePlaceHolderVo holderVo = new LottiePlaceHolderVo();
        holderVo.setEmptyText(emptyText);
        placeHolderLayout.setLottiePlaceHolderVo(holderVo);
        placeHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
        placeHolderLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return placeHolderLayout;
    }

    private void loadData() {
        // Runs the MediaStore query on an IO thread: videos for page 1, otherwise images.
        Observable.just(null).map(new Func1<Object, List<ImageViewVo>>() {
            @Nullable
            @Override
            public List<ImageViewVo> call(Object o) {
                List<ImageViewVo> list = null;
                if (page == 1) {
                    list = queryLocalVideos(getActivity());
                } else {
                    list = queryLocalImages(getActivity());
                }
                return list;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<List<ImageViewVo>>() {
            @Override
            public void call(List<ImageViewVo> imageViewVoList) {
                // A null or empty result adds the "no videos" or "no photos" placeholder over the
                // whole root view. Otherwise the items are appended to picData and the grid is
                // refreshed.
                if (imageViewVoList != null && imageViewVoList.size() > 0) {
                    picData.addAll(imageViewVoList);
                    picAdapter.notifyDataSetChanged();
                } else {
                    mView.addView(getEmptyViewView(mView.getContext(), "您还没有" + (page == 1 ? "视频~" : "照片~")));
                }
            }
        });
    }

    /**
     * 查询本地可读且非空的视频，按修改时间倒序
     */
    private static ArrayList<ImageViewVo> queryLocalVideos(Context context) {
        ArrayList<ImageViewVo> list = new ArrayList<ImageViewVo>();
        String[] projection = {"_id", "_data", "_display_name", "duration"};
        // Sorts newest modified first.
        Cursor cursor = context.getApplicationContext().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
        if (cursor != null && cursor.getCount() != 0) {
            SparseArray<ImageViewVo> videoArray = new SparseArray<ImageViewVo>(cursor.getCount());
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ImageViewVo vo = new ImageViewVo();
                        vo.setActualPath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                        File file = new File(vo.getActualPath());
                        boolean canRead = file.canRead();
                        long length = file.length();
                        // Skips rows whose file cannot be read or has zero length.
                        if (canRead && length != 0L) {
                            long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                            // A negative duration is clamped to 0. That is the unknown case that
                            // makes the click handler probe the file with isVideoDamaged.
                            if (duration < 0L) {
                                duration = 0L;
                            }
                            vo.setDuringTime(duration);
                            vo.setThumbnailPath(vo.getActualPath());
                            list.add(vo);
                            videoArray.put(cursor.getInt(0), vo);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 查询本地图片及其缩略图，按添加时间倒序；无图片或无权限时返回null
     */
    private static ArrayList<ImageViewVo> queryLocalImages(Context context) {
        // Returns null when there are no image rows or the query throws. loadData treats null the
        // same as an empty list.
        ArrayList<ImageViewVo> list = new ArrayList<ImageViewVo>();
        String[] projection = {"_id", "_data", "latitude", "longitude"};
        Cursor cursor = null;
        SparseArray<ImageViewVo> imageArray;
        try {
            cursor = context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added desc");
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            imageArray = new SparseArray<ImageViewVo>(cursor.getCount());
        } catch (SecurityException e) {
            e.printStackTrace();
            imageArray = null;
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            imageArray = null;
        }
        // The cursor is not reached at this point when it is null or has no first row.
        if (cursor == null || imageArray == null || !cursor.moveToFirst()) {
            return null;
        }
        do {
            // Column indexes follow the projection: 0 is _id, 1 is _data, 2 is latitude, 3 is
            // longitude.
            String path = cursor.getString(1);
            // Rows with an empty path or a missing file are dropped.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                ImageViewVo vo = new ImageViewVo();
                vo.setActualPath(path);
                vo.setLat(cursor.getDouble(2));
                vo.setLng(cursor.getDouble(3));
                if (cursor.getColumnCount() >= 5 && cursor.getLong(4) > 0L) {
                    vo.setType("video");
                    vo.setDuringTime(cursor.getLong(4));
                }
                // Each item is keyed by its MediaStore _id so the thumbnail query below can find
                // it.
                imageArray.put(cursor.getInt(0), vo);
                list.add(vo);
            }
        } while (cursor.moveToNext());
        cursor.close();

        // Second query: thumbnails of kind 1, MediaStore's MINI_KIND, matched back to images
        // through image_id.
        String[] thumbProjection = {"image_id", "_data"};
        Cursor thumbCursor = null;
        try {
            thumbCursor = context.getContentResolver()
                    .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbProjection,
                            "kind = ?", new String[]{String.valueOf(1)}, null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (thumbCursor != null) {
            if (thumbCursor.moveToFirst()) {
                do {
                    ImageViewVo vo = imageArray.get(thumbCursor.getInt(0));
                    String thumbPath = thumbCursor.getString(1);
                    // A thumbnail is set only for a known image id whose thumbnail file exists.
                    // Other items keep no thumbnail path.
                    if (vo != null && thumbPath != null && new File(thumbPath).exists()) {
                        vo.setThumbnailPath(thumbCursor.getString(1));
                    }
                } while (thumbCursor.moveToNext());
            }
            thumbCursor.close();
        }
        return list;
    }

    /**
     * onCreate reads these three argument keys and needs the arguments Bundle to be present.
     */
    public static SelectMediaFragment newInstance(int page, int minVideoDuration, int maxVideoDuration) {
        SelectMediaFragment fragment = new SelectMediaFragment();
        Bundle arg = new Bundle();
        arg.putInt("page", page);
        arg.putInt("minVideoDuration", minVideoDuration);
        arg.putInt("maxVideoDuration", maxVideoDuration);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("page");
        minVideoDuration = getArguments().getInt("minVideoDuration");
        maxVideoDuration = getArguments().getInt("maxVideoDuration");
        // Any invalid pair resets both bounds. For example (5, 2) or (0, 30) becomes 3 and 15
        // seconds.
        if (minVideoDuration <= 0 || maxVideoDuration <= 0 || minVideoDuration > maxVideoDuration) {
            minVideoDuration = DEFAULT_MIN_DURATION;
            maxVideoDuration = DEFAULT_MAX_DURATION;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cutter's result intent is passed on unchanged and the host activity finishes.
        if (getActivity() != null && requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (complete == v) {
            ShortVideoLogger.logEvent("videoShortMediaSelect", "publishPhotoNextBtnClick");
            // Generation starts only when the selection count is within [selMinCount, selMaxCount]
            // and no generation is running.
            if (selList.size() >= selMinCount && selList.size() <= selMaxCount && !isGeneratingVideo) {
                generateVideo();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever editor the shared wrapper holds at this point, including the
        // second-pass editor if processing is still running.
        TXVideoEditer videoEditer = TCVideoEditerWrapper.getInstance().editer;
        if (videoEditer != null) {
            videoEditer.setVideoProcessListener(null);
            videoEditer.cancel();
            mProcessListener = null;
        }
        if (mBigImageView != null) {
            mBigImageView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onGenerateProgress(float progress) {
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // The guard is cleared once the first pass reports back, whatever the result.
        isGeneratingVideo = false;
        if (result.retCode == 0) {
            // Detaches and releases the picture editor, then creates a fresh editor in the wrapper
            // to process the generated file at outFile.
            mTXVideoEditer.setVideoGenerateListener(null);
            wrapper.removePreviewListener(this);
            mTXVideoEditer.release();
            TXVideoEditer videoEditer = new TXVideoEditer(getActivity());
            TCVideoEditerWrapper.getInstance().setEditer(videoEditer);
            videoEditer.setVideoPath(outFile);
            // This listener's onProcessComplete ends the flow by returning the result to the
            // activity.
            videoEditer.setVideoProcessListener(mProcessListener);
            //启动视频编辑功能
            videoEditer.stopPlay();
            videoEditer.processVideo();
        } else {
            // On failure the busy state is cleared, the code and message are reported, the wrapper
            // is cleared and an error toast is shown.
            setOnBusy(false);
            PublishStats.trackEvent("SelectMediaFragment", "onGenerateCompleteFail", "retCode", String.valueOf(result.retCode), "descMsg", result.descMsg);
            TCVideoEditerWrapper.getInstance().clear();
            Toaster.makeWithStyle("视频生成失败", ToastStyle.ERROR).isShowing();
        }


    }

    @Override
    public void onPreviewProgressWrapper(int time) {

    }

    @Override
    public void onPreviewFinishedWrapper() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the preview listener added in generateVideo.
        TCVideoEditerWrapper.getInstance().removePreviewListener(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

}
