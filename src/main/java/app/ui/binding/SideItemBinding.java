package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an end point of a route summary (its start or its end).
 */
public abstract class SideItemBinding extends ViewDataBinding {

    protected SideItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds an included view through the layout that its root tag names.
     */
    public static SideItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
