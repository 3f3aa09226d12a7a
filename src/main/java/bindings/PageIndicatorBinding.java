/*
 * Maps the page_indicator layout's title, indicator container and dots indicator into fields.
 * mapBindings walks the view tree once into a four-slot array keyed by viewsById, and the private
 * constructor casts slots 1 to 3. inflate builds the layout and the binding together with
 * DataBindingUtil's default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;
import dotsindicator.DotsIndicator;

/**
 * Binding of the page_indicator layout, which PageIndicator inflates into itself.
 * The views are found by id.
 */
public class PageIndicatorBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleText, 1);
        viewsById.put(R.id.indicatorContainer, 2);
        viewsById.put(R.id.indicator, 3);
    }

    public final TextView titleText;
    public final FrameLayout indicatorContainer;
    public final DotsIndicator indicator;

    public PageIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, titleText at 1, indicatorContainer at 2 and indicator at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private PageIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleText = (TextView) bindings[1];
        indicatorContainer = (FrameLayout) bindings[2];
        // The view with id indicator must be a DotsIndicator in the layout, or this cast throws
        // ClassCastException.
        indicator = (DotsIndicator) bindings[3];
    }

    public static PageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.PAGE_INDICATOR, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
