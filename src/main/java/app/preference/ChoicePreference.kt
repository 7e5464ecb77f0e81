/*
 * A single-choice preference holding a list of option strings and the index of the selected one,
 * configured by the block run at construction. Selecting a non-null value calls the change
 * listener before storing it, while null is stored without a call. A click reports the selection,
 * or -1 when nothing is chosen. Saving writes the index only when one exists.
 */
package app.preference

import android.os.Bundle

class ChoicePreference(
    key: String? = null,
    func: ChoicePreference.() -> Unit
) : Preference(key) {

    var options: List<String>? = null
        private set

    fun options(options: List<String>) {
        this.options = options
    }

    var selectedValue: Int? = null
        private set

    fun setSelectedValue(value: Int?) {
        if (value != null) {
            changeListener?.invoke(value)
        }
        selectedValue = value
    }

    init {
        this.func()
    }

    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    inline fun selectValue(value: Int) {
        setSelectedValue(value)
    }

    private var clickListener: ((value: Int?) -> Unit)? = null
    private var changeListener: ((value: Int) -> Unit)? = null

    fun setOnClickListener(listener: (value: Int?) -> Unit) {
        clickListener = listener
    }

    fun setOnChangeListener(listener: (value: Int) -> Unit) {
        changeListener = listener
    }

    override fun onClick() = clickListener?.invoke(selectedValue ?: -1)

    override fun saveToBundle(bundle: Bundle, index: Int) {
        // Without a selection no entry is written, so the bundle has no key for this preference.
        if (selectedValue != null) {
            bundle.putInt(getKeyOrDefault(index), selectedValue!!)
        }
    }

    /**
     * No selection (null) and -1 both count as empty.
     */
    override fun hasValue() = selectedValue != null && selectedValue != -1
}
