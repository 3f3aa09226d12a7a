/*
 * Binds a driver behavior card layout that has no variables and no included layouts. The
 * constructor maps the view tree into seven slots using VIEWS_BY_ID, casts each slot to the view
 * type the base class expects, and then schedules a first rebind. Because nothing is bound,
 * executeBindings only clears dirtyFlags. hasPendingBindings stays true from construction until
 * that first execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorScore;

public class DriverBehaviorCardBinding extends DriverScoreBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        // Slot 0 is the root, and these ids fill slots 1 to 6, matching the count of 7 passed to
        // mapBindings.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.text, 1);
        VIEWS_BY_ID.put(R.id.card, 2);
        VIEWS_BY_ID.put(R.id.graphContainer, 3);
        VIEWS_BY_ID.put(R.id.score, 4);
        VIEWS_BY_ID.put(R.id.miniTitle, 5);
        VIEWS_BY_ID.put(R.id.mainTitle, 6);
    }

    private long dirtyFlags = -1;

    public DriverBehaviorCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
    }

    private DriverBehaviorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so a change to VIEWS_BY_ID needs the matching
        // cast moved as well. For example, slot 2 holds the card and is passed first.
        super(bindingComponent, root, 0, (CardView) bindings[2], (BarChart) bindings[3], (RelativeLayout) bindings[0], (DriverBehaviorScore) bindings[4], (TextViewTranslatable) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
