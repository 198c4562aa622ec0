package com.qualavio.senior.common

/** One entry of the tenant's config list: a key and its value (JSON values come as text). */
data class ConfigValue(val key: String, val value: String)
