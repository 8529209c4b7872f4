/*
 * Keeps per-tab selection state for a TabNavigator and applies it to the tab title views. The
 * select and deselect progress methods blend a ColorTitleView's text color between its normal and
 * selected colors, and they record each tab's selection fraction in offsets. scrollToTab moves the
 * navigator's horizontal scroll view so the chosen tab comes into view. markAttached and
 * scrollToTab set and clear a per-index flag. attachedFlags and offsets are not created here, so
 * they must be assigned before any of these methods run. navigator may be null, in which case only
 * the stored state changes.
 */
package app.tabs;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import colortitle.ColorTitleView;

import math.MathUtils;

import navigator.TabNavigator;

import position.TabPosition;

import titleview.TitleView;

public final class TabStateTracker {

  public SparseBooleanArray attachedFlags;
  public TabNavigator navigator;
  public int lastPosition;
  public int currentPosition;
  public SparseArray offsets;
  public int selectedPosition;
  public boolean alwaysScroll;
  public int scrollState;
  public float pageOffset;

  /**
   * The child lookup only calls getClass, so the only real effect is setting the flag to true.
   */
  public final void markAttached(int index) {
    TabNavigator nav = this.navigator;
    if (nav != null && nav.titleContainer != null) {
      View childAt = nav.titleContainer.getChildAt(index);
      if (childAt instanceof TitleView) ((TitleView) childAt).getClass();
    }
    this.attachedFlags.put(index, true);
  }

  public final void onTabDeselectProgress(int index, float fraction, boolean forceUpdate) {
    // Updates happen only when alwaysScroll is set, the tab is the current one, the pager is being
    // dragged (ViewPager state 1), or the caller forces it.
    if (this.alwaysScroll || index == this.currentPosition || this.scrollState == 1 || forceUpdate) {
      TabNavigator nav = this.navigator;
      if (nav != null && nav.titleContainer != null) {
        View childAt = nav.titleContainer.getChildAt(index);
        if (childAt instanceof TitleView) {
          // Every TitleView found here is assumed to be a ColorTitleView. Any other TitleView
          // would throw on this cast.
          ColorTitleView titleView = (ColorTitleView) ((TitleView) childAt);
          titleView.setTextColor(MathUtils.evaluateColor(titleView.selectedColor, fraction, titleView.normalColor));
        }
      }
      // Stores 1 - fraction, so a fraction of 0.25 records 0.75. This keeps the same sense as
      // onTabSelectProgress, which stores the fraction directly.
      this.offsets.put(index, 1.0f - fraction);
    }
  }

  public final void onTabSelectProgress(int index, float fraction, boolean forceUpdate) {
    // This adds a neighbor rule: a tab next to currentPosition keeps updating while its stored
    // offset is not exactly 1.0, and a missing entry reads as 0.0. For example, with
    // currentPosition 3, index 4 at 0.6 updates, but at 1.0 it updates only if another condition
    // holds.
    if (this.alwaysScroll || index == this.selectedPosition || this.scrollState == 1 ||
        ((index == this.currentPosition - 1 || index == this.currentPosition + 1) && ((Float) this.offsets.get(index, 0.0f)).floatValue() != 1.0f) || forceUpdate) {
      TabNavigator nav = this.navigator;
      if (nav != null && nav.titleContainer != null) {
        View childAt = nav.titleContainer.getChildAt(index);
        if (childAt instanceof TitleView) {
          ColorTitleView titleView = (ColorTitleView) ((TitleView) childAt);
          titleView.setTextColor(MathUtils.evaluateColor(titleView.normalColor, fraction, titleView.selectedColor));
        }
      }
      this.offsets.put(index, fraction);
    }
  }

  public final void scrollToTab(int index) {
    TabNavigator nav = this.navigator;
    if (nav != null && nav.titleContainer != null) {
      View childAt = nav.titleContainer.getChildAt(index);
      if (childAt instanceof TitleView) ((TitleView) childAt).getClass();

      // No scrolling happens when tabs fit the width, scrolling is locked, there is no scroll
      // view, or positions are not yet measured.
      if (!nav.fitWidth && !nav.scrollLocked && nav.scrollView != null && nav.tabPositions.size() > 0) {
        // The index is clamped to the last measured tab. With 5 positions, index 7 uses position
        // 4.
        TabPosition position = (TabPosition) nav.tabPositions.get(Math.min(nav.tabPositions.size() - 1, index));
        if (nav.centerSelected) {
          // Puts the tab's center at the pivot point. For example, left 300 and width 100 give a
          // center of 350, and a view width of 400 with pivot 0.5 gives 350 - 200 = 150. The int
          // cast truncates any fraction.
          float centerOffset = (position.width() / 2 + position.left) - (nav.scrollView.getWidth() * nav.scrollPivotX);
          if (nav.smoothScroll) nav.scrollView.smoothScrollTo((int) centerOffset, 0);
          else nav.scrollView.scrollTo((int) centerOffset, 0);
        } else if (nav.scrollView.getScrollX() > position.left) {
          if (nav.smoothScroll) nav.scrollView.smoothScrollTo(position.left, 0);
          else nav.scrollView.scrollTo(position.left, 0);
        } else if (nav.scrollView.getScrollX() + nav.getWidth() < position.right) {
          if (nav.smoothScroll) nav.scrollView.smoothScrollTo(position.right - nav.getWidth(), 0);
          else nav.scrollView.scrollTo(position.right - nav.getWidth(), 0);
        }
      }
    }
    // Clears the flag that markAttached sets.
    this.attachedFlags.put(index, false);
  }
}
