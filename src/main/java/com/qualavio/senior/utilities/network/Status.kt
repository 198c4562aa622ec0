/*
 * Three states a Resource reports: success, error, or still loading.
 */
package com.qualavio.senior.utilities.network

enum class Status {
  SUCCESS,
  ERROR,
  LOADING
}
