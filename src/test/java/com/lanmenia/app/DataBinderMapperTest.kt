/*
 * Inflates and binds layouts through DataBindingUtil with a themed application context and checks
 * which binding classes come back. Other tests check that a default component reaches new bindings
 * and that the land qualifier selects a layout variant. The last test checks the errors for a
 * wrong or missing root tag. The SSO screen's binding is the only one taken from an activity.
 */
package com.lanmenia.app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.AppBarBinding
import app.ui.binding.AppBarRecyclerBinding
import app.ui.binding.ActivityAboutBindingImpl
import app.ui.binding.DriverBehaviorTodayBinding
import binding.ActivityStartLandBinding
import com.lanmenia.app.login.saml.SamlActivity
import bindings.EdittextBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data-binding mappers as DataBindingUtil reaches them: each layout variant gives the binding class its mapper
 * names, and a root whose tag does not fit is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    /**
     * AppTheme is applied so that layouts that resolve theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun layoutsGiveTheirMappersBindings() {
        val about = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_about, null, false)
        assertTrue(about is ActivityAboutBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.edittext, null, false) is EdittextBinding)
        // A view inflated without binding is bound afterwards through the layout id its root tag names.
        val plain = inflater.inflate(R.layout.activity_about, null)
        // This works because plain inflation still leaves the layout's tag on the root view.
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(plain) is ActivityAboutBindingImpl)
    }

    @Test
    fun inflatedBindingsTakeTheDefaultComponent() {
        val component = object : DataBindingComponent {}
        DataBindingUtil.setDefaultComponent(component)
        // The component is read back by reflection from ViewDataBinding's private field.
        val field = ViewDataBinding::class.java.getDeclaredField("mBindingComponent").apply { isAccessible = true }
        try {
            // The SSO screen inflates its fragment host through the one-argument inflate.
            listOf(AppBarRecyclerBinding.inflate(inflater), DriverBehaviorTodayBinding.inflate(inflater, null, false),
                Robolectric.buildActivity(SamlActivity::class.java).create().get().binding)
                .forEach { assertSame(component, field.get(it)) }
        } finally {
            // Reset in finally, so a failed assertion does not leave the component set for later
            // tests in the same JVM.
            DataBindingUtil.setDefaultComponent(null)
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun landVariantGivesItsBinding() {
        val start = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_start, null, false)
        // Under the land qualifier, the same layout id yields the land binding class.
        assertTrue(start is ActivityStartLandBinding)
    }

    @Test
    fun rootWithAnotherTagIsRefused() {
        // The tag names activity_about, so AppBarBinding refuses the view.
        val view = FrameLayout(context).apply { tag = "layout/activity_about_0" }
        val error = runCatching { AppBarBinding.bind(view) }.exceptionOrNull()
        assertEquals("The tag for appbar_layout is invalid. Received: layout/activity_about_0", error?.message)
        // A view with no tag fails with a different message.
        val untagged = runCatching { AppBarBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertEquals("view must have a tag", untagged?.message)
    }
}
