package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf-lite message for the main publish page; change it only through Builder, whose
 * setters copy before writing so a message already built never changes.
 */
public final class MainPublishPbModel extends
    GeneratedMessageLite<MainPublishPbModel, MainPublishPbModel.Builder> implements
    MainPublishPbModelOrBuilder {
  /**
   * Read-only accessors shared by TopArea and its builder. Each string field has a String getter
   * and a ByteString getter for the same value as UTF-8 bytes.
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
    private String sellDesc_;

    public static final int SELL_DESC_JUMP_URL_FIELD_NUMBER = 2;
    private String sellDescJumpUrl_;

    public static final int SUB_TITLE_FIELD_NUMBER = 3;
    private String subTitle_;

    public static final int TITLE_IMG_FIELD_NUMBER = 4;
    private String titleImg_;

    public static final int TRADE_COUNT_FIELD_NUMBER = 5;
    private String tradeCount_;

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

  }

  /**
   * Shared by every static method of this class. Each method asks PatchProxy first and, when the
   * result reports isSupported, returns that result instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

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
      return ((MainPublishPbModel) instance).hasPopularCatesGroup();
    }
    @Override
    public PopularCatesGroup getPopularCatesGroup() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80358, new Class[]{}, PopularCatesGroup.class);
      if (proxyResult.isSupported) {
        return (PopularCatesGroup) proxyResult.result;
      } else
      return ((MainPublishPbModel) instance).getPopularCatesGroup();
    }
    public Builder setPopularCatesGroup(PopularCatesGroup value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80359, new Class[]{PopularCatesGroup.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        // copyOnWrite must come before the write. Otherwise the change would also show in a
        // message already returned by build().
        copyOnWrite();
        ((MainPublishPbModel) instance).setPopularCatesGroup(value);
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
        ((MainPublishPbModel) instance).setPopularCatesGroup(builderForValue.build());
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
        ((MainPublishPbModel) instance).mergePopularCatesGroup(value);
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
        ((MainPublishPbModel) instance).clearPopularCatesGroup();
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
          ((MainPublishPbModel) instance).getPublishBtnListList());
    }
    @Override
    public int getPublishBtnListCount() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80364, new Class[]{}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (Integer) proxyResult.result;
      } else
      return ((MainPublishPbModel) instance).getPublishBtnListCount();
    }
    @Override
    public PublishBtn getPublishBtnList(int index) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80365, new Class[]{Integer.TYPE}, PublishBtn.class);
      if (proxyResult.isSupported) {
        return (PublishBtn) proxyResult.result;
      } else
      return ((MainPublishPbModel) instance).getPublishBtnList(index);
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
        ((MainPublishPbModel) instance).setPublishBtnList(index, value);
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
        ((MainPublishPbModel) instance).setPublishBtnList(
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
        ((MainPublishPbModel) instance).addPublishBtnList(value);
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
        ((MainPublishPbModel) instance).addPublishBtnList(index, value);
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
        ((MainPublishPbModel) instance).addPublishBtnList(builderForValue.build());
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
        ((MainPublishPbModel) instance).addPublishBtnList(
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
        ((MainPublishPbModel) instance).addAllPublishBtnList(values);
        return this;
      }
    }
    public Builder clearPublishBtnList() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80373, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        ((MainPublishPbModel) instance).clearPublishBtnList();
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
        ((MainPublishPbModel) instance).removePublishBtnList(index);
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
      return ((MainPublishPbModel) instance).hasSellMethodIntroduced();
    }
    @Override
    public SellMethodIntroduced getSellMethodIntroduced() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80376, new Class[]{}, SellMethodIntroduced.class);
      if (proxyResult.isSupported) {
        return (SellMethodIntroduced) proxyResult.result;
      } else
      return ((MainPublishPbModel) instance).getSellMethodIntroduced();
    }
    public Builder setSellMethodIntroduced(SellMethodIntroduced value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80377, new Class[]{SellMethodIntroduced.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        ((MainPublishPbModel) instance).setSellMethodIntroduced(value);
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
        ((MainPublishPbModel) instance).setSellMethodIntroduced(builderForValue.build());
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
        ((MainPublishPbModel) instance).mergeSellMethodIntroduced(value);
        return this;
      }
    }
    public Builder clearSellMethodIntroduced() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80380, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        ((MainPublishPbModel) instance).clearSellMethodIntroduced();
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
      return ((MainPublishPbModel) instance).hasTopArea();
    }
    @Override
    public TopArea getTopArea() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80382, new Class[]{}, TopArea.class);
      if (proxyResult.isSupported) {
        return (TopArea) proxyResult.result;
      } else
      return ((MainPublishPbModel) instance).getTopArea();
    }
    public Builder setTopArea(TopArea value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80383, new Class[]{TopArea.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        ((MainPublishPbModel) instance).setTopArea(value);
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
        ((MainPublishPbModel) instance).setTopArea(builderForValue.build());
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
        ((MainPublishPbModel) instance).mergeTopArea(value);
        return this;
      }
    }
    public Builder clearTopArea() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80386, new Class[]{}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        copyOnWrite();
        ((MainPublishPbModel) instance).clearTopArea();
        return this;
      }
    }

  }

  /**
   * Shared empty message that every parseFrom overload and every new Builder start from. It is
   * never changed, because writes go through copyOnWrite.
   */
  private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

  /**
   * Created lazily; volatile so other threads see the parser fully built.
   */
  private static volatile Parser<MainPublishPbModel> PARSER;

}
