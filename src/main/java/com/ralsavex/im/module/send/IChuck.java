package com.ralsavex.im.module.send;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.inner.PackageVo;

/**
 * 请求的拦截器
 *
 *
 */

public interface IChuck {
    /**
     * 放入队列前执行
     *
     * @param client 客户端。如果此时已经配置好，调用时即不能为null
     * @param req    请求。
     */
    void before(String client, PackageVo req);

    /**
     * 执行返回操作的方法，需要先获取包装对象，再转换为相应的值。本方法执行完毕后会进行客户端的分发操作，只需要处理不分发的场景即可
     *
     * @param client 客户端。如果此时已经配置好，调用时即不能为null
     * @param cmd    请求的命令id
     * @param type   发送出的什么类型的信息 0为正常请求 1为订阅信息，主动需要接收 2为返回状态
     * @param msg    发给客户端的消息
     * @param code   执行的结果
     * @param errMsg 错误时候弹出的msg
     */
    void after(String client, int cmd, final String type, final String msg, int code, String errMsg, BaseRespDataVo data);
}
