/*
 * Holds a single title TextView and one nullable text variable on top of ViewDataBinding, with the
 * view stored once by the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected String text;

    protected LabelOnlyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Abstract, so the concrete subclass decides how the value reaches the view; the text field
     * starts null.
     */
    public abstract void setText(@Nullable String Text);

}
