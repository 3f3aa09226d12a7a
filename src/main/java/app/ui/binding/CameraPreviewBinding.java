/*
 * View binding for the camera_preview layout, holding the root ConstraintLayout, two image views
 * and a PreviewView. inflate creates the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final PreviewView previewView;

    private CameraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView firstImage,
                                 @NonNull AppCompatImageView secondImage, @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.previewView = previewView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached and the inflater ignores the root's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
        // equal to the inflated view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.camera_preview, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static CameraPreviewBinding bind(View rootView) {
        int id;
        // Each missing view records its id and falls out of this block, so control reaches the
        // throw only on failure.
        missingId:
        {
            // findChildViewById searches below rootView; a view with the right id but another
            // class fails the cast with ClassCastException.
            AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.firstImage);
            if (firstImage != null) {
                AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.secondImage);
                if (secondImage != null) {
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.previewView);
                    if (previewView != null) {
                        // The root itself must be a ConstraintLayout or this cast throws.
                        return new CameraPreviewBinding((ConstraintLayout) rootView, firstImage, secondImage, previewView);
                    }
                    id = R.id.previewView;
                } else id = R.id.secondImage;
            } else id = R.id.firstImage;
        }
        // getResourceName turns the int id into its package:type/name form for the message; an id
        // with no resource would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
