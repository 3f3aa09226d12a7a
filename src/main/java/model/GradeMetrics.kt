package model

/**
 * One metric of a day (for example harsh braking) with its grade.
 */
class GradeMetrics(var metric: Metric?, var grade: String?)

/**
 * A metric's label and value (events per 100 km).
 */
class Metric(var label: String?, var value: Float)
