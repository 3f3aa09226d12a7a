/*
 * Inflates the end-shift layout and looks up the shift timer and the stop button by id. It exposes
 * the button through two nested holders, so callers reach it as
 * shiftContent.stopLayout.stopButton. Lookups happen once, in the constructor, on whatever view
 * inflate returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import worktime.ShiftTimer;

/**
 * View binding of the end-shift screen (end_shift): the running shift's timer and the stop button inside the shift's
 * content.
 */
public final class EndShiftBinding implements ViewBinding {

    private final View root;
    public final ShiftTimer bStartTimer;
    public final ShiftContent shiftContent;

    private EndShiftBinding(@NonNull View root) {
        this.root = root;
        bStartTimer = root.findViewById(R.id.bStartTimer);
        shiftContent = new ShiftContent(new StopLayout(root.findViewById(R.id.stopButton)));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attach is passed straight to the inflater, and the view the inflater returns becomes root.
     */
    public static EndShiftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new EndShiftBinding(inflater.inflate(R.layout.end_shift, parent, attach));
    }

    public static final class ShiftContent {
        public final StopLayout stopLayout;

        ShiftContent(StopLayout stopLayout) {
            this.stopLayout = stopLayout;
        }
    }

    /**
     * A holder only; it does no lookup of its own.
     */
    public static final class StopLayout {
        public final View stopButton;

        StopLayout(View stopButton) {
            this.stopButton = stopButton;
        }
    }
}
