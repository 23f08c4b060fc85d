/*
 * Sends GET, POST, PUT and DELETE calls to a base URL read from a system property. Each call takes
 * its URL and headers from a RequestBuilder and queues a Volley request. Item and list responses
 * are parsed with a Gson that only handles @Expose fields. Post and put bodies are serialized with
 * the same Gson and gzip-compressed above a size threshold. Static helpers turn a VolleyError into
 * an HTTP status code or into a MessageData for display.
 */
package de.jalbetro.gfi.prueferapplib.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.data.MessageData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * All calls share one Volley RequestQueue, apply REQUEST_TIME_OUT with REQUEST_RETRY_COUNT
 * retries, and report the outcome only through the given listener.
 */
public final class ServiceRequest {
    /**
     * Compared with the JSON string's character count, not its byte count. The Content-Encoding
     * header and getHttpBody both apply this same test, so a 201-character body is compressed and
     * flagged, while a 200-character body goes out plain and unflagged.
     */
    private static final int COMPRESSION_THRESHOLD = 200;
    /**
     * Milliseconds per attempt. With one retry and backoff multiplier 1f, Volley's
     * DefaultRetryPolicy grows the timeout by itself times the multiplier, so the first attempt
     * gets 30 s and the retry gets 60 s.
     */
    private static final int REQUEST_TIME_OUT = 30 * 1000;
    private static final int REQUEST_RETRY_COUNT = 1;
    /**
     * Created lazily by getRequestQueue and then reused by every instance of this class.
     */
    private static RequestQueue sharedRequestQueue;
    private final String serverUrl;
    private final Context context;

    /**
     * Consturctor of clas ServiceRequest
     * @param context Defining the serverUrl
     */
    public ServiceRequest(Context context) {
        // Read once per instance, so changing the property later affects only instances created
        // afterwards. The property overrides the built-in default base.
        serverUrl = System.getProperty("prueferapp.serverUrl", "https://api-server.example/api");

        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot each create a queue. It is built from the
     * application context, so the static queue does not hold on to the passed context, such as an
     * Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    /**
     * Callback for listeners onGet() und onError()
     * @param request
     * @param itemClass
     * @param listener
     * @param <T>
     * @return StringRequests
     */
    public <T> StringRequest getItem(final RequestBuilder request, final Class<T> itemClass, final OnGetItemListener<T> listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        // The route is appended to serverUrl, then each param's key and value are appended as
        // separate path segments.
        String requestUrl = request.buildRequestUrl(serverUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // fuehrt die get Anfrage aus
                        Gson gson = createGson();

                        try {
                            // The Gson result is passed on as it is. A malformed body becomes a
                            // ParseError, so callers handle every failure in onError alone.
                            listener.onGet(gson.fromJson(response, itemClass));
                        } catch (JsonSyntaxException e) {
                            listener.onError(new ParseError(e));
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures of getItem, getList, getString and delete are logged here;
                        // post, postBinary and put pass errors on without logging.
                        Log.e("IhkPrueferApp", error.toString());

                        listener.onError(error);
                    }
                }) {
            // Returns the builder's live map when Volley sends the request, so headers added to
            // that builder after this call but before dispatch are still sent.
            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        // Returned so the caller can hold or cancel it; results still arrive only through the
        // listener.
        return stringRequest;
    }

    /**
     * Callback for listeners onGet() und onError()
     * @param request
     * @param arrayClass
     * @param listener
     * @param <T>
     * @return StringRequests
     */
    public <T> StringRequest getList(final RequestBuilder request, final Class<T> arrayClass, final OnGetListListener<T> listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // fuehrt die get Anfrage aus
                        Gson gson = createGson();

                        try {
                            // Works like getItem and differs only in the listener type. The class
                            // passed in decides what Gson builds.
                            listener.onGet(gson.fromJson(response, arrayClass));
                        } catch (JsonSyntaxException e) {
                            listener.onError(new ParseError(e));
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("IhkPrueferApp", error.toString());

                        listener.onError(error);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        return stringRequest;
    }

    /**
     * Callback for listeners onGet() und onError()
     * @param request
     * @param listener
     * @return StringRequests
     */
    public StringRequest getString(final RequestBuilder request, final OnGetItemListener<String> listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw body is handed over without parsing, so this path produces no
                        // ParseError.
                        listener.onGet(response);
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("IhkPrueferApp", error.toString());

                        listener.onError(error);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        return stringRequest;
    }

    /**
     * Callback for listeners onDelete() und onError()
     * @param request
     * @param listener
     * @return StringRequests
     */
    public StringRequest delete(final RequestBuilder request, final OnDeleteListener listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.DELETE, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response body is discarded; any reply Volley treats as success
                        // counts as a completed delete.
                        listener.onDelete();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("IhkPrueferApp", error.toString());

                        listener.onError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        return stringRequest;
    }

    /**
     * Callback for listeners onPost(), onError()
     * @param request
     * @param data
     * @param listener
     * @return StringRequests
     */
    public StringRequest post(final RequestBuilder request, Object data, final OnPostListener<String> listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        // Serialized once, up front. The final string is reused by getBody on every attempt,
        // including the retry.
        final String requestBody = createGson().toJson(data);

        if (requestBody.length() > COMPRESSION_THRESHOLD) {
            // The header is stored in the passed builder's own map, so it remains on that builder
            // if it is used for another request.
            request.addHeader("Content-Encoding", "gzip");
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A body that the caller cannot read as JSON reaches it as an error.
                        try {
                            listener.onPost(response);
                        } catch (JsonSyntaxException e) {
                            listener.onError(new ParseError(e));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

            @Override
            public byte[] getBody() {
                try {
                    // Volley calls this while writing the request. IOException from compression
                    // cannot pass this override's signature, so it is rethrown unchecked.
                    return getHttpBody(requestBody);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage(), e);
                }
            }

            @Override
            public String getBodyContentType() {
                // Stays JSON even when the body is gzipped; compression is signalled only through
                // Content-Encoding.
                return "application/json; charset=utf-8";
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        return stringRequest;
    }

    /**
     * Callback fuer listeners onPost(), onError()
     * @param request
     * @param data
     * @param listener
     * @return
     */
    public Request<byte[]> postBinary(final RequestBuilder request, Object data, final OnPostListener<byte[]> listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        final String requestBody = createGson().toJson(data);

        if (requestBody.length() > COMPRESSION_THRESHOLD) {
            request.addHeader("Content-Encoding", "gzip");
        }

        // The body, header and compression handling match post; only the reply is delivered as
        // bytes.
        BinaryRequest binaryRequest = new BinaryRequest( Request.Method.POST, requestUrl,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        // There is no parse step here, so onError only receives transport and
                        // server failures.
                        listener.onPost(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

            @Override
            public byte[] getBody() {
                try {
                    return getHttpBody(requestBody);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage(), e);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        binaryRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(binaryRequest);

        return binaryRequest;
    }

    /**
     * Callback for listeners onPut(), onError() ;
     * @param request
     * @param data
     * @param listener
     * @return StringRequests
     */
    public StringRequest put(final RequestBuilder request, Object data, final OnPutListener listener) {
        RequestQueue requestQueue = getRequestQueue(context);

        String requestUrl = request.buildRequestUrl(serverUrl);

        final String requestBody = createGson().toJson(data);

        if (requestBody.length() > COMPRESSION_THRESHOLD) {
            request.addHeader("Content-Encoding", "gzip");
        }

        StringRequest stringRequest = new StringRequest(Request.Method.PUT, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The response string is passed unparsed. A JsonSyntaxException thrown
                            // by onPut itself is turned into a ParseError for onError.
                            listener.onPut(response);
                        } catch (JsonSyntaxException e) {
                            listener.onError(new ParseError(e));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(error);
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() {
                return request.getHeaders();
            }

            @Override
            public byte[] getBody() {
                try {
                    return getHttpBody(requestBody);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage(), e);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIME_OUT, REQUEST_RETRY_COUNT, 1f));
        requestQueue.add(stringRequest);

        return stringRequest;
    }

    /**
     * Returns the error reply decoded as UTF-8 only when some header value starts with
     * application/json. A null error, a missing response, missing data, missing headers or a
     * non-JSON reply all yield the empty string.
     */
    private static String getBody(VolleyError error) {
        String body = "";
        if (error != null
                && error.networkResponse != null
                && error.networkResponse.data != null
                && error.networkResponse.allHeaders != null) {
            boolean isJson = false;

            for (Header header : error.networkResponse.allHeaders) {
                String value = header.getValue();
                // Only header values are checked, case-insensitively, without regard to the header
                // name.
                if (value != null && value.toLowerCase().startsWith("application/json")) {
                    isJson = true;
                    break;
                }
            }

            if (isJson) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("IhkPrueferApp", "encoding error", e);
                }
            }
        }
        return body;
    }

    /**
     * An empty body selects a localized title and text by error class; a JSON body is instead
     * parsed directly into MessageData.
     */
    public static MessageData getError(VolleyError error, Context context) {
        String body = getBody(error);

        if (TextUtils.isEmpty(body)) {
            // NoConnectionError is tested before NetworkError because Volley derives it from
            // NetworkError. With the checks in the other order, an offline device would get the
            // general network text.
            if (error instanceof NoConnectionError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_noconnectionerror));
            }
            if (error instanceof ServerError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_servererror));
            }
            if (error instanceof AuthFailureError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_authfailureerror));
            }
            if (error instanceof ParseError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_parseerror));
            }
            if (error instanceof NetworkError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_networkerror));
            }
            if (error instanceof TimeoutError) {
                return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_timeouterror));
            }
            // Also returned for a null error and for any VolleyError subclass not listed above.
            return MessageData.getError(context.getString(R.string.servicerequest_errortitle), context.getString(R.string.servicerequest_commonerror));
        }

        Gson gson = createGson();
        // A JsonSyntaxException from a malformed JSON error body is not caught here and reaches
        // the caller.
        return gson.fromJson(body, MessageData.class);
    }

    public static int getHttpStatus(VolleyError error) {
        // Returns 500 whenever the error is null or carries no network response.
        return (error != null && error.networkResponse != null ? error.networkResponse.statusCode : 500);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = createGson();

        return gson.fromJson(json, classOfT);
    }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Only fields marked @Expose are read or written. Other fields are left out of request
        // bodies and stay unset when parsing.
        builder.excludeFieldsWithoutExposeAnnotation();
        return builder.create();
    }

    /**
     * Methode die einen String in ein byte Array umwandelt
     * (ab COMPRESSION_THRESHOLD Zeichen gzip-komprimiert)
     * @param originalBody
     * @return
     * @throws IOException
     */
    private static byte[] getHttpBody(String originalBody) throws IOException {
        // Encoded as UTF-8 before the length test, but the test counts characters. A 150-character
        // body full of multibyte characters is therefore still sent raw.
        byte[] body = originalBody.getBytes("utf-8");

        if (originalBody.length() <= COMPRESSION_THRESHOLD) {
            return body;
        }

        // The raw length is only the starting capacity; the stream grows if the compressed output
        // is larger.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(body.length);
        GZIPOutputStream gos = new GZIPOutputStream(bos);
        gos.write(body);
        // Closing finishes the gzip stream and writes its trailer, so the bytes must be read after
        // this call to form a complete archive.
        gos.close();
        byte[] compressed = bos.toByteArray();
        bos.close();
        return compressed;
    }

    /**
     * getItem delivers the object parsed by Gson, and getString uses this listener with the raw
     * body string.
     */
    public interface OnGetItemListener<T> {
        void onGet(T data);
        void onError(VolleyError error);
    }

    public interface OnGetListListener<T> {
        void onGet(T data);
        void onError(VolleyError error);
    }

    /**
     * post uses this listener with the raw response text, and postBinary uses it with the response
     * bytes.
     */
    public interface OnPostListener<T> {
        void onPost(T data);
        void onError(VolleyError error);
    }

    public interface OnPutListener {
        void onPut(String response);

        void onError(VolleyError error);
    }

    /**
     * onDelete takes no argument because delete discards the response body.
     */
    public interface OnDeleteListener {
        void onDelete();

        void onError(VolleyError error);
    }
}
