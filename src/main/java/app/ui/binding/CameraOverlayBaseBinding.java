/*
 * Holds typed references to the views of the camera screen layout: a preview surface and the
 * capture, flash, day/night and image controls over it. The static inflate builds the
 * activity_camera layout through DataBindingUtil, which creates the concrete binding. That
 * binding's views are stored in the final fields set by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanmenia.app.R;

/**
 * Base binding of the camera screen: the camera preview under its capture, flash, day/night and
 * image buttons.
 */
public abstract class CameraOverlayBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView captureButton;
    @NonNull
    public final AppCompatImageView flashButton;
    @NonNull
    public final AppCompatImageView dayNightButton;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A CameraX PreviewView, the surface in which a camera preview can be shown.
     */
    @NonNull
    public final PreviewView viewFinder;

    protected CameraOverlayBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView captureButton
        , @NonNull AppCompatImageView flashButton
        , @NonNull AppCompatImageView dayNightButton
        , @NonNull AppCompatImageView imageIcon
        , @NonNull RelativeLayout rootLayout
        , @NonNull PreviewView viewFinder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.dayNightButton = dayNightButton;
        this.imageIcon = imageIcon;
        this.rootLayout = rootLayout;
        this.viewFinder = viewFinder;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied and
     * the caller must place the root itself, for example with setContentView.
     * DataBindingUtil.inflate is generic, so its result type is inferred from this method's
     * declared return type.
     */
    @NonNull
    public static CameraOverlayBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_camera, null, false);
    }
}
