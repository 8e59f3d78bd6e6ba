/*
 * Screen for writing and publishing a post. The host activity hands over a PublishSubmitVo, and
 * this fragment, the PublishPresenter and the rich editor proxy all work on that same object. The
 * host is captured in onAttach, so it is set before onCreate touches its window. onCreateView
 * builds the presenter first and the views second, because the editor proxy is created with
 * submitVo. Publishing starts either from the throttled publish button or from a
 * PublishConfirmEvent with result 1, and both run presenter.publish with the editor proxy.
 * syncSubmitVo copies the editor's text and uploaded pictures into submitVo before the back-press
 * check and before state is saved.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.event.publish.action.ActionResultEvent;
import com.dortefen.ralsavex.event.publish.action.PublishConfirmEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishContract.PublishView;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.store.DraftStore;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.publish.ZZRichEditorProxy;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 发布帖子页面
 **/
public class PublishPostFragment extends BaseFragment implements View.OnClickListener, PublishView {
    /**
     * 发布版本2的activity
     */
    private PublishActivityVersionTwo publishActivity;

    /**
     * Text and container of the violation notice that the presenter sets through showViolationTip.
     */
    private ZZTextView violationTipTv;
    private View violationTipView;
    private ZZRichEditorProxy editorProxy;
    private ImageButton keyboardSwitchButton;

    /**
     * 统一管理提交参数
     */
    private PublishSubmitVo submitVo;

    /**
     * Built in initPresenter and released in onDestroy; publishing, clearing the draft and
     * violation notices all go through it.
     */
    private PublishPresenter publishPresenter;

    /**
     * 获取帖子发布页fragment实例
     */
    public static PublishPostFragment newInstance() {
        return new PublishPostFragment();
    }

    private void initPresenter() {
        // The submit data comes from the host activity, so onAttach must have run before this
        // point.
        submitVo = publishActivity.getPublishData();
        publishPresenter = new PublishPresenter(this, submitVo);
        publishPresenter.onStart();
    }

    /**
     * 新开启线程保存草稿
     */
    private void saveDraftInBackground() {
        // The draft is written on a separate thread while finish() goes ahead, and any exception
        // there is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Saves only the goods part of submitVo, as JSON, under the key
                    // "postGoodDraft".
                    DraftStore.getInstance().save("postGoodDraft"
                            , JsonUtils.getInstance().toJson(submitVo.getGoodsVo()));
                } catch (Exception e) {
                    Logger.i(e.toString());
                }
            }
        }).start();
    }

    /**
     * 宿主activity结束
     */
    private void finish() {
        if (publishActivity != null)
            publishActivity.finish();
    }

    /**
     * 初始化各个View的相关内容
     */
    private void initView(View rootView) {
        violationTipTv = (ZZTextView) rootView.findViewById(R.id.b7r);
        violationTipView = rootView.findViewById(R.id.anv);
        violationTipView.setVisibility(View.GONE);

        // The editor proxy is bound to submitVo, which is why initPresenter must run before
        // initView.
        editorProxy = ZZRichEditorProxy.newInstance(this, submitVo).onCreate(rootView);
        rootView.findViewById(R.id.jy).setOnClickListener(this);

        final View publishButton = rootView.findViewById(R.id.bvy);
        // throttleFirst passes the first click and drops any further clicks for one second after
        // it, so a fast double tap publishes once.
        RxView.clicks(publishButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (publishPresenter != null && editorProxy != null) {
                            KeyboardUtil.hideKeyboard(publishButton);
                            publishPresenter.publish(editorProxy);
                            ActionLogUtils.trace("pageNewPublish", "newPublishPublish");
                        }
                    }
                });

        rootView.findViewById(R.id.bux).setOnClickListener(this);
        keyboardSwitchButton = (ImageButton) rootView.findViewById(R.id.buy);
        keyboardSwitchButton.setOnClickListener(this);
        // Keeps the keyboard toggle's selected state equal to whether the soft keyboard is
        // showing, and onClick reads that state to decide whether to show or hide it.
        KeyboardUtil.attach(getActivity(), (KPSwitchPanelFrameLayout) rootView.findViewById(R.id.b8s)
                , new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean show) {
                        if (keyboardSwitchButton != null)
                            keyboardSwitchButton.setSelected(show);
                    }
                });
    }

    /**
     * 同步提交参数
     */
    public void syncSubmitVo() {
        if (submitVo != null && editorProxy != null) {
            // The description is always overwritten with the editor's current text. Pictures are
            // replaced only when the editor has an uploaded-path list, so a null list leaves the
            // existing pictures in place.
            String text = editorProxy.getRichText();
            submitVo.setDesc(text);
            submitVo.setGroupSpeInfoLabel(ResourceUtils.getString(R.string.a9m));
            if (editorProxy.getUploadedPath() != null) {
                submitVo.setPicsFromList(editorProxy.getUploadedPath());
            }
        }
    }

    /**
     * 是否有输入的内容
     */
    public boolean hasContent() {
        // Counts as content only when flexibleConfig is 0 and at least one of pictures, title or
        // description is non-empty. For example, flexibleConfig 0 with only a title typed gives
        // true, while any non-zero flexibleConfig gives false whatever was typed.
        return submitVo != null && submitVo.getFlexibleConfig() == 0
                && (!StringUtils.isNullOrEmpty(submitVo.getPics())
                || !StringUtils.isEmpty(submitVo.getTitle())
                || !StringUtils.isEmpty(submitVo.getDesc()));
    }

    /**
     * 退出提醒
     */
    public void confirmExit() {
        if (getActivity() != null) {
            // A non-empty infoId closes the page at once, without offering to save or discard.
            if (submitVo != null && !StringUtils.isEmpty(submitVo.getInfoId())) {
                finish();
            } else {
                MenuFactory.showBottomSingleSelectMenu(getActivity().getSupportFragmentManager(),
                        new String[]{ResourceUtils.getString(R.string.ac_)
                                , ResourceUtils.getString(R.string.a1k)}, new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity entity) {
                                switch (entity.getPosition()) {
                                    // Option 0 saves the draft in the background and closes the
                                    // page; option 1 clears the stored draft through the presenter
                                    // and closes the page.
                                    case 0: {
                                        saveDraftInBackground();
                                        finish();
                                    }
                                    break;
                                    case 1: {
                                        publishPresenter.clearDraft();
                                        finish();
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void callback(MenuCallbackEntity entity, int operateCode) {

                            }
                        });
            }
        }
    }

    @Override
    public TempBaseActivity getBaseActivity() {
        return publishActivity;
    }

    @Override
    public void showViolationTip(String tip) {
        // An empty tip hides the notice; the text is set either way.
        violationTipView.setVisibility(StringUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        violationTipTv.setText(tip);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picture-selection results on to the editor proxy.
        editorProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a PublishActivityVersionTwo; any
        // other host throws a ClassCastException here.
        publishActivity = (PublishActivityVersionTwo) context;
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Syncing first lets hasContent see the latest editor text and pictures instead of stale
        // values.
        syncSubmitVo();
        if (hasContent()) {
            confirmExit();
        } else {
            finish();
        }
        return super.onBackPressedDispatch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jy:
                KeyboardUtil.hideKeyboard(v);
                if (publishActivity != null)
                    publishActivity.onBackPressed();
                break;
            case R.id.bux:
                KeyboardUtils.hideKeyboard(v);
                // At most 30 pictures are allowed in total, so only the remainder can be picked:
                // with 12 already in the editor, up to 18 more can be chosen.
                SelectPictureActivityVersionTwo.jumpForResult(this, null, 30 - editorProxy.getTotalPicCount(), null
                        , 1, String.format(ResourceUtils.context.getString(R.string.a21)
                                , 30), true, true, false, "publish");
                break;
            case R.id.buy:
                // Relies on the selected state kept by the keyboard listener: a selected button
                // hides the keyboard, and an unselected one shows it.
                if (keyboardSwitchButton.isSelected()) {
                    KeyboardUtils.hideKeyboard(keyboardSwitchButton);
                } else {
                    KeyboardUtils.showKeyboard(keyboardSwitchButton);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register here is paired with the unregister in onDestroy, so onEventMainThread
        // receives events for this fragment's whole lifetime.
        EventBus.register(this);
        if (publishActivity.getWindow() != null) {
            // Resize mode makes the window shrink its layout above the soft keyboard instead of
            // letting the keyboard cover it.
            publishActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ps, container, false);
        initPresenter();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        if (editorProxy != null) {
            editorProxy.onDestroy();
        }
        if (publishPresenter != null)
            publishPresenter.onDestroy();
    }

    public void onEventMainThread(final ActionResultEvent event) {
        // Only a PublishConfirmEvent whose result is 1 starts publishing again, and it does the
        // same work as the publish button.
        if (event instanceof PublishConfirmEvent && event.getResult() == 1) {
            if (publishPresenter != null && editorProxy != null) {
                if (publishActivity != null && publishActivity.getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(publishActivity.getCurrentFocus());
                }
                publishPresenter.publish(editorProxy);
                ActionLogUtils.trace("pageNewPublish", "newPublishPublish");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies editor content into submitVo whenever state is saved, so the shared submit data
        // holds the latest input.
        syncSubmitVo();
    }
}
