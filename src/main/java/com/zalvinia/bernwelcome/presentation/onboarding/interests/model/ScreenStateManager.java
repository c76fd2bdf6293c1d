/*
 * Keeps the current selection in a BehaviorSubject, starting empty, and publishes a new
 * ScreenState for each change.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ScreenStateManager {

 private BehaviorSubject<ScreenState> mStateSubject = BehaviorSubject.create(ScreenState.builder().build());

 @Inject
 public ScreenStateManager() {}

 public Observable<ScreenState> observe() {
  // Drops states equal to the previous one. Selecting "a" when the set is already {a} gives an
  // equal set and notifies no one.
  return mStateSubject.distinctUntilChanged();
 }

 public synchronized ScreenState get() {
  return mStateSubject.getValue();
 }

 public void changeSelection(String key, boolean selected) {
  ScreenState oldState = mStateSubject.getValue();

  // Copies the old set so the previous state's set is not mutated.
  Set<String> newSet = new HashSet<>(oldState.selectedKeys());
  if (selected) {
   newSet.add(key);
  } else {
   newSet.remove(key);
  }

  ScreenState newState = oldState.toBuilder().selectedKeys(newSet).build();
  mStateSubject.onNext(newState);
 }
}
