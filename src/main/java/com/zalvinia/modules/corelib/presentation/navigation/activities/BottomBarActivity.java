/*
 * Activity with a bottom navigation bar. Menu selections, and navigation requests whose link the
 * bar knows, swap the content in place through switchContent; all other links go to the
 * superclass. Back and up step back in the navigator's history and then restore the bar.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.AppMenuContract;
import com.zalvinia.modules.corelib.presentation.ui.menu.common.model.MenuItemModel;

public class BottomBarActivity extends BaseActivity implements
    AppMenuContract.EventDelegate {

  protected BottomBarView mBottomBarView;

  public static Intent getCallingIntent(Context context, String link) {
    Intent callingIntent = new Intent(context, BottomBarActivity.class);
    callingIntent.putExtra("navigate_to", link);
    return callingIntent;
  }

  @Override
  public void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);

    setContentView(R.layout.bottombaractivity_main);
    // Looked up right after setContentView, which supplies the bottom_navigation view.
    mBottomBarView = findViewById(R.id.bottom_navigation);
  }

  @Override
  public void onUpButtonClicked() {
    // Unlike onBackPressed, up with no history does nothing beyond restoring the bar.
    if (mNavigator.isBackAvailable(this)) {
      mNavigator.back(this);
    }
    showBottomBar();
  }

  @Override
  public void onBackPressed() {
    if (mNavigator.isBackAvailable(this)) {
      mNavigator.back(this);
    } else {
      // With no history left, the superclass back handling takes over.
      super.onBackPressed();
    }
    // The bar is restored after every back press, whether or not the navigator moved.
    showBottomBar();
  }

  protected void showBottomBar() {
    if (mBottomBarView != null) {
      mBottomBarView.restoreBottomNavigation();
    }
  }

  @Override
  public void onMenuItemSelected(MenuItemModel menuItemModel) {
    // A null item is ignored. Otherwise the item's link and title become the NavInfo for the
    // content switch.
    if (menuItemModel != null) {
      NavInfo navInfo = new NavInfo.Builder(menuItemModel.getLink())
          .title(menuItemModel.getTitle())
          .build();
      switchContent(navInfo);
    }
  }

  @Override
  public boolean onNavigationRequested(NavInfo navInfo) {

    final String pLink = navInfo.getToLink();

    // The bar selection is set before the switch so the highlighted item matches the new content.
    // Returning true reports the request as handled, while unknown links go to the superclass.
    if (mBottomBarView.hasLink(pLink)) {
      mBottomBarView.setSelectedLink(pLink);
      switchContent(navInfo);
      return true;
    } else {
      return super.onNavigationRequested(navInfo);
    }
  }

  @Override
  public void onMenuCloseClicked() {

  }
}
