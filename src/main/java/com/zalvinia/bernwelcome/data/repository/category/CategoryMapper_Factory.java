/*
 * Stateless Dagger factory for CategoryMapper: create() hands back one shared factory instance,
 * while get() and newInstance() each build a new mapper.
 */
package com.zalvinia.bernwelcome.data.repository.category;

import dagger.internal.Factory;

public final class CategoryMapper_Factory implements Factory<CategoryMapper> {
  private static final CategoryMapper_Factory INSTANCE = new CategoryMapper_Factory();

  @Override
  public CategoryMapper get() {
    return new CategoryMapper();
  }

  public static CategoryMapper_Factory create() {
    return INSTANCE;
  }

  public static CategoryMapper newInstance() {
    return new CategoryMapper();
  }
}
