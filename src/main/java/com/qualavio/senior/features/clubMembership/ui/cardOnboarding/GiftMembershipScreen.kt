/*
 * Collects a gift recipient's name, phone number and relation, and sends the name and prefixed
 * phone to the view model's initiateGiftFlow once all three pass a local check. The view model
 * exposes a loading flag and a giftFlowResponse flow. The screen watches that flow: it shows a
 * toast for an error, or passes the response to onNext, then marks the response handled so later
 * recompositions ignore it. The preview builds its own Koin module around a Retrofit with a
 * localhost base URL, so the screen can be composed in the IDE.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository
import com.qualavio.senior.features.clubMembership.ui.intro.CustomDivider
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.UserUtils
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Preview entry point that wires a local dependency graph, because GiftMembershipScreen resolves
 * its view model through Koin by default.
 */
@Preview
@Composable
fun GiftMembershipScreenPreview() {
    // KoinApplication starts a Koin context scoped to this composable's content, so koinViewModel
    // inside GiftMembershipScreen resolves against the module below.
    KoinApplication(application = {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://localhost:8080")
            .build()

        modules(
            module {
                // Each single is created once per Koin context, and get() in the repository
                // definitions resolves the API interface registered just above it.
                single {
                    retrofit.create(AuthApi::class.java)
                }
                single {
                    UserAuthRepository(get())
                }

                single {
                    retrofit.create(CardApi::class.java)
                }
                single {
                    CardRepository(get())
                }

                // A factory builds a new CardOnboardingViewModel on every request, pulling both
                // repositories from the graph by their explicit types.
                factory {
                    CardOnboardingViewModel(get<MembershipCardRepository>(), get<UserAuthRepository>())
                }
            }
        )
    }) {
        // The preview passes an empty onNext, so a gift response goes nowhere here.
        GiftMembershipScreen {

        }
    }
}

/**
 * Renders the gift form; the view model defaults to the Koin-provided one, and onNext receives the
 * response only when it carries no errorMessage.
 */
@Composable
fun GiftMembershipScreen(model: CardOnboardingViewModel = koinViewModel(), onNext: (GiftFlowResponse?) -> Unit) {
    val view = LocalView.current
    // The view's context must itself be an Activity, because this cast is unchecked and there is
    // no fallback.
    val window = (view.context as Activity).window

    // The dispatcher is null when no owner is provided, in which case the toolbar's back icon does
    // nothing through the safe call.
    val dispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        BackTitleToolbar(
            title = "",
            onNavigationIconClicked = { dispatcher?.onBackPressed() },
            backgroundColor = colorResource(id = R.color.secondaryDarkColor),
            contentColor = Color.White,
            elevation = 0.dp
        )

        // The status bar colour is applied on every recomposition of this column, using the window
        // taken from the host Activity.
        window?.apply { StatusBarColor(this, color = colorResource(id = R.color.brown)) }


        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.secondaryDarkColor))
                .padding(24.dp)
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally)
        {
            // The three field values are kept across recompositions by remember, but remember
            // alone does not keep them across configuration changes.
            val name = remember {
                mutableStateOf("")
            }

            val phone = remember {
                mutableStateOf("")
            }

            val relation = remember {
                mutableStateOf("")
            }

            // Name and relation only need non-blank text, and the phone needs at least 10
            // characters. Since the phone field's filter stores at most 10, the button effectively
            // requires exactly 10. Typing "98765 4321" (10 characters) stores "987654321" (9
            // characters) after the space is stripped, so the button stays disabled.
            val enable = (name.value.isNotBlank() && phone.value.isNotBlank()
                    && phone.value.length >= 10 && relation.value.isNotBlank())

            // The loading indicator is drawn inside the scrolling column alongside the form, for
            // as long as model.loading is true.
            if (model.loading.value) ShowLoading()

            // collectAsState subscribes to the view model's flow, and each new emission triggers a
            // recomposition with the latest response.
            val response = model.giftFlowResponse.collectAsState().value
            // The handled flag is what makes this a one-shot event: the same response object stays
            // in the flow, so without the flag every later recomposition would show the toast
            // again or call onNext again.
            if (response != null && !response.handled) {
                if (response.errorMessage != null) {
                    Toast.makeText(view.context, response.errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    onNext(response)
                }
                // Setting this plain field does not itself trigger recomposition; it is only
                // checked the next time this block runs.
                response.handled = true
            }

            Text(
                buildString { append("Gift an exclusive Qualavio Club Membership ") },
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(20),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    textAlign = TextAlign.Center
                )
            )

            Spacer(Modifier.height(16.dp))

            // The placeholder and the loaded image are both the same local drawable, so the
            // placeholder covers the frame before Coil finishes loading.
            val placeholder = painterResource(id = R.drawable.price_tag)
            AsyncImage(
                model = R.drawable.price_tag,
                contentDescription = null,
                placeholder = placeholder,
                contentScale = ContentScale.Inside
            )


            Spacer(Modifier.height(32.dp))

            // The two dividers bracket the instruction text, each with 16dp of vertical padding
            // from the text's own modifier.
            CustomDivider(Modifier.fillMaxWidth(), color = colorResource(id = R.color.white_bg))

            Text(
                "Fill in the details of your elderly loved one below",
                modifier = Modifier.padding(vertical = 16.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(12),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )

            CustomDivider(Modifier.fillMaxWidth(), color = colorResource(id = R.color.white_bg))

            Spacer(Modifier.height(32.dp))


            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            )
            {
                Text(
                    "Name",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )


                // The name field accepts any text with no filtering; the only check is non-blank,
                // applied in enable.
                OutlinedTextField(
                    name.value,
                    onValueChange = {
                        name.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .height(TextFieldDefaults.MinHeight)
                        .requiredHeight(54.dp),
                    singleLine = true,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                    ),

                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.White,
                        cursorColor = colorResource(id = R.color.tuscany),
                        focusedLabelColor = colorResource(id = R.color.tuscany),
                        focusedBorderColor = colorResource(id = R.color.tuscany),
                        unfocusedBorderColor = colorResource(id = R.color.tuscany)
                    )
                )

                Spacer(Modifier.height(16.dp))


                Text(
                    "Phone Number",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )


                // The "+91" leading icon is display only. The number actually sent is
                // Config.COUNTRY_CODE plus the stored digits, and the stored value never contains
                // the shown prefix.
                OutlinedTextField(
                    phone.value,
                    onValueChange = {
                        // Accepts input of up to 10 characters, with spaces removed
                        if (it.length <= 10) {
                            // The length check runs on the raw input before spaces are removed, so
                            // an 11-character entry such as "98765 43210" is rejected as a whole,
                            // even though it would be 10 characters without the space.
                            phone.value = it.replace(" ", "")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .height(TextFieldDefaults.MinHeight)
                        .requiredHeight(54.dp),
                    singleLine = true,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                    ),

                    leadingIcon = {
                        Text(
                            text = "+91",
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                            style = TextStyle(
                                fontSize = getNonScaledSp(16),
                                fontFamily = FontFamily(
                                    Font(R.font.lexend_regular)
                                )
                            )
                        )
                    },

                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),

                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.White,
                        cursorColor = colorResource(id = R.color.tuscany),
                        focusedLabelColor = colorResource(id = R.color.tuscany),
                        focusedBorderColor = colorResource(id = R.color.tuscany),
                        unfocusedBorderColor = colorResource(id = R.color.tuscany)
                    )
                )


                Spacer(Modifier.height(16.dp))


                Text(
                    "Relation",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )


                // Relation is free text and only gates the button through enable; it is not
                // included in the GiftRequestData built on click.
                OutlinedTextField(
                    relation.value,
                    onValueChange = {
                        relation.value = it

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .height(TextFieldDefaults.MinHeight)
                        .requiredHeight(54.dp),
                    singleLine = true,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                    ),

                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.White,
                        cursorColor = colorResource(id = R.color.tuscany),
                        focusedLabelColor = colorResource(id = R.color.tuscany),
                        focusedBorderColor = colorResource(id = R.color.tuscany),
                        unfocusedBorderColor = colorResource(id = R.color.tuscany)
                    )
                )
            }

            Spacer(Modifier.height(72.dp))

            // The click builds the request, then logs the analytics event. Both steps read the
            // remembered field values at the moment of the tap, so they agree on the name and
            // phone.
            ButtonWithImage(
                modifier = Modifier.fillMaxWidth(),
                "Gift now",
                textStyle = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    color = Color(0xFF4C2B1A)
                ),
                imageId = R.drawable.arrow_right_alt,
                Modifier,
                enabled = enable,
                buttonClick = {
                    model.initiateGiftFlow(GiftRequestData(name.value, Config.COUNTRY_CODE + phone.value))
                    val jsonObject = JSONObject().apply {
                        // The analytics payload records the phone as stored in the field, without
                        // Config.COUNTRY_CODE, unlike the number passed to initiateGiftFlow.
                        put("name", name.value)
                        put("senior number", phone.value)
                        // The plan value comes from UserUtils at tap time, not from anything
                        // entered on this screen.
                        put("plan", UserUtils.discoveryPlanId())
                    }
                    AnalyticsHelper.trackEvent(eventName = "childgifting.continue.btn.tap", params = jsonObject)

                }
            )
        }
    }
}
