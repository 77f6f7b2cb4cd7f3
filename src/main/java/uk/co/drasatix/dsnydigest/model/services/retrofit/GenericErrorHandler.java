package uk.co.drasatix.dsnydigest.model.services.retrofit;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * GenericErrorHandler
 *
 */
public class GenericErrorHandler implements ErrorHandler {

    /**
     * Catches any client-side errors that may occur and return a more relevant exception.
     * @param e The {@link retrofit.RetrofitError}.
     * @return A {@link Throwable} to handle an error in a more descriptive way.
     */
    @Override
    public Throwable handleError(RetrofitError e) {
        // if there is no network connection
        if (e.isNetworkError()) {
            // wrong login
            String message = e.getMessage();
            // Network errors are mapped in order: "authentication" in the message first, then a
            // socket timeout cause, and otherwise no connection.
            if (message != null && message.contains("authentication")) {
                return new Exception("Invalid credentials. Please verify login info.");
            } else if (e.getCause() instanceof SocketTimeoutException) {
                return new SocketTimeoutException("Connection Timeout. Please verify your internet connection.");

            }
            return new ConnectException("No Connection. Please verify your internet connection.");
        } else {

            // Errors that are not network errors are returned unchanged.
            return e;
        }
    }
}
