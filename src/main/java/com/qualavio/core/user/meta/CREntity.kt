/*
 * Wraps a Meta value as the innermost level of change request metadata.
 */
package com.qualavio.core.user.meta

import com.qualavio.core.user.Meta

data class CREntity (val meta: Meta)
