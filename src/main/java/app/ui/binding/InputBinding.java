package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the input that chat, empty-state and receipt layouts include.
 */
public abstract class InputBinding extends ViewDataBinding {

    protected InputBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds an included view through the layout that its root tag names.
     */
    public static InputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
