/*
 * Holds a client's name together with its integer id.
 */
package app.attachments.model

class ClientSelection(val name: String, val id: Int)
