/*
 * Holds a geographic position as four nullable Double values (longitude, latitude, altitude,
 * accuracy), stored as a Realm model and mapped by Gson under the JSON keys in @SerializedName.
 * Getters, setters, equals, hashCode and toString all go through the realmGet$/realmSet$ accessors
 * instead of the fields, so a subclass overriding those accessors supplies the values each of them
 * uses.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * GeoLocation
 */
public class CommonGeoLocation extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxyInterface {

    @Expose
    @SerializedName("longitude")
    private Double longitude = null;

    @Expose
    @SerializedName("latitude")
    private Double latitude = null;

    @Expose
    @SerializedName("altitude")
    private Double altitude = null;

    @Expose
    @SerializedName("accuracy")
    private Double accuracy = null;

    /**
     * Injects the proxy context first when the instance is a RealmObjectProxy subclass, then
     * clears each coordinate through its setter, so a new location has no position.
     */
    public CommonGeoLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$longitude(null);
        this.realmSet$latitude(null);
        this.realmSet$altitude(null);
        this.realmSet$accuracy(null);
    }

    public void setLongitude(Double longitude) {
        this.realmSet$longitude(longitude);
    }

    public void setLatitude(Double latitude) {
        this.realmSet$latitude(latitude);
    }

    public void setAltitude(Double altitude) {
        this.realmSet$altitude(altitude);
    }

    public void setAccuracy(Double accuracy) {
        this.realmSet$accuracy(accuracy);
    }

    public Double getLongitude() {
        return this.realmGet$longitude();
    }

    public Double getLatitude() {
        return this.realmGet$latitude();
    }

    public Double getAltitude() {
        return this.realmGet$altitude();
    }

    public Double getAccuracy() {
        return this.realmGet$accuracy();
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommonGeoLocation {\n");

        sb.append("    longitude: ").append(toIndentedString(realmGet$longitude())).append("\n");
        sb.append("    latitude: ").append(toIndentedString(realmGet$latitude())).append("\n");
        sb.append("    altitude: ").append(toIndentedString(realmGet$altitude())).append("\n");
        sb.append("    accuracy: ").append(toIndentedString(realmGet$accuracy())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the text null; a Double's string form contains no line breaks, so the
        // replace changes nothing for these fields.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain
        // CommonGeoLocation.
        if (o == null || getClass() != o.getClass()) return false;

        CommonGeoLocation commonGeoLocation = (CommonGeoLocation) o;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; a null
        // coordinate matches only another null.
        if (this.realmGet$longitude() != null ? !this.realmGet$longitude().equals(commonGeoLocation.realmGet$longitude()) : commonGeoLocation.realmGet$longitude() != null)
            return false;
        if (this.realmGet$latitude() != null ? !this.realmGet$latitude().equals(commonGeoLocation.realmGet$latitude()) : commonGeoLocation.realmGet$latitude() != null)
            return false;
        if (this.realmGet$altitude() != null ? !this.realmGet$altitude().equals(commonGeoLocation.realmGet$altitude()) : commonGeoLocation.realmGet$altitude() != null)
            return false;
        if (this.realmGet$accuracy() != null ? !this.realmGet$accuracy().equals(commonGeoLocation.realmGet$accuracy()) : commonGeoLocation.realmGet$accuracy() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four coordinates in the same order as equals, with 31 as the multiplier and 0
        // for null; an all-null location hashes to 0, and Double.hashCode agrees with the
        // bit-pattern equality above.
        int result = realmGet$longitude() != null ? realmGet$longitude().hashCode() : 0;
        result = 31 * result + (realmGet$latitude() != null ? realmGet$latitude().hashCode() : 0);
        result = 31 * result + (realmGet$altitude() != null ? realmGet$altitude().hashCode() : 0);
        result = 31 * result + (realmGet$accuracy() != null ? realmGet$accuracy().hashCode() : 0);
        return result;
    }

    @Override
    public Double realmGet$accuracy() {
        return this.accuracy;
    }

    @Override
    public Double realmGet$altitude() {
        return this.altitude;
    }

    @Override
    public Double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public void realmSet$accuracy(Double value) {
        this.accuracy = value;
    }

    @Override
    public void realmSet$altitude(Double value) {
        this.altitude = value;
    }

    @Override
    public void realmSet$latitude(Double value) {
        this.latitude = value;
    }

    @Override
    public void realmSet$longitude(Double value) {
        this.longitude = value;
    }
}
