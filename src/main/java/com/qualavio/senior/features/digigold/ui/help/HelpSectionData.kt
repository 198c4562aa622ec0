/*
 * Holds one help section: a title plus two lists of strings.
 */
package com.qualavio.senior.features.digigold.ui.help

data class HelpSectionData(val title: String, val items : List<String>, val subItems: List<String>)
