package shared;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a badge that detail layouts include.
 */
public abstract class BadgeBinding extends ViewDataBinding {

    protected BadgeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
