package model

import time.LocalDate

/**
 * The driver's behaviour as the server graded it: today's grade, and each day's grade and metrics, oldest first.
 */
class GradeSummary(val today: Grade, val gradeCards: List<GradeCard>)

/**
 * A grade (null when there was no driving) with its percentage; today's also has its title, subtitle and description.
 */
class Grade(
    val grade: String?,
    val percentage: Float?,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null
)

class GradeCard(val date: LocalDate, val dayGrade: Grade?, val metrics: List<GradeMetrics>?)
