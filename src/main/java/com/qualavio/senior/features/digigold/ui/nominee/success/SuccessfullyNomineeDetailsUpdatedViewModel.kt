/*
 * Builds the text for the nominee success screen. It title-cases the nominee's first and last
 * names, picks a pronoun from the nominee's relation and the current user's gender, and uses them
 * in a sentence that says "saved" for a new nominee and "edited" otherwise. getHeading returns the
 * same string resource for either flag.
 */
package com.qualavio.senior.features.digigold.ui.nominee.success

import androidx.lifecycle.ViewModel
import com.qualavio.senior.R
import com.qualavio.senior.common.UserManager
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.ui.getPronounForRelation

class SuccessfullyNomineeDetailsUpdatedViewModel(
    private val userManager: UserManager,
):ViewModel() {
    private fun getName(nominee: Nominee):String{
        return StringHelper.toTitleCase(nominee.firstname)+" "+StringHelper.toTitleCase(nominee.lastname)
    }

    private fun getPronoun(nominee: Nominee):String{
        // Both the nominee's relation and the user's gender must be non-null, or the !! throws.
        return getPronounForRelation(nominee.relation!!, userManager.user().gender!!)
    }

    /**
     * Returns a fixed note that does not depend on any nominee.
     */
    fun getDescription() :String{
        return  "Note: For any change in nominee, please send an email to support@provider.example"
    }

    fun getDescription(nominee: Nominee, newNominee:Boolean):String{
        val name = getName(nominee=nominee)
        val pronoun = getPronoun(nominee=nominee)
        return if(newNominee){
            "The details of $name have been saved,\nand $pronoun has been added as your nominee"
        } else{
            "The details of $name have been edited,\nand $pronoun has been added as your nominee"
        }
    }

    fun getHeading(newNominee:Boolean):Int{
        return R.string.nominee_added_successfully
    }
}
