/*
 * Mutable list of banner items, usable as a target for a top-level JSON array.
 */
package com.qualavio.senior.features.events.data

class HomeBannersEntity : java.util.ArrayList<HomeBannersEntityItem>()
