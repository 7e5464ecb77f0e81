/*
 * Base class for preference items. Shared display settings such as label, content, resource ids,
 * order and visibility are set through builder-style calls, while subclasses decide how clicks,
 * saving to a bundle and the value check work.
 */
package app.preference

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class Preference(private val key: String? = null) {
    abstract fun saveToBundle(bundle: Bundle, index: Int)

    abstract fun onClick(): Unit?
    abstract fun hasValue(): Boolean

    /**
     * A null or empty key falls back to the item's position as a string, so index 3 gives "3".
     */
    fun getKeyOrDefault(index: Int) = if (key.isNullOrEmpty()) index.toString() else key

    var required = false
    fun required(flag: Boolean = true) {
        required = flag
    }

    var label: String? = null
        private set

    fun label(label: String) {
        this.label = label
    }

    var content: String? = null
        private set

    fun content(content: String) {
        this.content = content
    }

    var summaryResId: Int? = null
        private set

    fun summary(@StringRes resId: Int) {
        summaryResId = resId
    }

    var iconResId: Int? = null
        private set

    fun icon(@DrawableRes resId: Int) {
        iconResId = resId
    }

    var titleResId: Int? = null
        private set

    fun title(@StringRes resId: Int) {
        titleResId = resId
    }

    var order: Int? = null
        private set

    fun order(order: Int) {
        this.order = order
    }

    var visible = true
        private set

    fun visible(visible: Boolean = true) {
        this.visible = visible
    }
}
