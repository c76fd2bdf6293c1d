/*
 * Turns click events from the overview list into navigation requests. Each handler builds a
 * NavInfo from the clicked link, adds the item's title for category items, and hands the result to
 * the hosting activity. It is scoped per activity and depends on that activity implementing
 * ContentFragmentListener.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class OverviewDelegateImpl implements OverviewContract.EventDelegate {

  private ContentFragmentListener mNavigator;

  @Inject
  public OverviewDelegateImpl(Activity activity) {
    // The cast throws ClassCastException at construction time if the host activity does not
    // implement ContentFragmentListener.
    mNavigator = (ContentFragmentListener) activity;
  }

  @Override
  public void onLinkClicked(String link) {
    // A plain link carries no title, unlike the two item handlers below, which pass the item's
    // title along.
    NavInfo navInfo = new NavInfo.Builder(link).build();
    mNavigator.onNavigationRequested(navInfo);
  }

  @Override
  public void onNLMainItemClicked(NLMainItemUiModel mainItem) {
    NavInfo navInfo = new NavInfo.Builder(mainItem.getLink())
        .title(mainItem.getTitle())
        .build();
    mNavigator.onNavigationRequested(navInfo);
  }

  @Override
  public void onNLChildItemClicked(NLChildItemUiModel childItem) {
    NavInfo navInfo = new NavInfo.Builder(childItem.getLink())
        .title(childItem.getTitle())
        .build();
    mNavigator.onNavigationRequested(navInfo);
  }
}
