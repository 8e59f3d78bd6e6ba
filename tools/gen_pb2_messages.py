#!/usr/bin/env python3
"""Writes com.belnotec.protocol messages that the tree uses but does not hold, in the form of the
protobuf-2.x messages beside them (top-level Outer$Name classes, a separate <X>Builder written by
gen_pb2_builders.py). Each spec line below comes from the schema the tree carries (the outer class's
descriptor data, or the DescriptorAssigner's field-name list with the types the callers pass).

Usage: python3 tools/gen_pb2_messages.py   (writes only files that do not exist yet)
"""
import os

D = os.path.join(os.path.dirname(__file__), "..", "src/main/java/com/belnotec/protocol")

JT = {"uint32": "int", "int32": "int", "uint64": "long", "int64": "long", "bool": "boolean",
      "double": "double", "string": "Object", "bytes": "ByteString"}
WR = {"uint32": "UInt32", "int32": "Int32", "uint64": "UInt64", "int64": "Int64", "bool": "Bool",
      "double": "Double", "string": "Bytes", "bytes": "Bytes"}
BOX = {"int": "Integer", "long": "Long", "boolean": "Boolean", "double": "Double"}
ZERO = {"int": "0", "long": "0L", "boolean": "false", "double": "0D"}

# (outer, name, builder, lite, descriptor field in outer or None, doc, fields)
# field: (java name, number, proto type, repeated, accessor Cap)
SPECS = [
    ("Msg", "CMsgSendTmpResp", "CMsgSendTmpRespBuilder", False, "CMsgSendTmpResp",
     "Answer to a sent chat message: a verification-code session and picture when the server asks for one, the\n"
     " * server's timestamp of the message and a text for the sender.",
     [("vcodeSession", 1, "bytes", False, "VcodeSession"), ("vcodePic", 2, "bytes", False, "VcodePic"),
      ("msgTimestamp", 3, "uint32", False, "MsgTimestamp"), ("respMessage", 4, "string", False, "RespMessage")]),
    ("Msg", "CMsgGetOfflineMsgReq", "CMsgGetOfflineMsgReqBuilder", False, "CMsgGetOfflineMsgReq",
     "Asks for the messages kept while offline, from a start time and message id, of one type, at most count.",
     [("startTime", 1, "uint64", False, "StartTime"), ("startId", 2, "uint64", False, "StartId"),
      ("msgType", 3, "uint32", False, "MsgType"), ("count", 4, "uint32", False, "Count")]),
    ("Msg", "COfflineMsgData", "COfflineMsgDataBuilder", False, "COfflineMsgData",
     "One message kept while offline: its length and its bytes (a serialized message content).",
     [("msgLen", 1, "uint32", False, "MsgLen"), ("msgData", 2, "bytes", False, "MsgData")]),
    ("Msg", "CMsgGetOnlineNewReq", "OnlineNewReqBuilder", False, "CMsgGetOnlineNewReq",
     "Asks for the newest messages with one user: how many, from which timestamp, and the\n"
     " * \"timestamp_msgid\" keys of messages already held.",
     [("toUid", 1, "uint64", False, "ToUid"), ("msgCount", 2, "uint32", False, "MsgCount"),
      ("startTimestamp", 3, "uint32", False, "StartTimestamp"),
      ("msgTimeMsgid", 4, "string", True, "MsgTimeMsgid")]),
    ("Msg", "CMsgSendResp", "CMsgSendRespBuilder", False, "CMsgSendResp",
     "Message CMsgSendResp of msg.proto, as the file's descriptor data declares it.",
     [('vcodeSession', 1, 'bytes', False, 'VcodeSession'), ('vcodePic', 2, 'bytes', False, 'VcodePic'), ('msgTimestamp', 3, 'uint32', False, 'MsgTimestamp')]),
    ("Msg", "CMsgGetOfflineMsgCountReq", "CMsgGetOfflineMsgCountReqBuilder", False, "CMsgGetOfflineMsgCountReq",
     "Message CMsgGetOfflineMsgCountReq of msg.proto, as the file's descriptor data declares it.",
     [('msgType', 1, 'uint32', False, 'MsgType')]),
    ("Msg", "CMsgGetOfflineMsgCountResp", "CMsgGetOfflineMsgCountRespBuilder", False, "CMsgGetOfflineMsgCountResp",
     "Message CMsgGetOfflineMsgCountResp of msg.proto, as the file's descriptor data declares it.",
     [('msgCount', 1, 'uint32', False, 'MsgCount')]),
    ("Msg", "CMsgGetOnlineMsgReq", "CMsgGetOnlineMsgReqBuilder", False, "CMsgGetOnlineMsgReq",
     "Message CMsgGetOnlineMsgReq of msg.proto, as the file's descriptor data declares it.",
     [('dstUid', 1, 'uint64', False, 'DstUid'), ('msgType', 2, 'uint32', False, 'MsgType'), ('startTime', 3, 'uint64', False, 'StartTime'), ('startMsgid', 4, 'uint64', False, 'StartMsgid')]),
    ("Msg", "CMsgGetOnlineMsgResp", "CMsgGetOnlineMsgRespBuilder", False, "CMsgGetOnlineMsgResp",
     "Message CMsgGetOnlineMsgResp of msg.proto, as the file's descriptor data declares it.",
     [('msgs', 1, 'msg:Msg$COnlineMsgData', True, 'Msgs'), ('lastMsgTime', 2, 'uint64', False, 'LastMsgTime'), ('lastMsgId', 3, 'uint64', False, 'LastMsgId')]),
    ("Msg", "CSmsNotifyReq", "CSmsNotifyReqBuilder", False, "CSmsNotifyReq",
     "Message CSmsNotifyReq of msg.proto, as the file's descriptor data declares it.",
     [('code', 1, 'uint64', False, 'Code'), ('mobile', 2, 'uint64', False, 'Mobile'), ('notifyData', 3, 'string', False, 'NotifyData'), ('fromUid', 4, 'uint64', False, 'FromUid'), ('toUid', 5, 'uint64', False, 'ToUid')]),
    ("Msg", "CSmsNotifyResp", "CSmsNotifyRespBuilder", False, "CSmsNotifyResp",
     "Message CSmsNotifyResp of msg.proto, as the file's descriptor data declares it.",
     []),
    ("Msg", "CMsgSmsSendReq", "CMsgSmsSendReqBuilder", False, "CMsgSmsSendReq",
     "Message CMsgSmsSendReq of msg.proto, as the file's descriptor data declares it.",
     [('mobile', 1, 'uint64', False, 'Mobile'), ('data', 2, 'string', False, 'Data')]),
    ("Msg", "CMsgSmsSendResp", "CMsgSmsSendRespBuilder", False, "CMsgSmsSendResp",
     "Message CMsgSmsSendResp of msg.proto, as the file's descriptor data declares it.",
     []),
    ("Msg", "CMsgSmsReq", "CMsgSmsReqBuilder", False, "CMsgSmsReq",
     "Message CMsgSmsReq of msg.proto, as the file's descriptor data declares it.",
     [('customNumber', 1, 'string', False, 'CustomNumber'), ('mobile', 2, 'string', False, 'Mobile'), ('password', 3, 'string', False, 'Password'), ('templateId', 4, 'int32', False, 'TemplateId'), ('params', 5, 'string', True, 'Params')]),
    ("Msg", "CMsgSmsResp", "CMsgSmsRespBuilder", False, "CMsgSmsResp",
     "Message CMsgSmsResp of msg.proto, as the file's descriptor data declares it.",
     []),
    ("Msg", "CMsgSmsGetReq", "CMsgSmsGetReqBuilder", False, "CMsgSmsGetReq",
     "Message CMsgSmsGetReq of msg.proto, as the file's descriptor data declares it.",
     [('invokeid', 1, 'string', False, 'Invokeid')]),
    ("Msg", "CMsgSmsGetResp", "CMsgSmsGetRespBuilder", False, "CMsgSmsGetResp",
     "Message CMsgSmsGetResp of msg.proto, as the file's descriptor data declares it.",
     []),
    ("Msg", "CSysFakeMsgReq", "CSysFakeMsgReqBuilder", False, "CSysFakeMsgReq",
     "Message CSysFakeMsgReq of msg.proto, as the file's descriptor data declares it.",
     [('toUid', 1, 'uint64', True, 'ToUid'), ('msgData', 2, 'string', False, 'MsgData'), ('clientType', 3, 'uint32', False, 'ClientType'), ('msgType', 4, 'string', False, 'MsgType'), ('fromUid', 5, 'uint64', False, 'FromUid')]),
    # sign.proto: these four are absent from the tree; fields in the order SignDescriptorAssigner names them,
    # numbered from 1 as the file's other messages are, with the types their callers pass.
    ("Sign", "CSignInReq", "SignInReqBuilder", False, "internal_static_SignInReq",
     "Signs the user in at a village, with the user's name, company, category, position and VIP state.",
     [("vilageId", 1, "uint32", False, "VilageId"), ("name", 2, "string", False, "Name"),
      ("company", 3, "string", False, "Company"), ("cateId", 4, "uint32", False, "CateId"),
      ("latitude", 5, "double", False, "Latitude"), ("longitude", 6, "double", False, "Longitude"),
      ("isvip", 7, "bool", False, "Isvip")], "SignInReqOrBuilder"),
    ("Sign", "CRankInfo", "RankInfoBuilder", False, "internal_static_RankInfo",
     "One line of a village's sign-in ranking.",
     [("rank", 1, "uint32", False, "Rank"), ("signCount", 2, "uint32", False, "SignCount"),
      ("name", 3, "string", False, "Name"), ("company", 4, "string", False, "Company"),
      ("uid", 5, "uint64", False, "Uid")], "RankInfoOrBuilder"),
    ("Sign", "CGetBrokerReq", "GetBrokerReqBuilder", False, "internal_static_GetBrokerReq",
     "Asks for the brokers near a position.",
     [("latitude", 1, "double", False, "Latitude"), ("longitude", 2, "double", False, "Longitude")],
     "GetBrokerReqOrBuilder"),
    ("Sign", "CBrokerInfo", "BrokerInfoBuilder", False, "internal_static_BrokerInfo",
     "One broker near the asked position: who, how to reach them, their sign-ins and posts per category.",
     [("uid", 1, "uint64", False, "Uid"), ("name", 2, "string", False, "Name"),
      ("nickname", 3, "string", False, "Nickname"), ("headUrl", 4, "string", False, "HeadUrl"),
      ("enterprise", 5, "string", False, "Enterprise"), ("phone", 6, "string", False, "Phone"),
      ("signCount", 7, "uint32", False, "SignCount"), ("distance", 8, "uint32", False, "Distance"),
      ("postCount", 9, "msg:Sign$CSignPostCount", True, "PostCount"), ("cateId", 10, "uint32", False, "CateId"),
      ("describle", 11, "string", False, "Describle"), ("latitude", 12, "double", False, "Latitude"),
      ("longitude", 13, "double", False, "Longitude"), ("defaultshow", 14, "uint32", False, "Defaultshow")],
     "BrokerInfoOrBuilder"),
    # vip.proto: both messages as VipDescriptorAssigner names them, numbered from 1.
    ("Vip", "CGetRecommendCountReq", "CGetRecommendCountReqBuilder", False, "cGetRecommendCountReq",
     "Asks how many friends the user has recommended and how many wait for a reminder.", []),
    ("Vip", "CGetRecommendCountResp", "CGetRecommendCountRespBuilder", False, "cGetRecommendCountResp",
     "The two counts: friends waiting for a reminder, and friends the user has recommended.",
     [("remindCount", 1, "uint32", False, "RemindCount"), ("recommendCount", 2, "uint32", False, "RecommendCount")]),
]


def jt(t):
    return t[4:] if t.startswith("msg:") else JT[t]


def wr(t):
    return "Message" if t.startswith("msg:") else WR[t]


def gen(outer, name, builder, lite, desc, doc, fields, orb=None):
    M = outer + "$" + name
    orb = orb or name + "OrBuilder"
    if desc.startswith("internal_static_"):
        dref, tref = desc + "_descriptor", desc + "_fieldAccessorTable"
    else:
        dref, tref = desc + "Descriptor", desc + "FieldAccessorTable"
    o = []
    w = o.append
    w("package com.belnotec.protocol;\n")
    imps = ["com.google.protobuf.ByteString", "com.google.protobuf.CodedInputStream",
            "com.google.protobuf.CodedOutputStream", "com.google.protobuf.ExtensionRegistryLite",
            "com.google.protobuf.InvalidProtocolBufferException"]
    if not lite:
        imps += ["com.google.protobuf.Descriptors", "com.google.protobuf.GeneratedMessage", "com.google.protobuf.Internal"]
    if any(f[3] and f[2] == "string" for f in fields):
        imps += ["com.google.protobuf.LazyStringArrayList", "com.google.protobuf.LazyStringList"]
    if any(f[3] for f in fields):
        imps += ["java.util.List"]
    imps += ["java.io.IOException", "java.io.InputStream"]
    w("\n".join("import %s;" % i for i in sorted(set(imps), key=lambda s: (s.startswith("java"), s))) + "\n")
    w("/**\n * %s\n */" % doc)
    base = "LegacyMessageLite<%s, %s>" % (M, builder) if lite else "LegacyGeneratedMessage"
    w("public final class %s extends %s implements %s {" % (M, base, orb))
    w("\tprivate static final %s defaultInstance;" % M)
    w("\tprivate static final long serialVersionUID = 0L;")
    if any(not f[3] for f in fields):
        w("\t/**\n\t * Presence bits of the optional fields, in declaration order.\n\t */\n\tint bitField0_;")
    for f in fields:
        n, num, t, rep, cap = f
        const = "".join("_" + c if c.isupper() else c.upper() for c in n) + "_FIELD_NUMBER"
        w("\tpublic static final int %s = %d;" % (const, num))
        if rep:
            w("\t%s %s_;" % ("LazyStringList" if t == "string" else "List<%s>" % BOX.get(jt(t), jt(t)), n))
        else:
            w("\t%s %s_;" % (jt(t), n))
    w("")
    w("\t%s(%s builder) {\n\t\tsuper(builder);\n\t}\n" % (name if False else M, builder))
    w("\t/**\n\t * Used only for the default instance. Fields stay unset until initFields runs.\n\t */")
    w("\tprivate %s(boolean noInit) {\n\t}\n" % M)
    w("\tpublic static %s getDefaultInstance() {\n\t\treturn defaultInstance;\n\t}\n" % M)
    w("\t@Override\n\tpublic %s getDefaultInstanceForType() {\n\t\treturn defaultInstance;\n\t}\n" % M)
    if not lite:
        w("\tpublic static final Descriptors.Descriptor getDescriptor() {\n\t\treturn %s.%s;\n\t}\n" % (outer, dref))
        w("\t@Override\n\tprotected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {\n"
          "\t\treturn %s.%s;\n\t}\n" % (outer, tref))
    bit = 1
    masks = {}
    for f in fields:
        n, num, t, rep, cap = f
        if rep:
            lt = "List<String>" if t == "string" else "List<%s>" % BOX.get(jt(t), jt(t))
            w("\tpublic %s get%sList() {\n\t\treturn %s_;\n\t}\n" % (lt, cap, n))
            w("\tpublic int get%sCount() {\n\t\treturn %s_.size();\n\t}\n" % (cap, n))
            w("\tpublic %s get%s(int index) {\n\t\treturn %s_.get(index);\n\t}\n" % ("String" if t == "string" else jt(t), cap, n))
            continue
        masks[n] = bit
        w("\tpublic boolean has%s() {\n\t\treturn (bitField0_ & 0x%x) == 0x%x;\n\t}\n" % (cap, bit, bit))
        if t == "string":
            w("\tpublic String get%s() {\n\t\tObject ref = %s_;\n\t\tif (ref instanceof String) {\n\t\t\treturn (String) ref;\n\t\t}\n"
              "\t\tByteString bs = (ByteString) ref;\n\t\tString s = bs.toStringUtf8();\n\t\tif (%s) {\n\t\t\t%s_ = s;\n\t\t}\n\t\treturn s;\n\t}\n"
              % (cap, n, "bs.isValidUtf8()" if lite else "Internal.isValidUtf8(bs)", n))
            w("\tpublic ByteString get%sBytes() {\n\t\tObject ref = %s_;\n\t\tif (ref instanceof String) {\n"
              "\t\t\tByteString b = ByteString.copyFromUtf8((String) ref);\n\t\t\t%s_ = b;\n\t\t\treturn b;\n\t\t}\n\t\treturn (ByteString) ref;\n\t}\n"
              % (cap, n, n))
        else:
            w("\tpublic %s get%s() {\n\t\treturn %s_;\n\t}\n" % (jt(t), cap, n))
        bit <<= 1
    w("\tprivate void initFields() {")
    for f in fields:
        n, num, t, rep, cap = f
        if rep:
            w("\t\t%s_ = %s;" % (n, "LazyStringArrayList.EMPTY" if t == "string" else "java.util.Collections.emptyList()"))
        else:
            w("\t\t%s_ = %s;" % (n, '""' if t == "string" else "ByteString.EMPTY" if t == "bytes"
                                 else jt(t) + ".getDefaultInstance()" if t.startswith("msg:") else ZERO[JT[t]]))
    w("\t}\n")
    w("\t@Override\n\tpublic final boolean isInitialized() {\n\t\t// No field is required.\n\t\treturn true;\n\t}\n")
    w("\tprivate int memoizedSerializedSize = -1;\n")
    w("\t@Override\n\tpublic void writeTo(CodedOutputStream output) throws IOException {\n\t\tgetSerializedSize();")
    for f in fields:
        n, num, t, rep, cap = f
        val = "get%sBytes()" % cap if t == "string" else "%s_" % n
        if rep:
            el = "%s_.getByteString(i)" % n if t == "string" else "%s_.get(i)" % n
            w("\t\tfor (int i = 0; i < %s_.size(); i++) {\n\t\t\toutput.write%s(%d, %s);\n\t\t}" % (n, wr(t), num, el))
        else:
            m = masks[n]
            w("\t\tif ((bitField0_ & 0x%x) == 0x%x) {\n\t\t\toutput.write%s(%d, %s);\n\t\t}" % (m, m, wr(t), num, val))
    if not lite:
        w("\t\tgetUnknownFields().writeTo(output);")
    w("\t}\n")
    w("\t@Override\n\tpublic int getSerializedSize() {\n\t\tint size = memoizedSerializedSize;\n\t\tif (size != -1) {\n\t\t\treturn size;\n\t\t}\n\t\tsize = 0;")
    for f in fields:
        n, num, t, rep, cap = f
        val = "get%sBytes()" % cap if t == "string" else "%s_" % n
        if rep:
            if t == "string":
                w("\t\tint %sSize = 0;\n\t\tfor (int i = 0; i < %s_.size(); i++) {\n\t\t\t%sSize += CodedOutputStream.computeBytesSizeNoTag(%s_.getByteString(i));\n\t\t}"
                  % (n, n, n, n))
            else:
                w("\t\tint %sSize = 0;\n\t\tfor (int i = 0; i < %s_.size(); i++) {\n\t\t\t%sSize += CodedOutputStream.compute%sSizeNoTag(%s_.get(i));\n\t\t}"
                  % (n, n, n, wr(t), n))
            w("\t\tsize += %sSize + %d * %s_.size();" % (n, len(_varint(num << 3)), n))
        else:
            m = masks[n]
            w("\t\tif ((bitField0_ & 0x%x) == 0x%x) {\n\t\t\tsize += CodedOutputStream.compute%sSize(%d, %s);\n\t\t}" % (m, m, wr(t), num, val))
    if not lite:
        w("\t\tsize += getUnknownFields().getSerializedSize();")
    w("\t\tmemoizedSerializedSize = size;\n\t\treturn size;\n\t}\n")
    for arg, extra in (("ByteString data", "data"), ("byte[] data", "data")):
        w("\tpublic static %s parseFrom(%s) throws InvalidProtocolBufferException {\n\t\treturn newBuilder().mergeFrom(%s).buildParsed();\n\t}\n" % (M, arg, extra))
        w("\tpublic static %s parseFrom(%s, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {\n"
          "\t\treturn newBuilder().mergeFrom(%s, extensionRegistry).buildParsed();\n\t}\n" % (M, arg, extra))
    for arg in ("InputStream input", "CodedInputStream input"):
        w("\tpublic static %s parseFrom(%s) throws IOException {\n\t\treturn newBuilder().mergeFrom(input).buildParsed();\n\t}\n" % (M, arg))
        w("\tpublic static %s parseFrom(%s, ExtensionRegistryLite extensionRegistry) throws IOException {\n"
          "\t\treturn newBuilder().mergeFrom(input, extensionRegistry).buildParsed();\n\t}\n" % (M, arg))
    w("\tpublic static %s newBuilder() {\n\t\treturn %s.create();\n\t}\n" % (builder, builder))
    w("\t@Override\n\tpublic %s newBuilderForType() {\n\t\treturn newBuilder();\n\t}\n" % builder)
    w("\tpublic static %s newBuilder(%s prototype) {\n\t\treturn newBuilder().mergeFrom(prototype);\n\t}\n" % (builder, M))
    w("\t@Override\n\tpublic %s toBuilder() {\n\t\treturn newBuilder(this);\n\t}\n" % builder)
    if not lite:
        w("\t@Override\n\tprotected %s newBuilderForType(GeneratedMessage.BuilderParent parent) {\n\t\treturn new %s(parent);\n\t}\n" % (builder, builder))
    w("\tstatic {\n\t\tdefaultInstance = new %s(true);\n\t\tdefaultInstance.initFields();\n\t}\n}" % M)
    return "\n".join(o) + "\n"


def _varint(v):
    out = []
    while True:
        out.append(v & 0x7F)
        v >>= 7
        if not v:
            return out


def main():
    for spec in SPECS:
        path = os.path.join(D, spec[0] + "$" + spec[1] + ".java")
        if os.path.exists(path):
            print("exists, kept:", path)
            continue
        open(path, "w", encoding="utf-8").write(gen(*spec))
        print(path)
        orb = os.path.join(D, (spec[7] if len(spec) > 7 else spec[1] + "OrBuilder") + ".java")
        if not os.path.exists(orb):
            base = "MessageLiteOrBuilder" if spec[3] else "MessageOrBuilder"
            open(orb, "w", encoding="utf-8").write(
                "package com.belnotec.protocol;\n\n/**\n * Read marker of %s$%s; adds nothing to %s.\n */\n"
                "public interface %s extends\n        com.google.protobuf.%s {\n\n}\n" % (spec[0], spec[1], base, os.path.basename(orb)[:-5], base))


if __name__ == "__main__":
    main()
