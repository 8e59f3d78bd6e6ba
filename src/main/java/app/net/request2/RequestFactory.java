/*
 * Assembles the node chain that carries one request from its task through logging, Volley
 * transport and JSON parsing to a ResponseHandler that calls back the caller. The JSON target type
 * is built from the callback's entity type and wrapped so that the body is read as ZZRespDataVo of
 * that type. The handler, the head of the chain, is what gets returned.
 */
package app.net.request2;

import androidx.annotation.NonNull;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.ResponseCallback;
import app.net.http.NetworkProvider;
import net.rentarex.node.ForwardNode;
import net.rentarex.node.JsonParseNode;
import net.rentarex.node.LogNode;
import net.rentarex.node.VolleySenderNode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.interfaces.IReqSender;

import java.lang.reflect.Type;

/**
 * 创建请求
 */
public class RequestFactory {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static Class<? extends IReqSender> senderClass;


	@NonNull
	public static <T> ConsumerNode<?, ?> buildRequest(RequestTask requestTask, IReqErrorCaller errorCaller, ResponseCallback<T> callback) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{requestTask, errorCaller, callback}, null, changeQuickRedirect, true, 78159, new Class[]{RequestTask.class, IReqErrorCaller.class, ResponseCallback.class}, ConsumerNode.class);
		if (result.isSupported) {
			return (ConsumerNode) result.result;
		}

		// The task itself is wrapped as the far end of the chain.
		ConsumerNode source = new ForwardNode(requestTask);
		//日志
		LogNode logNode = new LogNode();
		//网络传输
		VolleySenderNode sender = new VolleySenderNode();
		sender.manager = NetworkProvider.getTrustAllVerifier();
		//解析响应协议
		JsonParseNode parseNode = new JsonParseNode<>();
		// Throws IllegalStateException here if the callback reports no entity type, before
		// anything is linked.
		Type requestType = getRequestType(callback);
		PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{requestType}, null, changeQuickRedirect, true, 78161, new Class[]{Type.class}, Type.class);
		// For an entity type such as String, the parser target becomes ZZRespDataVo<String>.
		parseNode.responseType = typeResult.isSupported ? (Type) typeResult.result : new ResponseType(requestType);

		ResponseHandler<T> destination = new ResponseHandler<>();
		destination.errorCaller = errorCaller;
		destination.callback = callback;

		// Each setNext is called on the value the previous one returned, linking handler, parser,
		// sender, logger and the task node in that written order.
		destination.setNext(parseNode).setNext(sender).setNext(logNode).setNext(source);

		return destination;
	}

	/**
	 * 通过泛型来获取请求类型
	 */
	private static Type getRequestType(ResponseCallback caller) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{caller}, null, changeQuickRedirect, true, 78160, new Class[]{ResponseCallback.class}, Type.class);
		if (result.isSupported) {
			return (Type) result.result;
		}
		// A null callback is allowed and makes the payload parse as ZZRespDataVo<Object>.
		if (null == caller) {
			return Object.class;
		}
		Type requestType = caller.getEntityType();

		if (null == requestType) {
			throw new IllegalStateException("reqCaller:" + caller + "#泛型参数不正确");
		}
		return requestType;
	}

}
