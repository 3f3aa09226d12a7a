package routetype

/**
 * The account's current trip type: "work", "private" or "empty".
 */
class CurrentTypeResponse(val type: String)
