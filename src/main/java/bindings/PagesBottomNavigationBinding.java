/*
 * Maps the pages_bottom_navigation layout into fields: previous and next image buttons, a
 * container holding a PageIndicator, and a submit Button. mapBindings walks the view tree once and
 * places each view whose id is in viewsById at its slot in a six-slot array. The private
 * constructor casts slots 1 to 5, and inflate creates the layout and the binding in one call with
 * DataBindingUtil's default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.PageIndicator;

/**
 * Binding of the pages_bottom_navigation layout, which PagesBottomNavigation inflates into itself.
 * The views are found by id.
 */
public class PagesBottomNavigationBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.prevButton, 1);
        viewsById.put(R.id.indicatorLayout, 2);
        viewsById.put(R.id.stepIndicator, 3);
        viewsById.put(R.id.nextButton, 4);
        viewsById.put(R.id.submitButton, 5);
    }

    public final AppCompatImageView prevButton;
    public final FrameLayout indicatorLayout;
    public final PageIndicator stepIndicator;
    public final AppCompatImageView nextButton;
    public final Button submitButton;

    public PagesBottomNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five ids at 1 to 5, in the order set in viewsById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private PagesBottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        prevButton = (AppCompatImageView) bindings[1];
        indicatorLayout = (FrameLayout) bindings[2];
        // The view with id stepIndicator must be the app's PageIndicator in the layout, or this
        // cast throws ClassCastException.
        stepIndicator = (PageIndicator) bindings[3];
        nextButton = (AppCompatImageView) bindings[4];
        submitButton = (Button) bindings[5];
    }

    public static PagesBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.PAGES_BOTTOM_NAVIGATION, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
