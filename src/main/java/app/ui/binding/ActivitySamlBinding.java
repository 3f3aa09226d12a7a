/*
 * Holds the views of the activity_saml layout, a plain app bar binding and a fragment container.
 * It also inflates that layout into a new binding, using either the default binding component or a
 * given one, with no parent and without attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanmenia.app.R;

public abstract class ActivitySamlBinding extends ViewDataBinding {

    public final PlainAppBarBinding appBarLayout;
    public final FragmentContainerView fragmentContainer;

    protected ActivitySamlBinding(Object _bindingComponent, View _root, int _localFieldCount, PlainAppBarBinding appBarLayout, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivitySamlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySamlBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySamlBinding)inflateInternal(inflater, R.layout.activity_saml, null, false, component);
    }
}
