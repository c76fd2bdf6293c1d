/*
 * Declares the category queries the domain layer reads through, each answered as an RxJava
 * Observable that callers subscribe to rather than a direct value; lookups go by parent key, by
 * one or many keys, sub keys or numeric sub ids, or by search text.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.CategoryModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Observable;

public interface CategoryRepository {

    Observable<List<CategoryModel>> observeTopCategories();

    Observable<List<CategoryModel>> observeSubCategoriesByParentKey(String categoryKey);

    Observable<CategoryModel> observeCategoryByKey(String key);

    Observable<List<CategoryModel>> observeCategoriesByKeys(Collection<String> keys);

    Observable<List<CategoryModel>> observeCategoriesBySubKeys(Collection<String> subKeys);

    Observable<List<CategoryModel>> observeCategoriesBySubIds(Collection<Long> ids);

    Observable<Set<String>> observeCategoryKeysByParentKey(String key);

    Observable<Set<String>> observeSubCategoryKeysBySearch(String query);

    Observable<List<CategoryModel>> observeAllCategories();
}
