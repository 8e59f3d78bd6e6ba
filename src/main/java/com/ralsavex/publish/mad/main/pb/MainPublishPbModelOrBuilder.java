package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * The read side of {@link MainPublishPbModel} (the message and its Builder): the top area, the
 * sell-method introduction, the publish buttons and the popular categories group.
 */
public interface MainPublishPbModelOrBuilder extends MessageLiteOrBuilder {

    boolean hasTopArea();

    MainPublishPbModel.TopArea getTopArea();

    boolean hasSellMethodIntroduced();

    MainPublishPbModel.SellMethodIntroduced getSellMethodIntroduced();

    List<MainPublishPbModel.PublishBtn> getPublishBtnListList();

    MainPublishPbModel.PublishBtn getPublishBtnList(int index);

    int getPublishBtnListCount();

    boolean hasPopularCatesGroup();

    MainPublishPbModel.PopularCatesGroup getPopularCatesGroup();
}
