package driverbehavior

import androidx.lifecycle.ViewModel
import viewmodel.SimpleFactory

/**
 * The home page's driver-behaviour data; its issue gives it its content.
 */
class DriverBehaviorViewModel : ViewModel() {

    class Factory : SimpleFactory(::DriverBehaviorViewModel)

    fun refresh() {
    }
}
