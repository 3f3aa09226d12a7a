/*
 * Binds a ChatMessage view model into a header made of title, icon, status icon, subtitle and
 * value views. setViewModel, or setVariable with BR.viewModel, stores the model, sets dirty bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings reads the title, title
 * icon and eta, plus the vehicle's value color and the device's status color, unboxing null values
 * to 0. It then hands these values to the TextBinder and ViewBindingAdapters setters. Only
 * contentLayout is found by id; the other five views come from binding tags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

import app.tracking.ViewBindingAdapters;
import messages.ChatMessage;
import bindingadapters.TextBinder;
import vehicles.DeviceData;
import vehicles.VehicleData;

public class DHeaderTrackerInfoBindingImpl extends DHeaderTrackerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // contentLayout goes in slot 6, which becomes the second view argument of the superclass
        // constructor; slots 1 to 5 are tagged views.
        sViewsWithIds.put(R.id.contentLayout, 6);
    }

    public DHeaderTrackerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DHeaderTrackerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the binding tags on the tagged views once they are mapped.
        titleView.setTag(null);
        iconView.setTag(null);
        statusIconView.setTag(null);
        subtitleView.setTag(null);
        mRootView = (RelativeLayout) bindings[0];
        mRootView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChatMessage ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage viewModel = this.viewModel;
        // The boxed locals hold what the model gives; the Norm locals hold the unboxed values
        // passed to the adapters.
        Float etaVal = null;
        float etaNormVal = 0;
        String titleVal = null;
        String titleIconVal = null;
        Integer statusColor = null;
        Integer valueColor = null;
        int valueColorNormVal = 0;
        int statusColorNormVal = 0;

        // Either a new model (0x1) or invalidateAll (0x2) leads to a full read of every field; no
        // finer dependency bits exist.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                titleVal = viewModel.title;
                // read viewModel.eta
                etaVal = viewModel.eta;
                // read viewModel.vehicleData
                VehicleData vehicleData = viewModel.vehicleData;
                // read viewModel.titleIcon
                titleIconVal = viewModel.titleIcon;
                // read viewModel.deviceData
                DeviceData deviceData = viewModel.deviceData;

                // vehicleData.valueColor ends up in valueColorNormVal and deviceData.statusColor
                // in statusColorNormVal. If the source is null, the color becomes 0.
                if (vehicleData != null) {
                    // read viewModel.vehicleData.valueColor
                    valueColor = vehicleData.valueColor;
                }
                if (deviceData != null) {
                    // read viewModel.deviceData.statusColor
                    statusColor = deviceData.statusColor;
                }

                valueColorNormVal = ViewDataBinding.safeUnbox(valueColor);
                statusColorNormVal = ViewDataBinding.safeUnbox(statusColor);
            }

            // This runs even when the model is null, so etaNormVal becomes 0f and the value view
            // is still set.
            etaNormVal = ViewDataBinding.safeUnbox(etaVal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(this.titleView, titleVal);
            ViewBindingAdapters.setIcon(this.iconView, titleIconVal);
            // The status icon is tinted with valueColorNormVal. The subtitle gets both colors, the
            // value color first.
            ViewBindingAdapters.setIconTint(this.statusIconView, valueColorNormVal);
            ViewBindingAdapters.setTextColors(this.subtitleView, valueColorNormVal, statusColorNormVal);
            ViewBindingAdapters.setValue(this.valueView, etaNormVal);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. The value must be a ChatMessage or null, or the cast
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChatMessage) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled
        // here.
        return false;
    }
}
