package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class Msg {

    static Descriptors.Descriptor CMsgPBContentDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgPBContentFieldAccessorTable;
    static Descriptors.Descriptor CMsgSendRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSendRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgSendTmpRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSendTmpRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgAckContentDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgAckContentFieldAccessorTable;
    static Descriptors.Descriptor CMsgAckRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgAckRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgAckTmpRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgAckTmpRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOfflineMsgReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOfflineMsgReqFieldAccessorTable;
    static Descriptors.Descriptor COfflineMsgDataDescriptor;
    static GeneratedMessage.FieldAccessorTable COfflineMsgDataFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOfflineMsgRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOfflineMsgRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOfflineMsgCountReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOfflineMsgCountReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOfflineMsgCountRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOfflineMsgCountRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgOfflineMsgCountNotifyReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgOfflineMsgCountNotifyReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgCommonReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgCommonReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgCommonRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgCommonRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineMsgReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineMsgReqFieldAccessorTable;
    static Descriptors.Descriptor COnlineMsgDataDescriptor;
    static GeneratedMessage.FieldAccessorTable COnlineMsgDataFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineMsgRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineMsgRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineMsgCountReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineMsgCountReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineMsgCountRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineMsgCountRespFieldAccessorTable;
    static Descriptors.Descriptor CPushMsgPBContentDescriptor;
    static GeneratedMessage.FieldAccessorTable CPushMsgPBContentFieldAccessorTable;
    static Descriptors.Descriptor CSmsNotifyReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CSmsNotifyReqFieldAccessorTable;
    static Descriptors.Descriptor CSmsNotifyRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CSmsNotifyRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsSendReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsSendReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsSendRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsSendRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsGetReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsGetReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgSmsGetRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgSmsGetRespFieldAccessorTable;
    static Descriptors.Descriptor CSysFakeMsgReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CSysFakeMsgReqFieldAccessorTable;
    static Descriptors.Descriptor CSysFakeMsgRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CSysFakeMsgRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgOfflineSmsReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgOfflineSmsReqFieldAccessorTable;
    static Descriptors.Descriptor CMsgOfflineSmsRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgOfflineSmsRespFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineNewReqDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineNewReqFieldAccessorTable;
    static Descriptors.Descriptor COnlineMsgDataNewDescriptor;
    static GeneratedMessage.FieldAccessorTable COnlineMsgDataNewFieldAccessorTable;
    static Descriptors.Descriptor CMsgGetOnlineNewRespDescriptor;
    static GeneratedMessage.FieldAccessorTable CMsgGetOnlineNewRespFieldAccessorTable;

    // Builds the file descriptor from the serialized msg.proto; the assigner fills in the fields above.
    static {
        String[] data = new String[]{"\n\tmsg.proto\"ï\u0001\n\rCMsgPBContent\u0012\u0010\n\bfrom_uid\u0018\u0001 \u0001(\u0004\u0012\u000e\n\u0006to_uid\u0018\u0002 \u0001(\u0004\u0012\f\n\u0004time\u0018\u0003 \u0001(\u0004\u0012\r\n\u0005msgid\u0018\u0004 \u0001(\u0004\u0012\u0010\n\bmsg_data\u0018\u0005 \u0001(\t\u0012\u0010\n\bmsg_type\u0018\u0006 \u0001(\r\u0012\u000e\n\u0006time32\u0018\u0007 \u0001(\r\u0012\u0018\n\u0010from_source_type\u0018\b \u0001(\r\u0012\u0015\n\rvcode_session\u0018\t \u0001(\f\u0012\u0015\n\rvcode_ustring\u0018\n \u0001(\t\u0012\u0012\n\nnotice_msg\u0018\u000b \u0001(\t\u0012\u000f\n\u0007to_name\u0018\f \u0001(\t\"O\n\fCMsgSendResp\u0012\u0015\n\rvcode_session\u0018\u0001 \u0001(\f\u0012\u0011\n\tvcode_pic\u0018\u0002 \u0001(\f\u0012\u0015\n\rmsg_timestamp\u0018\u0003 \u0001(\r\"h\n\u000fCMsgSendTmpResp\u0012\u0015\n\rvcode_session\u0018\u0001 \u0001(\f\u0012\u0011\n\tvcode_pic\u0018\u0002 \u0001(\f\u0012\u0015\n\rmsg_timestamp\u0018\u0003 \u0001(\r\u0012\u0014\n\fresp_message\u0018\u0004 \u0001(\t\"]\n\u000eCMsgAckContent\u0012\u0010\n\bfrom_uid\u0018\u0001 \u0001(\u0004\u0012\u000e\n\u0006to_uid\u0018\u0002 \u0001(\u0004\u0012\u0011\n\tack_msgid\u0018\u0003 \u0001(\u0004\u0012\u0016\n\u000eto_source_type\u0018\u0004 \u0001(\r\"\r\n\u000bCMsgAckResp\"\u0010\n\u000eCMsgAckTmpResp\"]\n\u0014CMsgGetOfflineMsgReq\u0012\u0012\n\nstart_time\u0018\u0001 \u0001(\u0004\u0012\u0010\n\bstart_id\u0018\u0002 \u0001(\u0004\u0012\u0010\n\bmsg_type\u0018\u0003 \u0001(\r\u0012\r\n\u0005count\u0018\u0004 \u0001(\r\"4\n\u000fCOfflineMsgData\u0012\u000f\n\u0007msg_len\u0018\u0001 \u0001(\r\u0012\u0010\n\bmsg_data\u0018\u0002 \u0001(\f\"c\n\u0015CMsgGetOfflineMsgResp\u0012\u001e\n\u0004msgs\u0018\u0001 \u0003(\u000b2\u0010.COfflineMsgData\u0012\u0015\n\rlast_msg_time\u0018\u0002 \u0001(\u0004\u0012\u0013\n\u000blast_msg_id\u0018\u0003 \u0001(\u0004\"-\n\u0019CMsgGetOfflineMsgCountReq\u0012\u0010\n\bmsg_type\u0018\u0001 \u0001(\r\"/\n\u001aCMsgGetOfflineMsgCountResp\u0012\u0011\n\tmsg_count\u0018\u0001 \u0001(\r\"A\n\u001cCMsgOfflineMsgCountNotifyReq\u0012\u000f\n\u0007op_type\u0018\u0001 \u0001(\r\u0012\u0010\n\bop_value\u0018\u0002 \u0001(\r\"[\n\rCMsgCommonReq\u0012\u0010\n\bfrom_uid\u0018\u0001 \u0001(\u0004\u0012\u000e\n\u0006to_uid\u0018\u0002 \u0001(\u0004\u0012\f\n\u0004time\u0018\u0003 \u0001(\u0004\u0012\f\n\u0004type\u0018\u0004 \u0001(\r\u0012\f\n\u0004data\u0018\u0005 \u0001(\f\"\u0010\n\u000eCMsgCommonResp\"a\n\u0013CMsgGetOnlineMsgReq\u0012\u000f\n\u0007dst_uid\u0018\u0001 \u0001(\u0004\u0012\u0010\n\bmsg_type\u0018\u0002 \u0001(\r\u0012\u0012\n\nstart_time\u0018\u0003 \u0001(\u0004\u0012\u0013\n\u000bstart_msgid\u0018\u0004 \u0001(\u0004\"E\n\u000eCOnlineMsgData\u0012\u0010\n\bfrom_uid\u0018\u0001 \u0001(\u0004\u0012\u000f\n\u0007msg_len\u0018\u0002 \u0001(\r\u0012\u0010\n\bmsg_data\u0018\u0003 \u0001(\f\"a\n\u0014CMsgGetOnlineMsgResp\u0012\u001d\n\u0004msgs\u0018\u0001 \u0003(\u000b2\u000f.COnlineMsgData\u0012\u0015\n\rlast_msg_time\u0018\u0002 \u0001(\u0004\u0012\u0013\n\u000blast_msg_id\u0018\u0003 \u0001(\u0004\"=\n\u0018CMsgGetOnlineMsgCountReq\u0012\u000f\n\u0007dst_uid\u0018\u0001 \u0001(\u0004\u0012\u0010\n\bmsg_type\u0018\u0002 \u0001(\r\".\n\u0019CMsgGetOnlineMsgCountResp\u0012\u0011\n\tmsg_count\u0018\u0001 \u0001(\r\"\u007f\n\u0011CPushMsgPBContent\u0012\u000b\n\u0003pid\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003cid\u0018\u0002 \u0001(\r\u0012\f\n\u0004time\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007msg_ttl\u0018\u0004 \u0001(\r\u0012\u0010\n\bmsg_type\u0018\u0005 \u0001(\r\u0012\r\n\u0005msgid\u0018\u0006 \u0001(\u0004\u0012\u0010\n\bmsg_data\u0018\u0007 \u0001(\t\"d\n\rCSmsNotifyReq\u0012\f\n\u0004code\u0018\u0001 \u0001(\u0004\u0012\u000e\n\u0006mobile\u0018\u0002 \u0001(\u0004\u0012\u0013\n\u000bnotify_data\u0018\u0003 \u0001(\t\u0012\u0010\n\bfrom_uid\u0018\u0004 \u0001(\u0004\u0012\u000e\n\u0006to_uid\u0018\u0005 \u0001(\u0004\"\u0010\n\u000eCSmsNotifyResp\".\n\u000eCMsgSmsSendReq\u0012\u000e\n\u0006mobile\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004data\u0018\u0002 \u0001(\t\"\u0011\n\u000fCMsgSmsSendResp\"j\n\nCMsgSmsReq\u0012\u0015\n\rcustom_number\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0002 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0003 \u0001(\t\u0012\u0013\n\u000btemplate_id\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006params\u0018\u0005 \u0003(\t\"\r\n\u000bCMsgSmsResp\"!\n\rCMsgSmsGetReq\u0012\u0010\n\binvokeid\u0018\u0001 \u0001(\t\"\u0010\n\u000eCMsgSmsGetResp\"k\n\u000eCSysFakeMsgReq\u0012\u000e\n\u0006to_uid\u0018\u0001 \u0003(\u0004\u0012\u0010\n\bmsg_data\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bclient_type\u0018\u0003 \u0001(\r\u0012\u0010\n\bmsg_type\u0018\u0004 \u0001(\t\u0012\u0010\n\bfrom_uid\u0018\u0005 \u0001(\u0004\"\u0011\n\u000fCSysFakeMsgResp\"a\n\u0011CMsgOfflineSmsReq\u0012\u0015\n\rcustom_number\u0018\u0001 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0002 \u0001(\t\u0012\u0013\n\u000btemplate_id\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006params\u0018\u0004 \u0003(\t\"\u0014\n\u0012CMsgOfflineSmsResp\"i\n\u0013CMsgGetOnlineNewReq\u0012\u000e\n\u0006to_uid\u0018\u0001 \u0001(\u0004\u0012\u0011\n\tmsg_count\u0018\u0002 \u0001(\r\u0012\u0017\n\u000fstart_timestamp\u0018\u0003 \u0001(\r\u0012\u0016\n\u000emsg_time_msgid\u0018\u0004 \u0003(\t\"]\n\u0011COnlineMsgDataNew\u0012\u0010\n\bfrom_uid\u0018\u0001 \u0001(\u0004\u0012\u0013\n\u000bmsg_content\u0018\u0002 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0003 \u0001(\r\u0012\u000e\n\u0006msg_id\u0018\u0004 \u0001(\u0004\"<\n\u0014CMsgGetOnlineNewResp\u0012$\n\bmsg_data\u0018\u0001 \u0003(\u000b2\u0012.COnlineMsgDataNew*«\u0001\n\u000eEConstMsgtypes\u0012\u0013\n\u000fMSG_TYPE_NORMAL\u0010\u0001\u0012\u0011\n\rMSG_TYPE_AUTO\u0010\u0002\u0012\u0012\n\u000eMSG_TYPE_HELLO\u0010\u0003\u0012\u0013\n\u000fMSG_TYPE_REMIND\u0010\u0004\u0012\u0016\n\u0012MSG_TYPE_RECOMMEND\u0010\u0005\u0012\u0019\n\u0015MSG_TYPE_LAOXIANGSHUO\u0010\u0006\u0012\u0015\n\u0011MSG_TYPE_ZZ_HELLO\u0010\u0007*ñ\u0001\n\u0018EConstPBMsgSendRespCodes\u0012&\n PB_MSG_SEND_RESP_USER_NOT_FRIEND\u0010ÛÄ\u0018\u0012!\n\u001bPB_MSG_SEND_RESP_BLOCK_UIDB\u0010ÜÄ\u0018\u0012)\n#PB_MSG_SEND_RESP_FREQUENCY_EXCEEDED\u0010ÝÄ\u0018\u0012\u001a\n\u0014PB_MSG_SEND_RESP_ADS\u0010ÞÄ\u0018\u0012\u001d\n\u0017PB_MSG_SEND_RESP_FILTER\u0010ßÄ\u0018\u0012$\n\u001ePB_MSG_SEND_RESP_SMS_SEND_FAIL\u0010àÄ\u0018*S\n\u001bEConstOfflineMsgCountOpType\u0012\u0019\n\u0015ADD_OFFLINE_MSG_COUNT\u0010\u0001\u0012\u0019\n\u0015SET_OFFLINE_MSG_COUNT\u0010\u0002*¤\u0001\n\u0010EConstMsgCmtypes\u0012\u001b\n\u0017MSG_CM_TYPE_INPUT_STATE\u0010\u0001\u0012\u001d\n\u0019MSG_CM_TYPE_SEND_FILE_CMD\u0010\u0002\u0012\"\n\u001eMSG_CM_TYPE_SEND_PIC_ASSISTANT\u0010\u0003\u0012\u0014\n\u0010MSG_CM_TYPE_READ\u0010\u0004\u0012\u001a\n\u0016MSG_CM_INTERPHONE_READ\u0010\u0005*j\n\u0011EConstPushMsgtype\u0012\u0010\n\fPUSH_SYS_MSG\u0010\u0001\u0012\u0015\n\u0011PUSH_PERSONAL_MSG\u0010\u0002\u0012\u0013\n\u000fPUSH_RESUME_MSG\u0010\u0003\u0012\u0017\n\u0013PUSH_PAY_RESULT_MSG\u0010\u0004"};
        MsgDescriptorAssigner assigner = new MsgDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(data, new Descriptors.FileDescriptor[0], assigner);
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static Descriptors.FileDescriptor fileDescriptor;
}
