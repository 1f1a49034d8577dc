package com.belrobex.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Holds the Gson instance the client converts request and response bodies with.
 */
public class JSON {

    private Gson gson;

    public JSON() {
        gson = new GsonBuilder().create();
    }

    public Gson getGson() {
        return gson;
    }

    public JSON setGson(Gson gson) {
        this.gson = gson;
        return this;
    }
}
