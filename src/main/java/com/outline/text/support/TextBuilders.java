/*
 * Static helpers that chain StringBuilder appends into a finished String, build a one-string
 * Bundle, and make an empty MutableLiveData for a request's result. The private constructor keeps
 * the class from being instantiated.
 */
package com.outline.text.support;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;

import java.util.Objects;

/**
 * Small shared pieces of string building and request setup that several screens repeat.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A new holder for one request's result on the given repository. */
    public static MutableLiveData newLiveData(ApiRepository repository) {
        // The repository is only checked for null. The returned LiveData has no link to it, so the
        // caller must pass the LiveData to the request's callback itself.
        Objects.requireNonNull(repository);
        return new MutableLiveData<>();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String append(StringBuilder builder, String first, String second) {
        // The builder is changed in place, so a second call with the same builder appends after
        // the earlier text rather than starting over.
        return builder.append(first).append(second).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, int number) {
        return builder.append(first).append(second).append(number).toString();
    }

    /** A Bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
