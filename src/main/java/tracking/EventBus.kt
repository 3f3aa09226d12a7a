package tracking

/**
 * The app's events between screens and managers, with the objects registered for them.
 */
class EventBus {

    private val subscribers = mutableSetOf<Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }
}
