package viewbinding;

import androidx.viewbinding.ViewBinding;

/**
 * The contract of the hand-written view-binding classes: androidx's ViewBinding (a root view) under the
 * name they implement.
 */
public interface ViewBindingContract extends ViewBinding {
}
