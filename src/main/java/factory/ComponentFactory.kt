package factory

import component.Component
import kotlin.reflect.KClass

/**
 * Factory for component instances.
 */
sealed class ComponentFactory {
    /**
     * Provides a component instance for the given component class.
     *
     * @param componentClass The KClass of the requested component
     * @param params Additional parameters
     * @return Component instance
     */
    abstract fun create(componentClass: KClass<*>, params: Any?): Component
}
