package enums

/**
 * A booking stop's role in its route: where the car is picked up, a stop on the way, where it is returned.
 */
enum class StopType { DEFAULT, START, STOP, FINISH }
