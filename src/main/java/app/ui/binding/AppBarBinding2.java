package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Base binding of the app bar with no bound title (appbar_layout_no_binding) that screens include.
 */
public abstract class AppBarBinding2 extends PlainBinding {

    protected AppBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public static AppBarBinding2 bind(@NonNull View view) {
        return (AppBarBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_layout_no_binding);
    }
}
