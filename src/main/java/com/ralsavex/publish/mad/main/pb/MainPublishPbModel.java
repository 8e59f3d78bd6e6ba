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
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;

/**
 * Immutable protobuf-lite message for the main publish page; change it only through Builder, whose
 * setters copy before writing so a message already built never changes.
 */
public final class MainPublishPbModel extends
        com.google.protobuf.GeneratedMessageLite<
                MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {
  /**
   * Shared by every static method of this class. Each method asks PatchProxy first and, when the
   * result reports isSupported, returns that result instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private MainPublishPbModel() {
    publishBtnList_ = emptyProtobufList();
  }

  public interface PublishBtnOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    /**
         * 类型
         *
         * @return The type.
         */
        String getType();

    /**
         * 类型
         *
         * @return The bytes for type.
         */
        ByteString
                getTypeBytes();

    /**
         * 标题
         *
         * @return The title.
         */
        String getTitle();

    /**
         * 标题
         *
         * @return The bytes for title.
         */
        ByteString
                getTitleBytes();

    /**
         * 副标题
         *
         * @return The subTitle.
         */
        String getSubTitle();

    /**
         * 副标题
         *
         * @return The bytes for subTitle.
         */
        ByteString
                getSubTitleBytes();

    /**
         * 标题图标
         *
         * @return The titleIcon.
         */
        String getTitleIcon();

    /**
         * 标题图标
         *
         * @return The bytes for titleIcon.
         */
        ByteString
                getTitleIconBytes();

    /**
         * 图标
         *
         * @return The icon.
         */
        String getIcon();

    /**
         * 图标
         *
         * @return The bytes for icon.
         */
        ByteString
                getIconBytes();

    /**
         * 点击跳转路由
         *
         * @return The jumpUrl.
         */
        String getJumpUrl();

    /**
         * 点击跳转路由
         *
         * @return The bytes for jumpUrl.
         */
        ByteString
                getJumpUrlBytes();

    /**
         * Each String getter has a Bytes twin that returns the same field as its UTF-8 bytes.
         */
        String getColor();

    /**
         * 颜色
         *
         * @return The bytes for color.
         */
        ByteString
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
    return DEFAULT_INSTANCE.createBuilder(prototype);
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

  /**
     * Volatile so that a parser built and stored by one thread is seen fully built by other
     * threads.
     */
    private static volatile Parser<MainPublishPbModel> PARSER;

  public static com.google.protobuf.Parser<MainPublishPbModel> parser() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80341,
        new Class[0], Parser.class);
    if (result.isSupported) {
      return (Parser) result.result;
    }
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
     * Unlike SellMethodIntroducedOrBuilder this view has no has-methods, so an unset field here
     * cannot be told apart from "".
     */
    public interface TopAreaOrBuilder extends
            MessageLiteOrBuilder {
    /**
     * <code>string sellDesc = 1;</code>
     * @return The sellDesc.
     */
    String getSellDesc();

    /**
     * <code>string sellDesc = 1;</code>
     * @return The bytes for sellDesc.
     */
    com.google.protobuf.ByteString
        getSellDescBytes();

    /**
     * <code>string sellDescJumpUrl = 2;</code>
     * @return The sellDescJumpUrl.
     */
    String getSellDescJumpUrl();

    /**
     * <code>string sellDescJumpUrl = 2;</code>
     * @return The bytes for sellDescJumpUrl.
     */
    com.google.protobuf.ByteString
        getSellDescJumpUrlBytes();

    /**
     * <code>string subTitle = 3;</code>
     * @return The subTitle.
     */
    String getSubTitle();

    /**
     * <code>string subTitle = 3;</code>
     * @return The bytes for subTitle.
     */
    com.google.protobuf.ByteString
        getSubTitleBytes();

    /**
     * <code>string titleImg = 4;</code>
     * @return The titleImg.
     */
    String getTitleImg();

    /**
     * <code>string titleImg = 4;</code>
     * @return The bytes for titleImg.
     */
    com.google.protobuf.ByteString
        getTitleImgBytes();

    /**
     * <code>string tradeCount = 5;</code>
     * @return The tradeCount.
     */
    String getTradeCount();

    /**
     * <code>string tradeCount = 5;</code>
     * @return The bytes for tradeCount.
     */
    com.google.protobuf.ByteString
        getTradeCountBytes();
  }

  /**
     * Builder methods only forward to the message after copyOnWrite(); what a setter accepts, such
     * as null or non-UTF-8 bytes, is decided by the message's own setters.
     */
    public static final class TopArea extends
            GeneratedMessageLite<
                    TopArea, TopArea.Builder> implements
            TopAreaOrBuilder {
    /**
     * Proto3 string fields default to empty, so every field starts as "" rather than null and the
     * getters never have to check for null.
     */
    private TopArea() {
      sellDesc_ = "";
      sellDescJumpUrl_ = "";
      subTitle_ = "";
      titleImg_ = "";
      tradeCount_ = "";
    }

    /**
     * Field numbers are the wire tags. They must stay equal to the numbers in the .proto schema,
     * or data written by the other side is read into the wrong field or skipped.
     */
    public static final int SELL_DESC_FIELD_NUMBER = 1;

    private String sellDesc_ = "";

    public static final int SELL_DESC_JUMP_URL_FIELD_NUMBER = 2;

    private String sellDescJumpUrl_ = "";

    public static final int SUB_TITLE_FIELD_NUMBER = 3;

    private String subTitle_ = "";

    public static final int TITLE_IMG_FIELD_NUMBER = 4;

    private String titleImg_ = "";

    public static final int TRADE_COUNT_FIELD_NUMBER = 5;

    private String tradeCount_ = "";

    /**
     * Each member of TopArea shares this hook; code that routes calls through PatchProxy reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once in the static block and registered under TopArea.class so GeneratedMessageLite
     * can find the default for this type; it is the value seen when the field is unset.
     */
    private static final TopArea DEFAULT_INSTANCE;

    static {
      TopArea defaultInstance = new TopArea();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TopArea.class, defaultInstance);
    }

    /**
     * Volatile so that a parser created lazily on one thread is seen fully built by other threads.
     */
    private static volatile Parser<TopArea> PARSER;

    @Override
    public String getSellDesc() {
      return sellDesc_;
    }

    @Override
    public ByteString
        getSellDescBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80700, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(sellDesc_);
    }

    private void setSellDesc(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80701, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      sellDesc_ = value;
    }

    private void clearSellDesc() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80702, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      sellDesc_ = getDefaultInstance().getSellDesc();
    }

    private void setSellDescBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80703, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      sellDesc_ = value.toStringUtf8();
    }

    @Override
    public String getSellDescJumpUrl() {
      return sellDescJumpUrl_;
    }

    @Override
    public ByteString
        getSellDescJumpUrlBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80704, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(sellDescJumpUrl_);
    }

    private void setSellDescJumpUrl(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80705, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      sellDescJumpUrl_ = value;
    }

    private void clearSellDescJumpUrl() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80706, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      sellDescJumpUrl_ = getDefaultInstance().getSellDescJumpUrl();
    }

    private void setSellDescJumpUrlBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80707, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      sellDescJumpUrl_ = value.toStringUtf8();
    }

    @Override
    public String getSubTitle() {
      return subTitle_;
    }

    @Override
    public ByteString
        getSubTitleBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80708, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(subTitle_);
    }

    private void setSubTitle(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80709, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      subTitle_ = value;
    }

    private void clearSubTitle() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80710, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      subTitle_ = getDefaultInstance().getSubTitle();
    }

    private void setSubTitleBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80711, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      subTitle_ = value.toStringUtf8();
    }

    @Override
    public String getTitleImg() {
      return titleImg_;
    }

    @Override
    public ByteString
        getTitleImgBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80712, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(titleImg_);
    }

    private void setTitleImg(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80713, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      titleImg_ = value;
    }

    private void clearTitleImg() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80714, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      titleImg_ = getDefaultInstance().getTitleImg();
    }

    private void setTitleImgBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80715, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      titleImg_ = value.toStringUtf8();
    }

    @Override
    public String getTradeCount() {
      return tradeCount_;
    }

    @Override
    public ByteString
        getTradeCountBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80716, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(tradeCount_);
    }

    private void setTradeCount(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80717, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      tradeCount_ = value;
    }

    private void clearTradeCount() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80718, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      tradeCount_ = getDefaultInstance().getTradeCount();
    }

    private void setTradeCountBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80719, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      tradeCount_ = value.toStringUtf8();
    }

    public static TopArea parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80720, new Class[]{ByteBuffer.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopArea parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80721, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopArea parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80722, new Class[]{ByteString.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopArea parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80723, new Class[]{ByteString.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopArea parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80724, new Class[]{byte[].class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopArea parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80725, new Class[]{byte[].class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopArea parseFrom(InputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80726, new Class[]{InputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TopArea parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80727, new Class[]{InputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TopArea parseDelimitedFrom(InputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80728, new Class[]{InputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TopArea parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80729, new Class[]{InputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TopArea parseFrom(
        CodedInputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80730, new Class[]{CodedInputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TopArea parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80731, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80732, new Class[0], Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TopArea prototype) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80733, new Class[]{TopArea.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80734, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
      if (result.isSupported) {
        return result.result;
      }
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Field layout of the five string fields for the lite runtime
          Object[] objects = {"sellDesc_", "sellDescJumpUrl_", "subTitle_", "titleImg_", "tradeCount_"};
          return newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
              objects);
        }
        case 3:
          return new TopArea();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          Parser<TopArea> parser = PARSER;
          if (parser == null) {
            synchronized (TopArea.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TopArea>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static TopArea getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TopArea> parser() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80735, new Class[0], Parser.class);
      if (result.isSupported) {
        return (Parser) result.result;
      }
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopArea, TopArea.Builder> implements
                TopAreaOrBuilder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private Builder() {
                // A new builder starts from the shared default and leaves it untouched, because
                // copyOnWrite() copies before the first change.
                super(DEFAULT_INSTANCE);
            }

      @Override
            public String getTitleImg() {
                // Builder getters read the message being built, so they reflect every setter and
                // clear call made on this builder so far.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80766, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitleImg();
            }

      @Override
            public ByteString
            getTitleImgBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80767, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getTitleImgBytes();
            }

      public Builder setTitleImg(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80768, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Copies the message before changing it, so messages already returned by build()
                // keep their values when this builder is reused.
                copyOnWrite();
                instance.setTitleImg(value);
                return this;
            }

      /**
             * Resets the field through the message, so a later getTitleImg() on this builder
             * returns the default value.
             */
            public Builder clearTitleImg() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80769, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitleImg();
                return this;
            }

      /**
             * Sets the field from raw bytes; whether they must be valid UTF-8 is checked by the
             * message's own setter, not here.
             */
            public Builder setTitleImgBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80770, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleImgBytes(value);
                return this;
            }

      @Override
            public String getTradeCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80771, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTradeCount();
            }

      @Override
            public ByteString
            getTradeCountBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80772, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getTradeCountBytes();
            }

      public Builder setTradeCount(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80773, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTradeCount(value);
                return this;
            }

      public Builder clearTradeCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80774, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTradeCount();
                return this;
            }

      public Builder setTradeCountBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80775, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTradeCountBytes(value);
                return this;
            }

      @Override
            public String getSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80761, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSubTitle();
            }

      @Override
            public ByteString
            getSubTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80762, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSubTitleBytes();
            }

      public Builder setSubTitle(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80763, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitle(value);
                return this;
            }

      public Builder clearSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80764, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSubTitle();
                return this;
            }

      public Builder setSubTitleBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80765, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitleBytes(value);
                return this;
            }

      @Override
            public String getSellDesc() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80751, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSellDesc();
            }

      @Override
            public ByteString
            getSellDescBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80752, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSellDescBytes();
            }

      public Builder setSellDesc(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80753, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDesc(value);
                return this;
            }

      public Builder clearSellDesc() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80754, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSellDesc();
                return this;
            }

      public Builder setSellDescBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80755, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescBytes(value);
                return this;
            }

      @Override
            public String getSellDescJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80756, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSellDescJumpUrl();
            }

      @Override
            public ByteString
            getSellDescJumpUrlBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80757, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSellDescJumpUrlBytes();
            }

      public Builder setSellDescJumpUrl(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80758, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescJumpUrl(value);
                return this;
            }

      public Builder clearSellDescJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80759, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSellDescJumpUrl();
                return this;
            }

      public Builder setSellDescJumpUrlBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80760, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescJumpUrlBytes(value);
                return this;
            }
    }
  }

  public static MainPublishPbModel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Static methods pass null as the target and true as the flag; the Builder methods pass this
    // and false. The argument array, the Class array and the return class mirror this method's
    // signature and must change with it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80329, new Class[]{ByteString.class, ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Same as the ByteString overload, without an extension registry.
   */
  public static MainPublishPbModel parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80330, new Class[]{byte[].class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static MainPublishPbModel parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80331, new Class[]{byte[].class, com.google.protobuf.ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Reads the stream as a single message up to its end, not as a length-delimited one, so the
   * stream must hold nothing else after it.
   */
  public static MainPublishPbModel parseFrom(InputStream input)
      throws IOException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80332, new Class[]{InputStream.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  /**
   * Stream variant that also resolves extensions through extensionRegistry; I/O failures surface
   * as IOException.
   */
  public static MainPublishPbModel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80333, new Class[]{InputStream.class, ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * For callers that already hold a CodedInputStream, for example while reading several messages
   * from one source.
   */
  public static MainPublishPbModel parseFrom(
      CodedInputStream input)
      throws IOException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80336, new Class[]{CodedInputStream.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static MainPublishPbModel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80337, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, MainPublishPbModel.class);
    if (proxyResult.isSupported) {
      return (MainPublishPbModel) proxyResult.result;
    } else
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Mutable builder over a private copy of the message. Reads go straight to that copy; each write
   * calls copyOnWrite first.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MainPublishPbModel, Builder> implements
      MainPublishPbModelOrBuilder {
    /**
     * Starts from the shared DEFAULT_INSTANCE. copyOnWrite in every setter ensures that shared
     * instance is never written.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tells an unset message field apart from one set to an empty value, which the getter alone
     * cannot do.
     */
    @Override
    public boolean hasPopularCatesGroup() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80357, new Class[]{}, Boolean.TYPE);
      if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
      } else
      return instance.hasPopularCatesGroup();
    }

    @Override
    public PopularCatesGroup getPopularCatesGroup() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80358, new Class[]{}, PopularCatesGroup.class);
      if (proxyResult.isSupported) {
        return (PopularCatesGroup) proxyResult.result;
      } else
      return instance.getPopularCatesGroup();
    }

    public Builder setPopularCatesGroup(PopularCatesGroup value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80359, new Class[]{PopularCatesGroup.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        // copyOnWrite must come before the write. Otherwise the change would also show in a
        // message already returned by build().
        copyOnWrite();
        instance.setPopularCatesGroup(value);
        return this;
      }
    }

    public Builder setPopularCatesGroup(
        PopularCatesGroup.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80360, new Class[]{PopularCatesGroup.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setPopularCatesGroup(builderForValue.build());
        return this;
      }
    }

    /**
     * Merges value into the field's present content instead of replacing it; use
     * setPopularCatesGroup to overwrite.
     */
    public Builder mergePopularCatesGroup(PopularCatesGroup value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80361, new Class[]{PopularCatesGroup.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.mergePopularCatesGroup(value);
        return this;
      }
    }

    /**
     * After clearing, hasPopularCatesGroup is false again.
     */
    public Builder clearPopularCatesGroup() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80362, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.clearPopularCatesGroup();
        return this;
      }
    }

    /**
     * Read-only view of the list. Change it only through the add, set and remove methods, so that
     * copyOnWrite runs first.
     */
    @Override
    public List<PublishBtn> getPublishBtnListList() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80363, new Class[]{}, List.class);
      if (proxyResult.isSupported) {
        // Raw cast: the list returned by the patch hook is not checked for PublishBtn elements.
        return (List) proxyResult.result;
      } else
      return Collections.unmodifiableList(
          instance.getPublishBtnListList());
    }

    @Override
    public int getPublishBtnListCount() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80364, new Class[]{}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      } else
      return instance.getPublishBtnListCount();
    }

    @Override
    public PublishBtn getPublishBtnList(int index) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80365, new Class[]{Integer.TYPE}, PublishBtn.class);
      if (proxyResult.isSupported) {
        return (PublishBtn) proxyResult.result;
      } else
      return instance.getPublishBtnList(index);
    }

    /**
     * Replaces the element at index; the list size stays the same.
     */
    public Builder setPublishBtnList(
        int index, PublishBtn value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index,value}, this, changeQuickRedirect, false, 80366, new Class[]{Integer.TYPE,PublishBtn.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setPublishBtnList(index, value);
        return this;
      }
    }

    public Builder setPublishBtnList(
        int index, PublishBtn.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index,builderForValue}, this, changeQuickRedirect, false, 80367, new Class[]{Integer.TYPE,PublishBtn.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setPublishBtnList(
            index, builderForValue.build());
        return this;
      }
    }

    public Builder addPublishBtnList(PublishBtn value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80368, new Class[]{PublishBtn.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.addPublishBtnList(value);
        return this;
      }
    }

    /**
     * Inserts at index and shifts later elements up, so index may also equal the current count to
     * append.
     */
    public Builder addPublishBtnList(
        int index, PublishBtn value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index,value}, this, changeQuickRedirect, false, 80369, new Class[]{Integer.TYPE,PublishBtn.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.addPublishBtnList(index, value);
        return this;
      }
    }

    public Builder addPublishBtnList(
        PublishBtn.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80370, new Class[]{PublishBtn.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.addPublishBtnList(builderForValue.build());
        return this;
      }
    }

    public Builder addPublishBtnList(
        int index, PublishBtn.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index,builderForValue}, this, changeQuickRedirect, false, 80371, new Class[]{Integer.TYPE,PublishBtn.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.addPublishBtnList(
            index, builderForValue.build());
        return this;
      }
    }

    /**
     * Appends in iteration order and keeps elements already present; call clearPublishBtnList
     * first to replace the whole list.
     */
    public Builder addAllPublishBtnList(
        Iterable<? extends PublishBtn> values) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80372, new Class[]{Iterable.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.addAllPublishBtnList(values);
        return this;
      }
    }

    public Builder clearPublishBtnList() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80373, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.clearPublishBtnList();
        return this;
      }
    }

    /**
     * Later elements shift down by one, so indexes taken before the call are off by one after it.
     */
    public Builder removePublishBtnList(int index) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80374, new Class[]{Integer.TYPE}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.removePublishBtnList(index);
        return this;
      }
    }

    /**
     * Same rule as hasPopularCatesGroup: only true once the field has been set or merged.
     */
    @Override
    public boolean hasSellMethodIntroduced() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80375, new Class[]{}, Boolean.TYPE);
      if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
      } else
      return instance.hasSellMethodIntroduced();
    }

    @Override
    public SellMethodIntroduced getSellMethodIntroduced() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80376, new Class[]{}, SellMethodIntroduced.class);
      if (proxyResult.isSupported) {
        return (SellMethodIntroduced) proxyResult.result;
      } else
      return instance.getSellMethodIntroduced();
    }

    public Builder setSellMethodIntroduced(SellMethodIntroduced value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80377, new Class[]{SellMethodIntroduced.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setSellMethodIntroduced(value);
        return this;
      }
    }

    public Builder setSellMethodIntroduced(
        SellMethodIntroduced.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80378, new Class[]{SellMethodIntroduced.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setSellMethodIntroduced(builderForValue.build());
        return this;
      }
    }

    /**
     * Merges into the present value, as mergePopularCatesGroup does.
     */
    public Builder mergeSellMethodIntroduced(SellMethodIntroduced value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80379, new Class[]{SellMethodIntroduced.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.mergeSellMethodIntroduced(value);
        return this;
      }
    }

    public Builder clearSellMethodIntroduced() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80380, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.clearSellMethodIntroduced();
        return this;
      }
    }

    /**
     * Presence check for TopArea; an unset TopArea reads as its default instance, with all five
     * strings empty.
     */
    @Override
    public boolean hasTopArea() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80381, new Class[]{}, Boolean.TYPE);
      if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
      } else
      return instance.hasTopArea();
    }

    @Override
    public TopArea getTopArea() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80382, new Class[]{}, TopArea.class);
      if (proxyResult.isSupported) {
        return (TopArea) proxyResult.result;
      } else
      return instance.getTopArea();
    }

    public Builder setTopArea(TopArea value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80383, new Class[]{TopArea.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setTopArea(value);
        return this;
      }
    }

    /**
     * Builds the sub-builder at call time; later edits to builderForValue are not seen.
     */
    public Builder setTopArea(
        TopArea.Builder builderForValue) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80384, new Class[]{TopArea.Builder.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.setTopArea(builderForValue.build());
        return this;
      }
    }

    /**
     * Merges value into the present TopArea instead of replacing it.
     */
    public Builder mergeTopArea(TopArea value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80385, new Class[]{TopArea.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.mergeTopArea(value);
        return this;
      }
    }

    public Builder clearTopArea() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80386, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        instance.clearTopArea();
        return this;
      }
    }
  }

  /**
     * Read-only view shared by the message and its builder, so callers can read either one through
     * the same type.
     */
    public interface SellMethodIntroducedOrBuilder extends MessageLiteOrBuilder {
    String getJumpUrl();

    ByteString getJumpUrlBytes();

    String getMoreText();

    ByteString getMoreTextBytes();

    String getSubTitle();

    ByteString getSubTitleBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasJumpUrl();

    boolean hasMoreText();

    boolean hasSubTitle();

    boolean hasTitle();
  }

  /**
     * Message with four optional strings; each has a has-method because an explicit "" and an
     * unset field are told apart by bitField0_.
     */
    public static final class SellMethodIntroduced extends
            GeneratedMessageLite<
                    SellMethodIntroduced, SellMethodIntroduced.Builder> implements
            SellMethodIntroducedOrBuilder {
    /**
         * Field numbers are the tags written on the wire; changing one makes already serialized
         * data decode into the wrong field or be dropped.
         */
        public static final int JUMP_URL_FIELD_NUMBER = 1;

    public static final int MORE_TEXT_FIELD_NUMBER = 2;

    private static volatile Parser<SellMethodIntroduced> PARSER;

    public static final int SUB_TITLE_FIELD_NUMBER = 3;

    public static final int TITLE_FIELD_NUMBER = 4;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SellMethodIntroduced DEFAULT_INSTANCE = new SellMethodIntroduced();

    // Presence bits: 1 jumpUrl, 2 moreText, 4 subTitle, 8 title.
        private int bitField0_;

    /**
         * Never null: the constructor sets "" and every setter rejects null or converts bytes to a
         * string first.
         */
        private String jumpUrl_;

    private String moreText_ = "";

    private String subTitle_ = "";

    private String title_ = "";

    static {
            // Registers the shared default so the protobuf runtime can find it by class; parsing
            // and builder creation start from this instance.
            GeneratedMessageLite.registerDefaultInstance(SellMethodIntroduced.class, DEFAULT_INSTANCE);
        }

    /**
         * Every string field starts as "" rather than null, so getters on a new or default message
         * never return null.
         */
        private SellMethodIntroduced() {
            jumpUrl_ = "";
            moreText_ = "";
            subTitle_ = "";
            title_ = "";
        }

    /**
         * The same shared object every time; the clear methods read their reset values from it, so
         * it must never be changed.
         */
        public static SellMethodIntroduced getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

    public static Builder newBuilder() {
            // Static methods pass a null receiver and true as the static flag, since there is no
            // instance to hand to a patch.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80660, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // Each call returns a separate builder, so builders never share changes with each
            // other.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

    public static SellMethodIntroduced parseDelimitedFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80656, new Class[]{InputStream.class}, SellMethodIntroduced.class);
            if (result.isSupported) {
                return (SellMethodIntroduced) result.result;
            }
            // Reads a varint length prefix and then exactly that many bytes; returns null when the
            // stream is already at its end before the prefix.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

    public static SellMethodIntroduced parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80648, new Class[]{ByteBuffer.class}, SellMethodIntroduced.class);
            if (result.isSupported) {
                return (SellMethodIntroduced) result.result;
            }
            // Malformed or truncated data throws InvalidProtocolBufferException instead of
            // returning a partly filled message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

    public static Parser<SellMethodIntroduced> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80663, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            // Returns the parser shared by every instance of this type, so callers need not create
            // their own.
            return DEFAULT_INSTANCE.getParserForType();
        }

    private void setJumpUrl(
                String value) {
            // When a patch handles the call, the whole body is skipped, so neither the field nor
            // bitField0_ changes here.
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80633, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Throws NullPointerException on a null value before the presence bit is touched, so a
            // rejected null leaves both the field and hasJumpUrl() as they were.
            value.getClass();
            // Bit 0x1 matches field number 1; the has-method for jumpUrl reads this same bit.
            bitField0_ |= 0x00000001;
            jumpUrl_ = value;
        }

    private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80634, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Clearing drops the bit, so hasJumpUrl() turns false, and restores the default value,
            // so getJumpUrl() returns "" rather than the old value or null.
            bitField0_ = (bitField0_ & ~0x00000001);
            jumpUrl_ = getDefaultInstance().getJumpUrl();
        }

    private void setJumpUrlBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80635, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            // Rejects bytes that are not valid UTF-8 with an exception before anything is stored,
            // so a bad value never becomes a half-set field.
            checkByteStringIsUtf8(value);
            // The string is stored first and the presence bit set second; if decoding threw, the
            // message would keep its previous value and bit.
            jumpUrl_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

    private void setMoreText(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80637, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            bitField0_ |= 0x00000002;
            moreText_ = value;
        }

    private void clearMoreText() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80638, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            moreText_ = getDefaultInstance().getMoreText();
        }

    private void setMoreTextBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80639, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            moreText_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

    private void setSubTitle(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80641, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            bitField0_ |= 0x00000004;
            subTitle_ = value;
        }

    private void clearSubTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80642, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            subTitle_ = getDefaultInstance().getSubTitle();
        }

    private void setSubTitleBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80643, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            subTitle_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

    private void setTitle(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80645, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // Bit 0x8 matches title, field number 4, following the same order as the field
            // numbers.
            bitField0_ |= 0x00000008;
            title_ = value;
        }

    private void clearTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80646, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            title_ = getDefaultInstance().getTitle();
        }

    private void setTitleBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80647, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

    @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{methodToInvoke, firstArg, secondArg}, this, changeQuickRedirect, false, 80662, new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Dispatches protobuf-lite runtime requests by their ordinal.
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] fieldNames = {"bitField0_", "jumpUrl_", "moreText_", "subTitle_", "title_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003",
                            fieldNames);
                }
                case 3:
                    return new SellMethodIntroduced();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<SellMethodIntroduced> parser = PARSER;
                    if (parser == null) {
                        synchronized (SellMethodIntroduced.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasJumpUrl() {
            return (this.bitField0_ & 1) != 0;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getJumpUrl() {
            return this.jumpUrl_;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getJumpUrlBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80632, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.jumpUrl_);
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasMoreText() {
            return (this.bitField0_ & 2) != 0;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getMoreText() {
            return this.moreText_;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getMoreTextBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80636, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.moreText_);
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasSubTitle() {
            return (this.bitField0_ & 4) != 0;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getSubTitle() {
            return this.subTitle_;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getSubTitleBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80640, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.subTitle_);
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasTitle() {
            return (this.bitField0_ & 8) != 0;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getTitle() {
            return this.title_;
        }

    @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getTitleBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80644, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.title_);
        }

    public static SellMethodIntroduced parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteBuffer, extensionRegistryLite}, null, changeQuickRedirect, true, 80649, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

    public static SellMethodIntroduced parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, null, changeQuickRedirect, true, 80650, new Class[]{ByteString.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

    public static SellMethodIntroduced parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString, extensionRegistryLite}, null, changeQuickRedirect, true, 80651, new Class[]{ByteString.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

    public static SellMethodIntroduced parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 80652, new Class[]{byte[].class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

    public static SellMethodIntroduced parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes, extensionRegistryLite}, null, changeQuickRedirect, true, 80653, new Class[]{byte[].class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

    public static SellMethodIntroduced parseFrom(InputStream inputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 80654, new Class[]{InputStream.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

    public static SellMethodIntroduced parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80655, new Class[]{InputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

    public static SellMethodIntroduced parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80657, new Class[]{InputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

    public static SellMethodIntroduced parseFrom(CodedInputStream codedInputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream}, null, changeQuickRedirect, true, 80658, new Class[]{CodedInputStream.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

    public static SellMethodIntroduced parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80659, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

    public static Builder newBuilder(SellMethodIntroduced sellMethodIntroduced) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sellMethodIntroduced}, null, changeQuickRedirect, true, 80661, new Class[]{SellMethodIntroduced.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            return DEFAULT_INSTANCE.createBuilder(sellMethodIntroduced);
        }

    public static final class Builder extends GeneratedMessageLite.Builder<SellMethodIntroduced, Builder> implements SellMethodIntroducedOrBuilder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private Builder() {
                super(SellMethodIntroduced.DEFAULT_INSTANCE);
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80676, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasJumpUrl();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80677, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getJumpUrl();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getJumpUrlBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80678, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getJumpUrlBytes();
            }

      public Builder setJumpUrl(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80679, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setJumpUrl(str);
                return this;
            }

      public Builder clearJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80680, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.clearJumpUrl();
                return this;
            }

      public Builder setJumpUrlBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80681, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setJumpUrlBytes(byteString);
                return this;
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80682, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasMoreText();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80683, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getMoreText();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getMoreTextBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80684, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getMoreTextBytes();
            }

      public Builder setMoreText(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80685, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setMoreText(str);
                return this;
            }

      public Builder clearMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80686, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.clearMoreText();
                return this;
            }

      public Builder setMoreTextBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80687, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setMoreTextBytes(byteString);
                return this;
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80688, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasSubTitle();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80689, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getSubTitle();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getSubTitleBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80690, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getSubTitleBytes();
            }

      public Builder setSubTitle(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80691, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setSubTitle(str);
                return this;
            }

      public Builder clearSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80692, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.clearSubTitle();
                return this;
            }

      public Builder setSubTitleBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80693, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setSubTitleBytes(byteString);
                return this;
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80694, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasTitle();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80695, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getTitle();
            }

      @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getTitleBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80696, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getTitleBytes();
            }

      public Builder setTitle(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80697, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setTitle(str);
                return this;
            }

      public Builder clearTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80698, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.clearTitle();
                return this;
            }

      public Builder setTitleBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80699, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                this.instance.setTitleBytes(byteString);
                return this;
            }
    }
  }

  /**
     * 发布页面按钮信息
     */
    public static final class PublishBtn extends
            com.google.protobuf.GeneratedMessageLite<
                    PublishBtn, PublishBtn.Builder> implements
            PublishBtnOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 1;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final PublishBtn DEFAULT_INSTANCE;

    public static final int ICON_FIELD_NUMBER = 2;

    public static final int JUMP_URL_FIELD_NUMBER = 3;

    private static volatile Parser<PublishBtn> PARSER;

    public static final int SUB_TITLE_FIELD_NUMBER = 4;

    public static final int TITLE_FIELD_NUMBER = 5;

    public static final int TITLE_ICON_FIELD_NUMBER = 6;

    public static final int TYPE_FIELD_NUMBER = 7;

    private String color_ = "";

    private String icon_ = "";

    private String jumpUrl_ = "";

    private String subTitle_ = "";

    private String title_ = "";

    private String titleIcon_ = "";

    private String type_ = "";

    static {
            PublishBtn publishBtn = new PublishBtn();
            DEFAULT_INSTANCE = publishBtn;
            GeneratedMessageLite.registerDefaultInstance(PublishBtn.class, publishBtn);
        }

    private PublishBtn() {
        }

    /**
         * 颜色
         *
         * @return The color.
         */
        @Override
        public String getColor() {
            return color_;
        }

    /**
         * 颜色
         *
         * @return The bytes for color.
         */
        @Override
        public ByteString
        getColorBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80532, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(color_);
        }

    /**
         * 颜色
         *
         * @param value The color to set.
         */
        private void setColor(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80533, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            color_ = value;
        }

    /**
         * 颜色
         */
        private void clearColor() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80534, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            color_ = getDefaultInstance().getColor();
        }

    /**
         * 颜色
         *
         * @param value The bytes for color to set.
         */
        private void setColorBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80535, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            color_ = value.toStringUtf8();

        }

    /**
         * 图标
         *
         * @return The icon.
         */
        @Override
        public String getIcon() {
            return icon_;
        }

    /**
         * 图标
         *
         * @return The bytes for icon.
         */
        @Override
        public ByteString
        getIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80536, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(icon_);
        }

    /**
         * 图标
         *
         * @param value The icon to set.
         */
        private void setIcon(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80537, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            icon_ = value;
        }

    /**
         * 图标
         */
        private void clearIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80538, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            icon_ = getDefaultInstance().getIcon();
        }

    /**
         * 图标
         *
         * @param value The bytes for icon to set.
         */
        private void setIconBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80539, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();

        }

    /**
         * 点击跳转路由
         *
         * @return The jumpUrl.
         */
        @Override
        public String getJumpUrl() {
            return jumpUrl_;
        }

    /**
         * 点击跳转路由
         *
         * @return The bytes for jumpUrl.
         */
        @Override
        public ByteString
        getJumpUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80540, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(jumpUrl_);
        }

    /**
         * 点击跳转路由
         *
         * @param value The jumpUrl to set.
         */
        private void setJumpUrl(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80541, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            jumpUrl_ = value;
        }

    /**
         * 点击跳转路由
         */
        private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80542, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            jumpUrl_ = getDefaultInstance().getJumpUrl();
        }

    /**
         * 点击跳转路由
         *
         * @param value The bytes for jumpUrl to set.
         */
        private void setJumpUrlBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80543, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            jumpUrl_ = value.toStringUtf8();

        }

    /**
         * 副标题
         *
         * @return The subTitle.
         */
        @Override
        public String getSubTitle() {
            return subTitle_;
        }

    /**
         * 副标题
         *
         * @return The bytes for subTitle.
         */
        @Override
        public ByteString
        getSubTitleBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80544, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(subTitle_);
        }

    /**
         * 副标题
         *
         * @param value The subTitle to set.
         */
        private void setSubTitle(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80545, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            subTitle_ = value;
        }

    /**
         * 副标题
         */
        private void clearSubTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80546, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            subTitle_ = getDefaultInstance().getSubTitle();
        }

    /**
         * 副标题
         *
         * @param value The bytes for subTitle to set.
         */
        private void setSubTitleBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80547, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            subTitle_ = value.toStringUtf8();

        }

    /**
         * 标题
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }

    /**
         * 标题
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80548, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(title_);
        }

    /**
         * 标题
         *
         * @param value The title to set.
         */
        private void setTitle(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80549, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            title_ = value;
        }

    /**
         * 标题
         */
        private void clearTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80550, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            title_ = getDefaultInstance().getTitle();
        }

    /**
         * 标题
         *
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80551, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();

        }

    /**
         * 标题图标
         *
         * @return The titleIcon.
         */
        @Override
        public String getTitleIcon() {
            return titleIcon_;
        }

    /**
         * 标题图标
         *
         * @return The bytes for titleIcon.
         */
        @Override
        public ByteString
        getTitleIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80552, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(titleIcon_);
        }

    /**
         * 标题图标
         *
         * @param value The titleIcon to set.
         */
        private void setTitleIcon(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80553, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            titleIcon_ = value;
        }

    /**
         * 标题图标
         */
        private void clearTitleIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80554, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            titleIcon_ = getDefaultInstance().getTitleIcon();
        }

    /**
         * 标题图标
         *
         * @param value The bytes for titleIcon to set.
         */
        private void setTitleIconBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80555, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            titleIcon_ = value.toStringUtf8();

        }

    /**
         * 类型
         *
         * @return The type.
         */
        @Override
        public String getType() {
            return type_;
        }

    /**
         * 类型
         *
         * @return The bytes for type.
         */
        @Override
        public ByteString
        getTypeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80556, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(type_);
        }

    /**
         * 类型
         *
         * @param value The type to set.
         */
        private void setType(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80557, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            type_ = value;
        }

    /**
         * 类型
         */
        private void clearType() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80558, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            type_ = getDefaultInstance().getType();
        }

    /**
         * 类型
         *
         * @param value The bytes for type to set.
         */
        private void setTypeBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80559, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            type_ = value.toStringUtf8();

        }

    public static PublishBtn parseFrom(
                ByteBuffer data
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80560, new Class[]{ByteBuffer.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data);
        }

    public static PublishBtn parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80561, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    public static PublishBtn parseFrom(
                ByteString data
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80562, new Class[]{ByteString.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data);
        }

    public static PublishBtn parseDelimitedFrom(
                InputStream input
        )
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80568, new Class[]{InputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

    public static PublishBtn parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry
        )
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80569, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80572, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

    public static Builder newBuilder(PublishBtn prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80573, new Class[]{PublishBtn.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

    @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80574, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208",
                            new Object[]{
                                    "color_",
                                    "icon_",
                                    "jumpUrl_",
                                    "subTitle_",
                                    "title_",
                                    "titleIcon_",
                                    "type_",
                            });
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new PublishBtn();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PublishBtn> parser = PARSER;
                    if (parser == null) {
                        synchronized (PublishBtn.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PublishBtn>(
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

    public static PublishBtn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

    public static Parser<PublishBtn> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80575, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }

    /**
         * Each parseFrom overload first offers the call to PatchProxy and only parses when no
         * patch handles it.
         */
        public static PublishBtn parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            // Static methods pass null as the receiver and true, while instance methods pass this
            // and false. A supported result is cast to PublishBtn, so anything else returned there
            // throws ClassCastException.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{string, lite}, null, changeQuickRedirect, true,
                    80563, new Class[]{ByteString.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            // Throws InvalidProtocolBufferException on malformed input. The registry is consulted
            // only for extension fields.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

    public static PublishBtn parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, null, changeQuickRedirect, true, 80564,
                    new Class[]{byte[].class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            // Parses the whole array as a single message, with no extension registry.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

    public static PublishBtn parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bs, lite}, null, changeQuickRedirect, true, 80565,
                    new Class[]{byte[].class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

    /**
         * Reads the stream to its end as one message and does not close it, so the caller keeps
         * ownership of the stream.
         */
        public static PublishBtn parseFrom(InputStream stream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream}, null, changeQuickRedirect, true, 80566,
                    new Class[]{InputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

    public static PublishBtn parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream, lite}, null, changeQuickRedirect, true,
                    80567, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

    /**
         * Reads from the stream's current position until end of input or its current limit. The
         * caller keeps the stream and can keep reading after this returns.
         */
        public static PublishBtn parseFrom(CodedInputStream stream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream}, null, changeQuickRedirect, true, 80570,
                    new Class[]{CodedInputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

    public static PublishBtn parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream, lite}, null, changeQuickRedirect, true,
                    80571, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

    /**
         * Wraps a message instance. Every mutator calls copyOnWrite first, so a message already
         * returned from build() is never changed by later edits on this builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PublishBtn, Builder> implements
                PublishBtnOrBuilder {
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
             * Resets color to its default and returns this builder for chaining.
             */
            public Builder clearColor() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80600, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Must come before the call on instance, because otherwise the edit would land on
                // a message that may already be shared.
                copyOnWrite();
                instance.clearColor();
                return this;
            }

      @java.lang.Override
            public java.lang.String getColor() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80597, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // Getters read instance directly and make no copy, so they see every edit made on
                // this builder so far.
                return instance.getColor();
            }

      /**
             * @return The bytes for color.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getColorBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80598, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getColorBytes();
            }

      /**
             * @param value The color to set.
             * @return This builder for chaining.
             */
            public Builder setColor(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80599, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setColor(value);
                return this;
            }

      /**
             * @param value The bytes for color to set.
             * @return This builder for chaining.
             */
            public Builder setColorBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80601, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setColorBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80602, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getIcon();
            }

      public Builder clearIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80605, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearIcon();
                return this;
            }

      /**
             * @param value The icon to set.
             * @return This builder for chaining.
             */
            public Builder setIcon(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80604, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }

      /**
             * @return The bytes for icon.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80603, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getIconBytes();
            }

      /**
             * @param value The bytes for icon to set.
             * @return This builder for chaining.
             */
            public Builder setIconBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80606, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80607, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getJumpUrl();
            }

      /**
             * <pre>
             * 跳转链接
             * </pre>
             */
            public Builder clearJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80610, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearJumpUrl();
                return this;
            }

      /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @param value The jumpUrl to set.
             * @return This builder for chaining.
             */
            public Builder setJumpUrl(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80609, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setJumpUrl(value);
                return this;
            }

      /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @return The bytes for jumpUrl.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getJumpUrlBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80608, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getJumpUrlBytes();
            }

      /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @param value The bytes for jumpUrl to set.
             * @return This builder for chaining.
             */
            public Builder setJumpUrlBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80611, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setJumpUrlBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80612, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSubTitle();
            }

      /**
             * <pre>
             * 副标题
             * </pre>
             */
            public Builder clearSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80615, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSubTitle();
                return this;
            }

      /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @param value The subTitle to set.
             * @return This builder for chaining.
             */
            public Builder setSubTitle(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80614, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitle(value);
                return this;
            }

      /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @return The bytes for subTitle.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSubTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80613, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getSubTitleBytes();
            }

      /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @param value The bytes for subTitle to set.
             * @return This builder for chaining.
             */
            public Builder setSubTitleBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80616, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitleBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80617, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitle();
            }

      /**
             * <pre>
             * 标题
             * </pre>
             */
            public Builder clearTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80620, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

      /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80619, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

      /**
             * <pre>
             * 标题
             * </pre>
             *
             * @return The bytes for title.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80618, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTitleBytes();
            }

      /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80621, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getTitleIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80622, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitleIcon();
            }

      public Builder clearTitleIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80625, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitleIcon();
                return this;
            }

      /**
             * @param value The titleIcon to set.
             * @return This builder for chaining.
             */
            public Builder setTitleIcon(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80624, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleIcon(value);
                return this;
            }

      /**
             * @return The bytes for titleIcon.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTitleIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80623, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTitleIconBytes();
            }

      /**
             * @param value The bytes for titleIcon to set.
             * @return This builder for chaining.
             */
            public Builder setTitleIconBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80626, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleIconBytes(value);
                return this;
            }

      @java.lang.Override
            public java.lang.String getType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80627, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getType();
            }

      /**
             * type is a plain String field here, so clearing it only resets the string.
             */
            public Builder clearType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80630, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearType();
                return this;
            }

      /**
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80629, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setType(value);
                return this;
            }

      /**
             * @return The bytes for type.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTypeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80628, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTypeBytes();
            }

      /**
             * @param value The bytes for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80631, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTypeBytes(value);
                return this;
            }

      /**
             * Private. A new builder starts from the default instance with every field unset.
             */
            private Builder() {
                super(PublishBtn.DEFAULT_INSTANCE);
            }
    }
  }

  /**
     * Read-only view that both the message and its builder can serve.
     */
    public interface PopularCatesGroupOrBuilder extends
            MessageLiteOrBuilder {
    List<PopularCatesGroup.Item>
            getItemListList();

    PopularCatesGroup.Item getItemList(int index);

    int getItemListCount();
  }

  public static final class PopularCatesGroup extends
            GeneratedMessageLite<
                PopularCatesGroup, PopularCatesGroup.Builder> implements
            PopularCatesGroupOrBuilder {
    /**
         * Tag number of item_list on the wire. Changing it makes previously encoded data land in
         * unknown fields instead of this list.
         */
        public static final int ITEM_LIST_FIELD_NUMBER = 1;

    private static volatile Parser<PopularCatesGroup> PARSER;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final PopularCatesGroup DEFAULT_INSTANCE = new PopularCatesGroup();

    /**
         * Starts as the shared immutable empty list. Every mutation has to go through
         * ensureItemListIsMutable first.
         */
        private Internal.ProtobufList<Item> itemList_ = GeneratedMessageLite.emptyProtobufList();

    static {
            // This must stay below the DEFAULT_INSTANCE field. Static initializers run in source
            // order, so moving this block above that field would pass null here.
            GeneratedMessageLite.registerDefaultInstance(PopularCatesGroup.class, DEFAULT_INSTANCE);
        }

    /**
         * Private, so instances come only from the default instance, builders or parsers.
         */
        private PopularCatesGroup() {}

    private void addItemList(com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item value) {
            // When PatchProxy reports this call as supported, the patch has done the work and the
            // body below is skipped entirely.
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80392, new Class[]{com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item.class}, Void.TYPE).isSupported) {
                return;
            }
            // Throws NullPointerException for a null value before the list is made mutable or
            // touched. A rejected add therefore leaves itemList_ exactly as it was.
            value.getClass();
            // itemList_ may still be the shared empty list from emptyProtobufList(), so it has to
            // be made mutable before the add, never after.
            ensureItemListIsMutable();
            itemList_.add(value);
        }

    private void addAllItemList(
                Iterable<? extends com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item> values) {
            if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80394, new Class[]{Iterable.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureItemListIsMutable();
            // A null element in values raises NullPointerException. An empty Iterable adds
            // nothing, but the list has already been made mutable by then.
            com.google.protobuf.AbstractMessageLite.addAll(values, itemList_);
        }

    private void clearItemList() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80395, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Swaps in the shared empty list instead of clearing in place, so a list handed out
            // earlier from this message keeps its elements. The next add makes the field mutable
            // again.
            itemList_ = emptyProtobufList();
        }

    public interface ItemOrBuilder extends
                MessageLiteOrBuilder {
      java.util.List<PopularCatesGroup.Item.Cate> getCateListList();

      PopularCatesGroup.Item.Cate getCateList(int index);

      int getCateListCount();
    }

    private void ensureItemListIsMutable() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80390, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Internal.ProtobufList<Item> tmp = itemList_;
            if (!tmp.isModifiable()) {
                itemList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

    public static PopularCatesGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

    public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80409, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

    public static PopularCatesGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80405, new Class[]{InputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

    public static PopularCatesGroup parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80397, new Class[]{ByteBuffer.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

    public static Parser<PopularCatesGroup> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80412, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser<PopularCatesGroup>) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }

    private void removeItemList(int index) {
            if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80396, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ensureItemListIsMutable();
            itemList_.remove(index);
        }

    private void setItemList(int index, Item value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80391, new Class[]{Integer.TYPE, Item.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemListIsMutable();
            itemList_.set(index, value);
        }

    @java.lang.Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80411, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "itemList_",
                        Item.class,
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new PopularCatesGroup();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PopularCatesGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (PopularCatesGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PopularCatesGroup>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

    @Override
        public Item getItemList(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80388, new Class[]{Integer.TYPE}, Item.class);
            if (result.isSupported) {
                return (Item) result.result;
            }
            return itemList_.get(index);
        }

    @Override
        public int getItemListCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80387, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return itemList_.size();
        }

    @Override
        public List<Item> getItemListList() {
            return itemList_;
        }

    public ItemOrBuilder getItemListOrBuilder(
                int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80389, new Class[]{Integer.TYPE}, ItemOrBuilder.class);
            if (result.isSupported) {
                return (ItemOrBuilder) result.result;
            }
            return itemList_.get(index);
        }

    public List<? extends ItemOrBuilder>
                getItemListOrBuilderList() {
            return itemList_;
        }

    public static Builder newBuilder(PopularCatesGroup prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80410, new Class[]{PopularCatesGroup.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

    public static PopularCatesGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80406, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    public static PopularCatesGroup parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80398, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    public static PopularCatesGroup parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80399, new Class[]{ByteString.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

    private void addItemList(int index, Item value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80393, new Class[]{Integer.TYPE, Item.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemListIsMutable();
            itemList_.add(index, value);
        }

    public static PopularCatesGroup parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80400, new Class[]{ByteString.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    public static PopularCatesGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80401, new Class[]{byte[].class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

    public static PopularCatesGroup parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80402, new Class[]{byte[].class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    public static PopularCatesGroup parseFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80403, new Class[]{InputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

    public static PopularCatesGroup parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80404, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    public static PopularCatesGroup parseFrom(
                CodedInputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80407, new Class[]{CodedInputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

    public static PopularCatesGroup parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80408, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    public static final class Builder extends
                GeneratedMessageLite.Builder<
                    PopularCatesGroup, Builder> implements
                PopularCatesGroupOrBuilder {
      public static ChangeQuickRedirect changeQuickRedirect;

      public Builder addAllItemList(
                    Iterable<? extends Item> values) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80428, new Class[]{Iterable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addAllItemList(values);
                return this;
            }

      public Builder addItemList(Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80424, new Class[]{Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(value);
                return this;
            }

      public Builder clearItemList() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80429, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearItemList();
                return this;
            }

      @Override
            public Item getItemList(int index) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80421, new Class[]{Integer.TYPE}, Item.class);
                if (result.isSupported) {
                    return (Item) result.result;
                }
                return instance.getItemList(index);
            }

      @Override
            public int getItemListCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80420, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return instance.getItemListCount();
            }

      @Override
            public List<Item> getItemListList() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80419, new Class[0], List.class);
                if (result.isSupported) {
                    return (List<Item>) result.result;
                }
                return Collections.unmodifiableList(
                        instance.getItemListList());
            }

      public Builder removeItemList(int index) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80430, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.removeItemList(index);
                return this;
            }

      public Builder setItemList(
                    int index, Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80422, new Class[]{Integer.TYPE, Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setItemList(index, value);
                return this;
            }

      private Builder() {
                super(PopularCatesGroup.DEFAULT_INSTANCE);
            }

      public Builder addItemList(
                    int index, Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80425, new Class[]{Integer.TYPE, Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(index, value);
                return this;
            }

      public Builder setItemList(
                    int index, Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 80423, new Class[]{Integer.TYPE, Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setItemList(index,
                    builderForValue.build());
                return this;
            }

      public Builder addItemList(
                    Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80426, new Class[]{Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(builderForValue.build());
                return this;
            }

      public Builder addItemList(
                    int index, Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 80427, new Class[]{Integer.TYPE, Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(index,
                    builderForValue.build());
                return this;
            }
    }

    public static final class Item extends
                GeneratedMessageLite<
                    Item, Item.Builder> implements
                ItemOrBuilder {
      public static final int CATE_LIST_FIELD_NUMBER = 1;

      private static volatile Parser<Item> PARSER;

      public static ChangeQuickRedirect changeQuickRedirect;

      private static final Item DEFAULT_INSTANCE = new Item();

      private Internal.ProtobufList<Cate> cateList_ = GeneratedMessageLite.emptyProtobufList();

      static {
                GeneratedMessageLite.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
            }

      private Item() {
            }

      private void addAllCateList(
                    Iterable<? extends Cate> values) {
                if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80438, new Class[]{Iterable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ensureCateListIsMutable();
                AbstractMessageLite.addAll(
                        values, cateList_);
            }

      private void addCateList(Cate value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80436, new Class[]{Cate.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCateListIsMutable();
                cateList_.add(value);
            }

      private void clearCateList() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80439, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                cateList_ = GeneratedMessageLite.emptyProtobufList();
            }

      public interface CateOrBuilder extends
          MessageLiteOrBuilder {
        int getCateId();

        java.lang.String getJumpUrl();

        com.google.protobuf.ByteString
            getJumpUrlBytes();

        java.lang.String getName();

        com.google.protobuf.ByteString
            getNameBytes();

        java.lang.String getPicUrl();

        com.google.protobuf.ByteString
            getPicUrlBytes();
      }

      public static final class Cate extends
          GeneratedMessageLite<
              Cate, Cate.Builder> implements
          CateOrBuilder {
        // Robust hotfix hook: when a patch is loaded, proxied methods run the patched code instead.
          public static ChangeQuickRedirect changeQuickRedirect;

        private Cate() {
          jumpUrl_ = "";
          name_ = "";
          picUrl_ = "";
        }

        public static final int CATE_ID_FIELD_NUMBER = 1;

        private int cateId_;

        private void clearCateId() {
          cateId_ = 0;
        }

        public static final int JUMP_URL_FIELD_NUMBER = 2;

        private java.lang.String jumpUrl_ = "";

        public static final int NAME_FIELD_NUMBER = 3;

        private java.lang.String name_ = "";

        public static final int PIC_URL_FIELD_NUMBER = 4;

        private java.lang.String picUrl_ = "";

        private static final Cate DEFAULT_INSTANCE;

        static {
          DEFAULT_INSTANCE = new Cate();
          GeneratedMessageLite.registerDefaultInstance(
              Cate.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<Cate> PARSER;

        @java.lang.Override
          public int getCateId() {
            return cateId_;
          }

        private void setCateId(int value) {
            cateId_ = value;
          }

        @java.lang.Override
          public java.lang.String getPicUrl() {
            return picUrl_;
          }

        @java.lang.Override
          public com.google.protobuf.ByteString
          getPicUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80483,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
          }

        private void setPicUrl(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80484,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            picUrl_ = value;
          }

        private void clearPicUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80485, new Class[0],
                    void.class).isSupported) {
              return;
            }
            picUrl_ = getDefaultInstance().getPicUrl();
          }

        private void setPicUrlBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80486,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            picUrl_ = value.toStringUtf8();
          }

        @java.lang.Override
          public java.lang.String getName() {
            return name_;
          }

        @java.lang.Override
          public com.google.protobuf.ByteString
          getNameBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80479,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
          }

        private void setName(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80480,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            name_ = value;
          }

        private void clearName() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80481, new Class[0],
                    void.class).isSupported) {
              return;
            }
            name_ = getDefaultInstance().getName();
          }

        private void setNameBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80482,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
          }

        @java.lang.Override
          public java.lang.String getJumpUrl() {
            return jumpUrl_;
          }

        @java.lang.Override
          public com.google.protobuf.ByteString
          getJumpUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80475,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
          }

        private void setJumpUrl(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80476,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            jumpUrl_ = value;
          }

        private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80477, new Class[0],
                    void.class).isSupported) {
              return;
            }
            jumpUrl_ = getDefaultInstance().getJumpUrl();
          }

        private void setJumpUrlBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80478,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            jumpUrl_ = value.toStringUtf8();
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  java.nio.ByteBuffer data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80487, new Class[]{ByteBuffer.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  java.nio.ByteBuffer data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80488,
                    new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.ByteString data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80489, new Class[]{ByteString.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.ByteString data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80490,
                    new Class[]{ByteString.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(byte[] data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80491, new Class[]{byte[].class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  byte[] data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80492,
                    new Class[]{byte[].class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(java.io.InputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80493, new Class[]{InputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  java.io.InputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80494,
                    new Class[]{InputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

        public static PopularCatesGroup.Item.Cate parseDelimitedFrom(java.io.InputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80495, new Class[]{InputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }

        public static PopularCatesGroup.Item.Cate parseDelimitedFrom(
                  java.io.InputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80496,
                    new Class[]{InputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.CodedInputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80497, new Class[]{CodedInputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }

        public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.CodedInputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80498,
                    new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

        public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80499,
                    new Class[0], Cate.Builder.class);
            if (result.isSupported) {
              return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
          }

        public static Builder newBuilder(PopularCatesGroup.Item.Cate prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true,
                    80500, new Class[]{Cate.class}, Cate.Builder.class);
            if (result.isSupported) {
              return (Builder) result.result;
            }
            return DEFAULT_INSTANCE.createBuilder(prototype);
          }

        public static final class Builder extends
                  GeneratedMessageLite.Builder<
                          PopularCatesGroup.Item.Cate, Builder> implements
                  PopularCatesGroup.Item.CateOrBuilder {
          public static ChangeQuickRedirect changeQuickRedirect;

          private Builder() {
              super(DEFAULT_INSTANCE);
            }

          @java.lang.Override
            public int getCateId() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80514, new Class[0], int.class);
              if (result.isSupported) {
                return (Integer) result.result;
              }
              return instance.getCateId();
            }

          public Builder setCateId(int value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this,
                      changeQuickRedirect, false, 80515, new Class[]{int.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setCateId(value);
              return this;
            }

          public Builder clearCateId() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80516, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearCateId();
              return this;
            }

          @java.lang.Override
            public java.lang.String getPicUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80527, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getPicUrl();
            }

          @java.lang.Override
            public com.google.protobuf.ByteString
            getPicUrlBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80528, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getPicUrlBytes();
            }

          public Builder setPicUrl(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80529, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setPicUrl(value);
              return this;
            }

          public Builder clearPicUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80530, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearPicUrl();
              return this;
            }

          public Builder setPicUrlBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80531, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setPicUrlBytes(value);
              return this;
            }

          @java.lang.Override
            public java.lang.String getName() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80522, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getName();
            }

          @java.lang.Override
            public com.google.protobuf.ByteString
            getNameBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80523, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getNameBytes();
            }

          public Builder setName(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80524, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setName(value);
              return this;
            }

          public Builder clearName() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80525, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearName();
              return this;
            }

          public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80526, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setNameBytes(value);
              return this;
            }

          @java.lang.Override
            public java.lang.String getJumpUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80517, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getJumpUrl();
            }

          @java.lang.Override
            public com.google.protobuf.ByteString
            getJumpUrlBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80518, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getJumpUrlBytes();
            }

          public Builder setJumpUrl(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80519, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setJumpUrl(value);
              return this;
            }

          public Builder clearJumpUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80520, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearJumpUrl();
              return this;
            }

          public Builder setJumpUrlBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80521, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setJumpUrlBytes(value);
              return this;
            }
        }

        @java.lang.Override
          @java.lang.SuppressWarnings({"unchecked"})
          public final java.lang.Object dynamicMethod(
                  MethodToInvoke method,
                  java.lang.Object arg0, java.lang.Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this,
                    changeQuickRedirect, false, 80501,
                    new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class},
                    Object.class);
            if (result.isSupported) {
              return result.result;
            }
            switch (method) {
              case NEW_MUTABLE_INSTANCE: {
                return new PopularCatesGroup.Item.Cate();
              }
              case NEW_BUILDER: {
                return new PopularCatesGroup.Item.Cate.Builder();
              }
              case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "cateId_",
                        "jumpUrl_",
                        "name_",
                        "picUrl_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
              case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
              }
              case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                com.google.protobuf.Parser<PopularCatesGroup.Item.Cate> parser = PARSER;
                if (parser == null) {
                  synchronized (PopularCatesGroup.Item.Cate.class) {
                    parser = PARSER;
                    if (parser == null) {
                      parser =
                              new DefaultInstanceBasedParser<PopularCatesGroup.Item.Cate>(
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

        public static Cate getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

        public static Parser<Cate> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80502,
                    new Class[0], Parser.class);
            if (result.isSupported) {
              return (Parser<Cate>) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
          }
      }

      @Override
      public List<Cate> getCateListList() {
        return cateList_;
      }

      public List<? extends CateOrBuilder>
              getCateListOrBuilderList() {
        return cateList_;
      }

      @Override
      public int getCateListCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80431,
            new Class[0], int.class);
        if (result.isSupported) {
          return (Integer) result.result;
        }
        return cateList_.size();
      }

      @Override
      public Cate getCateList(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80432,
            new Class[]{int.class}, Cate.class);
        if (result.isSupported) {
          return (Cate) result.result;
        }
        return cateList_.get(index);
      }

      public CateOrBuilder getCateListOrBuilder(
          int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80433,
            new Class[]{int.class}, CateOrBuilder.class);
        if (result.isSupported) {
          return (CateOrBuilder) result.result;
        }
        return cateList_.get(index);
      }

      private void ensureCateListIsMutable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80434,
            new Class[0], void.class).isSupported) {
          return;
        }
        if (!cateList_.isModifiable()) {
          cateList_ =
              GeneratedMessageLite.mutableCopy(cateList_);
        }
      }

      private void setCateList(
          int index, Cate value) {
        if (PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false, 80435,
            new Class[]{int.class, Cate.class}, void.class).isSupported) {
          return;
        }
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCateListIsMutable();
        cateList_.set(index, value);
      }

      private void addCateList(
          int index, Cate value) {
        if (PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false, 80437,
            new Class[]{int.class, Cate.class}, void.class).isSupported) {
          return;
        }
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCateListIsMutable();
        cateList_.add(index, value);
      }

      private void removeCateList(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80440,
            new Class[]{int.class}, void.class).isSupported) {
          return;
        }
        ensureCateListIsMutable();
        cateList_.remove(index);
      }

      public static Item parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80441,
            new Class[]{ByteBuffer.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      public static Item parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80442, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Item parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80443,
            new Class[]{ByteString.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      public static Item parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80444, new Class[]{ByteString.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Item parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80445,
            new Class[]{byte[].class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }

      public static Item parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80446, new Class[]{byte[].class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Item parseFrom(InputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80447,
            new Class[]{InputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }

      public static Item parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80448, new Class[]{InputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Item parseDelimitedFrom(InputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80449,
            new Class[]{InputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Item parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80450, new Class[]{InputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Item parseFrom(
          CodedInputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80451,
            new Class[]{CodedInputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }

      public static Item parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80452, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80453,
            new Class[0], Builder.class);
        if (result.isSupported) {
          return (Builder) result.result;
        }
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Item prototype) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80454,
            new Class[]{Item.class}, Builder.class);
        if (result.isSupported) {
          return (Builder) result.result;
        }
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Item, Builder> implements
          ItemOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public List<Cate> getCateListList() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80463,
              new Class[0], List.class);
          if (result.isSupported) {
            return (List) result.result;
          }
          return Collections.unmodifiableList(
              instance.getCateListList());
        }

        @java.lang.Override
        public int getCateListCount() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80464,
              new Class[0], int.class);
          if (result.isSupported) {
            return (Integer) result.result;
          }
          return instance.getCateListCount();
        }

        @java.lang.Override
        public Cate getCateList(int index) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80465,
              new Class[]{int.class}, Cate.class);
          if (result.isSupported) {
            return (Cate) result.result;
          }
          return instance.getCateList(index);
        }

        public Builder setCateList(
            int index, Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false,
              80466, new Class[]{int.class, Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.setCateList(index, value);
          return this;
        }

        public Builder setCateList(
            int index, Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, builderForValue}, this,
              changeQuickRedirect, false, 80467, new Class[]{int.class, Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.setCateList(index,
              builderForValue.build());
          return this;
        }

        public Builder addCateList(Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80468,
              new Class[]{Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(value);
          return this;
        }

        public Builder addCateList(
            int index, Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false,
              80469, new Class[]{int.class, Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(index, value);
          return this;
        }

        public Builder addCateList(
            Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false,
              80470, new Class[]{Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(builderForValue.build());
          return this;
        }

        public Builder addCateList(
            int index, Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, builderForValue}, this,
              changeQuickRedirect, false, 80471, new Class[]{int.class, Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(index,
              builderForValue.build());
          return this;
        }

        public Builder addAllCateList(
            Iterable<? extends Cate> values) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80472,
              new Class[]{Iterable.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addAllCateList(values);
          return this;
        }

        public Builder clearCateList() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80473,
              new Class[0], Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.clearCateList();
          return this;
        }

        public Builder removeCateList(int index) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80474,
              new Class[]{int.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.removeCateList(index);
          return this;
        }
      }

      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect,
            false, 80455,
            new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class},
            Object.class);
        if (result.isSupported) {
          return result.result;
        }
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Item();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "cateList_",
                Cate.class,
              };
              java.lang.String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Item> parser = PARSER;
            if (parser == null) {
              synchronized (Item.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Item>(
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

      public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Item> parser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80456,
            new Class[0], Parser.class);
        if (result.isSupported) {
          return (Parser) result.result;
        }
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }
}
