/*
 * Converts each API reply before Retrofit hands it to the call's Observable: it checks the error
 * member first, then reads the data member as the declared type.
 */
package com.cytavex.android.obiletpartnerapp.data.api;

import com.cytavex.android.obiletpartnerapp.data.exception.ApiException;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexResponseErrorModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Unwraps a reply {"data": ...} into the call's type; a reply {"error": {"message": ...}} throws an
 * ApiException with that message. Handles responses only: request bodies are left to GsonConverterFactory.
 */
public class CytavexResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    public CytavexResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for every type, so as the first factory added it handles all
        // responses and GsonConverterFactory is never asked for one.
        return body -> {
            try {
                JsonObject reply = gson.fromJson(body.charStream(), JsonObject.class);
                JsonElement error = reply.get("error");
                // An error member that is JSON null counts as success.
                if (error != null && !error.isJsonNull()) {
                    throw new ApiException(gson.fromJson(error, CytavexResponseErrorModel.class).message);
                }
                // A reply without a data member yields null.
                return gson.fromJson(reply.get("data"), type);
            } finally {
                // Also runs on the ApiException path, so the connection is released either way.
                body.close();
            }
        };
    }
}
