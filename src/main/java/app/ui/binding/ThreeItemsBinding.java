/*
 * View binding for a LinearLayout holding three included items, two bound as SideItemBinding and
 * one as SummaryItemBinding. bind looks up each item view in order and binds it as soon as it is
 * found, so each nested binding is created before the next sibling is checked. The first missing
 * item stops the chain and raises an exception naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeItemsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final SideItemBinding firstItem;
    public final SideItemBinding secondItem;
    public final SummaryItemBinding thirdItem;

    private ThreeItemsBinding(LinearLayout rootView,
                              SideItemBinding firstItem,
                              SideItemBinding secondItem,
                              SummaryItemBinding thirdItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThreeItemsBinding bind(View rootView) {
        int id;
        // A missing item sets id and falls out of this labelled block to the shared throw below.
        missingId:
        {
            View firstItemView = ViewBindings.findChildViewById(rootView, R.id.firstItem);
            if (firstItemView != null) {
                // Each item is bound right after its lookup, so any exception from
                // SideItemBinding.bind propagates before later siblings are checked.
                final SideItemBinding firstItem = SideItemBinding.bind(firstItemView);
                View secondItemView = ViewBindings.findChildViewById(rootView, R.id.secondItem);
                if (secondItemView != null) {
                    final SideItemBinding secondItem = SideItemBinding.bind(secondItemView);
                    View thirdItemView = ViewBindings.findChildViewById(rootView, R.id.thirdItem);
                    if (thirdItemView != null) {
                        SummaryItemBinding thirdItem = SummaryItemBinding.bind(thirdItemView);
                        // The root must be a LinearLayout or the cast inside this call throws
                        // ClassCastException.
                        return new ThreeItemsBinding(
                                (LinearLayout) rootView,
                                firstItem,
                                secondItem,
                                thirdItem
                        );
                    }
                    id = R.id.thirdItem;
                }
                else id = R.id.secondItem;
            }
            else id = R.id.firstItem;
        }
        // Example: with firstItem and secondItem present but thirdItem absent, both side bindings
        // are built and discarded, and then the message names thirdItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
