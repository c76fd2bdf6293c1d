/*
 * Singleton channel for menu open and close events. postMenuEvent pushes a MenuEvent into a
 * PublishSubject, and subscribers from getMenuEvents receive only events posted after they
 * subscribed, with no replay of earlier ones.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class MenuEventsChannel {

  private PublishSubject<MenuEvent> subject = PublishSubject.create();

  @Inject
  public MenuEventsChannel() {
  }

  public void postMenuEvent(MenuEvent event) {
    subject.onNext(event);
  }

  public Observable<MenuEvent> getMenuEvents() {
    // Returns the subject itself, typed as an Observable.
    return subject;
  }

  public enum MenuEvent {
    OPEN,
    OPENED,
    CLOSE,
    CLOSED;
  }

}
