/*
 * Sends a typed request to the configured server URL with "getpackinfocates" appended, and expects
 * a GetPackInfoCatesVo in return.
 */
package com.ralsavex.publish.packpublish.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.packpublish.vo.GetPackInfoCatesVo;

public class GetPackInfoCatesRequest extends TypedSender<GetPackInfoCatesVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getpackinfocates";
    }

}
