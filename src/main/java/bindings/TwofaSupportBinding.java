package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the twofa_support layout; no code reads its views yet.
 */
public class TwofaSupportBinding extends PlainBinding {

    public TwofaSupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
