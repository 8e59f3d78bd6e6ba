package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ImBase {
	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static Descriptors.FileDescriptor fileDescriptor;
	static Descriptors.Descriptor internal_static_CProtocolClientReq_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_CProtocolClientReq_fieldAccessorTable;
	static Descriptors.Descriptor internal_static_CProtocolServerResp_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_CProtocolServerResp_fieldAccessorTable;

	static {
		String[] descriptorData = {
				"\n\rim_base.proto\"\u00a3\u0001\n\u0012CProtocolClientReq\u0012\u000b"
						+ "\n\u0003cmd\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007sub_cmd\u0018\u0002 "
						+ "\u0001(\t\u0012\u000f\n\u0007version\u0018\u0003 \u0001(\t\u0012\u000b\n"
						+ "\u0003uid\u0018\u0004 \u0001(\u0004\u0012\u000b\n\u0003seq\u0018\u0005 \u0001(\r"
						+ "\u0012\u0013\n\u000bsource_type\u0018\u0006 \u0001(\r\u0012\u0018\n\u0010p"
						+ "rotocol_content\u0018\u0007 \u0001(\f\u0012\u0015\n\rsource_detail\u0018\n "
						+ "\u0001(\t\"\u00bf\u0001\n\u0013CProtocolServerResp\u0012\u000b\n\u0003cmd\u0018"
						+ "\u0001 \u0001(\t\u0012\u000f\n\u0007sub_cmd\u0018\u0002 \u0001(\t\u0012\u000b"
						+ "\n\u0003ver\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003seq\u0018\u0004 \u0001(\r"
						+ "\u0012\f\n\u0004code\u0018\u0005 \u0001(\r\u0012\u001e\n\u0004type\u0018\u0006"
						+ " \u0001(\u000e2\u0010.EConstPackTypes\u0012\u0018\n\u0010protocol_conten"
						+ "t\u0018\u0007 \u0001(\f\u0012\u0015\n\rvcode_session\u0018\b \u0001(\f\u0012"
						+ "\u0011\n\tvcode_pic\u0018\t \u0001(\f*\u00c1\u0002\n\u0011EConstSourceTypes\u0012"
						+ "\u0017\n\u0013CLIENT_TYPE_UNLOGIN\u0010\u0001\u0012\u0013\n\u000fCLIENT_TY"
						+ "PE_AIR\u0010\u0002\u0012\u0013\n\u000fCLIENT_TYPE_WEB\u0010\u0003\u0012\u0013\n"
						+ "\u000fCLIENT_TYPE_SCF\u0010\u0004\u0012\u0018\n\u0014CLIENT_TYPE_WEB_TINY"
						+ "\u0010\u0005\u0012\u001a\n\u0016CLIENT_TYPE_MOBILE_WEB\u0010\u0006\u0012\u0016"
						+ "\n\u0012CLIENT_TYPE_MOBILE\u0010\u0007\u0012\u001a\n\u0016CLIENT_TYPE_MO"
						+ "BILE_IOS\u0010\b\u0012\u0018\n\u0014CLIENT_TYPE_MOBILE_M\u0010\t\u0012\u0013\n"
						+ "\u000fCLIENT_TYPE_SMS\u0010\n\u0012#\n\u001fCLIENT_TYPE_MOBILE_BANGBAN"
						+ "G_IOS\u0010\u000b\u0012\u0016\n\u0012CLIENT_TYPE_XIAOMI\u0010\f*N\n\u000fEConst"
						+ "PackTypes\u0012\u0011\n\rPACK_TYPE_REQ\u0010\u0001\u0012\u0012\n\u000ePACK_"
						+ "TYPE_RESP\u0010\u0002\u0012\u0014\n\u0010PACK_TYPE_NOTIFY\u0010\u0003*\u00d7"
						+ "\u0005\n\u0011EConstPBRespCodes\u0012\u0015\n\u000fPB_RESP_SUCCESS\u0010\u00c0"
						+ "\u009a\f\u0012\u001a\n\u0014PB_RESP_SERVER_ERROR\u0010\u00a0\u00c2\u001e\u0012\u001f"
						+ "\n\u0019PB_RESP_SERVER_DAS_ERRROR\u0010\u0084\u00c3\u001e\u0012 \n\u001aPB_R"
						+ "ESP_SERVER_DAS_TIMEOUT\u0010\u0085\u00c3\u001e\u0012-\n'PB_RESP_SERVER_DA"
						+ "S_CREATE_ANONYMSESSION\u0010\u0086\u00c3\u001e\u0012,\n&PB_RESP_SERVER_DAS"
						+ "_CHECK_ANONYMSESSION\u0010\u0087\u00c3\u001e\u0012\u001e\n\u0018PB_RESP_SER"
						+ "VER_UMC_ERROR\u0010\u00e8\u00c3\u001e\u0012 \n\u001aPB_RESP_SERVER_UMC_TIMEO"
						+ "UT\u0010\u00e9\u00c3\u001e\u0012#\n\u001dPB_RESP_SERVER_ANTISPAM_ERROR\u0010\u00cc"
						+ "\u00c4\u001e\u0012%\n\u001fPB_RESP_SERVER_ANTISPAM_TIMEOUT\u0010\u00cd\u00c4"
						+ "\u001e\u0012!\n\u001bPB_RESP_SERVER_ROUTER_ERROR\u0010\u00b0\u00c5\u001e\u0012#\n"
						+ "\u001dPB_RESP_SERVER_ROUTER_TIMEOUT\u0010\u00b1\u00c5\u001e\u0012\u001e\n\u0018PB"
						+ "_RESP_SERVER_CPC_ERROR\u0010\u0094\u00c6\u001e\u0012\u001a\n\u0014PB_RESP_CL"
						+ "IENT_ERROR\u0010\u0080\u00b5\u0018\u0012\"\n\u001cPB_RESP_CLIENT_OP_NOT_PE"
						+ "RMIT\u0010\u0081\u00b5\u0018\u0012\u001f\n\u0019PB_RESP_CLIENT_LACK_PARAM\u0010\u0082"
						+ "\u00b5\u0018\u0012\u001f\n\u0019PB_RESP_CLIENT_NEED_VCODE\u0010\u0083\u00b5\u0018\u0012 \n"
						+ "\u001aPB_RESP_CLIENT_VCODE_WRONG\u0010\u0084\u00b5\u0018\u0012\u001f\n\u0019PB_RESP_CL"
						+ "IENT_REQ_FORBID\u0010\u0085\u00b5\u0018\u0012\u001c\n\u0016PB_RESP_CLIENT_BL"
						+ "OCKED\u0010\u0086\u00b5\u0018\u0012\u0016\n\u0010PB_RESP_SMS_CODE\u0010\u0087\u00b5\u0018" };
		ImBaseDescriptorAssigner assigner = new ImBaseDescriptorAssigner();
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] {},
				assigner);
	}
}
