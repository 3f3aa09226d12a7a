package tracking

import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.app.App

/**
 * Watches the device's network connection for the screens that show it; the app creates it at start-up. connected
 * follows the default network; reconnected turns true when a lost connection comes back.
 */
class ConnectivityManager {

    private val connected = MutableLiveData<Boolean?>()
    private val reconnected = MutableLiveData<Boolean?>()

    init {
        val system = App.instance.getSystemService(android.net.ConnectivityManager::class.java)!!
        connected.value = system.activeNetwork != null
        system.registerDefaultNetworkCallback(object : android.net.ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (connected.value == false) reconnected.postValue(true)
                connected.postValue(true)
            }

            override fun onLost(network: Network) {
                connected.postValue(false)
            }
        })
    }

    fun getConnected(): LiveData<Boolean?> = connected

    fun getReconnected(): LiveData<Boolean?> = reconnected

    // The same two values for the screens that observe them as non-null flags; neither is ever set to null.
    @Suppress("UNCHECKED_CAST")
    fun connectedState(): LiveData<Boolean> = connected as LiveData<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun reconnectedEvent(): LiveData<Boolean> = reconnected as LiveData<Boolean>
}
