package model

import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriod
import java.io.Serializable

/**
 * One day of the week in the driving log (day 1 is Monday, 7 Sunday): whether its private routes are on, and its
 * work periods.
 */
class WorkDay(val day: Int, var enabled: Boolean, var periods: List<WorkPeriod>) : Serializable
