/*
 * Pairs a preferred dealer with a favorite flag for the dealer list.
 */
package com.zenrarix.app.fragments

import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer

data class DealerItem(val isFavorite: Boolean, val dealer: CustomerPreferredDealer)
