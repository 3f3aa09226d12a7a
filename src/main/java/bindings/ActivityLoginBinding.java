/*
 * Maps the login layout's views into fields, for the base layout and for the land and sw600dp
 * variants whose subclasses call the public constructor. mapBindings walks the view tree once and
 * places each view whose id is in viewsById at its slot. The private constructor then casts slots
 * 1 to 5 into the fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.EditText;

/**
 * Binding of the activity_login layout and, through its subclasses, of its variants, which all include login_form.
 * The views are found by id.
 */
public class ActivityLoginBinding extends PlainBinding {

    /**
     * Every variant goes through this one map. Each variant's layout must therefore use these same
     * ids and view types, or the casts below throw ClassCastException.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.emailInput, 1);
        viewsById.put(R.id.passwordInput, 2);
        viewsById.put(R.id.loginButton, 3);
        viewsById.put(R.id.progress, 4);
        viewsById.put(R.id.ssoButton, 5);
    }

    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button loginButton;
    public final ProgressBar progress;
    public final Button ssoButton;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        emailInput = (EditText) bindings[1];
        passwordInput = (EditText) bindings[2];
        loginButton = (Button) bindings[3];
        progress = (ProgressBar) bindings[4];
        ssoButton = (Button) bindings[5];
    }
}
