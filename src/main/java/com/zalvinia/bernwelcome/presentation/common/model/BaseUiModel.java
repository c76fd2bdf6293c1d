/*
 * Abstract root for diffable UI models that adds nothing to DiffEntity itself.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public abstract class BaseUiModel implements DiffEntity {}
