package com.ralsavex.module.community.common.b;

import com.ralsavex.uilib.dialog.module.CommonTextDialog;

/**
 * 社区弹窗组件
 */
public class CommunityDialog extends CommonTextDialog {


}
