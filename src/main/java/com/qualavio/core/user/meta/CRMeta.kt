/*
 * Holds the CREntity, linking ChangeRequestMeta down to its Meta.
 */
package com.qualavio.core.user.meta

data class CRMeta (val entity: CREntity)
