package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Base binding of the app bar with no bound title (appbar_layout_no_binding) that screens include: the screen sets
 * its title and back button.
 */
public abstract class PlainAppBarBinding extends PlainBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;

    protected PlainAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull TextView titleText, @NonNull ImageView backButton) {
        super(bindingComponent, root);
        this.titleText = titleText;
        this.backButton = backButton;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** Shows the title and the back button, which closes the activity. */
    public void setUp(String title, Activity activity) {
        setTitle(title == null ? "" : title);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(view -> activity.finish());
    }

    public static PlainAppBarBinding bind(@NonNull View view) {
        return (PlainAppBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_layout_no_binding);
    }
}
