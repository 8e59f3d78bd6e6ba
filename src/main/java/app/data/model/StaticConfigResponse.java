/*
 * Response envelope for static configuration: a StaticConfigVo payload with a status, a response
 * code and an error message, all public fields with no logic.
 */
package app.data.model;

import com.dortefen.ralsavex.vo.StaticConfigVo;

public final class StaticConfigResponse {
    /**
     * 数据
     */
    public StaticConfigVo respData;
    /**
     * 状态码
     */
    public int status;
    /**
     * 返回码
     */
    public int respCode;
    /**
     * err msg
     */
    public String errMsg;
}
