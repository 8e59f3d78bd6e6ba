/*
 * A guide layer for the detail page, shown in a middle dialog container. initView inflates the
 * layout and fills a ViewPager with one image fragment per '|'-separated URL, and marks the guide
 * as shown in preferences. The last page's button sets position 2 and a close view sets position
 * 1; both call callBack, which closes the window and then reports that position through
 * MenuModuleCallBack. setWindow(Object) must have stored a controller before any tap, or taps
 * neither close nor report; it also turns off closing by tapping the background.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.GuideGoodsDetailImageFragment;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :详情页的引导弹层
 **/
public class GuideGoodsDetailIMenuModule implements IMenuModule, IModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used only to build the pager adapter.
     */
    private FragmentManager fm;
    /**
     * A '|'-separated list of image URLs; null or empty gives a pager with no pages.
     */
    private String imageUrls;
    private MenuModuleCallBack mCallback;
    /**
     * Default 0; set to 1 or 2 by the click handlers just before callBack, and read only when the
     * close runnable runs.
     */
    private int mPosition;

    /**
     * 控制窗口关闭，如果不设置，则不能控制窗口关闭。
     */
    private IDialogController mWindow;

    public GuideGoodsDetailIMenuModule(FragmentManager fm, String imageUrls, MenuModuleCallBack callback) {
        this.fm = fm;
        this.imageUrls = imageUrls;
        mCallback = callback;
    }

    /**
     * Does nothing, not even the callback, while mWindow is null, which happens before setWindow
     * or after a first close. The position is delivered from the runnable passed to close, so it
     * reaches the callback only when the controller runs that runnable.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31009, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            // Cleared right after close is requested, so a second tap neither closes again nor
            // fires a second callback.
            mWindow = null;
        }
    }

    @Override
    public void end() {

    }

    /**
     * 初始化并加载模块
     */
    @Override
    public View initView(View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 31004, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View view = StringUtils2.inflateView(rootView, R.layout.a6k, null);
        List<Fragment> data = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrls)) {
            // The bar is escaped because split takes a regex. "a.png|b.png|c.png" gives three
            // fragments, and only the third is built with true and given the button listener.
            // Trailing empty entries are dropped, so "a.png|" gives a single fragment, while
            // "a||b" still yields an empty middle entry.
            String[] imgArrays = imageUrls.split("\\|");
            for (int i = 0; i < imgArrays.length; i++) {
                if (i == imgArrays.length-1) {
                    GuideGoodsDetailImageFragment fragment = GuideGoodsDetailImageFragment.newInstance(imgArrays[i], true);
                    fragment.setOnButtonClickListener(new GuideGoodsDetailImageFragment.OnButtonClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onButtonClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31007, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Position 2 reports that the guide was finished from the last page's
                            // button.
                            mPosition = 2;
                            callBack();
                        }
                    });
                    data.add(fragment);
                } else {
                    GuideGoodsDetailImageFragment fragment = GuideGoodsDetailImageFragment.newInstance(imgArrays[i], false);
                    data.add(fragment);
                }
            }
        }
        ((ViewPager) view.findViewById(R.id.az0)).setAdapter(new GuideImageAdapter(fm, data));

        view.findViewById(R.id.axr).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31008, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Position 1 reports that the guide was dismissed through the close view.
                mPosition = 1;
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Writes false under this key each time the view is built, so the guide counts as shown
        // once built, whether or not it is closed later.
        PreferenceStore.instance.setBoolean("key_goodsdetail_guide_show", false);
        return view;
    }

    /**
     * Ignored; only the Object overload stores a controller, so a plain PopupWindow gives no way
     * to close the guide.
     */
    @Override
    public void setWindow(PopupWindow pw) {

    }

    @Override
    public void setWindow(Object pw) {
        if (PatchProxy.proxy(new Object[]{pw}, this, changeQuickRedirect, false, 31005, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Anything that is not an IDialogController is ignored. The cast that follows assumes the
        // controller is a CustomMiddleDialogContainer; any other implementation makes it throw.
        if (pw instanceof IDialogController) {
            mWindow = (IDialogController) pw;
            ((CustomMiddleDialogContainer) mWindow).setCanCloseByClickBg(false);
        }
    }

    @Override
    public void start() {

    }

    /**
     * Serves the fragments built in initView from the given list, which is kept without copying.
     */
    public class GuideImageAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<Fragment> data;

        public GuideImageAdapter(FragmentManager manager, List<Fragment> mdata) {
            super(manager);
            this.data = mdata;
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31011, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            // A null list counts as zero pages.
            return data != null ? data.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 31010, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            // The pager asks only for positions from 0 to getCount() - 1, which always index into
            // the list.
            return data.get(position);
        }
    }
}
