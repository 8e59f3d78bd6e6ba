package com.belnotec.protocol;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.nio.charset.StandardCharsets;

/**
 * Outer class of vip.proto (recommend and remind counts): its file descriptor and, once
 * VipDescriptorAssigner has run, each message's descriptor and reflection table. The Vip$C* classes
 * are its messages. The descriptor is put together here from the fields VipDescriptorAssigner names,
 * numbered from 1.
 */
public final class Vip {

    static Descriptors.FileDescriptor fileDescriptor;
    static Descriptors.Descriptor cGetRecommendCountReqDescriptor;
    static GeneratedMessage.FieldAccessorTable cGetRecommendCountReqFieldAccessorTable;
    static Descriptors.Descriptor cGetRecommendCountRespDescriptor;
    static GeneratedMessage.FieldAccessorTable cGetRecommendCountRespFieldAccessorTable;

    private Vip() {
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("vip.proto")
                .addMessageType(DescriptorProto.newBuilder().setName("CGetRecommendCountReq"))
                .addMessageType(DescriptorProto.newBuilder().setName("CGetRecommendCountResp")
                        .addField(uint32("remind_count", 1))
                        .addField(uint32("recommend_count", 2)))
                .build();
        String[] descriptorData = {file.toByteString().toString(StandardCharsets.ISO_8859_1)};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                new VipDescriptorAssigner());
    }

    private static FieldDescriptorProto.Builder uint32(String name, int number) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
                .setType(FieldDescriptorProto.Type.TYPE_UINT32).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
    }
}
