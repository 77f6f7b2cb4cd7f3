package uk.co.drasatix.dsnydigest.model.util;

import java.util.List;

/**
 * CollectionsUtil
 *
 */
public class CollectionsUtil {

    /**
     * Returns whether the index specified appears in the collection passed into the method.
     * Both the collection and the index must be more than 0 or an error may occur on execution.
     *
     * @param collection The {@link java.util.List} being checked.
     * @param index The index of the element to be checked.
     * @return true if the collection is not null and the index is below its size.
     */
    public static boolean indexExistInCollection(List collection, int index) {
        return (collection != null && collection.size() > index);
    }

    /**
     * Checks if a collection is null or empty.
     *
     * @param collection The {@link java.util.List} to be checked.
     * @return true if the collection is null or empty.
     */
    public static boolean isNullOrEmtpy(List collection) {
        // Null counts as empty, so callers need no separate null check before calling this.
        return (collection == null || collection.size() == 0);
    }
}
