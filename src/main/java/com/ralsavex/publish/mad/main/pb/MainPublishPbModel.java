package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MainPublishPbModel extends
        com.google.protobuf.GeneratedMessageLite<
                MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MainPublishPbModel() {
    publishBtnList_ = emptyProtobufList();
  }
  public interface PublishBtnOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getType();
    com.google.protobuf.ByteString
        getTypeBytes();

    java.lang.String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();

    java.lang.String getSubTitle();
    com.google.protobuf.ByteString
        getSubTitleBytes();

    java.lang.String getTitleIcon();
    com.google.protobuf.ByteString
        getTitleIconBytes();

    java.lang.String getIcon();
    com.google.protobuf.ByteString
        getIconBytes();

    java.lang.String getJumpUrl();
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    java.lang.String getColor();
    com.google.protobuf.ByteString
        getColorBytes();
  }

  public static final int POPULAR_CATES_GROUP_FIELD_NUMBER = 4;
  private PopularCatesGroup popularCatesGroup_;
  @java.lang.Override
  public boolean hasPopularCatesGroup() {
    return popularCatesGroup_ != null;
  }
  @java.lang.Override
  public PopularCatesGroup getPopularCatesGroup() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80307,
        new Class[0], PopularCatesGroup.class);
    if (result.isSupported) {
      return (PopularCatesGroup) result.result;
    }
    return popularCatesGroup_ == null ? PopularCatesGroup.getDefaultInstance() : popularCatesGroup_;
  }
  private void setPopularCatesGroup(PopularCatesGroup value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80308,
        new Class[]{PopularCatesGroup.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  popularCatesGroup_ = value;

  }
  private void clearPopularCatesGroup() {  popularCatesGroup_ = null;

  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePopularCatesGroup(PopularCatesGroup value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80309,
        new Class[]{PopularCatesGroup.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  if (popularCatesGroup_ != null &&
        popularCatesGroup_ != PopularCatesGroup.getDefaultInstance()) {
      popularCatesGroup_ =
        PopularCatesGroup.newBuilder(popularCatesGroup_).mergeFrom(value).buildPartial();
    } else {
      popularCatesGroup_ = value;
    }

  }

  public static final int PUBLISH_BTN_LIST_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<PublishBtn> publishBtnList_;
  @java.lang.Override
  public java.util.List<PublishBtn> getPublishBtnListList() {
    return publishBtnList_;
  }
  public java.util.List<? extends PublishBtnOrBuilder>
      getPublishBtnListOrBuilderList() {
    return publishBtnList_;
  }
  @java.lang.Override
  public int getPublishBtnListCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80310,
        new Class[0], int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return publishBtnList_.size();
  }
  @java.lang.Override
  public PublishBtn getPublishBtnList(int index) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false,
        80311, new Class[]{int.class}, PublishBtn.class);
    if (result.isSupported) {
      return (PublishBtn) result.result;
    }
    return publishBtnList_.get(index);
  }
  public PublishBtnOrBuilder getPublishBtnListOrBuilder(
      int index) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false,
        80312, new Class[]{int.class}, PublishBtnOrBuilder.class);
    if (result.isSupported) {
      return (PublishBtnOrBuilder) result.result;
    }
    return publishBtnList_.get(index);
  }
  private void ensurePublishBtnListIsMutable() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80313, new Class[0],
        void.class).isSupported) {
      return;
    }
    com.google.protobuf.Internal.ProtobufList<PublishBtn> tmp = publishBtnList_;
    if (!tmp.isModifiable()) {
      publishBtnList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPublishBtnList(
      int index, PublishBtn value) {
    if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80314,
        new Class[]{int.class, PublishBtn.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  ensurePublishBtnListIsMutable();
    publishBtnList_.set(index, value);
  }
  private void addPublishBtnList(PublishBtn value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80315,
        new Class[]{PublishBtn.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  ensurePublishBtnListIsMutable();
    publishBtnList_.add(value);
  }
  private void addPublishBtnList(
      int index, PublishBtn value) {
    if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80316,
        new Class[]{int.class, PublishBtn.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  ensurePublishBtnListIsMutable();
    publishBtnList_.add(index, value);
  }
  private void addAllPublishBtnList(
      java.lang.Iterable<? extends PublishBtn> values) {
    if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80317,
        new Class[]{Iterable.class}, void.class).isSupported) {
      return;
    }
    ensurePublishBtnListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, publishBtnList_);
  }
  private void clearPublishBtnList() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80318, new Class[0],
        void.class).isSupported) {
      return;
    }
    publishBtnList_ = emptyProtobufList();
  }
  private void removePublishBtnList(int index) {
    if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80319,
        new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    ensurePublishBtnListIsMutable();
    publishBtnList_.remove(index);
  }

  public static final int SELL_METHOD_INTRODUCED_FIELD_NUMBER = 6;
  private SellMethodIntroduced sellMethodIntroduced_;
  @java.lang.Override
  public boolean hasSellMethodIntroduced() {
    return sellMethodIntroduced_ != null;
  }
  @java.lang.Override
  public SellMethodIntroduced getSellMethodIntroduced() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80320,
        new Class[0], SellMethodIntroduced.class);
    if (result.isSupported) {
      return (SellMethodIntroduced) result.result;
    }
    return sellMethodIntroduced_ == null ? SellMethodIntroduced.getDefaultInstance() : sellMethodIntroduced_;
  }
  private void setSellMethodIntroduced(SellMethodIntroduced value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80321,
        new Class[]{SellMethodIntroduced.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  sellMethodIntroduced_ = value;

  }
  private void clearSellMethodIntroduced() {  sellMethodIntroduced_ = null;

  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSellMethodIntroduced(SellMethodIntroduced value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80322,
        new Class[]{SellMethodIntroduced.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  if (sellMethodIntroduced_ != null &&
        sellMethodIntroduced_ != SellMethodIntroduced.getDefaultInstance()) {
      sellMethodIntroduced_ =
        SellMethodIntroduced.newBuilder(sellMethodIntroduced_).mergeFrom(value).buildPartial();
    } else {
      sellMethodIntroduced_ = value;
    }

  }

  public static final int TOP_AREA_FIELD_NUMBER = 7;
  private TopArea topArea_;
  @java.lang.Override
  public boolean hasTopArea() {
    return topArea_ != null;
  }
  @java.lang.Override
  public TopArea getTopArea() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80323,
        new Class[0], TopArea.class);
    if (result.isSupported) {
      return (TopArea) result.result;
    }
    return topArea_ == null ? TopArea.getDefaultInstance() : topArea_;
  }
  private void setTopArea(TopArea value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80324,
        new Class[]{TopArea.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  topArea_ = value;

  }
  private void clearTopArea() {  topArea_ = null;

  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTopArea(TopArea value) {
    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80325,
        new Class[]{TopArea.class}, void.class).isSupported) {
      return;
    }
    value.getClass();
  if (topArea_ != null &&
        topArea_ != TopArea.getDefaultInstance()) {
      topArea_ =
        TopArea.newBuilder(topArea_).mergeFrom(value).buildPartial();
    } else {
      topArea_ = value;
    }

  }

  public static MainPublishPbModel parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80326,
        new Class[]{ByteBuffer.class}, MainPublishPbModel.class);
    if (result.isSupported) {
      return (MainPublishPbModel) result.result;
    }
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MainPublishPbModel parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
        true, 80327, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (result.isSupported) {
      return (MainPublishPbModel) result.result;
    }
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MainPublishPbModel parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80328,
        new Class[]{ByteString.class}, MainPublishPbModel.class);
    if (result.isSupported) {
      return (MainPublishPbModel) result.result;
    }
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MainPublishPbModel parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80334,
        new Class[]{InputStream.class}, MainPublishPbModel.class);
    if (result.isSupported) {
      return (MainPublishPbModel) result.result;
    }
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MainPublishPbModel parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
        true, 80335, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (result.isSupported) {
      return (MainPublishPbModel) result.result;
    }
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80338,
        new Class[0], Builder.class);
    if (result.isSupported) {
      return (Builder) result.result;
    }
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MainPublishPbModel prototype) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80339,
        new Class[]{MainPublishPbModel.class}, Builder.class);
    if (result.isSupported) {
      return (Builder) result.result;
    }
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false,
        80340, new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
    if (result.isSupported) {
      return result.result;
    }
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MainPublishPbModel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "popularCatesGroup_",
            "publishBtnList_",
            PublishBtn.class,
            "sellMethodIntroduced_",
            "topArea_",
          };
          java.lang.String info =
              "\0\u0004\0\0\u0004\u0007\u0004\0\u0001\0\u0004\t\u0005\u001b\u0006\t\u0007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MainPublishPbModel> parser = PARSER;
        if (parser == null) {
          synchronized (MainPublishPbModel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MainPublishPbModel>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final MainPublishPbModel DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MainPublishPbModel();
    GeneratedMessageLite.registerDefaultInstance(MainPublishPbModel.class, DEFAULT_INSTANCE);
  }

  public static MainPublishPbModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MainPublishPbModel> PARSER;

  public static com.google.protobuf.Parser<MainPublishPbModel> parser() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80341,
        new Class[0], Parser.class);
    if (result.isSupported) {
      return (Parser) result.result;
    }
    return DEFAULT_INSTANCE.getParserForType();
  }

}
