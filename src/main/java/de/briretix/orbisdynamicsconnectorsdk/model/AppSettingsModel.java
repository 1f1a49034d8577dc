/*
 * One home-screen entry. HomeViewModel branches on Type and uses ActionData for phone and url
 * entries.
 */
package de.briretix.orbisdynamicsconnectorsdk.model;

public class AppSettingsModel {
	public String ImageUrl;
	public String Title;
	public String Body;
	public String Type; // "faq" | "phone" | "url" | "incident"
	public String ActionData;
}
