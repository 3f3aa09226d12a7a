package inspectionmodels

/**
 * A scheduled inspection of the signed-in account, as the server lists it.
 */
class InspectionItem(val scheduleId: Long?, val title: String?, val subtitle: String?)
