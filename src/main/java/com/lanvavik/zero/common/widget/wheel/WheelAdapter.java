package com.lanvavik.zero.common.widget.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
  /**
   * Gets the item
   *
   * @param index the item index
   * @return the item
   */
  String getItem(int index);

  /**
   * Gets items count
   *
   * @return the count of wheel items
   */
  int getItemsCount();

  /**
   * Gets maximum item length.
   *
   * @return the maximum item length
   */
  int getMaximumLength();
}
