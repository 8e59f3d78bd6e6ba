/*
 * Fills File's static descriptor and reflection-table fields for two message types once protobuf
 * hands over the built file descriptor. Index 0 is CFileSendContent, whose nine camel-case names
 * pair by position with its fields. Index 1 is CFileSendResp, whose empty name list exposes no
 * field accessors.
 */
package com.belnotec.protocol;

final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
	@Override
	public com.google.protobuf.ExtensionRegistry assignDescriptors(
			com.google.protobuf.Descriptors.FileDescriptor root) {
		File.descriptor = root;
		File.internal_static_CFileSendContent_descriptor = File.getDescriptor()
				.getMessageTypes().get(0);
		File.internal_static_CFileSendContent_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				File.internal_static_CFileSendContent_descriptor, new java.lang.String[] {
						"SendType", "FromUid", "ToUid", "Time", "FileMd5",
						"FileName", "FileType", "FileSize", "FromSourceType", },
				com.belnotec.protocol.File$CFileSendContent.class,
				com.belnotec.protocol.CFileSendContentBuilder.class);
		File.internal_static_CFileSendResp_descriptor = File.getDescriptor()
				.getMessageTypes().get(1);
		File.internal_static_CFileSendResp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				File.internal_static_CFileSendResp_descriptor, new java.lang.String[] {},
				com.belnotec.protocol.File$CFileSendResp.class,
				com.belnotec.protocol.CFileSendRespBuilder.class);
		// Null means no extension registry is built for this file.
		return null;
	}
}
