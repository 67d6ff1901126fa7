package app.delegate

import kotlin.reflect.KProperty

/**
 * Base class to simplify implementing observable properties accessor
 */
internal abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    /**
     * Starts as initialValue and changes only through setValue after beforeChange allows it.
     */
    private var value: V = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is called.
     * If the callback returns `true` the value of the property is being set to the new value,
     * and if the callback returns `false` the new value is discarded and the property remains its old value.
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property value is made.
     * The value of the property has already been changed when this callback is invoked.
     */
    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    public override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    /**
     * Assigning an equal value still runs both callbacks, because no equality check is made.
     */
    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false veto returns before storing, so afterChange never runs for that attempt.
        if (!beforeChange(property, oldValue, value)) return
        // Stored before afterChange, so getValue inside the callback already returns the new
        // value.
        this.value = value
        afterChange(property, oldValue, value)
    }
}
