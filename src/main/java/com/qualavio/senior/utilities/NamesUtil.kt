package com.qualavio.senior.utilities

import timber.log.Timber

object NamesUtil {
    /**
     * Returns [first, middle, last], e.g. "  Ana  Maria Lopez " gives ["Ana", " Maria", "Lopez"];
     * blank input gives three empty strings.
     */
    fun lastNameFirst(fullName1: String): List<String> {
        var firstName = ""
        var middleName = ""
        var lastName = ""
        val fullname_temp = fullName1.trim()
        // After the trim, runs of spaces collapse to one, so split yields no empty parts for
        // non-blank input.
        val fullName = fullname_temp.replace(" +".toRegex(), " ")

        // Split the name into parts using space as a delimiter
        val nameParts = fullName.split(" ")
        Timber.d("size:::: " + nameParts.size)
        // A single-word name is kept whole as the first name
        firstName = if (fullName.contains(" ")) {
            nameParts[0] // Get the first part as first name
        } else {
            fullName
        }
        lastName = if (fullName.contains(" ")) {
            if (nameParts[nameParts.size - 1].isNotBlank()) {
                nameParts[nameParts.size - 1] // Get the last part as last name
            } else if (nameParts.size != 2) {
                nameParts[nameParts.size - 2]
            } else {
                ""
            }
        } else {
            ""
        }
        if (nameParts.size > 2) {
            middleName = getMiddleName(nameParts)
        }
        Timber.d("firstName::::: $firstName")
        Timber.d("middleName:::: $middleName")
        Timber.d("lastName:::::: $lastName")
        val nameList: MutableList<String> = ArrayList()
        nameList.add(0, firstName)
        nameList.add(1, middleName)
        nameList.add(2, lastName)
        return nameList
    }

    // Joins all parts between the first and the last one
    private fun getMiddleName(nameList: List<String>): String {
        var middleName = ""
        // Skips the first and last parts; each kept part gets a leading space.
        for (i in 1 until nameList.size - 1) {
            if (nameList[i].trim().isNotBlank()) {
                middleName += " " + nameList[i].trim()
            }
        }
        return middleName
    }
}
