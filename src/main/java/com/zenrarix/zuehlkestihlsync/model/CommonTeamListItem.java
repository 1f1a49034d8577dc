/*
 * Represents a team as an id, a name and a Realm list of UserUserListItem members, stored through
 * Realm and mapped by Gson under the JSON keys members, id and name. equals, hashCode and toString
 * read all three through the realmGet$ accessors, so the list contents take part in comparing,
 * hashing and printing.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * ListItem for Teams
 */
public class CommonTeamListItem extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxyInterface {

    /**
     * Starts as null, not as an empty list, so toString prints null and equals matches it only
     * against another null list.
     */
    @SerializedName("members")
    private RealmList<UserUserListItem> members = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Injects the proxy context when the instance is a RealmObjectProxy subclass, then clears the
     * list, id and name through their setters.
     */
    public CommonTeamListItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$members(null);
        this.realmSet$id(null);
        this.realmSet$name(null);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommonTeamListItem {\n");

        // Prints the list through its own toString; any line breaks in that text are indented by
        // toIndentedString.
        sb.append("    members: ").append(toIndentedString(realmGet$members())).append("\n");
        sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
        sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommonTeamListItem commonTeamListItem = (CommonTeamListItem) o;
        // Member comparison is handed to the list's equals, so team equality follows how that list
        // compares its elements.
        if (this.realmGet$members() != null ? !this.realmGet$members().equals(commonTeamListItem.realmGet$members()) : commonTeamListItem.realmGet$members() != null)
            return false;
        if (this.realmGet$id() != null ? !this.realmGet$id().equals(commonTeamListItem.realmGet$id()) : commonTeamListItem.realmGet$id() != null)
            return false;
        if (this.realmGet$name() != null ? !this.realmGet$name().equals(commonTeamListItem.realmGet$name()) : commonTeamListItem.realmGet$name() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = realmGet$members() != null ? realmGet$members().hashCode() : 0;
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        return result;
    }



    @Override
    public String realmGet$id() {
        return this.id;
    }

    /**
     * Declared with the raw RealmList type, so the UserUserListItem element type is not checked
     * for values that pass through this getter and its setter.
     */
    @Override
    public RealmList realmGet$members() {
        return this.members;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$members(RealmList value) {
        this.members = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
