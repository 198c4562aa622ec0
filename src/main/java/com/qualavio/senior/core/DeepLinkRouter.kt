/*
 * Turns an incoming app link into a screen launch. route reads the link's host and checks login
 * state, the senior-citizen flag, membership and feature switches from UserUtils and DataStore. It
 * then builds a navigation back stack into MainActivity's home graph, opens a web page, contacts
 * support or falls back to the home screen. Links that arrive while the user is logged out are
 * written to a shared-preferences entry through deferredLink, where getDeferredLink can read them
 * later. Each launch is followed by handleTransition so no window animation plays, and
 * sipDeeplinkCalculation turns a digigoldsip query into a LocalDataSIP passed as a Parcelable
 * argument.
 */
package com.qualavio.senior.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.edit
import androidx.navigation.NavDeepLinkBuilder

import com.qualavio.senior.MainActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.sipDataFromSipName
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.datastore.deepLinkIsRunning
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.WebViewUtils.openUrl
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated

import timber.log.Timber

import unnamed.SIPFrequency
import unnamed.calculateFinalValue

/**
 * Stateless singleton; the only state it touches is the deferred-link preference entry and
 * whatever the called helpers keep, so route can be called from any activity or from a plain
 * Context.
 */
object DeepLinkRouter {

    /**
     * Host values matched exactly against Uri.host in route's when; the match is case-sensitive,
     * so "Home" would fall through to the final false.
     */
    const val DEEPLINK_OPEN_URL             = "openurl"
    const val DEEPLINK_HOME                 = "home"
    const val DEEPLINK_PROFILE              = "profile"
    const val DEEPLINK_REFERRAL             = "referral"
    const val DEEPLINK_CARD                 = "card"
    const val DEEPLINK_MEMORY_LANE          = "memorylane"
    const val DEEPLINK_CLUB                 = "club"
    const val DEEPLINK_BBPS                 = "bbps"
    const val DEEPLINK_DIGI_GOLD            = "digigold"
    const val DEEPLINK_COINS                = "coins"
    /**
     * DEEPLINK_REWARD and DEEPLINK_REWARDS are handled by the same branch, so both hosts behave
     * identically.
     */
    const val DEEPLINK_REWARD               = "reward"
    const val DEEPLINK_REWARDS              = "rewards"
    const val DEEPLINK_ENTERTAINMENT        = "entertainment"
    const val DEEPLINK_EVENTS               = "events"
    const val DEEPLINK_EVENT                = "event"
    const val DEEPLINK_GAME                 = "game"
    const val DEEPLINK_TV_SHOWS             = "tvshows"
    const val DEEPLINK_TRAVEL               = "travel"
    const val DEEPLINK_QUALAVIO_GAMES         = "kgames"
    const val DEEPLINK_QUALAVIO_VIDEOS        = "khylvideos"
    const val DEEPLINK_BLOGS                = "blogs"
    /**
     * Used both as a query-parameter name read from the link and as a Bundle key handed on to the
     * home destination.
     */
    private const val CODE                  = "code"
    const val DEEPLINK_HOST_HELP            = "help"
    const val DEEPLINK_CONCIERGE            = "concierge"
    const val DEEPLINK_JOBS                 = "jobs"
    const val DEEPLINK_STORE                = "store"
    const val DEEPLINK_JOIN_CLUB            = "joinclub"
    /**
     * TRAIL holds the query-parameter and Bundle key "trial"; the same constant is read from the
     * link and written into navigation arguments.
     */
    private const val TRAIL                 = "trial"
    /**
     * Value placed under "argsType" when the club intro or club trial screens are opened.
     */
    private const val EXPLORE               = "explore"
    /**
     * CUSTOM and INSTANT are compared with the lowercased "type" query value, so "Instant" or
     * "INSTANT" also match.
     */
    const val CUSTOM                        = "custom"
    const val INSTANT                       = "instant"
    const val DEEPLINK_DIGI_GOLD_SIP        = "digigoldsip"
    /**
     * Bundle key under which the parcelable LocalDataSIP reaches the home destination for
     * digigoldsip links.
     */
    const val SIP_DATA                      = "sipData"
    /**
     * Bundle key for the original link text that openHome hands to the home screen; the value is
     * null when no link is passed.
     */
    const val KEY_AFTER_LOGIN_DEEP_LINK     = "afterLoginDeeplink"
    /**
     * Key used for the date argument of the events screen; route reads the query parameter by the
     * same literal "dt".
     */
    const val KEY_DATE                      = "dt"

    /** Route a tapped deep-link. Returns false for unknown hosts, the help link, and links deferred until login. */
    fun route(context: Context, data: Uri?, hasParentActivity: Boolean): Boolean {
        Timber.d("data :::::: $data ")
        // The three flags are read once here, but several branches below read
        // UserUtils.isSeniorCitizen or isMembershipValid again directly, so both the snapshot and
        // live reads take part in the decisions.
        val isSeniorCitizen  = UserUtils.isSeniorCitizen
        val isMembershipValid = UserUtils.isMembershipValid
        val isUserLoggedIn   = UserUtils.isUserLoggedIn

        Timber.d("seniorCitizen :::::: $isSeniorCitizen ")
        Timber.d("membershipValid :::::: $isMembershipValid ")
        Timber.d("userLoggedIn :::::: $isUserLoggedIn ")

        // The login check comes before the host check, so while logged out every link, help
        // included, is stored whole in deferredLink and nothing opens. The false result tells the
        // caller that nothing was shown.
        if (!isUserLoggedIn) {
            deferredLink = data.toString()
            return false
        }

        // A null Uri or a Uri without a host returns false, as does any host not listed below;
        // every listed host returns true except help.
        when (data?.host ?: return false) {
            // Senior users get the video screen. Everyone else is marked through
            // deepLinkIsRunning(context, true) and sent to home; that same call precedes
            // navigation for non-senior users in most branches below.
            DEEPLINK_QUALAVIO_VIDEOS -> {
                if (UserUtils.isSeniorCitizen) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.qualavioVideoFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    deepLinkIsRunning(context, true)
                    openHome(context)
                }
                return true
            }

            DEEPLINK_DIGI_GOLD_SIP -> {
                // Read only for the log line below; the decision in this branch does not use it.
                val userHasDigiGoldConsent = DataStore.digigoldConsent

                Timber.d("DEEPLINK_DIGI_GOLD_SIP :::::: $data ")
                Timber.d("DEEPLINK_DIGI_GOLD_SIP type:::::: ${data.getQueryParameter("type")} ")
                Timber.d("DEEPLINK_DIGI_GOLD_SIP emi:::::: ${data.getQueryParameter("emi")} ")
                Timber.d("DEEPLINK_DIGI_GOLD_SIP userHasDigiGoldConsent:::::: $userHasDigiGoldConsent ")

                // Requires the digigold feature and a "type" query value. Without a type, the link
                // text goes to home under KEY_AFTER_LOGIN_DEEP_LINK instead of starting a SIP
                // screen.
                if (isUserLoggedIn && UserUtils.isFeatureEnabled(Features.DIGIGOLD) && data.getQueryParameter("type") != null) {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    // Builds the SIP model from the query (type, emi, ftype) before navigation so
                    // it can ride along as a Parcelable argument.
                    val localDataSIP = sipDeeplinkCalculation(data)

                    val builder = NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.navigation_home)
                    val args = Bundle().apply { putParcelable(SIP_DATA, localDataSIP) }
                    builder.setArguments(args).createTaskStackBuilder().startActivities()
                    handleTransition(context)
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_JOIN_CLUB -> {
                // String?.toBoolean() is true only for "true" in any letter case. For example,
                // ?trial=TRUE gives true, while ?trial=1 or a missing parameter gives false.
                val isTrial = data.getQueryParameter(TRAIL).toBoolean()
                val code = data.getQueryParameter(CODE)
                Timber.d("code......$code")

                // A trial link skips the senior and club-feature checks. Without trial, the user
                // must be a senior citizen with the club feature enabled.
                if (isTrial || (isUserLoggedIn && isSeniorCitizen && UserUtils.isFeatureEnabled(Features.CLUB))) {
                    // Users who already hold a valid membership are told so with a toast and land
                    // on home, whatever the trial flag says.
                    if (isMembershipValid) {
                        Toast.makeText(context, context.getString(R.string.already_qualavio_member), Toast.LENGTH_SHORT).show()
                        openHome(context)
                    } else {
                        // For trial links this intro launch is followed by openClubTrial. Each
                        // call starts its own task stack through startActivities, so the last
                        // launch is the one left in front.
                        openClubIntro(context, isTrial)
                        if (isTrial) {
                            openClubTrial(context, isTrial, code)
                        } else {
                            openClubIntro(context, isTrial)
                        }
                    }
                } else {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    openHome(context)
                }
                return true
            }

            DEEPLINK_EVENTS -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // Without a "dt" parameter the events screen opens with no arguments. With one,
                // for example ?dt=2024-05-01, the text is passed unchanged under KEY_DATE.
                val eventBuilder = NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.navigation_events)

                data.getQueryParameter("dt")?.let { date ->
                    val args = Bundle().apply { putString(KEY_DATE, date) }
                    eventBuilder.setArguments(args)
                }

                eventBuilder.createTaskStackBuilder().startActivities()
                handleTransition(context)
                return true
            }

            DEEPLINK_OPEN_URL -> {
                Timber.d("DEEPLINK_OPEN_URL")
                Timber.d("userLoggedIn :: $isUserLoggedIn")
                if (isUserLoggedIn) {
                    Timber.d("isSeniorCitizen ::${UserUtils.isSeniorCitizen}")
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    // The "url" query parameter is the page to open. If it has no scheme, https is
                    // set as the scheme before the page is handed to openUrl.
                    val uri = Uri.parse(data.getQueryParameter("url"))
                    val finalUrl = if (uri.scheme.isNullOrEmpty()) {
                        uri.buildUpon().scheme("https").build().toString()
                    } else {
                        uri.toString()
                    }
                    openUrl(context, finalUrl.replace("http:", "https:"), hasParentActivity)
                } else {
                    Timber.d("SignInActivity ::")
                    // Opens sign-in with false as its second argument; the link itself is not
                    // stored on this path.
                    SignInActivity.startActivity(context, false)
                }
                return true
            }

            DEEPLINK_QUALAVIO_GAMES -> {
                // Non-senior users never reach a game. For seniors, a blank or missing url opens
                // the game list, and a url opens the web view with play-session event names.
                if (isSeniorCitizen) {
                    val gameTitle = data.getQueryParameter("title")
                    val gameUrl = data.getQueryParameter("url")

                    if (gameUrl.isNullOrBlank()) {
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.gameFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                    } else if (isUserLoggedIn) {
                        val args = Bundle().apply {
                            putString("game_start", "games.screen.play.session.started")
                            putString("game_end", "games.screen.play.session.ended")
                            // The argument key is spelled "tittle" and the receiving destination
                            // must read the same spelling; callback_url is always sent empty.
                            putString("tittle", gameTitle)
                            putString("url", gameUrl)
                            putString("callback_url", "")
                        }
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.webviewFragment)
                            .setArguments(args)
                            .createTaskStackBuilder()
                            .startActivities()
                    } else {
                        // This branch runs only when isUserLoggedIn is false. It keeps the link
                        // text for home, and the handleTransition after the if/else still runs.
                        openHome(context, data.toString())
                    }
                    handleTransition(context)
                } else {
                    deepLinkIsRunning(context, true)
                    openHome(context)
                }
                return true
            }

            DEEPLINK_TV_SHOWS -> {
                if (UserUtils.isSeniorCitizen) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.allShowsFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    deepLinkIsRunning(context, true)
                    openHome(context)
                }
                return true
            }

            DEEPLINK_CONCIERGE -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // Either assistance feature flag is enough to open the concierge screen; with
                // neither, the user lands on home.
                if (UserUtils.isFeatureEnabled(Features.ASSISTANCE) || UserUtils.isFeatureEnabled(Features.ASSISTANCE_AI)) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.conciergeFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    openHome(context)
                }
                return true
            }

            DEEPLINK_TRAVEL -> {
                // Travel is gated only by its feature flag, not by senior status; the non-senior
                // marking happens only on the fallback path.
                if (UserUtils.isFeatureEnabled(Features.TRAVELS)) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.travelFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    openHome(context)
                }
                return true
            }

            DEEPLINK_REFERRAL -> {
                // Logged-in seniors see the referral home. Logged-in non-seniors go to plain home
                // without the link, and logged-out users reach home with the link text.
                if (isUserLoggedIn) {
                    if (isSeniorCitizen) {
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.referHomeFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                        handleTransition(context)
                    } else {
                        openHome(context)
                    }
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_PROFILE -> {
                if (isUserLoggedIn) {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.profileFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    // handleTransition is applied twice here; each call only suppresses the
                    // pending animation on an Activity context.
                    handleTransition(context)
                    handleTransition(context)
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_DIGI_GOLD -> {
                if (isUserLoggedIn && UserUtils.isFeatureEnabled(Features.DIGIGOLD)) {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    // Users without recorded digigold consent are sent to the splash screen first,
                    // and users with consent go straight to the main gold screen.
                    val destination = if (DataStore.digigoldConsent) {
                        R.id.digigoldFragment
                    } else {
                        R.id.digiGoldSplashFragment
                    }
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(destination)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_BBPS -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // The non-senior marking above runs before the feature check, so it applies even
                // when the user ends up on home.
                if (isUserLoggedIn && UserUtils.isFeatureEnabled(Features.BBPS)) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.bbpsFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_CARD -> {
                // Card links need login and the card feature; otherwise the link text goes to
                // home. Inside, seniors and non-seniors take different paths.
                if (isUserLoggedIn && UserUtils.isFeatureEnabled(Features.CARD)) {
                    if (isSeniorCitizen) {
                        Timber.d("isUserHasCard()::::::::" + UserUtils.isUserHasCard)
                        // For seniors the checks run in this order: a user with a card goes to
                        // card home. A valid member goes to the upgrade screen if an upgrade plan
                        // applies, to the free-trial dialog for the recurring club trial type, and
                        // otherwise to card registration. Anyone else goes to the club intro.
                        if (UserUtils.isUserHasCard) {
                            navigateToCardHome(context)
                        } else if (isMembershipValid) {
                            Timber.d("DISCOVERY_MEMBERSHIP::::::::" + (UserUtils.membershipData()?.canUpgradeToPlan != null))

                            if (UserUtils.isUpgradePlan()) {
                                // The trial query flag is forwarded to the upgrade screen; it is
                                // parsed the same way as in the joinclub branch.
                                navigateToUpgradeScreen(context, data.getQueryParameter(TRAIL).toBoolean())
                            } else if (UserUtils.membershipData()?.membershipType?.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER") == true) {
                                // The dialog is shown only when the caller reports a parent
                                // activity; otherwise the user gets home instead.
                                if (hasParentActivity) {
                                    Dialogs.freeTrialDialogForCard(context)
                                } else {
                                    openHome(context)
                                }
                            } else {
                                navigateToCardRegister(context)
                            }
                        } else {
                            openClubIntro(context, false)
                        }
                    } else {
                        if (!UserUtils.isSeniorCitizen) {
                            deepLinkIsRunning(context, true)
                        }
                        // Non-senior users holding a card link are taken to the family screen
                        // rather than any card screen.
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.yourFamilyFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                        handleTransition(context)
                    }
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_CLUB -> {
                // Senior members see their plan details and senior non-members see the club intro.
                // Logged-in non-seniors get the gift-membership screen.
                if (isSeniorCitizen && isUserLoggedIn) {
                    if (UserUtils.isMembershipValid) {
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.membershipPlanDetailsFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                        handleTransition(context)
                    } else {
                        openClubIntro(context, false)
                    }
                } else if (!isSeniorCitizen && isUserLoggedIn) {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.giftMembershipFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    // Only non-senior users carry the link text to home here; for seniors the
                    // argument is null.
                    val deeplink = if (isSeniorCitizen) null else data.toString()
                    openHome(context, deeplink)
                }
                return true
            }

            DEEPLINK_COINS -> {
                if (isUserLoggedIn) {
                    // Coins need senior status, the rewards feature and a valid membership.
                    // Seniors without membership see the club intro, and other logged-in users go
                    // to plain home.
                    if (isSeniorCitizen && UserUtils.isFeatureEnabled(Features.REWARDS)) {
                        if (isMembershipValid) {
                            NavDeepLinkBuilder(context)
                                .setComponentName(MainActivity::class.java)
                                .setGraph(R.navigation.nav_graph_home)
                                .setDestination(R.id.coinsHomeFragment)
                                .createTaskStackBuilder()
                                .startActivities()
                            handleTransition(context)
                        } else {
                            openClubIntro(context, false)
                        }
                    } else {
                        openHome(context)
                    }
                } else {
                    openHome(context, data.toString())
                }
                return true
            }

            DEEPLINK_REWARD, DEEPLINK_REWARDS -> {
                val rewardId = data.getQueryParameter("id")

                // Without an "id" the reward list opens. With one, the case-insensitive "type"
                // picks product details, an event session or an event game screen.
                if (isSeniorCitizen && UserUtils.isFeatureEnabled(Features.REWARDS)) {
                    if (rewardId == null) {
                        NavDeepLinkBuilder(context)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.coinsRewardListFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                        handleTransition(context)
                    } else {
                        val rewardType = data.getQueryParameter("type")

                        // The three type checks are independent ifs. A type other than product,
                        // event or game, or a missing type, launches nothing, yet the branch still
                        // returns true.
                        if (rewardType?.equals("product", true) == true) {
                            val args = Bundle().apply { putString("id", rewardId) }
                            NavDeepLinkBuilder(context)
                                .setComponentName(MainActivity::class.java)
                                .setGraph(R.navigation.nav_graph_home)
                                .setDestination(R.id.coinProductDetailsFragment)
                                .setArguments(args)
                                .createTaskStackBuilder()
                                .startActivities()
                            handleTransition(context)
                        }

                        if (rewardType?.equals("event", true) == true) {
                            val args = Bundle().apply { putString("id", rewardId) }
                            NavDeepLinkBuilder(context)
                                .setComponentName(MainActivity::class.java)
                                .setGraph(R.navigation.nav_graph_home)
                                .setDestination(R.id.eventSessionFragment)
                                .setArguments(args)
                                .createTaskStackBuilder()
                                .startActivities()
                            handleTransition(context)
                        }

                        if (rewardType?.equals("game", true) == true) {
                            val args = Bundle().apply { putString("id", rewardId) }
                            NavDeepLinkBuilder(context)
                                .setComponentName(MainActivity::class.java)
                                .setGraph(R.navigation.nav_graph_home)
                                .setDestination(R.id.eventGameFragment)
                                .setArguments(args)
                                .createTaskStackBuilder()
                                .startActivities()
                            handleTransition(context)
                        }
                    }
                } else {
                    openHome(context)
                }
                return true
            }

            DEEPLINK_ENTERTAINMENT -> {
                if (UserUtils.isSeniorCitizen) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.entertainmentFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    deepLinkIsRunning(context, true)
                    openHome(context)
                }
                return true
            }

            DEEPLINK_HOST_HELP -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // Support is contacted instead of navigating, and this is the one listed host that
                // returns false.
                UserUtils.contactSupport(context)
                return false
            }

            DEEPLINK_HOME -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                openHome(context)
                return true
            }

            DEEPLINK_BLOGS -> {
                if (UserUtils.isSeniorCitizen) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.allBlogsFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    deepLinkIsRunning(context, true)
                    openHome(context)
                }
                return true
            }

            DEEPLINK_MEMORY_LANE -> {
                // Memory lane needs login, senior status and the image-restore feature; every
                // other case falls back to home.
                if (isUserLoggedIn && isSeniorCitizen && UserUtils.isFeatureEnabled(Features.IMAGERESTORE)) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.imageRestoreIntroFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    openHome(context)
                }
                return true
            }

            DEEPLINK_JOBS -> {
                // Jobs open only for seniors with the jobs feature, and all others go to home.
                if (isSeniorCitizen && UserUtils.isFeatureEnabled(Features.JOBS)) {
                    NavDeepLinkBuilder(context)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.jobFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                    handleTransition(context)
                } else {
                    if (!UserUtils.isSeniorCitizen) {
                        deepLinkIsRunning(context, true)
                    }
                    openHome(context)
                }
                return true
            }

            DEEPLINK_STORE -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // The store page comes from DataStore.qualavioStoreUrl rather than from the link.
                // goToHome is always true for this destination.
                val storeArgs = Bundle().apply {
                    putString("url", DataStore.qualavioStoreUrl)
                    putBoolean("goToHome", true)
                }
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.storeMenuWebViewFragment)
                    .setArguments(storeArgs)
                    .createTaskStackBuilder()
                    .startActivities()
                handleTransition(context)
                return true
            }

            DEEPLINK_GAME -> {
                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                // A missing "id" is passed as a null string argument; the game screen still opens.
                val gameId = data.getQueryParameter("id")
                val args = Bundle().apply { putString("id", gameId) }
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.eventGameFragment)
                    .setArguments(args)
                    .createTaskStackBuilder()
                    .startActivities()
                handleTransition(context)
                return true
            }

            DEEPLINK_EVENT -> {
                // As with games, the event screen opens even when "id" is absent, receiving null
                // under "id".
                val eventId = data.getQueryParameter("id")

                if (!UserUtils.isSeniorCitizen) {
                    deepLinkIsRunning(context, true)
                }
                val eventArgs = Bundle().apply { putString("id", eventId) }
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.eventSessionFragment)
                    .setArguments(eventArgs)
                    .createTaskStackBuilder()
                    .startActivities()
                handleTransition(context)
                return true
            }
        }

        // Reached only when the host matched none of the branches, since every listed branch
        // returns on its own.
        return false
    }

    /**
     * Central fallback used by most branches. It always rebuilds the stack at the home destination
     * and passes the optional link text under KEY_AFTER_LOGIN_DEEP_LINK, writing null when no link
     * is given.
     */
    private fun openHome(context: Context, afterLoginDeeplink: String? = null) {
        val args = Bundle().apply { putString(KEY_AFTER_LOGIN_DEEP_LINK, afterLoginDeeplink) }
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.navigation_home)
            .setArguments(args)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Opens home with argsType EXPLORE. The trial flag and the code are added only when trial is
     * true, and the code is added only if the link supplied one.
     */
    private fun openClubTrial(context: Context, trial: Boolean = false, code: String?) {
        val homeArgs = Bundle().apply {
            putString("argsType", EXPLORE)
            if (trial) {
                putBoolean(TRAIL, trial)
                code?.let { putString(CODE, it) }
            }
        }
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.navigation_home)
            .setArguments(homeArgs)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Card home for users who already have a card; no arguments are sent.
     */
    private fun navigateToCardHome(context: Context) {
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.homeCardFragment)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Card registration target used when a valid senior member has no card and no upgrade or trial
     * case applies.
     */
    private fun navigateToCardRegister(context: Context) {
        Timber.d("navigateToCardRegister()::::::::")
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.helloFragment)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Opens the membership intro in upgrade mode. The trial flag is added only when true, so the
     * receiver sees it absent rather than false otherwise.
     */
    private fun navigateToUpgradeScreen(context: Context, trial: Boolean = false) {
        Timber.d("navigateToCardRegister()::::::::")
        val upgradeArgs = Bundle().apply {
            putString("argsType", "upgrade")
            if (trial) {
                putBoolean(TRAIL, trial)
            }
        }
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.membershipIntroFragment)
            .setArguments(upgradeArgs)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Same destination as navigateToUpgradeScreen but with argsType EXPLORE; callers pass false
     * except the joinclub trial path.
     */
    private fun openClubIntro(context: Context, trail: Boolean = false) {
        val introArgs = Bundle().apply {
            putString("argsType", EXPLORE)
            if (trail) {
                putBoolean(TRAIL, trail)
            }
        }
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph_home)
            .setDestination(R.id.membershipIntroFragment)
            .setArguments(introArgs)
            .createTaskStackBuilder()
            .startActivities()
        handleTransition(context)
    }

    /**
     * Maps a digigoldsip query to a LocalDataSIP. For ?type=instant&emi=500&ftype=w, this gives
     * the "instant_sip" data, an installment of 500.0, WEEKLY frequency and 3 years. A missing or
     * non-numeric emi gives 100.0, and an unknown ftype gives MONTHLY.
     */
    fun sipDeeplinkCalculation(data: Uri): LocalDataSIP {
        // instant and custom map to fixed names. Any other type is passed lowercased, so
        // ?type=Gold_Plan looks up "gold_plan". When type is absent, toString on null passes the
        // text "null".
        val sipType = when (data.getQueryParameter("type")?.lowercase()) {

            INSTANT -> {
                sipDataFromSipName("instant_sip")
            }

            CUSTOM -> sipDataFromSipName("custom_sip")

            else ->  sipDataFromSipName(data.getQueryParameter("type")?.lowercase().toString())
        }

        val sipAmount = data.getQueryParameter("emi")?.toDoubleOrNull()?:100.toDouble()

        val frequencyMap = mapOf(
            "d" to SIPFrequency.DAILY,
            "w" to SIPFrequency.WEEKLY,
            "m" to SIPFrequency.MONTHLY,
        )

        val frequency = frequencyMap[data.getQueryParameter(
            "ftype")?.lowercase()] ?: SIPFrequency.MONTHLY
        // The projection horizon is fixed at three years and the same value is stored as the SIP
        // tenure, so the link cannot change either.
        val projectionDurationYears = 3
        val sipTenure = projectionDurationYears

        // Only instant SIPs get a projected total; for other types the saved total is 0.0.
        val instantINR = projectedInstantSipValue(data, sipAmount, frequency, sipTenure)

        return LocalDataSIP(
            sipType = sipType,
            totalSavingAmount = instantINR,
            numberOfYears = sipTenure,
            frequnecy = frequency,
            installmentAmount = sipAmount
        )
    }

    // Projected value only for instant SIPs; other types get 0.0
    private fun projectedInstantSipValue(
        data: Uri,
        sipAmount: Double,
        frequency: SIPFrequency,
        sipTenure: Int
    ) = formatDecimalAmount(
        if (data.getQueryParameter("type")?.lowercase().equals(INSTANT))
            calculateFinalValue(sipAmount, daysUntilTargetYearEstimated(sipTenure), frequency)
        else 0.0
    ).toDouble()

    /**
     * Called right after each startActivities so the launch shows no enter or exit animation. With
     * a non-Activity context, such as the application, nothing is overridden.
     */
    private fun handleTransition(context: Context) {
        if (context is Activity) {
            context.overridePendingTransition(0, 0)
        }
    }

    /**
     * Always uses the application context, so deferred links survive whichever Context route was
     * given. The preferences file is looked up on every read and write.
     */
    private fun getSpDeferredLinks() = MainApplication.applicationContext()
        .getSharedPreferences("deferred_links", Context.MODE_PRIVATE)

    /**
     * Backed by one fixed preference key: reading returns null when nothing was stored, and
     * writing null stores null. The edit block from core-ktx applies the change rather than
     * committing it synchronously.
     */
    var deferredLink: String?
        @JvmName("deferredLinkValue") get() = getSpDeferredLinks().getString("khylapp://", null)
        @JvmName("deferredLinkSet") set(link) { getSpDeferredLinks().edit { putString("khylapp://", link) } }

    /**
     * Plain accessor that reads the same preference as the deferredLink property.
     */
    fun getDeferredLink(): String? = deferredLink

    /**
     * Writes through the property, so it shares the same key and the same apply-style edit.
     */
    fun setDeferredLink(link: String?) {
        deferredLink = link
    }

}
