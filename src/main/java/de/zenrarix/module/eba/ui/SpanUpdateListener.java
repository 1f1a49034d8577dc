/*
 * Callback receiving the spannable content builder whenever spans change.
 */
package de.zenrarix.module.eba.ui;

import android.text.SpannableStringBuilder;

interface SpanUpdateListener {
  void update(final SpannableStringBuilder contentBuilder);
}
