package api

import worktime.Item

/**
 * Whether the account keeps worktime, and its running shift (null while none runs).
 */
class WorktimeResponse(val enabled: Boolean, val shift: Shift? = null)

/**
 * A shift; its times are ISO-8601 instants, its end null while it runs.
 */
class Shift(val id: Long, val startTime: String, val endTime: String? = null)

/**
 * One page of the projects whose names hold the query.
 */
class ProjectsResponse(val projects: List<Item>, val page: Int, val hasMore: Boolean)

class ProjectRequest(val title: String)
