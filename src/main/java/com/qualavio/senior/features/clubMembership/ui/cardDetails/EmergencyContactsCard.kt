/*
 * Shows a card listing the caller's emergency contacts, with a remove button for each and an add
 * button that picks a contact from the device address book. The add button launches the system
 * contact picker straight away when READ_CONTACTS is already granted. Otherwise it sets state that
 * composes RequestPermission, and the grant callback then launches the picker. The picker result
 * is read through the content resolver for a name and phone number, which are handed to
 * onContactAdded unless that number is already listed. The list itself belongs to the caller: this
 * composable only reports additions and removals through its callbacks and redraws from whatever
 * list it is given next.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.auth.data.VerifyUserEntity.EmergencyContact
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.RequestPermission
import com.qualavio.senior.features.clubMembership.ui.details.DottedDivider
import com.qualavio.senior.ui.common.components.getNonScaledSp
import kotlin.math.max
import org.koin.androidx.compose.koinViewModel

/**
 * Neither list nor the callbacks are stored here, so an added or removed contact appears only
 * after the caller passes an updated list. The data and model parameters are used only by
 * ShowHideInfo at the end.
 */
@Composable
fun EmergencyContactsCard(
    modifier: Modifier,
    data: VerifyUserEntity.UserData?,
    model: CardOnboardingViewModel = koinViewModel(),
    list: List<EmergencyContact>,
    onContactAdded: (EmergencyContact) -> Unit,
    onContactRemoved: (EmergencyContact) -> Unit
) {

    val context = LocalContext.current

    // Once set to true this stays true, so it only gates the first composition of
    // RequestPermission; later taps are told apart by the counter below.
    val askContactPermission = remember {
        mutableStateOf(false)
    }

    // Used as the key around RequestPermission, so each tap gives that call a new identity and
    // resets any state it remembers, which lets the request run again after a denial.
    val contactPermissionRequests = remember {
        mutableStateOf(0)
    }

    // Checked once on first composition and afterwards only set to true by the granted callback.
    val grantedPermission = remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
    }

    // PickContact returns the chosen contact's content Uri, or null when the user backs out, in
    // which case nothing happens.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) {
            if (it != null) {
                // A null projection returns all contact columns, and use closes the cursor even if
                // a column lookup throws.
                context.contentResolver.query(it, null, null, null, null)?.use { cursor ->
                    // If the cursor returned is valid, get the name and phone number
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException instead of
                        // returning -1 when the column is absent.
                        val idx = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                        val fetchedName = cursor.getString(idx)

                        // Stays empty for a contact without a number, so such a contact is added
                        // with an empty phone unless an entry with an empty phone is already
                        // listed.
                        var fetchedPhone = ""

                        val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                        val hasPhoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                        // HAS_PHONE_NUMBER holds "0" or "1" as text, so it is parsed before
                        // comparing.
                        if (hasPhoneNumber.toInt() > 0) {
                            val cursorPhone: Cursor? = context.contentResolver.query(
                                Phone.CONTENT_URI,
                                null,
                                Phone.CONTACT_ID + " = ?",
                                arrayOf(contactId),
                                null)

                            // Each row overwrites fetchedPhone, so with several numbers, for
                            // example two rows returned in the order mobile then home, only the
                            // last row's number is kept.
                            while (cursorPhone!!.moveToNext()) {
                                fetchedPhone = cursorPhone.getString(
                                    max(
                                        cursorPhone.getColumnIndexOrThrow(Phone.NUMBER),0)
                                )
                            }
                            cursorPhone.close()
                        }

                        // Skip contacts whose number is already in the list
                        if (list.firstOrNull { dm-> dm.phone == fetchedPhone } == null)
                            // The duplicate check is exact string equality, so the same number
                            // written with different spacing or prefix counts as new.
                            onContactAdded(EmergencyContact(fetchedName, fetchedPhone))

                    }
                }
            }
        }

    // Once grantedPermission becomes true this condition fails, so RequestPermission leaves the
    // composition after the grant.
    if (grantedPermission.value.not() && askContactPermission.value) {
        key(contactPermissionRequests.value) {
        // The denied layout is empty, so a refusal shows nothing; the user can tap the add button
        // again to retry.
        RequestPermission(permission = Manifest.permission.READ_CONTACTS, deniedLayout = {
        },granted ={
            grantedPermission.value = true
            launcher.launch(null)
        })
        }
    }

    Card(
        modifier.fillMaxWidth(),
        elevation = 8.dp,
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(Modifier
            .background(colorResource(id = R.color.otp_bg))
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp))
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(id = R.drawable.ic_contacts),
                    contentDescription = "image description",
                    tint = colorResource(id = R.color.switch_brown_color)
                )
                androidx.compose.material.Text(
                    text = stringResource(id = R.string.emergency_contacts),
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.switch_brown_color),
                        fontSize = getNonScaledSp(size = 20),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),

                        )
                )
            }
            Divider(
                Modifier.padding(vertical = 16.dp),
                color = colorResource(id = R.color.tuscany),
                thickness = 0.3.dp
            )

            // The loop variable shadows the data parameter inside the loop body only.
            for (data in list) {

                Row(verticalAlignment = Alignment.Top) {
                    Column(Modifier.weight(1f)) {

                        androidx.compose.material.Text(
                            text = data.name.orEmpty(),
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.switch_brown_color),
                                fontSize = getNonScaledSp(size = 12),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),

                                )
                        )
                        androidx.compose.material.Text(
                            text = data.phone.orEmpty(),
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(size = 16),
                                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            )
                        )
                    }

                    // Passes the exact entry shown in this row, so the caller decides how to match
                    // and remove it.
                    TextButton(onClick = { onContactRemoved(data)}) {
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.remove),
                            style = TextStyle(
                                color = colorResource(id = R.color.switch_brown_color),
                                fontSize = getNonScaledSp(size = 11),
                                fontFamily = FontFamily(Font(R.font.lexend_regular)),

                                )
                        )
                    }
                }

            }

            DottedDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp))

            // With permission the picker opens directly; without it the tap only changes state,
            // and the picker opens later from the granted callback.
            TextButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = {
                if (grantedPermission.value) {
                    launcher.launch(null)
                } else {
                    askContactPermission.value = true
                    // Incrementing even when askContactPermission is already true changes the key
                    // on every tap, for example from 1 to 2, which forces a fresh permission
                    // request.
                    contactPermissionRequests.value++
                }
            }) {
                Text(
                    text = stringResource(id = R.string.add_emergency_contact),
                    style = TextStyle(
                        color = colorResource(id = R.color.primaryTextColor),
                        fontSize = getNonScaledSp(size = 16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),

                        )
                )
            }

            DottedDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp))

            // Here data refers again to the function parameter, because the loop's shadowing
            // variable is out of scope.
            ShowHideInfo(data, model, "emergencyContact")
        }
    }
}
