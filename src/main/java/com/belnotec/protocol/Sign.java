package com.belnotec.protocol;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Outer class of sign.proto (village sign-in, rankings, nearby brokers): its file descriptor and, once
 * SignDescriptorAssigner has run, each message's descriptor and reflection table. The Sign$C* classes
 * are its messages.
 *
 * The descriptor is put together here from the messages' own fields (numbers and wire types as their
 * writeTo emits them), in the order SignDescriptorAssigner indexes them. SignInReq, RankInfo,
 * GetBrokerReq and BrokerInfo have no class of their own in the tree: their fields follow the
 * assigner's name lists, numbered from 1.
 */
public final class Sign {

    static Descriptors.FileDescriptor descriptor;
    static Descriptors.Descriptor internal_static_GetStateReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetStateReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetStateResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetStateResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_SignInReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_SignInReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_SignInResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_SignInResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetVilageRankReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetVilageRankReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_RankInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_RankInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetVilageRankResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetVilageRankResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetLastVilageReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetLastVilageReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_VilageInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_VilageInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetLastVilageResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetLastVilageResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetSignHistoryReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetSignHistoryReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_SignInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_SignInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetSignHistoryResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetSignHistoryResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetNearVilageReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetNearVilageReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetNearVilageResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetNearVilageResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetBrokerReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetBrokerReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_SignPostCount_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_SignPostCount_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_BrokerInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_BrokerInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_GetBrokerResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_GetBrokerResp_fieldAccessorTable;

    private Sign() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName("sign.proto");
        message(file, "CGetStateReq");
        message(file, "CGetStateResp", "sign_day_count:1:uint32", "visit_count:2:uint32", "signed_vilage_id:3:uint32:repeated", "remain_sign_count:4:uint32", "is_interrupt:5:bool", "is_award:6:bool", "day:7:uint32", "all_sign_count:8:uint32", "all_visit_count:9:uint64", "show_content:10:string");
        message(file, "CSignInReq", "vilage_id:1:uint32", "name:2:string", "company:3:string", "cate_id:4:uint32", "latitude:5:double", "longitude:6:double", "isvip:7:bool");
        message(file, "CSignInResp", "sign_day_count:1:uint32", "rank:2:uint32", "remain_sign_count:3:uint32", "vilage_sign_count:4:uint32", "award_day:5:string", "cur_money:6:uint32", "total_money:7:uint32", "cateid:8:int32");
        message(file, "CGetVilageRankReq", "vilage_id:1:uint32");
        message(file, "CRankInfo", "rank:1:uint32", "sign_count:2:uint32", "name:3:string", "company:4:string", "uid:5:uint64");
        message(file, "CGetVilageRankResp", "rank_infos:1:message:repeated:.CRankInfo", "self_rank:2:uint32", "sign_count:3:uint32");
        message(file, "CGetLastVilageReq");
        message(file, "CVilageInfo", "vilage_id:1:uint32", "rank:2:uint32", "sign_count:3:uint32", "vilage_name:4:string");
        message(file, "CGetLastVilageResp", "vilage_info:1:message:repeated:.CVilageInfo");
        message(file, "CGetSignHistoryReq", "pagenum:1:uint32", "pagesize:2:uint32", "unique:3:uint32");
        message(file, "CSignInfo", "vilage_id:1:uint32", "vilage_name:2:string", "sign_time:3:int64", "signed:4:uint32");
        message(file, "CGetSignHistoryResp", "sign_infos:1:message:repeated:.CSignInfo");
        message(file, "CGetNearVilageReq", "latitude:1:double", "longitude:2:double");
        message(file, "CGetNearVilageResp", "vilage_infos:1:message:repeated:.CVilageInfo");
        message(file, "CGetBrokerReq", "latitude:1:double", "longitude:2:double");
        message(file, "CSignPostCount", "cateid:1:uint32", "count:2:uint32");
        message(file, "CBrokerInfo", "uid:1:uint64", "name:2:string", "nickname:3:string", "head_url:4:string", "enterprise:5:string", "phone:6:string", "sign_count:7:uint32", "distance:8:uint32", "post_count:9:message:repeated:.CSignPostCount", "cate_id:10:uint32", "describle:11:string", "latitude:12:double", "longitude:13:double", "defaultshow:14:uint32");
        message(file, "CGetBrokerResp", "broker_infos:1:message:repeated:.CBrokerInfo");
        String[] descriptorData = {file.build().toByteString().toString(StandardCharsets.ISO_8859_1)};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                new SignDescriptorAssigner());
    }

    /**
     * Adds a message; each field is "name:number:type", then ":repeated" for a repeated field and
     * ":.Type" for a message-typed one.
     */
    private static void message(FileDescriptorProto.Builder file, String name, String... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        for (String field : fields) {
            String[] parts = field.split(":");
            FieldDescriptorProto.Builder f = FieldDescriptorProto.newBuilder()
                    .setName(parts[0])
                    .setNumber(Integer.parseInt(parts[1]))
                    .setType(FieldDescriptorProto.Type.valueOf("TYPE_" + parts[2].toUpperCase(Locale.ROOT)))
                    .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
            for (int i = 3; i < parts.length; i++) {
                if (parts[i].equals("repeated")) {
                    f.setLabel(FieldDescriptorProto.Label.LABEL_REPEATED);
                } else {
                    f.setTypeName(parts[i]);
                }
            }
            message.addField(f);
        }
        file.addMessageType(message);
    }
}
