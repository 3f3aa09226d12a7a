package model

/**
 * A vehicle an account may pick, as the server lists it.
 */
class Car(val id: Long, val number: String, val name: String)
