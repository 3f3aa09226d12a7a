package localisation

/**
 * Holds the translations of the user's language and the company's employee flag, as LocalisationLoader last loaded
 * them from the server.
 */
class LocalisationManager {

    var translations: Map<String, String> = emptyMap()

    var employee = false
}
