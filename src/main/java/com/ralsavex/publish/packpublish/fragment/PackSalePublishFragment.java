/*
 * Builds the pack-sale publish screen by inflating its layout, creating a publish presenter over
 * the host activity's GoodInfoWrapper, and wiring a fixed list of publish modules that each attach
 * to the root view and bind that same wrapper. Activity results and destroy are forwarded to every
 * module in list order, and a successful video result is also written into the wrapper as a cover
 * image plus a video record. Keyboard visibility, reported by the keyboard helper, drives
 * refreshDescribeTip, which shows or hides the describe-word panel, tag content and bottom bar and
 * can pop a one-time hint bubble. onAttach must receive a PackSalePublishActivity before
 * onCreateView, because initPresenter reads the wrapper from it.
 */
package com.ralsavex.publish.packpublish.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.module.presenter.PublishPresenter;
import com.ralsavex.publish.module.view.AddressView;
import com.ralsavex.publish.module.view.BrandView;
import com.ralsavex.publish.module.view.CategoryView;
import com.ralsavex.publish.module.view.ContentView;
import com.ralsavex.publish.module.view.DescribeWordPanel;
import com.ralsavex.publish.module.view.DescribeWordView;
import com.ralsavex.publish.module.view.PriceInputView;
import com.ralsavex.publish.module.view.PropertyView;
import com.ralsavex.publish.module.view.PublishPageHost;
import com.ralsavex.publish.module.view.SectionView;
import com.ralsavex.publish.module.view.TagView;
import com.ralsavex.publish.module.view.TitleView;
import com.ralsavex.publish.module.view.ViewListener;
import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.packpublish.activity.PackSalePublishActivity;
import com.ralsavex.publish.packpublish.view.PackSaleTagView;
import com.ralsavex.publish.packpublish.view.PackSaleItemView;
import com.ralsavex.publish.utils.PublishAnalytics;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.widget.ZZPublishRelativeLayout;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.BubblePopup;
import com.ralsavex.uilib.bubble.content.BubbleTextView;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;

/**
 * Acts as the page host for its modules, which call back through the ViewListener.Callback,
 * DescribeListener and PublishPageHost methods below.
 */
public class PackSalePublishFragment extends CommonPublishFragment
    implements View.OnClickListener, DescribeWordView.DescribeListener, ViewListener.Callback, PublishPageHost {
    /**
     * Set only when the attaching context is a PackSalePublishActivity and null otherwise, yet
     * initPresenter, the touch listener and the hint bubble all dereference it.
     */
    private PackSalePublishActivity publishActivity;

    /**
     * Insertion order is the order in which modules are set up and receive onActivityResult and
     * onDestroy.
     */
    private ArrayList<PublishModule> publishModules = new ArrayList<>();

    /**
     * The same object the activity holds; the modules and the video result handler both change it
     * in place.
     */
    private GoodInfoWrapper goodInfoWrapper;
    private PublishPresenter publishPresenter;
    private ObjectAnimator promptAnimator;
    private ObjectAnimator videoTipAnimator;

    private View videoTipView;
    private DescribeWordPanel describeWordPanel;
    private BubblePopup bubblePopup;

    private ScrollView scrollContent;
    private DescribeWordView describeWordView;
    private SectionView sectionView;
    private TagView tagView;
    /**
     * Last value reported by the keyboard listener; refreshDescribeTip reads it to choose what to
     * show.
     */
    private boolean keyboardShowing;
    private View bottomView;

    /**
     * Any drag on the scroll view clears focus and hides the soft keyboard; returning false leaves
     * the event unconsumed so the ScrollView still scrolls.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                final View view = publishActivity.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                KeyboardUtil.hideKeyboard(v);
            }
            return false;
        }
    };

    /**
     * Uses the intent's extras, or a fresh Bundle when the intent or its extras are null, so the
     * fragment always gets an arguments bundle carrying the from-main flag.
     */
    public static PackSalePublishFragment newInstance(Intent data, boolean isFromMain) {
        PackSalePublishFragment fragment = new PackSalePublishFragment();
        if (data == null) {
            data = new Intent();
        }
        Bundle b = data.getExtras();
        if (b == null) {
            b = new Bundle();
        }
        // initPresenter reads this key back; with no arguments the flag counts as false.
        b.putBoolean("keyForPublishFromMain", isFromMain);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PackSalePublishActivity) {
            this.publishActivity = (PackSalePublishActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is set up before the views because initView binds every module to
        // goodInfoWrapper, which initPresenter assigns.
        View root = inflater.inflate(R.layout.fragment_pack_sale_publish, container, false);
        initPresenter();
        initView(root);
        initVideoTip(root);
        return root;
    }

    @Override
    public CommonPublishFragment getCommonFragment() {
        return getFragment();
    }

    private void initPresenter() {
        // Fails with a NullPointerException if the fragment was attached to a different activity
        // type, since publishActivity is then null.
        this.goodInfoWrapper = publishActivity.getGoodInfoWrapper();
        boolean isPublishFromMain = getArguments() != null
            && getArguments().getBoolean("keyForPublishFromMain");

        publishPresenter = PublishPresenter.create(this, this.goodInfoWrapper, isPublishFromMain);

        publishPresenter.onCreate();
    }

    private void initView(View root) {
        scrollContent = (ScrollView) root.findViewById(R.id.layout_scroll_content);
        scrollContent.setOnTouchListener(touchListener);
        bottomView = root.findViewById(R.id.publish_bottom);

        // The position of each module here fixes its place in setup and in every forwarded
        // callback.
        publishModules.add(new TitleView());
        // Item entries are shown read-only on this screen.
        publishModules.add(new PackSaleItemView().setEditable(false));
        publishModules.add(new PackSaleTagView());
        describeWordView = new DescribeWordView();
        describeWordView.setDescribeListener(this);
        publishModules.add(describeWordView);

        publishModules.add(new CategoryView());
        final PriceInputView priceInputView = new PriceInputView();
        priceInputView.setRequired(true);
        publishModules.add(priceInputView);
        publishModules.add(new ContentView());
        sectionView = new SectionView();
        publishModules.add(sectionView);
        publishModules.add(new BrandView());
        publishModules.add(new PropertyView());
        publishModules.add(new AddressView());
        tagView = new TagView();
        tagView.setRequired(true);
        publishModules.add(tagView);

        // The describe-word panel is registered as a module too, so it gets the same listener,
        // root view and wrapper; refreshDescribeTip later reads its panel view.
        describeWordPanel = new DescribeWordPanel();
        publishModules.add(describeWordPanel);

        for (PublishModule p : publishModules) {
            // Binding to the wrapper happens only after the module has attached to the root view.
            p.setListener(this).attachView(root).bindGoodInfo(goodInfoWrapper);
        }
        // Keyboard handling is attached after the describe and tag modules exist, because its
        // callback immediately relies on them through refreshDescribeTip.
        initKeyboard(root);
    }

    private void initKeyboard(View root) {
        // Assumes the inflated root is a ZZPublishRelativeLayout; any other root type throws
        // ClassCastException here.
        ZZPublishRelativeLayout rLayoutBody = (ZZPublishRelativeLayout) root;
        View promptView = root.findViewById(R.id.prompt_rect);
        rLayoutBody.setPromptRect(promptView);
        KeyboardUtil.attach(getActivity(),
            (KPSwitchPanelFrameLayout) root.findViewById(R.id.key_board_tool), new KeyboardUtil.OnKeyboardShowingListener() {
                @Override
                public void onKeyboardShowing(boolean isShowing) {
                    keyboardShowing = isShowing;
                    refreshDescribeTip();
                }
            });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each module is destroyed before the list is emptied, so the list holds no modules after
        // destroy.
        for (PublishModule p : publishModules) {
            p.onDestroy();
        }
        if (publishModules != null) {
            publishModules.clear();
        }
        if (promptAnimator != null) {
            promptAnimator.cancel();
            promptAnimator = null;
        }
        videoTipView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every module sees every result first, whatever the request code, result code or data.
        for (PublishModule p : publishModules) {
            p.onActivityResult(requestCode, resultCode, data);
        }
        // Results without a data intent, or with a result code other than RESULT_OK, reach only
        // the modules.
        if (data != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Request code 998 is the video result; its VideoInfo extra is copied into the
                    // wrapper.
                    if (requestCode == 998) {
                        VideoInfo info = data.getParcelableExtra("VideoInfo");
                        if (info != null) {
                            // the recorded video's cover replaces the current images
                            ArrayList<String> imageList = goodInfoWrapper.getUploadedImageVo();
                            // A non-empty list is cleared first, so afterwards it holds just the
                            // cover file; for example three uploaded images become one entry, the
                            // cover path.
                            if (!CollectionUtil.lists().isEmpty(imageList)) {
                                imageList.clear();
                            }
                            imageList.add(info.getCoverFile());
                            goodInfoWrapper.setTotalImage(imageList);
                            VideoVo vo = new VideoVo();
                            // Width and height arrive as strings and are parsed to ints for the
                            // VideoVo.
                            vo.setHeight(CollectionUtil.parser().parseInt(info.getHeight()));
                            vo.setWidth(CollectionUtil.parser().parseInt(info.getWidth()));
                            vo.setPicUrl(info.getCoverUrl());
                            vo.setPicLocalPath(info.getCoverFile());
                            vo.setPicmd5(info.getCoverMD5());
                            vo.setVideoUrl(info.getVideoUrl());
                            vo.setVideoLocalPath(info.getVideoFile());
                            vo.setVideomd5(info.getVideoMD5());
                            // The numeric video size is stored in its string form.
                            vo.setVideoSize(String.valueOf(info.getVideoSize()));
                            vo.setRecordTime(info.getVideoTime());
                            goodInfoWrapper.setPackSaleVideoVos(vo);
                        }
                    }
                    break;
            }
        }
    }

    private void initVideoTip(View root) {
        videoTipView = root.findViewById(R.id.publish_video_tip);
        videoTipView.setOnClickListener(this);
        // The video tip starts hidden.
        videoTipView.setVisibility(View.GONE);
        initExtras();
    }

    private void initExtras() {
    }

    @Override
    public boolean onBackPressedDispatch() {
        // The presenter handles back when it exists; otherwise the activity is finished directly.
        // The base class's result is returned in both cases.
        if (publishPresenter != null) {
            publishPresenter.onBackPressed();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        return super.onBackPressedDispatch();
    }

    @Override
    public void onClick(View v) {
        // Tapping the video tip cancels its animator when one is held.
        if (v.getId() == R.id.publish_video_tip && videoTipAnimator != null) {
            videoTipAnimator.cancel();
        }
    }

    @Override
    public void onUploadStateChanged(boolean isUploading, String message, boolean succeed) {

    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the hosting activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public PackSalePublishFragment getFragment() {
        return this;
    }

    /**
     * Runs only when all three modules exist, both views exist and the panel view's tag is Boolean
     * true. With the keyboard up the tag content hides, the bottom bar hides only if the
     * description is full, and the panel plus hint show only when describe words exist. Example:
     * keyboard up, words present, description not full gives tags gone, bottom bar visible, panel
     * visible.
     */
    @Override
    public void refreshDescribeTip() {
        if (describeWordView == null || describeWordPanel == null || tagView == null) {
            return;
        }
        View desView = describeWordPanel.getPanelView();
        // This local tagView is the module's content view, not the tagView field.
        View tagView = this.tagView.getTagContentView();
        if (desView == null || tagView == null) {
            return;
        }
        // A missing or non-Boolean tag, or a false one, counts as disabled and leaves all
        // visibility unchanged.
        if (!(desView.getTag() instanceof Boolean) || (Boolean) desView.getTag() != true) {
            return;
        }
        boolean hasDescribeWord = describeWordView.hasDescribeWords();
        tagView.setVisibility(keyboardShowing ? View.GONE : View.VISIBLE);
        if (describeWordView.isDescribeFull() && keyboardShowing) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        if (hasDescribeWord && keyboardShowing) {
            desView.setVisibility(View.VISIBLE);
            showPromptBubble(desView);
        } else {
            dismissBubble();
            desView.setVisibility(View.GONE);
        }
        // The analytics trace fires on every refresh that leaves the panel visible, carrying the
        // currently selected words.
        if (desView.getVisibility() == View.VISIBLE) {
            PublishAnalytics.trace("newPublishDescribeWordShow", "allDesWord", describeWordPanel.getSelectedWords());
        }
    }

    private void dismissBubble() {
        if (bubblePopup != null) {
            bubblePopup.dismiss();
            bubblePopup = null;
        }
    }

    /**
     * Shows the hint only while the stored flag is still true (default true); once the posted show
     * has run the flag is false and later calls do nothing.
     */
    private void showPromptBubble(final View desView) {
        if (desView == null || desView.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean isShowFirst = CollectionUtil.preferences().getBoolean("promptInputTip", true);
        if (isShowFirst) {
            // The show is queued on the view's message queue rather than run inline.
            desView.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is committed before the popup is built, so the hint is not repeated
                    // even if showing it fails afterwards.
                    CollectionUtil.preferences().setBoolean("promptInputTip", false);
                    CollectionUtil.preferences().commit();
                    bubblePopup = new BubblePopup(publishActivity);
                    BubbleTextView bc = new BubbleTextView();
                    bc.setText("点击「描述提示词」\n即可添加至描述中");
                    bubblePopup.setContent(bc);
                    bubblePopup.getContentView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bubblePopup != null) {
                                bubblePopup.dismiss();
                                bubblePopup = null;
                            }
                        }
                    });
                    bubblePopup.setShowType(1);
                    // Anchors to the panel view with a bottom arrow and offsets of -130 dp
                    // horizontally and 5 dp vertically, converted to pixels.
                    bubblePopup.show(desView, BubbleContent.BubbleArrowOrientation.BOTTOM,
                        BubbleContent.BubbleFlags.packFlags(true, true, CollectionUtil.dimens().dp2px(4.0F)),
                        -CollectionUtil.dimens().dp2px(130.0F), CollectionUtil.dimens().dp2px(5.0F));
                }
            });
            // Dismisses the hint 3000 ms later if it is still showing; the tap handler can close
            // it sooner, and both null the field so the other becomes a no-op.
            desView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bubblePopup != null && bubblePopup.isShowing()) {
                        bubblePopup.dismiss();
                        bubblePopup = null;
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void scrollToTop() {
        if (scrollContent != null) {
            // FOCUS_UP scrolls the content back to its top edge.
            scrollContent.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @Override
    public void onDescriptionChanged(String des) {
        // Any description edit hides a showing hint bubble before the text is forwarded to the
        // describe view.
        if (bubblePopup != null && bubblePopup.isShowing()) {
            bubblePopup.dismiss();
        }
        if (describeWordView != null) {
            describeWordView.updateDescription(des);
        }
    }

    @Override
    public void setSectionVisible(boolean visible) {
        // Forwards the request to the section module when it exists; before initView this does
        // nothing.
        if (sectionView != null) {
            sectionView.setSectionShown(visible);
        }
    }

}
