/*
 * Lets Moshi read any JSON value into a String marked ForceToString by re-serializing it to JSON
 * text, and writes such strings back unchanged.
 */
package com.lanmenia.app.socket.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToStringJsonAdapter {
    @FromJson
    @ForceToString
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Any>): String {
        // readJsonValue consumes the whole value (object, array, number or string), and the
        // delegate turns it back into JSON text.
        return delegate.toJson(reader.readJsonValue())
    }

    @ToJson
    fun toJson(@ForceToString value: String): String = value
}
