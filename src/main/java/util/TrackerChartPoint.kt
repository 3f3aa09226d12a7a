package util

/**
 * One bar of a tracker chart.
 */
class TrackerChartPoint(val value: Int)
