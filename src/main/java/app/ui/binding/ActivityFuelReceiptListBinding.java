/*
 * Holds the views of the fuel receipt list layout and inflates that layout into a new binding.
 * Every field is final and set once by the subclass constructor. The included app bar is a binding
 * of its own, while the others are plain views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.util.EndlessRecyclerView;
import com.lanmenia.app.R;

public abstract class ActivityFuelReceiptListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding includedAppBar;
    // views
    @NonNull
    public final Button btnSelectDriver;
    @NonNull
    public final FloatingActionButton fabNewReceipt;
    @NonNull
    public final LottieAnimationView noReceiptsAnim;
    @NonNull
    public final View noReceiptsL;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final EndlessRecyclerView recycler;

    /**
     * The subclass calls this once its views are found; localFieldCount is how many observables it
     * watches.
     */
    protected ActivityFuelReceiptListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarBinding includedAppBar
        , @NonNull Button btnSelectDriver
        , @NonNull FloatingActionButton fabNewReceipt
        , @NonNull LottieAnimationView noReceiptsAnim
        , @NonNull View noReceiptsL
        , @NonNull ProgressBar progress
        , @NonNull EndlessRecyclerView recycler
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedAppBar = includedAppBar;
        this.btnSelectDriver = btnSelectDriver;
        this.fabNewReceipt = fabNewReceipt;
        this.noReceiptsAnim = noReceiptsAnim;
        this.noReceiptsL = noReceiptsL;
        this.progress = progress;
        this.recycler = recycler;
    }

    public static ActivityFuelReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as its default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFuelReceiptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned binding's root is in no
        // view hierarchy until the caller adds it.
        return (ActivityFuelReceiptListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_fuel_receipt_list, null, false, bindingComponent);
    }
}
