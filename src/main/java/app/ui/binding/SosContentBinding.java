package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the SOS page's content: the panic button.
 */
public final class SosContentBinding implements ViewBinding {

    private final View root;

    public final TextView panic;

    public SosContentBinding(View root, TextView panic) {
        this.root = root;
        this.panic = panic;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
