package component

/**
 * A component that ComponentFactory makes.
 */
interface Component
