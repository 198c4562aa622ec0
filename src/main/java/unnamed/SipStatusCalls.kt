package unnamed

/** The call forms `status(x)` and `toValue(x)` that the screens use, over the extensions in SipConstants.kt. */
fun status(status: SIPStatus): String = status.status()

fun status(status: SIPInstallmentStatus): String = status.status()

fun toValue(type: DigiGoldTransactionType): String = type.toValue()
