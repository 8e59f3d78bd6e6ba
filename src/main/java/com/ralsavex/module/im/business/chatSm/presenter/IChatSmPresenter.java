package com.ralsavex.module.im.business.chatSm.presenter;

import android.os.Bundle;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import i.p0.m0.x.r.chatpanel.ChatParams;

import java.util.List;

/**
 * Presenter contract for the single chat page. Of the three sendImageMessage overloads, the one
 * taking List<ImageViewVo> is chosen only when the isOriginal flag is also passed. A plain list
 * with no flag resolves to the List<String> path overload, and a single String resolves to the
 * one-path overload. The page lifecycle hooks follow their names: create, onStart, onPause, onStop
 * and destroy. beforeExit returns true only when the page may close, and false keeps the user on
 * the page.
 */
public interface IChatSmPresenter extends IChatPresenterBase {
    /**
     * 发送文本消息
     *
     * @param position position
     * @param text     text 文本内容
     * @return 是否发送成功
     */
    boolean sendTextMessage(int position, String text);

    /**
     * 发送图片消息 - 批量发送
     *
     * @param imgVos 图片附加信息
     * @param isOriginal 是否原图
     */
    void sendImageMessage(List<ImageViewVo> imgVos, boolean isOriginal);

    /**
     * 发送表情消息
     *
     * @param group     group [表情组信息]
     * @param faceGroup faceGroup [表情信息]
     */
    void sendFaceMessage(ChatFaceGroupVo group, ChatFaceVo faceGroup);


    /**
     * 发送招呼消息
     *
     * @param extra 附加参数
     */
    void sendPokeMessage(Bundle extra);


    /**
     * 发送位置消息
     *
     * @param locationInfoVo locationInfoVo [位置信息]
     * @param notifyType     notifyType
     * @param source         source [来源]
     */
    void sendLocationMessage(VillageVo locationInfoVo, int notifyType, String source);

    /**
     * 发送短视频
     *
     * @param info 视频信息  {@link VideoVo}
     */
    void sendVideoMessage(VideoVo info);


    /**
     * 更新数据
     */
    void updateData(boolean scrollToLast);

    /**
     * 获取初始数据
     */
    void getFirstData();

    /**
     * 点击了列表项
     *
     * @param position position 列表位置
     * @param action   action 动作
     * @param param    param 参数
     */
    void onClickListItem(int position, int action, Object param);

    /**
     * 网络加载失败重试
     */
    void onClickNetworkFailedView();

    /**
     * 创建
     *
     * @param bundle bundle
     */
    void create(Bundle bundle);

    /**
     * 重新加载
     *
     * @param selfInfo 自己的信息
     * @param ohterSide 对方信息
     * @param goodsInfo 商品信息
     */
    void reStart(UserBaseVo selfInfo, UserBaseVo ohterSide, ChatGoodsVo goodsInfo);

    /**
     * 页面开始
     */
    void onStart();

    /**
     * 页面暂停
     */
    void onPause();

    /**
     * 用户要退出页面
     *
     * @return boolean 是否在可退出的情况
     * true - 可以退出
     * false - 不可以推出
     */
    boolean beforeExit();

    /**
     * 页面停止
     */
    void onStop();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 获取要发送的数据消息
     *
     * @return List<ChatMsgBase> 消息实体 集合
     */
    List<ChatMsgBase> getSendMessageList();

    /**
     * 拨打电话
     */
    void dialSeller();

    /**
     * 获得拨打电话弹窗内容
     */
    void getDialSellerPopup();

    /**
     * 获取输入参数
     *
     * @return 输入参数
     */
    ChatParams inputParams();

    /**
     * 保存草稿
     *
     * @param draft draft [草稿内容]
     */
    void saveDraft(String draft);


    /**
     * Sends a goods share message. The shared item is described entirely by chatGoodsShareParams.
     */
    void sendGoodsInfoMessage(ChatGoodsShareParams chatGoodsShareParams);

    /**
     * 更新是否屏蔽对方
     *
     * @param isBlockOppositeAlready isBlockOppositeAlready [是否已经屏蔽, true已经屏蔽,false未屏蔽]
     */
    void updateIsBlockOpposite(boolean isBlockOppositeAlready);

    /**
     * 发送名片
     */
    void sendBusinessCardMessage();

    /**
     * 是否阻断发送消息
     *
     * @return boolean
     */
    boolean isBlockingSendMsg();

    /**
     * 通知验证码校验结果
     *
     * @param type int
     */
    void notifyCaptchaVerifyResult(int type);

    /**
     * 确认招呼
     * @param msg 消息体
     */
    void confirmPoke(ChatMsgBase msg);

    /**
     * 点击联系方式卡片入口
     *
     * @param entrance 入口
     * @param scene 场景
     */
    void clickContactCardEntrance(int entrance, String scene);

    /*
      发送图片消息 - 单个发送
     *
     * @param imagePath 图片地址
     */
    void sendImageMessage(String imagePath);

    /*
      发送图片消息 - 批量发送
     *
     * @param imagePaths List<String> imagePaths [图片地址集合]
     */
    void sendImageMessage(List<String> imagePaths);
}
