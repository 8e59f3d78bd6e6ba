/*
 * Holds the home-page user red packet in a process-wide singleton and refreshes it from the
 * network. A request sends scene=homePage. On success it stores the result in redPacket and posts
 * it through EventProxy. The requesting flag drops overlapping requests and makes hasRedPacket
 * false while a request is in flight. onResult, the ResultCallback entry keyed "user_red_packet",
 * stores the value it receives and then starts a new request.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import address.suggest.UserRedRequest;
import app.event2.EventProxy;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import im.callback.ResultCallback;

/**
 * 首页用户红包数据的获取与缓存
 */
public class RedPacketManager extends ResultCallback {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile RedPacketManager redPacketManagerInstance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public UserRedPacketVo redPacket;
    /**
     * Set before each send and cleared in all three request callbacks.
     */
    public boolean requesting = false;
    
    public static RedPacketManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 28896, new Class[]{}, RedPacketManager.class);
        if (proxy.isSupported) {
            return (RedPacketManager) proxy.result;
        }
        if (redPacketManagerInstance == null) {
            // Locks on ZZConfigManager.class, so any other code synchronizing on that class
            // contends with this creation.
            synchronized (ZZConfigManager.class) {
                if (redPacketManagerInstance == null) {
                    redPacketManagerInstance = new RedPacketManager();
                }
            }
        }
        return redPacketManagerInstance;
    }
    
    @Override
    public void onResult(String key, Object object) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{key, object}, this, changeQuickRedirect, false, 28900, new Class[]{String.class, Object.class}, void.class).isSupported) {
            return;
        }
        // The incoming object must be a UserRedPacketVo or null, or the cast throws.
        UserRedPacketVo redPacketVo = (UserRedPacketVo) object;
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{key, redPacketVo}, this, changeQuickRedirect, false, 28897, new Class[]{String.class, UserRedPacketVo.class}, void.class).isSupported) {
            return;
        }
        // The stored value stays in place, but hasRedPacket reports false until the request
        // started next returns.
        this.redPacket = redPacketVo;
        requestRedPacket();
    }
    
    
    public boolean hasRedPacket() {
        // True only once a packet exists and no request is pending.
        return redPacket != null && !requesting;
    }
    
    /**
     * 拉取首页场景的用户红包数据
     */
    public void requestRedPacket() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28899, new Class[]{}, void.class).isSupported) {
            return;
        }
        // A call made while a request is pending is dropped, not queued.
        if (requesting) {
            return;
        }
        requesting = true;
        UserRedRequest redRequest = HttpRequestBuilder.create().createDefiner(UserRedRequest.class);
        // 设置请求场景
        PatchProxyResult sceneProxy = PatchProxy.proxy(new Object[]{"homePage"}, redRequest, UserRedRequest.changeQuickRedirect, false, 27376, new Class[]{String.class}, UserRedRequest.class);
        if (sceneProxy.isSupported) {
            redRequest = (UserRedRequest) sceneProxy.result;
        } else {
            HttpRequestBuilder entity = redRequest.entity;
            if (entity != null) {
                entity.addParam("scene", "homePage");
            }
        }
        redRequest.send(null, new IReqWithEntityCaller<UserRedPacketVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void onSuccess(UserRedPacketVo o, RequestTask requestTask) {
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 28902, new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                UserRedPacketVo redPacketVo = o;
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{redPacketVo, requestTask}, this, changeQuickRedirect, false, 28901, new Class[]{UserRedPacketVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                RedPacketManager manager = RedPacketManager.this;
                // The packet is stored and broadcast only when no patch handles this step.
                if (!com.meituan.robust.PatchProxy.proxy(new Object[]{redPacketVo}, manager, RedPacketManager.changeQuickRedirect, false, 28898, new Class[]{UserRedPacketVo.class}, void.class).isSupported) {
                    manager.redPacket = redPacketVo;
                    EventProxy.postObject(redPacketVo);
                }
                // Every outcome resets requesting. onError and onFail leave redPacket as it was.
                RedPacketManager.this.requesting = false;
            }
            
            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                // Clearing the flag on error lets the next requestRedPacket send again.
                RedPacketManager.this.requesting = false;
            
            }
            
            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                RedPacketManager.this.requesting = false;
            }
        });
    }
    
    @Override
    public String getKey() {
        return "user_red_packet";
    }
}
