/*
 * Holds the home screen's ordered rows as HomeUiMapper builds them.
 */
package com.zalvinia.bernwelcome.presentation.home.model

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity

data class HomeUiModel(
    val contentItems: List<DiffEntity>
)
