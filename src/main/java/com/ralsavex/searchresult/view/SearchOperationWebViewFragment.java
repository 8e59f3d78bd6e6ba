/*
 * Hosts a web page in a web container with the title bar hidden and a white web view, sized so
 * that its height keeps the ratio of a design size scaled to an actual width. getInstance packs
 * the url and three sizes into arguments through getBundle, onCreate reads them back into fields,
 * and onCreateView applies them through configSize. refreshData replaces the fields and, when the
 * view exists, resizes it and rebinds the container with a fresh bundle. NBSFragmentSession begin
 * and end calls bracket view creation, start and resume.
 */
package com.ralsavex.searchresult.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.rich.oauth.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import com.ralsavex.module.webview.page.WebContainerFragment;

/**
 * 搜索运营位WebView Fragment。在Ui方面会做一些定制化修改。
 */
@NBSInstrumented
public class SearchOperationWebViewFragment extends WebContainerFragment {
    /**
     * Argument keys; getBundle and onCreate must use the same constants, and the url key is the
     * literal "url" in both places.
     */
    private static final String KEY_WIDTH = "wvWidth";
    private static final String KEY_HEIGHT = "wvHeight";
    private final static String KEY_ACTUAL_WIDTH = "wvActualHeight";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Current url and sizes, set from arguments in onCreate and replaced by refreshData; a size of
     * 0 leaves the height untouched in configSize.
     */
    private String mWebUrl;
    private int mWebViewWidth = 0;
    private int mWebViewHeight = 0;
    private int mWebViewActualWidth = 0;

    public static SearchOperationWebViewFragment getInstance(String webUrl, int width, int height, int actualWidth) {
        Object[] objArr = {webUrl, new Integer(width), new Integer(height), new Integer(actualWidth)};
        ChangeQuickRedirect changeQuickRedirect = SearchOperationWebViewFragment.changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = String.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 86338, clsArr, SearchOperationWebViewFragment.class);
        if (result.isSupported) {
            return (SearchOperationWebViewFragment) result.result;
        }
        // Values go through fragment arguments, which the framework keeps when it recreates the
        // fragment.
        Bundle bundle = getBundle(webUrl, width, height, actualWidth);
        SearchOperationWebViewFragment fragment = new SearchOperationWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    private static Bundle getBundle(String webUrl, int width, int height, int actualWidth) {
        Object[] objArr = {webUrl, new Integer(width), new Integer(height), new Integer(actualWidth)};
        ChangeQuickRedirect changeQuickRedirect = SearchOperationWebViewFragment.changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = String.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 86339, new Class[]{String.class, cls, cls, cls}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", webUrl);
        bundle.putInt(KEY_WIDTH, width);
        bundle.putInt(KEY_HEIGHT, height);
        bundle.putInt(KEY_ACTUAL_WIDTH, actualWidth);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 86340, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not built through getInstance; the fields then
        // keep their defaults, a null url and sizes of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mWebUrl = arguments.getString("url");
            // The boxed values are unboxed with no null check, so all three size keys must be
            // present, as getBundle always writes them.
            mWebViewWidth = (int) arguments.get(KEY_WIDTH);
            mWebViewHeight = (int) arguments.get(KEY_HEIGHT);
            mWebViewActualWidth = (int) arguments.get(KEY_ACTUAL_WIDTH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArr = {inflater, container, savedInstanceState};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Bundle.class};
        Class cls = View.class;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 86341, clsArr, cls);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The cast requires the superclass's view to be a WebContainerLayout; a null result is
        // tolerated here and by configSize.
        WebContainerLayout view = (WebContainerLayout) super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            RelativeLayout titleBar = view.getTitleBar();
            if (titleBar != null) {
                // Hides the container's own title bar, so only page content shows.
                titleBar.setVisibility(View.GONE);
            }
            WebView webView = view.getWebView();
            if (webView != null) {
                webView.setBackgroundColor(UtilExport.APP.getColorById(R.color.white));
            }
        }
        // Passing false only resizes; rebinding is left to refreshData.
        configSize(view, false);

        // Pairs with the begin call above on the path that reaches the return.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 调整webView的大小
     */
    private void configSize(View view, boolean refreshWeb) {
        Object[] objArr = {view, new Byte(refreshWeb ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect = SearchOperationWebViewFragment.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = View.class;
        Class cls = Boolean.TYPE;
        clsArr[1] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86343, clsArr, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            // All three sizes must be positive; otherwise the height from the layout is kept.
            if (params != null && mWebViewHeight > 0 && mWebViewWidth > 0 && mWebViewActualWidth > 0) {
                // Scales the design height by actualWidth/width; e.g. 750 wide and 211 tall shown
                // at 1080 gives 211*1080/750 = 303.84, cut to 303 by the int cast.
                params.height = (int) (1.0f * mWebViewHeight * mWebViewActualWidth / mWebViewWidth);
            }
            // Only refreshData passes true, and then the view must be a WebContainerLayout for the
            // cast below.
            if (refreshWeb) {
                // Built with the same keys as the creation arguments, so the container gets the
                // new url and sizes in the same form.
                Bundle bundle = getBundle(mWebUrl,
                        mWebViewWidth,
                        mWebViewHeight,
                        mWebViewActualWidth);
                ((WebContainerLayout) view).bindArguments(mWebUrl, bundle);
            }
        }
    }

    /**
     * 刷新webView的数据。
     */
    public void refreshData(String webUrl, int width, int height, int actualWidth) {
        Object[] objArr = {webUrl, new Integer(width), new Integer(height), new Integer(actualWidth)};
        ChangeQuickRedirect changeQuickRedirect = SearchOperationWebViewFragment.changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = String.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86342, clsArr, Void.TYPE).isSupported) {
            return;
        }
        this.mWebUrl = webUrl;
        this.mWebViewWidth = width;
        this.mWebViewHeight = height;
        this.mWebViewActualWidth = actualWidth;
        // Before the view exists, or after it is destroyed, getView returns null and configSize
        // does nothing, so only the fields change.
        final View view = getView();
        configSize(view, true);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same begin/end bracketing as in onCreateView and onResume.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
