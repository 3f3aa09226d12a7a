package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a route address row: the address, the place name and its number, and the lines
 * that join it to the rows above and below.
 */
public abstract class RouteAddressHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView number;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final TextView placeName;
    @NonNull
    public final View topLine;

    protected RouteAddressHolderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView address
        , @NonNull View bottomLine
        , @NonNull TextView number
        , @NonNull LinearLayout numberLayout
        , @NonNull TextView placeName
        , @NonNull View topLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.bottomLine = bottomLine;
        this.number = number;
        this.numberLayout = numberLayout;
        this.placeName = placeName;
        this.topLine = topLine;
    }
}
