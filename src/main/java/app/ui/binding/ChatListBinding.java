/*
 * Concrete data binding for a chat layout that nests an app bar and a message input as included
 * bindings. Static tables map ids and includes to slots of a seven-element array filled by
 * mapBindings, and the constructor hands those views to the superclass. Bits in dirtyFlags mark
 * pending work: 0x1 and 0x2 come from changes in the two included bindings, 0x4 from
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class ChatListBinding extends RecyclerPanelBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    static {
        // Slot 0, kept as rootLayout, includes the app bar at slot 2, and slot 1 includes the
        // message input at slot 3.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(
                0,
                new String[]{"appbar_layout"},
                new int[]{2},
                new int[]{R.layout.appbar_layout}
        );
        includedLayouts.setIncludes(
                1,
                new String[]{"chat_message_input"},
                new int[]{3},
                new int[]{R.layout.chat_message_input}
        );
        // Plain views found by id take slots 4 to 6.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.chatBackground, 4);
        viewsById.put(R.id.recyclerView, 5);
        viewsById.put(R.id.progressBar, 6);
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsById));
    }

    private ChatListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields, ids 0 and 1, are the included bindings watched by onFieldChange; slot
        // 0 is kept here as the root rather than passed up.
        super(bindingComponent, view, 2,
                (AppBarBinding) bindings[2],
                (LinearLayout) bindings[1],
                (ImageView) bindings[4],
                (ChatInputBinding) bindings[3],
                (ProgressBar) bindings[6],
                (EndlessRecyclerView) bindings[5]);
        // All bits start set; the invalidateAll call below narrows them to 0x4.
        dirtyFlags = -1L;

        // Registering the included bindings ties their rebind requests to this binding.
        setContainedBinding(appBar);
        contentLayout.setTag(null);
        setContainedBinding(filterBar);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included bindings run, so a change
            // raised during their run sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(filterBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Own flags are checked first; pending work in either included binding still counts.
        if (appBar.hasPendingBindings()) return true;
        if (filterBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        filterBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; false tells the caller the id is unknown here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 1:
                return onChangeFilterBar((ChatInputBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included app bar marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change in the included message input marks bit 0x2, so that this binding rebinds with it.
     */
    private boolean onChangeFilterBar(ChatInputBinding filterBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
