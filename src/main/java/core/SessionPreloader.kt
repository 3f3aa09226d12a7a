package core

import localisation.LocalisationLoader

/**
 * Loads what a new session shows first, before the dashboard opens: the translations of the signed-in company.
 */
class SessionPreloader {

    suspend fun preload() {
        LocalisationLoader().load()
    }
}
