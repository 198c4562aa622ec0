package com.qualavio.senior.features.entertainment.home.recyclerview

import com.qualavio.senior.features.events.data.HomeBannersEntity

/**
 * The adapter gives Carousal the carousel layout and every other subtype the feature card layout.
 * A FeatureItem id of 3, 4 or 5 picks its click action, and its imageSrc is a drawable resource
 * id.
 */
sealed class EntertainmentViewItem {
    /**
     * The view item which holds data for the user header in the [EntertainmentAdapter]
     *
     * @property id A unique identifier used by the recycler view.
     * @property greeting Greeting message.
     * @property name User's name to be displayed in the greeting.
     */
    class Header(val id: Int, val greeting: String, val name: String) :
        EntertainmentViewItem()

    /**
     * The view item which holds data for the carousal in the [EntertainmentAdapter].
     *
     * @property id A unique identifier used by the recycler view.
     * @property entity A list of banners (items)
     */
    class Carousal(
        val id: Int,
        val entity: HomeBannersEntity?
    ) : EntertainmentViewItem()

    /**
     * The view item which makes up each item in the [EntertainmentAdapter], it represents an individual card in the entertainment screen
     *
     * @property id A unique identifier used by the recycler view.
     * @property imageSrc Icon for the card
     * @property title Title for the card
     * @property caption Subtitle for the card
     */
    class FeatureItem(val id: Int, val imageSrc: Int, val title: String, val caption: String) :
        EntertainmentViewItem()

}
