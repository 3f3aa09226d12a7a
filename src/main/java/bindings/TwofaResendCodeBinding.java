package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the twofa_resend_code layout; no code reads its views yet.
 */
public class TwofaResendCodeBinding extends PlainBinding {

    public TwofaResendCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
