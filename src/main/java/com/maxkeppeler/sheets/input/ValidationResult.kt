package com.maxkeppeler.sheets.input

/**
 * A data class that is used to return the validation result of the initiated [com.maxkeppeler.sheets.input.InputSheet] dialog.
 * @param valid A [Boolean] that indicates whether the input is valid or not.
 * @param errorText A [String] that will be displayed as error text in the input field.
 */
data class ValidationResult(val valid : Boolean = true, val errorText: String? = null) {

    /**
     * Kept for callers using the getter form; it returns the same value as errorText.
     */
    @Deprecated(message = "This function is not necessary anymore.", replaceWith = ReplaceWith(expression = "ValidationResult.errorText", "android.os.Bundle"))
    fun getErrorMessage() = errorText

    /**
     * Kept for callers using the getter form; it returns the same value as valid.
     */
    @Deprecated(message = "This function is not necessary anymore.", replaceWith = ReplaceWith(expression = "ValidationResult.valid", "android.os.Bundle"))
    fun isValid() = valid
}
