/*
 * String helpers that map "male" or "female" codes to drawables and Spanish labels, and that check
 * email syntax.
 */
package mx.ixnonix.esperandoporti.core.extension

import android.util.Patterns

import mx.ixnonix.esperandoporti.R

/**
 * Any value other than "male" or "female" falls back to the unselected male icon, whatever
 * selected is.
 */
fun String.genderToDrawableId(selected: Boolean): Int{
    return when(this){
        "male" -> if (selected) R.drawable.ic_gender_male_selected else R.drawable.ic_gender_male_unselected
        "female" -> if (selected) R.drawable.ic_gender_female_selected else R.drawable.ic_gender_female_unselected
        else -> {R.drawable.ic_gender_male_unselected}
    }
}

/**
 * Unknown values give an empty string, so callers show no label instead of a wrong one.
 */
fun String.genderToStrSpa(capilal: Boolean): String{
    return when(this){
        "male" -> if(capilal) "Macho" else "macho"
        "female" -> if(capilal) "Hembra" else "hembra"
        else -> ""
    }
}

/**
 * Matches the whole string against Android's Patterns.EMAIL_ADDRESS regex, so an empty string is
 * rejected.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
