package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

//完成举报信息提交
public class UserReportSuccessEvent extends BaseEvent {

}
