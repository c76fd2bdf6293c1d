/*
 * Contract for entities comparing item identity and content equality with another entity.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler.diff

interface DiffEntity {

    fun areItemsTheSame(entity: DiffEntity): Boolean

    fun areContentsTheSame(entity: DiffEntity): Boolean
}
