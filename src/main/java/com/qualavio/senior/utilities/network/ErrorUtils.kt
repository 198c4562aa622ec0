/*
 * Top-level constant holding one fixed error message text for shared use.
 */
package com.qualavio.senior.utilities.network

const val META_ERROR = "User not eligible for membership"
