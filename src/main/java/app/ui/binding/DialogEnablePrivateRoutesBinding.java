/*
 * Holds a dialog layout's left and right column LinearLayouts as public final fields set once at
 * construction. The bindingComponent and localFieldCount pass straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnablePrivateRoutesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout rightColumn;

    protected DialogEnablePrivateRoutesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout leftColumn
        , @NonNull LinearLayout rightColumn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
    }

}
