package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * Body of the login response, holding the token string.
 */
public class TokenModel {
	public String Token;
}
