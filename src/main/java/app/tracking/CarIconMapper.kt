package app.tracking

import com.lanmenia.app.R

/**
 * The icon of a car of the kind the server names.
 */
object CarIconMapper {

    fun iconRes(icon: String?): Int = when (icon) {
        "van" -> R.drawable.ic_van
        else -> R.drawable.ic_car
    }
}
