package com.lanmenia.app.socket.utils

import com.squareup.moshi.JsonQualifier

/**
 * Moshi qualifier that forces any JSON value to be read as its JSON text.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceToString
