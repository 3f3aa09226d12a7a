package com.lanmenia.app.database.worktime

import java.io.Serializable

/**
 * A worktime entry: its work status, client, project, times (ISO-8601 instants; no end while it is active) and notes.
 * A locked entry waits for its work status.
 */
class ActivityEntity(
    var id: Long? = null,
    var statusId: Int = 0,
    var statusName: String? = null,
    var clientId: Int? = null,
    var clientName: String? = null,
    var projectId: Int? = null,
    var projectName: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var notes: String? = null,
    var isActive: Boolean? = false,
    var isLocked: Boolean = true,
) : Serializable
