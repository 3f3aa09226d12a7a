/*
 * Inflates start_create_fragment and finds its two buttons by ID under the inflated view, once, in
 * the constructor. Callers then reach the view through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * View binding of the start_create_fragment layout: the new booking's first step, its two buttons.
 */
public final class StartCreateFragmentBinding implements ViewBinding {

    private final View root;
    public final Button viewAvailabilityButton;
    public final Button skipButton;

    private StartCreateFragmentBinding(View root) {
        this.root = root;
        // findViewById returns null when no view has this ID, so the field is null with no error
        // here.
        viewAvailabilityButton = root.findViewById(R.id.viewAvailabilityButton);
        skipButton = root.findViewById(R.id.skipButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static StartCreateFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent rather than the layout's root,
        // so the buttons are searched for under the parent.
        return new StartCreateFragmentBinding(inflater.inflate(R.layout.start_create_fragment, parent, attachToParent));
    }
}
