/*
 * Converts MainPublishPbModel protobuf messages to and from the byte streams a DataStore persists;
 * readFrom runs on load and writeTo on save.
 */
package com.ralsavex.publish.mad.main.repository.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.ralsavex.publish.mad.main.pb.MainPublishPbModel
import java.io.InputStream
import java.io.OutputStream

internal object SettingsSerializer : Serializer<MainPublishPbModel> {
    /**
     * Fetched once, so defaultValue, returned when no stored data exists, is always this same
     * instance.
     */
    private val defaultInstance: MainPublishPbModel = MainPublishPbModel.getDefaultInstance()

    override val defaultValue: MainPublishPbModel
        get() = defaultInstance

    override suspend fun readFrom(input: InputStream): MainPublishPbModel {
        try {
            return MainPublishPbModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures become CorruptionException, the type DataStore treats as corrupt
            // stored data.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: MainPublishPbModel, output: OutputStream) {
        t.writeTo(output)
    }
}
