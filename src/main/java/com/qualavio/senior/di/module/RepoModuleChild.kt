/*
 * Registers a Koin module that builds two network APIs through Retrofit, keeps one shared
 * CardRepository over resolved dependencies, and makes new view models on every request.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.child.network.CardApi
import com.qualavio.senior.features.cards.child.network.CardRepository
import com.qualavio.senior.features.cards.child.network.CardViewModel
import com.qualavio.senior.features.cards.child.ui.card_invite.child_invite_message.ChildInviteMessageViewModel
import org.koin.dsl.module

val repoModuleChild = module {

    /**
     * NETWORK APIS
     */
    single { Retrofit.getResource(CardApi::class.java) }
    single { Retrofit.getResource(AuthApi::class.java) }

    /**
     * REPOSITORIES
     */
    single { CardRepository(get(), get()) }

    /**
     * View Model
     */
    factory {
        // Each get() is resolved by type when the view model is created, so those types must be
        // declared in a loaded module or creation fails.
        CardViewModel(
            get(), get(),get(), get()
        )
    }
    factory {
        ChildInviteMessageViewModel(get())
    }

}
