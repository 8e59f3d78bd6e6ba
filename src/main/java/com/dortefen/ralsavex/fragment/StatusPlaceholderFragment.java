/*
 * Shows one of three placeholder states over a page: a loading animation, an error, or an empty
 * result with an image and text. Callers may ask for a state before the view exists; the request
 * is then kept in the pending fields and applied in onCreateView. Retry clicks on the image or
 * text go through the two placeholder click listeners, which switch back to loading and call
 * retryListener. onActivityCreated fills in default images and texts that the setters left unset.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.ZZLoadingView;

/**
 * 用于显示网络访问或者页面加载等获得的状态。类型包括：
 * <ol>
 * <li>加载中</li>
 * <li>报错</li>
 * <li>没有数据，即数据为空</li>
 * </ol>
 */
public class StatusPlaceholderFragment extends Fragment {

    /**
     * stateType starts at 0, so a new fragment is in the loading state and onResume starts the
     * animation.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_NO_DATA = 2;


    /**
     * -1 means not set; onActivityCreated replaces it with the default drawable.
     */
    @SuppressWarnings("CanBeFinal")
    private int errorImageRes = -1;
    @SuppressWarnings("CanBeFinal")
    private int emptyImageRes = -1;
    private CharSequence errorText;
    private CharSequence emptyText;
    /**
     * A state request kept while no view exists and applied by applyState; a -1 image or null text
     * there selects the default.
     */
    private int pendingImageRes;
    private CharSequence pendingText;
    /**
     * Only the error state stores this; the empty state decides click binding from retryListener
     * instead.
     */
    private boolean pendingRetry;

    // 图像ImageView
    private ImageView imageView;
    // 文本TextView
    private TextView textView;
    // 加载中的View
    private ZZLoadingView loadingView;

    /**
     * Package-private so the click listeners can check and call it.
     */
    View.OnClickListener retryListener;

    /**
     * True between onCreateView and onDestroyView; it decides whether a state is shown now or
     * stored.
     */
    private boolean viewCreated = false;

    // 外部要求显示某个状态页面的控制变量
    private boolean pendingState = false;
    private int stateType;
    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fl, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.a53);
        textView = (TextView) rootView.findViewById(R.id.a54);
        loadingView = (ZZLoadingView) rootView.findViewById(R.id.a55);

        viewCreated = true;

        // A state requested before the view existed is applied here, after the view fields have
        // been found.
        if (pendingState) {
            applyState();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    /**
     * The error state binds retry clicks as requested. The empty state binds them only when a
     * listener is set.
     */
    private void applyState() {
        // Loading is not handled here; onResume shows it. If showDefaultError ran before
        // onActivityCreated, the stored image is -1 and the text is null, so R.drawable.o0 and
        // R.string.vo are used.
        if (stateType == STATE_ERROR) {
            //错误状态
            if (pendingText != null) {
                textView.setText(pendingText);
            } else {
                textView.setText(AppUtils.getString3(R.string.vo));
            }
            if (pendingImageRes != -1) {
                imageView.setImageResource(pendingImageRes);
            } else {
                imageView.setImageResource(R.drawable.o0);
            }
            loadingView.end();
            loadingView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            bindRetryClick(pendingRetry);
        } else if (stateType == STATE_NO_DATA) {
            //没有数据状态
            if (pendingText != null) {
                textView.setText(pendingText);
            } else {
                textView.setText(AppUtils.getString3(R.string.a19));
            }
            if (pendingImageRes != -1) {
                imageView.setImageResource(pendingImageRes);
            } else {
                imageView.setImageResource(R.drawable.o1);
            }
            loadingView.end();
            loadingView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            bindRetryClick(retryListener != null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Defaults are filled only for values not given through setContents or setErrorContent.
        if (emptyImageRes == -1) {
            emptyImageRes = R.drawable.o1;
        }
        if (errorImageRes == -1) {
            errorImageRes = R.drawable.o0;
        }

        if (errorText == null) {
            errorText = getResources().getString(R.string.vo);
        }
        if (emptyText == null) {
            emptyText = getResources().getString(R.string.a19);
        }
        // With no pending state, clicks are bound when a listener exists. A pending state already
        // bound its own clicks in onCreateView, which runs before this method.
        if (!pendingState) {
            bindRetryClick(retryListener != null);
        }
    }

    /**
     * Only changes what showDefaultError uses later; a state already on screen is not redrawn.
     */
    public void setErrorContent(int errorImageRes, CharSequence errorContent) {
        this.errorImageRes = errorImageRes;
        this.errorText = errorContent;
    }

    public void setContents(int errorImageRes, CharSequence errorContent
            , int emptyImageRes, CharSequence emptyContent) {
        this.errorImageRes = errorImageRes;
        this.errorText = errorContent;
        this.emptyImageRes = emptyImageRes;
        this.emptyText = emptyContent;
    }

    /**
     * Restarts the loading animation each time the page resumes in the loading state; onStop ends
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //显示Loading
        if (stateType == STATE_LOADING) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        loadingView.end();
    }

    /**
     * Used by the click listeners before retrying; it needs the view fields to exist.
     */
    final void showLoading() {
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
        stateType = STATE_LOADING;
    }

    /**
     * 显示默认错误携带信息
     */
    public void showDefaultError() {
        // Uses the configured error image and text. Before onActivityCreated these may still be -1
        // and null, which applyState turns into defaults.
        showError(errorImageRes, errorText);
    }

    /**
     * 显示自定义错误携带信息
     */
    public void showError(int imageRes, CharSequence text) {
        // Shows the error without retry clicks; showErrorState with true allows them.
        showErrorState(imageRes, text, false);
    }

    /**
     * Shows the error at once when the view exists; otherwise stores it for onCreateView.
     */
    public void showErrorState(int imageRes, CharSequence text, boolean retry) {
        stateType = STATE_ERROR;
        if (viewCreated) {
            loadingView.end();
            imageView.setImageResource(imageRes);
            textView.setText(text);
            bindRetryClick(retry);
            loadingView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        } else {
            pendingState = true;
            pendingImageRes = imageRes;
            pendingText = text;
            pendingRetry = retry;
        }
    }

    /**
     * 显示默认的没有数据携带信息
     */
    public void showDefaultEmpty() {
        showEmpty(emptyImageRes, emptyText);
    }

    /**
     * 显示自定义的没有数据携带信息，设置了重试监听时点击可以重新执行操作
     */
    public void showEmpty(int imageRes, CharSequence text) {
        // Retry clicks are bound exactly when a listener is set at the time of the call.
        showEmptyState(imageRes, text, retryListener != null);
    }

    /**
     * Unlike showErrorState, this does not store the retry flag when the view is missing;
     * applyState binds clicks from retryListener instead.
     */
    public void showEmptyState(int imageRes, CharSequence text, boolean retry) {
        stateType = STATE_NO_DATA;
        if (viewCreated) {
            loadingView.end();
            imageView.setImageResource(imageRes);
            textView.setText(text);
            bindRetryClick(retry);
            loadingView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        } else {
            pendingState = true;
            pendingImageRes = imageRes;
            pendingText = text;
        }
    }

    /**
     * Binds clicks whenever the view exists, whatever the current state; clicks do nothing while
     * the listener is null.
     */
    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
        if(viewCreated) {
            bindRetryClick(true);
        }
    }

    /**
     * Creates fresh listeners on each bind; false removes the click listener from both views.
     */
    private void bindRetryClick(boolean bind) {
        if (bind) {
            imageView.setOnClickListener(new PlaceholderImageClickListener(this));
            textView.setOnClickListener(new PlaceholderTextClickListener(this));
        } else {
            imageView.setOnClickListener(null);
            textView.setOnClickListener(null);
        }
    }
}
