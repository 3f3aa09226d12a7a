package api

import inspectionmodels.InspectionItem
import model.Car
import users.DriverInfo

/**
 * The dashboard home page's answers from the server.
 */
class DashboardResponse(val alert: String?, val signalStrength: Int, val badgeVisible: Boolean, val charts: Charts?)

/**
 * Distance (km), duration (seconds) and points of today, the week and the month.
 */
class Charts(
    val todayValue: Double?, val todayDuration: Long?, val todayPoints: List<ChartPoint>?,
    val weekValue: Double?, val weekDuration: Long?, val weekPoints: List<ChartPoint>?,
    val monthValue: Double?, val monthDuration: Long?, val monthPoints: List<ChartPoint>?,
)

class ChartPoint(val value: Double)

/**
 * The signed-in vehicle's driver (null for none) and what the driver card may show.
 */
class DriverResponse(val driver: DriverInfo?, val selectable: Boolean, val cardHidden: Boolean, val noDriverNeeded: Boolean)

class InspectionsResponse(val inspections: List<InspectionItem>, val hasMore: Boolean)

class InspectionProgressResponse(val inProgress: Boolean)

class WeightResponse(val weight: Double, val unit: String)

/**
 * The account's drivers that match the search, and the one on the vehicle (null for none).
 */
class DriversResponse(val drivers: List<DriverInfo>, val selected: DriverInfo?)

class DriverRequest(val driverId: Long)

/**
 * The account's vehicles and the id of the one the session drives.
 */
class VehiclesResponse(val cars: List<Car>, val selectedCarId: Int)

class VehicleRequest(val carId: Int)
