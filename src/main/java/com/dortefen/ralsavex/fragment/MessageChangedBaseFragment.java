/*
 * Base fragment that subscribes to message-count changes for as long as its view exists. It
 * registers with the MessageListenerRegistry singleton after super has built the view, and
 * unregisters after super has torn the view down. Every IMessageChanged callback and
 * setAllMessageRead has an empty body, so subclasses override only the ones they need. The
 * lifecycle overrides also wrap their super calls in NBS timing hooks and first check PatchProxy.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.center.instantnotify.IMessageChanged;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import im.unread.dispatch.MessageListenerRegistry;

import java.util.List;

/**
 * Describe: 适用于需要关注消息数目变化情况的fragment
 */
@NBSInstrumented
@Deprecated
public class MessageChangedBaseFragment<V> extends AutoRefreshBaseFragment<V> implements IMessageChanged {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13745, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
View view;
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Pairs with removeListener in onDestroyView, so the fragment is subscribed only while it
        // has a view. If a subclass skips super.onDestroyView, the registry keeps this fragment as
        // a listener.
        MessageListenerRegistry.getInstance().addListener(this);
		 NBSFragmentSession.fragmentOnCreateViewEnd(this);
		 return  view;
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Unregisters after super has torn down the view, so the listener stays in place
        // throughout the base class's own teardown.
        MessageListenerRegistry.getInstance().removeListener(this);
    }

    /**
     * Empty default hooks: a subclass overrides only the notifications it cares about, and the
     * rest are ignored.
     */
    @Override
    public void onCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> userInfoList) {

    }

    @Override
    public void onLeftMessageChanged(int oldCount, int leftCount, String leftContent) {

    }

    @Override
    public void onPrivateMessageChanged(int i, int priNum, ChatMsgBase chatMsgBase) {

    }

    @Override
    public void onSystemMessageChanged(int i, int systemNum, SystemMessageVo systemMessageVo, String
            systemSortContent, String activityIllustrate, String systemValue, String activeUrl) {

    }

    @Override
    public void onPraiseMsgChanged(int oldCount, int praiseCount, String praiseContent) {

    }

    /**
     * A no-op default that subclasses can override; it is not one of the IMessageChanged
     * callbacks.
     */
    public void setAllMessageRead() {
    }

    @Override
	public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		 NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
		 NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
	public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		 NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
		 NBSFragmentSession.fragmentStartEnd(this);
    }

}
