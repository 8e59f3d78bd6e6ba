/*
 * Receives the built message-protocol descriptor, stores it in Msg, and then walks message types 0
 * through 34 in schema declaration order. For each index it saves the descriptor in a Msg static
 * field and builds a FieldAccessorTable from that descriptor, an array of camel-cased field names,
 * and the message and builder classes. The tables let protobuf's reflective API reach each
 * message's getters and setters. Each index is hard-coded, so the order of messages in the schema
 * must match the order of the assignments here. Field names are matched to descriptor fields by
 * position.
 */
package com.belnotec.protocol;

final class MsgDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
      @Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        // Root is stored before anything else, because every later lookup reaches the message
        // types through Msg.getFileDescriptor() rather than through root.
        Msg.fileDescriptor = root;

        // Index 0 picks the first message type declared in the schema.
        Msg.CMsgPBContentDescriptor = Msg.getFileDescriptor().getMessageTypes().get(0);

        // Twelve names, bound to the descriptor's fields by position. FromUid binds to the first
        // field and ToName to the twelfth, and MsgData resolves to getMsgData and setMsgData on
        // the two classes.
        Msg.CMsgPBContentFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgPBContentDescriptor,
            new String[] { "FromUid", "ToUid", "Time", "Msgid", "MsgData", "MsgType","Time32","FromSourceType","VcodeSession","VcodeUstring","NoticeMsg","ToName"  },
            Msg$CMsgPBContent.class,
            PBContentBuilder.class);
        
         //发送客户端消息的响应
        Msg.CMsgSendRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(1);

        // Index 1; three names, VcodeSession, VcodePic and MsgTimestamp, in the schema's field
        // order.
        Msg.CMsgSendRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSendRespDescriptor,
            new String[] { "VcodeSession", "VcodePic", "MsgTimestamp" },
            Msg$CMsgSendResp.class,
            CMsgSendRespBuilder.class);

        //发送客户端消息的响应(对端临时)
        Msg.CMsgSendTmpRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(2);
      
        // Index 2; the same three names as index 1, with RespMessage added as a fourth field.
        Msg.CMsgSendTmpRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSendTmpRespDescriptor,
            new String[] { "VcodeSession", "VcodePic", "MsgTimestamp", "RespMessage" },
            Msg$CMsgSendTmpResp.class,
            CMsgSendTmpRespBuilder.class);
        
        //客户端消息的确认通知
        Msg.CMsgAckContentDescriptor = Msg.getFileDescriptor().getMessageTypes().get(3);
        
        // Index 3; AckMsgid and ToSourceType follow the two uid fields, at positions three and
        // four of four.
        Msg.CMsgAckContentFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgAckContentDescriptor,
            new String[] { "FromUid", "ToUid", "AckMsgid", "ToSourceType" },
            Msg$CMsgAckContent.class,
            CMsgAckContentBuilder.class);
        
        //客户端消息的确认通知的响应
        Msg.CMsgAckRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(4);
        
        // Index 4; an empty name array builds a table with no field accessors, matching a message
        // type without fields.
        Msg.CMsgAckRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgAckRespDescriptor,
            new String[] { },
            Msg$CMsgAckResp.class,
            CMsgAckRespBuilder.class);
        
        //客户端消息的确认通知的响应(对端临时)
        Msg.CMsgAckTmpRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(5);
        
        // Index 5; also without fields, it differs from index 4 only in the message and builder
        // classes it binds.
        Msg.CMsgAckTmpRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgAckTmpRespDescriptor,
            new String[] { },
            Msg$CMsgAckTmpResp.class,
            CMsgAckTmpRespBuilder.class);
        
        //获取离线消息请求
        Msg.CMsgGetOfflineMsgReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(6);
        
        // Index 6; four names with StartTime first, so StartTime binds to the descriptor's first
        // field and Count to its fourth.
        Msg.CMsgGetOfflineMsgReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOfflineMsgReqDescriptor,
            new String[] {"StartTime", "StartId", "MsgType", "Count" },
            Msg$CMsgGetOfflineMsgReq.class,
            CMsgGetOfflineMsgReqBuilder.class);
        
        //离线消息数据
        Msg.COfflineMsgDataDescriptor = Msg.getFileDescriptor().getMessageTypes().get(7);
        
        // Index 7; two names, MsgLen then MsgData.
        Msg.COfflineMsgDataFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.COfflineMsgDataDescriptor,
            new String[] { "MsgLen", "MsgData" },
            Msg$COfflineMsgData.class,
            COfflineMsgDataBuilder.class);
        
        //获取离线消息响应
        Msg.CMsgGetOfflineMsgRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(8);
        
        // Index 8; the table takes singular or repeated accessors for Msgs from the descriptor's
        // field definition, not from the name.
        Msg.CMsgGetOfflineMsgRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOfflineMsgRespDescriptor,
            new String[] { "Msgs", "LastMsgTime", "LastMsgId" },
            Msg$CMsgGetOfflineMsgResp.class,
            CMsgGetOfflineMsgRespBuilder.class);
        
        //获取离线消息条数请求
        Msg.CMsgGetOfflineMsgCountReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(9);
        
        // Index 9; one name, MsgType.
        Msg.CMsgGetOfflineMsgCountReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOfflineMsgCountReqDescriptor,
            new String[] { "MsgType" },
            Msg$CMsgGetOfflineMsgCountReq.class,
            CMsgGetOfflineMsgCountReqBuilder.class);
        
        //获取离线消息条数响应
        Msg.CMsgGetOfflineMsgCountRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(10);
        
        // Index 10; a single field, MsgCount.
        Msg.CMsgGetOfflineMsgCountRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOfflineMsgCountRespDescriptor,
            new String[] { "MsgCount" },
            Msg$CMsgGetOfflineMsgCountResp.class,
            CMsgGetOfflineMsgCountRespBuilder.class);
        
        //离线消息条数通知请求
        Msg.CMsgOfflineMsgCountNotifyReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(11);
        
        // Index 11; OpType binds to the first field and OpValue to the second.
        Msg.CMsgOfflineMsgCountNotifyReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgOfflineMsgCountNotifyReqDescriptor,
            new String[] { "OpType", "OpValue" },
            CMsgOfflineMsgCountNotifyReq.class,
            OfflineMsgCountNotifyReqBuilder.class);
        
        //公共请求内容
        Msg.CMsgCommonReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(12);
        
        // Index 12; five names running from FromUid to Data.
        Msg.CMsgCommonReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgCommonReqDescriptor,
            new String[] { "FromUid", "ToUid", "Time", "Type", "Data" },
            Msg$CMsgCommonReq.class,
            CMsgCommonReqBuilder.class);
        
        //公共响应内容
        Msg.CMsgCommonRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(13);
        
        // Index 13; no names, so no field accessors are created.
        Msg.CMsgCommonRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgCommonRespDescriptor,
            new String[] {},
            Msg$CMsgCommonResp.class,
            CMsgCommonRespBuilder.class);
        

        //获取在线消息请求
        Msg.CMsgGetOnlineMsgReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(14);
        
        // Index 14; DstUid leads its four names, followed by MsgType, StartTime and StartMsgid.
        Msg.CMsgGetOnlineMsgReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineMsgReqDescriptor,
            new String[] { "DstUid", "MsgType", "StartTime", "StartMsgid" },
            Msg$CMsgGetOnlineMsgReq.class,
            CMsgGetOnlineMsgReqBuilder.class);
        

        //在线消息数据
        Msg.COnlineMsgDataDescriptor = Msg.getFileDescriptor().getMessageTypes().get(15);
        
        // Index 15; three names, FromUid, MsgLen and MsgData.
        Msg.COnlineMsgDataFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.COnlineMsgDataDescriptor,
            new String[] { "FromUid", "MsgLen", "MsgData" },
            Msg$COnlineMsgData.class,
            COnlineMsgDataBuilder.class);
        

        //获取在线消息响应
        Msg.CMsgGetOnlineMsgRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(16);
        
        // Index 16; the same three names as index 8, tied to the online response classes instead.
        Msg.CMsgGetOnlineMsgRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineMsgRespDescriptor,
            new String[] { "Msgs", "LastMsgTime", "LastMsgId" },
            Msg$CMsgGetOnlineMsgResp.class,
            CMsgGetOnlineMsgRespBuilder.class);
        

        //获取在线消息条数请求
        Msg.CMsgGetOnlineMsgCountReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(17);
        
        // Index 17; two names, DstUid then MsgType.
        Msg.CMsgGetOnlineMsgCountReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineMsgCountReqDescriptor,
            new String[] { "DstUid", "MsgType" },
            Msg$CMsgGetOnlineMsgCountReq.class,
            CMsgGetOnlineMsgCountReqBuilder.class);
        

        //获取在线消息条数响应
        Msg.CMsgGetOnlineMsgCountRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(18);
        
        // Index 18; a single MsgCount field, the same as index 10.
        Msg.CMsgGetOnlineMsgCountRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineMsgCountRespDescriptor,
            new String[] { "MsgCount" },
            Msg$CMsgGetOnlineMsgCountResp.class,
            CMsgGetOnlineMsgCountRespBuilder.class);
        

        // From index 19 to 34 the same pattern repeats. A message inserted earlier in the schema
        // would shift every following index and bind these tables to the wrong descriptors.
        Msg.CPushMsgPBContentDescriptor = Msg.getFileDescriptor().getMessageTypes().get(19);
        
        // Seven names, Pid through MsgData, with MsgTtl at position four.
        Msg.CPushMsgPBContentFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CPushMsgPBContentDescriptor,
            new String[] { "Pid", "Cid", "Time", "MsgTtl", "MsgType", "Msgid", "MsgData" },
            Msg$CPushMsgPBContent.class,
            CPushMsgPBContentBuilder.class);
        

        // Index 20 is read from the schema's message list.
        Msg.CSmsNotifyReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(20);
        
        // Five names: Code and Mobile first, the two uid fields last.
        Msg.CSmsNotifyReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CSmsNotifyReqDescriptor,
            new String[] { "Code", "Mobile", "NotifyData", "FromUid", "ToUid" },
            Msg$CSmsNotifyReq.class,
            CSmsNotifyReqBuilder.class);
        

        // Index 21 is read here.
        Msg.CSmsNotifyRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(21);
        
        // No names, so the table has no field accessors.
        Msg.CSmsNotifyRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CSmsNotifyRespDescriptor,
            new String[] { },
            Msg$CSmsNotifyResp.class,
            CSmsNotifyRespBuilder.class);
        

        // Index 22 is read here.
        Msg.CMsgSmsSendReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(22);
        
        // Two names, Mobile then Data.
        Msg.CMsgSmsSendReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsSendReqDescriptor,
            new String[] { "Mobile", "Data" },
            Msg$CMsgSmsSendReq.class,
            CMsgSmsSendReqBuilder.class);
        

        // Index 23 is read here.
        Msg.CMsgSmsSendRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(23);
        
        // Empty name array; a table is still built for the field-less message type.
        Msg.CMsgSmsSendRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsSendRespDescriptor,
            new String[] { },
            Msg$CMsgSmsSendResp.class,
            CMsgSmsSendRespBuilder.class);
        

        // Index 24 is read here.
        Msg.CMsgSmsReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(24);
        
        // Five names, from CustomNumber to Params, with Password third.
        Msg.CMsgSmsReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsReqDescriptor,
            new String[] { "CustomNumber", "Mobile", "Password", "TemplateId", "Params" },
            Msg$CMsgSmsReq.class,
            CMsgSmsReqBuilder.class);
        

        // Index 25 is read here.
        Msg.CMsgSmsRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(25);
        
        // No field names are bound.
        Msg.CMsgSmsRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsRespDescriptor,
            new String[] { },
            Msg$CMsgSmsResp.class,
            CMsgSmsRespBuilder.class);
        

        // Index 26 is read here.
        Msg.CMsgSmsGetReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(26);
       
        // One name, Invokeid.
        Msg.CMsgSmsGetReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsGetReqDescriptor,
            new String[] { "Invokeid" },
            Msg$CMsgSmsGetReq.class,
            CMsgSmsGetReqBuilder.class);
        

        // Index 27 is read here.
        Msg.CMsgSmsGetRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(27);
        
        // Empty name array, so no field accessors.
        Msg.CMsgSmsGetRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgSmsGetRespDescriptor,
            new String[] { },
            Msg$CMsgSmsGetResp.class,
            CMsgSmsGetRespBuilder.class);
        

        // Index 28 is read here.
        Msg.CSysFakeMsgReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(28);
        
        // Five names; ToUid is first and FromUid last, the reverse of the order in the other
        // entries.
        Msg.CSysFakeMsgReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CSysFakeMsgReqDescriptor,
            new String[] { "ToUid", "MsgData", "ClientType", "MsgType", "FromUid" },
            Msg$CSysFakeMsgReq.class,
            CSysFakeMsgReqBuilder.class);
        

        // Index 29 is read here.
        Msg.CSysFakeMsgRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(29);
        
        // No fields are bound.
        Msg.CSysFakeMsgRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CSysFakeMsgRespDescriptor,
            new String[] { },
            Msg$CSysFakeMsgResp.class,
            CSysFakeMsgRespBuilder.class);
        

        // Index 30 is read here.
        Msg.CMsgOfflineSmsReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(30);
        
        // Four names: the index 24 list without Mobile, in the same relative order.
        Msg.CMsgOfflineSmsReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgOfflineSmsReqDescriptor,
            new String[] { "CustomNumber", "Password", "TemplateId", "Params" },
            CMsgOfflineSmsReq.class,
            com.belnotec.protocol.OfflineSmsReqBuilder.class);
        

        // Index 31 is read here.
        Msg.CMsgOfflineSmsRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(31);
        
        // Empty name array.
        Msg.CMsgOfflineSmsRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgOfflineSmsRespDescriptor,
            new String[] { },
            Msg$CMsgOfflineSmsResp.class,
            com.belnotec.protocol.OfflineSmsRespBuilder.class);
        

        // Index 32 is read here.
        Msg.CMsgGetOnlineNewReqDescriptor = Msg.getFileDescriptor().getMessageTypes().get(32);
        
        // Four names, ToUid, MsgCount, StartTimestamp and MsgTimeMsgid.
        Msg.CMsgGetOnlineNewReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineNewReqDescriptor,
            new String[] { "ToUid", "MsgCount", "StartTimestamp", "MsgTimeMsgid" },
            Msg$CMsgGetOnlineNewReq.class,
            com.belnotec.protocol.OnlineNewReqBuilder.class);
        

        // Index 33 is read here.
        Msg.COnlineMsgDataNewDescriptor = Msg.getFileDescriptor().getMessageTypes().get(33);
       
        // Four names, with FromUid first and MsgId last.
        Msg.COnlineMsgDataNewFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.COnlineMsgDataNewDescriptor,
            new String[] { "FromUid", "MsgContent", "Timestamp", "MsgId" },
            Msg$COnlineMsgDataNew.class,
            com.belnotec.protocol.COnlineMsgDataNewBuilder.class);
        

        // Index 34 is the last one read, so the schema must declare at least 35 message types or
        // get(34) throws IndexOutOfBoundsException.
        Msg.CMsgGetOnlineNewRespDescriptor = Msg.getFileDescriptor().getMessageTypes().get(34);
        
        // One name, MsgData.
        Msg.CMsgGetOnlineNewRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Msg.CMsgGetOnlineNewRespDescriptor,
            new String[] { "MsgData" },
            CMsgGetOnlineNewResp.class,
            com.belnotec.protocol.GetOnlineNewRespBuilder.class);
        
        // Null tells the runtime there are no extensions to register for this schema.
        return null;
      }
          }
