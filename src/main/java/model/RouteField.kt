package model

/**
 * A field of a route that the driver edits.
 */
class RouteField {

    enum class Type { NOTE, CLIENT, INVOICE }
}
