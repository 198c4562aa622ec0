/*
 * Holds the data for one registration request as an immutable data class. Address, communication,
 * date, kit and KYC details are lists of nested records, sitting beside flat identity strings and
 * Boolean flags.
 */
package com.qualavio.senior.features.cards.senior.network.model

/**
 * Every parameter is non-null and has no default, so each must be supplied. The Any-typed ones
 * accept any non-null value in whatever shape the caller chooses.
 */
data class RegistrationPayload(
    val addressInfo: List<AddressInfo>,
    val businessId: String,
    val businessType: String,
    val channelName: String,
    val communicationInfo: List<CommunicationInfo>,
    val countryCode: String,
    val dateInfo: List<DateInfo>,
    val description: String,
    val employmentIndustry: Any,
    val employmentType: Any,
    val entityId: String,
    val entityType: String,
    val firstName: String,
    val gender: String,
    val isDependant: Boolean,
    val isMinor: Boolean,
    val isNRICustomer: Boolean,
    val kitInfo: List<KitInfo>,
    val kycInfo: List<KycInfo>,
    val lastName: String,
    val maritalStatus: String,
    val middleName: Any,
    val nomineeInfo: Any,
    val otp: String,
    val plasticCode: String,
    val securityQuestionsInfo: Any,
    val title: String
)
