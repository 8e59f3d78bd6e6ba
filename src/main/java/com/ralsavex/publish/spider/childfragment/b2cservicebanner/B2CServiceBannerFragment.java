package com.ralsavex.publish.spider.childfragment.b2cservicebanner;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import app.publish.spider.banner.B2CBannerClickListener;
import app.publish.spider.banner.BannerPresenter;
import app.publish.spider.holder.SpiderPublishInfo;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.toast.ToastStyle;
import app.toast.Toaster;
import publish.spider.base.SpiderPublishBaseFragment;

/**
 * Child fragment of the publish page with one B2C service banner image. The banner starts hidden;
 * the presenter shows it, with its configured height, when the publish info carries an image.
 */
public class B2CServiceBannerFragment extends SpiderPublishBaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public SimpleDraweeView bannerImage;
    /** Height of the shown banner in pixels. */
    public Integer bannerHeight;

    public BannerPresenter presenter;

    @Override
    public void onCreateView() {
        super.onCreateView();
        notifyInitializeFinish(1);
        rootView = inflateLayout(LayoutRes2.fragment_spider_publish_service_banner);
        bannerImage = rootView.findViewById(ViewIds.img_service_banner);
        bannerHeight = UtilExport.MATH.dp2px(80f);
        rootView.setVisibility(View.GONE);
        bannerImage.setOnClickListener(new B2CBannerClickListener(this));
        ((SpiderPublishFragment) getParentFragment()).register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            ((SpiderPublishFragment) getParentFragment()).unRegister(presenter);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return rootView;
    }

    @Override
    public void onBindViewHolder(View holderView) {
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void receive(SpiderPublishInfo bean) {
        // One presenter per fragment, made on the first data; it follows the latest info.
        if (presenter == null) {
            presenter = new BannerPresenter(this);
        }
        presenter.onSubscribe(bean);
    }

    public B2CServiceBannerContract.Presenter getPresenter() {
        return presenter;
    }

    public View getBannerLayout() {
        return rootView;
    }

    public SimpleDraweeView getBannerImage() {
        return bannerImage;
    }

    public Integer getBannerHeight() {
        return bannerHeight;
    }

    public void showToast(String msg) {
        Toaster.makeWithStyle(msg, ToastStyle.WARNING).show();
    }
}
