package com.lanmenia.app

/**
 * The app's push messages. Their channel is the push type that a notification hands to StartActivity.
 */
class MyFirebaseMessagingService {

    enum class PushChannel(val channelId: String) {
        CHANNEL_MESSAGING("messaging"),
        CHANNEL_OTHER("other")
    }
}
