/*
 * Binds a route address row's relative-layout root and its six id-mapped views (address, place
 * name, number, its layout, and the top and bottom lines) to the base class. mapBindings fills a
 * seven-slot array with the root at slot 0, and the private constructor reorders the slots into
 * the base constructor's parameters. With no variables, the dirty flag only marks that a first
 * pass is pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanmenia.app.R;

public class RouteAddressHolderBindingImpl extends RouteAddressHolderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberLayout, 1);
        sViewsWithIds.put(R.id.topLine, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.bottomLine, 4);
        sViewsWithIds.put(R.id.address, 5);
        // These slot numbers are what the private constructor reads; the 7 in mapBindings is these
        // six plus the root.
        sViewsWithIds.put(R.id.placeName, 6);
    }
    // views
    @NonNull
    private final RelativeLayout container;

    public RouteAddressHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteAddressHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is address, bottomLine, number, numberLayout, placeName, topLine, so the
        // slots go 5, 4, 3, 1, 6, 2; swapping two slots of the same type, such as the two lines,
        // still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        this.container = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root layout before setRootTag stores this binding
        // on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
