/*
 * Reads and saves the account's measurement units, each call wrapped by ApiClient.request into an
 * ApiResult.
 */
package repository

import api.ApiClient
import api.ApiResult
import model.Measurements

/**
 * The account's measurement units on the server.
 */
class MeasurementsRepository {

    suspend fun getMeasurements(): ApiResult<Measurements> = ApiClient.request { ApiClient.api.measurements() }

    /**
     * The result carries the units the server answers with.
     */
    suspend fun updateMeasurements(measurements: Measurements): ApiResult<Measurements> =
        ApiClient.request { ApiClient.api.updateMeasurements(measurements) }
}
