/*
 * Builds the publish page's top bar from an inflated layout: back and quit icons, a title that can
 * switch to a tappable search box, and a right icon. Each of the three constructors calls init,
 * which reads the optional titleValue attribute, makes this view the click handler of four child
 * views and starts in plain-title style. Taps arrive at onClick, which logs back and quit taps
 * with the step and params last given to setPublishStep and then calls the listener the host set;
 * with no listener set, back and quit taps are still logged and the other two do nothing. The two
 * default-method interfaces at the end let a page supply those listeners under its own callback
 * names.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.publish.params.PublishLegoLogger;
import app.res5.LayoutRes2;
import app.res5.StyleableRes;
import app.res5.ViewIds;

/**
 * 发布页顶部 navbar
 */
@NBSInstrumented
public class PanguPublishTitleBarLayout extends ConstraintLayout implements View.OnClickListener {

	/**
	 * Shared by every PatchProxy.proxy guard below: when the proxy reports a call as supported,
	 * the method returns at once and its own body does not run.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private ZZImageView mIvBack;
	private ZZImageView mIvQuit;

	private TextView mTvTitle;
	private ImageView mIvRight;

	private View mLayoutSearchContainer;
	private ZZTextView mTvSearchInput;

	/**
	 * Step and params sent with the back and quit click events; both stay null until
	 * setPublishStep is called, so earlier taps pass null values.
	 */
	private String mPublishStep;
	private PgLegoParamVo mLegoParamVo;

	private OnClickPublishBackListener mClickPublishBackListener;
    private OnClickPublishExitListener mClickPublishExitListener;
    /**
     * The right icon and the search box both use the right-text listener type, so a page tells
     * them apart only by which setter it used.
     */
    private OnClickPublishRightTextListener mOnClickPublishRightIconListener;
    private OnClickPublishRightTextListener mOnClickPublishSearchTitleListener;

	public PanguPublishTitleBarLayout(Context context) {
		super(context);
		init(null);
	}

	public PanguPublishTitleBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public PanguPublishTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 83739, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		// Stays null when there are no attributes, so a bar built in code starts with an empty
		// title.
		CharSequence title = null;
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.PanguPublishTitleBarLayout);
			title = typedArray.getText(StyleableRes.PanguPublishTitleBarLayout_titleValue);
			// The TypedArray must be recycled once read; the title has already been taken out of
			// it by this point.
			typedArray.recycle();
		}
		setBackgroundColor(Color.WHITE);
		// Inflates with this view as parent, so the layout's children attach directly here and the
		// findViewById calls below can find them.
		ViewGroup.inflate(getContext(), LayoutRes2.pangu_publish_title_bar_layout, this);
		mIvBack = findViewById(ViewIds.back);
		mIvBack.setOnClickListener(this);

		mIvQuit = findViewById(ViewIds.quit);
		mIvQuit.setOnClickListener(this);

		mTvTitle = findViewById(ViewIds.title);
		mIvRight = findViewById(ViewIds.right_icon);
		mIvRight.setOnClickListener(this);
		mLayoutSearchContainer = findViewById(ViewIds.search_input_container);
		mLayoutSearchContainer.setOnClickListener(this);
		mTvSearchInput = findViewById(ViewIds.search_input);

		// Title and style are applied only after every child view is found, since both setters
		// touch those views.
		setTitle(title);
		setTitleBarStyle(false);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 83745, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// This enter call pairs with the exit call at the end, which every branch reaches because
		// none of them returns early.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		int id = v.getId();
		if (id == ViewIds.back) {
			// Logging comes before the listener call, so the event is recorded even when no back
			// listener is set.
			PublishLegoLogger.logEvent("publishBackBtnClick", mLegoParamVo, "step",
					mPublishStep);
			if (mClickPublishBackListener != null) {
				mClickPublishBackListener.backToPrePage();
			}
		} else if (id == ViewIds.quit) {
			PublishLegoLogger.logEvent("publishExitBtnClick", mLegoParamVo, "step",
					mPublishStep);
			if (mClickPublishExitListener != null) {
				mClickPublishExitListener.exitPublishChain();
			}
		} else if (id == ViewIds.right_icon) {
			if (mOnClickPublishRightIconListener != null) {
				mOnClickPublishRightIconListener.onClickRightText();
			}
		} else if (id == ViewIds.search_input_container) {
			if (mOnClickPublishSearchTitleListener != null) {
				mOnClickPublishSearchTitleListener.onClickRightText();
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 模拟点击返回按钮
	 */
	public void performClickBackView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83746, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mIvBack.performClick();
	}

	public void setBackVisibility(boolean visible) {
		if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83740, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		// GONE rather than INVISIBLE, so the hidden icon gives up its space in the layout.
		mIvBack.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setClickPublishBackListener(OnClickPublishBackListener clickPublishBackListener) {
		this.mClickPublishBackListener = clickPublishBackListener;
	}

	public void setClickPublishExitListener(OnClickPublishExitListener clickPublishExitListener) {
		mClickPublishExitListener = clickPublishExitListener;
	}


    public void setOnClickPublishRightIconListener(OnClickPublishRightTextListener onClickPublishRightIconListener) {
        mOnClickPublishRightIconListener = onClickPublishRightIconListener;
    }

    public void setOnClickPublishSearchTitleListener(OnClickPublishRightTextListener onClickPublishSearchTitleListener) {
        mOnClickPublishSearchTitleListener = onClickPublishSearchTitleListener;
    }

	public void setPublishStep(String step, PgLegoParamVo legoParamVo) {
		mPublishStep = step;
		mLegoParamVo = legoParamVo;
	}

	public void setQuitVisibility(boolean visible) {
		if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83741, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		mIvQuit.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setRightIconVisibility(boolean visible) {
		if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83742, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		mIvRight.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setTitle(CharSequence title) {
		if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 83744, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
			return;
		}
		mTvTitle.setText(title);
		// The same text goes to both the plain title and the search box, so setTitleBarStyle can
		// swap between them without setting the title again.
		mTvSearchInput.setText(title);
	}

	public void setTitleBarStyle(boolean isSearch) {
		if (PatchProxy.proxy(new Object[]{new Byte(isSearch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83743, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		// After any call exactly one of the search box and the plain title is visible; true shows
		// the search box, which is also the view that reports search taps.
		if (isSearch) {
			mLayoutSearchContainer.setVisibility(VISIBLE);
			mTvTitle.setVisibility(GONE);
		} else {
			mLayoutSearchContainer.setVisibility(GONE);
			mTvTitle.setVisibility(VISIBLE);
		}
	}


	/**
	 * 点击返回按钮到上一页
	 */
	public interface OnClickPublishBackListener {
        /**
         * 回到上一页
         */
        void backToPrePage();
	}

	/**
	 * 点击 x 终止整个发布链
	 */
	public interface OnClickPublishExitListener {

        /**
         * 退出发布链
         */
        void exitPublishChain();
	}

	public interface OnClickPublishRightTextListener {

        /**
         * 点击右侧控件
         */
        void onClickRightText();
	}

	/**
	 * The back listener under the names the publish pages give its callback: a page overrides the
	 * one it uses, and backToPrePage calls each (the others do nothing).
	 */
	public interface TitleBarBackListener extends OnClickPublishBackListener {

		default void onClickBack() {
		}

		default void onBackClick() {
		}

		default void onClickPublishBack() {
		}

		default void onBackClicked() {
		}

		@Override
		default void backToPrePage() {
			// Each hook runs once per back tap in this fixed order; a page that overrides two of
			// them gets both called.
			onClickBack();
			onBackClick();
			onClickPublishBack();
			onBackClicked();
		}
	}

	/**
	 * The exit listener under the names the publish pages give its callback, as for
	 * TitleBarBackListener: exitPublishChain calls each.
	 */
	public interface TitleBarExitListener extends OnClickPublishExitListener {

		default void onClickExit() {
		}

		default void onExitClick() {
		}

		default void onExitClicked() {
		}

		@Override
		default void exitPublishChain() {
			// Same pattern as the back listener: every hook runs once per exit tap, in this order.
			onClickExit();
			onExitClick();
			onExitClicked();
		}
	}



}
