package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import bindings.AppLogoHeaderBinding;
import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

import localisation.Strings;

/**
 * Binding of the activity_start layout and, through ActivityStartLandBinding, of its land variant: the logo header
 * (an included binding at slot 1), the login button, the progress and the privacy link. The views are found by id.
 * The layout binds the translated "login" word to the login button.
 */
public class ActivityStartBinding extends PlainBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"app_logo_header"}, new int[] {1},
                new int[] {R.layout.app_logo_header});
        viewsById.put(R.id.loginButton, 2);
        viewsById.put(R.id.progress, 3);
        viewsById.put(R.id.privacyView, 4);
    }

    public final AppLogoHeaderBinding header;
    public final Button loginButton;
    public final ProgressBar progress;
    public final TextViewTranslatable privacyView;

    public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsById));
    }

    private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        header = (AppLogoHeaderBinding) bindings[1];
        loginButton = (Button) bindings[2];
        progress = (ProgressBar) bindings[3];
        privacyView = (TextViewTranslatable) bindings[4];
        setContainedBinding(header);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        loginButton.setText(Strings.INSTANCE.get("login"));
    }
}
