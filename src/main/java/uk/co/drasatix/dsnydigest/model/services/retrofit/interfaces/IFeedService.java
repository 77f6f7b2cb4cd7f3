package uk.co.drasatix.dsnydigest.model.services.retrofit.interfaces;

import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Query;

import uk.co.drasatix.dsnydigest.model.entities.Feed;

/**
 * IFeedService
 *
 */
public interface IFeedService {

    /**
     * Get the feed for a specific type of content.
     *
     * @param tag The feed to get.
     * @param format The format in which the content is to be returned.
     * @param random A random number sent with the request.
     * @return The {@link Feed} object which holds the data.
     */
    @GET("/")
    @Headers({
            "Accept: application/json",
            "Cache-Control: max-age=640000"
    })
    Feed getFeed(@Query("tag") String tag, @Query("format") String format, @Query("random") String random);
}
