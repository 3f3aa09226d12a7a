package extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the dialog over this activity.
 */
fun FragmentActivity.showDialog(dialog: DialogFragment, tag: String?) {
    dialog.show(supportFragmentManager, tag)
}
