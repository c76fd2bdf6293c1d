/*
 * Separates top-level categories from subcategories; CategoryModel.isTop tests for TOP.
 */
package com.zalvinia.bernwelcome.domain.model;

public enum CategoryType {
    TOP, SUB
}
