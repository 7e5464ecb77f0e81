/*
 * A checkbox-style preference whose text, resource id and listeners are set in the configuration
 * block run at construction. A new value goes through setCheckedAndNotify, which calls the change
 * listener before storing the value. A click reports the current value to the click listener, and
 * saving writes the value under the preference's key or index.
 */
package app.preference

import android.os.Bundle
import androidx.annotation.StringRes

class BooleanPreference(
    key: String? = null,
    func: BooleanPreference.() -> Unit
) : Preference(key) {

    var stringResId: Int? = null
        private set

    fun stringRes(@StringRes resId: Int) {
        stringResId = resId
    }

    var text: String? = null
        private set

    fun text(text: String) {
        this.text = text
    }

    var checked = false
        private set

    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    fun setCheckedAndNotify(value: Boolean) {
        // The listener receives the new value while checked still holds the old one.
        changeListener?.invoke(value)
        checked = value
    }

    init {
        this.func()
    }

    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    inline fun setChecked(value: Boolean) {
        setCheckedAndNotify(value)
    }

    private var clickListener: ((value: Boolean?) -> Unit)? = null
    private var changeListener: ((value: Boolean) -> Unit)? = null

    fun setOnClickListener(listener: (value: Boolean?) -> Unit) {
        clickListener = listener
    }

    fun setOnChangeListener(listener: (value: Boolean) -> Unit) {
        changeListener = listener
    }

    override fun onClick() = clickListener?.invoke(checked)

    override fun saveToBundle(bundle: Bundle, index: Int) {
        bundle.putBoolean(getKeyOrDefault(index), checked)
    }

    /**
     * It counts as having a value only when checked, so an unchecked box is treated as empty.
     */
    override fun hasValue() = checked
}
