package tracking

/**
 * Watches the device's network connection for the screens that show it; the app creates it at start-up.
 */
class ConnectivityManager
