package com.zalvinia.modules.corelib.presentation.base.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for presenters. It holds the view between attachView and detachView, and the subscriptions
 * handed to manageSubscription while the view is attached; detachView unsubscribes them.
 */
public abstract class BasePresenter<V> {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Unsubscribes everything managed so far and drops the view. The presenter can be attached
     * again afterwards.
     */
    public void detachView() {
        mSubscriptions.clear();
        mView = null;
    }

    /**
     * @return the attached view, or null when no view is attached
     */
    public V getView() {
        return mView;
    }

    protected void manageSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }
}
