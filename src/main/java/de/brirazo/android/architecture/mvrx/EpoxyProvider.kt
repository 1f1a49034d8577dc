/*
 * Marker interface without members, used as the value type of mappings.
 */
package de.brirazo.android.architecture.mvrx

interface EpoxyProvider<T>
