package model

/**
 * A vehicle as the vehicle selection lists it: its plate and name, a left icon when it is the vehicle chosen now, and
 * the count of positions marked on it (none until one is set), which its row shows as the unit label.
 */
class CarForSelection(private val car: Car, private val chosen: Boolean) {

    private var positionsCount: Int? = null

    fun id() = car.id.toInt()

    fun name(): String? = car.name

    fun plate(): String? = car.number

    fun primaryText(): String? = car.number

    fun secondaryText(): String? = car.name

    fun showLeftIcon() = chosen

    fun unitLabel(): Any? = positionsCount

    fun setPositionsCount(count: Int?) {
        positionsCount = count
    }
}
