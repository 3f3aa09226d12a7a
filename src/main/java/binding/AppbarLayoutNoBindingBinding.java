package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.AppBarBinding2;

/** Binding of the appbar_layout_no_binding layout: an app bar with no bound title. */
public class AppbarLayoutNoBindingBinding extends AppBarBinding2 {

    public AppbarLayoutNoBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
