/*
 * Wraps a head bar made of a left image, a title, a right image and a right text, found by fixed
 * view ids either in an activity or under a given view. Both constructors look the views up and
 * then register this object as the click listener of the three clickable views. setFlags and
 * setHeadBarVisibility decide what is shown, while onClick routes taps. With no listener set, only
 * the left image acts, finishing the bound activity. Once a listener is set, every tap on the
 * three views goes to it with one of the LISTENER_TYPE constants instead.
 */
package com.ralsavex.base.page.bean;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.module.base.R;

@NBSInstrumented
public class MpwHeadBarVo implements View.OnClickListener {

    /**
     * 标识：无任何内容，只有title
     */
    public static final int FLAG_ONLY_SHOW_TITLE = 0x0000;
    /**
     * 标识：首次加载左侧图标
     */
    public static final int FLAG_SHOW_LEFT_IMG = 0x0001;
    /**
     * 标识：首次加载右侧图标
     */
    public static final int FLAG_SHOW_RIGHT_IMG = 0x0002;
    /**
     * 标识：首次加载右侧文字
     */
    public static final int FLAG_SHOW_RIGHT_TEXT = 0x0004;

    /**
     * 标识：左侧图标事件
     */
    public static final int LISTENER_TYPE_LEFT_IMG = 1;
    /**
     * 标识：右侧图标事件
     */
    public static final int LISTENER_TYPE_RIGHT_IMG = 2;
    /**
     * 标识：右侧文字事件
     */
    public static final int LISTENER_TYPE_RIGHT_TEXT = 3;

    /**
     * Patch hook slot read by every PatchProxy.proxy call in this class; when it holds a patch
     * that supports the called method, that method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 私有引用：根布局
     */
    private View root;

    /**
     * 公开引用：左侧图标View
     */
    private ZZImageView imgLeft;
    /**
     * 公开引用：标题View
     */
    private ZZTextView tvTitle;
    /**
     * 公开引用：右侧图标View
     */
    private ZZImageView imgRight;
    /**
     * 公开引用：右侧文字View
     */
    private ZZTextView tvRight;

    /**
     * 内部引用：Activity
     */
    private BaseActivity mActivity;

    /**
     * 事件回调监听
     */
    private IMpwItemListener mListener;

    /**
     * 构造方法
     *
     * @param activity 绑定Activity
     */
    public MpwHeadBarVo(BaseActivity activity) {
        // 赋值
        this.mActivity = activity;
        // Ids are searched in the activity's whole view tree; the layout must contain the left
        // image, right image and right text ids, because init calls setOnClickListener on each of
        // them.
        this.root = mActivity.findViewById(R.id.layout_root);
        this.imgLeft = mActivity.findViewById(R.id.img_head_bar_left);
        this.tvTitle = mActivity.findViewById(R.id.tv_head_bar_title);
        this.imgRight = mActivity.findViewById(R.id.img_head_bar_right);
        this.tvRight = mActivity.findViewById(R.id.tv_head_bar_right);

        // 初始化
        init();
    }

    /**
     * 构造方法
     *
     * @param view 绑定View
     */
    public MpwHeadBarVo(View view) {
        // mActivity stays null when the view's context is not a BaseActivity, so onClick checks it
        // before finishing.
        if (view.getContext() instanceof BaseActivity) {
            this.mActivity = (BaseActivity) view.getContext();
        }
        // These lookups search only this view and its descendants, not the whole activity.
        this.root = view.findViewById(R.id.layout_root);
        this.imgLeft = view.findViewById(R.id.img_head_bar_left);
        this.tvTitle = view.findViewById(R.id.tv_head_bar_title);
        this.imgRight = view.findViewById(R.id.img_head_bar_right);
        this.tvRight = view.findViewById(R.id.tv_head_bar_right);

        // 初始化
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 注册事件监听
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * 获得左侧图标View
     *
     * @return ZZImageView
     */
    public ZZImageView getImgLeft() {
        return imgLeft;
    }

    /**
     * 获得右侧图标View
     *
     * @return ZZImageView
     */
    public ZZImageView getImgRight() {
        return imgRight;
    }

    /**
     * 获得右侧文字View
     *
     * @return ZZTextView
     */
    public ZZTextView getTvRight() {
        return tvRight;
    }

    /**
     * 获得title的View
     *
     * @return ZZTextView
     */
    public ZZTextView getTvTitle() {
        return tvTitle;
    }

    /**
     * 设置内容的显隐
     *
     * @param flags 标识
     */
    public void setFlags(final int flags) {
        // Each view is decided on its own. Flags 0x0005 (left image plus right text) leave the
        // right image INVISIBLE, which keeps its space in the layout, unlike GONE. The title is
        // never touched here, so FLAG_ONLY_SHOW_TITLE hides the other three.
        if (PatchProxy.proxy(new Object[]{new Integer(flags)}, this, changeQuickRedirect, false, 37473, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // 判断内容的显隐
        imgLeft.setVisibility(hasFlag(flags, FLAG_SHOW_LEFT_IMG) ? View.VISIBLE : View.INVISIBLE);
        imgRight.setVisibility(hasFlag(flags, FLAG_SHOW_RIGHT_IMG) ? View.VISIBLE : View.INVISIBLE);
        tvRight.setVisibility(hasFlag(flags, FLAG_SHOW_RIGHT_TEXT) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置头部View显隐
     *
     * @param visibility 显隐
     */
    public void setHeadBarVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 37471, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any value other than VISIBLE, INVISIBLE or GONE is ignored, and the root keeps its
        // current visibility.
        if (View.INVISIBLE == visibility || View.VISIBLE == visibility || View.GONE == visibility) {
            root.setVisibility(visibility);
        }
    }

    /**
     * 设置右侧文字内容
     *
     * @param title 文字内容
     */
    public void setTvRightText(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 37472, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        tvRight.setText(title);
    }

    /**
     * 事件回调监听，与设置FLAG互补，分别负责View的显隐和事件的处理，相辅相成
     *
     * @param listener 监听
     */
    public void setHeadBarListener(IMpwItemListener listener) {
        // A non-null listener also takes over the left image, so the default finish stops; passing
        // null brings it back.
        this.mListener = listener;
    }

    /**
     * 设置标题内容
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 37474, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText(title);
    }

    /**
     * 判断是否含有Flag
     *
     * @param flags 所有flag
     * @param currentFlag 当前判断的flag
     * @return true: 包含本条
     */
    private boolean hasFlag(int flags, int currentFlag) {
        // Masks out currentFlag and checks that all of its bits are set: hasFlag(0x0005, 0x0004)
        // gives 0x0004 == 0x0004, true, while hasFlag(0x0005, 0x0002) gives 0, false.
        return currentFlag == (flags & currentFlag);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37475, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracking enter and exit calls bracket the handler; both return paths below call
        // onClickEventExit, so any new early return must do the same.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // Without a listener only the left image does anything, and only when an activity was
        // bound; taps on the right image or right text are dropped.
        if (mListener == null) {
            // 通用点击事件，关闭当前Activity
            if (v.getId() == R.id.img_head_bar_left && mActivity != null) {
                mActivity.finish();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // 单独View事件，通过常量以及监听进行回调
        int id = v.getId();
        // selectIndex is always 0 here, so callers tell the views apart only by the type argument.
        if (id == R.id.img_head_bar_left) {
            // 左侧图标
            mListener.onItemClick(v, LISTENER_TYPE_LEFT_IMG, 0);
        } else if (id == R.id.img_head_bar_right) {
            // 右侧图标
            mListener.onItemClick(v, LISTENER_TYPE_RIGHT_IMG, 0);
        } else if (id == R.id.tv_head_bar_right) {
            // 右侧文字
            mListener.onItemClick(v, LISTENER_TYPE_RIGHT_TEXT, 0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
