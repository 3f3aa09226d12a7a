package worktime

/**
 * A row the worktime screens pick from: a project, a client or a work status, by id and name.
 */
data class Item(val id: Long, val name: String)
