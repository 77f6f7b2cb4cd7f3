package uk.co.drasatix.dsnydigest.model.services.retrofit;

import retrofit.RestAdapter;

import uk.co.drasatix.dsnydigest.model.util.C;

/**
 * RestAdapterProvider
 *
 */
public class RestAdapterProvider {

    /**
     * Builds the restAdapater using the ontent server.
     *
     * @param urlServer The URL for the server.
     * @param isDebug Whether to log requests in full and use the {@link GenericErrorHandler}.
     * @return The {@link retrofit.RestAdapter}.
     */
    public static RestAdapter getRestAdapter( String urlServer, boolean isDebug) {
        RestAdapter restAdapter;
        // Only the debug adapter logs requests in full and maps errors through
        // GenericErrorHandler. Otherwise Retrofit's default logging and error handling apply.
        if (isDebug) {
            restAdapter = new RestAdapter.Builder()
                    .setEndpoint(urlServer)
                    .setErrorHandler(new GenericErrorHandler())
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build();
        } else {
            restAdapter = new RestAdapter.Builder()
                    .setEndpoint(urlServer)
                    .build();
        }
        return restAdapter;
    }

    /**
     * Retrieves a RestAdapter object for the content server, using the URL from the static
     * content {@link C#URL_CONTENT_SERVER}.
     *
     * @param isDebug Flag for whether debugging is in process or not.
     * @return A RestAdapter object for the content server.
     */
    public static RestAdapter getRestAdapterForContent(boolean isDebug) {
        return getRestAdapter(C.URL_CONTENT_SERVER, isDebug);
    }

    /**
     * Retrieves a RestAdapter object for the content server, using the URL from the static
     * content {@link C#URL_CONTENT_SERVER} and sets the debug flag to false.
     *
     * @return A RestAdapter object for the content server.
     */
    public static RestAdapter getRestAdapterForContent() {
        // The feed service uses this overload, so its requests never get full logging or
        // GenericErrorHandler, whatever C.DEBUG is set to.
        return getRestAdapterForContent(false);
    }
}
