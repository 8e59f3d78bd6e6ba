/*
 * Runs a screen for complaining about another user: it fetches a list of reasons, lets the user
 * pick one, type text and attach pictures, then uploads the pictures and posts the complaint. The
 * reason list and the complaint are sent as events on EventBus with this fragment as callback, and
 * both replies come back through eventCallBackMainThread. Submitting runs submit,
 * startUploadPictures and uploadPictures, then the ImageUploadManager callbacks; onAllCompleted
 * joins the remote URLs into refoundPics before submitComplaint reads it. The uploading flag, the
 * progress fields and the one progress dialog tie these callbacks together, so a second tap
 * reopens the dialog instead of starting another upload. Each method first checks
 * WormholeHelper.isHooked and, when that reports true, calls dispatch and then carries on as
 * usual.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.activity.UserComplaintActivity;
import com.dortefen.ralsavex.adapter.FeedBackReasonAdapter;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.report.AddReportPersonEvent;
import com.dortefen.ralsavex.event.report.ReasonListEvent;
import com.dortefen.ralsavex.event.picture.PictureSelectEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.ApiError;
import com.dortefen.ralsavex.vo.goodsdetail.ComplaintReason;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 用户投诉入口
 */
public class UserComplaintFragment extends BaseFragment implements View.OnClickListener, LocalImagePager.IImageRefresh, EventCallback, ProgressDialog.ProgressDialogCompleteListener {
    /**
     * Complaint text: its length drives countText through the TextWatcher, and submitComplaint
     * sends its full text as the content.
     */
    ZZEditText contentEdit;
    private ZZTextView countText;
    private ZZScrollView scrollView;
    /**
     * Holds the local picture paths; getPictureData is read at submit, at upload start, when the
     * progress dialog opens and when the picker is launched.
     */
    ImageSelectView imageSelectView;
    private ZZRecyclerView reasonList;
    private FeedBackReasonAdapter reasonAdapter;
    /**
     * Text of the chosen reason, or null when none is selected; submit will not go on while it is
     * empty.
     */
    String selectedReason;
    /**
     * Created in onCreate before the adapter, which is given this same list instance;
     * eventCallBackMainThread refills it in place.
     */
    List<ComplaintReason> reasonItems;
    private long userId = 0; // 被投诉者的id，从Activity中传递进来
    private final int maxContentLength = 500; // 最大投诉内容字数
    /**
     * With maxContentLength 500 this is "%d/500", so a count of 37 shows as "37/500".
     */
    private final String countFormat = "%d/" + maxContentLength;
    /**
     * True only until the first onStart2 callback; its value is handed to setWifiWarningEnabled
     * for each new upload task.
     */
    boolean uploadPending = true;
    /**
     * True from the first upload request until the upload ends. It blocks a second upload task.
     */
    boolean uploading;
    /**
     * Weak link to the last opened picture viewer; onImageDelete forwards deletes only while that
     * viewer is still reachable.
     */
    private WeakReference<LocalImageView> imageViewerRef;
    /**
     * Created lazily by showUploadProgress and reused for every later upload.
     */
    ProgressDialog progressDialog;
    /**
     * Last progress and picture index reported by onProgressUpdate, kept so a reopened dialog
     * starts from the latest state.
     */
    float uploadProgress;
    int uploadIndex;
    private ImageUploadManager imageUploadTask;
    /**
     * Remote picture URLs joined with "|" by joinPictureUrls; stays null until an upload completes
     * with at least one URL.
     */
    private String refoundPics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-850795474)) {
            WormholeHelper.dispatch("96cc8c251f979e83c88032e51a843e6e");
        }
        super.onCreate(savedInstanceState);
        // Without arguments a toast reports the failure and userId stays 0, which submitComplaint
        // would then send as the target.
        if (getArguments() == null) {
            ZZToast.make("获取用户失败", ToastStyle.ALERT).show();
        } else {
            userId = getArguments().getLong("uid");
        }
        // The list must exist before onCreateView, because the adapter is built around this same
        // instance.
        reasonItems = new ArrayList<>();
        // The busy state is cleared in eventCallBackMainThread when the ReasonListEvent reply
        // arrives, whatever its result code.
        setOnBusy(true);
        requestReasonList();
        // Registration lets onEventMainThread receive PictureSelectEvent from the camera screen;
        // onDestroy undoes it.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(1476667829)) {
            WormholeHelper.dispatch("b86fb1b8e60b36116d3417b3a67260d8");
        }
        View view = inflater.inflate(R.layout.r_, container, false);
        reasonList = (ZZRecyclerView) view.findViewById(R.id.bd8);
        contentEdit = (ZZEditText) view.findViewById(R.id.bd9);
        countText = (ZZTextView) view.findViewById(R.id.bd_);
        imageSelectView = (ImageSelectView) view.findViewById(R.id.akn);
        scrollView = (ZZScrollView) view.findViewById(R.id.bd7);

        view.findViewById(R.id.jy).setOnClickListener(this);
        view.findViewById(R.id.jz).setOnClickListener(this);

        reasonAdapter = new FeedBackReasonAdapter(reasonItems);
        reasonAdapter.setOnReasonSelectListener(new FeedBackReasonAdapter.ReasonSelectListener() {
            @Override
            public void onReasonSelected(int position, boolean isSelected) {
                if (WormholeHelper.isHooked(1248162311)) {
                    WormholeHelper.dispatch("edd072fd5c520df7e8bcaab7e9b3a98e");
                }
                // A deselect, or a position outside reasonItems caught below, leaves
                // selectedReason null, so submit asks for a reason again.
                if (isSelected) {
                    try {
                        selectedReason = reasonItems.get(position).getReason();
                    } catch (Exception e) {
                        e.printStackTrace();
                        selectedReason = null;
                    }
                } else {
                    selectedReason = null;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.jq)).sizeResId(R.dimen.hl).build();
        reasonList.addItemDecoration(horizontalDividerItemDecoration);
        reasonList.setLayoutManager(layoutManager);
        reasonList.setAdapter(reasonAdapter);

        // Shows "0/500" before any text is typed.
        updateCountText(0);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.isHooked(483506694)) {
                    WormholeHelper.dispatch("085242ddac58209ace0e47dbfcf468a4");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.isHooked(187485117)) {
                    WormholeHelper.dispatch("678d40dd9f7d15c0231437508ab2b362");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isHooked(268098730)) {
                    WormholeHelper.dispatch("5064ec296f2628fc436047ea477cdaf7");
                }
                // The shown count is the current text length, e.g. 12 characters gives "12/500";
                // this listener only reports the length.
                updateCountText(s.length());
            }
        });

        // Needs imageSelectView, scrollView and contentEdit found above, since the listeners and
        // setters use them.
        bindImageSelectListeners();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isHooked(1564045511)) {
            WormholeHelper.dispatch("ca2b1e86d7ccd8c170490ff7c3c18d25");
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Request code 0 is the one startSelectPicture uses; only a result with code 51201
                // and a "dataList" extra is read, anything else is ignored.
                if (resultCode == 51201 && data != null && data.hasExtra("dataList")) {
                    ArrayList<String> paths = (ArrayList<String>) data.getExtras().getSerializable("dataList");
                    if (paths != null) {
                        // Picker results are added with false, whereas a camera picture in
                        // onEventMainThread is added with true.
                        imageSelectView.addPictureData(paths, false);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(2096546103)) {
            WormholeHelper.dispatch("fa4cbc784c35b9a4cbc386a6878c4118");
        }
        super.onDestroy();
        // Any running upload task is cancelled before the fragment leaves the bus.
        if (imageUploadTask != null) imageUploadTask.cancel();
        EventBus.unregister(this);
    }

    /**
     * 绑定选图的点击监听
     */
    private void bindImageSelectListeners() {
        if (WormholeHelper.isHooked(-923865725)) {
            WormholeHelper.dispatch("5677b1a7b31bd30d6ba65261bd663dd0");
        }
        imageSelectView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.isHooked(1810224166)) {
                    WormholeHelper.dispatch("85814ae6d4345ecee2fd8a832cb552ba");
                }
                // Only the press hides the keyboard; returning false lets the touch go on to the
                // view itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(contentEdit);
                }
                return false;
            }
        });
        // Ten pictures at most, the same limit startSelectPicture passes as SIZE.
        imageSelectView.setMaxPicture(10);
        imageSelectView.setParentSV(scrollView);
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        imageSelectView.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {
            @Override
            public void onTakePicture() {
                if (WormholeHelper.isHooked(-526880093)) {
                    WormholeHelper.dispatch("df62633780cecc4661d9bd153704d350");
                }
                KeyboardUtils.hideKeyboard(contentEdit);
                // The camera screen is started without a result; its picture arrives as a
                // PictureSelectEvent in onEventMainThread.
                startTakePicture();
            }

            @Override
            public void onSelectPicture() {
                if (WormholeHelper.isHooked(-1702732746)) {
                    WormholeHelper.dispatch("c619c6814c35e004e3646dfb83c06f89");
                }
                KeyboardUtils.hideKeyboard(contentEdit);
                startSelectPicture();
            }

            @Override
            public void onClickPicture(List<String> urls, String url) {
                if (WormholeHelper.isHooked(-227247181)) {
                    WormholeHelper.dispatch("34701f92bfda9d03d720f971b3e55376");
                }
                showPicturePreview(urls, url);
            }

            @Override
            public void onFinishLoadPictureSuccess() {
                if (WormholeHelper.isHooked(651566191)) {
                    WormholeHelper.dispatch("f515d59691f40fe47f0da9a0c12a95cc");
                }
            }

            @Override
            public void onFinishLoadPictureFail() {
                if (WormholeHelper.isHooked(-893038013)) {
                    WormholeHelper.dispatch("309c1ff6148ae604046a5655fda2e9cf");
                }
            }
        });
    }

    /**
     * 开始拍照
     */
    void startTakePicture() {
        if (WormholeHelper.isHooked(1522710165)) {
            WormholeHelper.dispatch("5a51857fcab7a09b00c9adde655b0f71");
        }
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 7);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 打开选图界面
     */
    void startSelectPicture() {
        if (WormholeHelper.isHooked(-787394374)) {
            WormholeHelper.dispatch("873264995dae965e6bf37f10955945a7");
        }
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle extras = new Bundle();
        // The current paths are sent along with a limit of 10, and request code 0 routes the
        // answer to onActivityResult.
        extras.putSerializable("SELECTED_PICTURE", imageSelectView.getPictureData());
        extras.putInt("SIZE", 10);
        intent.putExtras(extras);
        startActivityForResult(intent, 0);
    }

    /**
     * 更新最大字数统计
     */
    private void updateCountText(int num) {
        if (WormholeHelper.isHooked(321143637)) {
            WormholeHelper.dispatch("ee19839fbb4929082eadc86d505d71e9");
        }
        countText.setText(String.format(countFormat, num));
    }

    /**
     * 点击后退或者完成
     */
    @SuppressWarnings("all")
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-2027198801)) {
            WormholeHelper.dispatch("18db9fa0f08b41405ec2dbcd69b2575c");
        }
        switch (v.getId()) {
            case R.id.jy:
                // Back closes the whole activity, not just this fragment.
                getZZActivity().finish();
                break;
            case R.id.jz:
                submit();
                break;
        }
    }

    /**
     * 提交投诉
     */
    private void submit() {
        if (WormholeHelper.isHooked(706819761)) {
            WormholeHelper.dispatch("9fc6a91ce8ccbcd787e099b9bec396d3");
        }
        if (StringUtils.isEmpty(selectedReason)) {
            ZZToast.make("请选择投诉原因", ToastStyle.ALERT).show();
        } else if (imageSelectView.getPictureData() != null && imageSelectView.getPictureData().size() <= 0) {
            ZZToast.make("请上传图片", ToastStyle.ALERT).show();
        } else {
            startUploadPictures();
        }
    }

    /**
     * 开始上传图片
     */
    private void startUploadPictures() {
        if (WormholeHelper.isHooked(1357493914)) {
            WormholeHelper.dispatch("00fe119aee1fa72c1cae88f3722325c8");
        }
        // While a task is running, another tap on submit only reopens the progress dialog with the
        // last stored progress. It never starts a second ImageUploadManager.
        if (imageUploadTask != null && uploading) { // 任务进行中
            showUploadProgress(imageSelectView.getPictureData());
            return;
        } else if (!uploading) { // 任务未开始，开始上传任务
            uploading = true;
            uploadPictures(imageSelectView.getPictureData());
            // uploading is set before uploadPictures runs. The early return for an empty list
            // clears it again, so a later tap can retry.
        }
    }

    /**
     * 真正上传图片
     *
     * @param list 图片本地地址列表
     */
    private void uploadPictures(List<String> list) {
        if (WormholeHelper.isHooked(-39156582)) {
            WormholeHelper.dispatch("e4c8ec0941b8753526fe0155207eecc1");
        }
        // Null and empty lists stop here with a failure toast, before any upload task exists.
        if (list == null || list.size() == 0) {
            ZZToast.make("图片上传失败", ToastStyle.FAIL).show();
            uploading = false;
            return;
        }
        imageUploadTask = new ImageUploadManager(list, new ImageUploadCallback() {
            @Override
            public void onProgressUpdate(float prog, int i) {
                if (WormholeHelper.isHooked(1647958607)) {
                    WormholeHelper.dispatch("912092b833b286404307252b5404fd28");
                }
                // Progress is stored even when the dialog is not shown, so showUploadProgress can
                // restore it; the dialog itself is only updated while this fragment's view is on
                // screen.
                uploadProgress = prog;
                uploadIndex = i;
                if (progressDialog != null && getView() != null && getView().isShown()) {
                    progressDialog.setState(uploadProgress, uploadIndex);
                }
            }

            @Override
            public void onAllCompleted(String[] remoteUrlStrings) {
                if (WormholeHelper.isHooked(203569061)) {
                    WormholeHelper.dispatch("94bc31a7df83367373082bd643fa8650");
                }
                // The URLs must be joined before submitComplaint runs, because the request reads
                // refoundPics. The uploading flag is also cleared in onFinished.
                joinPictureUrls(remoteUrlStrings);
                submitComplaint();
                // The dialog closes once the complaint request has been posted, not when its reply
                // arrives.
                closeDialog();
                uploading = false;
            }

            @Override
            public void onStart2() {
                if (WormholeHelper.isHooked(-947629965)) {
                    WormholeHelper.dispatch("9140c1ee3e88acd7f722116093b9325d");
                }
                // The dialog opens when the task reports it has started, showing the picture count
                // and the stored progress.
                showUploadProgress(imageSelectView.getPictureData());
                uploadPending = false;
            }

            @Override
            public void onFinished() {
                if (WormholeHelper.isHooked(243004733)) {
                    WormholeHelper.dispatch("4f1c7265b4ace3696abac0e5d40f3c52");
                }
                uploading = false;
            }

            @Override
            public void onItemCompleted(int i) {
                if (WormholeHelper.isHooked(231656298)) {
                    WormholeHelper.dispatch("b16d36ddb48a9fca55652506fe71be55");
                }
                Logger.i("ImageUploadUtil:" + i);
            }

            @Override
            public void onItemProgress(int i, float v) {
                if (WormholeHelper.isHooked(-908686077)) {
                    WormholeHelper.dispatch("3225849b37f4a0dff2a12539d78899ef");
                }
            }

            @Override
            public void onItemStarted(int i) {
                if (WormholeHelper.isHooked(-1645372903)) {
                    WormholeHelper.dispatch("05b77d75381d80db18c2f201fe5f056d");
                }
            }
        }, getFragmentManager());
        // uploadPending is true only until the first onStart2 callback. Every later
        // ImageUploadManager built by this fragment gets false.
        imageUploadTask.setWifiWarningEnabled(uploadPending);
        imageUploadTask.start();
        // TAG is set on the task after start has been called.
        imageUploadTask.setClassName(TAG);
    }

    /**
     * 拼接图片地址
     */
    void joinPictureUrls(String[] strings) {
        if (WormholeHelper.isHooked(-842800395)) {
            WormholeHelper.dispatch("bdfe5b7db8cb8f883f24495c401b54cf");
        }
        // A null or empty array leaves refoundPics as it was.
        if (strings != null && strings.length > 0) {
            StringBuilder builder = new StringBuilder();
            // The first URL is kept even if empty, while later null or empty entries are skipped:
            // ["a", "", "b"] becomes "a|b" and ["", "b"] becomes "|b".
            builder.append(strings[0]);
            for (int i = 1; i < strings.length; i++) {
                if (!StringUtils.isNullOrEmpty(strings[i])) {
                    builder.append("|").append(strings[i]);
                }
            }
            refoundPics = builder.toString();
        }
    }

    /**
     * 显示图片浏览窗口
     *
     * @param list 图片列表
     * @param url  当前选中图片地址
     */
    void showPicturePreview(List<String> list, String url) {
        if (WormholeHelper.isHooked(1053905412)) {
            WormholeHelper.dispatch("f3e9136c179b5027cb61fe94f16a7079");
        }
        if (list == null || list.size() == 0) {
            return;
        }
        int dataIndex = 0;
        // For list [p1, p2, p3] and url p3 the viewer opens at 2; an empty url, or one not in the
        // list, opens at 0.
        if (!TextUtils.isEmpty(url)) {
            int index = list.indexOf(url);
            dataIndex = index < 0 ? 0 : index;
        }
        LocalImageView viewer = new LocalImageView();
        // Only the newest viewer is tracked; opening another replaces the reference.
        imageViewerRef = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(list);
        viewer.setInitPosition(dataIndex);
        viewer.show(getActivity().getSupportFragmentManager());
        // Delete clicks in the viewer come back to this fragment through onImageDelete.
        viewer.setRefreshListener(this);
    }

    /**
     * 图片浏览时点击删除
     */
    @Override
    public void onImageDelete(List<String> pictures, int targetIndex) {
        if (WormholeHelper.isHooked(1971697616)) {
            WormholeHelper.dispatch("3552fbb2a2e80ea166c3975c568c241c");
        }
        if (imageViewerRef != null && imageViewerRef.get() != null) {
            // The viewer is updated first, then the select view receives the remaining list; if
            // the viewer is no longer reachable, neither changes.
            imageViewerRef.get().onImageDelete(pictures, targetIndex);
            imageSelectView.addPictureData(pictures, false);
        }
    }

    @Override
    public void onImageSelected(String url, boolean isSelected) {
        if (WormholeHelper.isHooked(-965831454)) {
            WormholeHelper.dispatch("a35df1bbdb47d2a90c9f7d7ffa45a767");
        }
    }

    @Override
    public void onEdit(String url, int targetIndex) {
        if (WormholeHelper.isHooked(1578797273)) {
            WormholeHelper.dispatch("737960ebe18a800539a0717e0009414c");
        }
    }

    void showUploadProgress(List<String> totalPictures) {
        if (WormholeHelper.isHooked(-1724550037)) {
            WormholeHelper.dispatch("5f048346c857814358480daa3f8f2dea");
        }
        // Without an attached activity no dialog is created or shown.
        if (getActivity() != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), this);
            }
            // Both totals are the picture count, so with 3 pictures and stored progress 0.5 at
            // index 1 the dialog is set to 3, 3, 0.5, 1.
            progressDialog.setState(totalPictures.size(), totalPictures.size(), uploadProgress, uploadIndex);
            progressDialog.show();
        }
    }

    @Override
    public void onComplete() {
        if (WormholeHelper.isHooked(1613738368)) {
            WormholeHelper.dispatch("f2da4a5aa8cd4ccb44b17b10a451ff1a");
        }
    }

    public void closeDialog() {
        if (WormholeHelper.isHooked(1753909722)) {
            WormholeHelper.dispatch("534033c6c5b412ff6728cd9a666b44e1");
        }
        if (progressDialog != null) progressDialog.close();
    }

    @Override
    public void complete() {
        if (WormholeHelper.isHooked(-1351987427)) {
            WormholeHelper.dispatch("746b73e0e1b83a165c95caeb06bb216d");
        }
    }

    @Override
    public void onCancel() {
        if (WormholeHelper.isHooked(597613309)) {
            WormholeHelper.dispatch("4befb7764b96716407b57de4be997863");
        }
        // Cancelling the dialog calls setCanCloseContextOnBusy with both flags true; the upload
        // task is not cancelled here.
        setCanCloseContextOnBusy(true, true);
    }

    /**
     * 打开投诉界面
     *
     * @param context 上下文
     * @param uid     被投诉的用户ID
     */
    public static void launch(Context context, long uid) {
        if (WormholeHelper.isHooked(-1811697244)) {
            WormholeHelper.dispatch("dd705492b787cd99244a6e5e2918e82a");
        }
        // The uid goes under the same "uid" key that onCreate reads from the fragment arguments.
        Intent intent = new Intent(context, UserComplaintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 接收拍照界面传过来的图片
     *
     * @param pictureEvent 拍照返回的图片事件
     */
    public void onEventMainThread(PictureSelectEvent pictureEvent) {
        if (WormholeHelper.isHooked(1800333211)) {
            WormholeHelper.dispatch("f832de93f3f5f834730b95d169d29155");
        }
        // A camera picture is added on its own, with true, unlike the picker result in
        // onActivityResult.
        if (pictureEvent.getPicturePath() != null) {
            List<String> list = new ArrayList<>();
            list.add(pictureEvent.getPicturePath());
            imageSelectView.addPictureData(list, true);
        }
    }

    /**
     * 请求投诉主体
     */
    void submitComplaint() {
        if (WormholeHelper.isHooked(165293134)) {
            WormholeHelper.dispatch("af42a3ff49e7df574fadfd2adc3b2dea");
        }
        AddReportPersonEvent event = new AddReportPersonEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        // The sender comes from LoginInfo's uid string; Long.parseLong throws
        // NumberFormatException if it is not a decimal number.
        event.setFromUid(Long.parseLong(com.dortefen.ralsavex.utils.LoginInfo.getInstance().getUid()));
        event.setToUid(userId);
        event.setReason(selectedReason);
        event.setContent(contentEdit.getText().toString());
        // refoundPics must already hold the joined URLs from onAllCompleted.
        event.setPics(refoundPics);
        // The reply returns as an AddReportPersonEvent to eventCallBackMainThread.
        EventBus.post(event);
    }

    /**
     * 通知Adapter更新列表
     */
    private void refreshReasonList() {
        if (WormholeHelper.isHooked(-688574831)) {
            WormholeHelper.dispatch("175838569662d185dab5d88ff255f6d5");
        }
        // Does nothing before onCreateView has built the adapter.
        if (reasonAdapter != null) {
            reasonAdapter.setData(reasonItems);
            reasonAdapter.notifyDataSetChanged();

            ViewGroup.LayoutParams lp = reasonList.getLayoutParams();
            // The height is fixed to fit every row: with dip2px(50) returning 150, 4 reasons give
            // 4*150 + 4*2 = 608 pixels.
            lp.height = reasonItems.size() * DensityUtils.dip2px(50.0F) + reasonItems.size() * 2;
            reasonList.setLayoutParams(lp);
        }
    }

    /**
     * 请求投诉原因列表
     */
    private void requestReasonList() {
        if (WormholeHelper.isHooked(-2048838102)) {
            WormholeHelper.dispatch("e41ae6ba29c1491c52ca306d8f5553fc");
        }
        ReasonListEvent event = new ReasonListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        // Posted from onCreate; the answer comes back through eventCallBackMainThread.
        EventBus.post(event);
    }

    /**
     * 事件返回
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isHooked(-1676986734)) {
            WormholeHelper.dispatch("8510da6e3120fb089ad66550aad93ae8");
        }
    }

    /**
     * 事件返回（UI线程）
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Replies on the calling thread are ignored in eventCallBack; all handling happens here.
        if (WormholeHelper.isHooked(656970972)) {
            WormholeHelper.dispatch("bc25f639c50c87950efe4f467e3a5322");
        }
        if (event instanceof ReasonListEvent) {
            ReasonListEvent reasonListEvent = (ReasonListEvent) event;
            // Busy ends whatever the result code; codes other than -1 and 1 change nothing else.
            setOnBusy(false);
            switch (reasonListEvent.getResultCode()) {
                case -1:
                    ZZToast.make("拉取投诉原因列表失败", ToastStyle.FAIL).show();
                    break;
                case 1:
                    String[] reasons = reasonListEvent.getResult();
                    // A null result keeps the old items, yet the list is still refreshed.
                    if (reasons != null) {
                        reasonItems.clear();
                        for (String reason : reasons) {
                            reasonItems.add(new ComplaintReason(reason));
                        }
                    }
                    refreshReasonList();
                    break;
            }
        }

        if (event instanceof AddReportPersonEvent) {
            // Any AddReportPersonEvent reply clears busy; only code 1 closes the activity.
            setOnBusy(false);
            AddReportPersonEvent addReportPersonEvent = (AddReportPersonEvent) event;
            switch (addReportPersonEvent.getResultCode()) {
                case 1:
                    ZZToast.make("投诉成功", ToastStyle.SUCCESS).show();
                    getZZActivity().finish();
                    break;
                case -1:
                    ApiError error = ApiError.parse(addReportPersonEvent.getErrorData());
                    // A failure whose error data does not parse shows no message.
                    if (error != null) ZZToast.make(error.getErrMsg(), ToastStyle.FAIL).show();
                    break;
            }
        }
    }
}
