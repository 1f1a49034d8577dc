package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * Login credentials posted by getToken. The empty constructor leaves both fields null.
 */
public class UserModel {
	public String Name;
	public String Password;

	public UserModel(){

	}

	public UserModel(String name, String password){
		this.Name = name;
		this.Password = password;
	}
}
