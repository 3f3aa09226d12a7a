package com.lanmenia.app.app

/**
 * Asks for a store review of the app; the app creates it at start-up.
 */
class ReviewController(app: App)
