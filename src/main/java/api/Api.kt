package api

import app.attachments.model.FormField
import app.fields.FieldValue
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.dashboard.ui.planning.PlaceStatusRequest
import com.lanmenia.app.dashboard.ui.planning.PlannedRoute
import geo.LocationData
import messages.ChatMessage
import model.Car
import model.GradeSummary
import model.Measurements
import model.WorkDay
import com.lanmenia.app.dashboard.ui.inspections.edit.models.AttachedFile
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import worktime.Item
import com.lanmenia.app.database.worktime.ActivityEntity
import routes.RouteDetail
import routetype.CurrentTypeResponse

/**
 * The calls the app makes to its backend.
 */
interface Api {

    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("api/login/sso")
    suspend fun ssoLogin(@Body request: SsoLoginRequest): Response<LoginResponse>

    @GET("api/sso/url")
    suspend fun ssoUrl(): Response<SsoUrlResponse>

    @POST("api/cars")
    suspend fun cars(@Body request: CarsRequest): Response<CarsResponse>

    @GET("api/localisation")
    suspend fun localisation(@Query("language") language: String): Response<LocalisationResponse>

    @GET("api/app/version")
    suspend fun appVersion(): Response<AppVersionResponse>

    @GET("api/planning/route")
    suspend fun plannedRoute(): Response<PlannedRoute>

    @POST("api/planning/places/{id}/start")
    suspend fun startPlace(@Path("id") placeId: Int): Response<PlannedRoute>

    @POST("api/planning/places/{id}/status")
    suspend fun changePlaceStatus(@Path("id") placeId: Int, @Body request: PlaceStatusRequest): Response<PlannedRoute>

    @GET("api/settings/measurements")
    suspend fun measurements(): Response<Measurements>

    @POST("api/settings/measurements")
    suspend fun updateMeasurements(@Body measurements: Measurements): Response<Measurements>

    @GET("api/settings/vehicle-removal")
    suspend fun vehicleRemoval(): Response<VehicleRemoval>

    @POST("api/settings/vehicle-removal")
    suspend fun updateVehicleRemoval(@Body removal: VehicleRemoval): Response<VehicleRemoval>

    @GET("api/conversations/{id}/messages")
    suspend fun messages(@Path("id") conversationId: Int): Response<MessagesResponse>

    @POST("api/conversations/{id}/messages")
    suspend fun sendMessage(@Path("id") conversationId: Int, @Body request: SendMessageRequest): Response<MessagesResponse>

    @GET("api/driving-log")
    suspend fun drivingLog(): Response<DrivingLogResponse>

    @PUT("api/driving-log")
    suspend fun setDrivingLog(@Body request: DrivingLogRequest): Response<DrivingLogResponse>

    @PUT("api/driving-log/day")
    suspend fun saveWorkDay(@Body day: WorkDay): Response<WorkDay>

    @GET("api/forms")
    suspend fun forms(): Response<FormsResponse>

    @GET("api/forms/{id}")
    suspend fun form(@Path("id") id: Int): Response<FormResponse>

    @GET("api/forms/filled/{id}")
    suspend fun filledForm(@Path("id") id: Int): Response<FormResponse>

    @POST("api/forms/filled")
    suspend fun submitForm(@Body request: SubmitFormRequest): Response<SubmitFormResponse>

    // The dashboard home page (models in DashboardModels.kt)
    @GET("api/dashboard")
    suspend fun dashboard(): Response<DashboardResponse>

    @GET("api/driver")
    suspend fun driver(): Response<DriverResponse>

    @GET("api/inspections")
    suspend fun inspections(@Query("limit") limit: Int): Response<InspectionsResponse>

    @GET("api/inspections/{scheduleId}/progress")
    suspend fun inspectionProgress(@Path("scheduleId") scheduleId: Long): Response<InspectionProgressResponse>

    @GET("api/weight")
    suspend fun weight(): Response<WeightResponse>

    // Car sharing (models in CarsharingModels.kt)
    @GET("api/carsharing/bookings")
    suspend fun bookings(): Response<BookingsResponse>

    @POST("api/carsharing/bookings")
    suspend fun book(@Body request: BookingRequest): Response<BookingItem>

    @GET("api/carsharing/bookings/{id}/position")
    suspend fun carPosition(@Path("id") bookingId: Long): Response<CarPosition>

    @GET("api/carsharing/depots")
    suspend fun depots(): Response<DepotsResponse>

    @GET("api/carsharing/car-types")
    suspend fun carTypes(): Response<CarTypesResponse>

    @POST("api/carsharing/cars")
    suspend fun availableCars(@Body request: AvailableCarsRequest): Response<AvailableCarsResponse>
    @POST("api/sos")
    suspend fun sos(@Body request: SosRequest): Response<Unit>

    @GET("api/driver-behavior")
    suspend fun driverBehavior(): Response<GradeSummary>

    // The vehicle's driver and the vehicle itself, picked on the dashboard (models in DashboardModels.kt)
    @GET("api/drivers")
    suspend fun drivers(@Query("query") query: String): Response<DriversResponse>

    @PUT("api/driver")
    suspend fun assignDriver(@Body request: DriverRequest): Response<DriversResponse>

    @DELETE("api/driver")
    suspend fun removeDriver(): Response<DriversResponse>

    @GET("api/vehicles")
    suspend fun vehicles(): Response<VehiclesResponse>

    @PUT("api/vehicle")
    suspend fun selectVehicle(@Body request: VehicleRequest): Response<VehiclesResponse>

    // Worktime: shifts, entries, work statuses, clients and projects (models in WorktimeModels.kt)
    @GET("api/worktime")
    suspend fun worktime(): Response<WorktimeResponse>

    @POST("api/worktime/shift/start")
    suspend fun startShift(@Body location: LocationData): Response<Shift>

    @POST("api/worktime/shift/end")
    suspend fun endShift(@Body location: LocationData): Response<Shift>

    @GET("api/worktime/activities")
    suspend fun activities(): Response<List<ActivityEntity>>

    @POST("api/worktime/activities")
    suspend fun saveActivity(@Body activity: ActivityEntity): Response<ActivityEntity>

    @GET("api/worktime/statuses")
    suspend fun statuses(): Response<List<Item>>

    @GET("api/clients")
    suspend fun clients(): Response<List<Item>>

    @GET("api/projects")
    suspend fun projects(@Query("query") query: String, @Query("page") page: Int): Response<ProjectsResponse>

    @POST("api/projects")
    suspend fun addProject(@Body request: ProjectRequest): Response<Item>

    // Routes (models in RouteModels.kt)
    @GET("api/routes")
    suspend fun routes(): Response<RoutesResponse>

    @GET("api/routes/{id}")
    suspend fun route(@Path("id") id: Int): Response<RouteDetail>

    @PUT("api/routes/{id}")
    suspend fun updateRoute(@Path("id") id: Int, @Body update: RouteUpdate): Response<RouteDetail>

    @PUT("api/routes/current")
    suspend fun updateCurrentRoute(@Body update: RouteUpdate): Response<RouteDetail>

    @GET("api/routes/{id}/directions")
    suspend fun directions(@Path("id") id: Int): Response<Directions>

    @GET("api/routes/{id}/distances")
    suspend fun distances(@Path("id") id: Int, @Query("google") googleDistance: String?): Response<DistancesResponse>

    @PUT("api/routes/{id}/distance")
    suspend fun setDistance(@Path("id") id: Int, @Body request: DistanceRequest): Response<DistancesResponse>

    @GET("api/users/{userId}/trip-type")
    suspend fun tripType(@Path("userId") userId: Long): Response<CurrentTypeResponse>

    @PUT("api/users/{userId}/trip-type")
    suspend fun setTripType(@Path("userId") userId: Long, @Body type: CurrentTypeResponse): Response<CurrentTypeResponse>

    // An inspection's items and its completion (models in InspectionModels.kt)
    @GET("api/inspections/{scheduleId}/items")
    suspend fun inspectionItems(@Path("scheduleId") scheduleId: Long): Response<InspectionItemsResponse>

    @POST("api/inspections/{scheduleId}")
    suspend fun completeInspection(@Path("scheduleId") scheduleId: Long, @Body request: CompleteInspectionRequest): Response<CompleteInspectionResponse>

    @GET("api/inspections/state")
    suspend fun inspectionState(): Response<InspectionStateResponse>

    @POST("api/files")
    suspend fun uploadFile(@Query("name") name: String, @Body file: RequestBody): Response<AttachedFile>

    // Fuel receipts: the account's list, the choices of a new refill and the refill sent
    @GET("api/fuel/receipts")
    suspend fun receipts(): Response<List<Receipt>>

    @GET("api/fuel/options")
    suspend fun fuelOptions(): Response<Map<String, List<String>>>

    @POST("api/fuel/receipts")
    suspend fun submitReceipt(@Body request: ReceiptRequest): Response<Receipt>
}

/**
 * A sign-in with a password; an account that must pick a vehicle signs in again with the picked car's id.
 */
class LoginRequest(val username: String, val password: String, val carId: Int? = null)

class LoginResponse(val token: String?, val carSelectionRequired: Boolean, val user: LoginUser? = null)

/**
 * The signed-in account: its name and its driver's, how it signed in (DRIVER or VEHICLE), its selected car (-1 for
 * none), whether its vehicle may be removed automatically, its feature settings and its time zone's id.
 */
class LoginUser(
    val name: String,
    val driverName: String,
    val loginType: String,
    val selectedCarId: Int,
    val autoRemovalEnabled: Boolean,
    val settings: Map<String, Boolean> = emptyMap(),
    val timeZone: String = "",
    val id: Long = 0,
)

class SsoLoginRequest(val ssoApiKey: String)

class SsoUrlResponse(val url: String)

class CarsRequest(val username: String, val password: String, val query: String, val page: Int)

class CarsResponse(val cars: List<Car>, val page: Int, val hasMore: Boolean)

class LocalisationResponse(val employee: Boolean, val strings: Map<String, String>)

class AppVersionResponse(val version: String)

/**
 * The account's vehicle auto-removal setting: on or off, and after how many minutes.
 */
class VehicleRemoval(val enabled: Boolean, val minutes: Int)

/**
 * A conversation's messages, oldest first; sending a message answers with the list that holds it.
 */
class MessagesResponse(val messages: List<ChatMessage>)

class SendMessageRequest(val text: String)

class DrivingLogRequest(val enabled: Boolean)

class DrivingLogResponse(val enabled: Boolean, val days: List<WorkDay>)

/**
 * The form templates a user may fill in, and the forms filled already (newest first).
 */
class FormsResponse(val templates: List<FormSummary>, val filled: List<FormSummary>)

class FormSummary(val id: Int, val title: String, val status: Int = 0, val date: String? = null)

/**
 * A template to fill in, or a filled form with its values; the driver's name when the driver signs it too.
 */
class FormResponse(
    val id: Int,
    val title: String,
    val driverName: String?,
    val clientSignature: Boolean,
    val fields: List<FormField>,
    val values: List<FieldValue>,
)

/**
 * A filled form; the signatures are PNG images in Base64.
 */
class SubmitFormRequest(
    val formId: Int,
    val status: Int,
    val values: List<FieldValue>,
    val clientName: String,
    val driverName: String,
    val clientSignature: String?,
    val driverSignature: String?,
    val location: LocationData?,
)

class SubmitFormResponse(val id: Int)

/**
 * An SOS: the device's coordinates (null when it has none) and the time in Unix seconds.
 */
class SosRequest(val latitude: Float?, val longitude: Float?, val time: Int)

/**
 * A fuel refill: the choices by their names (fuelType, fuelCard, carId, paymentType, currency), the amount in
 * volume units and the total paid; the images and the driver's signature are JPEG and PNG images in Base64.
 */
class ReceiptRequest(val values: Map<String, String>, val images: List<String>, val signature: String?)

class Receipt(
    val id: Int,
    val date: String,
    val fuelType: String,
    val car: String,
    val amount: String,
    val total: String,
    val currency: String,
)
