/*
 * A fragment that covers a home-page area with a loading spinner, or with an image, message and
 * tappable text for the empty and failed states. Callers drive it through setNull and setFail,
 * their stored defaults, and setRetryListener. The integer stat records the current state and
 * decides what initDate and onResume show. Calls made before onCreateView are buffered in mSet,
 * mResId and mText, and initDate replays them once the views exist. Each method first offers its
 * call to PatchProxy.proxy and skips its own body when the result reports isSupported.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class RetryFragment4Home extends Fragment {
    /**
     * Static and shared by all instances; passed to each PatchProxy.proxy call in this class's
     * methods, whose isSupported result makes the calling method return early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**显示图片*/
    private ImageView mImageView;
    /**显示文字*/
    private TextView mTextView;
    /**文字部分可点击去重试*/
    private TextView mClickTextView;
    /**加载中*/
    private ZZLoadingView mLoadingView;
    /**设置的点击监听*/
    private View.OnClickListener mOnClickListener;
    /**状态标识
     *-1 停止加载
     *0 加载中
     *1 数据为空
     *2 数据出错
     */
    private int stat;
    /**View是否已经被创建出来了*/
    private boolean mCreated = false;
    /**是否已经调用了Set方法*/
    private boolean mSet = false;
    /**后面Set进来的资源ID，内容*/
    private int mResId;
    /**
     * Filled only when setNull or setFail runs before the view exists; initDate treats null here
     * as a request for the built-in message.
     */
    private CharSequence mText;
    /**默认是-1，此时在onActivityCreated中置为默认图片和文本*/
    private int defNullResId = -1;
    /**
     * Null until setDefault, setDefaultNull or onActivityCreated fills it; the no-arg setNull
     * passes it as the text.
     */
    private CharSequence defNullText;
    /**
     * Follows the same -1 convention as defNullResId; used together with defFailText by the no-arg
     * setFail.
     */
    private int defFailResId = -1;
    private CharSequence defFailText;

    /**
     * Attaches or removes the click handler on mClickTextView. It does nothing while that view is
     * null, before onCreateView, so onActivityCreated or initDate must attach the handler later.
     */
    private void enableRetry(final boolean open) {
        if (PatchProxy.proxy(new Object[]{new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14754, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || mClickTextView == null) {
            return;
        }
        if (open) {
            mClickTextView.setOnClickListener(new View.OnClickListener() {
                // The anonymous listener declares its own field of this name for its onClick proxy
                // call.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14761, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the whole handler, so they run even when no
                    // listener is set.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mOnClickListener != null) {
                        // Moves to the loading state (stat 0) before the caller's retry starts, so
                        // a setFail or setNull from it, at once or later, leaves that state.
                        startLoading();
                        mOnClickListener.onClick(v);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Clearing the handler means taps on the text no longer start a retry.
            mClickTextView.setOnClickListener(null);
        }
    }

    /**
     * Replays a buffered setNull or setFail using mResId and mText. Example: setFail() called
     * right after construction passes defFailResId -1 and defFailText null, because
     * onActivityCreated has not yet filled them. Here that -1 and null select drawable c9z and the
     * built-in failure message. Any other stat, such as 0, leaves the inflated views unchanged.
     */
    private void initDate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14742, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (stat == 1) {
            if (mText != null) {
                mTextView.setText(mText);
            } else {
                mTextView.setText("数据为空");
            }
            if (mResId != -1) {
                mImageView.setImageResource(mResId);
            } else {
                mImageView.setImageResource(R.drawable.c9z);
            }
            mLoadingView.end();
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mClickTextView.setVisibility(View.VISIBLE);
            // The empty state shows the tap text but attaches no retry handler.
            enableRetry(false);
        } else if (stat == 2) {
            if (mText != null) {
                mTextView.setText(mText);
            } else {
                mTextView.setText("数据加载失败，请点击刷新重试");
            }
            if (mResId != -1) {
                mImageView.setImageResource(mResId);
            } else {
                mImageView.setImageResource(R.drawable.c9z);
            }
            mLoadingView.end();
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mClickTextView.setVisibility(View.VISIBLE);
            // Failure offers retry only when a listener is already set, matching the two-argument
            // setFail.
            enableRetry(mOnClickListener != null);
        }
    }

    /**
     * Hides the message views, starts the spinner, then sets stat 0 so onResume restarts the
     * spinner after an onStop. It is reached only from the retry click, and that handler exists
     * only after the views were found.
     */
    private void startLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImageView.setVisibility(View.GONE);
        mTextView.setVisibility(View.GONE);
        mClickTextView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.start();
        stat = 0;
    }

    /**
     * Ends the spinner without changing visibility and sets stat -1, a value that neither initDate
     * nor onResume acts on.
     */
    private void stopLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadingView.end();
        stat = -1;
    }

    /**
     * Fills only defaults still at -1 or null, so values given earlier through setDefault win over
     * the built-in ones.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14743, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (defFailResId == -1) {
            defFailResId = R.drawable.c9z;
        }
        if (defNullResId == -1) {
            defNullResId = R.drawable.c9z;
        }
        if (defNullText == null) {
            defNullText = "数据为空";
        }
        if (defFailText == null) {
            defFailText = "数据加载失败，请点击刷新重试";
        }
        // With no buffered call, retry is attached here if a listener exists; with one, initDate
        // in onCreateView has already chosen retry.
        if (!mSet) {
            enableRetry(mOnClickListener != null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the proxy result reports isSupported, its result is returned as the view and none
        // of the view fields below are assigned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14741, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View root = inflater.inflate(R.layout.a3y, container, false);
        mImageView = root.findViewById(R.id.g4n);
        mTextView = root.findViewById(R.id.g4p);
        mClickTextView = root.findViewById(R.id.g4q);
        mLoadingView = root.findViewById(R.id.g4a);
        // From here on, setNull and setFail update the views directly instead of buffering.
        mCreated = true;
        if (mSet) {
            initDate();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // stat starts at 0, so a fresh fragment shows the spinner on its first resume unless
        // setNull or setFail already changed the state. After a retry tap and an onStop, this
        // restarts the spinner that onStop ended.
        if (stat == 0) {
            mImageView.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mClickTextView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.start();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Ends the spinner whenever the fragment stops, whatever the state; onResume restarts it
        // only for stat 0.
        mLoadingView.end();
    }

    /**
     * 设置为空和失败时的默认图片和文本
     */
    public void setDefault(@DrawableRes int nullResId, CharSequence nullText,
                           @DrawableRes int failResId, CharSequence failText) {
        // Only the stored defaults change; the screen is untouched until the next no-arg setNull
        // or setFail. A -1 id or null text given before onActivityCreated is later replaced by the
        // built-in default, but is kept as given afterwards.
        this.defNullResId = nullResId;
        this.defNullText = nullText;
        this.defFailResId = failResId;
        this.defFailText = failText;
    }

    /**
     * 设置失败时的默认图片和文本
     */
    public void setDefaultFail(@DrawableRes int resId, CharSequence text) {
        this.defFailResId = resId;
        this.defFailText = text;
    }

    /**
     * 设置为空时的默认图片和文本
     */
    public void setDefaultNull(@DrawableRes int resId, CharSequence text) {
        this.defNullResId = resId;
        this.defNullText = text;
    }

    /**
     * 使用默认值来进行封面的设置，设置了监听时可以重试
     */
    public void setFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Retry is attached only if a listener was set before this call.
        setFail(defFailResId, defFailText);
    }

    /**
     * 使用默认值来进行封面的设置且不可以重试
     */
    public void setNull() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setNull(defNullResId, defNullText);
    }

    /**
     * 设置重试监听，已添加时立即开启重试
     */
    public void setRetryListener(@Nullable View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 14755, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the fragment is added, retry is attached at once whatever the stat, unless the
        // views do not exist yet. In that case onActivityCreated or initDate attaches it later
        // from mOnClickListener.
        this.mOnClickListener = l;
        if (isAdded()) {
            enableRetry(true);
        }
    }

    /**
     * 已create就直接设置，没有create的情况保存下供后续绑定数据
     */
    public void setFail(@DrawableRes int resId, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text}, this, changeQuickRedirect, false, 14752, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens retry exactly when a listener is present at the time of this call.
        setFail(resId, text, mOnClickListener != null);
    }

    /**
     * 已create就直接设置，没有create的情况保存下供后续绑定数据
     */
    public void setNull(@DrawableRes int resId, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text}, this, changeQuickRedirect, false, 14749, new Class[]{Integer.TYPE, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // The empty state is always shown without retry.
        setNull(resId, text, false);
    }

    /**
     * 已create就直接设置，没有create的情况保存下供后续绑定数据
     */
    public void setFail(@DrawableRes int resId, CharSequence text, boolean openRetry) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text, new Byte(openRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14753, new Class[]{Integer.TYPE, CharSequence.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // stat is set before the branch, so onResume and initDate see the new state even when the
        // views are not yet created.
        stat = 2;
        if (mCreated) {
            mLoadingView.end();
            mImageView.setImageResource(resId);
            mTextView.setText(text);
            enableRetry(openRetry);
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mClickTextView.setVisibility(View.VISIBLE);
        } else {
            // Only the id and text are kept, not openRetry, so initDate decides retry from stat
            // and the listener at replay time.
            mSet = true;
            mResId = resId;
            mText = text;
        }
    }

    /**
     * 已create就直接设置，没有create的情况保存下供后续绑定数据
     */
    public void setNull(@DrawableRes int resId, CharSequence text, boolean openRetry) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), text, new Byte(openRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14750, new Class[]{Integer.TYPE, CharSequence.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same flow as the three-argument setFail, but records stat 1.
        stat = 1;
        if (mCreated) {
            mLoadingView.end();
            mImageView.setImageResource(resId);
            mTextView.setText(text);
            enableRetry(openRetry);
            mLoadingView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mClickTextView.setVisibility(View.VISIBLE);
        } else {
            mSet = true;
            mResId = resId;
            mText = text;
        }
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14757, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Forwards the hidden flag to FragmentTrackHelper after the superclass has handled it.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14758, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint to FragmentTrackHelper after the superclass has stored it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls bracket the superclass call.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Reports the pause to FragmentTrackHelper after the superclass call.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14760, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Passes the new view and saved state to FragmentTrackHelper after the superclass call.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
