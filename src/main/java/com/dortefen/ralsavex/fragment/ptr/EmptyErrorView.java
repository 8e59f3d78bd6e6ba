/*
 * Shows one prompt, an image plus text, for either an empty-data state or a load-failure state, in
 * a single layout that sits at the same level as the list content. initView finds the layout,
 * image and text views, places the image relative to screen height, sends taps anywhere on the
 * layout to onPromptClick, and fills the prompt. onStatusChanged stores mViewStatus and toggles
 * visibility. getImageResId and getText read mViewStatus to pick the empty or error resource.
 * onStatusChanged does nothing until initView has set mLayout, so initView must run first.
 */
package com.dortefen.ralsavex.fragment.ptr;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

/**
 * 与内容同级别的异常提示View
 */
public class EmptyErrorView extends ExtraView {

    /** 无异常 */
    public static final int VIEW_STATUS_HIDE = 0;
    /** 空数据异常 */
    public static final int VIEW_STATUS_EMPTY = 1;
    /** 加载异常 */
    public static final int VIEW_STATUS_ERROR = 2;

    /**
     * These defaults are used until setEmptyText or setErrorText replaces them. The two image IDs
     * have no setters, so they change only if a subclass overrides the public getters.
     */
    private String mInputEmptyPrompt = "没有数据";
    private String mInputErrorPrompt = "加载失败，点击重试";
    private int mInputEmptyImageResId = R.drawable.ic_zz_empty;
    private int mInputErrorImageResId = R.drawable.ic_zz_error;
    private View.OnClickListener mInputClickListener;
    private View mLayout;
    private ZZImageView mPromptImage;
    private ZZTextView mPromptTextView;

    /**
     * Starts hidden, so the updatePromptView call at the end of initView passes 0 and null to the
     * image and text views until a state is shown.
     */
    private int mViewStatus = VIEW_STATUS_HIDE;

    /**
     * 获取ImageView资源ID
     *
     * @return ImageView资源ID
     */
    private int getImageResId() {
        if (Wormhole.check(886402826)) {
            Wormhole.hook("eb90c4e17d81488fa59859d38205db20");
        }
        // HIDE and any status other than EMPTY or ERROR fall to the default and give 0.
        switch (mViewStatus) {
            case VIEW_STATUS_EMPTY:
                return getEmptyImageResId();
            case VIEW_STATUS_ERROR:
                return getErrorImageResId();
            default:
                return 0;
        }
    }

    /**
     * 获取TextView文案
     *
     * @return TextView文案
     */
    private String getText() {
        if (Wormhole.check(-1589100125)) {
            Wormhole.hook("cc86103bc146b5b7d1754bf873071dec");
        }
        switch (mViewStatus) {
            case VIEW_STATUS_EMPTY:
                return getEmptyText();
            case VIEW_STATUS_ERROR:
                return getErrorText();
            default:
                return null;
        }
    }

    /**
     * 更新Image和TextView内容
     */
    private void updatePromptView() {
        if (Wormhole.check(-1983162846)) {
            Wormhole.hook("7ec1479ebb8cb888b6fadc28f1c36a73");
        }
        // The null checks cover calls made before initView has looked up the views. Within this
        // class, only initView and onStatusChanged call this method, and both run after that
        // lookup.
        if (mPromptImage != null) {
            mPromptImage.setImageResource(getImageResId());
        }
        if (mPromptTextView != null) {
            mPromptTextView.setText(getText());
        }
    }

    /**
     * 获取空数据异常图片资源ID
     *
     * @return 空数据异常图片资源ID
     */
    public int getEmptyImageResId() {
        if (Wormhole.check(-84475862)) {
            Wormhole.hook("e1c16be3844e9e662f3074087ef04edb");
        }
        return mInputEmptyImageResId;
    }

    /**
     * 获取空数据异常文案
     *
     * @return 空数据异常文案
     */
    public String getEmptyText() {
        if (Wormhole.check(-1987954051)) {
            Wormhole.hook("392658b912686e5c7ec19a41123c83f2");
        }
        return mInputEmptyPrompt;
    }

    /**
     * 获取加载异常图片资源ID
     *
     * @return 加载异常图片资源ID
     */
    public int getErrorImageResId() {
        if (Wormhole.check(-746476116)) {
            Wormhole.hook("fa58434e8cfd0d78002aad4dd1afa6a8");
        }
        return mInputErrorImageResId;
    }

    /**
     * 获取加载异常文案
     *
     * @return 加载异常文案
     */
    public String getErrorText() {
        if (Wormhole.check(-1897227020)) {
            Wormhole.hook("1b57390f446523e8b104199025a74ea7");
        }
        return mInputErrorPrompt;
    }

    /**
     * 获取空加载异常布局ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        if (Wormhole.check(-367473692)) {
            Wormhole.hook("8530fae17ce736efc7b8e59076bae623");
        }
        return R.layout.mpw_layout_empty_prompt;
    }

    /**
     * 初始化控件
     *
     * @param view 父控件
     */
    @Override
    public void initView(View view) {
        if (Wormhole.check(-1999520879)) {
            Wormhole.hook("059a3c9898b83385ecf2eae1378ee3d6");
        }
        mLayout = view.findViewById(R.id.layout_prompt);
        mPromptImage = (ZZImageView) view.findViewById(R.id.img_prompt_image);
        mPromptTextView = (ZZTextView) view.findViewById(R.id.tv_prompt_text);

        DisplayMetrics dm  = view.getContext().getResources().getDisplayMetrics();

        // The cast assumes the image's parent in mpw_layout_empty_prompt is a RelativeLayout; any
        // other parent throws ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPromptImage.getLayoutParams();
        // Top margin is half the screen height minus 183dp converted by DimensUtil.dip2px. For
        // example, if that conversion gives 549 on a 1920-pixel-tall screen, the margin is 960 −
        // 549 = 411. On short screens the result can be negative.
        lp.setMargins(0, dm.heightPixels / 2 - DimensUtil.dip2px(183.0F), 0, 0);
        mPromptImage.setLayoutParams(lp);

        // The listener sits on the whole prompt layout, not just the image, so a tap anywhere in
        // the area reaches onPromptClick, which subclasses may override.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-46881138)) {
                    Wormhole.hook("a822f081ab36c8cf3a71174ae759a62d");
                }
                onPromptClick(v);
            }
        });

        // Fills the views from the current mViewStatus, which stays HIDE unless onStatusChanged
        // already ran with a layout present.
        updatePromptView();
    }

    /**
     * 加载异常控件单击事件
     */
    protected void onPromptClick(View view) {
        if (Wormhole.check(-1515658904)) {
            Wormhole.hook("a63c125d5a99202dd67f8d3ccc545ee0");
        }
        // With no listener set, the tap is ignored.
        if (mInputClickListener != null) {
            mInputClickListener.onClick(view);
        }
    }

    /**
     * 异常状态改变
     *
     * @param newViewStatus 新异常状态
     */
    public void onStatusChanged(int newViewStatus) {
        if (Wormhole.check(-589752542)) {
            Wormhole.hook("941724efc39f19e5a22af95f494b494a");
        }
        // Before initView, mLayout is null and the whole call is skipped, so mViewStatus stays
        // unchanged and the requested status is not remembered.
        if (mLayout != null) {
            if (newViewStatus == VIEW_STATUS_HIDE) {
                mViewStatus = VIEW_STATUS_HIDE;
                mLayout.setVisibility(View.GONE);
            } else {
                mViewStatus = newViewStatus;
                mLayout.setVisibility(View.VISIBLE);
                // A nonzero status other than EMPTY or ERROR is stored and makes the layout
                // visible, but does not refresh the views, so the previous image and text stay on
                // screen.
                switch (newViewStatus) {
                    case VIEW_STATUS_EMPTY:
                    case VIEW_STATUS_ERROR:
                        updatePromptView();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 设置空数据异常文案
     *
     * @param emptyText 空数据异常文案
     * @return {@link EmptyErrorView}
     */
    public EmptyErrorView setEmptyText(String emptyText) {
        if (Wormhole.check(-1599358778)) {
            Wormhole.hook("8b379b7bf07d18994b0798cfad9d4ea1");
        }
        // Only stored. The visible text is not refreshed until the next onStatusChanged with EMPTY
        // or ERROR. Returns this so setters can be chained.
        this.mInputEmptyPrompt = emptyText;
        return this;
    }

    /**
     * 设置加载异常文案
     *
     * @param errorText 加载异常文案
     * @return {@link EmptyErrorView}
     */
    public EmptyErrorView setErrorText(String errorText) {
        if (Wormhole.check(-1170375194)) {
            Wormhole.hook("bc2b0e87df2debaf984bdf943f783c96");
        }
        this.mInputErrorPrompt = errorText;
        return this;
    }

    /**
     * 设置加载异常控件单击事件
     *
     * @param clickListener 加载异常控件单击事件
     * @return {@link EmptyErrorView}
     */
    public EmptyErrorView setOnClickListener(View.OnClickListener clickListener) {
        if (Wormhole.check(706088425)) {
            Wormhole.hook("92f8375b195ac27fea0629642a201217");
        }
        // Replaces any earlier listener; passing null makes taps do nothing.
        this.mInputClickListener = clickListener;
        return this;
    }
}
