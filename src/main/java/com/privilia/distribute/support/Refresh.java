/*
 * Single-method callback that CommandServiceImpl calls to refresh one data set.
 */
package com.privilia.distribute.support;

public interface Refresh {
   void refresh();
}
