package routes

/**
 * A route's kind: a work trip or a private one.
 */
class Route {

    enum class RouteType { WORK, PRIVATE }
}
