package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the twofa_code layout; no code reads its views yet.
 */
public class TwofaCodeBinding extends PlainBinding {

    public TwofaCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
