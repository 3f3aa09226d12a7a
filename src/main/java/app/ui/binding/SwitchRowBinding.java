/*
 * Wraps an already inflated switch_row view: bind looks up the title, description and switch by ID
 * among the root's children and keeps them alongside the root. Nothing is inflated here, so the
 * caller passes a view it already holds, such as an included row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the switch_row layout that screens include: a title, a description and a switch.
 */
public final class SwitchRowBinding implements ViewBinding {

    private final View rootView;

    public final TextView titleText;
    public final TextView descriptionText;
    public final SwitchCompat switchCompat;

    private SwitchRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findChildViewById searches the root's children, not the root itself, and a missing ID
        // leaves the field null.
        titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
        descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
        switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchCompat);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SwitchRowBinding bind(@NonNull View rootView) {
        return new SwitchRowBinding(rootView);
    }
}
