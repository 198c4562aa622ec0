/*
 * Registers nine feature triples with Koin, each an API single, a repository single and a
 * viewModel entry: blog, games, shows, video, episodes, image restore, jobs, travel and bill
 * payments. EntertainmentViewModel is the one entry without a matching API and repository here.
 */
package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Fun zone, memory lane, jobs, travel and bill payments: their APIs, repositories and view models.
 * Concierge (Assistance) stays in repoModule.
 */
val funZoneModule: Module = module {
    single(definition = BlogApiDefinition)
    single(definition = BlogRepositoryDefinition)
    viewModel(definition = BlogViewModelDefinition)
    single(definition = GameApiProvider)
    single(definition = GameRepositoryProvider)
    viewModel(definition = GameViewModelProvider)
    single(definition = ShowsApiFactory)
    single(definition = ShowsRepositoryFactory)
    viewModel(definition = ShowsViewModelFactory)
    single(definition = VideoApiFactory)
    single(definition = VideoRepositoryFactory)
    viewModel(definition = VideoViewModelFactory)
    // EpisodesRepositoryDefinition resolves EpisodesApi when it runs, so this single has to be
    // loaded before EpisodesViewModel is first requested.
    single(definition = EpisodesApiDefinition)
    single(definition = EpisodesRepositoryDefinition)
    viewModel(definition = EpisodesViewModelDefinition)
    // Its definition resolves EventRepository and BannerRepository, neither of which is bound in
    // this module, so the modules that provide them must be loaded too.
    viewModel(definition = EntertainmentViewModelDefinition)
    single(definition = ImageRestoreApiProvider)
    single(definition = ImageRestoreRepositoryProvider)
    viewModel(definition = ImageRestoreViewModelProvider)
    single(definition = JobApiProvider)
    single(definition = JobRepositoryProvider)
    viewModel(definition = JobViewModelProvider)
    single(definition = TravelApiFactory)
    single(definition = TravelRepositoryFactory)
    viewModel(definition = TravelViewModelFactory)
    single(definition = BbpsApiDefinition)
    single(definition = BbpsRepositoryDefinition)
    viewModel(definition = BbpsViewModelDefinition)
}
