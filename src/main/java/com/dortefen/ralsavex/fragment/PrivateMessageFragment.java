package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

/**
 * 私信fragment
 */
public class PrivateMessageFragment extends MessageChangedBaseFragment<PrivateMessageListItemVo> {

}
