package de.jalbetro.gfi.prueferapplib.net;

import android.net.Uri;
import android.util.Pair;

import de.jalbetro.gfi.prueferapplib.auth.IUserSessionContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Klasse which handles requests
 */
public class RequestBuilder {
    private final String route;
    private final Map<String, String> headers;
    /**
     * A list rather than a map, so duplicate keys are kept and insertion order is the order of the
     * URL segments.
     */
    private final List<Pair<String, String>> params;
    /**
     * The header value is "Token " followed by the access token.
     */
    private static final String HeaderAccessToken = "Authorization";

    /**
     * Konstruktor der Klasse RequestBUilder
     * @param route
     */
    public RequestBuilder(String route) {
        this.route = route;
        this.params = new ArrayList<Pair<String, String>>();
        this.headers = new HashMap<String, String>();
    }

    /**
     * Konstruktor der Klasse RequestBuilder
     * Erzeugt einen neuen RequestBuilder und stellt ID fest
     * @param userSessionContainer
     * @param route
     */
    public RequestBuilder(IUserSessionContainer userSessionContainer, String route) {
        // Runs the route constructor first so the headers map exists before addSession writes into
        // it.
        this(route);

        addSession(userSessionContainer);
    }

    /**
     * Methode zur Anfügung von Parametern
     * @param key Schlüssel des Verbundes
     * @param value Wert des Schlüssels
     * @return fügt einen Request Build zusammen
     */
    public RequestBuilder addParam(String key, String value) {
        Pair<String, String> pair = new Pair<String, String>(key, value);

        params.add(pair);

        return this;
    }

    /**
     * Methode fügt einen Header hinzu
     * @param key Header Key
     * @param value Header Value
     * @return Builder
     */
    public RequestBuilder addHeader(String key, String value) {
        headers.put(key, value);

        return this;
    }

    /**
     * Methode fügt das AccessToken als Authorization-Header hinzu
     * @param accessToken DAS AccesToken
     * @return Builder
     */
    public RequestBuilder addSession(final String accessToken) {
        // A null token adds nothing. A non-null token replaces any Authorization header set
        // earlier.
        if (accessToken != null) {
            addHeader(HeaderAccessToken, "Token " + accessToken);
        }

        return this;
    }

    /**
     * Methode fügt die Session-ID des Users als Authorization-Header hinzu
     * @param userSessionContainer
     * @return Builder
     */
    public RequestBuilder addSession(final IUserSessionContainer userSessionContainer) {
        // userSessionContainer must not be null. A null session id is skipped by the overload
        // above.
        return addSession(userSessionContainer.getSessionId());
    }

    /**
     * Methode macht sich daran die Requests zu bilden
     * @param baseUrl Server Url
     * @return String
     */
    public String buildRequestUrl(final String baseUrl) {
        // The route is appended as already encoded, so it may contain slashes. Params become path
        // segments, not a query string: route "x", key "id", value "7" gives baseUrl/x/id/7.
        // appendPath encodes each key and value as a single segment.
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().appendEncodedPath(route);

        for (Pair<String, String> pair : params) {
            uriBuilder.appendPath(pair.first);
            uriBuilder.appendPath(pair.second);
        }

        return uriBuilder.build().toString();
    }

    /**
     * Liefert die gesetzten Header
     * @return Header des Requests
     */
    public Map<String, String> getHeaders() {
        // Returns the live map. Headers added after a request is created are still sent, because
        // the requests read this map when they go out.
        return headers;
    }
}
