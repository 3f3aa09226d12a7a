package injection

import com.lanmenia.app.app.App
import dagger.android.DispatchingAndroidInjector_Factory

/**
 * Gives the app its Android injector. No activity or fragment asks for member injection, so it holds no factories.
 */
object AppInjector {

    fun inject(app: App) {
        app.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
    }
}
