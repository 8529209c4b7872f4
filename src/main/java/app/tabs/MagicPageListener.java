/*
 * Forwards ViewPager page events to the navigator that the MagicIndicator keeps in its field a. It
 * casts that navigator to TabNavigator. Each callback does nothing while no navigator is set. A
 * navigator of any other PagerNavigator type would throw on the cast.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import indicatorapi.PagerNavigator;

import navigator.TabNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicPageListener implements ViewPager.OnPageChangeListener {

  public final MagicIndicator indicator;

  public MagicPageListener(MagicIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    PagerNavigator navigator = this.indicator.a;
    if (navigator != null) {
      TabNavigator nav = (TabNavigator) navigator;
      // The scroll state is stored only once the navigator has an adapter, so state changes before
      // that are dropped.
      if (nav.adapter != null) {
        nav.stateTracker.scrollState = state;
      }
    }
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    PagerNavigator navigator = this.indicator.a;
    // The navigator takes the offset first and the position second, the reverse of this callback's
    // own order.
    if (navigator != null) ((TabNavigator) navigator).onPageScrolled(positionOffset, position);
  }

  @Override
  public final void onPageSelected(int position) {
    PagerNavigator navigator = this.indicator.a;
    if (navigator != null) ((TabNavigator) navigator).onPageSelected(position);
  }
}
