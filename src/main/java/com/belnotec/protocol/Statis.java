/*
 * Holds the protobuf file descriptor for the two statis messages, along with the descriptor and
 * field accessor table that each message class reads. The static block builds the file descriptor
 * once, when the class is first initialized, and passes a StatisDescriptorAssigner as the
 * callback.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class Statis
{
  static Descriptors.Descriptor bangQueryReqDescriptor;
  static GeneratedMessage.FieldAccessorTable bangQueryReqAccessorTable;
  static Descriptors.Descriptor bangQueryRespDescriptor;
  static GeneratedMessage.FieldAccessorTable bangQueryRespAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;

  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  // Builds the file descriptor from the serialized statis.proto definition
  static
  {
    String[] descriptorData = { "\n\fstatis.proto\"8\n\023CStatisBangQueryReq\022\f\n\004type\030\001 \001(\r\022\023\n\013industry_id\030\002 \001(\r\"$\n\024CStatisBangQueryResp\022\f\n\004data\030\001 \001(\t" };

    StatisDescriptorAssigner assigner = new StatisDescriptorAssigner();
    // The empty dependency array means the definition imports no other proto file.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }
}
