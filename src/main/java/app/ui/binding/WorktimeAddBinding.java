/*
 * Inflates worktime_add with no parent and looks up each view by ID under the new root, once, in
 * the constructor. findViewById's generic return lets each final field take the app's custom row,
 * time and text widget types without a written cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.R;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.RowField;
import com.lanmenia.ui.datepicker.TimeItem;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the new worktime entry (worktime_add): the time-zone warning, the work status, client and project
 * rows, the from and to times, the notes and Save.
 */
public final class WorktimeAddBinding implements ViewBinding {

    private final View root;
    public final TextView timeZonesWarning;
    public final RowField workStatus;
    public final RowField client;
    public final RowField project;
    public final TimeItem timeFrom;
    public final TimeItem timeTo;
    public final EditTextGeneric notes;
    public final ButtonWithBG submitButton;

    private WorktimeAddBinding(@NonNull View root) {
        this.root = root;
        // A missing ID yields null, and a view of another class throws ClassCastException at this
        // assignment.
        timeZonesWarning = root.findViewById(R.id.timeZonesWarning);
        workStatus = root.findViewById(R.id.workStatus);
        client = root.findViewById(R.id.client);
        project = root.findViewById(R.id.project);
        timeFrom = root.findViewById(R.id.timeFrom);
        timeTo = root.findViewById(R.id.timeTo);
        notes = root.findViewById(R.id.notes);
        submitButton = root.findViewById(R.id.submitButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WorktimeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the caller adds the root to a container.
        return new WorktimeAddBinding(inflater.inflate(R.layout.worktime_add, null, false));
    }
}
