/*
 * Turns AR discover screen events into actions on the hosting Activity. Closing finishes the
 * Activity, and POI clicks become navigation requests for a "poi_details/<id>" route sent to the
 * Activity acting as a ContentFragmentListener.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.app.Activity;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import javax.inject.Inject;

@PerActivity
public class ArDiscoverNavigationDelegate implements ARDiscoverContract.EventDelegate {

  private Activity mActivity;
  private ContentFragmentListener mNavigator;

  @Inject
  ArDiscoverNavigationDelegate(Activity activity) {
    mActivity = activity;
    // The cast requires the injected Activity to implement ContentFragmentListener; if it does
    // not, constructing the delegate throws ClassCastException.
    mNavigator = (ContentFragmentListener) activity;
  }

  @Override
  public void onCloseArDiscoverClicked() {
    mActivity.finish();
  }

  @Override
  public void onPoiClicked(PoiItemUiModel model) {
    // For a model with id 42, the route is "poi_details/42", and the model's title is attached so
    // the destination can show it.
    NavInfo.Builder builder = new NavInfo.Builder("poi_details/" + model.getId()).title(model.getTitle());
    mNavigator.onNavigationRequested(builder.build());
  }

  @Override
  public void onPoiIdClicked(long poiId) {
    // Builds the same route from the bare id, so no title is attached here.
    NavInfo.Builder builder = new NavInfo.Builder("poi_details/" + poiId);
    mNavigator.onNavigationRequested(builder.build());
  }
}
