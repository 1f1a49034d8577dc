package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * Callback that receives a single value of type T when a result arrives.
 */
public interface Result<T> {
	public void onResult(T result);
}
