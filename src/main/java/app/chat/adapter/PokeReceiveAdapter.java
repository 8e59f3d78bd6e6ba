/*
 * Renders a received poke as a centered row and reports the first time it is shown. createView
 * builds the same binder-group view as the other centered rows. Then, for a PokeReceiveMsg whose
 * faceGid is still false, it sets the flag, logs a show event and saves the regenerated MessageVo
 * through the session manager on the RxJava io scheduler. bind only passes the message at the
 * position to the group.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.chat.ChatAdapter;

import app.activity.tracker.NetworkLogUtil;
import app.core.im.base.R;
import app.chat.adapter.binder.PokeReceiveHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.im.chat.poke.PokeReceiveMsg;
import im.sdk.facade.ImFacade;
import rx.Observable;
import rx.functions.Action1;

public class PokeReceiveAdapter extends BaseChatItem<Object>  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeReceiveAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58007, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The group tagged in createView comes back here as the view holder.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 58006, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            listenerGroup.notifyBind(getItemOfType(position, PokeReceiveMsg.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 58005, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_common_title_content, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        //聊天界面-时间
        listenerGroup.addListener(new TimeViewHolder(adapter));
        listenerGroup.addListener(new PokeReceiveHolder(adapter));
        listenerGroup.notifyViewAttached(inflate);
        inflate.setTag(listenerGroup);
        // 上报
        PokeReceiveMsg pokeReceiveMsg = getItemOfType(position, PokeReceiveMsg.class);
        // faceGid is a once-only marker on the message object: it is set to true before logging,
        // so a later view built for the same object skips both the log and the save.
        if (pokeReceiveMsg != null && !pokeReceiveMsg.faceGid) {
            pokeReceiveMsg.faceGid = true;
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatReceivePokeMsgShow");
            // generate runs on the calling thread; only the save is moved elsewhere.
            final MessageVo messageVo = pokeReceiveMsg.generate();
        	// observeOn with the io scheduler delivers the value to call on a background thread,
        	// keeping the database write off the thread that creates the view.
        	Observable.just(messageVo).observeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Action1() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Object item) {
						// The patch check runs on the io thread, before any instrumentation
						// marker.
						if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 58009, new Class[]{Object.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						MessageVo vo = (MessageVo) item;
						// The save runs only if neither patch point takes the call; the two false
						// arguments are passed as they stand.
						if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58008, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
							NBSRunnableInstrumentation.preRunMethod(this);
							ImFacade.getSessionManager().saveMessage(vo, false, false);
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
        }
        return inflate;
    }
}
