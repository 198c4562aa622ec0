package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of events: APIs and repositories as singles, view models as viewModel. */
val eventsModule: Module = module {
    viewModel(definition = DateSelectorViewModelDefinition)
    single(definition = EventsApiDefinition)
    single(definition = EventsApiOverrideDefinition)
    single(definition = EventRepositoryDefinition)
    viewModel(definition = EventsViewModelDefinition)
}
