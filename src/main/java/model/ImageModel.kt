package model

/**
 * An image of a fuel refill: where it is (a content or file address), its name and its type.
 */
class ImageModel(val url: String?, val fileName: String?, val mimeType: String?)
