/*
 * Response wrapper on the face SDK's BaseResponse, carrying a GetFaceId$Result payload.
 */
package com.dortefen.ralsavex.fragment.person;

import com.tencent.cloud.huiyansdkface.normal.net.BaseResponse;

public class GetFaceId$GetFaceIdResponse extends BaseResponse<GetFaceId$Result> {
}
