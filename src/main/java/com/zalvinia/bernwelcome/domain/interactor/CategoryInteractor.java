/*
 * Exposes category data as RxJava observables by passing each query to the injected
 * CategoryRepository. Every method except the name lookup returns the repository's stream
 * unchanged, so emission timing, threading and completion follow whatever the repository does.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.repository.CategoryRepository;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class CategoryInteractor {

    private final CategoryRepository mCategoryRepository;

    @Inject
    public CategoryInteractor(CategoryRepository categoryRepository) {
        mCategoryRepository = categoryRepository;
    }

    public Observable<List<CategoryModel>> getAllCategories() {
        return mCategoryRepository.observeAllCategories();
    }

    public Observable<List<CategoryModel>> getTopCategories() {
        return mCategoryRepository.observeTopCategories();
    }

    public Observable<List<CategoryModel>> getCategoriesByParentKey(String parentKey) {
        return mCategoryRepository.observeSubCategoriesByParentKey(parentKey);
    }

    public Observable<List<CategoryModel>> getCategoriesByKeys(Set<String> keys) {
        return mCategoryRepository.observeCategoriesByKeys(keys);
    }

    public Observable<CategoryModel> getCategoryByKey(String key) {
        return mCategoryRepository.observeCategoryByKey(key);
    }

    /**
     * Maps each emitted category to its title and drops consecutive equal titles, so subscribers
     * hear only of real name changes; for example, titles A, A, B emit A then B.
     */
    public Observable<String> getCategoryNameByKey(String key) {
        return mCategoryRepository.observeCategoryByKey(key)
                .map(CategoryModel::getTitle)
                .distinctUntilChanged();
    }
}
