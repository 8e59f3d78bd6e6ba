package com.ralsavex.publish.spider.goodstopic;

/**
 * 话题输入事件
 */
public interface OnTopicInputListener {


    /**
     * 输入&符合
     * @param c 当前输入的字符（英文）
     */
    void onTopicCharacterInput(String c);

    /**
     * 话题内容变化（输入、删除等）
     * @param contentStr 内容（输入完成时、选中字符等场景contentStr为null）
     */
    void onTopicContentChange(String contentStr);
}
