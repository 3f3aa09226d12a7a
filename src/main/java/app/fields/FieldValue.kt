package app.fields

/**
 * The value given for one field of a form: the text, the option, the toggle index ("0" or "1"), the chosen
 * options (",A;,B;") or the client's id, with the client's name.
 */
class FieldValue {
    var fieldId: Long = 0
    var value: String = ""
    var name: String? = null
}
