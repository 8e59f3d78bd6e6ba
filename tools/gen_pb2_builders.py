#!/usr/bin/env python3
"""Writes the missing builders of com.belnotec.protocol's protobuf-2.x messages.

The message classes are in the tree; their builders are not. A builder is wholly determined by its
message: the fields (declarations), their wire form (the message's writeTo), their presence bits (the
has methods) and the accessor names. This reads each message named on the command line and writes
<Builder>.java beside it, unless that file already exists, plus an empty <X>OrBuilder marker interface
when the message implements one that is missing.

Usage: python3 tools/gen_pb2_builders.py src/main/java/com/belnotec/protocol/Msg$CMsgAckContent.java ...
       (File.java#Outer.Inner picks a class nested in File.java)
"""
import os
import re
import sys

READ = {"UInt32": ("readUInt32", 0), "UInt64": ("readUInt64", 0), "Int32": ("readInt32", 0),
        "Int64": ("readInt64", 0), "SInt32": ("readSInt32", 0), "SInt64": ("readSInt64", 0),
        "Bool": ("readBool", 0), "Enum": ("readEnum", 0), "Double": ("readDouble", 1),
        "Float": ("readFloat", 5), "Fixed32": ("readFixed32", 5), "Fixed64": ("readFixed64", 1),
        "Bytes": ("readBytes", 2), "Message": (None, 2)}
BOX = {"int": "Integer", "long": "Long", "boolean": "Boolean", "double": "Double", "float": "Float"}
ZERO = {"int": "0", "long": "0L", "boolean": "false", "double": "0D", "float": "0F"}


def class_body(text, name):
    """Text of class `name` (simple name) inside text: from its declaration to its closing brace."""
    m = re.search(r"\bclass\s+" + re.escape(name) + r"\b", text)
    i = text.index("{", m.end())
    depth = 0
    for j in range(i, len(text)):
        if text[j] == "{":
            depth += 1
        elif text[j] == "}":
            depth -= 1
            if depth == 0:
                return text[m.start():j + 1]
    raise ValueError(name)


def strip_type(t):
    t = t.replace("java.util.", "").replace("java.lang.", "").replace("com.google.protobuf.", "")
    return t.replace("com.belnotec.protocol.", "")


class Field:
    pass


def parse(path, nested):
    text = open(path, encoding="utf-8").read()
    simple = nested.split(".")[-1] if nested else os.path.basename(path)[:-5]
    body = class_body(text, simple)
    msg = nested if nested else simple
    header = body[:body.index("{")]
    lite = "GeneratedMessageLite" in header or "LegacyMessageLite" in header
    builder = re.search(r"static\s+([\w$]+)\s+newBuilder\(\s*\)", body).group(1)
    orb = re.search(r"implements\s+([\w$.]+OrBuilder)", body)
    wt = body[re.search(r"void\s+writeTo\(", body).start():]
    wt = wt[:wt.index("getSerializedSize()", wt.index("{") + 1) + 1000] if False else wt
    # writeTo's body: up to the first method that follows it
    end = re.search(r"\n\s*(@Override|public|protected|private)\s", wt[10:])
    wt = wt[:end.start() + 10] if end else wt
    fields = []
    out = re.search(r"writeTo\(\s*(?:final\s+)?[\w.]+\s+(\w+)\)", wt).group(1)
    for m in re.finditer(re.escape(out) + r"\.write(\w+)\((\d+),\s*(.+?)\);", wt):
        kind, num, expr = m.group(1), int(m.group(2)), m.group(3)
        fm = re.search(r"\b(\w+_)(?!\w)", expr.replace("bitField0_", ""))
        if fm is None:  # written through its getter, e.g. getFooBytes()
            g = re.search(r"get(\w+?)(Bytes)?\(", expr).group(1)
            fm = re.search(r"\b(" + g[0].lower() + g[1:] + r"_)(?!\w)", body)
        name = fm.group(1)
        f = Field()
        f.kind, f.num, f.name = kind, num, name
        f.repeated = ".get(" in expr or "getByteString(" in expr
        d = re.search(r"^[ \t]*(?:private\s+|protected\s+)?(?:final\s+)?([\w$.]+(?:<[\w$.<>]+>)?)\s+" + name + r"\s*(=[^;]*)?;",
                      body, re.M)
        f.jtype = strip_type(d.group(1))
        base = name[:-1]
        # accessor name: the message's getter whose body reads the field
        cap = None
        for g in re.finditer(r"public\s+[\w$.<>?, ]+\s+get(\w+)\(\s*\)\s*\{([^}]*)\}", body):
            gname, gbody = g.group(1), g.group(2)
            if not re.search(r"\b" + re.escape(name) + r"\b", gbody):
                continue
            gn = gname[:-4] if gname.endswith("List") and f.repeated else gname
            if gn.lower() == base.lower():
                cap = gn
                break
        if cap is None:
            cap = base[0].upper() + base[1:]
        f.cap = cap
        if f.repeated:
            if f.jtype == "LazyStringList":
                f.elem = "String"
            else:
                f.elem = strip_type(re.match(r"List<(.+)>", f.jtype).group(1))
            f.elem_prim = {v: k for k, v in BOX.items()}.get(f.elem)
        else:
            hm = re.search(r"boolean\s+has" + cap + r"\(\s*\)\s*\{[^}]*bitField0_\s*&\s*(0x[0-9a-fA-F]+|\d+)", body)
            f.mask = int(hm.group(1), 0) if hm else None
            if f.mask is None:
                raise ValueError("%s: no presence bit for %s" % (msg, name))
        if nested:  # sibling classes of the same outer class are named plainly inside it
            outer = nested.split(".")[0]
            def q(t):
                return re.sub(r"(?<![\w$.])([A-Z]\w*)(?![\w$])",
                              lambda m: outer + "." + m.group(1) if re.search(r"\bclass\s+" + m.group(1) + r"\b", text) else m.group(1), t)
            f.jtype = q(f.jtype)
            if f.repeated:
                f.elem = q(f.elem)
        im = re.search(r"(?:this\.)?" + name + r"\s*=\s*([^;]+);", body[body.find("void initFields"):])
        f.init = im.group(1).strip() if im else None
        fields.append(f)
    return dict(text=text, body=body, msg=msg, simple=simple, lite=lite, builder=builder,
                orb=orb.group(1) if orb else None, fields=fields)


def builder_of(t, builders):
    """Builder class of message type t: from this run, else from t's own file."""
    if t in builders:
        return builders[t]
    path = os.path.join(OUTDIR, t.split(".")[0] + ".java")
    if not os.path.exists(path):  # a message not yet in the tree: its builder will take this name
        return re.split(r"[$.]", t)[-1] + "Builder"
    text = open(path, encoding="utf-8").read()
    if "." in t:
        text = class_body(text, t.split(".")[-1])
    return re.search(r"static\s+([\w$]+)\s+newBuilder\(\s*\)", text).group(1)


def default(f):
    t = f.jtype
    if t in ZERO:
        return ZERO[t]
    if t == "Object":
        return '""'
    if t == "ByteString":
        return "ByteString.EMPTY"
    if f.kind == "Enum":
        return f.init
    if f.kind == "Message":
        return t + ".getDefaultInstance()"
    raise ValueError(t)


def gen(info, builders):
    M, B, lite = info["msg"], info["builder"], info["lite"]
    fs = info["fields"]
    o = []
    w = o.append
    w("package com.belnotec.protocol;\n")
    imports = ["com.google.protobuf.ByteString", "com.google.protobuf.CodedInputStream",
               "com.google.protobuf.ExtensionRegistryLite", "com.google.protobuf.InvalidProtocolBufferException",
               "java.io.IOException"]
    if lite:
        imports += ["com.google.protobuf.AbstractMessageLite"]
    else:
        imports += ["com.google.protobuf.Descriptors", "com.google.protobuf.GeneratedMessage",
                    "com.google.protobuf.Message", "com.google.protobuf.UnknownFieldSet"]
    if any(f.repeated for f in fs):
        imports += ["java.util.ArrayList", "java.util.Collections", "java.util.List"]
    if any(f.repeated and f.jtype == "LazyStringList" for f in fs):
        imports += ["com.google.protobuf.LazyStringArrayList", "com.google.protobuf.LazyStringList"]
    if any(f.repeated and f.elem != "String" and not f.elem_prim for f in fs) or lite:
        pass
    w("\n".join("import %s;" % i for i in sorted(set(imports), key=lambda s: (s.startswith("java"), s))) + "\n")
    w("/**\n * Builder of %s%s, written from the message: field numbers and wire types as its writeTo\n"
      " * emits them, presence bits as its has methods read them.\n */" % (M, " (lite)" if lite else ""))
    impl = " implements %s" % info["orb"] if info["orb"] else ""
    if lite:
        w("public final class %s extends AbstractMessageLite.Builder<%s, %s>%s {" % (B, M, B, impl))
    else:
        w("public final class %s extends GeneratedMessage.Builder<%s>%s {" % (B, B, impl))
    w("\tprivate int bitField0_;")
    for f in fs:
        if f.repeated:
            if f.jtype == "LazyStringList":
                w("\tprivate LazyStringList %s = LazyStringArrayList.EMPTY;" % f.name)
            else:
                w("\tprivate List<%s> %s = Collections.emptyList();" % (f.elem, f.name))
            w("\tprivate boolean %sMutable;" % f.name[:-1])
        else:
            t = "Object" if f.jtype == "Object" else f.jtype
            w("\tprivate %s %s = %s;" % (t, f.name, default(f)))
    w("")
    if not lite:
        w("\tpublic static final Descriptors.Descriptor getDescriptor() {\n\t\treturn %s.getDescriptor();\n\t}\n" % M)
        w("\t@Override\n\tprotected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {\n"
          "\t\treturn %s.getDefaultInstance().internalGetFieldAccessorTable();\n\t}\n" % M)
        w("\tprivate %s() {\n\t}\n" % B)
        w("\t/**\n\t * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.\n\t */")
        w("\t%s(Object parent) {\n\t\tsuper(BuilderParents.of(parent));\n\t}\n" % B)
    else:
        w("\tprivate %s() {\n\t}\n" % B)
    w("\tstatic %s create() {\n\t\treturn new %s();\n\t}\n" % (B, B))
    # clear
    w("\t@Override\n\tpublic %s clear() {" % B)
    if not lite:
        w("\t\tsuper.clear();")
    for f in fs:
        if f.repeated:
            w("\t\t%s = %s;" % (f.name, "LazyStringArrayList.EMPTY" if f.jtype == "LazyStringList" else "Collections.emptyList()"))
            w("\t\t%sMutable = false;" % f.name[:-1])
        else:
            w("\t\t%s = %s;" % (f.name, default(f)))
    w("\t\tbitField0_ = 0;\n\t\treturn this;\n\t}\n")
    w("\t@Override\n\tpublic %s clone() {\n\t\treturn create().mergeFrom(buildPartial());\n\t}\n" % B)
    if not lite:
        w("\t@Override\n\tpublic Descriptors.Descriptor getDescriptorForType() {\n\t\treturn %s.getDescriptor();\n\t}\n" % M)
    w("\t@Override\n\tpublic %s getDefaultInstanceForType() {\n\t\treturn %s.getDefaultInstance();\n\t}\n" % (M, M))
    w("\t@Override\n\tpublic %s build() {\n\t\t%s result = buildPartial();\n\t\tif (!result.isInitialized()) {\n"
      "\t\t\tthrow newUninitializedMessageException(result);\n\t\t}\n\t\treturn result;\n\t}\n" % (M, M))
    w("\t%s buildParsed() throws InvalidProtocolBufferException {\n\t\t%s result = buildPartial();\n"
      "\t\tif (!result.isInitialized()) {\n\t\t\tthrow newUninitializedMessageException(result).asInvalidProtocolBufferException();\n"
      "\t\t}\n\t\treturn result;\n\t}\n" % (M, M))
    w("\t@Override\n\tpublic %s buildPartial() {\n\t\t%s result = new %s(this);" % (M, M, M))
    for f in fs:
        if f.repeated:
            if f.jtype == "LazyStringList":
                w("\t\tresult.%s = %s.getUnmodifiableView();" % (f.name, f.name))
            else:
                w("\t\tresult.%s = Collections.unmodifiableList(%s);" % (f.name, f.name))
            w("\t\t%sMutable = false;" % f.name[:-1])
        else:
            w("\t\tresult.%s = %s;" % (f.name, f.name))
    if re.search(r"\bint\s+bitField0_\s*;", info["body"]):
        w("\t\tresult.bitField0_ = bitField0_;")
    if not lite:
        w("\t\tonBuilt();")
    w("\t\treturn result;\n\t}\n")
    if not lite:
        w("\t@Override\n\tpublic %s mergeFrom(Message other) {\n\t\tif (other instanceof %s) {\n"
          "\t\t\treturn mergeFrom((%s) other);\n\t\t}\n\t\tsuper.mergeFrom(other);\n\t\treturn this;\n\t}\n" % (B, M, M))
    else:
        w("\t@Override\n\tprotected %s internalMergeFrom(%s message) {\n\t\treturn mergeFrom(message);\n\t}\n" % (B, M))
    w("\tpublic %s mergeFrom(%s other) {\n\t\tif (other == %s.getDefaultInstance()) {\n\t\t\treturn this;\n\t\t}" % (B, M, M))
    for f in fs:
        if f.repeated:
            w("\t\tif (!other.%s.isEmpty()) {\n\t\t\tensure%sIsMutable();\n\t\t\t%s.addAll(other.%s);" % (f.name, f.cap, f.name, f.name))
            w("\t\t\t%s\n\t\t}" % ("onChanged();" if not lite else "// lite builders keep no change listener"))
        else:
            w("\t\tif (other.has%s()) {\n\t\t\tset%s(other.get%s());\n\t\t}" % (f.cap, f.cap, f.cap))
    if not lite:
        w("\t\tmergeUnknownFields(other.getUnknownFields());")
    w("\t\treturn this;\n\t}\n")
    w("\t@Override\n\tpublic final boolean isInitialized() {\n\t\treturn true;\n\t}\n")
    for alias in ("mergeFromCodedStream", "mergeFromCodedInput", "mergeFromStream"):
        if re.search(r"\." + alias + r"\(", info["body"]):
            w("\t/**\n\t * Reads the next message from input; the message's parseFrom(CodedInputStream, ...) calls it.\n\t */")
            w("\t%s %s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {\n"
              "\t\treturn mergeFrom(input, extensionRegistry);\n\t}\n" % (B, alias))
    if re.search(r"\.mergeFromMessage\(", info["body"]):
        w("\t/**\n\t * Copies the set fields of prototype; the message's newBuilder(prototype) calls it.\n\t */")
        w("\t%s mergeFromMessage(%s prototype) {\n\t\treturn mergeFrom(prototype);\n\t}\n" % (B, M))
    if lite:
        w("\t/**\n\t * The message as build() makes it; the logic classes call it by this name.\n\t */")
        w("\tpublic %s buildMessage() {\n\t\treturn build();\n\t}\n" % M)
    # parsing
    w("\t@Override\n\tpublic %s mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {" % B)
    if not lite:
        w("\t\tUnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());")
    w("\t\twhile (true) {\n\t\t\tint tag = input.readTag();\n\t\t\tswitch (tag) {\n\t\t\tcase 0:")
    w("\t\t\t\tsetUnknownFields(unknownFields.build());\n\t\t\t\tonChanged();\n\t\t\t\treturn this;" if not lite else "\t\t\t\treturn this;")
    for f in fs:
        reader, wire = READ[f.kind]
        w("\t\t\tcase %d: {" % (f.num << 3 | wire))
        if f.kind == "Message":
            t = f.elem if f.repeated else f.jtype
            w("\t\t\t\t%s subBuilder = %s.newBuilder();" % (builder_of(t, builders), t))
            if not f.repeated:
                w("\t\t\t\tif (has%s()) {\n\t\t\t\t\tsubBuilder.mergeFrom(get%s());\n\t\t\t\t}" % (f.cap, f.cap))
            w("\t\t\t\tinput.readMessage(subBuilder, extensionRegistry);")
            w("\t\t\t\t%s(subBuilder.buildPartial());" % (("add" if f.repeated else "set") + f.cap))
        elif f.kind == "Enum":
            t = f.elem if f.repeated else f.jtype
            w("\t\t\t\tint rawValue = input.readEnum();\n\t\t\t\t%s value = %s.valueOf(rawValue);" % (t, t))
            w("\t\t\t\tif (value != null) {\n\t\t\t\t\t%s(value);" % (("add" if f.repeated else "set") + f.cap))
            if not lite:
                w("\t\t\t\t} else {\n\t\t\t\t\tunknownFields.mergeVarintField(%d, rawValue);" % f.num)
            w("\t\t\t\t}")
        elif f.repeated:
            if f.jtype == "LazyStringList":
                w("\t\t\t\tensure%sIsMutable();\n\t\t\t\t%s.add(input.readBytes());" % (f.cap, f.name))
            else:
                w("\t\t\t\tensure%sIsMutable();\n\t\t\t\t%s.add(input.%s());" % (f.cap, f.name, reader))
        else:
            w("\t\t\t\tbitField0_ |= 0x%x;\n\t\t\t\t%s = input.%s();" % (f.mask, f.name, reader))
        w("\t\t\t\tbreak;\n\t\t\t}")
        if f.repeated and f.kind in ("UInt32", "UInt64", "Int32", "Int64", "Bool", "Double", "Float"):
            # the same field packed: one length-delimited run of values
            w("\t\t\tcase %d: {\n\t\t\t\tint limit = input.pushLimit(input.readRawVarint32());\n\t\t\t\tensure%sIsMutable();"
              % (f.num << 3 | 2, f.cap))
            w("\t\t\t\twhile (input.getBytesUntilLimit() > 0) {\n\t\t\t\t\t%s.add(input.%s());\n\t\t\t\t}\n"
              "\t\t\t\tinput.popLimit(limit);\n\t\t\t\tbreak;\n\t\t\t}" % (f.name, reader))
    w("\t\t\tdefault:")
    if not lite:
        w("\t\t\t\tif (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {\n"
          "\t\t\t\t\tsetUnknownFields(unknownFields.build());\n\t\t\t\t\tonChanged();\n\t\t\t\t\treturn this;\n\t\t\t\t}")
    else:
        w("\t\t\t\tif (!input.skipField(tag)) {\n\t\t\t\t\treturn this;\n\t\t\t\t}")
    w("\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\t}\n")
    changed = "" if lite else "\t\tonChanged();\n"
    for f in fs:
        n, c = f.name, f.cap
        if f.repeated:
            e = f.elem
            lt = "LazyStringList" if f.jtype == "LazyStringList" else "List<%s>" % e
            w("\tprivate void ensure%sIsMutable() {\n\t\tif (!%sMutable) {" % (c, n[:-1]))
            if f.jtype == "LazyStringList":
                w("\t\t\t%s = new LazyStringArrayList(%s);" % (n, n))
            else:
                w("\t\t\t%s = new ArrayList<%s>(%s);" % (n, e, n))
            w("\t\t\t%sMutable = true;\n\t\t}\n\t}\n" % n[:-1])
            ret = "List<String>" if f.jtype == "LazyStringList" else lt
            w("\tpublic %s get%sList() {\n\t\treturn Collections.unmodifiableList(%s);\n\t}\n" % (ret, c, n))
            w("\tpublic int get%sCount() {\n\t\treturn %s.size();\n\t}\n" % (c, n))
            pe = f.elem_prim or e
            w("\tpublic %s get%s(int index) {\n\t\treturn %s.get(index);\n\t}\n" % (pe, c, n))
            nullchk = "" if f.elem_prim else "\t\tif (value == null) {\n\t\t\tthrow new NullPointerException();\n\t\t}\n"
            w("\tpublic %s set%s(int index, %s value) {\n%s\t\tensure%sIsMutable();\n\t\t%s.set(index, value);\n%s\t\treturn this;\n\t}\n"
              % (B, c, pe, nullchk, c, n, changed))
            w("\tpublic %s add%s(%s value) {\n%s\t\tensure%sIsMutable();\n\t\t%s.add(value);\n%s\t\treturn this;\n\t}\n"
              % (B, c, pe, nullchk, c, n, changed))
            w("\tpublic %s addAll%s(Iterable<? extends %s> values) {\n\t\tensure%sIsMutable();\n\t\tfor (%s value : values) {\n"
              "\t\t\tif (value == null) {\n\t\t\t\tthrow new NullPointerException();\n\t\t\t}\n\t\t\t%s.add(value);\n\t\t}\n%s\t\treturn this;\n\t}\n"
              % (B, c, e, c, e, n, changed))
            w("\tpublic %s clear%s() {\n\t\t%s = %s;\n\t\t%sMutable = false;\n%s\t\treturn this;\n\t}\n"
              % (B, c, n, "LazyStringArrayList.EMPTY" if f.jtype == "LazyStringList" else "Collections.emptyList()", n[:-1], changed))
            if f.kind == "Message" and not lite:
                w("\t/**\n\t * Present for the runtime's reflection table, which looks it up; entries are edited through\n"
                  "\t * set%s and add%s here, so no nested builder is handed out.\n\t */" % (c, c))
                w("\tpublic Message.Builder get%sBuilder(int index) {\n\t\tthrow new UnsupportedOperationException(\"set%s(index, value) instead\");\n\t}\n" % (c, c))
            continue
        mask = "0x%x" % f.mask
        t = f.jtype
        w("\tpublic boolean has%s() {\n\t\treturn (bitField0_ & %s) != 0;\n\t}\n" % (c, mask))
        if t == "Object":
            w("\tpublic String get%s() {\n\t\tObject ref = %s;\n\t\tif (ref instanceof String) {\n\t\t\treturn (String) ref;\n\t\t}\n"
              "\t\tString s = ((ByteString) ref).toStringUtf8();\n\t\t%s = s;\n\t\treturn s;\n\t}\n" % (c, n, n))
            w("\tpublic ByteString get%sBytes() {\n\t\tObject ref = %s;\n\t\tif (ref instanceof String) {\n"
              "\t\t\tByteString b = ByteString.copyFromUtf8((String) ref);\n\t\t\t%s = b;\n\t\t\treturn b;\n\t\t}\n\t\treturn (ByteString) ref;\n\t}\n" % (c, n, n))
            for pt in ("String", "ByteString"):
                w("\tpublic %s set%s%s(%s value) {\n\t\tif (value == null) {\n\t\t\tthrow new NullPointerException();\n\t\t}\n"
                  "\t\tbitField0_ |= %s;\n\t\t%s = value;\n%s\t\treturn this;\n\t}\n"
                  % (B, c, "" if pt == "String" else "Bytes", pt, mask, n, changed))
        else:
            w("\tpublic %s get%s() {\n\t\treturn %s;\n\t}\n" % (t, c, n))
            nullchk = "" if t in ZERO else "\t\tif (value == null) {\n\t\t\tthrow new NullPointerException();\n\t\t}\n"
            w("\tpublic %s set%s(%s value) {\n%s\t\tbitField0_ |= %s;\n\t\t%s = value;\n%s\t\treturn this;\n\t}\n"
              % (B, c, t, nullchk, mask, n, changed))
            if f.kind == "Message" and not lite:
                w("\t/**\n\t * Present for the runtime's reflection table, which looks it up; the field is edited through\n"
                  "\t * set%s here, so no nested builder is handed out.\n\t */" % c)
                w("\tpublic Message.Builder get%sBuilder() {\n\t\tthrow new UnsupportedOperationException(\"set%s(value) instead\");\n\t}\n" % (c, c))
        w("\tpublic %s clear%s() {\n\t\tbitField0_ &= ~%s;\n\t\t%s = %s;\n%s\t\treturn this;\n\t}\n"
          % (B, c, mask, n, default(f), changed))
    for doc, alias, target in EXTRA.get(B, []):
        w("\t/** %s */\n\tpublic %s %s(String value) {\n\t\treturn %s(value);\n\t}\n" % (doc, B, alias, target))
    o[-1] = o[-1].rstrip("\n")
    w("}")
    return "\n".join(o) + "\n"


OUTDIR = "."

# Other names the logic classes (com.belnotec.logic) use for a builder's setters.
EXTRA = {
    "ProtocolClientReqBuilder": [
        ("Service name of the request; the envelope's cmd field.", "setServiceName", "setCmd"),
        ("Protocol name of the request; the envelope's sub_cmd field.", "setProtocolName", "setSubCmd"),
        ("Extra data of the request; the envelope's source_detail field.", "setExtra", "setSourceDetail"),
    ],
}


def main():
    global OUTDIR
    OUTDIR = os.path.dirname(sys.argv[1].partition("#")[0])
    targets = []
    for a in sys.argv[1:]:
        path, _, nested = a.partition("#")
        try:
            targets.append(parse(path, nested or None))
        except Exception as e:  # report and go on with the others
            print("SKIP", a, type(e).__name__, e)
    builders = {t["msg"]: t["builder"] for t in targets}
    for t in targets:
        d = os.path.dirname(sys.argv[1].partition("#")[0])
        out = os.path.join(d, t["builder"] + ".java")
        if os.path.exists(out) and "written from the message:" not in open(out, encoding="utf-8").read():
            print("exists, kept:", out)
        else:
            try:
                src = gen(t, builders)
            except Exception as e:
                print("SKIP", t["msg"], type(e).__name__, e)
                continue
            open(out, "w", encoding="utf-8").write(src)
            print("wrote", out)
        if t["orb"] and not os.path.exists(os.path.join(d, t["orb"] + ".java")):
            base = "com.google.protobuf.MessageLiteOrBuilder" if t["lite"] else "com.google.protobuf.MessageOrBuilder"
            open(os.path.join(d, t["orb"] + ".java"), "w", encoding="utf-8").write(
                "package com.belnotec.protocol;\n\n/**\n * Read marker of %s; adds nothing to %s.\n */\n"
                "public interface %s extends\n        %s {\n\n}\n" % (t["msg"], base.split(".")[-1], t["orb"], base))
            print("wrote", t["orb"])


if __name__ == "__main__":
    main()
