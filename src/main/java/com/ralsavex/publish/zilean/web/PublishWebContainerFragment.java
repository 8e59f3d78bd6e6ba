/*
 * Binds a web page to a publish chain. On create it marks the chain as entered under a page key,
 * which is "publishWeb" followed by the MD5 of the url, and it registers with the close-chain
 * event bus. It leaves the bus on destroy. dispatchActivityFinish and pageName build the same key,
 * so the manager can match a page's exit to its entry. When the chain closes, the page finishes
 * its activity if it is told to clear, or if the chain has no goods info or is in edit mode.
 */
package com.ralsavex.publish.zilean.web;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.publish.helper.PublishUtils;
import app.publish.params.PublishParams;
import app.util.text.StringUtils2;

/**
 * 跳转路由需要传递params的web容器
 */
@RouteParam
public class PublishWebContainerFragment extends WebContainerFragment implements PanguPublishCloseChainEventBus.PublishChainPage {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The url route parameter, which is hashed into the page key.
     */
    @RouteParam(name = "url")
    private String webUrl;

    @RouteParam(name = "publishChainId")
    private String publishChainId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 83904,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // For a url U, the key is "publishWeb" plus md5(U), so two pages in one chain with the
        // same url share a key.
        ZZPanguGoodInfoManager.Holder.instance.setEnterPublishPage(publishChainId,
                StringUtils2.newBuilderWithString("publishWeb").append(UtilExport.STRING.getMd5(webUrl)).toString());
        // The page registers only after super.onCreate has run, and onDestroy removes it, so each
        // page is on the bus only while it is alive.
        PanguPublishCloseChainEventBus.Holder.instance.addPage(this);
    }

    @Override
    public void dispatchActivityFinish(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83907, new Class[0], void.class).isSupported) {
            return;
        }
        // This is the same key that onCreate used, which lets the manager pair the exit with the
        // earlier entry.
        ZZPanguGoodInfoManager.Holder.instance.exitPublishChainFromPage(publishChainId,
                StringUtils2.newBuilderWithString("publishWeb").append(UtilExport.STRING.getMd5(webUrl)).toString());
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83908, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // Removing the page stops close events from reaching a destroyed fragment.
        PanguPublishCloseChainEventBus.Holder.instance.removePage(this);
    }

    @Override
    public void onPublishChainClose(boolean isClear) {
        if (PatchProxy.proxy(new Object[]{new Byte(isClear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                83905, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // A clearing close always finishes the activity, without checking the chain's goods info.
        if(isClear){
            PublishUtils.finishActivity(getActivity());
            return;
        }
        PublishParams publishParams = ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId);
        // In a non-clearing close, the page stays open only when goods info exists and is not in
        // edit mode.
        if(publishParams == null || publishParams.isEditMode){
            PublishUtils.finishActivity(getActivity());
        }
    }

    @NonNull
    @Override
    public String publishChainId() {
        return publishChainId;
    }

    @NonNull
    @Override
    public String pageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83906, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built exactly as in onCreate and dispatchActivityFinish, so a change here must be made
        // in all three places.
        return StringUtils2.newBuilderWithString("publishWeb").append(UtilExport.STRING.getMd5(webUrl)).toString();
    }
}
