/*
 * Runs the goods-description step of a publish flow, keyed by the routed publishChainId. onCreate
 * marks the "postcontentstep" start on that chain and registers for event-hub callbacks.
 * onCreateView then builds a fixed, ordered list of modules and binds each one to this fragment,
 * the routed parameters, the root view and the chain. A keyboard listener feeds the keyboard
 * module and records the largest keyboard height seen, and that height places the bottom bar above
 * the keyboard or hides it. Activity results go to the modules in list order until one claims
 * them, and onDestroy removes the listener and unregisters the callback.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.library.log.common.PanguLogger;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.module.BasicInfoModule;
import com.ralsavex.publish.pangu.module.BottomModule;
import com.ralsavex.publish.pangu.module.ConditionModule;
import com.ralsavex.publish.pangu.module.DescribeTextModule;
import com.ralsavex.publish.pangu.module.KeyboardModule;
import com.ralsavex.publish.pangu.module.LabelModule;
import com.ralsavex.publish.pangu.module.LocationModule;
import com.ralsavex.publish.pangu.module.PhotoModule;
import com.ralsavex.publish.pangu.module.VideoModule;
import com.ralsavex.publish.pangu.PublishChain;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguPublishEventHub;
import com.ralsavex.publish.pangu.utils.PanguPublishNavigator;
import com.ralsavex.publish.pangu.view.PanguConstraintLayout;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.PublishPageHelper;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

@RouteParam
@NBSInstrumented
public class PanguPublishGoodDescribeFragmentV2 extends CommonPublishFragment implements PanguPublishEventHub.PanguPublishCallback {

    /**
     * 路由传递过来的参数
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * Injected by the router together with the fields below; no code here reads the video and
     * image fields directly.
     */
    @RouteParam(name = "videoData")
    private VideoVo videoVo;
    @RouteParam(name = "dataListWithData")
    private ArrayList<ImageViewVo> imageViewVos;
    /**
     * Key for every PublishChainManager lookup here: starting and ending the step, binding
     * modules, the exit check and clearing.
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;

    // 普通组件列表
    private List<PublishModule> modules = new ArrayList<>();

    // 键盘监听
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    // 键盘组件
    private KeyboardModule keyboardModule;

    // 底部组件
    private BottomModule bottomModule;

    // 记录到的最大键盘高度
    private int maxKeyboardBottom = 0;

    /**
     * Returns the routed id unchanged, so it is null whenever the route supplied none.
     */
    @Override
    public String getPanguPublishChainId() {
        return publishChainId;
    }

    /**
     * The chain step is started here, before any view exists, and is ended only by
     * clearPublishChain.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // 记录链路节点开始
        PublishChainManager.getInstance().startStep(publishChainId, "postcontentstep");

        // 注册页面通信事件回调
        PanguPublishEventHub.getInstance().registerCallback(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2", container);
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_pangu_publish_good_describle_v2, container, false);

        // Modules are created before the keyboard listener is added, so callbacks normally find
        // keyboardModule and bottomModule already set.
        initView(rootView);
        // 注册键盘弹窗监听
        setupKeyboardListener();

        // 页面显示埋点
        PanguTracker.trace("goodDescPageShow", mLegoParamVo);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2");

        return rootView;
    }

    /**
     * 初始化模块
     *
     * @param rootView 跟布局
     */
    private void initView(View rootView) {
        // 标题栏，外层手动绑定点击事件
        PanguPublishTitleBarLayout searchBar = rootView.findViewById(R.id.title_bar);
        // Tells the title bar which step it is on, together with the routed parameters.
        searchBar.setPublishStep("postcontentstep", mLegoParamVo);
        searchBar.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            @Override
            public void onBackClick() {
                // Finishing the activity triggers the host activity's finish(), which in turn
                // calls clearPublishChain.
                PanguPublishGoodDescribeFragmentV2.this.getActivity().finish();
            }
        });
        searchBar.setClickPublishExitListener(new PanguPublishTitleBarLayout.TitleBarExitListener() {
            @Override
            public void onExitClick() {
                // Exit hands off to the navigator with the chain id, this step's name and the
                // routed parameters.
                PanguPublishNavigator.navigateExit(PanguPublishGoodDescribeFragmentV2.this.getActivity(), publishChainId, "postcontentstep", mLegoParamVo, true);
            }
        });

        // 外层手动提供prompt视图
        PanguConstraintLayout basicContainer = rootView.findViewById(R.id.publish_container);
        View promptRect = rootView.findViewById(R.id.prompt_rect);
        // The container is given the prompt view explicitly, as the layout comment above notes.
        basicContainer.setPromptRect(promptRect);

        // Clearing first keeps a recreated view from appending a second set of modules.
        modules.clear();
        keyboardModule = new KeyboardModule();
        modules.add(keyboardModule);
        modules.add(new BasicInfoModule());
        modules.add(new PhotoModule());
        modules.add(new DescribeTextModule());
        modules.add(new ConditionModule());
        modules.add(new LabelModule());
        modules.add(new LocationModule());
        // 底部栏
        bottomModule = new BottomModule();
        modules.add(bottomModule);
        // List order matters because onActivityResult stops at the first module that returns true;
        // the video module is asked last.
        modules.add(new VideoModule());

        // The chain may be null for an unknown id; it is passed to the modules as is.
        PublishChain chain = PublishChainManager.getInstance().getPublishChain(publishChainId);
        // 需要从fragment中获取组件并初始化数据
        for (PublishModule module : modules) {
            // Each module goes through the same setup sequence: attach, parameters, view binding,
            // then the chain.
            module.attach(this)
                    .setParamVo(mLegoParamVo)
                    .bindView(rootView)
                    .setPublishChain(chain);
        }
    }

    /**
     * 设置键盘监听，根据键盘弹出监听动态显示或隐藏底部栏
     */
    private void setupKeyboardListener() {
        // Dropping any earlier listener stops listeners from piling up when onCreateView runs
        // again for the same instance.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
        }
        mGlobalLayoutListener = KeyboardHelper.addKeyboardListener(getActivity(),
                new KeyboardHelper.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean showing) {
                        if (keyboardModule != null) {
                            keyboardModule.setKeyboardShowing(showing);
                        }
                        adjustBottomViewForKeyboard(showing);
                    }
                }, new KeyboardHelper.OnKeyboardHeightListener() {
                    @Override
                    public void onKeyboardHeight(int height) {
                        // Only grows: reports of 300, 850 and then 0 leave it at 850, so the bar
                        // margin uses the tallest keyboard seen.
                        if (maxKeyboardBottom < height) {
                            maxKeyboardBottom = height;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first module that returns true stops the loop, so later modules never see that
        // result.
        for (PublishModule view : modules) {
            if (view.onActivityResult(requestCode, resultCode, data)) {
                PanguLogger.i("PanguPublishLog GoodDescribeFragment#onActivityResult --> view = %s", view);
                break;
            }
        }
    }

    /**
     * 根据是否弹出键盘来决定是否显示底部栏
     */
    public void adjustBottomViewForKeyboard(boolean keyboardShowing) {
        // 设置底部按钮隐藏和显示
        View bottomContainer = bottomModule == null ? null : bottomModule.getView();
        // Nothing happens until the bottom module has a view with layout params.
        if (bottomContainer == null || bottomContainer.getLayoutParams() == null) {
            return;
        }
        // The bar shows only when the listener reports showing and the keyboard module also
        // reports the keyboard visible.
        if (keyboardShowing && keyboardModule != null && keyboardModule.isKeyboardVisible()) {
            // 设置底部栏的底边距
            ((ConstraintLayout.LayoutParams) bottomContainer.getLayoutParams()).bottomMargin = maxKeyboardBottom;
            // requestLayout makes the changed margin take effect.
            bottomContainer.requestLayout();
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            // In every other case, including a keyboard that is reported showing but not confirmed
            // by the module, the bar is removed from layout.
            bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentChanged(String content) {
        // 转发给键盘组件
        if (keyboardModule != null) {
            // Content changes from the event hub are passed only to the keyboard module.
            keyboardModule.onContentChanged(content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after removal prevents a second removal of the same listener.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        // 取消注册页面事件通信回调
        PanguPublishEventHub.getInstance().unregisterCallback(this);
    }

    @Override
    public void exitPublish() {
        // Leaves for home only when the chain is gone or already closed; otherwise this step does
        // nothing.
        PublishChain chain = PublishChainManager.getInstance().getPublishChain(publishChainId);
        if (chain == null || chain.isClosed()) {
            PublishPageHelper.jumpToHome(getActivity());
        }
    }

    public void clearPublishChain() {
        // The chain is cleared first, then the step started in onCreate is ended on the same id.
        PublishPageHelper.clearChain(PublishChainManager.getInstance().getPublishChain(publishChainId), true, true);
        PublishChainManager.getInstance().endStep(publishChainId, "postcontentstep");
    }

    @Override
    public void onPause() {
        // Reports whether the fragment is visible at pause time to the session hook.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The resume hooks bracket the superclass call so its duration falls between them.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd("com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2");
    }

    @Override
    public void onStart() {
        // The start hooks likewise bracket the superclass onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2");
    }
}
