package users

/**
 * A driver of the account, as the driver selection lists it.
 */
class DriverInfo(val id: Long, val name: String?)
