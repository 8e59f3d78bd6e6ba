/*
 * Hosts the screen for writing and publishing a moment: a text box capped at 2000 characters, a
 * child picture fragment, and a publish button that is enabled while there is trimmed text or
 * pictures. Publishing with text first posts a word-check event, and only a passing check tells
 * the picture fragment to submit. onUploadComplete then joins the non-empty URLs with "|" and
 * posts a MomentModel carrying the title, the URL string and the topic id. Every reply arrives on
 * eventCallBackMainThread and is routed by event type to a dispatchEvent overload. Success sends a
 * trace tagged with the entry source, schedules a toast and finishes the activity, while leaving
 * with unsent text or pictures first asks for confirmation.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.vo.AddMomentVo;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.muying.MomentHintVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import gson.bundle.BundleKey;
import app.event.ErrorInfoVo;
import app.event.MomentModel;
import app.score.model.ScoreRangeBase;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.caltania.PlaceholderBean;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.router.RouteHelper;

import java.util.ArrayList;

/**
 * 宝宝群发布分享页面
 */
@Route(action = "jump", pageType = "mummyBabyMomentPublish", tradeLine = "baby")
@NBSInstrumented
@RouteParam
public class PublishActiveFragment extends DNKABaseFragment implements IPictureShowAndUpdateListener, View.OnClickListener, IEventCallBack, IRouteJumper {

    /**
     * Hot-patch redirect handed to every PatchProxy.proxy call below; when a call reports
     * isSupported, the method returns at once (or returns proxy.result) instead of running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String KEY_FOR_FROM = "jumpFrom";
    public static final String KEY_FOR_TOPIC_ID = "topicId";

    //来源于首页
    public static final int PAGE_FROM_HOMEPAGE = 1;
    //来源于宝宝群
    public static final int PAGE_FROM_BABY_HOME = 2;
    //来源于动态列表
    public static final int PAGE_FROM_DY_LIST = 3;

    /**
     * Entry source, compared with the PAGE_FROM_* constants when a publish succeeds. For manual
     * jumps onCreateView reads it from the jumpFrom extra, defaulting to 0, which matches no
     * constant.
     */
    @RouteParam(name = "source")
    private int mValueFromPage;

    /**
     * Topic id sent as the moment's location in submit; it stays null when a manual jump carries
     * no topicId extra.
     */
    @RouteParam(name = "topicId")
    private String mTopicId;

    /**
     * view相关
     */
    private View containerView;

    /**
     * 动态输入内容编辑区
     */
    private EditText mActiveContentEditView;

    /**
     * 动态输入内容字数统计
     */
    private TextView mActiveContentEditMaxNumberView;

    /**
     * 动态敏感词提示
     */
    private BannedTipView mBannedWordView;

    /**
     * 发布按钮
     */
    private ZZButton mSubmit;

    /**
     * 多图的Fragment
     */
    private ChangeLinePictureShowAndUploadFragment mFragment;

    /**
     * Set false in onActivityCreated and true in onDestroy; checked so a late publish reply does
     * not finish the activity after this fragment is gone.
     */
    private boolean isDestroyed;

    /**
     * Picture list captured from the child fragment in onSaveInstanceState and handed back to it
     * through receive in initPicView.
     */
    @BundleKey
    private ArrayList<UploadPictureVo> mPictureVos;

    /**
     * True when the picture fragment holds at least one picture. Only onResume assigns it; the
     * text watcher, exitFragment and onBackPressedDispatch read it.
     */
    private boolean mImageState;

    @Override
    public boolean needPic() {
        return false;
    }

    /**
     * Opens the page only from an Activity context, passing the entry source as the jumpFrom extra
     * with the head bar hidden.
     */
    public static void jumpToThis(Context context, int jumpFrom) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(jumpFrom)}, null, changeQuickRedirect, true, 14520, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context != null && context instanceof Activity) {
            new JumpingEntrancePublicActivity.Builder()
                    .create(context,PublishActiveFragment.class)
                    .withIntExtra(KEY_FOR_FROM, jumpFrom)
                    .withHeadBar(false)
                    .start();
        }
    }

    /**
     * Same as the two-argument overload, but also passes a topic id that onCreateView copies into
     * mTopicId.
     */
    public static void jumpToThis(Context context, int jumpFrom, String topicId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(jumpFrom), topicId}, null, changeQuickRedirect, true, 14521, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context != null && context instanceof Activity) {
            new JumpingEntrancePublicActivity.Builder()
                    .create(context,PublishActiveFragment.class)
                    .withIntExtra(KEY_FOR_FROM, jumpFrom)
                    .withStringExtra(KEY_FOR_TOPIC_ID, topicId)
                    .withHeadBar(false)
                    .start();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin/end calls bracket super.onStart so the session measures only
        // the framework work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArr = {inflater, container, savedInstanceState};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = Bundle.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 14522, clsArr, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The inflated root must be stored before initView, because initView and initPicView look
        // up every child view through containerView.
        containerView = inflater.inflate(R.layout.a3c, container, false);
        // Uses getActivity() without a null check, so the fragment must already be attached when
        // its view is created.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            RouteBus routeBus = RouteHelper.getRouteBusFromIntent(intent);
            // When a RouteBus is present the route-parameter fields are left as they are; only
            // plain intent jumps read the extras here.
            if (routeBus == null) {//手动跳转
                mValueFromPage = intent.getIntExtra(KEY_FOR_FROM, 0);
                mTopicId = intent.getStringExtra(KEY_FOR_TOPIC_ID);
            }
        }
        initView();
        View view2 = containerView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14523, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // initData needs the views bound in onCreateView, since it attaches the text watcher to
        // the edit box.
        initData();
        // Starts disabled; onResume runs later in the lifecycle and recomputes the state from the
        // text and pictures.
        mSubmit.setEnabled(false);
        isDestroyed = false;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mActiveContentEditView = containerView.findViewById(R.id.d2w);
        mActiveContentEditMaxNumberView = containerView.findViewById(R.id.d2x);
        mBannedWordView = containerView.findViewById(R.id.k1);
        mSubmit = containerView.findViewById(R.id.pi);
        // The publish button and the R.id.bbh view share onClick, which tells them apart by view
        // id; bbh leads to exitFragment.
        mSubmit.setOnClickListener(this);
        containerView.findViewById(R.id.bbh).setOnClickListener(this);
        initPicView();
    }


    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy stays on until dispatchEvent(ScoreRangeBase) handles the hint-text reply to the
        // event posted next.
        setOnBusy(true);
        ScoreRangeBase model = new ScoreRangeBase();
        model.setCallBack(this);
        EventProxy.postModuleEvent(model);
        mActiveContentEditView.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * 简要描述：监听动态内容输入框的输入
             *
             * @param e 输入框的编辑对象
             */
            @Override
            public void afterTextChanged(Editable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 14541, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both the counter and the empty test use trimmed text, so input made only of
                // spaces counts as zero and leaves publishing off unless pictures exist.
                String desText = e.toString().trim();
                int length = desText.length();
                // With pictures present an empty text is allowed; without them the button follows
                // whether trimmed text exists.
                if (mImageState) {
                    mSubmit.setEnabled(true);
                } else {//没有图片时内容不能为空
                    if (length == 0) {
                        mSubmit.setEnabled(false);
                    } else {
                        mSubmit.setEnabled(true);
                    }
                }
                // Over the limit the text is cut to its first 2000 trimmed characters and the
                // cursor moves to the end. For 2005 characters: cut, toast, and setText fires this
                // watcher again with length 2000, which sets the counter to "0". For 1990 the
                // counter shows "10".
                if (length >= 2001) {
                    mActiveContentEditView.setText(desText.subSequence(0, 2000));
                    mActiveContentEditView.setSelection(2000);
                    Toaster.makeWithStyle("字数超过限制了哦~", ToastStyle.WARNING).show();
                } else {
                    String maxDes = String.valueOf(2000 - length);
                    mActiveContentEditMaxNumberView.setText(maxDes);
                }
            }
        });
    }

    /**
     * 初始化图片区，Fragment的方式初始化
     */
    private void initPicView() {
        // Returns early when no fragment manager exists, leaving mFragment null; every later use
        // of mFragment checks for null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14526, new Class[0], Void.TYPE).isSupported || getFragmentManager() == null) {
            return;
        }
        // Reuses a picture fragment already registered under the tag "picture", so a recreated
        // screen does not add a second one.
        mFragment = (ChangeLinePictureShowAndUploadFragment) getFragmentManager().findFragmentByTag("picture");
        if (mFragment == null) {
            // Width handed to the picture fragment: the screen width in pixels minus 15dp
            // converted to pixels.
            int width = DisplayUtils.getScreenWidth(AppHelper.appContext) - DisplayUtils.dpToPx(15.0f);
            mFragment = ChangeLinePictureShowAndUploadFragment.getInstance(9, 4, "EDIT_MODE", false, width);
            // commitAllowingStateLoss lets the transaction commit even after instance state has
            // been saved, without throwing.
            getFragmentManager().beginTransaction().replace(R.id.cxr, mFragment, "picture").commitAllowingStateLoss();
            mFragment.setShowTipWin(false);
        }
        // Runs for both new and reused fragments: it hands back any saved pictures and registers
        // this fragment as the listener whose onUploadComplete starts the post.
        mFragment.receive(mPictureVos, this);
    }

    @Override
    public void onUploadComplete(@Nullable ArrayList<String> netUrlList) {
        if (PatchProxy.proxy(new Object[]{netUrlList}, this, changeQuickRedirect, false, 14527, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // A null list counts as empty, so the moment is still posted with an empty cover string.
        int size = netUrlList == null ? 0 : netUrlList.size();
        for (int i = 0; i < size; i++) {
            String uri = netUrlList.get(i);
            if (!TextUtils.isEmpty(uri)) {
                // The separator goes only between kept entries, so empty ones leave no stray bars:
                // ["a", "", "b"] becomes "a|b".
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(uri);
            }
        }
        submit(sb.toString());
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14529, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Recomputed on every resume, for example after returning from picking pictures, then the
        // button is set with the same rule the text watcher uses.
        mImageState = mFragment != null && mFragment.getSource() != null && mFragment.getSource().size() > 0;
        if (mImageState) {//如果有图片时候
            mSubmit.setEnabled(true);
        } else {//没有图片时内容不能为空
            if (mActiveContentEditView != null && !TextUtils.isEmpty(mActiveContentEditView.getText().toString().trim())) {
                mSubmit.setEnabled(true);
            } else {
                mSubmit.setEnabled(false);
            }
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14530, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.pi:
                // A disabled button still calls onClick in this path, so the guard stops
                // publishing, and the exit hook must still run before returning.
                if (!mSubmit.isEnabled()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                String content = mActiveContentEditView.getText().toString().trim();
                // With no text the word check is skipped and the pictures are submitted directly;
                // with text, submitting waits for dispatchEvent(ErrorInfoVo).
                if (TextUtils.isEmpty(content)) {
                    if (mFragment != null) {
                        mFragment.submit();
                    }
                } else {
                    checkWordRequest(content);
                }
                break;
            case R.id.bbh:
                exitFragment();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 简要描述：退出当前界面
     * <p>
     * 详细描述：首先判断是编辑了动态信息，编辑则检查提示。
     */
    private void exitFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unlike the watcher, this test uses the untrimmed text, so text made only of spaces still
        // brings up the confirmation dialog.
        if (mImageState || (mActiveContentEditView != null && !TextUtils.isEmpty(mActiveContentEditView.getText().toString()))) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = AppHelper.getString4(R.string.a3w);
            args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.bi8)};
            launcher.params = args;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            launcher.config = dialogConfig;
            launcher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 14542, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only a dialog result code of 1002 finishes the activity; any other result
                    // leaves the page open.
                    if (dialogResult.code == 1002) {
                        Activity mActivity = PublishActiveFragment.this.getActivity();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else {
            // Nothing to lose, so the activity closes without asking.
            activity.finish();
        }
    }

    /**
     * 简要描述：检查输入的敏感字
     *
     * @param content 输入的动态内容
     */
    private void checkWordRequest(String content) {
        // Empty content posts nothing and leaves busy off; onClick only calls this with non-empty
        // trimmed text.
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 14533, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            setOnBusy(true);
            ErrorInfoVo errorInfoVo = new ErrorInfoVo();
            errorInfoVo.name = content;
            // The content to check goes in name and a fixed "8" in desc; the reply comes back
            // through eventCallBackMainThread as an ErrorInfoVo.
            errorInfoVo.desc = "8";
            errorInfoVo.setRequestQueue(getRequestQueue());
            errorInfoVo.setCallBack(this);
            EventProxy.postModuleEvent(errorInfoVo);
        }
    }


    /**
     * Single entry point for the three request replies, chosen by runtime type; events of any
     * other type are ignored.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14534, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof ErrorInfoVo) {
            dispatchEvent((ErrorInfoVo) event);
        } else if (event instanceof MomentModel) {
            dispatchEvent((MomentModel) event);
        } else if (event instanceof ScoreRangeBase) {
            dispatchEvent((ScoreRangeBase) event);
        }
    }

    private void dispatchEvent(ErrorInfoVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14535, new Class[]{ErrorInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        // The reply data is cast to BannedVo, so the word-check event must carry a BannedVo or
        // null.
        BannedVo result = (BannedVo) event.getData();
        //对结果进行判断
        if (result != null) {
            // Publishing goes on only when the check passes and gives no tip; otherwise the tip is
            // shown in the banned-word view and nothing is sent.
            boolean pass = result.isPass();
            String tip = result.getTip();
            //如果是通过
            if (pass && TextUtils.isEmpty(tip)) {
                mBannedWordView.setVisibility(View.GONE);
                //检测有无图片上传
                if (mFragment != null) {
                    mFragment.submit();//发布
                }
            } else {
                mBannedWordView.setTipWithIcon(false, tip);
                mBannedWordView.setVisibility(View.VISIBLE);
            }
        } else {
            // With no result data, error code 1 still goes on to submit the pictures; any other
            // code shows the error message, or a string resource when the message is empty.
            mBannedWordView.setVisibility(View.GONE);
            if (event.getErrCode() != 1) {
                String error = event.errorMsg;
                if (TextUtils.isEmpty(error)) {
                    error = AppHelper.getString4(R.string.anu);
                }
                Toaster.makeWithStyle(error, ToastStyle.FAIL).show();
            } else {
                //检测有无图片上传
                if (mFragment != null) {
                    // Submitting the pictures leads on to onUploadComplete, which posts the
                    // moment.
                    mFragment.submit();//发布
                }
            }
        }
    }

    /**
     * 简要描述：检查图片上传后进行活动提交
     */
    private void submit(String imagePath) {
        // Receives the "|"-joined URL string built in onUploadComplete; an empty string when no
        // picture was uploaded.
        if (PatchProxy.proxy(new Object[]{imagePath}, this, changeQuickRedirect, false, 14528, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no text, the title falls back to "分享图片". The emptiness test uses the trimmed
        // text.
        String title = (mActiveContentEditView != null && !TextUtils.isEmpty(mActiveContentEditView.getText().toString().trim())) ? mActiveContentEditView.getText().toString() : "分享图片";
        title = title != null ? title.trim() : title;
        setOnBusy(true);
        // Busy stays on until dispatchEvent(MomentModel) handles the reply to this post.
        MomentModel momentModel = new MomentModel();
        momentModel.title = title;
        momentModel.coverUrl = imagePath;
        momentModel.location = mTopicId;
        momentModel.setRequestQueue(getRequestQueue());
        momentModel.setCallBack(this);
        EventProxy.postModuleEvent(momentModel);
    }

    /**
     * 简要描述：动态发布结果
     *
     * @param event {@link IEventCallBack#eventCallBackMainThread(CallbackEvent)}
     */
    private void dispatchEvent(MomentModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14536, new Class[]{MomentModel.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        final AddMomentVo addMomentVo = event.moment;
        // A publish counts as done only when the reply has a moment with a non-empty momentId;
        // anything else shows the event's error message.
        if (addMomentVo != null && !TextUtils.isEmpty(addMomentVo.momentId)) {
            // A PlaceholderBean is broadcast on the event bus after each successful publish.
            EventProxy.postEvent(new PlaceholderBean());
            // The trace value matches the entry constant: "1" homepage, "2" baby group, "3" moment
            // list. Any other source, such as the default 0, sends no trace.
            switch (mValueFromPage) {
                case PAGE_FROM_BABY_HOME://从宝宝群跳转进入
                    LegoUtils2.sendTraceWithParam("pagePublishDynamic", "actionPublishDynamicSuccess", "keyPublishDynamicFrom", "2");
                    break;
                case PAGE_FROM_HOMEPAGE://从首页
                    LegoUtils2.sendTraceWithParam("pagePublishDynamic", "actionPublishDynamicSuccess", "keyPublishDynamicFrom", "1");
                    break;
                case PAGE_FROM_DY_LIST:
                    LegoUtils2.sendTraceWithParam("pagePublishDynamic", "actionPublishDynamicSuccess", "keyPublishDynamicFrom", "3");
                    break;
                default:
                    break;
            }
            // The success toast with the server message is posted 300 ms later on the root view,
            // while the activity is finished straight away below.
            containerView.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14543, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Toaster.makeWithStyle(addMomentVo.message, ToastStyle.SUCCESS).show();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 300);
            // The finish is skipped once onDestroy has set isDestroyed or the activity is already
            // finishing.
            final Activity mActivity = getActivity();
            if (mActivity != null && !mActivity.isFinishing() && !isDestroyed) {
                mActivity.finish();
            }
        } else {
            Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
        }
    }

    /**
     * 简要描述：设置动态输入框的提示文案
     *
     * @param event 提示文案请求返回事件
     */
    private void dispatchEvent(ScoreRangeBase event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14537, new Class[]{ScoreRangeBase.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        // The default hint is set first; a successful reply (state 1) with a non-null text guide
        // then replaces it, so a failed request still leaves a hint.
        if (mActiveContentEditView != null && event != null) {
            mActiveContentEditView.setHint(AppHelper.getString4(R.string.b6b));
            if (event.state == 1) {//返回数据成功
                MomentHintVo momentHintVo = (MomentHintVo) event.getData();
                if (momentHintVo != null && momentHintVo.getTextGuide() != null) {
                    mActiveContentEditView.setHint(momentHintVo.getTextGuide());
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14540, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The current pictures are copied into mPictureVos before super.onSaveInstanceState runs.
        if (mFragment != null) {
            mPictureVos = mFragment.getReceiveData();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14538, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // With text or pictures present, the back press shows the exit confirmation and returns
        // true as handled; otherwise the base class decides.
        if (mImageState || (mActiveContentEditView != null && !TextUtils.isEmpty(mActiveContentEditView.getText().toString()))) {
            exitFragment();
            return true;
        }
        return super.onBackPressedDispatch();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        isDestroyed = true;
    }

    /**
     * Left empty; every reply this page reacts to is handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Router entry: starts the host activity itself with the route bus and hidden head bar, then
     * returns an empty Intent. Unlike jumpToThis, it does not check that the context is an
     * Activity.
     */
    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 14539, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        new JumpingEntrancePublicActivity.Builder()
                .create(context,PublishActiveFragment.class)
                .withRouteBus(bus)
                .withHeadBar(false)
                .start();

        return new Intent();
    }
}
